/*
 * Fixes a vertical orientation and inflates passphrase_floating_edit_text into itself. All the
 * passphrase entry's views come from that layout.
 */
package coop.nisc.android.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import coop.nisc.android.core.databinding.PassphraseFloatingEditTextBinding;

/**
 * A passphrase entry with a floating label. It inflates passphrase_floating_edit_text into itself.
 */
public class PassphraseFloatingEditText extends LinearLayout {

    public PassphraseFloatingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Passing true attaches the inflated views to this layout.
        PassphraseFloatingEditTextBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
