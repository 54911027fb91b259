package coop.nisc.android.core.application;

import android.app.Application;
import android.content.SharedPreferences;

import coop.nisc.android.core.annotation.Global;
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.dependencyinjection.provider.Injector;
import coop.nisc.android.core.preference.GlobalPreferenceKeys;
import coop.nisc.android.core.preference.PreferenceMigration;

/**
 * Opens the injection scope and moves preferences from the old single-file layout once.
 */
public class NiscMobileApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Injector injector = SmartHubToothpick.open(this);
        SharedPreferences global = injector.getInstance(SharedPreferences.class, Global.class);
        if (!global.getBoolean(GlobalPreferenceKeys.MIGRATED_SHARED_PREFERENCES, false)) {
            PreferenceMigration.migrate(this, global, injector.getInstance(SharedPreferences.class),
                    android.preference.PreferenceManager.getDefaultSharedPreferences(this));
            global.edit().putBoolean(GlobalPreferenceKeys.MIGRATED_SHARED_PREFERENCES, true).apply();
        }
    }

    /**
     * The current service provider's preferences, where the migration puts the provider keys such
     * as "serverTimeZone"; null before the application has started.
     */
    public static SharedPreferences getApplicationSharedPreferences() {
        Injector injector = SmartHubToothpick.getInjector();
        return injector == null ? null : injector.getInstance(SharedPreferences.class);
    }
}
