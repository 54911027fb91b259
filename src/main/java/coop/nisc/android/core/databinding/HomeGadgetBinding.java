/*
 * Binds the home_gadget layout to final fields: a LinearLayout root with an icon ImageView, an
 * EllipsizingTextView title and a ProgressBar. Both inflate overloads end in bind, which finds all
 * three children by ID. It returns a binding only when each child is present and otherwise throws
 * a NullPointerException naming the absent ID.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.EllipsizingTextView;

public final class HomeGadgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeGadgetIcon;

  @NonNull
  public final EllipsizingTextView homeGadgetTitle;

  @NonNull
  public final ProgressBar progress;

  private HomeGadgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeGadgetIcon,
      @NonNull EllipsizingTextView homeGadgetTitle, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.homeGadgetIcon = homeGadgetIcon;
    this.homeGadgetTitle = homeGadgetTitle;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGadgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGadgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the gadget root itself; when attachToParent
    // is true, the root is added to parent explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.home_gadget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGadgetBinding bind(@NonNull View rootView) {
    // Lookups run in the order icon, title, progress, and id keeps the one being searched, so a
    // gadget lacking both title and progress reports home_gadget_title.
    int id;
    missingId: {
      id = R.id.home_gadget_icon;
      ImageView homeGadgetIcon = rootView.findViewById(id);
      if (homeGadgetIcon == null) {
        break missingId;
      }

      id = R.id.home_gadget_title;
      EllipsizingTextView homeGadgetTitle = rootView.findViewById(id);
      if (homeGadgetTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new HomeGadgetBinding((LinearLayout) rootView, homeGadgetIcon, homeGadgetTitle,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
