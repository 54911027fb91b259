/*
 * Binds the fragment_reconnect_account_list_dialog layout, a LinearLayout root holding one
 * ListView. The ListView is found under the platform id android.R.id.list rather than an app id.
 * Both inflate overloads funnel into bind, which throws a NullPointerException naming that id when
 * the list is absent.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentReconnectAccountListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  private FragmentReconnectAccountListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReconnectAccountListDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReconnectAccountListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; a true
    // attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_reconnect_account_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReconnectAccountListDialogBinding bind(@NonNull View rootView) {
    ListView list = rootView.findViewById(android.R.id.list);
    if (list == null) {
      int id = android.R.id.list;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The list was found; casting the root makes any root other than a LinearLayout throw
    // ClassCastException.
    return new FragmentReconnectAccountListDialogBinding((LinearLayout) rootView, list);
  }
}
