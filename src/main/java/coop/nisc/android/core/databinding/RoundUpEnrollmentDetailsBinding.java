/*
 * Holds typed references to the views of the round_up_enrollment_details layout: a root
 * LinearLayout, a container LinearLayout and a RecyclerView. There are two ways in. The inflate
 * methods build the view tree from the layout and then pass it to bind. Callers that already have
 * an inflated tree call bind directly. Both routes end in bind, which looks up each required child
 * by id and throws before building the binding if any child is absent.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class RoundUpEnrollmentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pastContributionsContainer;

  @NonNull
  public final RecyclerView pastContributionsList;

  private RoundUpEnrollmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pastContributionsContainer,
      @NonNull RecyclerView pastContributionsList) {
    this.rootView = rootView;
    this.pastContributionsContainer = pastContributionsContainer;
    this.pastContributionsList = pastContributionsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundUpEnrollmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundUpEnrollmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A non-null
    // parent still supplies layout params, and attaching happens below, so the returned value is
    // the new root rather than the parent.
    View root = inflater.inflate(R.layout.round_up_enrollment_details, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundUpEnrollmentDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.past_contributions_container;
      LinearLayout pastContributionsContainer = rootView.findViewById(id);
      if (pastContributionsContainer == null) {
        break missingId;
      }

      id = R.id.past_contributions_list;
      RecyclerView pastContributionsList = rootView.findViewById(id);
      if (pastContributionsList == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, otherwise this cast throws ClassCastException.
      return new RoundUpEnrollmentDetailsBinding((LinearLayout) rootView,
          pastContributionsContainer, pastContributionsList);
    }
    // Reached only by a break, and id still holds the lookup that failed. For example, if the
    // container is found but the list is not, the message ends with the full resource name of
    // past_contributions_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
