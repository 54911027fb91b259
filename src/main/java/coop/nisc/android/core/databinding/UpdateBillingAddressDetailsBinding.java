/*
 * Binds the update_billing_address_details layout, a LinearLayout root with twelve required
 * children: text fields, a state spinner, a date picker, and a zip group made of a container, two
 * fields and a dash. Both inflate overloads pass the view tree to bind. bind looks up every child
 * by id in alphabetical id order and stops at the first one it cannot find. When all twelve are
 * found, they go to the constructor in that same order. Callers then read or fill the form through
 * the public final fields.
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
import coop.nisc.android.core.ui.widget.CustomDatePicker;
import coop.nisc.android.core.ui.widget.FloatingEditText;
import coop.nisc.android.core.ui.widget.FloatingSpinner;

public final class UpdateBillingAddressDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingEditText account;

  @NonNull
  public final FloatingEditText address1;

  @NonNull
  public final FloatingEditText address2;

  @NonNull
  public final FloatingEditText address3;

  @NonNull
  public final FloatingEditText city;

  @NonNull
  public final FloatingEditText customer;

  @NonNull
  public final CustomDatePicker effectiveDate;

  @NonNull
  public final FloatingSpinner state;

  @NonNull
  public final FloatingEditText zip;

  @NonNull
  public final FloatingEditText zip4;

  /**
   * The zip fields and dash may be nested inside this container, yet each is still looked up from
   * rootView, because findViewById searches all descendants.
   */
  @NonNull
  public final LinearLayout zipContainer;

  @NonNull
  public final TextView zipDash;

  private UpdateBillingAddressDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingEditText account, @NonNull FloatingEditText address1,
      @NonNull FloatingEditText address2, @NonNull FloatingEditText address3,
      @NonNull FloatingEditText city, @NonNull FloatingEditText customer,
      @NonNull CustomDatePicker effectiveDate, @NonNull FloatingSpinner state,
      @NonNull FloatingEditText zip, @NonNull FloatingEditText zip4,
      @NonNull LinearLayout zipContainer, @NonNull TextView zipDash) {
    this.rootView = rootView;
    this.account = account;
    this.address1 = address1;
    this.address2 = address2;
    this.address3 = address3;
    this.city = city;
    this.customer = customer;
    this.effectiveDate = effectiveDate;
    this.state = state;
    this.zip = zip;
    this.zip4 = zip4;
    this.zipContainer = zipContainer;
    this.zipDash = zipDash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateBillingAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateBillingAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does so once, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.update_billing_address_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateBillingAddressDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below follows one pattern: store the id, find the view, and break on null, so
    // id always holds the id that was last tried.
    missingId: {
      id = R.id.account;
      FloatingEditText account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.address_1;
      FloatingEditText address1 = rootView.findViewById(id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address_2;
      FloatingEditText address2 = rootView.findViewById(id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.address_3;
      FloatingEditText address3 = rootView.findViewById(id);
      if (address3 == null) {
        break missingId;
      }

      id = R.id.city;
      FloatingEditText city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.customer;
      FloatingEditText customer = rootView.findViewById(id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.effective_date;
      // A view under effective_date that is not a CustomDatePicker fails the implicit cast with
      // ClassCastException rather than reaching the missing-id message.
      CustomDatePicker effectiveDate = rootView.findViewById(id);
      if (effectiveDate == null) {
        break missingId;
      }

      id = R.id.state;
      // The spinner is looked up by the id state; the field named state holds this view and is
      // unrelated to any application state.
      FloatingSpinner state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.zip;
      FloatingEditText zip = rootView.findViewById(id);
      if (zip == null) {
        break missingId;
      }

      // zip_4 comes before zip_container and zip_dash because the ids are ordered as text, and the
      // underscore and digit after zip decide that order.
      id = R.id.zip_4;
      FloatingEditText zip4 = rootView.findViewById(id);
      if (zip4 == null) {
        break missingId;
      }

      id = R.id.zip_container;
      LinearLayout zipContainer = rootView.findViewById(id);
      if (zipContainer == null) {
        break missingId;
      }

      id = R.id.zip_dash;
      TextView zipDash = rootView.findViewById(id);
      if (zipDash == null) {
        break missingId;
      }

      // The arguments must keep the constructor's parameter order, since most share the
      // FloatingEditText type and a swap would still compile. The root must be a LinearLayout for
      // the cast.
      return new UpdateBillingAddressDetailsBinding((LinearLayout) rootView, account, address1,
          address2, address3, city, customer, effectiveDate, state, zip, zip4, zipContainer,
          zipDash);
    }
    // For example, if the first six views exist but effective_date is missing, the break leaves id
    // at effective_date, so it is named here and the last five ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
