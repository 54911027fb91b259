package coop.nisc.android.core.server.provider;

import android.content.SharedPreferences;
import android.view.WindowManagerGlobal;

import coop.nisc.android.core.database.repository.AccountRepository;
import coop.nisc.android.core.ServiceProviderContext;
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.pojo.domain.CloudEnvironment;
import coop.nisc.android.core.pojo.utility.ConfigurationManager;
import coop.nisc.android.core.pojo.utility.ServiceProvider;
import coop.nisc.android.core.preference.GlobalPreferenceKeys;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.preference.ProviderPreferenceKeys;

import coopserver.CoopServer;

/**
 * Starts the server stand-in, makes it the app's current provider and stores a token of the
 * seeded member, as sign-in does.
 */
public final class SignedInMember {
    public static final String EMAIL = "member@demo.coop";

    private SignedInMember() {}

    public static CoopServer start() throws Exception {
        CoopServer server = CoopServer.seeded().start();
        chooseCoop(server);
        SmartHubToothpick.getInjector().getInstance(SharedPreferences.class).edit()
                .putString("oauthToken", server.store().signIn(EMAIL, "Member#2024")).putString("email", EMAIL).commit();
        SmartHubToothpick.getInjector().getInstance(ConfigurationManager.class).refresh();
        return server;
    }

    /**
     * Starts as {@link #start()} does and stores the member's accounts, as the home screen does
     * after sign-in.
     */
    public static CoopServer startWithAccounts() throws Exception {
        CoopServer server = start();
        SmartHubToothpick.getInjector().getInstance(AccountRepository.class)
                .add(SmartHubToothpick.getInjector().getInstance(AccountProvider.class).getAccountsByEmail(EMAIL), null);
        return server;
    }

    /**
     * Makes the server the app's current provider and stores its co-op's details, as choosing the
     * co-op in the search does.
     */
    public static void chooseCoop(CoopServer server) {
        SmartHubToothpick.getInjector().getInstance(ServiceProviderContext.class)
                .setCurrent(new ServiceProvider(server.domain(), CloudEnvironment.LOCAL));
        SmartHubToothpick.getInjector().getInstance(SharedPreferences.class).edit()
                .putString(ProviderPreferenceKeys.COOP_DETAIL_JSON, "{\"domain\": \"" + server.domain()
                        + "\", \"availableSystems\": [\"CIS\"], \"smarthubWifiEnabled\": false}").commit();
    }

    /**
     * Points the device's settings at the server's co-op directory, in the LOCAL cloud
     * environment, as on a fresh install where no co-op has been chosen yet.
     */
    public static void setDirectory(CoopServer server) {
        SmartHubToothpick.getInjector().getInstance(PreferenceManager.class).getGlobalPreferences().edit()
                .putString(GlobalPreferenceKeys.CURRENT_CLOUD_ENVIRONMENT, CloudEnvironment.LOCAL.name())
                .putString(GlobalPreferenceKeys.COOP_DIRECTORY_DOMAIN, server.domain()).commit();
    }

    /**
     * Ends a test that showed screens: removes their windows, so that an answer still on its way
     * changes no view that would be measured while the next test starts, then stops the server.
     */
    public static void stop(CoopServer server) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
        server.stop();
    }
}
