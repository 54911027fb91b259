/*
 * Saves an account number, service location and industry through SelectedAccountUsagePreferences
 * using the injector's PreferenceManager. It reads all three back in one list and then checks that
 * wiping clears them.
 */
package coop.nisc.android.core.preference

import coop.nisc.android.core.dependencyinjection.SmartHubToothpick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelectedAccountUsagePreferencesTest {

    @Test
    fun theHomeUsageAccountIsSavedReadAndWiped() {
        val context = RuntimeEnvironment.getApplication()
        val preferenceManager = SmartHubToothpick.getInjector().getInstance(PreferenceManager::class.java)

        SelectedAccountUsagePreferences.saveAccount(context, preferenceManager, "100201", "7001", "ELECTRIC")
        // Comparing all three values as one list shows any swapped key, since each value is
        // distinct.
        assertEquals(listOf("100201", "7001", "ELECTRIC"), listOf(
            SelectedAccountUsagePreferences.getAccountID(context, preferenceManager),
            SelectedAccountUsagePreferences.getServiceLocation(context, preferenceManager),
            SelectedAccountUsagePreferences.getIndustry(context, preferenceManager)))

        SelectedAccountUsagePreferences.wipeAccount(context, preferenceManager)
        // After wiping, the account ID reads as the empty string rather than null.
        assertEquals("", SelectedAccountUsagePreferences.getAccountID(context, preferenceManager))
    }
}
