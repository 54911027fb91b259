package coop.nisc.android.core.ui.fragment;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;

import coop.nisc.android.core.R;
import coop.nisc.android.core.pojo.payment.EAccount;
import coop.nisc.android.core.ui.widget.FloatingEditText;
import coop.nisc.android.core.ui.widget.FloatingSpinner;
import coop.nisc.android.core.util.UtilForm;
import coop.nisc.android.core.util.UtilInputValidation;

import java.util.Arrays;

/**
 * The holder's name and address fields (credit_debit_add_update_address_fields) of the forms for a
 * new payment method: their hints, the state spinner with the zip format it sets, their checks,
 * and the EAccount fields they fill.
 */
class PaymentAddressFields {
    private final Context context;
    private final FloatingEditText firstName;
    private final FloatingEditText lastName;
    private final FloatingEditText address1;
    private final FloatingEditText address2;
    private final FloatingEditText city;
    private final FloatingSpinner stateView;
    private final FloatingEditText zip;
    private String state = "";

    PaymentAddressFields(View rootView) {
        context = rootView.getContext();
        firstName = field(rootView, R.id.first_name, R.string.bill_pay_label_first_name);
        lastName = field(rootView, R.id.last_name, R.string.bill_pay_label_last_name);
        address1 = field(rootView, R.id.address_1, R.string.bill_pay_label_address_1);
        address2 = field(rootView, R.id.address_2, R.string.bill_pay_label_address_2);
        city = field(rootView, R.id.city, R.string.bill_pay_label_city);
        zip = field(rootView, R.id.zip, R.string.bill_pay_hint_zip);
        zip.setInputType(InputType.TYPE_CLASS_NUMBER);
        stateView = rootView.findViewById(R.id.state);
        stateView.setFloatingText(context.getString(R.string.bill_pay_label_state));
        stateView.setAdapter(new ArrayAdapter<>(context, R.layout.list_simple_item, context.getResources().getStringArray(R.array.states)));
        stateView.setListener(index -> {
            state = context.getResources().getStringArray(R.array.states_short)[index];
            boolean canadian = UtilInputValidation.isCanadianZip(state);
            zip.setHint(context.getString(canadian ? R.string.bill_pay_hint_postal_code : R.string.bill_pay_hint_zip));
            zip.setInputType(canadian ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS : InputType.TYPE_CLASS_NUMBER);
            zip.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(canadian ? 6 : 5)});
        });
    }

    static FloatingEditText field(View rootView, int id, int hint) {
        FloatingEditText field = rootView.findViewById(id);
        field.setHint(rootView.getContext().getString(hint));
        return field;
    }

    /**
     * Only the first failing field shows its error.
     */
    boolean validate() {
        return UtilForm.Companion.validateName(context, firstName)
                && UtilForm.Companion.validateName(context, lastName)
                && UtilForm.Companion.validateAddress(context, address1)
                && UtilForm.Companion.validateCity(context, city)
                && UtilForm.Companion.validateState(context, stateView)
                && UtilForm.Companion.validateZip(context, zip, state);
    }

    /**
     * Shows a stored method's holder.
     */
    void show(EAccount account) {
        firstName.setText(account.getFirstName());
        lastName.setText(account.getLastName());
        address1.setText(account.getAddr1());
        address2.setText(account.getAddr2());
        city.setText(account.getCity());
        stateView.getSpinner().setSelection(Math.max(0, Arrays.asList(context.getResources().getStringArray(R.array.states_short)).indexOf(account.getState())));
        state = account.getState();
        zip.setText(account.getZip());
    }

    /**
     * Writes the fields, upper-cased as the stored methods keep them, into the account.
     */
    void fill(EAccount account) {
        account.setFirstName(firstName.getText().trim().toUpperCase());
        account.setLastName(lastName.getText().trim().toUpperCase());
        account.setAddr1(address1.getText().trim().toUpperCase());
        account.setAddr2(address2.getText().trim().toUpperCase());
        account.setCity(city.getText().trim().toUpperCase());
        account.setState(state);
        account.setZip(zip.getText().trim().toUpperCase());
    }
}
