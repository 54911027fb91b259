/*
 * Holds one payment request (payer email, fee amounts, security codes, an account, a customer and
 * an array of per-account payments) and moves it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the thirteen fields in one fixed order, so
 * adding or moving a field means changing both together. Boxed Boolean and Long values and
 * BigDecimal amounts go through EnhancedParcel helpers, while strings and nested Parcelables use
 * plain Parcel calls. Beyond that the class only stores and returns values, and neither
 * constructor checks them.
 */
package coop.nisc.android.core.pojo.payment;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.util.EnhancedParcel;

import java.math.BigDecimal;
import java.util.Arrays;

public class PaymentSubmission implements Parcelable {
    private String emailAddress;
    private AccountPayment reconnectFeePayments;
    /**
     * Boxed, so it may hold null as well as true or false, and it is parceled with the
     * nullable-Boolean helpers rather than a primitive write; markForEFT follows the same rule.
     */
    private Boolean storeAcctSw;
    private Boolean markForEFT;
    private BigDecimal convenienceFee;
    private BigDecimal reconnectFee;
    private String secCode;
    private String cvvCardSecurityCode;
    private NiscEAcct niscEAcct;
    private AccountHolder customer;
    private AcctPayment[] acctPaymentList;
    private Long altTranId;
    /**
     * Primitive, so it defaults to false, can never be null, and is parceled with the plain
     * boolean helper.
     */
    private boolean skipDuplicatePaymentCheck;

    /** Constructor that takes Parcel as argument.
     *
     * @param p original parcel
     */
    PaymentSubmission(Parcel p) {
        // Reads through ep and reads straight from p are interleaved in one sequence that mirrors
        // writeToParcel step for step, so each read must stay in the same slot as its write.
        EnhancedParcel ep = new EnhancedParcel(p);
        // The parcel order starts with reconnectFeePayments before emailAddress, unlike the field
        // declarations, because it follows the write order in writeToParcel.
        reconnectFeePayments = p.readParcelable(AccountPayment.class.getClassLoader());
        emailAddress = p.readString();
        storeAcctSw = ep.readNullableBoolean();
        markForEFT = ep.readNullableBoolean();
        convenienceFee = ep.readBigDecimal();
        reconnectFee = ep.readBigDecimal();
        secCode = p.readString();
        cvvCardSecurityCode = p.readString();
        niscEAcct = p.readParcelable(NiscEAcct.class.getClassLoader());
        customer = p.readParcelable(AccountHolder.class.getClassLoader());
        // The parcel hands back a Parcelable[], so copy it into a typed array
        Parcelable[] payments = p.readParcelableArray(AcctPayment.class.getClassLoader());
        // A null array written by writeToParcel comes back null and stays null here. Otherwise
        // copyOf builds an AcctPayment[] of the same length: three entries give a three-slot typed
        // array, and an empty one gives a zero-length array. An element that is not an AcctPayment
        // would make copyOf throw ArrayStoreException.
        acctPaymentList = payments == null ? null : Arrays.copyOf(payments, payments.length, AcctPayment[].class);
        altTranId = ep.readNullableLong();
        // This was the last value written, so it must stay the last value read.
        skipDuplicatePaymentCheck = ep.readBoolean();
    }

    /**
     * PaymentSubmission object constructor.
     *
     * @param niscEAcct
     *            A NiscEAcct.
     * @param customer
     *            A AccountHolder.
     * @param acctPaymentList
     *            An array of AcctPayment
     */
    public PaymentSubmission(String emailAddress, AccountPayment reconnectFeePayments, Boolean storeAcctSw, Boolean markForEFT,
                             BigDecimal convenienceFee, BigDecimal reconnectFee, String secCode, String cvvCardSecurityCode, NiscEAcct niscEAcct,
                             AccountHolder customer, AcctPayment[] acctPaymentList, Long altTranId, boolean skipDuplicatePaymentCheck) {
        // Each argument is stored as given, including nulls and the array reference itself, so
        // later changes to the caller's array show through getAcctPaymentList.
        this.reconnectFeePayments = reconnectFeePayments;
        this.storeAcctSw = storeAcctSw;
        this.markForEFT = markForEFT;
        this.convenienceFee = convenienceFee;
        this.reconnectFee = reconnectFee;
        this.secCode = secCode;
        this.cvvCardSecurityCode = cvvCardSecurityCode;
        this.niscEAcct = niscEAcct;
        this.customer = customer;
        this.acctPaymentList = acctPaymentList;
        this.altTranId = altTranId;
        this.emailAddress = emailAddress;
        this.skipDuplicatePaymentCheck = skipDuplicatePaymentCheck;
    }
    /** {@inheritDoc} */
    @Override
    public int describeContents() {
        return 0;
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        EnhancedParcel ep = new EnhancedParcel(dest);
        // The incoming flags are passed on to each nested Parcelable write, so nested objects see
        // the same write context as this one.
        dest.writeParcelable(reconnectFeePayments, flags);
        dest.writeString(emailAddress);
        ep.writeNullableBoolean(storeAcctSw);
        ep.writeNullableBoolean(markForEFT);
        ep.writeBigDecimal(convenienceFee);
        ep.writeBigDecimal(reconnectFee);
        dest.writeString(secCode);
        dest.writeString(cvvCardSecurityCode);
        dest.writeParcelable(niscEAcct, flags);
        dest.writeParcelable(customer, flags);
        // A null array is written so that readParcelableArray returns null for it, and the
        // elements are written in index order, which sets the order of the rebuilt array.
        dest.writeParcelableArray(acctPaymentList, flags);
        ep.writeNullableLong(altTranId);
        ep.writeBoolean(skipDuplicatePaymentCheck);
    }

    /** Parcelable.Creator object used for unmarshalling PaymentSubmission objects. */
    public static final Parcelable.Creator<PaymentSubmission> CREATOR = new Parcelable.Creator<PaymentSubmission>() {
        // Delegates to the package-private Parcel constructor, which rebuilds the fields in the
        // same order writeToParcel wrote them.
        public PaymentSubmission createFromParcel(Parcel p) {
            return new PaymentSubmission(p);
        }
        public PaymentSubmission[] newArray(int size) {
            return new PaymentSubmission[size];
        }
    };

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public AccountPayment getReconnectFeePayments() {
        return reconnectFeePayments;
    }

    public void setReconnectFeePayments(AccountPayment reconnectFeePayments) {
        this.reconnectFeePayments = reconnectFeePayments;
    }

    public Boolean getStoreAcctSw() {
        return storeAcctSw;
    }

    public void setStoreAcctSw(Boolean storeAcctSw) {
        this.storeAcctSw = storeAcctSw;
    }

    public Boolean getMarkForEFT() {
        return markForEFT;
    }

    public void setMarkForEFT(Boolean markForEFT) {
        this.markForEFT = markForEFT;
    }

    public BigDecimal getConvenienceFee() {
        return convenienceFee;
    }

    public void setConvenienceFee(BigDecimal convenienceFee) {
        this.convenienceFee = convenienceFee;
    }

    public BigDecimal getReconnectFee() {
        return reconnectFee;
    }

    public void setReconnectFee(BigDecimal reconnectFee) {
        this.reconnectFee = reconnectFee;
    }

    public String getSecCode() {
        return secCode;
    }

    public void setSecCode(String secCode) {
        this.secCode = secCode;
    }

    public String getCvvCardSecurityCode() {
        return cvvCardSecurityCode;
    }

    public void setCvvCardSecurityCode(String cvvCardSecurityCode) {
        this.cvvCardSecurityCode = cvvCardSecurityCode;
    }

    public NiscEAcct getNiscEAcct() {
        return niscEAcct;
    }

    public void setNiscEAcct(NiscEAcct niscEAcct) {
        this.niscEAcct = niscEAcct;
    }

    public AccountHolder getCustomer() {
        return customer;
    }

    public void setCustomer(AccountHolder customer) {
        this.customer = customer;
    }

    /**
     * Returns the stored array itself, not a copy, so edits to its slots change this submission
     * and what it will parcel.
     */
    public AcctPayment[] getAcctPaymentList() {
        return acctPaymentList;
    }

    public void setAcctPaymentList(AcctPayment[] acctPaymentList) {
        this.acctPaymentList = acctPaymentList;
    }

    public Long getAltTranId() {
        return altTranId;
    }

    public void setAltTranId(Long altTranId) {
        this.altTranId = altTranId;
    }

    public boolean isSkipDuplicatePaymentCheck() {
        return skipDuplicatePaymentCheck;
    }

    public void setSkipDuplicatePaymentCheck(boolean skipDuplicatePaymentCheck) {
        this.skipDuplicatePaymentCheck = skipDuplicatePaymentCheck;
    }
}
