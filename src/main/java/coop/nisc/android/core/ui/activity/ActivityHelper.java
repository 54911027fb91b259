package coop.nisc.android.core.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import coop.nisc.android.core.dependencyinjection.provider.Injector;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.preference.ProviderPreferenceKeys;
import coop.nisc.android.core.server.service.OauthRefreshJobService;

/**
 * Session work shared by the screens.
 */
public class ActivityHelper {
    private final Injector injector;

    public ActivityHelper(Injector injector) {
        this.injector = injector;
    }

    /**
     * Ends the session: stops the token refresh, forgets the token (of every provider on this
     * device when globally is set, else of the current one) and goes back to the sign-in screen,
     * the app's launcher, closing the screen it was called from.
     */
    public void logout(Context context, boolean globally) {
        OauthRefreshJobService.Companion.cancelJob();
        PreferenceManager preferenceManager = injector.getInstance(PreferenceManager.class);
        if (globally) {
            for (SharedPreferences preferences : preferenceManager.getAllProviderPreferences(context).values()) {
                preferences.edit().remove(ProviderPreferenceKeys.OAUTH_TOKEN).apply();
            }
        }
        preferenceManager.getProviderPreferences().edit().remove(ProviderPreferenceKeys.OAUTH_TOKEN).apply();
        Intent signIn = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (signIn != null) {
            context.startActivity(signIn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
