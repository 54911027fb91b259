/*
 * Stores the start hour and minute in arguments. onCreateDialog builds a platform TimePickerDialog
 * from them and picks a 12- or 24-hour clock from the device setting each time.
 */
package coop.nisc.android.core.ui.dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * A time picker opened at the given hour and minute; the listener gets the picked time.
 */
public class TimePickerDialogFragment extends DialogFragment {
    private static final String HOUR = "hour";
    private static final String MINUTE = "minute";

    /**
     * Passed to TimePickerDialog when the dialog is built, so it must be set before the dialog is
     * shown; a later set does not reach an existing dialog, and the listener is not kept across
     * recreation.
     */
    private TimePickerDialog.OnTimeSetListener listener;

    public static TimePickerDialogFragment create(int hour, int minute) {
        Bundle args = new Bundle();
        args.putInt(HOUR, hour);
        args.putInt(MINUTE, minute);
        TimePickerDialogFragment fragment = new TimePickerDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(TimePickerDialog.OnTimeSetListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The hour is 0 to 23 in both clock modes; is24HourFormat only changes how the picker
        // displays it.
        return new TimePickerDialog(requireContext(), listener, requireArguments().getInt(HOUR), requireArguments().getInt(MINUTE), DateFormat.is24HourFormat(requireContext()));
    }
}
