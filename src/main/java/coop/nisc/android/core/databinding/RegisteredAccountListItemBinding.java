/*
 * Binds the registered account list item layout, exposing its LinearLayout root, a RelativeLayout
 * background, a LinearLayout foreground, a delete icon and three TextViews for accounts, address
 * and customer name. The static inflate overloads create the view tree and pass its root to bind.
 * bind looks the six ids up in alphabetical order of their names and constructs the binding only
 * when all are present. The order matters because it decides which id an error reports.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class RegisteredAccountListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accounts;

  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout foreground;

  /**
   * Takes the root and six children; only bind calls it, so each argument has already been checked
   * for null.
   */
  private RegisteredAccountListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accounts, @NonNull TextView address, @NonNull RelativeLayout background,
      @NonNull TextView customerName, @NonNull ImageView deleteIcon,
      @NonNull LinearLayout foreground) {
    this.rootView = rootView;
    this.accounts = accounts;
    this.address = address;
    this.background = background;
    this.customerName = customerName;
    this.deleteIcon = deleteIcon;
    this.foreground = foreground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisteredAccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the item without a parent; callers that need the root's layout attributes applied
    // should pass a parent to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisteredAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.registered_account_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisteredAccountListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // When several ids are missing, only the first in this order is reported; for example, with
    // both customer_name and foreground absent, the message names customer_name.
    missingId: {
      id = R.id.accounts;
      TextView accounts = rootView.findViewById(id);
      if (accounts == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.background;
      RelativeLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.foreground;
      LinearLayout foreground = rootView.findViewById(id);
      if (foreground == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; otherwise
      // ClassCastException is thrown here, after all six lookups have succeeded.
      return new RegisteredAccountListItemBinding((LinearLayout) rootView, accounts, address,
          background, customerName, deleteIcon, foreground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
