/*
 * Checks the home dashboard after a real sign-in through LoginActivity against a seeded
 * CoopServer, which setup starts and sets as the chosen co-op. Each test edits the server's JSON
 * store before or after signing in. It then uses SignInTest.waitFor to poll until the screen or
 * the store reflects work done in the background. signIn captures the Intent that the sign-in
 * screen starts and builds HomeActivity from it, and termsDialog waits until the terms fragment
 * has its dialog. Prompts are answered by clicking their dialog buttons, and the outcomes are read
 * back from the store or from the injected SharedPreferences.
 */
package coop.nisc.android.core.ui.activity;

import static coop.nisc.android.core.ui.activity.SignInTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

import coop.nisc.android.core.R;
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.intent.IntentExtra;
import coop.nisc.android.core.preference.ContactUsPreferences;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.server.provider.SignedInMember;
import coop.nisc.android.core.ui.dialog.PaperlessBillingDialogFragment;
import coop.nisc.android.core.ui.dialog.TermsAndConditionsDialogFragment;
import coop.nisc.android.core.ui.fragment.MessageDialogFragment;

import coopserver.CoopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * The home dashboard after sign-in against the co-op server stand-in: the bill and prepaid cards,
 * pull to refresh, and the terms, paperless and custom prompts at sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {
    /**
     * A seeded member with terms still to accept, so signing in as this member raises the terms
     * dialog.
     */
    private static final String TERMS_MEMBER = "terms@demo.coop";

    /**
     * Created fresh for each test; holds the members, accounts, profiles and configuration that
     * the tests edit.
     */
    private CoopServer server;

    @Before
    public void startServer() throws Exception {
        // Setup only seeds the server and points the app at it; each test signs in itself, so it
        // can pick its member and first change the settings that sign-in reads.
        server = CoopServer.seeded().start();
        SignedInMember.chooseCoop(server);
    }

    @After
    public void stopServer() {
        SignedInMember.stop(server);
    }

    @Test
    public void theBillCardShowsTheSeededAccountsTotalDueAndPayOpensBillPay() {
        HomeActivity home = signIn("member@demo.coop", "Member#2024");

        // The total due for the seeded accounts appears only after the summary loads in the
        // background, hence the polling.
        waitFor(() -> "$215.62".contentEquals(((TextView) home.findViewById(R.id.bill_amount)).getText()));
        assertTrue(home.findViewById(R.id.home_pay_button).isShown());
        assertFalse(home.findViewById(R.id.pay_bill_offline_reason).isShown());
        assertFalse(home.findViewById(R.id.prepaid_account_cont).isShown());
        PreferenceManager preferenceManager = SmartHubToothpick.getInjector().getInstance(PreferenceManager.class);
        // Waits until the contact-us options are available, so that this part of the sign-in
        // loading has finished before the tap.
        waitFor(() -> ContactUsPreferences.Companion.getCoopContactUsOptions(home, preferenceManager) != null);

        home.findViewById(R.id.home_pay_button).performClick();
        // The pay button starts MakeAPaymentHomeActivity directly, with no looper work needed.
        assertEquals(MakeAPaymentHomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pullingToRefreshReloadsTheBillCard() throws Exception {
        HomeActivity home = signIn("member@demo.coop", "Member#2024");
        TextView amount = home.findViewById(R.id.bill_amount);
        waitFor(() -> "$215.62".contentEquals(amount.getText()));
        // Zeroing the first account's total due on the server removes its 84.12 from 215.62,
        // leaving 131.50, so the new figure shows only if the refresh fetched again.
        server.store().accounts("member@demo.coop").get(0).getAsJsonObject().getAsJsonObject("summary").addProperty("totalAmtDue", 0);

        // SwipeRefreshLayout offers no public way to fire its listener, so reflection reads the
        // private mListener field and calls onRefresh as a pull would; if the library renames that
        // field, this fails.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.swipe_container))).onRefresh();

        waitFor(() -> "$131.50".contentEquals(amount.getText()));
    }

    @Test
    public void thePaperlessPromptSavesTheMembersChoiceOnTheServer() {
        JsonObject member = server.store().member("member@demo.coop");
        // FIRST_LOGIN_ON together with paperBillsActionRequired on the profile makes the app ask;
        // both are set before signIn so that the first load sees them.
        server.store().data().getAsJsonObject("configuration").getAsJsonObject("settings").addProperty("paperBillsPrompt", "FIRST_LOGIN_ON");
        JsonObject profile = new JsonObject();
        profile.addProperty("paperBillsActionRequired", true);
        server.store().data().getAsJsonObject("profiles").add("member@demo.coop", profile);
        HomeActivity home = signIn("member@demo.coop", "Member#2024");
        // A one-slot array lets the lambda keep the fragment it found, because lambdas can only
        // capture effectively final locals.
        DialogFragment[] prompt = new DialogFragment[1];
        // Waits for both the fragment and its dialog, since the fragment can be present before its
        // dialog exists.
        waitFor(() -> (prompt[0] = (DialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag(PaperlessBillingDialogFragment.class.getName())) != null && prompt[0].getDialog() != null);

        ((AlertDialog) prompt[0].getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The positive answer turns paperBills on for the member on the server and clears the
        // profile's action flag.
        waitFor(() -> member.get("paperBills").getAsBoolean());
        assertFalse(profile.get("paperBillsActionRequired").getAsBoolean());
    }

    @Test
    public void theCoopsCustomPromptIsShownAndMarkedSeen() {
        // Turns on a first-login custom prompt at version 2; once it is shown, the app records
        // that version on the member's profile.
        JsonObject settings = server.store().data().getAsJsonObject("configuration").getAsJsonObject("settings");
        settings.addProperty("enableCustomPrompt", true);
        settings.addProperty("customPromptFrequency", "FIRST_LOGIN");
        settings.addProperty("customPromptTitle", "Annual meeting");
        settings.addProperty("mobileCustomPromptText", "Join us on May 4.");
        settings.addProperty("mobileCustomPromptVersion", 2);
        HomeActivity home = signIn("member@demo.coop", "Member#2024");

        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.TAG) != null);
        JsonObject profiles = server.store().data().getAsJsonObject("profiles");
        // The profile may not exist until the app writes it, so both checks guard the read.
        waitFor(() -> profiles.has("member@demo.coop") && profiles.getAsJsonObject("member@demo.coop").has("lastViewedCustomPromptVersionMobile"));
        assertEquals(2, profiles.getAsJsonObject("member@demo.coop").get("lastViewedCustomPromptVersionMobile").getAsInt());
    }

    @Test
    public void aMemberWithAPrepaidAccountSeesThePrepaidCard() {
        HomeActivity home = signIn("prepaid@demo.coop", "Prepaid#2024");

        waitFor(() -> home.findViewById(R.id.prepaid_account_cont).isShown());
        // A negative balance counts as a credit, so the label switches to the credit text; 13 is
        // the estimated time shown for the seeded prepaid account.
        assertEquals("-$42.50", ((TextView) home.findViewById(R.id.prepaid_balance)).getText().toString());
        assertEquals(home.getString(R.string.bill_pay_label_prepaid_balance_credit), ((TextView) home.findViewById(R.id.prepaid_balance_lbl)).getText().toString());
        assertEquals("13", ((TextView) home.findViewById(R.id.prepaid_est_time)).getText().toString());
        home.findViewById(R.id.prepaid_pay_button).performClick();
        Intent pay = shadowOf(home).getNextStartedActivity();
        assertEquals(MakeAPaymentHomeActivity.class.getName(), pay.getComponent().getClassName());
        // The payment screen receives exactly one account in the ACCOUNT_LIST extra.
        assertEquals(1, pay.getParcelableArrayListExtra(IntentExtra.ACCOUNT_LIST).size());
    }

    @Test
    public void theTermsAreAskedOnceAndTheAcceptanceIsStoredOnTheServer() {
        HomeActivity home = signIn(TERMS_MEMBER, "Terms#2024");
        DialogFragment terms = termsDialog(home);
        PreferenceManager preferenceManager = SmartHubToothpick.getInjector().getInstance(PreferenceManager.class);
        // As in the bill-card test, this waits for the contact-us options before the dialog is
        // used.
        waitFor(() -> ContactUsPreferences.Companion.getCoopContactUsOptions(home, preferenceManager) != null);
        assertEquals("Terms and Conditions", ((TextView) terms.requireDialog().findViewById(R.id.top_level_terms_title)).getText().toString());

        // Accepting should record one acceptance at major version 3 and empty the list of term
        // types that need approval.
        terms.requireDialog().findViewById(R.id.btn_accept).performClick();

        JsonObject profile = server.store().data().getAsJsonObject("profiles").getAsJsonObject(TERMS_MEMBER);
        waitFor(() -> profile.getAsJsonArray("acceptedTerms").size() == 1);
        // The second wait ensures that the dialog has closed before the asserts run.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(TermsAndConditionsDialogFragment.class.getName()) == null);
        assertEquals(1, profile.getAsJsonArray("acceptedTerms").size());
        assertEquals(0, profile.getAsJsonArray("termTypesRequiringApproval").size());
        assertEquals(3, profile.getAsJsonArray("acceptedTerms").get(0).getAsJsonObject().get("termMajorVersionAccepted").getAsInt());
    }

    @Test
    public void decliningTheTermsAndConfirmingSignsOut() {
        HomeActivity home = signIn(TERMS_MEMBER, "Terms#2024");
        DialogFragment terms = termsDialog(home);

        // Declining asks for confirmation in a dialog fragment under its own tag, and the same
        // fragment-then-dialog wait applies.
        terms.requireDialog().findViewById(R.id.btn_decline).performClick();
        DialogFragment[] confirmation = new DialogFragment[1];
        waitFor(() -> (confirmation[0] = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("SMARTHUB_MOBILE_MAIN")) != null
                && confirmation[0].getDialog() != null);
        ((AlertDialog) confirmation[0].getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Confirming the decline returns to LoginActivity and drops the stored oauthToken from the
        // injected preferences.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", providerPreferences().getString("oauthToken", ""));
    }

    /**
     * Signs in on the sign-in screen and opens the home screen it leads to.
     */
    private static HomeActivity signIn(String email, String password) {
        // Uses a new LoginActivity for each call; the wait lasts until the sign-in request
        // finishes and the screen starts its next activity, whose Intent then builds the
        // HomeActivity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_user_name)).setText(email);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
    }

    /**
     * The same wait as for the paperless prompt: both the fragment under the terms tag and its
     * dialog must exist before it returns.
     */
    private static DialogFragment termsDialog(HomeActivity home) {
        DialogFragment[] dialog = new DialogFragment[1];
        waitFor(() -> (dialog[0] = (DialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag(TermsAndConditionsDialogFragment.class.getName())) != null && dialog[0].getDialog() != null);
        return dialog[0];
    }

    private static SharedPreferences providerPreferences() {
        // The injected SharedPreferences that hold the sign-in state, including the token checked
        // after sign-out.
        return SmartHubToothpick.getInjector().getInstance(SharedPreferences.class);
    }
}
