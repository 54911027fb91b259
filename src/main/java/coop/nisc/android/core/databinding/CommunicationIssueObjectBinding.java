/*
 * Wraps the communication_issue_object layout, whose root is a LinearLayout holding seven included
 * rows, each bound through TrackIssueItemBinding. Callers either inflate the layout through one of
 * the inflate overloads or hand an existing view to bind, and both paths end in bind. bind looks
 * up the seven IDs in a fixed order and stops at the first missing one. The resulting object keeps
 * the root and the seven nested bindings as final fields, fixed at bind time.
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

/**
 * A view binding for Android layout resources, allowing direct reference to view hierarchy elements
 * without using findViewById.
 */
public final class CommunicationIssueObjectBinding implements ViewBinding {
  /**
   * The root view of the layout. For {@code <include>} tags, this is the root view of the included
   * layout. For {@code <merge>} tags, this is the parent of the inflated views.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the row with ID account_number; the six public fields below follow the same
   * pattern, each wrapping one included row found by its own ID.
   */
  @NonNull
  public final TrackIssueItemBinding accountNumber;

  @NonNull
  public final TrackIssueItemBinding agreement;

  @NonNull
  public final TrackIssueItemBinding issue;

  @NonNull
  public final TrackIssueItemBinding reportedTime;

  @NonNull
  public final TrackIssueItemBinding serviceType;

  @NonNull
  public final TrackIssueItemBinding status;

  @NonNull
  public final TrackIssueItemBinding ticket;

  /**
   * Only bind reaches this constructor, and only after every lookup has succeeded, so no field is
   * null on a returned instance.
   */
  private CommunicationIssueObjectBinding(@NonNull LinearLayout rootView,
      @NonNull TrackIssueItemBinding accountNumber, @NonNull TrackIssueItemBinding agreement,
      @NonNull TrackIssueItemBinding issue, @NonNull TrackIssueItemBinding reportedTime,
      @NonNull TrackIssueItemBinding serviceType, @NonNull TrackIssueItemBinding status,
      @NonNull TrackIssueItemBinding ticket) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.agreement = agreement;
    this.issue = issue;
    this.reportedTime = reportedTime;
    this.serviceType = serviceType;
    this.status = status;
    this.ticket = ticket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunicationIssueObjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunicationIssueObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent;
    // attachment, if asked for, is done by hand just below. With attachToParent true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.communication_issue_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunicationIssueObjectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup: a null result breaks out with id
    // still holding the ID that failed, and the code after the block turns that ID into the error
    // message.
    missingId: {
      id = R.id.account_number;
      View accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }
      // Each row is bound right after it is found, so a row lacking its own inner views fails
      // inside TrackIssueItemBinding.bind before the later IDs are checked.
      TrackIssueItemBinding binding_accountNumber = TrackIssueItemBinding.bind(accountNumber);

      id = R.id.agreement;
      View agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }
      TrackIssueItemBinding binding_agreement = TrackIssueItemBinding.bind(agreement);

      id = R.id.issue;
      View issue = rootView.findViewById(id);
      if (issue == null) {
        break missingId;
      }
      TrackIssueItemBinding binding_issue = TrackIssueItemBinding.bind(issue);

      id = R.id.reported_time;
      View reportedTime = rootView.findViewById(id);
      if (reportedTime == null) {
        break missingId;
      }
      TrackIssueItemBinding binding_reportedTime = TrackIssueItemBinding.bind(reportedTime);

      id = R.id.service_type;
      View serviceType = rootView.findViewById(id);
      if (serviceType == null) {
        break missingId;
      }
      TrackIssueItemBinding binding_serviceType = TrackIssueItemBinding.bind(serviceType);

      id = R.id.status;
      View status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }
      TrackIssueItemBinding binding_status = TrackIssueItemBinding.bind(status);

      id = R.id.ticket;
      View ticket = rootView.findViewById(id);
      if (ticket == null) {
        break missingId;
      }
      TrackIssueItemBinding binding_ticket = TrackIssueItemBinding.bind(ticket);

      // The cast requires the given view to be a LinearLayout; any other root type fails with
      // ClassCastException even after all seven lookups succeed.
      return new CommunicationIssueObjectBinding((LinearLayout) rootView, binding_accountNumber,
          binding_agreement, binding_issue, binding_reportedTime, binding_serviceType, binding_status,
          binding_ticket);
    }
    // For example, if only the status row is absent, the first four lookups pass and id equals
    // R.id.status here, so the message ends with the full resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
