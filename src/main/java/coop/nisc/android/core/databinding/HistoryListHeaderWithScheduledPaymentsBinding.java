/*
 * Binds the history_list_header_with_scheduled_payments layout, whose LinearLayout root holds an
 * account details label, a history header and an empty-state TextView. The inflate overloads
 * produce the view and hand it to bind. bind collects the three children by ID and reuses the root
 * itself as the container field.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class HistoryListHeaderWithScheduledPaymentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountDetailsLabel;

  /**
   * Same object as rootView; bind casts the root rather than looking this view up.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView empty;

  @NonNull
  public final TextView historyHeader;

  private HistoryListHeaderWithScheduledPaymentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountDetailsLabel, @NonNull LinearLayout container,
      @NonNull TextView empty, @NonNull TextView historyHeader) {
    this.rootView = rootView;
    this.accountDetailsLabel = accountDetailsLabel;
    this.container = container;
    this.empty = empty;
    this.historyHeader = historyHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListHeaderWithScheduledPaymentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListHeaderWithScheduledPaymentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root; a true attachToParent
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.history_list_header_with_scheduled_payments, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListHeaderWithScheduledPaymentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_details_label;
      TextView accountDetailsLabel = rootView.findViewById(id);
      if (accountDetailsLabel == null) {
        break missingId;
      }

      // No lookup happens here, so id is left unchanged and this field can never be the one
      // reported missing; a root that is not a LinearLayout fails with ClassCastException instead.
      LinearLayout container = (LinearLayout) rootView;

      // This child uses the platform android.R.id.empty ID rather than one from the app's R class,
      // so the layout must declare it under the android namespace.
      id = android.R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.history_header;
      TextView historyHeader = rootView.findViewById(id);
      if (historyHeader == null) {
        break missingId;
      }

      return new HistoryListHeaderWithScheduledPaymentsBinding((LinearLayout) rootView,
          accountDetailsLabel, container, empty, historyHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
