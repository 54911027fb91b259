/*
 * Drives the payment screens under Robolectric against a CoopServer that each test starts fresh
 * and stops afterwards. Each test builds activities directly, fills their FloatingEditText and
 * spinner fields, clicks buttons, and follows the intents and results that Robolectric's shadows
 * record from one screen to the next. When a parent screen must react to a child's result, the
 * test hands that result back itself with receiveResult. Server work runs off the main thread, so
 * checks go through SignInTest.waitFor, which idles the main looper until a condition holds.
 * Outcomes are checked on screen through findText and in the server's JSON data through
 * storedMethod or direct reads of an account summary.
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
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import coop.nisc.android.core.R;
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.payment.CardAcctType;
import coop.nisc.android.core.pojo.payment.NiscEAcct;
import coop.nisc.android.core.pojo.payment.ScheduledDate;
import coop.nisc.android.core.pojo.payment.ScheduledPayment;
import coop.nisc.android.core.server.provider.AccountProvider;
import coop.nisc.android.core.server.provider.PaymentProvider;
import coop.nisc.android.core.server.provider.SignedInMember;
import coop.nisc.android.core.ui.widget.FloatingEditText;
import coop.nisc.android.core.ui.widget.FloatingSpinner;
import coop.nisc.android.core.util.UtilPayment;

import coopserver.CoopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Stored payment methods and payments against the co-op server stand-in: adding a card and a
 * checking account, the card form's refusals, updating and deleting a stored checking account, an
 * approved payment and a declined one, and the prepaid amount suggested from the prepaid
 * preferences and paid into the prepaid credit.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsTest {
    /**
     * Member key under which the server's data holds stored accounts and bill accounts;
     * storedMethod and the prepaid test index the store with it.
     */
    private static final String EMAIL = "member@demo.coop";

    /**
     * Replaced before each test, so changes a test makes to the server's data do not carry over to
     * the next one.
     */
    private CoopServer server;

    @Before
    public void signIn() throws Exception {
        server = SignedInMember.start();
    }

    @After
    public void stopServer() {
        // JUnit runs @After even when the test fails, so the server is always stopped.
        SignedInMember.stop(server);
    }

    @Test
    public void aCardAddedThroughAddCreditDebitIsStoredAndListed() {
        // The card type extra is passed as the enum's ordinal, so the activity reads it back by
        // position in CardAcctType.
        AddCreditDebitActivity add = Robolectric.buildActivity(AddCreditDebitActivity.class,
                new Intent().putExtra("coop.nisc.android.core.CardAcctType", CardAcctType.Credit.ordinal())).setup().get();
        fillHolder(add);
        type(add, R.id.card_number, "5555555555554444");
        // The card type field is filled from the number as it is typed; this number is expected to
        // be reported as MasterCard.
        assertEquals("MasterCard", ((FloatingEditText) add.findViewById(R.id.card_type)).getText());
        ((Spinner) add.findViewById(R.id.month)).setSelection(12);
        ((Spinner) add.findViewById(R.id.year)).setSelection(2);
        // Continue stores nothing itself; it starts the confirmation screen for a result, which
        // the next lines rebuild from the recorded intent.
        add.findViewById(R.id.continue_btn).performClick();

        Intent confirmIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        ConfirmCreditDebitActivity confirm = Robolectric.buildActivity(ConfirmCreditDebitActivity.class, confirmIntent).setup().get();
        confirm.findViewById(R.id.confirm_btn).performClick();
        // Confirm sends the card to the server off the main thread, so the test waits until the
        // screen finishes.
        waitFor(confirm::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        NiscEAcct stored = shadowOf(confirm).getResultIntent().getParcelableExtra("coop.nisc.android.core.NiscEAcct");
        assertNotNull(stored.getGatewayRecordId());
        // Only the last four digits stay readable: the 16-digit number comes back as 13 asterisks
        // plus 4444, with the brand coded as MCD.
        assertEquals("*************4444", stored.getAccount().getMaskedNbr());
        assertEquals("MCD", stored.getAccount().getCreditCardType());

        // A fresh list screen loads stored methods from the server, so finding the masked number
        // proves the card was stored, not just returned by the confirmation.
        ManagePaymentMethodsActivity list = Robolectric.buildActivity(ManagePaymentMethodsActivity.class).setup().get();
        waitFor(() -> findText(list.getWindow().getDecorView(), "****4444"));
    }

    @Test
    public void theCardFormRefusesAnUnacceptedBrandAndABadNumber() {
        // Holder details and an expiry are filled first, so only the card number can be refused.
        AddCreditDebitActivity add = Robolectric.buildActivity(AddCreditDebitActivity.class,
                new Intent().putExtra("coop.nisc.android.core.CardAcctType", CardAcctType.Debit.ordinal())).setup().get();
        fillHolder(add);
        ((Spinner) add.findViewById(R.id.month)).setSelection(1);
        ((Spinner) add.findViewById(R.id.year)).setSelection(3);
        FloatingEditText number = add.findViewById(R.id.card_number);

        // Each refusal shows as the error of the inner EditText, and the form stays on screen.
        type(add, R.id.card_number, "378282246310005");
        add.findViewById(R.id.continue_btn).performClick();
        assertEquals("American Express is not accepted", number.getEditText().getError().toString());

        // Same length as a valid card number but with a failing check digit.
        type(add, R.id.card_number, "4111111111111112");
        add.findViewById(R.id.continue_btn).performClick();
        assertEquals("Not a valid card number", number.getEditText().getError().toString());
        // Neither refusal started the confirmation screen.
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    @Test
    public void aCheckingAccountAddedThroughAddCheckingSavingsIsStored() {
        // showDisclaimer asks the confirmation screen for its disclaimer, whose visibility is
        // asserted below.
        AddCheckingSavingsActivity add = Robolectric.buildActivity(AddCheckingSavingsActivity.class,
                new Intent().putExtra("coop.nisc.android.core.CardAcctType", CardAcctType.Savings.ordinal())
                        .putExtra("coop.nisc.android.core.showDisclaimer", true)).setup().get();
        fillHolder(add);
        ((FloatingSpinner) add.findViewById(R.id.account_type)).getSpinner().setSelection(2);
        type(add, R.id.routing_num, "021000021");
        type(add, R.id.account_num, "987654321");
        // The confirmation number differs in its last digit, so continue is refused with a
        // mismatch error before anything is sent.
        type(add, R.id.confirm_account_num, "987654320");
        add.findViewById(R.id.continue_btn).performClick();
        assertEquals("The account numbers do not match", ((FloatingEditText) add.findViewById(R.id.confirm_account_num)).getEditText().getError().toString());
        type(add, R.id.confirm_account_num, "987654321");
        add.findViewById(R.id.continue_btn).performClick();

        ConfirmCheckingSavingsActivity confirm = Robolectric.buildActivity(ConfirmCheckingSavingsActivity.class,
                shadowOf(add).getNextStartedActivityForResult().intent).setup().get();
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.disclaimer).getVisibility());
        confirm.findViewById(R.id.confirm_btn).performClick();
        waitFor(confirm::isFinishing);
        // Robolectric does not deliver the confirmation's result by itself; handing it back with
        // receiveResult lets the add screen finish with the stored account, as it would on a
        // device.
        shadowOf(add).receiveResult(shadowOf(add).peekNextStartedActivity(), shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());

        assertTrue(add.isFinishing());
        NiscEAcct stored = shadowOf(add).getResultIntent().getParcelableExtra("coop.nisc.android.core.NiscEAcct");
        assertEquals("Savings", stored.getAccount().getCardAcctType());
        // Asserts the Savings type from the intent and the business flag on the stored account.
        assertTrue(stored.getAccount().getBusinessAcctSw());
        // The server's own data now holds an entry under the gateway id it returned.
        assertNotNull(storedMethod(stored.getGatewayRecordId()));
    }

    @Test
    public void anAccountAlreadyStoredIsRefusedAndTheConfirmationStays() {
        // Copies the member's first stored account, clears its gateway id so it is sent as new,
        // and sets an account number the server is expected to refuse as already stored.
        NiscEAcct duplicate = storedIntent(0).getParcelableExtra("coop.nisc.android.core.NiscEAcct");
        duplicate.setGatewayRecordId(null);
        duplicate.getAccount().setAcctNbr("000123456789");
        ConfirmCheckingSavingsActivity confirm = Robolectric.buildActivity(ConfirmCheckingSavingsActivity.class,
                new Intent().putExtra("coop.nisc.android.core.NiscEAcct", duplicate)).setup().get();
        confirm.findViewById(R.id.confirm_btn).performClick();
        // The refusal arrives as a dialog fragment tagged errorDialog; idling afterwards lets the
        // dialog itself appear so ShadowDialog can return it.
        waitFor(() -> confirm.getSupportFragmentManager().findFragmentByTag("errorDialog") != null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()
                .matches(UtilPayment.ALREADY_STORED_ACCOUNT_REGEX));
        // The refusal leaves the confirmation open instead of finishing it.
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void aStoredCheckingAccountIsUpdatedThenDeleted() {
        // Uses stored account 0, which the assertions below identify as gw-checking-1.
        UpdateCheckingSavingsActivity update = Robolectric.buildActivity(UpdateCheckingSavingsActivity.class, checkingIntent()).setup().get();
        View continueButton = update.findViewById(R.id.continue_btn);
        // Continue stays off until something changes; typing a description turns it on.
        assertFalse(continueButton.isEnabled());
        type(update, R.id.description, "Rent account");
        assertTrue(continueButton.isEnabled());
        continueButton.performClick();
        waitFor(update::isFinishing);
        // Update and delete finish with different result codes, 703 here and 702 below.
        assertEquals(703, shadowOf(update).getResultCode());
        assertEquals("Rent account", storedMethod("gw-checking-1").getAsJsonObject("account").get("description").getAsString());

        UpdateCheckingSavingsActivity delete = Robolectric.buildActivity(UpdateCheckingSavingsActivity.class, checkingIntent()).setup().get();
        delete.findViewById(R.id.delete_btn).performClick();
        waitFor(delete::isFinishing);
        assertEquals(702, shadowOf(delete).getResultCode());
        // After deletion storedMethod finds no entry with that id and returns null.
        assertNull(storedMethod("gw-checking-1"));
    }

    @Test
    public void aStoredCardIsUpdatedThroughItsConfirmation() {
        // Stored account 1 is the card gw-card-1, shown masked as 13 asterisks plus its last four
        // digits.
        UpdateCreditDebitActivity update = Robolectric.buildActivity(UpdateCreditDebitActivity.class, storedIntent(1)).setup().get();
        assertEquals("*************1111", ((FloatingEditText) update.findViewById(R.id.card_number)).getText());
        type(update, R.id.description, "Travel card");
        update.findViewById(R.id.continue_btn).performClick();

        // The card update passes through a confirmation screen, unlike the checking update, which
        // sends from its own continue button.
        ConfirmUpdateCreditDebitActivity confirm = Robolectric.buildActivity(ConfirmUpdateCreditDebitActivity.class,
                shadowOf(update).getNextStartedActivityForResult().intent).setup().get();
        // The title is expected to name the card's type.
        assertEquals("Confirm Credit", confirm.getTitle().toString());
        confirm.findViewById(R.id.confirm_btn).performClick();
        waitFor(confirm::isFinishing);
        // As with adding, the confirmation's result is handed back so the update screen sets its
        // own result code.
        shadowOf(update).receiveResult(shadowOf(update).peekNextStartedActivity(), shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());

        assertEquals(703, shadowOf(update).getResultCode());
        assertEquals("Travel card", storedMethod("gw-card-1").getAsJsonObject("account").get("description").getAsString());
    }

    @Test
    public void aDeleteTheServerCannotDoKeepsTheScreenAndSaysSo() {
        UpdateCheckingSavingsActivity delete = Robolectric.buildActivity(UpdateCheckingSavingsActivity.class, checkingIntent()).setup().get();
        // Removes the member's first stored entry from the server's data after the screen has
        // loaded it, so the delete names an account the server no longer holds.
        server.store().data().getAsJsonObject("payments").getAsJsonObject("storedAccounts").getAsJsonArray(EMAIL).remove(0);
        delete.findViewById(R.id.delete_btn).performClick();
        waitFor(() -> delete.getSupportFragmentManager().findFragmentByTag("errorDialog") != null);
        // A failed delete shows an error dialog and keeps the screen open.
        assertFalse(delete.isFinishing());
    }

    @Test
    public void aPaymentWithinTheMethodsFundsIsApproved() {
        // Reaches the payment screen the way a member would, from the home drawer.
        HomeActivity start = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ExpandableListView drawer = start.findViewById(R.id.navigationMenu);
        // Clicks every drawer row whose text contains the bill-and-pay label; the view is null and
        // the position doubles as the id.
        for (int i = 0; i < drawer.getCount(); i++) {
            if (drawer.getItemAtPosition(i).toString().contains(start.getString(R.string.home_text_gadget_bill_and_pay))) {
                drawer.performItemClick(null, i, i);
            }
        }
        // The intent recorded from the drawer click is used to build the payment screen.
        MakeAPaymentHomeActivity home = Robolectric.buildActivity(MakeAPaymentHomeActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        // Accounts load from the server off the main thread; each radio label joins the account
        // number and its amount due.
        waitFor(() -> findText(home.getWindow().getDecorView(), "100201 - $84.12 due"));
        ((android.widget.RadioGroup) home.findViewById(R.id.payment_accounts)).check(0);
        // Picking the account fills the amount with its whole balance due.
        assertEquals("84.12", ((TextView) home.findViewById(R.id.payment_amount)).getText().toString());
        home.findViewById(R.id.pay_btn).performClick();

        // After the approved payment the list reloads and shows the account at 0.00 due.
        waitFor(() -> findText(home.getWindow().getDecorView(), "100201 - $0.00 due"));
        assertTrue(((TextView) home.findViewById(R.id.payment_message)).getText().toString().startsWith("Payment of $84.12 approved."));
        // The same first account stays selected and its amount drops to 0.00, matching what is now
        // due.
        assertTrue(((android.widget.RadioButton) ((android.widget.RadioGroup) home.findViewById(R.id.payment_accounts)).getChildAt(0)).isChecked());
        assertEquals("0.00", ((TextView) home.findViewById(R.id.payment_amount)).getText().toString());
    }

    @Test
    public void aPaymentOverTheMethodsFundsIsDeclinedAndNewPaymentMethodReturns13() {
        // Without an account list extra the screen loads the member's accounts itself.
        MakeAPaymentHomeActivity home = Robolectric.buildActivity(MakeAPaymentHomeActivity.class).setup().get();
        waitFor(() -> findText(home.getWindow().getDecorView(), "100202 - $131.50 due"));
        ((android.widget.RadioGroup) home.findViewById(R.id.payment_accounts)).check(1);
        ((Spinner) home.findViewById(R.id.payment_method)).setSelection(1);
        home.findViewById(R.id.pay_btn).performClick();

        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand back the intent it found.
        Intent[] declined = new Intent[1];
        waitFor(() -> (declined[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(PaymentDeclinedActivity.class.getName(), declined[0].getComponent().getClassName());
        PaymentDeclinedActivity declinedScreen = Robolectric.buildActivity(PaymentDeclinedActivity.class, declined[0]).setup().get();
        assertTrue(findText(declinedScreen.getWindow().getDecorView(), "The amount is more than the payment method's available funds."));
        declinedScreen.findViewById(R.id.new_payment_method_btn).performClick();
        // New payment method finishes the declined screen with result code 13 for whichever screen
        // started it.
        assertEquals(13, shadowOf(declinedScreen).getResultCode());
        assertTrue(declinedScreen.isFinishing());
    }

    @Test
    public void aDeclinedScheduledPaymentSaysWhenAndGoesBackToBillAndPay() {
        // No server call is needed: the declined screen is built straight from this extra and
        // formats its message from the amount, date, type and masked number.
        ScheduledPayment scheduled = new ScheduledPayment();
        scheduled.setTotalPaymentAmount(new BigDecimal("60.00"));
        scheduled.setScheduledDate(new ScheduledDate(2027, 1, 15));
        scheduled.setCardAccountType("Checking");
        scheduled.setMaskedNumber("*************6789");
        PaymentDeclinedActivity declined = Robolectric.buildActivity(PaymentDeclinedActivity.class,
                new Intent().putExtra("coop.nisc.android.core.scheduledPayments", scheduled)).setup().get();
        assertTrue(((TextView) declined.findViewById(R.id.message)).getText().toString()
                .startsWith("Your payment of $60.00 scheduled for 2027-01-15 with Checking ****6789 was declined."));

        declined.findViewById(R.id.back_btn).performClick();
        // Back starts the bill-and-pay screen and finishes this one.
        assertEquals(MakeAPaymentHomeActivity.class.getName(), shadowOf(declined).getNextStartedActivity().getComponent().getClassName());
        assertTrue(declined.isFinishing());
    }

    @Test
    public void aPrepaidAmountSetByDaysIsSuggestedOnThePrepaidPayScreenAndPaidAsCredit() throws Exception {
        // Edits the summary of the member's second account in the server's data, marking it
        // prepaid with an average daily amount of 4.25.
        JsonObject summary = server.store().accounts(EMAIL).get(1).getAsJsonObject().getAsJsonObject("summary");
        summary.addProperty("prepaidAvgDailyAmt", 4.25);
        summary.addProperty("consClassCd", "PREPAID");
        PrepaidPreferencesActivity preferences = Robolectric.buildActivity(PrepaidPreferencesActivity.class).setup().get();
        ((ViewPager2) preferences.findViewById(R.id.view_pager)).setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) preferences.findViewById(R.id.days_additional_credit)).setText("10");
        preferences.findViewById(R.id.save_button).performClick();
        // Saving finishes the preferences screen at once, with no wait for the server.
        assertTrue(preferences.isFinishing());

        ArrayList<Account> prepaid = new ArrayList<>();
        // Passing only the prepaid account in the AccountList extra limits the screen to it, which
        // is why 100201 must not appear.
        prepaid.add(SmartHubToothpick.getInjector().getInstance(AccountProvider.class).getAccountsByEmail(EMAIL).get(1));
        MakeAPaymentHomeActivity pay = Robolectric.buildActivity(MakeAPaymentHomeActivity.class,
                new Intent().putParcelableArrayListExtra("coop.nisc.android.core.AccountList", prepaid)).setup().get();
        waitFor(() -> findText(pay.getWindow().getDecorView(), "100202 - $131.50 due"));
        assertFalse(findText(pay.getWindow().getDecorView(), "100201 - $84.12 due"));
        ((android.widget.RadioGroup) pay.findViewById(R.id.payment_accounts)).check(0);
        // The prepaid suggestion, not the 131.50 due, fills the amount.
        assertEquals("42.50", ((TextView) pay.findViewById(R.id.payment_amount)).getText().toString());
        // Kept so the wait below can tell when the list has been rebuilt with new views.
        View paidAccount = ((android.widget.RadioGroup) pay.findViewById(R.id.payment_accounts)).getChildAt(0);
        pay.findViewById(R.id.pay_btn).performClick();

        waitFor(() -> pay.findViewById(R.id.payment_message).isShown());
        // The screen lists its accounts anew after the payment; the test ends once it has, so no
        // answer arrives after the server stops.
        waitFor(() -> ((android.widget.RadioGroup) pay.findViewById(R.id.payment_accounts)).getChildAt(0) != paidAccount);
        // The 42.50 goes in as credit: the balance becomes -42.50 while the amount due stays
        // 131.50.
        assertEquals(new BigDecimal("-42.50"), summary.get("accountBalance").getAsBigDecimal());
        assertEquals(new BigDecimal("131.50"), summary.get("totalAmtDue").getAsBigDecimal());
    }

    private Intent checkingIntent() {
        // Stored account 0 is the checking account the update and delete tests work on.
        return storedIntent(0);
    }

    private Intent storedIntent(int index) {
        try {
            // Reads the stored accounts through the injected PaymentProvider, which returns them
            // directly; index 0 is the checking account and 1 the card.
            NiscEAcct stored = SmartHubToothpick.getInjector().getInstance(PaymentProvider.class).getStoredPaymentAccounts().get(index);
            return new Intent().putExtra("coop.nisc.android.core.NiscEAcct", stored);
        } catch (Exception e) {
            // Any exception becomes an AssertionError, so the calling test fails with its cause.
            throw new AssertionError(e);
        }
    }

    /**
     * Reads the server's JSON data rather than the app, so callers see what the server actually
     * holds.
     */
    private JsonObject storedMethod(String gatewayRecordId) {
        // Linear search over the member's array; the first entry whose gatewayRecordId matches is
        // returned.
        for (JsonElement method : server.store().data().getAsJsonObject("payments").getAsJsonObject("storedAccounts").getAsJsonArray(EMAIL)) {
            if (gatewayRecordId.equals(method.getAsJsonObject().get("gatewayRecordId").getAsString())) {
                return method.getAsJsonObject();
            }
        }
        // null means the server holds no such entry, which the delete test relies on.
        return null;
    }

    /**
     * Fills the holder fields that the card and account forms share, so each form gets past its
     * name and address checks.
     */
    private static void fillHolder(Activity activity) {
        type(activity, R.id.first_name, "Pat");
        type(activity, R.id.last_name, "Member");
        type(activity, R.id.address_1, "12 Orchard Lane");
        type(activity, R.id.city, "Springfield");
        ((FloatingSpinner) activity.findViewById(R.id.state)).getSpinner().setSelection(14);
        // Runs the main-looper work queued by the state selection before the zip is typed.
        shadowOf(Looper.getMainLooper()).idle();
        type(activity, R.id.zip, "62701");
    }

    /**
     * Sets text on the FloatingEditText wrapper, which the forms read back through getText and
     * getEditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((FloatingEditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Depth-first search for a shown TextView whose whole text equals the given string; partial
     * matches and hidden views do not count.
     */
    private static boolean findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return true;
        }
        // Returns at the first match, so the search stops early.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (findText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
