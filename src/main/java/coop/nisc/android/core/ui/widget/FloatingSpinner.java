/*
 * Wraps the spinner and floating label from floating_spinner. Each selection, adapter change or
 * label-mode change runs updateFloatingText. That method hides the label while the first item or
 * no item is selected, when the first item acts as a label. Selections are also forwarded, by
 * position, to the listener if one is set.
 */
package coop.nisc.android.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import coop.nisc.android.core.databinding.FloatingSpinnerBinding;

/**
 * A spinner with a label floating above it. It inflates floating_spinner into itself. When the
 * first item is a label (the default), the floating text hides while that item is selected, since
 * the item itself then names the field.
 */
public class FloatingSpinner extends FrameLayout {

    /**
     * Told the position of each selection.
     */
    public interface FloatingSpinnerListener {
        void onItemSelected(int position);
    }

    private final FloatingSpinnerBinding binding;
    /**
     * When false, the floating text is shown whatever is selected.
     */
    private boolean firstItemIsLabel = true;
    /**
     * Null until setListener; selections before that only update the floating text.
     */
    private FloatingSpinnerListener listener;

    public FloatingSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = FloatingSpinnerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Visibility is settled before the listener runs, so the listener sees the current
                // state.
                updateFloatingText();
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                updateFloatingText();
            }
        });
        // With no adapter yet, the selected position is -1, so the floating text starts hidden
        // while the first item is a label.
        updateFloatingText();
    }

    public Spinner getSpinner() {
        return binding.spinner;
    }

    public void setAdapter(SpinnerAdapter adapter) {
        binding.spinner.setAdapter(adapter);
        // A new adapter can change the selection, so visibility is checked again.
        updateFloatingText();
    }

    public void setFloatingText(String text) {
        binding.floatingText.setText(text);
    }

    public void setFirstItemIsLabel(boolean firstItemIsLabel) {
        this.firstItemIsLabel = firstItemIsLabel;
        updateFloatingText();
    }

    public Object getSelectedItem() {
        return binding.spinner.getSelectedItem();
    }

    public void setListener(FloatingSpinnerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Forwarded because the frame's enabled state does not reach the inner spinner.
        binding.spinner.setEnabled(enabled);
    }

    private void updateFloatingText() {
        // For example, position 0 or -1 with the label mode gives INVISIBLE, and position 2 gives
        // VISIBLE.
        boolean labelShown = firstItemIsLabel && binding.spinner.getSelectedItemPosition() <= 0;
        binding.floatingText.setVisibility(labelShown ? INVISIBLE : VISIBLE);
    }
}
