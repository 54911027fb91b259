/*
 * Drives the injected MessengerContactProvider against a CoopServer that SignedInMember starts and
 * signs in to before each test; the server is stopped after each test. The tests add, list,
 * validate, edit and delete contacts and move the login e-mail. Results are checked both through
 * the provider and in the server's JSON store. The code helper reads a verification code straight
 * from that store, so validation can succeed without any e-mail being sent.
 */
package coop.nisc.android.core.server.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.pojo.messenger.MessengerTransportType;
import coop.nisc.android.core.pojo.messenger.contact.RegisteredContact;
import coop.nisc.android.core.pojo.userprofile.ChangeUnvalidatedEmailResult;
import coop.nisc.android.core.pojo.userprofile.ChangeValidatedEmailResult;

import com.google.gson.JsonElement;

import coopserver.CoopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Registered contacts and the login e-mail, through the app's MessengerContactProvider against
 * the co-op server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerMessengerContactProviderTest {
    /**
     * The signed-in member's login address, which also keys the member's data in the server store.
     */
    private static final String EMAIL = SignedInMember.EMAIL;
    /**
     * The address is written in mixed case, yet every later lookup and listing uses its lower-case
     * form.
     */
    private static final RegisteredContact NEW_EMAIL = new RegisteredContact(MessengerTransportType.EMAIL, "Pat@Home.example", null, false, false, false, false);

    private CoopServer server;
    private MessengerContactProvider provider;

    @Before
    public void signIn() throws Exception {
        // This makes the server the app's current provider and stores the member's token. The
        // provider fetched next therefore reaches this server signed in.
        server = SignedInMember.start();
        provider = SmartHubToothpick.getInjector().getInstance(MessengerContactProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void anAddedContactIsListedAndValidatedOnlyWithItsCode() throws Exception {
        provider.addContacts(List.of(NEW_EMAIL));

        // With false, only the login address is listed. With true, every registered contact is
        // listed: a seeded phone number and the added e-mail, now in lower case.
        assertEquals(List.of(EMAIL), addresses(provider.getContacts(EMAIL, false)));
        assertEquals(List.of(EMAIL, "5555550142", "pat@home.example"), addresses(provider.getContacts(EMAIL, true)));
        // A newly added address stays UNVALIDATED until its code is given.
        assertEquals("UNVALIDATED", provider.emailStatus("pat@home.example"));

        // A wrong code leaves the contact unvalidated; the stored code validates it.
        assertFalse(provider.validateContacts("wrong", List.of(NEW_EMAIL)).get(0).getValidated());
        assertTrue(provider.validateContacts(code("pat@home.example"), List.of(NEW_EMAIL)).get(0).getValidated());
        assertEquals("VALIDATED", provider.emailStatus("pat@home.example"));
        // An address the member never registered gets null, not a status.
        assertNull(provider.emailStatus("nobody@home.example"));
    }

    @Test
    public void editedContactsKeepTheirFlagsAndDeletedOnesAreGone() throws Exception {
        RegisteredContact phone = new RegisteredContact(MessengerTransportType.SMS, "5555550142", null, false, false, false, false);
        // The three flags apply to each edited contact, and the results line up with the input by
        // position. The e-mail was never added in this test, so its slot comes back null.
        List<RegisteredContact> edited = provider.editContacts(List.of(phone, NEW_EMAIL), true, false, true);
        assertTrue(edited.get(0).getReceiveCalls() && edited.get(0).getDoNotCall() && !edited.get(0).getReceiveTexts());
        assertNull(edited.get(1));

        provider.deleteContacts(List.of(phone));
        // After the deletion, even the full listing holds only the login address.
        assertEquals(List.of(EMAIL), addresses(provider.getContacts(EMAIL, true)));
    }

    @Test
    public void theLoginEmailMovesToAValidatedAddressOrWithThePassword() throws Exception {
        provider.addContacts(List.of(NEW_EMAIL));
        provider.sendNewVerificationCode(List.of(NEW_EMAIL));
        // Uses the code that sendNewVerificationCode stored for the address, read back by the code
        // helper.
        ArrayList<ChangeUnvalidatedEmailResult> results = provider.changeUnvalidatedLoginEmail(code("pat@home.example"), List.of(NEW_EMAIL));
        assertTrue(results.get(0).getSuccessful());
        // The store now keys the member by the new address, which shows the login moved.
        assertEquals("pat@home.example", server.store().member("pat@home.example").get("email").getAsString());

        ChangeValidatedEmailResult refused = provider.changeValidatedLoginEmail("pat@home.example", "pat@work.example", "wrong");
        assertFalse(refused.getSuccessful());
        // The password is the one SignedInMember signs in with; the wrong one is refused first.
        assertTrue(provider.changeValidatedLoginEmail("pat@home.example", "pat@work.example", "Member#2024").getSuccessful());
        // Listed under the new login address, only that address remains.
        assertEquals(List.of("pat@work.example"), addresses(provider.getContacts("pat@work.example", false)));
    }

    /**
     * Keeps the collection's order, so the list comparisons above also check order.
     */
    private static List<String> addresses(Collection<RegisteredContact> contacts) {
        List<String> addresses = new ArrayList<>();
        for (RegisteredContact contact : contacts) {
            addresses.add(contact.getAddress());
        }
        return addresses;
    }

    /**
     * Scans the member's contacts in the store's messenger section, matching addresses without
     * regard to case. The test fails if no contact matches.
     */
    private String code(String address) {
        for (JsonElement contact : server.store().data().getAsJsonObject("messenger").getAsJsonObject(EMAIL).getAsJsonArray("contacts")) {
            if (contact.getAsJsonObject().get("address").getAsString().equalsIgnoreCase(address)) {
                return contact.getAsJsonObject().get("verificationCode").getAsString();
            }
        }
        throw new AssertionError("No code for " + address);
    }
}
