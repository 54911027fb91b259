/*
 * Shows a labelled single-line text field and uses its trimmed text as the value, with an optional
 * required check. buildView stores the required flag and the views in package-visible fields,
 * which PriceControl reuses. A text watcher hides the required error on every edit, so the message
 * shown by a failed validate stays up only until the user types.
 */
package coop.nisc.android.core.ui.formcontrol;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import coop.nisc.android.core.R;
import coop.nisc.android.core.pojo.contactus.ContactUsFormSettings;
import coop.nisc.android.core.pojo.contactus.FormControlSetting;
import coop.nisc.android.core.util.UtilString;

public class TextBoxControl extends FormControl {

    /**
     * Package-visible so that subclasses in this package, such as PriceControl, can set and read
     * these fields directly.
     */
    boolean isRequired;
    String settingsLabel;
    TextView requiredError;
    TextView labelView;
    EditText editText;

    @Override
    public void buildView(Context context, ViewGroup container, FormControlSetting setting, ContactUsFormSettings settings) {
        isRequired = setting.getRequired();
        settingsLabel = setting.getLabel();
        final LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.form_control_text_box, container, false);

        labelView = root.findViewById(R.id.label);
        requiredError = root.findViewById(R.id.required_error_message);

        labelView.setText(setting.getLabel());
        labelView.setId(View.NO_ID);
        editText = root.findViewById(R.id.value);
        editText.setId(View.NO_ID);
        // Only afterTextChanged does any work. The other two callbacks are required by the
        // TextWatcher interface and are left empty.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable editable) {
                requiredError.setVisibility(View.GONE);
            }
        });

        container.addView(root);
    }

    @Override
    public void setValue(String value) {
        editText.setText(value);
    }

    @Override
    public String getValue() {
        // Trimming means a value of "  " is returned as an empty string, which validate treats as
        // missing.
        return editText.getText().toString().trim();
    }

    @Override
    public String validate(Context context){
        String value = getValue();

        // Returns an empty string to signal a failed required check and null when the field
        // passes. A passing check does not hide an error that is already shown; the text watcher
        // does that.
        if (isRequired && UtilString.isNullOrEmpty(value)) {
            requiredError.setVisibility(View.VISIBLE);
            return "";
        }

        return null;
    }

}
