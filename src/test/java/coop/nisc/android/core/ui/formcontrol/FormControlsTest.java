/*
 * Each test creates a control of one FormControlType through FormControl.create and lets it build
 * its view into a fresh LinearLayout. The setting it builds from carries the given required flag,
 * the type's name as its label, and the options. The test then drives the control with setValue
 * and checks getValue, toBundle and validate. validate is expected to give null when the value
 * passes and an empty string when a required value is missing. The build helper stores the
 * container in a field so a test can find views the control added, such as its required-error
 * message. It replaces the container on every call, so a lookup always sees the last control
 * built.
 */
package coop.nisc.android.core.ui.formcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import coop.nisc.android.core.R;
import coop.nisc.android.core.pojo.contactus.ContactUsFormSettings;
import coop.nisc.android.core.pojo.contactus.FormControlSetting;
import coop.nisc.android.core.pojo.contactus.FormControlType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * A custom form's controls: what each gives as its value, keeps across a recreation, and refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class FormControlsTest {
    private Activity activity;
    /**
     * This field is set by build and points at the layout of the most recently built control.
     */
    private LinearLayout container;

    @Before
    public void openScreen() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aMultiSelectGivesTheCheckedLabelsKeepsTheirIndexesAndRefusesNoneWhenRequired() {
        FormControl control = build(FormControlType.MULTI_SELECT, true, "Phone", "E-mail", "Letter");
        // With nothing checked, a required multi-select fails validation with an empty string.
        assertEquals("", control.validate(activity));

        // setValue takes option indexes separated by spaces, so "0 2" checks Phone and Letter.
        // getValue joins their labels with ", ", while toBundle gives the indexes back in the form
        // setValue accepts, which is what a recreation restores from.
        control.setValue("0 2");
        assertEquals("Phone, Letter", control.getValue());
        assertEquals("0 2", control.toBundle());
        assertNull(control.validate(activity));
    }

    @Test
    public void aRequiredTimeRefusesItsPlaceholderAndAPriceStartsAtZeroDollars() {
        FormControl time = build(FormControlType.TIME, true);
        // Given null, the time control is left on its placeholder, which reads back as an empty
        // value and so fails the required check.
        time.setValue(null);
        assertEquals("", time.getValue());
        assertEquals("", time.validate(activity));

        FormControl price = build(FormControlType.PRICE, true);
        // Given null, a price starts at $0.00 instead, which counts as a value, so the required
        // price passes.
        price.setValue(null);
        assertEquals("$0.00", price.getValue());
        assertNull(price.validate(activity));
    }

    @Test
    public void aRequiredPriceShowsItsErrorOnlyWhileEmpty() {
        FormControl price = build(FormControlType.PRICE, true);
        // An empty string, unlike null, leaves the price empty, so validation fails and the
        // required-error view becomes visible. A valid value afterwards hides it again.
        price.setValue("");
        assertEquals("", price.validate(activity));
        assertEquals(View.VISIBLE, container.findViewById(R.id.required_error_message).getVisibility());

        price.setValue("$5.00");
        assertNull(price.validate(activity));
        assertEquals(View.GONE, container.findViewById(R.id.required_error_message).getVisibility());
    }

    private FormControl build(FormControlType type, boolean required, String... options) {
        FormControlSetting setting = new FormControlSetting();
        setting.setControlType(type);
        setting.setRequired(required);
        setting.setLabel(type.name());
        // When no options are passed, the varargs array is empty and the setting gets an empty
        // list rather than null.
        setting.setOptions(Arrays.asList(options));
        FormControl control = FormControl.create(type);
        container = new LinearLayout(activity);
        control.buildView(activity, container, setting, new ContactUsFormSettings());
        return control;
    }
}
