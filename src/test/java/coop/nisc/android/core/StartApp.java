/*
 * Drives the app end to end inside one Robolectric test. start() brings up a seeded CoopServer,
 * builds the launcher screen and hands it to chooseCoop. chooseCoop walks the co-op search and
 * confirm screens, then passes their results back by hand through each shadow's receiveResult.
 * show() builds each screen, and polling loops idle the main looper until a condition holds or 15
 * seconds pass. print() dumps each screen's visible text depth first, with any showing dialog
 * first, and main runs it all as a plain program that exits 0 on success and 1 otherwise.
 */
package coop.nisc.android.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import coop.nisc.android.core.server.provider.SignedInMember;
import coop.nisc.android.core.ui.widget.ListButtonContainer;
import coopserver.CoopServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (README): runs the co-op server stand-in and the app's launcher under Robolectric with
 * the real Application class from a fresh install, whose settings point at the stand-in's co-op
 * directory; finds the demo co-op by part of its name with Find Your Utility and confirms it,
 * printing what each screen shows. With -Dstart.email and -Dstart.password it signs in and prints
 * the screen that follows too.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static final String COOP_NAME_PART = "Demo";

    public static void main(String[] args) {
        // runClasses adds no text listener, so each failure's stack trace is printed here before
        // the exit code is chosen.
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // The server is stopped in the finally block, so it also stops on the early return when no
        // co-op is found and on any thrown exception.
        CoopServer server = CoopServer.seeded().start();
        try {
            // This is done before the launcher screen is built, so the first activity is created
            // after the server is registered.
            SignedInMember.setDirectory(server);
            // The package manager's launch intent names the launcher activity's component, which
            // show() loads by class name.
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity screen = show(launcher);
            print(screen);
            if (!chooseCoop(screen)) {
                return;
            }
            // Without -Dstart.email the run ends once the co-op is chosen; when only the email is
            // given, the password falls back to the empty string.
            String email = System.getProperty("start.email");
            if (email != null) {
                ((EditText) screen.findViewById(R.id.login_user_name)).setText(email);
                ((EditText) screen.findViewById(R.id.login_password)).setText(System.getProperty("start.password", ""));
                screen.findViewById(R.id.login_button).performClick();
                Intent next = null;
                // Polls every 50 ms for up to 15 seconds and stops at the first activity the
                // sign-in starts or at a message dialog; each pass idles the main looper so posted
                // callbacks run.
                for (long end = System.currentTimeMillis() + 15000; next == null && !messageShown() && System.currentTimeMillis() < end; Thread.sleep(50)) {
                    shadowOf(Looper.getMainLooper()).idle();
                    next = shadowOf(screen).getNextStartedActivity();
                }
                // A null here means either a timeout or a message dialog, so the sign-in screen is
                // printed with any showing dialog on top.
                if (next == null) {
                    print(screen);
                } else {
                    Activity following = show(next);
                    // The home screen's loads follow one another on the main thread.
                    for (int i = 0; i < 20; i++) {
                        // Twenty 100 ms pauses give about two seconds of real time, idling the
                        // looper after each so results posted meanwhile are applied before
                        // printing.
                        Thread.sleep(100);
                        shadowOf(Looper.getMainLooper()).idle();
                    }
                    print(following);
                }
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Find Your Utility: searches part of the co-op's name and confirms the first co-op found,
     * back to the sign-in screen. False when none is found.
     */
    private static boolean chooseCoop(Activity login) throws Exception {
        // Clicking records a for-result intent on the sign-in screen's shadow; the next line takes
        // that intent, and show() turns it into the search screen.
        login.findViewById(R.id.find_utility_button).performClick();
        ShadowActivity.IntentForResult searchIntent = shadowOf(login).getNextStartedActivityForResult();
        Activity search = show(searchIntent.intent);
        EditText name = search.findViewById(R.id.manual_search_utility_name);
        name.setText(COOP_NAME_PART);
        // Acts as if the keyboard's search key were pressed on the name field.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TextView hint = search.findViewById(R.id.name_search_hint);
        // Waits while the hint still reads the searching text, up to 15 seconds; after a timeout
        // the screen is printed as it stands and the result count decides what follows.
        for (long end = System.currentTimeMillis() + 15000; search.getString(R.string.coop_search_text_searching).contentEquals(hint.getText()) && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        print(search);
        ListButtonContainer results = search.findViewById(R.id.nearby_utility_btn_container);
        // An empty result container ends the walk with false, and start() then returns without
        // signing in.
        if (results.getChildCount() == 0) {
            return false;
        }
        results.getChildAt(0).performClick();
        ShadowActivity.IntentForResult confirmIntent = shadowOf(search).getNextStartedActivityForResult();
        Activity confirm = show(confirmIntent.intent);
        print(confirm);
        confirm.findViewById(R.id.confirm_btn).performClick();
        // Results go back by hand, innermost first: the confirm screen's result code goes to the
        // search screen, then the search screen's code goes to the sign-in screen. Only codes are
        // passed, never result data.
        shadowOf(search).receiveResult(confirmIntent.intent, shadowOf(confirm).getResultCode(), null);
        // Drops the start intents recorded so far, so the wait after sign-in in start() does not
        // take one of them for the next screen.
        shadowOf(login).clearNextStartedActivities();
        shadowOf(login).receiveResult(searchIntent.intent, shadowOf(search).getResultCode(), null);
        // Idling lets the sign-in screen apply the returned result before it is printed.
        shadowOf(Looper.getMainLooper()).idle();
        print(login);
        return true;
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        // The intent must name a component, because its class name is loaded by reflection;
        // asSubclass throws ClassCastException for a class that is not an activity. setup() takes
        // the activity through create, start and resume, and the idle then runs whatever those
        // steps posted.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static boolean messageShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A ProgressDialog, or a dialog without the standard message view, does not count, so a
        // spinner shown during sign-in keeps the wait going.
        return dialog != null && dialog.isShowing() && !(dialog instanceof ProgressDialog) && dialog.findViewById(android.R.id.message) != null;
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // The showing dialog is printed before the screen under it, with each of its lines
            // marked by the "Dialog > " prefix.
            print(dialog.getWindow().getDecorView(), "Dialog > ");
        }
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String prefix) {
        // A hidden view returns before its children are visited, so nothing under an invisible or
        // gone group is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text shows the hint in parentheses, or nothing when there is no hint; password
            // fields show six bullets instead of their text. For example, an empty field with the
            // hint Email prints its class name and "(Email)". EditText and Button are TextViews,
            // so they print here too.
            String shown = text.getText().length() == 0 ? text.getHint() == null ? "" : "(" + text.getHint() + ")"
                    : text.getTransformationMethod() instanceof PasswordTransformationMethod ? "••••••" : text.getText().toString();
            // Lines with nothing to show are skipped rather than printed as a bare class name.
            if (!shown.isEmpty()) {
                System.out.println(prefix + view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), prefix);
            }
        }
    }
}
