package coop.nisc.android.core.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ServiceProviderContext;
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.model.retrievalmodel.InvoiceRetrievalModel;
import coop.nisc.android.core.pojo.domain.CloudEnvironment;
import coop.nisc.android.core.pojo.utility.ServiceProvider;

import coopserver.CoopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Billing history and miscellaneous-receivable invoices against the co-op server stand-in, with a
 * signed-in member.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingHistoryTest {
    private static final String EMAIL = "member@demo.coop";

    private CoopServer server;

    @Before
    public void signIn() throws Exception {
        server = CoopServer.seeded().start();
        SmartHubToothpick.getInjector().getInstance(ServiceProviderContext.class)
                .setCurrent(new ServiceProvider(server.domain(), CloudEnvironment.LOCAL));
        SmartHubToothpick.getInjector().getInstance(SharedPreferences.class).edit()
                .putString("oauthToken", server.store().signIn(EMAIL, "Member#2024")).putString("email", EMAIL).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theInvoicesOfTheMembersCustomerAreListedNewestFirstFromTheHomeScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ExpandableListView menu = home.findViewById(R.id.navigationMenu);
        for (int i = 0; i < menu.getCount(); i++) {
            if (menu.getItemAtPosition(i).toString().contains(home.getString(R.string.navigation_invoices))) {
                menu.performItemClick(null, i, i);
            }
        }

        InvoiceHistoryActivity activity = Robolectric.buildActivity(InvoiceHistoryActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("Invoice #9001"));

        List<String> texts = texts(root);
        assertTrue(texts.contains("Pat Member"));
        assertTrue(texts.contains("Account MR-3001"));
        assertEquals("$250.00", texts.get(texts.indexOf("Invoice #9014") + 1));
        assertTrue(texts.indexOf("Invoice #9014") < texts.indexOf("Invoice #9001"));
    }

    @Test
    public void storedInvoicesAreServedUntilARefreshIsForced() throws Exception {
        InvoiceRetrievalModel model = SmartHubToothpick.getInjector().getInstance(InvoiceRetrievalModel.class);
        assertEquals(2, model.getInvoices(false, "MR-3001").size());

        JsonObject invoice = new JsonObject();
        invoice.addProperty("id", 9020);
        invoice.addProperty("createdOn", "2026-12-01");
        invoice.addProperty("originalBalance", "12.00");
        server.store().data().getAsJsonArray("miscellaneousReceivables").get(0).getAsJsonObject().getAsJsonArray("invoices").add(invoice);

        assertEquals(2, model.getInvoices(false, "MR-3001").size());
        assertEquals(Long.valueOf(9020), model.getInvoices(true, "MR-3001").get(0).getId());
        assertEquals(3, model.getInvoices(false, "MR-3001").size());
    }

    /**
     * Runs the main looper until the condition holds, while the work runs on its own threads.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("Timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The texts shown under the view, in layout order.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
