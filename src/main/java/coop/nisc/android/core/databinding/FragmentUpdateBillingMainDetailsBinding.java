/*
 * Binds the LinearLayout root and eleven child views of the fragment_update_billing_main_details
 * layout to typed final fields. It looks up the same IDs as
 * FragmentUpdateBillingAdditionalDetailsBinding except seasonal_start_date and seasonal_end_date.
 * Binding the additional-details layout here would succeed but leave its date pickers
 * unreferenced, while the reverse fails on the first missing date ID. bind checks each ID in order
 * and throws on the first absent one, and both inflate overloads funnel into it.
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
import coop.nisc.android.core.ui.widget.FloatingEditText;
import coop.nisc.android.core.ui.widget.FloatingSpinner;

public final class FragmentUpdateBillingMainDetailsBinding implements ViewBinding {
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
  public final TextView troubleStatusCustCommentsLbl;

  /**
   * Private constructor; every argument comes from bind after a null check, so none of the fields
   * is null.
   */
  private FragmentUpdateBillingMainDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingEditText additionalFirstName, @NonNull FloatingEditText additionalLastName,
      @NonNull FloatingEditText additionalMiddleName, @NonNull FloatingEditText businessPhone,
      @NonNull EditText comments, @NonNull FloatingEditText employerName,
      @NonNull FloatingEditText homePhone, @NonNull FloatingSpinner maritalStatus,
      @NonNull FloatingEditText mobilePhone, @NonNull CustomButton saveButton,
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
    this.troubleStatusCustCommentsLbl = troubleStatusCustCommentsLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment; the caller places getRoot() in the hierarchy.
   */
  @NonNull
  public static FragmentUpdateBillingMainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBillingMainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; parent, when given, only shapes the root's
    // layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_update_billing_main_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBillingMainDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups follow field order and stop at the first null; if both save_button and
    // trouble_status_cust_comments_lbl are absent, only save_button is reported.
    missingId: {
      id = R.id.additional_first_name;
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
      // A view with this ID that is not an EditText makes the generic findViewById assignment
      // throw ClassCastException rather than reach the null check.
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

      id = R.id.trouble_status_cust_comments_lbl;
      TextView troubleStatusCustCommentsLbl = rootView.findViewById(id);
      if (troubleStatusCustCommentsLbl == null) {
        break missingId;
      }

      // Runs only once all eleven views were found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentUpdateBillingMainDetailsBinding((LinearLayout) rootView,
          additionalFirstName, additionalLastName, additionalMiddleName, businessPhone, comments,
          employerName, homePhone, maritalStatus, mobilePhone, saveButton,
          troubleStatusCustCommentsLbl);
    }
    // getResourceName maps the stored id back to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
