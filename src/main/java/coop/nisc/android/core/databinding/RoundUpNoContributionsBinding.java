/*
 * Wraps the round_up_no_contributions layout and gives typed access to its two TextViews and to
 * its root LinearLayout. That root is exposed twice: once through getRoot and once as the no-data
 * container field. Both inflate overloads go through bind. bind checks the two text views in order
 * and names the first missing one in the error it throws.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class RoundUpNoContributionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView pastContributionsHeader;

  /**
   * Always the same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final LinearLayout pastContributionsNoDataContainer;

  private RoundUpNoContributionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noDataText, @NonNull TextView pastContributionsHeader,
      @NonNull LinearLayout pastContributionsNoDataContainer) {
    this.rootView = rootView;
    this.noDataText = noDataText;
    this.pastContributionsHeader = pastContributionsHeader;
    this.pastContributionsNoDataContainer = pastContributionsNoDataContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundUpNoContributionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundUpNoContributionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so that it returns this layout's root, not the parent. Adding
    // the root to the parent is left to the check that follows.
    View root = inflater.inflate(R.layout.round_up_no_contributions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundUpNoContributionsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order, so if both text views are missing the message names
      // no_data_text.
      id = R.id.no_data_text;
      TextView noDataText = rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.past_contributions_header;
      TextView pastContributionsHeader = rootView.findViewById(id);
      if (pastContributionsHeader == null) {
        break missingId;
      }

      // No id lookup is done for the no-data container, so this step can never take the break. A
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new RoundUpNoContributionsBinding((LinearLayout) rootView, noDataText,
          pastContributionsHeader, root);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message shows
    // a readable id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
