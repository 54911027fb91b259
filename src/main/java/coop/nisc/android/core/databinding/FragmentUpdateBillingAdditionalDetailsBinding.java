/*
 * Binds the fragment_update_billing_additional_details layout to thirteen typed final fields under
 * a LinearLayout root: name, phone, employer, marital-status, comment, seasonal-date and save
 * views. Callers either inflate the layout or pass an already inflated tree to bind. Either way,
 * bind looks up each view by ID in field order and stops at the first one not found, throwing with
 * its resource name. The class only holds references; it sets no text, listeners or state on any
 * view.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;
import coop.nisc.android.core.ui.widget.CustomDatePicker;
import coop.nisc.android.core.ui.widget.FloatingEditText;
import coop.nisc.android.core.ui.widget.FloatingSpinner;

public final class FragmentUpdateBillingAdditionalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingEditText additionalFirstName;

  @NonNull
  public final FloatingEditText additionalLastName;

  @NonNull
  public final FloatingEditText additionalMiddleName;

  @NonNull
  public final FloatingEditText businessPhone;

  @NonNull
  public final EditText comments;

  @NonNull
  public final FloatingEditText employerName;

  @NonNull
  public final FloatingEditText homePhone;

  @NonNull
  public final FloatingSpinner maritalStatus;

  @NonNull
  public final FloatingEditText mobilePhone;

  @NonNull
  public final CustomButton saveButton;

  @NonNull
  public final CustomDatePicker seasonalEndDate;

  @NonNull
  public final CustomDatePicker seasonalStartDate;

  @NonNull
  public final TextView troubleStatusCustCommentsLbl;

  private FragmentUpdateBillingAdditionalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingEditText additionalFirstName, @NonNull FloatingEditText additionalLastName,
      @NonNull FloatingEditText additionalMiddleName, @NonNull FloatingEditText businessPhone,
      @NonNull EditText comments, @NonNull FloatingEditText employerName,
      @NonNull FloatingEditText homePhone, @NonNull FloatingSpinner maritalStatus,
      @NonNull FloatingEditText mobilePhone, @NonNull CustomButton saveButton,
      @NonNull CustomDatePicker seasonalEndDate, @NonNull CustomDatePicker seasonalStartDate,
      @NonNull TextView troubleStatusCustCommentsLbl) {
    this.rootView = rootView;
    this.additionalFirstName = additionalFirstName;
    this.additionalLastName = additionalLastName;
    this.additionalMiddleName = additionalMiddleName;
    this.businessPhone = businessPhone;
    this.comments = comments;
    this.employerName = employerName;
    this.homePhone = homePhone;
    this.maritalStatus = maritalStatus;
    this.mobilePhone = mobilePhone;
    this.saveButton = saveButton;
    this.seasonalEndDate = seasonalEndDate;
    this.seasonalStartDate = seasonalStartDate;
    this.troubleStatusCustCommentsLbl = troubleStatusCustCommentsLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the returned root is detached and has no
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentUpdateBillingAdditionalDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBillingAdditionalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params for parent
    // without attaching it. Attachment follows only when attachToParent is true, and then parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_update_billing_additional_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBillingAdditionalDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Thirteen lookups run in field order and the first null ends the block with id naming that
    // view. For example, a layout lacking both seasonal_end_date and seasonal_start_date reports
    // only seasonal_end_date.
    missingId: {
      id = R.id.additional_first_name;
      // findViewById is generic, so assigning its result to FloatingEditText casts it; a view with
      // this ID of another type throws ClassCastException here instead of the missing-view
      // exception.
      FloatingEditText additionalFirstName = rootView.findViewById(id);
      if (additionalFirstName == null) {
        break missingId;
      }

      id = R.id.additional_last_name;
      FloatingEditText additionalLastName = rootView.findViewById(id);
      if (additionalLastName == null) {
        break missingId;
      }

      id = R.id.additional_middle_name;
      FloatingEditText additionalMiddleName = rootView.findViewById(id);
      if (additionalMiddleName == null) {
        break missingId;
      }

      id = R.id.business_phone;
      FloatingEditText businessPhone = rootView.findViewById(id);
      if (businessPhone == null) {
        break missingId;
      }

      id = R.id.comments;
      EditText comments = rootView.findViewById(id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.employer_name;
      FloatingEditText employerName = rootView.findViewById(id);
      if (employerName == null) {
        break missingId;
      }

      id = R.id.home_phone;
      FloatingEditText homePhone = rootView.findViewById(id);
      if (homePhone == null) {
        break missingId;
      }

      id = R.id.marital_status;
      FloatingSpinner maritalStatus = rootView.findViewById(id);
      if (maritalStatus == null) {
        break missingId;
      }

      id = R.id.mobile_phone;
      FloatingEditText mobilePhone = rootView.findViewById(id);
      if (mobilePhone == null) {
        break missingId;
      }

      id = R.id.save_button;
      CustomButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.seasonal_end_date;
      CustomDatePicker seasonalEndDate = rootView.findViewById(id);
      if (seasonalEndDate == null) {
        break missingId;
      }

      id = R.id.seasonal_start_date;
      CustomDatePicker seasonalStartDate = rootView.findViewById(id);
      if (seasonalStartDate == null) {
        break missingId;
      }

      id = R.id.trouble_status_cust_comments_lbl;
      TextView troubleStatusCustCommentsLbl = rootView.findViewById(id);
      if (troubleStatusCustCommentsLbl == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast throws ClassCastException
      // if the tree passed to bind is not rooted at a LinearLayout.
      return new FragmentUpdateBillingAdditionalDetailsBinding((LinearLayout) rootView,
          additionalFirstName, additionalLastName, additionalMiddleName, businessPhone, comments,
          employerName, homePhone, maritalStatus, mobilePhone, saveButton, seasonalEndDate,
          seasonalStartDate, troubleStatusCustCommentsLbl);
    }
    // getResourceName turns the numeric ID into a package:id/name string, so the message reads
    // Missing required view with ID: followed by a name such as one ending in id/comments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
