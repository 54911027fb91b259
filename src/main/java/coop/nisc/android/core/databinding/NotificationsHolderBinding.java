/*
 * Binds the notifications_holder layout, whose root is a ListView exposed both through getRoot and
 * as megaList. There are no child lookups, so bind cannot fail on a missing ID; it only casts the
 * root.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class NotificationsHolderBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView megaList;

  private NotificationsHolderBinding(@NonNull ListView rootView, @NonNull ListView megaList) {
    this.rootView = rootView;
    this.megaList = megaList;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notifications_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsHolderBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what rejects a null rootView, using
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // megaList and rootView are the same object. A root that is not a ListView fails with a
    // ClassCastException.
    ListView megaList = (ListView) rootView;

    return new NotificationsHolderBinding((ListView) rootView, megaList);
  }
}
