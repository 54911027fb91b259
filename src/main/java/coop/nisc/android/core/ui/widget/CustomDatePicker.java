package coop.nisc.android.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import coop.nisc.android.core.databinding.CustomDatePickerBinding;

/**
 * A field that shows a chosen date beside a calendar image. It inflates custom_date_picker into
 * itself; its owner opens the date dialog from the click listener.
 */
public class CustomDatePicker extends FrameLayout {

    private final CustomDatePickerBinding binding;

    public CustomDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CustomDatePickerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setText(String text) {
        binding.datePickerText.setText(text);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        binding.datePickerText.setEnabled(enabled);
        binding.calendarImage.setEnabled(enabled);
    }
}
