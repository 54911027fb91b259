/*
 * Holds the views of the fragment_dialog_map_options layout: three ImageView icons and three
 * CheckBox toggles for current location, dropboxes and offices, under a LinearLayout root. The
 * inflate overloads build the tree and pass its root to bind. bind resolves six ids in declaration
 * order and stops at the first that findViewById cannot find in the root's subtree. Callers read
 * the public final fields, which never change after construction.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentDialogMapOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView currentLocationIcon;

  @NonNull
  public final ImageView dropboxIcon;

  @NonNull
  public final ImageView officeIcon;

  @NonNull
  public final CheckBox showCurrentLocCb;

  @NonNull
  public final CheckBox showDropboxesCb;

  @NonNull
  public final CheckBox showOfficesCb;

  /**
   * Private, so bind is the only way to get an instance. bind calls it only after all six lookups
   * have returned non-null.
   */
  private FragmentDialogMapOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView currentLocationIcon, @NonNull ImageView dropboxIcon,
      @NonNull ImageView officeIcon, @NonNull CheckBox showCurrentLocCb,
      @NonNull CheckBox showDropboxesCb, @NonNull CheckBox showOfficesCb) {
    this.rootView = rootView;
    this.currentLocationIcon = currentLocationIcon;
    this.dropboxIcon = dropboxIcon;
    this.officeIcon = officeIcon;
    this.showCurrentLocCb = showCurrentLocCb;
    this.showDropboxesCb = showDropboxesCb;
    this.showOfficesCb = showOfficesCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogMapOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogMapOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself. That keeps the returned view equal to the
    // layout root, which bind then searches and casts.
    View root = inflater.inflate(R.layout.fragment_dialog_map_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMapOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the one that failed.
      // For example, if office_icon is absent, current_location_icon and dropbox_icon resolve and
      // the exception names office_icon.
      id = R.id.current_location_icon;
      ImageView currentLocationIcon = rootView.findViewById(id);
      if (currentLocationIcon == null) {
        break missingId;
      }

      id = R.id.dropbox_icon;
      ImageView dropboxIcon = rootView.findViewById(id);
      if (dropboxIcon == null) {
        break missingId;
      }

      id = R.id.office_icon;
      ImageView officeIcon = rootView.findViewById(id);
      if (officeIcon == null) {
        break missingId;
      }

      id = R.id.show_current_loc_cb;
      CheckBox showCurrentLocCb = rootView.findViewById(id);
      if (showCurrentLocCb == null) {
        break missingId;
      }

      id = R.id.show_dropboxes_cb;
      CheckBox showDropboxesCb = rootView.findViewById(id);
      if (showDropboxesCb == null) {
        break missingId;
      }

      id = R.id.show_offices_cb;
      CheckBox showOfficesCb = rootView.findViewById(id);
      if (showOfficesCb == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // passed.
      return new FragmentDialogMapOptionsBinding((LinearLayout) rootView, currentLocationIcon,
          dropboxIcon, officeIcon, showCurrentLocCb, showDropboxesCb, showOfficesCb);
    }
    // The message is the fixed prefix followed by the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
