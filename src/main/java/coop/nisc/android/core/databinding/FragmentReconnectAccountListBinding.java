/*
 * Wraps the fragment_reconnect_account_list layout in an object holding its RelativeLayout root
 * and four child views: a ConstraintLayout, two CustomButtons and a RecyclerView. Both inflate
 * overloads lead to bind. bind looks the children up by id in a fixed order and builds the object
 * only when all four are found. The first one absent aborts with a NullPointerException naming its
 * resource id.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;

public final class FragmentReconnectAccountListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout buttonCont;

  @NonNull
  public final CustomButton closeButton;

  @NonNull
  public final RecyclerView reconnectedAccountsList;

  @NonNull
  public final CustomButton saveButton;

  private FragmentReconnectAccountListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout buttonCont, @NonNull CustomButton closeButton,
      @NonNull RecyclerView reconnectedAccountsList, @NonNull CustomButton saveButton) {
    this.rootView = rootView;
    this.buttonCont = buttonCont;
    this.closeButton = closeButton;
    this.reconnectedAccountsList = reconnectedAccountsList;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReconnectAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReconnectAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because true would make inflate return the parent
    // instead of this layout's root, which bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_reconnect_account_list, parent, false);
    // A true value needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReconnectAccountListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      id = R.id.button_cont;
      ConstraintLayout buttonCont = rootView.findViewById(id);
      if (buttonCont == null) {
        break missingId;
      }

      id = R.id.close_button;
      CustomButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.reconnected_accounts_list;
      RecyclerView reconnectedAccountsList = rootView.findViewById(id);
      if (reconnectedAccountsList == null) {
        break missingId;
      }

      id = R.id.save_button;
      CustomButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentReconnectAccountListBinding((RelativeLayout) rootView, buttonCont,
          closeButton, reconnectedAccountsList, saveButton);
    }
    // id still holds the last id tried, which is the missing one; for a missing save_button it is
    // R.id.save_button, turned into its full resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
