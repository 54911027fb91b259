/*
 * Binds the edit_normal_settings_holder layout, whose root is a ContentEmptyProgressView that
 * wraps a ScrollView. The root itself serves as messengerDataLoadingIndicator, so bind looks up
 * only the ScrollView. It fails with a NullPointerException naming that id when the ScrollView is
 * absent.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.ContentEmptyProgressView;

public final class EditNormalSettingsHolderBinding implements ViewBinding {
  @NonNull
  private final ContentEmptyProgressView rootView;

  /**
   * Holds the same object as rootView, so getRoot and this field are two names for one view.
   */
  @NonNull
  public final ContentEmptyProgressView messengerDataLoadingIndicator;

  @NonNull
  public final ScrollView tabcontent;

  private EditNormalSettingsHolderBinding(@NonNull ContentEmptyProgressView rootView,
      @NonNull ContentEmptyProgressView messengerDataLoadingIndicator,
      @NonNull ScrollView tabcontent) {
    this.rootView = rootView;
    this.messengerDataLoadingIndicator = messengerDataLoadingIndicator;
    this.tabcontent = tabcontent;
  }

  @Override
  @NonNull
  public ContentEmptyProgressView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditNormalSettingsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditNormalSettingsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_normal_settings_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditNormalSettingsHolderBinding bind(@NonNull View rootView) {
    // There is no lookup here, and the cast throws ClassCastException unless the root passed in is
    // a ContentEmptyProgressView.
    ContentEmptyProgressView messengerDataLoadingIndicator = (ContentEmptyProgressView) rootView;

    // The id is the platform's android.R.id.tabcontent, not one from the app's R class, so the
    // layout must give the ScrollView the @android:id/tabcontent id.
    ScrollView tabcontent = rootView.findViewById(android.R.id.tabcontent);
    if (tabcontent == null) {
      String missingId = rootView.getResources().getResourceName(android.R.id.tabcontent);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new EditNormalSettingsHolderBinding((ContentEmptyProgressView) rootView,
        messengerDataLoadingIndicator, tabcontent);
  }
}
