/*
 * Binds the views of the fragment_manage_registered_accounts layout, whose root is a
 * ContentEmptyProgressView. inflate builds the tree and passes its root to bind. bind finds the
 * account list, the add and unsubscribe-all buttons, the guideline, the divider and the footer by
 * id. It then either constructs the binding or throws an exception naming the first missing id.
 * The root does double duty: getRoot returns it, and the progressSwitcher field holds the same
 * object.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.ContentEmptyProgressView;
import coop.nisc.android.core.ui.widget.CustomButton;

public final class FragmentManageRegisteredAccountsBinding implements ViewBinding {
  @NonNull
  private final ContentEmptyProgressView rootView;

  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final CustomButton addAccount;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout footer;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself instead of
   * looking it up by id.
   */
  @NonNull
  public final ContentEmptyProgressView progressSwitcher;

  @NonNull
  public final CustomButton unsubscribeAll;

  /**
   * Private, so the only way to get an instance is through bind, which passes the cast root both
   * as rootView and as progressSwitcher.
   */
  private FragmentManageRegisteredAccountsBinding(@NonNull ContentEmptyProgressView rootView,
      @NonNull RecyclerView accountList, @NonNull CustomButton addAccount,
      @NonNull Guideline centerGuideLine, @NonNull View divider, @NonNull ConstraintLayout footer,
      @NonNull ContentEmptyProgressView progressSwitcher, @NonNull CustomButton unsubscribeAll) {
    this.rootView = rootView;
    this.accountList = accountList;
    this.addAccount = addAccount;
    this.centerGuideLine = centerGuideLine;
    this.divider = divider;
    this.footer = footer;
    this.progressSwitcher = progressSwitcher;
    this.unsubscribeAll = unsubscribeAll;
  }

  @Override
  @NonNull
  public ContentEmptyProgressView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved and the view is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentManageRegisteredAccountsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. When attachToParent is true, the view is added
   * through parent.addView, which needs a non-null parent or it throws a NullPointerException.
   */
  @NonNull
  public static FragmentManageRegisteredAccountsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manage_registered_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageRegisteredAccountsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each findViewById result is checked in order. The first null result skips the rest and
    // leaves its id in id for the error message. A view that exists but has a different type
    // throws a ClassCastException at the assignment instead.
    missingId: {
      id = R.id.account_list;
      RecyclerView accountList = rootView.findViewById(id);
      if (accountList == null) {
        break missingId;
      }

      id = R.id.add_account;
      CustomButton addAccount = rootView.findViewById(id);
      if (addAccount == null) {
        break missingId;
      }

      id = R.id.center_guide_line;
      Guideline centerGuideLine = rootView.findViewById(id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      // This needs no lookup and no null check, because the root itself is the switcher. id is not
      // updated here, so this step can never be the one reported as missing.
      ContentEmptyProgressView progressSwitcher = (ContentEmptyProgressView) rootView;

      id = R.id.unsubscribe_all;
      CustomButton unsubscribeAll = rootView.findViewById(id);
      if (unsubscribeAll == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root view is not a ContentEmptyProgressView.
      return new FragmentManageRegisteredAccountsBinding((ContentEmptyProgressView) rootView,
          accountList, addAccount, centerGuideLine, divider, footer, progressSwitcher,
          unsubscribeAll);
    }
    // Turns the failing id into its full resource name, for example one ending in
    // "id/unsubscribe_all" when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
