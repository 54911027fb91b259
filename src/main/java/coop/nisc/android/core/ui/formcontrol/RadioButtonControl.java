/*
 * Builds a labelled single-choice list of radio buttons from a setting's options and uses the
 * checked button's text as the value. buildView places the buttons in a RadioGroup it creates
 * itself, so checking one button unchecks the others. It also records them in radioButtons for
 * setValue and getValue. Both the default selection and setValue's selection are posted to the
 * button's message queue rather than applied at once.
 */
package coop.nisc.android.core.ui.formcontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import coop.nisc.android.core.R;
import coop.nisc.android.core.pojo.contactus.ContactUsFormSettings;
import coop.nisc.android.core.pojo.contactus.FormControlSetting;
import coop.nisc.android.core.util.UtilString;

import java.util.ArrayList;
import java.util.List;

public final class RadioButtonControl extends FormControl {

    private final List<RadioButton> radioButtons = new ArrayList<>();

    @Override
    public void buildView(Context context, ViewGroup container, FormControlSetting setting, ContactUsFormSettings settings) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.form_control_radio_group, container, false);

        TextView label = root.findViewById(R.id.label);
        label.setText(setting.getLabel());
        label.setId(View.NO_ID);
        // The root view is added to the container before the group is built, so the posted check
        // runs on a view that is already in the hierarchy.
        container.addView(root);

        LinearLayout radioButtonContainer = root.findViewById(R.id.radio_button_container);

        boolean firstOne = true;
        // The group is made in code and holds the buttons directly; this direct membership is what
        // makes the choices exclusive.
        RadioGroup radioGroup = new RadioGroup(context);
        radioButtonContainer.addView(radioGroup);

        for (String option : setting.getOptions()) {
            final RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.form_control_radio_button, radioGroup, false);
            radioButton.setText(option);
            radioGroup.addView(radioButton);
            // The first option starts out selected.
            if (firstOne) {
                firstOne = false;
                // Both this default and setValue post their check in the same way, so a setValue
                // call made right after buildView is queued behind it and ends up as the selected
                // option.
                radioButton.post(new Runnable() {
                    @Override
                    public void run() {
                        radioButton.setChecked(true);
                    }
                });
            }
            radioButtons.add(radioButton);

        }
    }

    @Override
    public void setValue(String value) {
        for (final RadioButton button : radioButtons) {
            // Matches by displayed text, and only the first button with equal text is checked. A
            // value that matches nothing leaves the current selection as it is.
            if (UtilString.equals(button.getText().toString(), value)) {
                button.post(new Runnable() {
                    @Override
                    public void run() {
                        button.setChecked(true);
                    }
                });
                break;
            }
        }
    }

    @Override
    public String getValue() {
        for (RadioButton button : radioButtons) {
            if (button.isChecked()) {
                return button.getText().toString();
            }
        }

        // Returns an empty string when no button is checked, for example when the options are
        // empty or before the posted default has run.
        return "";
    }
}
