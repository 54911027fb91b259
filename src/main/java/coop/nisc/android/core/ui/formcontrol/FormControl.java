package coop.nisc.android.core.ui.formcontrol;

import android.content.Context;
import android.view.ViewGroup;

import coop.nisc.android.core.pojo.contactus.ContactUsFormSettings;
import coop.nisc.android.core.pojo.contactus.FormControlSetting;
import coop.nisc.android.core.pojo.contactus.FormControlType;

/**
 * One control of a custom form: it builds its views into the form, holds the member's value and
 * says whether that value may be sent.
 */
public abstract class FormControl {

    /**
     * The control that shows a setting of this type.
     */
    public static FormControl create(FormControlType type) {
        switch (type) {
            case PRICE:
                return new PriceControl();
            case RADIO_BUTTON:
                return new RadioButtonControl();
            case MULTI_SELECT:
                return new MultiSelectControl();
            case TIME:
                return new TimeControl();
            default:
                return new TextBoxControl();
        }
    }

    public abstract void buildView(Context context, ViewGroup container, FormControlSetting setting, ContactUsFormSettings settings);

    public abstract void setValue(String value);

    public abstract String getValue();

    /**
     * Null when the value may be sent; otherwise the control shows its error.
     */
    public String validate(Context context) {
        return null;
    }

    /**
     * The value as saved across a recreation, read back by setValue.
     */
    public String toBundle() {
        return getValue();
    }
}
