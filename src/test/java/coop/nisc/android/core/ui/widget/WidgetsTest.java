/*
 * Inflates project layouts through their generated view bindings, under an activity given
 * AppTheme, and exercises one custom view per test. The views covered are the content/progress
 * switcher, the floating-label edit text, the floating spinner, the tag panel and the custom
 * switch. Each test reaches its view through a binding field, calls the view's own methods and
 * checks visibilities, text and listener calls. The spinner test idles the main looper after each
 * selection so that posted selection work has run before checking.
 */
package coop.nisc.android.core.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.AccountItemBillingBinding;
import coop.nisc.android.core.databinding.CreditDebitAddUpdateAddressFieldsBinding;
import coop.nisc.android.core.databinding.EditNormalSettingsCellBinding;
import coop.nisc.android.core.databinding.FragmentEmailContactBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules of the project's own views, in layouts shown by an activity.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private Activity activity;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the inflater is taken, so every binding inflated later resolves
        // AppTheme's attributes.
        activity.setTheme(R.style.AppTheme);
        inflater = LayoutInflater.from(activity);
    }

    @Test
    public void contentComesBackAsItWasAfterProgress() {
        FragmentEmailContactBinding binding = FragmentEmailContactBinding.inflate(inflater);
        ContentEmptyProgressView switcher = binding.emailProgressSwitcher;
        // The switcher's first child is treated as the content view.
        View content = switcher.getChildAt(0);
        View progressHeadline = switcher.findViewById(R.id.internal_progress_headline);
        // The progress headline exists in the layout but is not shown until progress is requested.
        assertFalse(progressHeadline.isShown());

        switcher.showProgressView();
        assertEquals(View.GONE, content.getVisibility());
        switcher.showContentView();
        assertEquals(View.VISIBLE, content.getVisibility());

        // In the second round, the content is set INVISIBLE and the error view GONE before
        // switching. After progress and back, both keep those states, so showContentView restores
        // the content's earlier visibility rather than forcing VISIBLE.
        binding.emailError.setVisibility(View.GONE);
        content.setVisibility(View.INVISIBLE);
        switcher.showProgressView();
        switcher.showContentView();
        assertEquals(View.INVISIBLE, content.getVisibility());
        assertEquals(View.GONE, binding.emailError.getVisibility());
    }

    @Test
    public void floatingEditTextFloatsItsHintOverTextAndKeepsItsLength() {
        FloatingEditText field = FragmentEmailContactBinding.inflate(inflater).newEmail;
        // The floating label is the field's first child.
        TextView label = (TextView) field.getChildAt(0);
        field.setHint("Email");
        // With a hint but no text, the floating label stays invisible.
        assertEquals(View.INVISIBLE, label.getVisibility());

        // A max length of 3 cuts "12345" down to "123". Once text is present, the label shows the
        // hint text above it.
        field.setMaxLength(3);
        field.setText("12345");
        assertEquals("123", field.getText());
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("Email", label.getText().toString());

        // Disabling the wrapper must disable the inner EditText that takes the input.
        field.setEnabled(false);
        assertFalse(field.getEditText().isEnabled());
    }

    @Test
    public void floatingSpinnerHidesItsTextOnTheLabelItemAndReportsSelections() {
        FrameLayout parent = new FrameLayout(activity);
        // The fields are inflated into a parent set as the activity's content, so the spinner sits
        // in the activity's window.
        activity.setContentView(parent);
        FloatingSpinner spinner = CreditDebitAddUpdateAddressFieldsBinding.inflate(inflater, parent).state;
        TextView floatingText = spinner.findViewById(R.id.floating_text);
        List<Integer> selected = new ArrayList<>();
        // Every position the listener reports is collected, and only the last one is checked.
        spinner.setListener(selected::add);
        spinner.setFloatingText("State");
        spinner.setAdapter(new ArrayAdapter<>(activity, R.layout.list_simple_item,
                new String[]{"Choose a state", "Alabama", "Alaska"}));
        // Idling runs the initial selection of position 0. That position is "Choose a state", the
        // label item, so the floating text stays invisible.
        ShadowLooper.idleMainLooper();
        assertEquals(View.INVISIBLE, floatingText.getVisibility());

        spinner.getSpinner().setSelection(2);
        ShadowLooper.idleMainLooper();
        assertEquals("Alaska", spinner.getSelectedItem());
        assertEquals(View.VISIBLE, floatingText.getVisibility());
        // 2 is Alaska's index in the array, and it must be the last position reported.
        assertEquals(Integer.valueOf(2), selected.get(selected.size() - 1));

        spinner.getSpinner().setSelection(0);
        ShadowLooper.idleMainLooper();
        // Back on position 0, switching off first-item-is-label must make the floating text show
        // even for item 0.
        spinner.setFirstItemIsLabel(false);
        assertEquals(View.VISIBLE, floatingText.getVisibility());
    }

    @Test
    public void tagPanelAddsAChipForEachTagAndClearsThem() {
        TagPanel panel = AccountItemBillingBinding.inflate(inflater).tagPanel;
        // The third argument becomes the chip's view id, which findViewById(1) finds below.
        panel.addTag(new TagPanel.Tag("Past due", Color.RED, 1));
        panel.addTag(new TagPanel.Tag("Budget", Color.GRAY, 7));

        assertEquals(2, panel.getChildCount());
        TextView chip = panel.findViewById(1);
        assertEquals("Past due", chip.getText().toString());
        // The tag's colour is applied as the chip's background ColorDrawable.
        assertEquals(Color.RED, ((ColorDrawable) chip.getBackground()).getColor());

        panel.clearTags();
        assertEquals(0, panel.getChildCount());
    }

    @Test
    public void customSwitchTellsItsListenerOfEachChange() {
        CustomSwitch customSwitch = EditNormalSettingsCellBinding.inflate(inflater).contactSwitch;
        int[] changes = {0};
        customSwitch.setListener(() -> changes[0]++);

        // Setting true twice and then toggling gives 2 changes. The repeated setChecked(true) must
        // not notify, while the toggle back to false does.
        customSwitch.setChecked(true);
        customSwitch.setChecked(true);
        customSwitch.toggle();

        assertEquals(2, changes[0]);
        assertFalse(customSwitch.isChecked());
    }
}
