/*
 * Renders one labelled group of check boxes from a form setting's options and treats the checked
 * boxes as its value. buildView must run first: it fills the checkBoxes list in option order, and
 * every other method reads that list. The control keeps two forms of the selection. toBundle and
 * setValue use space-separated box indexes, while getValue gives the checked labels. A required
 * group shows its error text when validate finds nothing checked, and hides it again on any
 * toggle.
 */
package coop.nisc.android.core.ui.formcontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import coop.nisc.android.core.R;
import coop.nisc.android.core.pojo.contactus.ContactUsFormSettings;
import coop.nisc.android.core.pojo.contactus.FormControlSetting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MultiSelectControl extends FormControl implements CompoundButton.OnCheckedChangeListener {

    private final List<CheckBox> checkBoxes = new ArrayList<>();
    private boolean isRequired;
    private TextView label;
    private TextView requiredError;

    @Override
    public void buildView(Context context, ViewGroup container, FormControlSetting setting, ContactUsFormSettings settings) {
        // Stored so validate can later decide whether an empty selection is an error.
        isRequired = setting.getRequired();

        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.form_control_multi_select, container, false);

        label = root.findViewById(R.id.label);
        label.setText(setting.getLabel());
        label.setId(View.NO_ID);
        LinearLayout selectBoxContainer = root.findViewById(R.id.select_box_container);
        // Each box's position in checkBoxes matches its option's position, which is what the index
        // strings in setValue and toBundle refer to.
        for (String option : setting.getOptions()) {
            View boxContainer = inflater.inflate(R.layout.form_control_check_box, container, false);
            CheckBox checkBox = boxContainer.findViewById(R.id.value);
            checkBox.setText(option);
            checkBox.setId(View.NO_ID);
            // Registers this control so that toggling any box hides the required error.
            checkBox.setOnCheckedChangeListener(this);
            selectBoxContainer.addView(boxContainer);
            checkBoxes.add(checkBox);
        }
        requiredError = root.findViewById(R.id.required_error_message_multi);

        container.addView(root);
    }

    /**
     * Checks the boxes whose indexes appear in the space-separated list.
     */
    @Override
    public void setValue(String value) {
        // A null value gives an empty list, so every box is cleared. For "0 2", boxes 0 and 2 are
        // checked and all others unchecked. Indexes outside the list's range are ignored.
        List<String> selectedValue = value == null ? new ArrayList<String>() : Arrays.asList(value.split(" "));
        for (int i = 0; i < checkBoxes.size(); i++) {
            // setChecked fires onCheckedChanged only when the state actually changes, which hides
            // the required error.
            checkBoxes.get(i).setChecked(selectedValue.contains(String.valueOf(i)));
        }
    }

    @Override
    public String toBundle() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < checkBoxes.size(); i++) {
            if (checkBoxes.get(i).isChecked()) {
                builder.append(i).append(' ');
            }
        }

        // trim drops the trailing space left by the loop, so boxes 0 and 2 give "0 2", the form
        // setValue reads back.
        return builder.toString().trim();
    }

    @Override
    public String getValue() {
        StringBuilder builder = new StringBuilder();
        boolean notFirst = false;
        for (CheckBox box : checkBoxes) {
            if (box.isChecked()) {
                if (notFirst) {
                    builder.append(", ");
                } else {
                    notFirst = true;
                }
                // notFirst puts the ", " separator only between labels, so checked "A" and "C"
                // give "A, C". With nothing checked the result is an empty string.
                builder.append(box.getText().toString());
            }
        }
        return builder.toString();
    }

    @Override
    public String validate(Context context) {
        if (isRequired) {
            boolean isChecked = false;
            for (CheckBox box : checkBoxes) {
                if (box.isChecked()) {
                    isChecked = true;
                    break;
                }
            }

            // Returns an empty string when the group is invalid and null when it passes. The error
            // stays visible until a box is toggled.
            if (!isChecked) {
                requiredError.setVisibility(View.VISIBLE);
                return "";
            }
        }

        return null;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        requiredError.setVisibility(View.GONE);
    }
}
