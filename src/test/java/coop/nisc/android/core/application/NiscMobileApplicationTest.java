/*
 * Checks the one-time move of provider keys out of the global preferences file in
 * NiscMobileApplication.onCreate. It resets the migration flag, calls onCreate twice and reads the
 * results through the provider file, UtilDate and the injector.
 */
package coop.nisc.android.core.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import coop.nisc.android.core.annotation.Global;
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.util.UtilDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start moves the old single-file preferences into the current provider's file once, where
 * UtilDate finds the server's time zone.
 */
@RunWith(RobolectricTestRunner.class)
public class NiscMobileApplicationTest {

    @Test
    public void theStartMovesProviderKeysOutOfTheGlobalFileOnce() {
        NiscMobileApplication application = (NiscMobileApplication) RuntimeEnvironment.getApplication();
        SharedPreferences global = application.getSharedPreferences("nisc.mobile.android.prefs", Context.MODE_PRIVATE);
        // Robolectric has already created the application, so the flag is reset to false to make
        // the next onCreate migrate again; commit() finishes the write before onCreate reads it.
        global.edit().putBoolean("migratedSharedPreferences", false).putString("email", "member@demo.coop").putString("serverTimeZone", "America/Chicago").commit();

        application.onCreate();

        SharedPreferences provider = NiscMobileApplication.getApplicationSharedPreferences();
        assertEquals("member@demo.coop", provider.getString("email", null));
        assertEquals("America/Chicago", UtilDate.getServerTimeZone().getID());
        assertFalse(global.contains("email"));
        assertTrue(SmartHubToothpick.getInjector().getInstance(SharedPreferences.class, Global.class).getBoolean("migratedSharedPreferences", false));

        // With the flag now true, the second onCreate leaves this newly written key in the global
        // file.
        global.edit().putString("email", "other@demo.coop").commit();
        application.onCreate();
        assertEquals("other@demo.coop", global.getString("email", null));
    }
}
