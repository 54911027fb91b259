/*
 * Tests co-op search and switching: signed-out search by name from the sign-in screen, empty and
 * unreachable searches, and the home drawer's provider switcher. Each test starts a seeded server
 * that answers as the co-op directory. Screens here start each other for results, and Robolectric
 * does not run that chain, so confirm walks it by hand. It builds the search from the recorded
 * intent, clicks the result, confirms, and feeds each result back with receiveResult in reverse
 * order. Outcomes are checked through ServiceProviderContext's current provider, that provider's
 * preference file, and the screen home goes to next.
 */
package coop.nisc.android.core.ui.activity;

import static coop.nisc.android.core.ui.activity.SignInTest.signIn;
import static coop.nisc.android.core.ui.activity.SignInTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ServiceProviderContext;
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.pojo.domain.CloudEnvironment;
import coop.nisc.android.core.pojo.utility.ConfigurationManager;
import coop.nisc.android.core.pojo.utility.ServiceProvider;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.server.provider.SignedInMember;
import coop.nisc.android.core.ui.fragment.ServiceProviderBottomSheetFragment;
import coop.nisc.android.core.ui.widget.ListButtonContainer;

import coopserver.CoopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Signed-out co-op search against the co-op server stand-in's directory from a fresh install, its
 * confirmation and "utility not found", and the co-op switcher.
 */
@RunWith(RobolectricTestRunner.class)
public class CoopSearchTest {
    private CoopServer server;

    @Before
    public void startServer() throws Exception {
        server = CoopServer.seeded().start();
        SignedInMember.setDirectory(server);
    }

    @After
    public void stopServer() {
        SignedInMember.stop(server);
    }

    @Test
    public void onAFreshInstallACoopFoundByPartOfItsNameIsConfirmedAndSignedInTo() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The button only records a search started for a result; confirm picks it up from the
        // login shadow.
        login.findViewById(R.id.find_utility_button).performClick();
        confirm(login, "ridge", "Ridgeline Electric Membership Corporation");

        // The expected current provider is built from the co-op's id and the local cloud
        // environment.
        ServiceProvider ridgeline = new ServiceProvider("ridgeline", CloudEnvironment.LOCAL);
        assertEquals(ridgeline, serviceProviderContext().getCurrent());
        // The co-op's name is kept in that provider's own preference file, whose name comes from
        // getPreferencesFilename.
        assertEquals("Ridgeline Electric Membership Corporation", RuntimeEnvironment.getApplication()
                .getSharedPreferences(PreferenceManager.getPreferencesFilename(ridgeline), Context.MODE_PRIVATE).getString("coopName", null));
        assertEquals("555-0140", SmartHubToothpick.getInjector().getInstance(ConfigurationManager.class).getCoopDetail().getPhoneNumber());

        // Ridgeline's server can't be reached; the directory still answers for the next search.
        login.findViewById(R.id.find_utility_button).performClick();
        // A second search from the same screen picks the demo co-op, and signing in there reaches
        // home.
        confirm(login, "demo", "Demo Electric Cooperative");
        Intent home = signIn(login, SignedInMember.EMAIL, "Member#2024");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The demo co-op's configuration was fetched after sign-in, so its flag comes from the
        // server.
        assertTrue(SmartHubToothpick.getInjector().getInstance(ConfigurationManager.class).getCoopDetail().getSmarthubWifiEnabled());
    }

    @Test
    public void aSearchThatFindsNothingOffersUtilityNotFound() {
        // Built with no intent, as a standalone search screen.
        CoopSearchByNameActivity search = Robolectric.buildActivity(CoopSearchByNameActivity.class).setup().get();
        View utilityNotFound = search.findViewById(R.id.utility_not_found_btn);
        ListButtonContainer results = search(search, "Water District");
        // With nothing found, the utility-not-found button shows and the result container stays
        // empty.
        waitFor(utilityNotFound::isShown);
        assertEquals(0, results.getChildCount());

        utilityNotFound.performClick();
        // The button starts UnsupportedCoopActivity for a result, which the test builds from that
        // intent.
        ShadowActivity.IntentForResult unsupportedIntent = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(UnsupportedCoopActivity.class.getName(), unsupportedIntent.intent.getComponent().getClassName());
        UnsupportedCoopActivity unsupported = Robolectric.buildActivity(UnsupportedCoopActivity.class, unsupportedIntent.intent).setup().get();
        unsupported.findViewById(R.id.back_btn).performClick();
        assertTrue(unsupported.isFinishing());
        // Going back from the unsupported screen finishes it with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unsupported).getResultCode());

        // A cancelled result handed back leaves the search open for another try.
        shadowOf(search).receiveResult(unsupportedIntent.intent, Activity.RESULT_CANCELED, null);
        assertFalse(search.isFinishing());
    }

    @Test
    public void aServerThatCantBeReachedShowsWhySearchFailed() {
        // The server is stopped before the search, so the request fails and the hint shows the
        // connection message instead of results.
        server.stop();
        CoopSearchByNameActivity search = Robolectric.buildActivity(CoopSearchByNameActivity.class).setup().get();
        search(search, "ridge");
        TextView hint = search.findViewById(R.id.name_search_hint);
        waitFor(() -> "There is no internet connection.".contentEquals(hint.getText()));
        assertFalse(search.findViewById(R.id.utility_not_found_btn).isShown());
    }

    @Test
    public void theSwitcherListsTheStoredProvidersAndHomeStartsAgainForThePickedOne() {
        ServiceProvider first = new ServiceProvider("first", CloudEnvironment.LOCAL);
        ServiceProvider second = new ServiceProvider("second", CloudEnvironment.LOCAL);
        // store also makes each provider current in turn, so the second is current until the
        // switch below.
        store(first, "First Electric");
        store(second, "Second Telephone");
        HomeActivity home = signedInHome();
        ListView list = openSwitcher(home).requireView().findViewById(R.id.provider_list);
        List<String> names = new ArrayList<>();
        // Rows are rendered through the adapter, so the names do not depend on which rows the
        // ListView has laid out.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(row(list, i).getText().toString());
        }
        assertTrue(names.containsAll(Arrays.asList("First Electric", "Second Telephone")));
        // Clicks the row view made for First Electric's position, which must switch the current
        // provider to first.
        row(list, names.indexOf("First Electric")).performClick();

        assertEquals(first, serviceProviderContext().getCurrent());
        assertReachesSignIn(home);
    }

    @Test
    public void aUtilityAddedFromHomeIsSignedInTo() {
        HomeActivity home = signedInHome();
        // The add button in the switcher starts a co-op search for a result, which confirm then
        // walks through.
        openSwitcher(home).requireView().findViewById(R.id.add_new_provider).performClick();
        confirm(home, "ridge", "Ridgeline Electric Membership Corporation");

        assertEquals(new ServiceProvider("ridgeline", CloudEnvironment.LOCAL), serviceProviderContext().getCurrent());
        assertReachesSignIn(home);
    }

    /**
     * Searches in the search that the screen started, picks the one co-op found, confirms it and
     * hands the search's result back to the screen.
     */
    private static void confirm(Activity screen, String name, String coopName) {
        // The search is built from the intent the screen recorded, so it carries the screen's
        // extras.
        ShadowActivity.IntentForResult searchIntent = shadowOf(screen).getNextStartedActivityForResult();
        CoopSearchByNameActivity search = Robolectric.buildActivity(CoopSearchByNameActivity.class, searchIntent.intent).setup().get();
        ListButtonContainer results = search(search, name);
        waitFor(() -> results.getChildCount() > 0);
        // Exactly one co-op must match the name, and its row must show the full co-op name.
        assertEquals(1, results.getChildCount());
        assertEquals(coopName, ((TextView) results.getChildAt(0).findViewById(R.id.list_button_left_text)).getText().toString());

        results.getChildAt(0).performClick();
        // Clicking the result starts the confirmation screen for a result with request code 102.
        ShadowActivity.IntentForResult confirmIntent = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(102, confirmIntent.requestCode);
        ConfirmServiceProviderActivity confirm = Robolectric.buildActivity(ConfirmServiceProviderActivity.class, confirmIntent.intent).setup().get();
        confirm.findViewById(R.id.confirm_btn).performClick();
        assertTrue(confirm.isFinishing());
        // Confirming finishes that screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());

        // Handing that result to the search makes it finish with RESULT_OK in turn.
        shadowOf(search).receiveResult(confirmIntent.intent, Activity.RESULT_OK, null);
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // Clearing the screen's queue first means a later getNextStartedActivity sees only what
        // the screen starts after the search result.
        shadowOf(screen).clearNextStartedActivities();
        shadowOf(screen).receiveResult(searchIntent.intent, Activity.RESULT_OK, null);
        // Idling runs whatever the screen posted while handling the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private HomeActivity signedInHome() {
        SignedInMember.chooseCoop(server);
        // A token from the server's own sign-in is stored directly, so home starts signed in
        // without the login screen.
        SmartHubToothpick.getInjector().getInstance(SharedPreferences.class).edit()
                .putString("oauthToken", server.store().signIn("member@demo.coop", "Member#2024")).commit();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static ServiceProviderBottomSheetFragment openSwitcher(HomeActivity home) {
        ExpandableListView menu = home.findViewById(R.id.navigationMenu);
        // Walks the menu's groups until the label contains "Switch Utility"; the group index is
        // then used as the flat position, which holds while no earlier group is expanded.
        int switchUtility = 0;
        while (!menu.getExpandableListAdapter().getGroup(switchUtility).toString().contains("Switch Utility")) {
            switchUtility++;
        }
        menu.performItemClick(null, switchUtility, menu.getItemIdAtPosition(switchUtility));
        // Idling lets the bottom sheet fragment be added before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        return (ServiceProviderBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag(ServiceProviderBottomSheetFragment.TAG);
    }

    /**
     * Home, on a co-op the member has no session with, starts again and goes to the sign-in screen.
     */
    private static void assertReachesSignIn(HomeActivity home) {
        // Picking a co-op finishes home and starts a new HomeActivity, which is built from that
        // intent.
        assertTrue(home.isFinishing());
        Intent again = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), again.getComponent().getClassName());
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class, again).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Without a session on the picked co-op, the new home finishes at once and starts
        // LoginActivity.
        assertTrue(next.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    private static ListButtonContainer search(CoopSearchByNameActivity search, String name) {
        EditText utilityName = search.findViewById(R.id.manual_search_utility_name);
        utilityName.setText(name);
        // The IME search action on the name box starts the search; the results fill the returned
        // container.
        utilityName.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search.findViewById(R.id.nearby_utility_btn_container);
    }

    private static TextView row(ListView list, int position) {
        // The row is made afresh from the adapter with no view to reuse, and its text view read
        // from it.
        return list.getAdapter().getView(position, null, list).findViewById(R.id.bottom_sheet_text_view_option);
    }

    private static void store(ServiceProvider provider, String coopName) {
        // The name goes into the provider's own preference file before the provider is made
        // current.
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceManager.getPreferencesFilename(provider), Context.MODE_PRIVATE)
                .edit().putString("coopName", coopName).commit();
        serviceProviderContext().setCurrent(provider);
    }

    private static ServiceProviderContext serviceProviderContext() {
        return SmartHubToothpick.getInjector().getInstance(ServiceProviderContext.class);
    }
}
