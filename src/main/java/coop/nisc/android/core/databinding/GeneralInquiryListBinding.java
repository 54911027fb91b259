/*
 * Wraps the general_inquiry_list layout so callers get its root ConstraintLayout and its ListView
 * as typed fields instead of repeating lookups. Both inflate overloads create the view and end in
 * bind, and callers holding an already inflated view can call bind directly.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class GeneralInquiryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ListView list;

  private GeneralInquiryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull ListView list) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralInquiryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralInquiryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters suited to it; attaching happens on
    // the next lines, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.general_inquiry_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralInquiryListBinding bind(@NonNull View rootView) {
    ConstraintLayout contentContainer = (ConstraintLayout) rootView;

    // The list uses the platform android.R.id.list ID rather than one from the app's R class, so
    // the layout must declare it under the android namespace.
    int id = android.R.id.list;
    ListView list = rootView.findViewById(id);
    if (list == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new GeneralInquiryListBinding((ConstraintLayout) rootView, contentContainer, list);
  }
}
