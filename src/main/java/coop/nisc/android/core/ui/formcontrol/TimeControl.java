/*
 * Shows a labelled tap target holding a time string and opens a time picker dialog fragment to
 * change it. The value counts as set only when the text parses with the default time format. This
 * lets the placeholder prompt from setValue read as empty in getValue and fail validate. Picking a
 * time writes the formatted result back, so later parses of the text succeed. The picker needs the
 * activity's fragment manager, which is found only when the build context is a BaseActivity.
 */
package coop.nisc.android.core.ui.formcontrol;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import coop.nisc.android.core.R;
import coop.nisc.android.core.pojo.contactus.ContactUsFormSettings;
import coop.nisc.android.core.pojo.contactus.FormControlSetting;
import coop.nisc.android.core.ui.activity.BaseActivity;
import coop.nisc.android.core.ui.dialog.TimePickerDialogFragment;
import coop.nisc.android.core.util.UtilDate;
import coop.nisc.android.core.util.UtilString;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;

public final class TimeControl extends FormControl implements View.OnClickListener, TimePickerDialog.OnTimeSetListener {

    /**
     * One formatter is used to parse, validate and format, so text written by onTimeSet always
     * parses again in getValue.
     */
    private final DateFormat dateFormat = UtilDate.getDefaultTimeInstance();
    private FragmentManager fragmentManager;
    private TextView textView;
    private boolean isRequired;
    private String selectTimeValue;
    private TextView requiredError;

    @Override
    public void buildView(Context context, ViewGroup container, FormControlSetting setting, ContactUsFormSettings settings) {
        if (context instanceof BaseActivity) {
            // If the context is any other kind, fragmentManager stays null and taps on the value
            // do nothing.
            fragmentManager = ((BaseActivity) context).getSupportFragmentManager();

            // Remove a time picker still attached from an earlier build of the form.
            Fragment dialogFragment = fragmentManager.findFragmentByTag(TimePickerDialogFragment.class.getSimpleName());
            if (dialogFragment != null) {
                fragmentManager.beginTransaction()
                        .remove(dialogFragment)
                        .commit();
            }
        }

        isRequired = setting.getRequired();
        // Placeholder text shown when no time is set. It normally fails to parse, so it reads as
        // no value.
        selectTimeValue = context.getString(R.string.contact_options_menu_select_time);

        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.form_control_date_time, container, false);

        TextView label = root.findViewById(R.id.label);
        label.setText(setting.getLabel());
        label.setId(View.NO_ID);
        textView = root.findViewById(R.id.value);
        textView.setId(View.NO_ID);
        textView.setOnClickListener(this);
        requiredError = root.findViewById(R.id.required_error_message);

        container.addView(root);
    }

    @Override
    public void setValue(String value) {
        if (UtilString.isNullOrEmpty(value)) {
            // A null or empty value shows the placeholder instead of a blank field.
            textView.setText(selectTimeValue);
        } else {
            textView.setText(value);
        }
    }

    @Override
    public String getValue() {
        String timeText = textView.getText().toString();
        try {
            // Only the parse result matters: text that cannot be parsed, such as the placeholder,
            // is reported as an empty string.
            dateFormat.parse(timeText);
            return timeText;
        } catch (ParseException ignored) {
            return "";
        }
    }

    @Override
    public String validate(Context context) {
        boolean isValid = true;
        // A time that is not required always passes, even when it shows the placeholder. A passing
        // check does not hide an earlier error; onClick does that.
        if (isRequired) {
            try {
                String dateText = textView.getText().toString();
                dateFormat.parse(dateText);
            } catch (ParseException ignored) {
                isValid = false;
            }
        }

        if (isValid) {
            return null;
        } else {
            requiredError.setVisibility(View.VISIBLE);
            return "";
        }
    }

    @Override
    public void onClick(View v) {
        if (fragmentManager == null) {
            return;
        }

        // If the current text does not parse, the picker opens at 0:00, which is midnight.
        int hourOfDay = 0;
        int minute = 0;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateFormat.parse(textView.getText().toString()));
            hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
        } catch (ParseException ignored) {
        }

        TimePickerDialogFragment timePickerDialogFragment = TimePickerDialogFragment.create(hourOfDay, minute);
        timePickerDialogFragment.setListener(this);
        // Shown with the same tag that buildView looks up, so a rebuild of the form can find this
        // dialog and remove it.
        timePickerDialogFragment.show(fragmentManager, TimePickerDialogFragment.class.getSimpleName());
        // Opening the picker is taken as the user dealing with the error, so the message is hidden
        // before a time is chosen.
        requiredError.setVisibility(View.GONE);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Ignores a callback whose picker view is not on screen, and leaves the text unchanged.
        if (!view.isShown()) {
            return;
        }

        // Only the hour and minute are set on today's calendar. Only these fields matter because
        // the text is formatted with the time-only format, so 14 and 30 give that format's
        // rendering of 14:30.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        textView.setText(dateFormat.format(calendar.getTime()));
        textView.setError(null);
    }
}
