/*
 * Binds the credit_debit_add_update_address_fields layout, an address form of first and last name,
 * two address lines, city, zip and a state picker, plus a LinearLayout with ID dummyfocus. It is
 * inflated straight into a required parent, which then serves as the root passed to bind, so the
 * fields are searched for among all of parent's descendants. bind resolves the eight IDs one after
 * another and throws a NullPointerException naming the first one that is absent.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.FloatingEditText;
import coop.nisc.android.core.ui.widget.FloatingSpinner;

/**
 * A view binding for Android layout resources, allowing direct reference to view hierarchy elements
 * without using findViewById.
 */
public final class CreditDebitAddUpdateAddressFieldsBinding implements ViewBinding {
  /**
   * The root view of the layout. For {@code <include>} tags, this is the root view of the included
   * layout. For {@code <merge>} tags, this is the parent of the inflated views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingEditText address1;

  @NonNull
  public final FloatingEditText address2;

  @NonNull
  public final FloatingEditText city;

  /**
   * Bound only as a plain LinearLayout; this class gives it no behavior of its own.
   */
  @NonNull
  public final LinearLayout dummyfocus;

  @NonNull
  public final FloatingEditText firstName;

  @NonNull
  public final FloatingEditText lastName;

  /**
   * The only field not typed as FloatingEditText; the view at R.id.state must be a FloatingSpinner
   * or the lookup assignment fails with ClassCastException.
   */
  @NonNull
  public final FloatingSpinner state;

  @NonNull
  public final FloatingEditText zip;

  /**
   * Reached only from bind once every lookup has succeeded, so no field of a returned binding is
   * null.
   */
  private CreditDebitAddUpdateAddressFieldsBinding(@NonNull View rootView,
      @NonNull FloatingEditText address1, @NonNull FloatingEditText address2,
      @NonNull FloatingEditText city, @NonNull LinearLayout dummyfocus,
      @NonNull FloatingEditText firstName, @NonNull FloatingEditText lastName,
      @NonNull FloatingSpinner state, @NonNull FloatingEditText zip) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.city = city;
    this.dummyfocus = dummyfocus;
    this.firstName = firstName;
    this.lastName = lastName;
    this.state = state;
    this.zip = zip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditDebitAddUpdateAddressFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with the message "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent and the inflater's return value is ignored; the binding is
    // built from parent on the next line.
    inflater.inflate(R.layout.credit_debit_add_update_address_fields, parent);
    return bind(parent);
  }

  @NonNull
  public static CreditDebitAddUpdateAddressFieldsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves the block with id naming the missing view, in the order the IDs are
    // checked.
    missingId: {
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

      id = R.id.city;
      FloatingEditText city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.dummyfocus;
      LinearLayout dummyfocus = rootView.findViewById(id);
      if (dummyfocus == null) {
        break missingId;
      }

      id = R.id.first_name;
      FloatingEditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      FloatingEditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.state;
      FloatingSpinner state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.zip;
      FloatingEditText zip = rootView.findViewById(id);
      if (zip == null) {
        break missingId;
      }

      // No cast is applied, so the root may be any View, which after inflate is the parent
      // container.
      return new CreditDebitAddUpdateAddressFieldsBinding(rootView, address1, address2, city,
          dummyfocus, firstName, lastName, state, zip);
    }
    // For example, if address_2 is absent, only the address_1 lookup passes before it, and the
    // message carries the resource name of R.id.address_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
