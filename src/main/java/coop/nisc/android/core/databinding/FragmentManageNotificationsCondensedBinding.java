/*
 * Binds the views of the fragment_manage_notifications_condensed layout to typed fields. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each required
 * child by id and returns an instance that holds them in public final fields, or it throws an
 * exception naming the first id it could not find. Callers get the outermost LinearLayout from
 * getRoot and reach the account spinner, the list, the header text and the spinner row through the
 * fields.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentManageNotificationsCondensedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner accountSpinner;

  @NonNull
  public final ListView condensedModeList;

  @NonNull
  public final TextView manageNotificationsSpinnerHeader;

  @NonNull
  public final LinearLayout spinnerLayout;

  /**
   * Private, so the only way to get an instance is through bind, and bind calls this only after
   * every lookup has returned a non-null view.
   */
  private FragmentManageNotificationsCondensedBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner accountSpinner, @NonNull ListView condensedModeList,
      @NonNull TextView manageNotificationsSpinnerHeader, @NonNull LinearLayout spinnerLayout) {
    this.rootView = rootView;
    this.accountSpinner = accountSpinner;
    this.condensedModeList = condensedModeList;
    this.manageNotificationsSpinnerHeader = manageNotificationsSpinnerHeader;
    this.spinnerLayout = spinnerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout params are not resolved against any container,
   * and the returned view is left unattached.
   */
  @NonNull
  public static FragmentManageNotificationsCondensedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so that layout params can be resolved. Attaching is done
   * afterwards with addView, so passing attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentManageNotificationsCondensedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manage_notifications_condensed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageNotificationsCondensedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. findViewById searches rootView and all of its descendants. As
    // soon as one lookup returns null, the remaining ones are skipped, and id still holds the id
    // of the lookup that failed.
    missingId: {
      id = R.id.account_spinner;
      Spinner accountSpinner = rootView.findViewById(id);
      if (accountSpinner == null) {
        break missingId;
      }

      id = R.id.condensed_mode_list;
      ListView condensedModeList = rootView.findViewById(id);
      if (condensedModeList == null) {
        break missingId;
      }

      id = R.id.manage_notifications_spinner_header;
      TextView manageNotificationsSpinnerHeader = rootView.findViewById(id);
      if (manageNotificationsSpinnerHeader == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      LinearLayout spinnerLayout = rootView.findViewById(id);
      if (spinnerLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other type throws a
      // ClassCastException here.
      return new FragmentManageNotificationsCondensedBinding((LinearLayout) rootView, accountSpinner,
          condensedModeList, manageNotificationsSpinnerHeader, spinnerLayout);
    }
    // getResourceName returns the "package:type/entry" form of the id. For example, a missing
    // spinner produces a message ending in "id/account_spinner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
