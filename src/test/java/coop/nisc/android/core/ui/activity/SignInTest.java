/*
 * Drives sign-in, token refresh, sign-out and session expiry under Robolectric against a freshly
 * seeded CoopServer for each test. The sign-in state is the oauth token in the injected
 * SharedPreferences: tests preset it with commit, read it back, and compare it with the server
 * store's record of which member a token belongs to. Network work runs on other threads, so tests
 * wait through waitFor, which idles the main looper in 10 ms steps for up to 10 seconds;
 * PaymentMethodsTest uses the same waitFor. The signIn helper types credentials, clicks sign-in
 * and returns the first activity intent the login screen starts.
 */
package coop.nisc.android.core.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import coop.nisc.android.core.R;
import coop.nisc.android.core.database.repository.AccountRepository;
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.intent.IntentExtra;
import coop.nisc.android.core.server.service.OauthRefreshJobService;

import coop.nisc.android.core.server.provider.SignedInMember;

import coopserver.CoopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Semaphore;
import java.util.function.BooleanSupplier;

/**
 * The start against the co-op server stand-in: sign-in from the launcher to the home screen, a
 * refused sign-in, the token refresh job and the end of an expired session.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Credentials the seeded server accepts; the refresh and sign-out tests also sign in with them
     * directly on the store.
     */
    private static final String EMAIL = "member@demo.coop";
    private static final String PASSWORD = "Member#2024";

    private CoopServer server;

    @Before
    public void startServer() throws Exception {
        // Only points the app at the co-op; tests that need a token sign in or write one
        // themselves.
        server = CoopServer.seeded().start();
        SignedInMember.chooseCoop(server);
    }

    @After
    public void stopServer() {
        SignedInMember.stop(server);
    }

    @Test
    public void signingInReachesHomeWithTheMembersAccounts() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent home = signIn(login, EMAIL, PASSWORD);

        // The login extra carries the sign-in response on to the home screen.
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertNotNull(home.getParcelableExtra(IntentExtra.LOGIN_RESPONSE));
        // The stored token must be one the server issued to this member.
        assertEquals(EMAIL, server.store().memberForToken(providerPreferences().getString("oauthToken", null)));
        JobScheduler jobScheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Sign-in also leaves a pending job with id 9 in the JobScheduler.
        assertNotNull(jobScheduler.getPendingJob(9));

        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // The accounts text is one TextView whose exact text joins the count and both account
        // lines with newlines.
        waitFor(() -> findText(homeActivity.getWindow().getDecorView(), "2 accounts\nAccount 100201\nAccount 100202"));
        // The accounts also reach the local repository; that write is awaited on its own.
        waitFor(() -> SmartHubToothpick.getInjector().getInstance(AccountRepository.class).getAccounts(null).size() == 2);
    }

    @Test
    public void aWrongPasswordKeepsTheSignInScreenAndShowsTheError() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        enter(login, EMAIL, "wrong");
        login.findViewById(R.id.login_button).performClick();
        // The refusal arrives as a dialog fragment; idling then shows its dialog for ShadowDialog
        // to find.
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag(LoginActivity.SIGN_IN_ERROR_DIALOG_TAG) != null);
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("The e-mail address or password is incorrect.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // No token was stored, so the default empty string comes back.
        assertEquals("", providerPreferences().getString("oauthToken", ""));
    }

    @Test
    public void aScreenTurnedDuringTheSignInDropsItsProgressDialog() {
        Semaphore answer = new Semaphore(0);
        // Holds the token request on the server thread until released, then fails it with 503, so
        // the sign-in is still outstanding while the screen is recreated.
        server.route("POST", "/oauth/token", request -> {
            answer.acquireUninterruptibly();
            throw new CoopServer.HttpError(503, "Try again.");
        });
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        enter(controller.get(), EMAIL, PASSWORD);
        controller.get().findViewById(R.id.login_button).performClick();
        // Runs the click's main-looper work so the sign-in has started before the screen turns.
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys and rebuilds the activity as a configuration change does, giving a new
        // LoginActivity instance.
        LoginActivity login = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Lets the held request fail only after the new instance exists.
        answer.release();

        // The new screen must not carry over a loading dialog fragment.
        assertNull(login.getSupportFragmentManager().findFragmentByTag(BaseActivity.LOADING_DIALOG_TAG));
    }

    @Test
    public void theRefreshJobReplacesTheStoredTokenFromTheServer() {
        // Gets a token straight from the server store, skipping the login screen, and stores it
        // with commit so it is written before the job reads it.
        String oldToken = server.store().signIn(EMAIL, PASSWORD);
        providerPreferences().edit().putString("oauthToken", oldToken).commit();

        OauthRefreshJobService.Companion.createJob(RuntimeEnvironment.getApplication());
        OauthRefreshJobService.Companion.refreshToken();
        // Refresh works off the main thread; the wait ends once the stored token differs from the
        // old one.
        waitFor(() -> !oldToken.equals(providerPreferences().getString("oauthToken", oldToken)));

        String newToken = providerPreferences().getString("oauthToken", null);
        assertNotEquals(oldToken, newToken);
        assertEquals(EMAIL, server.store().memberForToken(newToken));
        // The server no longer knows the old token once it issues the new one.
        assertNull(server.store().memberForToken(oldToken));
        // Awaited rather than asserted once, so the test does not depend on the token and
        // expiration being saved in the same step.
        waitFor(() -> providerPreferences().getLong("oauthTokenExpiration", 0) == 1350000L);
    }

    @Test
    public void aTokenTheServerRefusesEndsTheSessionOnTheHomeScreen() {
        // A token the server never issued, stored with the email, makes the home screen start as
        // if signed in until the server refuses it.
        providerPreferences().edit().putString("oauthToken", "expired").putString("email", EMAIL).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // The refusal ends the session: home finishes, starts the login screen and clears the
        // token.
        waitFor(home::isFinishing);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", providerPreferences().getString("oauthToken", ""));
    }

    @Test
    public void signingOutFromTheDrawerEndsTheSession() {
        providerPreferences().edit().putString("oauthToken", server.store().signIn(EMAIL, PASSWORD)).putString("email", EMAIL).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ExpandableListView menu = home.findViewById(R.id.navigationMenu);

        // Sign-out is taken to be the drawer's last row.
        int signOut = menu.getCount() - 1;
        menu.performItemClick(null, signOut, menu.getItemIdAtPosition(signOut));

        // Sign-out finishes home on the click itself, without a wait.
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", providerPreferences().getString("oauthToken", ""));
    }

    /**
     * Package-private so other tests in this package can sign in the same way.
     */
    static Intent signIn(LoginActivity login, String email, String password) {
        enter(login, email, password);
        login.findViewById(R.id.login_button).performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda pass out the intent it found.
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void enter(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.login_user_name)).setText(email);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
    }

    static SharedPreferences providerPreferences() {
        // The app's injected SharedPreferences, where the tests find oauthToken,
        // oauthTokenExpiration and email.
        return SmartHubToothpick.getInjector().getInstance(SharedPreferences.class);
    }

    /**
     * Runs the main looper until the condition holds, while the work runs on its own threads.
     */
    public static void waitFor(BooleanSupplier condition) {
        // Deadline of 10 seconds from the first call.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // The condition is checked before the deadline, so one that holds on the last pass
            // still succeeds; otherwise the test fails with Timed out.
            assertTrue("Timed out", System.currentTimeMillis() < end);
            // Callbacks posted to the main looper, such as results from background threads, run
            // only when the looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // A short sleep gives background threads time between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Depth-first search for a shown TextView whose whole text equals the given string, stopping
     * at the first match.
     */
    private static boolean findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (findText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
