/*
 * Binds the fragment_trouble_ticket_detail layout, whose root is a ScrollView, to twenty-five
 * views found by id: a ticket-number TextView and twelve label/value pairs. Twenty-three of these
 * are TextViews and two are EditTexts. Both inflate overloads create the tree and pass its root to
 * bind. bind looks up every id in declaration order and calls the private constructor only when
 * all twenty-five are present. If any id is absent, bind stops at the first one and throws a
 * NullPointerException naming it, so every field of a returned object is non-null.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

/**
 * Instances are fixed holders: every view field is public final and set once, by the private
 * constructor.
 */
public final class FragmentTroubleTicketDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, the ViewBinding accessor; the ScrollView type matches the cast
   * in bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The one field outside the label/value pairs, and the first id bind checks.
   */
  @NonNull
  public final TextView ticketNumber;

  @NonNull
  public final TextView troubleStatusAccountLbl;

  @NonNull
  public final TextView troubleStatusAccountValue;

  @NonNull
  public final TextView troubleStatusAgreementLbl;

  @NonNull
  public final TextView troubleStatusAgreementValue;

  @NonNull
  public final TextView troubleStatusAppointmentLbl;

  @NonNull
  public final TextView troubleStatusAppointmentValue;

  @NonNull
  public final TextView troubleStatusCompanyCommentsLbl;

  /**
   * Declared EditText, unlike its TextView neighbours, so the view under this id must be an
   * EditText or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText troubleStatusCompanyCommentsValue;

  @NonNull
  public final TextView troubleStatusContactNbrLbl;

  @NonNull
  public final TextView troubleStatusContactNbrValue;

  @NonNull
  public final TextView troubleStatusCustCommentsLbl;

  /**
   * Typed EditText for the same reason as the company comments value field above.
   */
  @NonNull
  public final EditText troubleStatusCustCommentsValue;

  @NonNull
  public final TextView troubleStatusProblemLbl;

  @NonNull
  public final TextView troubleStatusProblemValue;

  @NonNull
  public final TextView troubleStatusReportedByLbl;

  @NonNull
  public final TextView troubleStatusReportedByValue;

  @NonNull
  public final TextView troubleStatusReportedLbl;

  @NonNull
  public final TextView troubleStatusReportedValue;

  /**
   * Paired with troubleStatusRequestCallBackValue below, though unlike the other labels its name
   * has no Lbl suffix.
   */
  @NonNull
  public final TextView troubleStatusRequestCallBack;

  @NonNull
  public final TextView troubleStatusRequestCallBackValue;

  @NonNull
  public final TextView troubleStatusServiceAddressLbl;

  @NonNull
  public final TextView troubleStatusServiceAddressValue;

  @NonNull
  public final TextView troubleStatusServiceTypeLbl;

  @NonNull
  public final TextView troubleStatusServiceTypeValue;

  /**
   * The parameter order must match the argument order in bind exactly. Because twenty-three of the
   * parameters are TextView, swapping two of them would still compile but would store views under
   * the wrong fields.
   */
  private FragmentTroubleTicketDetailBinding(@NonNull ScrollView rootView,
      @NonNull TextView ticketNumber, @NonNull TextView troubleStatusAccountLbl,
      @NonNull TextView troubleStatusAccountValue, @NonNull TextView troubleStatusAgreementLbl,
      @NonNull TextView troubleStatusAgreementValue,
      @NonNull TextView troubleStatusAppointmentLbl,
      @NonNull TextView troubleStatusAppointmentValue,
      @NonNull TextView troubleStatusCompanyCommentsLbl,
      @NonNull EditText troubleStatusCompanyCommentsValue,
      @NonNull TextView troubleStatusContactNbrLbl, @NonNull TextView troubleStatusContactNbrValue,
      @NonNull TextView troubleStatusCustCommentsLbl,
      @NonNull EditText troubleStatusCustCommentsValue,
      @NonNull TextView troubleStatusProblemLbl, @NonNull TextView troubleStatusProblemValue,
      @NonNull TextView troubleStatusReportedByLbl,
      @NonNull TextView troubleStatusReportedByValue,
      @NonNull TextView troubleStatusReportedLbl, @NonNull TextView troubleStatusReportedValue,
      @NonNull TextView troubleStatusRequestCallBack,
      @NonNull TextView troubleStatusRequestCallBackValue,
      @NonNull TextView troubleStatusServiceAddressLbl,
      @NonNull TextView troubleStatusServiceAddressValue,
      @NonNull TextView troubleStatusServiceTypeLbl,
      @NonNull TextView troubleStatusServiceTypeValue) {
    // Stores references only; the views themselves are not changed here.
    this.rootView = rootView;
    this.ticketNumber = ticketNumber;
    this.troubleStatusAccountLbl = troubleStatusAccountLbl;
    this.troubleStatusAccountValue = troubleStatusAccountValue;
    this.troubleStatusAgreementLbl = troubleStatusAgreementLbl;
    this.troubleStatusAgreementValue = troubleStatusAgreementValue;
    this.troubleStatusAppointmentLbl = troubleStatusAppointmentLbl;
    this.troubleStatusAppointmentValue = troubleStatusAppointmentValue;
    this.troubleStatusCompanyCommentsLbl = troubleStatusCompanyCommentsLbl;
    this.troubleStatusCompanyCommentsValue = troubleStatusCompanyCommentsValue;
    this.troubleStatusContactNbrLbl = troubleStatusContactNbrLbl;
    this.troubleStatusContactNbrValue = troubleStatusContactNbrValue;
    this.troubleStatusCustCommentsLbl = troubleStatusCustCommentsLbl;
    this.troubleStatusCustCommentsValue = troubleStatusCustCommentsValue;
    this.troubleStatusProblemLbl = troubleStatusProblemLbl;
    this.troubleStatusProblemValue = troubleStatusProblemValue;
    this.troubleStatusReportedByLbl = troubleStatusReportedByLbl;
    this.troubleStatusReportedByValue = troubleStatusReportedByValue;
    this.troubleStatusReportedLbl = troubleStatusReportedLbl;
    this.troubleStatusReportedValue = troubleStatusReportedValue;
    this.troubleStatusRequestCallBack = troubleStatusRequestCallBack;
    this.troubleStatusRequestCallBackValue = troubleStatusRequestCallBackValue;
    this.troubleStatusServiceAddressLbl = troubleStatusServiceAddressLbl;
    this.troubleStatusServiceAddressValue = troubleStatusServiceAddressValue;
    this.troubleStatusServiceTypeLbl = troubleStatusServiceTypeLbl;
    this.troubleStatusServiceTypeValue = troubleStatusServiceTypeValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTroubleTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTroubleTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the ScrollView root itself instead of the parent. The
    // parent, if given, is used only for layout params at this point.
    View root = inflater.inflate(R.layout.fragment_trouble_ticket_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null; a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTroubleTicketDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Checked first, so if ticket_number and any later view are both absent, the error names
      // ticket_number.
      id = R.id.ticket_number;
      TextView ticketNumber = rootView.findViewById(id);
      if (ticketNumber == null) {
        break missingId;
      }

      // From here, each pair is looked up label first, then value, following the field order.
      id = R.id.trouble_status_account_lbl;
      TextView troubleStatusAccountLbl = rootView.findViewById(id);
      if (troubleStatusAccountLbl == null) {
        break missingId;
      }

      id = R.id.trouble_status_account_value;
      TextView troubleStatusAccountValue = rootView.findViewById(id);
      if (troubleStatusAccountValue == null) {
        break missingId;
      }

      id = R.id.trouble_status_agreement_lbl;
      TextView troubleStatusAgreementLbl = rootView.findViewById(id);
      if (troubleStatusAgreementLbl == null) {
        break missingId;
      }

      id = R.id.trouble_status_agreement_value;
      TextView troubleStatusAgreementValue = rootView.findViewById(id);
      if (troubleStatusAgreementValue == null) {
        break missingId;
      }

      id = R.id.trouble_status_appointment_lbl;
      TextView troubleStatusAppointmentLbl = rootView.findViewById(id);
      if (troubleStatusAppointmentLbl == null) {
        break missingId;
      }

      id = R.id.trouble_status_appointment_value;
      TextView troubleStatusAppointmentValue = rootView.findViewById(id);
      if (troubleStatusAppointmentValue == null) {
        break missingId;
      }

      id = R.id.trouble_status_company_comments_lbl;
      TextView troubleStatusCompanyCommentsLbl = rootView.findViewById(id);
      if (troubleStatusCompanyCommentsLbl == null) {
        break missingId;
      }

      id = R.id.trouble_status_company_comments_value;
      // The generic findViewById result is cast to EditText here, so a plain TextView under this
      // id would throw ClassCastException rather than reach the null check.
      EditText troubleStatusCompanyCommentsValue = rootView.findViewById(id);
      if (troubleStatusCompanyCommentsValue == null) {
        break missingId;
      }

      id = R.id.trouble_status_contact_nbr_lbl;
      TextView troubleStatusContactNbrLbl = rootView.findViewById(id);
      if (troubleStatusContactNbrLbl == null) {
        break missingId;
      }

      id = R.id.trouble_status_contact_nbr_value;
      TextView troubleStatusContactNbrValue = rootView.findViewById(id);
      if (troubleStatusContactNbrValue == null) {
        break missingId;
      }

      id = R.id.trouble_status_cust_comments_lbl;
      TextView troubleStatusCustCommentsLbl = rootView.findViewById(id);
      if (troubleStatusCustCommentsLbl == null) {
        break missingId;
      }

      id = R.id.trouble_status_cust_comments_value;
      // Same EditText cast as the company comments value above.
      EditText troubleStatusCustCommentsValue = rootView.findViewById(id);
      if (troubleStatusCustCommentsValue == null) {
        break missingId;
      }

      id = R.id.trouble_status_problem_lbl;
      TextView troubleStatusProblemLbl = rootView.findViewById(id);
      if (troubleStatusProblemLbl == null) {
        break missingId;
      }

      id = R.id.trouble_status_problem_value;
      TextView troubleStatusProblemValue = rootView.findViewById(id);
      if (troubleStatusProblemValue == null) {
        break missingId;
      }

      id = R.id.trouble_status_reported_by_lbl;
      TextView troubleStatusReportedByLbl = rootView.findViewById(id);
      if (troubleStatusReportedByLbl == null) {
        break missingId;
      }

      id = R.id.trouble_status_reported_by_value;
      TextView troubleStatusReportedByValue = rootView.findViewById(id);
      if (troubleStatusReportedByValue == null) {
        break missingId;
      }

      // Looked up after the reported_by pair, so when both are missing, the reported_by ids are
      // the ones named.
      id = R.id.trouble_status_reported_lbl;
      TextView troubleStatusReportedLbl = rootView.findViewById(id);
      if (troubleStatusReportedLbl == null) {
        break missingId;
      }

      id = R.id.trouble_status_reported_value;
      TextView troubleStatusReportedValue = rootView.findViewById(id);
      if (troubleStatusReportedValue == null) {
        break missingId;
      }

      // This id has no _lbl suffix but is checked in the same label-then-value order as the pairs
      // around it.
      id = R.id.trouble_status_request_call_back;
      TextView troubleStatusRequestCallBack = rootView.findViewById(id);
      if (troubleStatusRequestCallBack == null) {
        break missingId;
      }

      id = R.id.trouble_status_request_call_back_value;
      TextView troubleStatusRequestCallBackValue = rootView.findViewById(id);
      if (troubleStatusRequestCallBackValue == null) {
        break missingId;
      }

      id = R.id.trouble_status_service_address_lbl;
      TextView troubleStatusServiceAddressLbl = rootView.findViewById(id);
      if (troubleStatusServiceAddressLbl == null) {
        break missingId;
      }

      id = R.id.trouble_status_service_address_value;
      TextView troubleStatusServiceAddressValue = rootView.findViewById(id);
      if (troubleStatusServiceAddressValue == null) {
        break missingId;
      }

      id = R.id.trouble_status_service_type_lbl;
      TextView troubleStatusServiceTypeLbl = rootView.findViewById(id);
      if (troubleStatusServiceTypeLbl == null) {
        break missingId;
      }

      // The last check; getting past it means all twenty-five lookups returned non-null.
      id = R.id.trouble_status_service_type_value;
      TextView troubleStatusServiceTypeValue = rootView.findViewById(id);
      if (troubleStatusServiceTypeValue == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast throws ClassCastException
      // if the layout root is not a ScrollView.
      return new FragmentTroubleTicketDetailBinding((ScrollView) rootView, ticketNumber,
          troubleStatusAccountLbl, troubleStatusAccountValue, troubleStatusAgreementLbl,
          troubleStatusAgreementValue, troubleStatusAppointmentLbl, troubleStatusAppointmentValue,
          troubleStatusCompanyCommentsLbl, troubleStatusCompanyCommentsValue,
          troubleStatusContactNbrLbl, troubleStatusContactNbrValue, troubleStatusCustCommentsLbl,
          troubleStatusCustCommentsValue, troubleStatusProblemLbl, troubleStatusProblemValue,
          troubleStatusReportedByLbl, troubleStatusReportedByValue, troubleStatusReportedLbl,
          troubleStatusReportedValue, troubleStatusRequestCallBack,
          troubleStatusRequestCallBackValue, troubleStatusServiceAddressLbl,
          troubleStatusServiceAddressValue, troubleStatusServiceTypeLbl,
          troubleStatusServiceTypeValue);
    }
    // Reached only through a break. For example, if trouble_status_problem_value is the first
    // missing view, id still equals R.id.trouble_status_problem_value, and the message carries
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
