/*
 * Exercises the co-op's custom home gadgets and Vote Now in Robolectric against a CoopServer whose
 * seeded configuration lists the gadgets. Setup signs the member in through SignedInMember, stores
 * the member's email in the injected SharedPreferences, and refreshes ConfigurationManager so the
 * gadget list is loaded before any screen is built. home builds HomeActivity and waits until its
 * gadget strip has children. launch taps a tile by its title and builds
 * CustomGadgetWebViewActivity from the Intent the tile starts. The Vote Now checks compare the
 * browser Intent with the token the server stored for the chosen member.
 */
package coop.nisc.android.core.ui.activity;

import static coop.nisc.android.core.ui.activity.SignInTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import coop.nisc.android.core.R;
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.pojo.gadget.HomeGadgetInfo;
import coop.nisc.android.core.pojo.utility.ConfigurationManager;
import coop.nisc.android.core.server.provider.ImageProvider;
import coop.nisc.android.core.server.provider.SignedInMember;
import coop.nisc.android.core.ui.widget.FloatingSpinner;
import coop.nisc.android.core.ui.widget.HomeGadget;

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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The co-op's custom gadgets (their tiles, pages, pop-out and help) and Vote Now, against the
 * co-op server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeGadgetsTest {
    /**
     * Started fresh in setup and stopped after each test; one test stops it early to force offline
     * behaviour.
     */
    private CoopServer server;
    /**
     * The gadget list as refreshed in setup, including gadgets that the strip leaves out; find
     * searches it by title.
     */
    private List<HomeGadgetInfo> gadgets;

    @Before
    public void signIn() throws Exception {
        server = SignedInMember.start();
        // commit writes synchronously, so the email is in place before the refresh and before any
        // screen is built.
        SmartHubToothpick.getInjector().getInstance(SharedPreferences.class).edit().putString("email", SignedInMember.EMAIL).commit();
        gadgets = SmartHubToothpick.getInjector().getInstance(ConfigurationManager.class).refresh().getGadgets();
    }

    @After
    public void stopServer() {
        SignedInMember.stop(server);
    }

    @Test
    public void theStripShowsTheEnabledCustomGadgetsByPriority() {
        // Exactly these three, in this order; Board Election is in the configuration but is not
        // shown.
        assertEquals(List.of("Rebates", "Outage Map", "Member Survey"), stripTitles(home()));
    }

    @Test
    public void aCustomGadgetOpensItsPageAndBackWalksItsHistory() {
        ActivityController<CustomGadgetWebViewActivity> controller = launch("Outage Map");
        CustomGadgetWebViewActivity page = controller.get();
        WebView browser = page.findViewById(R.id.browser);
        // The page loads the gadget's URL into the WebView and shows the gadget's title.
        assertEquals("https://www.demo.coop/outage-map", shadowOf(browser).getLastLoadedUrl());
        assertEquals("Outage Map", ((TextView) page.findViewById(R.id.title)).getText().toString());

        // Two history entries let the WebView go back, so the first back press steps back instead
        // of closing; with only one entry left, the second press finishes the activity.
        shadowOf(browser).pushEntryToHistory("https://www.demo.coop/outage-map");
        shadowOf(browser).pushEntryToHistory("https://www.demo.coop/outage-map/county");
        page.onBackPressed();
        assertEquals(1, shadowOf(browser).getGoBackInvocations());
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aGuardGadgetsPopOutAsksBeforeOpeningTheBrowser() {
        CustomGadgetWebViewActivity page = launch("Rebates").get();
        // Rebates asks before leaving the app: the click shows a dialog and starts nothing until
        // its positive button is pressed.
        page.findViewById(R.id.pop_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(page).getNextStartedActivity());

        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The browser Intent is ACTION_VIEW on the gadget's own URL.
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.demo.coop/rebates", browser.getDataString());
    }

    @Test
    public void anEnabledGadgetsPopOutOpensTheBrowserAtOnceAndADisabledOnesNever() {
        CustomGadgetWebViewActivity enabled = launch("Outage Map").get();
        // Outage Map starts the browser straight away, with no dialog and no idling needed.
        enabled.findViewById(R.id.pop_out).performClick();
        assertEquals("https://www.demo.coop/outage-map", shadowOf(enabled).getNextStartedActivity().getDataString());

        CustomGadgetWebViewActivity disabled = launch("Member Survey").get();
        // Member Survey hides its pop-out button, and even a forced click starts nothing and shows
        // no dialog.
        assertFalse(disabled.findViewById(R.id.pop_out).isShown());
        disabled.findViewById(R.id.pop_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(disabled).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void helpOpensTheGadgetsHtml() {
        CustomGadgetWebViewActivity page = launch("Outage Map").get();
        // Tapping the title starts the help screen, which renders the gadget's HTML help as text;
        // trim ignores the surrounding whitespace.
        page.findViewById(R.id.title).performClick();
        Intent help = shadowOf(page).getNextStartedActivity();
        assertEquals(HtmlHelpActivity.class.getName(), help.getComponent().getClassName());

        HtmlHelpActivity helpScreen = Robolectric.buildActivity(HtmlHelpActivity.class, help).setup().get();
        assertEquals("The map shows the current outages in the co-op's area.",
                ((TextView) helpScreen.findViewById(R.id.html_text)).getText().toString().trim());
    }

    @Test
    public void aTileShowsTheIconFetchedFromTheServerAndKeepsItWhenOffline() {
        Application context = RuntimeEnvironment.getApplication();
        // The scroll view holds one LinearLayout whose children are the tiles; the first one is
        // Rebates, matching the priority order above.
        LinearLayout strip = (LinearLayout) ((HorizontalScrollView) home().findViewById(R.id.custom_gadget_holder)).getChildAt(0);
        View tile = strip.getChildAt(0);
        // The tile hides its progress view once the icon fetch completes.
        waitFor(() -> tile.findViewById(R.id.progress).getVisibility() == View.GONE);
        BitmapDrawable icon = (BitmapDrawable) ((ImageView) tile.findViewById(R.id.home_gadget_icon)).getDrawable();
        // 48 pixels is the width of the icon the server serves for this gadget.
        assertEquals(48, icon.getBitmap().getWidth());
        HomeGadgetInfo rebates = find("Rebates");
        // The fetched icon is cached under images in the app's files directory, named by the URL's
        // String.hashCode.
        assertTrue(new File(context.getFilesDir(), "images/" + rebates.getIconUrl().hashCode()).length() > 0);

        // With the server stopped, getImage can only answer from the cache: the Rebates icon comes
        // back, while Board Election, which is not in the strip and so was never fetched, gives
        // null.
        server.stop();
        ImageProvider images = SmartHubToothpick.getInjector().getInstance(ImageProvider.class);
        assertNotNull(images.getImage(context, rebates.getIconUrl()));
        assertNull(images.getImage(context, find("Board Election").getIconUrl()));
    }

    @Test
    public void voteNowWithSeveralMembersOpensTheMemberChoiceAndVotesForTheChosenOne() {
        HomeActivity home = home();
        // The button appears only after the voting data has loaded, hence the polling.
        waitFor(() -> home.findViewById(R.id.vote_now_button).isShown());
        home.findViewById(R.id.vote_now_button).performClick();
        Intent choose = shadowOf(home).getNextStartedActivity();
        assertEquals(VoteSelectMemberActivity.class.getName(), choose.getComponent().getClassName());

        VoteSelectMemberActivity screen = Robolectric.buildActivity(VoteSelectMemberActivity.class, choose).setup().get();
        FloatingSpinner members = screen.findViewById(R.id.member_select_spinner);
        // Selects by name rather than by a fixed index, so the spinner's order does not matter.
        members.getSpinner().setSelection(names(members).indexOf("Orchard Lane Farm LLC"));
        screen.findViewById(R.id.continue_button).performClick();
        // The chosen entry's member id is 40018, whose stored token must be in the opened URL.
        assertVotingSiteOpened(screen, "40018");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void voteNowWithOneMemberOpensTheVotingSiteWithThatMembersTokenOnce() {
        // Removing member 40018 leaves one member, so the button skips the choice screen and opens
        // the site for 40017 directly.
        server.store().data().getAsJsonObject("voteNow").getAsJsonObject(SignedInMember.EMAIL).getAsJsonObject("members").remove("40018");
        // Keeps the controller so that the activity can later be recreated, as after a rotation.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        waitFor(() -> home.findViewById(R.id.vote_now_button).isShown());
        home.findViewById(R.id.vote_now_button).performClick();
        assertVotingSiteOpened(home, "40017");

        // Turned, the home screen opens the site no second time.
        controller.recreate();
        // Waits for the recreated screen to show the button again, so any second launch would
        // already have happened.
        waitFor(() -> controller.get().findViewById(R.id.vote_now_button).isShown());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    /**
     * Polls for the started activity, then reads the token stored for memberId; the Intent must be
     * ACTION_VIEW on the ballot URL carrying that token and the domain parameter.
     */
    private void assertVotingSiteOpened(Activity activity, String memberId) {
        Intent[] browser = new Intent[1];
        waitFor(() -> (browser[0] = shadowOf(activity).getNextStartedActivity()) != null);
        String token = server.store().data().getAsJsonObject("voteNow").getAsJsonObject(SignedInMember.EMAIL)
                .getAsJsonObject("tokens").get(memberId).getAsString();
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        assertEquals("https://vote.demo.coop/ballot?token=" + token + "&domain=demo", browser[0].getDataString());
    }

    /**
     * Taps the gadget's tile on the home screen and opens the screen it starts.
     */
    private ActivityController<CustomGadgetWebViewActivity> launch(String title) {
        HomeActivity home = home();
        LinearLayout strip = (LinearLayout) ((HorizontalScrollView) home.findViewById(R.id.custom_gadget_holder)).getChildAt(0);
        // Clicks each tile whose title matches; if none matches, nothing starts and the Intent
        // read below is null.
        for (int i = 0; i < strip.getChildCount(); i++) {
            HomeGadget tile = (HomeGadget) strip.getChildAt(i);
            if (tile.getGadgetInfo().getTitle().equals(title)) {
                tile.performClick();
            }
        }
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CustomGadgetWebViewActivity.class.getName(), intent.getComponent().getClassName());
        // Returns the controller rather than the activity, so callers can also drive its
        // lifecycle.
        return Robolectric.buildActivity(CustomGadgetWebViewActivity.class, intent).setup();
    }

    /**
     * The home screen once its gadget strip is placed.
     */
    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The strip fills only after the configuration loads in the background, so this polls
        // until it has children.
        waitFor(() -> ((HorizontalScrollView) home.findViewById(R.id.custom_gadget_holder)).getChildCount() > 0);
        return home;
    }

    private static List<String> stripTitles(HomeActivity home) {
        LinearLayout strip = (LinearLayout) ((HorizontalScrollView) home.findViewById(R.id.custom_gadget_holder)).getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            titles.add(((TextView) strip.getChildAt(i).findViewById(R.id.home_gadget_title)).getText().toString());
        }
        return titles;
    }

    /**
     * A linear search that throws AssertionError carrying the title, so a missing gadget fails the
     * test by name.
     */
    private HomeGadgetInfo find(String title) {
        for (HomeGadgetInfo gadget : gadgets) {
            if (gadget.getTitle().equals(title)) {
                return gadget;
            }
        }
        throw new AssertionError(title);
    }

    /**
     * Collects each spinner item cast to String, in adapter order, so callers can find a member's
     * index by name.
     */
    private static List<String> names(FloatingSpinner spinner) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < spinner.getSpinner().getCount(); i++) {
            names.add((String) spinner.getSpinner().getItemAtPosition(i));
        }
        return names;
    }
}
