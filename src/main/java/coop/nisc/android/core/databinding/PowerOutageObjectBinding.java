/*
 * Binds the power_outage_object layout, whose LinearLayout root holds five included rows for
 * account, reference number, report date, restore date and service address. For each row, bind
 * finds the row's view by id and wraps it with TrackIssueItemBinding.bind, so the fields are
 * nested bindings rather than raw views. The outer instance is built only once all five rows have
 * been found and wrapped, in order.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class PowerOutageObjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding that wraps the view found under R.id.account; the row's inner views are
   * reached through TrackIssueItemBinding.
   */
  @NonNull
  public final TrackIssueItemBinding account;

  @NonNull
  public final TrackIssueItemBinding referenceNumber;

  @NonNull
  public final TrackIssueItemBinding reportDate;

  @NonNull
  public final TrackIssueItemBinding restoreDate;

  @NonNull
  public final TrackIssueItemBinding serviceAddress;

  private PowerOutageObjectBinding(@NonNull LinearLayout rootView,
      @NonNull TrackIssueItemBinding account, @NonNull TrackIssueItemBinding referenceNumber,
      @NonNull TrackIssueItemBinding reportDate, @NonNull TrackIssueItemBinding restoreDate,
      @NonNull TrackIssueItemBinding serviceAddress) {
    this.rootView = rootView;
    this.account = account;
    this.referenceNumber = referenceNumber;
    this.reportDate = reportDate;
    this.restoreDate = restoreDate;
    this.serviceAddress = serviceAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerOutageObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerOutageObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.power_outage_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerOutageObjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account;
      // Looked up as a plain View because it is only handed on to TrackIssueItemBinding.bind, not
      // used here directly.
      View account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }
      // An exception thrown by the nested bind propagates unchanged, and the rows after this one
      // are not searched.
      TrackIssueItemBinding binding_account = TrackIssueItemBinding.bind(account);

      id = R.id.reference_number;
      View referenceNumber = rootView.findViewById(id);
      if (referenceNumber == null) {
        break missingId;
      }
      TrackIssueItemBinding binding_referenceNumber = TrackIssueItemBinding.bind(referenceNumber);

      id = R.id.report_date;
      View reportDate = rootView.findViewById(id);
      if (reportDate == null) {
        break missingId;
      }
      TrackIssueItemBinding binding_reportDate = TrackIssueItemBinding.bind(reportDate);

      id = R.id.restore_date;
      View restoreDate = rootView.findViewById(id);
      if (restoreDate == null) {
        break missingId;
      }
      TrackIssueItemBinding binding_restoreDate = TrackIssueItemBinding.bind(restoreDate);

      id = R.id.service_address;
      View serviceAddress = rootView.findViewById(id);
      if (serviceAddress == null) {
        break missingId;
      }
      TrackIssueItemBinding binding_serviceAddress = TrackIssueItemBinding.bind(serviceAddress);

      // The constructor receives the five nested bindings, not the raw views found above.
      return new PowerOutageObjectBinding((LinearLayout) rootView, binding_account,
          binding_referenceNumber, binding_reportDate, binding_restoreDate, binding_serviceAddress);
    }
    // Reached only when one of the five row ids is absent from the tree; id names the first such
    // row in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
