package coop.nisc.android.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The app's on/off switch. Its listener hears every change of the checked state.
 */
public class CustomSwitch extends SwitchCompat {

    /**
     * Told each time the switch turns on or off, by the user or by setChecked.
     */
    public interface CustomSwitchListener {
        void onCheckedChanged();
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(final CustomSwitchListener listener) {
        setOnCheckedChangeListener((button, isChecked) -> listener.onCheckedChanged());
    }
}
