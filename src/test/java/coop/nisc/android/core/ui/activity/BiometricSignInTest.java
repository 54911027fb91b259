/*
 * Tests sign-in from LoginActivity through the biometric prompt and the fingerprint dialog, with
 * Robolectric shadows reporting each sensor outcome. Each test starts a seeded server, points the
 * app at its co-op and marks biometrics as available. Credentials stored at an earlier sign-in, or
 * put in place by startWithStoredCredentials, make the screen offer the prompt as soon as it
 * starts. A success is judged by HomeActivity being started and by the stored oauthToken belonging
 * to the member on the server. A failure or error must leave the screen open with no token stored.
 * The helpers idle the main looper or poll before reading any result.
 */
package coop.nisc.android.core.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static coop.nisc.android.core.ui.activity.SignInTest.providerPreferences;
import static coop.nisc.android.core.ui.activity.SignInTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import coop.nisc.android.core.R;
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.server.provider.SignedInMember;
import coop.nisc.android.core.ui.dialog.FingerprintDialogFragment;

import coopserver.CoopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;

/**
 * Fingerprint and biometric sign-in from the sign-in screen, with Robolectric's biometric prompt
 * and fingerprint manager in place of the sensor and the co-op server stand-in behind them.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricSignInTest {
    private static final String EMAIL = "member@demo.coop";
    private static final String PASSWORD = "Member#2024";

    private CoopServer server;

    @Before
    public void startServer() throws Exception {
        // A seeded server without a signed-in member, since these tests sign in themselves.
        server = CoopServer.seeded().start();
        SignedInMember.chooseCoop(server);
        Context context = RuntimeEnvironment.getApplication();
        ((ShadowBiometricManager) Shadow.extract(context.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
    }

    @After
    public void stopServer() {
        SignedInMember.stop(server);
    }

    @Test
    public void allowingItAtSignInOffersThePromptNextTimeAndItsSuccessSignsIn() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity first = controller.get();
        // Nothing is stored yet, so the first screen must not raise a prompt on start.
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());
        ((EditText) first.findViewById(R.id.login_user_name)).setText(EMAIL);
        ((EditText) first.findViewById(R.id.login_password)).setText(PASSWORD);
        ((CheckBox) first.findViewById(R.id.login_biometric)).setChecked(true);
        first.findViewById(R.id.login_button).performClick();
        waitForHome(first);
        // Destroying the first screen and dropping only the token stands for a later launch: still
        // set up for biometrics, but signed out.
        controller.pause().stop().destroy();
        // commit writes synchronously, so the next screen reads the preferences without the token.
        providerPreferences().edit().remove("oauthToken").commit();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The biometric choice made at the first sign-in is remembered on the new screen.
        assertTrue(((CheckBox) login.findViewById(R.id.login_biometric)).isChecked());
        // Succeeding the current session only works if the new screen raised a prompt when it
        // started.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();

        waitForHome(login);
        // The token saved by this sign-in maps to EMAIL on the server, so the stored credentials
        // were really used.
        assertEquals(EMAIL, server.store().memberForToken(providerPreferences().getString("oauthToken", null)));
    }

    @Test
    public void aFailureOrAnErrorShowsItsMessageAndKeepsTheSignInScreen() {
        LoginActivity login = startWithStoredCredentials();

        // A single failed match shows the retry message; an error after it replaces that message
        // with the text passed to the callback.
        ShadowBiometricPrompt.failCurrentSessionOnce();
        assertEquals("Not recognized. Try again.", shownMessage(login));
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts.");
        assertEquals("Too many attempts.", shownMessage(login));

        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // The empty default means no token was ever stored.
        assertEquals("", providerPreferences().getString("oauthToken", ""));
    }

    @Test
    public void aCancelledPromptShowsNothing() {
        LoginActivity login = startWithStoredCredentials();

        ShadowBiometricPrompt.cancelCurrentSession();
        // Idling runs any posted work, so a message dialog the cancel might post would be added
        // before the check for none.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(login.getSupportFragmentManager().findFragmentByTag(LoginActivity.BIOMETRIC_MESSAGE_DIALOG_TAG));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theFingerprintDialogShowsAFailureAndItsSuccessSignsIn() {
        Context context = RuntimeEnvironment.getApplication();
        // Declares the fingerprint feature on the package manager before the screen starts.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        LoginActivity login = startWithStoredCredentials();
        // The dialog is shown directly here; idling commits the fragment transaction so
        // findFragmentByTag can return it.
        new FingerprintDialogFragment().show(login.getSupportFragmentManager(), FingerprintDialogFragment.TAG);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag(FingerprintDialogFragment.TAG);
        // The fingerprint manager's shadow delivers the failure and success below to whatever
        // callback the dialog registered.
        ShadowFingerprintManager sensor = Shadow.extract(context.getSystemService(FingerprintManager.class));

        sensor.authenticationFails();
        // A failed match updates the dialog's status line and keeps the dialog open.
        assertEquals("Not recognized. Try again.", ((TextView) dialog.requireDialog().findViewById(R.id.fingerprint_status)).getText().toString());
        sensor.authenticationSucceeds();

        waitForHome(login);
        // After a success the dialog is dismissed as home is started.
        assertNull(login.getSupportFragmentManager().findFragmentByTag(FingerprintDialogFragment.TAG));
        assertEquals(EMAIL, server.store().memberForToken(providerPreferences().getString("oauthToken", null)));
    }

    /**
     * The sign-in screen of a member who allowed the fingerprint sign-in at an earlier sign-in.
     */
    private static LoginActivity startWithStoredCredentials() {
        // Email and password go into the provider's preferences, and the biometric_login flag into
        // the global ones, before the screen is built.
        providerPreferences().edit().putString("email", EMAIL).putString("password", PASSWORD).commit();
        SmartHubToothpick.getInjector().getInstance(PreferenceManager.class).getGlobalPreferences().edit()
                .putBoolean("biometric_login", true).commit();
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static String shownMessage(LoginActivity login) {
        // Idling first lets a posted message dialog be added and shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag(LoginActivity.BIOMETRIC_MESSAGE_DIALOG_TAG);
        return ((TextView) dialog.requireDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void waitForHome(LoginActivity login) {
        Intent[] next = new Intent[1];
        // A one-element array lets the waitFor lambda keep the intent it finds for the check after
        // it.
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
