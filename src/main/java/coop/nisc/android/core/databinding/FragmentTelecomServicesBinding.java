/*
 * Binds the fragment_telecom_services layout, whose root is a ListView that is also exposed as the
 * accounts field. Both inflate overloads end in bind, which casts the root instead of searching
 * for children.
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

public final class FragmentTelecomServicesBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ListView accounts;

  private FragmentTelecomServicesBinding(@NonNull ListView rootView, @NonNull ListView accounts) {
    this.rootView = rootView;
    this.accounts = accounts;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelecomServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelecomServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_telecom_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelecomServicesBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; a non-null root that is not a ListView fails at the cast
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ListView accounts = (ListView) rootView;

    return new FragmentTelecomServicesBinding((ListView) rootView, accounts);
  }
}
