/*
 * Writes ScheduledPayment and NiscEAcct into a Parcel, reads them back through their CREATORs via
 * the shared roundTrip helper, and checks each field that was set. Every field gets a distinct
 * value, so a read that takes a neighbouring field's slot fails that field's check.
 */
package coop.nisc.android.core.pojo.payment;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Parcel round trips of the payment pojos: a field written and read in different orders shows as
 * a value in the wrong place.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentParcelTest {

    private static <T extends android.os.Parcelable> T roundTrip(T value, android.os.Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Writing leaves the position at the end, so it is reset to 0 for the creator to read
            // from the first byte.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // The parcel is recycled in the finally block even when writing or reading throws.
            parcel.recycle();
        }
    }

    @Test
    public void scheduledPaymentWithDetailsSurvivesParcel() {
        ScheduledPayment payment = new ScheduledPayment();
        payment.setLocationGroupSequence(7L);
        payment.setUserName("member");
        // BigDecimal.equals also compares scale, so "123.45" and the "1.50" fee must come back
        // with two decimal places; 1.5 would not equal 1.50.
        payment.setTotalPaymentAmount(new BigDecimal("123.45"));
        payment.setZipCode("30548");
        payment.setCity("Jefferson");
        payment.setConvenienceFee(new BigDecimal("1.50"));
        payment.setMaskedNumber("****1111");
        payment.setRoutingNumber(61000104L);
        payment.setBankAccountNumber("12345678");
        payment.setScheduledDate(new ScheduledDate(2026, 12, 20));
        // The setup date is a fixed millisecond value, so the copy can be compared with a new Date
        // built from the same value.
        payment.setPaymentSetupDate(new Date(1_700_000_000_000L));
        payment.setCancelUserName("clerk");
        ScheduledPaymentDetail detail = new ScheduledPaymentDetail();
        detail.setAcctNbr(1001L);
        detail.setPaymentAmount(new BigDecimal("100.00"));
        // A single detail in the list checks that the nested list and its items are written and
        // read back.
        payment.setPaymentDetails(Arrays.asList(detail));

        ScheduledPayment copy = roundTrip(payment, ScheduledPayment.CREATOR);

        assertEquals(Long.valueOf(7L), copy.getLocationGroupSequence());
        assertEquals("member", copy.getUserName());
        assertEquals(new BigDecimal("123.45"), copy.getTotalPaymentAmount());
        assertEquals("30548", copy.getZipCode());
        assertEquals("Jefferson", copy.getCity());
        assertEquals(new BigDecimal("1.50"), copy.getConvenienceFee());
        assertEquals("****1111", copy.getMaskedNumber());
        assertEquals(Long.valueOf(61000104L), copy.getRoutingNumber());
        assertEquals("12345678", copy.getBankAccountNumber());
        // The scheduled dates are compared by their toString forms rather than with equals.
        assertEquals(payment.getScheduledDate().toString(), copy.getScheduledDate().toString());
        assertEquals(new Date(1_700_000_000_000L), copy.getPaymentSetupDate());
        assertEquals("clerk", copy.getCancelUserName());
        assertEquals(1, copy.getPaymentDetails().size());
        assertEquals(Long.valueOf(1001L), copy.getPaymentDetails().get(0).getAcctNbr());
        assertEquals(new BigDecimal("100.00"), copy.getPaymentDetails().get(0).getPaymentAmount());
    }

    @Test
    public void storedPaymentMethodSurvivesParcel() {
        Bank bank = new Bank();
        bank.setRoutingNbr(61000104L);
        EAccount account = new EAccount();
        account.setMaskedNbr("****6789");
        account.setCardAcctType("Checking");
        account.setFirstName("Pat");
        account.setZip("30548");
        // The constructor takes fifteen positional arguments, and the eighth is null, so a null in
        // the middle of the parcel order is also written and read back.
        NiscEAcct eAcct = new NiscEAcct("1", "1001", "ELEC", "500", false, "SH", 10L, null,
                bank, account, "member", "501", "pat@example.com", "PM", "g-1");

        NiscEAcct copy = roundTrip(eAcct, NiscEAcct.CREATOR);

        // After the whole-object equals check, the getter checks confirm that specific constructor
        // arguments land in the named fields.
        assertEquals(eAcct, copy);
        assertEquals("member", copy.getUserName());
        assertEquals("501", copy.getStoredRefCustomerNbr());
        assertEquals(Long.valueOf(10L), copy.getStartDate());
        assertEquals(Long.valueOf(61000104L), copy.getBank().getRoutingNbr());
        assertEquals("pat@example.com", copy.getContactEmailAddress());
        assertEquals("g-1", copy.getGatewayRecordId());
    }
}
