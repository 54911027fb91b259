package coop.nisc.android.core.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.dependencyinjection.provider.Injector;
import coop.nisc.android.core.pojo.utility.ConfigurationManager;
import coop.nisc.android.core.pojo.utility.CoopConfiguration;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.server.response.DataProviderException;
import coop.nisc.android.core.ui.dialog.ProgressDialogFragment;
import coop.nisc.android.core.ui.fragment.MessageDialogFragment;
import coop.nisc.android.core.util.UtilString;

/**
 * The frame of every screen: the injector, the co-op's configuration, the progress and message
 * dialogs, and the session. A screen that needs a signed-in member (the default) goes to the
 * sign-in screen when no token is stored; a signed-out screen calls setLoggedIn(false) before
 * super.onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public static final String LOADING_DIALOG_TAG = "loadingDialogTag";

    private boolean loggedIn = true;
    private String progressDialogMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (loggedIn && UtilString.isNullOrEmpty(getInjector().getInstance(PreferenceManager.class).getProviderPreferences().getString("oauthToken", ""))) {
            logout();
        }
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public Injector getInjector() {
        return SmartHubToothpick.getInjector();
    }

    public CoopConfiguration getCoopConfiguration() {
        return getInjector().getInstance(ConfigurationManager.class).getCoopConfiguration();
    }

    /**
     * The message of the dialog that showLoading shows.
     */
    public void setProgressDialogMsg(String progressDialogMsg) {
        this.progressDialogMsg = progressDialogMsg;
    }

    public void showLoading() {
        if (getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG) == null) {
            ProgressDialogFragment.newInstance(null, progressDialogMsg, false).show(getSupportFragmentManager(), LOADING_DIALOG_TAG);
        }
    }

    public void hideLoading() {
        hideProgressDialog(LOADING_DIALOG_TAG);
    }

    public void hideProgressDialog(String tag) {
        Fragment dialog = getSupportFragmentManager().findFragmentByTag(tag);
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismissAllowingStateLoss();
        }
    }

    /**
     * Shows a message under the tag; with finishActivity set, this screen closes when it goes.
     */
    public void showMessageDialog(String title, String message, boolean finishActivity, String tag) {
        MessageDialogFragment dialog = new MessageDialogFragment.Builder(title, message).finishActivity(finishActivity).build();
        getSupportFragmentManager().beginTransaction().add(dialog, tag).commitAllowingStateLoss();
    }

    /**
     * Handles what every screen handles alike: a refused token (401) ends the session. Returns
     * whether the exception was handled.
     */
    public boolean maybeHandleException(Exception e) {
        if (e instanceof DataProviderException && ((DataProviderException) e).getResultCode() == 401) {
            logout();
            return true;
        }
        return false;
    }

    public ActivityHelper getActivityHelper() {
        return new ActivityHelper(getInjector());
    }

    /**
     * Ends this provider's session and goes back to the sign-in screen.
     */
    public void logout() {
        getActivityHelper().logout(this, false);
    }
}
