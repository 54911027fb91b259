/*
 * Builds an adapter over three two-line US addresses, runs its filter with one typed text after
 * another, and checks the rows left after each pass. The filter helper starts a filter and keeps
 * idling the paused Robolectric main looper until the filter's completion callback has run or five
 * seconds have passed. Each assertion therefore sees the results that the filter published for the
 * call just before it. The adapter's filtered state carries over from one call to the next, and
 * the final empty text checks that none of the earlier narrowing stays.
 */
package coop.nisc.android.core.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Address;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import coop.nisc.android.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The address drop-down's filter narrows the rows it shows to the addresses the typed text names.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressAdapterTest {

    @Test
    public void theFilterNarrowsTheRowsToTheTypedTextAndAnEmptyTextRestoresThem() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Address> addresses = new ArrayList<>();
        addresses.add(address("12 Orchard Lane", "Springfield, IL 62701"));
        addresses.add(address("4 Mill Road", "Riverton, IL 62561"));
        addresses.add(address("9 Orchard Court", "Riverton, IL 62561"));
        AddressAdapter adapter = new AddressAdapter(activity, R.layout.list_simple_item_2, addresses);

        // The lowercase "springfield" matches only the first address's second line, so the match
        // must ignore case and look at the city line as well as the street.
        filter(adapter, "springfield");
        assertEquals(1, adapter.getCount());
        TextView line = adapter.getView(0, null, new FrameLayout(activity)).findViewById(R.id.text1);
        assertEquals("12 Orchard Lane", line.getText().toString());

        filter(adapter, "riverton");
        assertEquals(2, adapter.getCount());
        // Both Riverton addresses keep their list order, so index 1 is the third address.
        assertEquals("9 Orchard Court", adapter.getItem(1).getAddressLine(0));

        // "orch" is part of both Orchard streets and of no city line, which gives 2 rows.
        filter(adapter, "orch");
        assertEquals(2, adapter.getCount());

        // Only the first address holds both "12" and "Orch", so the count drops to 1.
        filter(adapter, "12 Orch");
        assertEquals(1, adapter.getCount());

        // An empty text brings back all 3 rows, so the earlier filters never shrank the list the
        // adapter was built with.
        filter(adapter, "");
        assertEquals(3, adapter.getCount());
    }

    private static Address address(String line, String city) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setAddressLine(1, city);
        return address;
    }

    private static void filter(AddressAdapter adapter, String text) throws InterruptedException {
        // A one-element array lets the callback lambda set a flag, because a lambda can only
        // capture effectively final locals.
        boolean[] done = {false};
        adapter.getFilter().filter(text, count -> done[0] = true);
        // Filtering runs off the main thread and its results are delivered through the main
        // looper. Each pass sleeps 10 ms and then idles the looper so that the delivery and the
        // callback run. If a filter never finishes, the five-second cap makes the method return
        // quietly, and the assertion after it fails instead of hanging.
        long end = System.currentTimeMillis() + 5000;
        while (!done[0] && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
