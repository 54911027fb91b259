/*
 * Builds a vertical pair of a label TextView over an EditText. A text watcher shows the label
 * whenever the entry holds text. The hint from XML or setHint goes to both views, so the same
 * words appear inside the empty field and above the filled one. The remaining methods forward to
 * the inner EditText, which owns the text, input type, length filter and error.
 */
package coop.nisc.android.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text entry whose hint (android:hint, or setHint) floats above it as a label once text is
 * entered.
 */
public class FloatingEditText extends LinearLayout {

    private final TextView label;
    private final EditText editText;

    public FloatingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        label = new TextView(context);
        // INVISIBLE rather than GONE keeps the label's space, so the entry does not move when the
        // label appears.
        label.setVisibility(INVISIBLE);
        editText = new EditText(context);
        // afterTextChanged also fires for setText, so text set in code shows the label too.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, typing "a" shows the label and deleting it hides the label again.
                label.setVisibility(s.length() == 0 ? INVISIBLE : VISIBLE);
            }
        });
        addView(label);
        addView(editText);
        // Reads only android:hint. When the attribute is absent, getString gives null and both
        // views get no hint.
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        setHint(attributes.getString(0));
        attributes.recycle();
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setHint(String hint) {
        label.setText(hint);
        editText.setHint(hint);
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    /**
     * Replaces every filter on the entry with this single length limit.
     */
    public void setMaxLength(int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setError(String error) {
        editText.setError(error);
    }

    /**
     * The layout's own enabled state does not reach its children, so it is passed on to the entry
     * here.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }

    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);
        editText.setFocusable(focusable);
    }
}
