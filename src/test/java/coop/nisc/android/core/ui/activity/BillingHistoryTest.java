/*
 * Drives the member's invoice and bill history screens through Robolectric against a seeded
 * CoopServer, started with a signed-in member before each test and stopped after it. Tests reach
 * each screen the way a member does: the home drawer for invoices, and the payment screen's
 * account picker and bill history button for bills. The started activity is then built from the
 * intent the previous screen recorded. Data loads asynchronously, so each test polls with waitFor
 * until the expected text shows, then reads the visible text in layout order through texts to
 * check ordering, amounts and adjustments. Other tests cover the invoice model's stored copy, a
 * refused account, and opening a bill's PDF.
 */
package coop.nisc.android.core.ui.activity;

import static coop.nisc.android.core.ui.activity.SignInTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import coop.nisc.android.core.R;
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.intent.IntentExtra;
import coop.nisc.android.core.model.retrievalmodel.InvoiceRetrievalModel;
import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.server.provider.SignedInMember;
import coop.nisc.android.core.ui.fragment.BillHistoryFragment;
import coop.nisc.android.core.ui.fragment.MessageDialogFragment;

import coopserver.CoopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Billing history and miscellaneous-receivable invoices against the co-op server stand-in, with a
 * signed-in member.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingHistoryTest {
    private static final String EMAIL = "member@demo.coop";

    /**
     * Created fresh in signIn and stopped in stopServer; tests reach its stored JSON through
     * store() to add data behind the app's back.
     */
    private CoopServer server;

    @Before
    public void signIn() throws Exception {
        // SignedInMember.start returns the running server; the screens below are opened without a
        // sign-in step of their own.
        server = SignedInMember.start();
    }

    @After
    public void stopServer() {
        // Runs in @After, so the server stops even when a test fails and the next test's start is
        // not left with one still running.
        SignedInMember.stop(server);
    }

    @Test
    public void theInvoicesOfTheMembersCustomerAreListedNewestFirstFromTheHomeScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ExpandableListView menu = home.findViewById(R.id.navigationMenu);
        // Each drawer row whose label contains the invoices title is clicked; the click only
        // records the started intent on the home shadow, it does not launch anything.
        for (int i = 0; i < menu.getCount(); i++) {
            if (menu.getItemAtPosition(i).toString().contains(home.getString(R.string.navigation_invoices))) {
                menu.performItemClick(null, i, i);
            }
        }

        // Robolectric does not create the next activity itself, so it is built from the recorded
        // intent to carry the drawer's extras into the invoice screen.
        InvoiceHistoryActivity activity = Robolectric.buildActivity(InvoiceHistoryActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View root = activity.getWindow().getDecorView();
        // The invoices arrive asynchronously; waiting for the oldest one means the whole list is
        // bound before the texts are read.
        waitFor(() -> texts(root).contains("Invoice #9001"));

        List<String> texts = texts(root);
        assertTrue(texts.contains("Pat Member"));
        assertTrue(texts.contains("Account MR-3001"));
        // The amount must be the very next shown text after the invoice number in layout order, so
        // moving the amount elsewhere in the row breaks this check.
        assertEquals("$250.00", texts.get(texts.indexOf("Invoice #9014") + 1));
        // Newest first: invoice 9014 sits above 9001 in the flattened list, so its index is
        // smaller.
        assertTrue(texts.indexOf("Invoice #9014") < texts.indexOf("Invoice #9001"));
    }

    @Test
    public void storedInvoicesAreServedUntilARefreshIsForced() throws Exception {
        // Taken from the app's own injector, so it is the same instance, with the same stored
        // invoices, that the screens use.
        InvoiceRetrievalModel model = SmartHubToothpick.getInjector().getInstance(InvoiceRetrievalModel.class);
        // false asks for stored invoices without forcing a refresh; the seeded receivable MR-3001
        // has two.
        assertEquals(2, model.getInvoices(false, "MR-3001").size());

        JsonObject invoice = new JsonObject();
        invoice.addProperty("id", 9020);
        invoice.addProperty("createdOn", "2026-12-01");
        invoice.addProperty("originalBalance", "12.00");
        // Appends invoice 9020 to the first receivable's invoice array on the server only; nothing
        // the app holds changes.
        server.store().data().getAsJsonArray("miscellaneousReceivables").get(0).getAsJsonObject().getAsJsonArray("invoices").add(invoice);

        // Still two, because an unforced read is answered from what the model stored earlier and
        // the server is not asked.
        assertEquals(2, model.getInvoices(false, "MR-3001").size());
        // A forced read fetches again, and 9020, created latest, comes first in the newest-first
        // order.
        assertEquals(Long.valueOf(9020), model.getInvoices(true, "MR-3001").get(0).getId());
        // The forced read replaced the stored list, so the next unforced read returns all three.
        assertEquals(3, model.getInvoices(false, "MR-3001").size());
    }

    @Test
    public void theAccountsBillsAreListedNewestFirstWithTheirAdjustments() {
        BillHistoryActivity activity = billHistory("100201");
        View root = activity.getWindow().getDecorView();

        List<String> texts = texts(root);
        // Bills run newest first: November, then October, then September, compared by their
        // positions in the flattened text list.
        assertTrue(texts.indexOf("Nov 15, 2026") < texts.indexOf("Oct 15, 2026"));
        assertTrue(texts.indexOf("Oct 15, 2026") < texts.indexOf("Sep 15, 2026"));
        int november = texts.indexOf("Nov 15, 2026");
        // The five texts right after the November date are its period, the view link, the amount
        // and each adjustment with its negative amount, in that order.
        assertEquals(Arrays.asList("Billing period 10/2026", "View bill", "$103.40", "Storm outage credit: -$10.00", "Late fee waived: -$5.00"),
                texts.subList(november + 1, november + 6));
        assertFalse(texts.contains("There are no bills for this account yet."));
        // Once the list is shown, the loading dialog fragment has been removed.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(BaseActivity.LOADING_DIALOG_TAG));
    }

    @Test
    public void anAccountWithNoBillsShowsTheEmptyState() {
        BillHistoryActivity activity = billHistory("100202");

        assertTrue(texts(activity.getWindow().getDecorView()).contains("There are no bills for this account yet."));
    }

    @Test
    public void anAccountTheServerRefusesShowsItsMessageInPlaceOfTheLoading() {
        // An account built in the test, whose account number the server does not know, so the bill
        // request is refused.
        Account account = new Account();
        account.getSummary().getId().setCustNbr(5001L);
        account.getSummary().getId().setAcctNbr(999999L);
        BillHistoryActivity activity = Robolectric.buildActivity(BillHistoryActivity.class,
                new Intent().putExtra(IntentExtra.ACCOUNT, account)).setup().get();

        // The message fragment is added before its dialog exists; idling the main looper lets it
        // create and show the dialog, so getLatestDialog returns it.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.TAG) != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No such account.", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The refusal replaces the loading dialog rather than showing beside it.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(BaseActivity.LOADING_DIALOG_TAG));
    }

    @Test
    public void viewingABillOpensItsDownloadedPdf() throws Exception {
        // Registers a viewer activity whose filter takes VIEW of a content-scheme PDF in the
        // default category, so the app's view intent resolves and is started directly.
        ComponentName viewer = new ComponentName("com.example.viewer", "com.example.viewer.PdfActivity");
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addDataType("application/pdf");
        pdf.addDataScheme("content");
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(viewer, pdf);
        BillHistoryActivity activity = billHistory("100201");

        // A one-element array lets the waitFor lambda keep the intent it finds, since a lambda
        // cannot assign a local variable.
        Intent[] view = new Intent[1];
        clickBill(activity, "Nov 15, 2026");
        waitFor(() -> (view[0] = shadowOf(activity).getNextStartedActivity()) != null);

        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        assertEquals("application/pdf", view[0].getType());
        // The URI's authority is the app's own file provider; its last path segment names the
        // downloaded file under the cache's bills folder.
        assertEquals("coop.nisc.android.jacksonemc.bills", view[0].getData().getAuthority());
        // ISO-8859-1 maps each byte to one character, so the binary PDF reads into a String
        // without decoding errors and its text operators can be searched.
        String content = new String(Files.readAllBytes(new File(activity.getCacheDir(), "bills/" + view[0].getData().getLastPathSegment()).toPath()),
                StandardCharsets.ISO_8859_1);
        assertTrue(content.startsWith("%PDF"));
        assertTrue(content.contains("(Amount due 103.40)"));
    }

    @Test
    public void withNoPdfViewerAYesOpensTheStorePageOfAViewer() {
        // No PDF viewer is registered in this test, so opening a bill cannot resolve and the app
        // asks to install one.
        BillHistoryActivity activity = billHistory("100201");

        clickBill(activity, "Oct 15, 2026");
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(BillHistoryFragment.PDF_VIEWER_CONFIRMATION_TAG) != null);
        // Idling lets the confirmation fragment show its dialog; the second idle lets the positive
        // button's handler record its startActivity.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent's id query parameter names the viewer package offered for install.
        assertEquals("com.adobe.reader", store.getData().getQueryParameter("id"));
    }

    /**
     * The account's billing history, opened from the bill-pay screen with the account chosen.
     */
    private static BillHistoryActivity billHistory(String acctNbr) {
        // Bill history is opened from the payment screen, which takes the account choice from its
        // radio group.
        MakeAPaymentHomeActivity pay = Robolectric.buildActivity(MakeAPaymentHomeActivity.class).setup().get();
        RadioGroup accounts = pay.findViewById(R.id.payment_accounts);
        // The account buttons are added once accounts load; without the wait the loop finds no
        // children.
        waitFor(() -> accounts.getChildCount() > 0);
        for (int i = 0; i < accounts.getChildCount(); i++) {
            // A button is matched when its label starts with the account number, and every match
            // is checked, so with several matches the last one wins.
            if (((TextView) accounts.getChildAt(i)).getText().toString().startsWith(acctNbr)) {
                accounts.check(accounts.getChildAt(i).getId());
            }
        }
        pay.findViewById(R.id.bill_history_btn).performClick();
        BillHistoryActivity activity = Robolectric.buildActivity(BillHistoryActivity.class, shadowOf(pay).getNextStartedActivity()).setup().get();
        // The "Past bills" heading is the sign that the history has loaded.
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("Past bills"));
        return activity;
    }

    private static void clickBill(BillHistoryActivity activity, String billingDate) {
        // findViewsWithText collects views whose text contains the date; the first one's parent is
        // clicked, because the row rather than its label takes the click.
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, billingDate, View.FIND_VIEWS_WITH_TEXT);
        ((View) views.get(0).getParent()).performClick();
    }

    /**
     * The texts shown under the view, in layout order.
     */
    private static List<String> texts(View view) {
        // Walks the tree depth first in child order, so the list follows layout order; only shown
        // TextViews count, which leaves out gone or invisible ones and those under hidden parents.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        // Buttons and EditTexts are TextViews too, so their text appears in the list alongside
        // labels.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
