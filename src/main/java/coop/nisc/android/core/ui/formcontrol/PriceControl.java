/*
 * Shows a labelled currency field and reports its trimmed text as the value. It reuses
 * TextBoxControl's required flag and required-empty check. It reads its own CurrencyField and its
 * own error view rather than the parent's text box, so only this class's buildView prepares what
 * its other methods use.
 */
package coop.nisc.android.core.ui.formcontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import coop.nisc.android.core.R;
import coop.nisc.android.core.pojo.contactus.ContactUsFormSettings;
import coop.nisc.android.core.pojo.contactus.FormControlSetting;
import coop.nisc.android.core.ui.widget.CurrencyField;
import coop.nisc.android.core.util.UtilString;

public final class PriceControl extends TextBoxControl {

    /**
     * Takes the place of the inherited editText; the overridden getValue and setValue read and
     * write only this field.
     */
    CurrencyField price;
    private TextView requiredError;

    @Override
    public void buildView(Context context, ViewGroup container, FormControlSetting setting, ContactUsFormSettings settings) {
        // Sets the inherited isRequired, which validate below reads.
        isRequired = setting.getRequired();

        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.form_control_price, container, false);

        TextView label = root.findViewById(R.id.label);
        label.setText(setting.getLabel());
        label.setId(View.NO_ID);
        price = root.findViewById(R.id.value);
        price.setId(View.NO_ID);
        requiredError = root.findViewById(R.id.required_error_message);

        container.addView(root);
    }

    @Override
    public void setValue(String value) {
        if (value == null) {
            // A null value shows "$0.00", so the field never starts blank. This means a required
            // check passes unless the user clears the field.
            value = "$0.00";
        }
        price.setText(value);
    }

    @Override
    public String getValue() {
        return price.getText().toString().trim();
    }

    @Override
    public String validate(Context context) {
        String value = getValue();

        // UtilString.isNullOrEmpty runs on the trimmed text, so a field holding only spaces counts
        // as empty.
        if (isRequired && UtilString.isNullOrEmpty(value)) {
            requiredError.setVisibility(View.VISIBLE);
            return "";
        }

        // Unlike the parent, a passing check hides the error here. A field that was fixed clears
        // its message at the next validation.
        requiredError.setVisibility(View.GONE);
        return null;
    }
}
