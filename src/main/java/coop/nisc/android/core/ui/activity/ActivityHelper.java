package coop.nisc.android.core.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import coop.nisc.android.core.dependencyinjection.provider.Injector;
import coop.nisc.android.core.dependencyinjection.provider.NiscMobileRoomDatabaseProvider;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.preference.ProviderPreferenceKeys;
import coop.nisc.android.core.server.service.OauthRefreshJobService;
import coop.nisc.android.core.smarthubwifi.database.repository.CpeConfigurationRepository;

/**
 * Session work shared by the screens.
 */
public class ActivityHelper {
    private final Injector injector;

    public ActivityHelper(Injector injector) {
        this.injector = injector;
    }

    /**
     * Ends the session: stops the token refresh, forgets the tokens and the Wi-Fi routers and
     * devices kept for the member (the tokens of every provider on this device when globally is
     * set, else of the current one), so that the next member's come from the server, and goes back
     * to the sign-in screen, the app's launcher, closing the screen it was called from.
     */
    public void logout(Context context, boolean globally) {
        OauthRefreshJobService.Companion.cancelJob();
        PreferenceManager preferenceManager = injector.getInstance(PreferenceManager.class);
        if (globally) {
            for (SharedPreferences preferences : preferenceManager.getAllProviderPreferences(context).values()) {
                forgetTokens(preferences);
            }
        }
        forgetTokens(preferenceManager.getProviderPreferences());
        injector.getInstance(CpeConfigurationRepository.class).clear();
        injector.getInstance(NiscMobileRoomDatabaseProvider.class).get().cpeDAO().clear();
        Intent signIn = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (signIn != null) {
            context.startActivity(signIn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    private static void forgetTokens(SharedPreferences preferences) {
        preferences.edit().remove(ProviderPreferenceKeys.OAUTH_TOKEN).remove(ProviderPreferenceKeys.WIFI_TOKEN)
                .remove(ProviderPreferenceKeys.WIFI_MANAGEABLE_DEVICES).apply();
    }
}
