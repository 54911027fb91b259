/*
 * Holds one stored payment account record and carries it between Android components as a Parcel.
 * CREATOR calls the package-private Parcel constructor, which must read the fields in exactly the
 * sequence that writeToParcel writes them, so the two methods must be edited together. Nullable
 * Boolean and Long fields go through EnhancedParcel helpers, strings through plain Parcel calls,
 * and the bank and account objects as nested Parcelables. Equality and hashing rest on a subset of
 * the fields, not the whole record.
 */
package coop.nisc.android.core.pojo.payment;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.util.EnhancedParcel;

/**
 * Parcelable payment account record. The wire layout is set only by NiscEAcct(Parcel) and
 * writeToParcel. It follows the field order, not the public constructor's parameter order.
 */
public class NiscEAcct implements Parcelable {
    private String companyID;
    private String accountNbr;
    private String typeServiceGrp;
    private String customerNbr;
    private String storedRefCustomerNbr;
    /**
     * Boxed so that an unset value can be held as null; it is parceled through the nullable
     * Boolean helper rather than as a primitive.
     */
    private Boolean cardSw;
    private String paymentAppCd;
    private String userName;
    private Long startDate;
    private Long cancelDate;
    private Bank bank;
    private EAccount account;
    private String contactEmailAddress;
    private String contactTrackingReasonCd;
    private String gatewayRecordId;

    /**
     * Leaves every field null, for callers that fill the record through setters.
     */
    public NiscEAcct() { }

    /**
     * The parameter order differs from the field order: userName and storedRefCustomerNbr come
     * near the end here. Positional calls must follow this signature, not the parcel layout, and
     * adjacent String parameters can be swapped without a compile error.
     */
    public NiscEAcct(String companyID, String accountNbr, String typeServiceGrp, String customerNbr,
                     Boolean cardSw, String paymentAppCd, Long startDate, Long cancelDate,
                     Bank bank, EAccount account, String userName, String storedRefCustomerNbr,
                     String contactEmailAddress, String contactTrackingReasonCd, String gatewayRecordId) {
        this.companyID = companyID;
        this.accountNbr = accountNbr;
        this.typeServiceGrp = typeServiceGrp;
        this.customerNbr = customerNbr;
        this.cardSw = cardSw;
        this.paymentAppCd = paymentAppCd;
        this.startDate = startDate;
        this.cancelDate = cancelDate;
        this.bank = bank;
        this.account = account;
        this.userName = userName;
        this.storedRefCustomerNbr = storedRefCustomerNbr;
        this.contactEmailAddress = contactEmailAddress;
        this.contactTrackingReasonCd = contactTrackingReasonCd;
        this.gatewayRecordId = gatewayRecordId;
    }

    /**
     * Reached through CREATOR.createFromParcel. Nothing in the stream names a field, so a read out
     * of step shifts every later field.
     */
    NiscEAcct(Parcel p) {
        // ep wraps the same Parcel p, so the plain p.read calls and the ep.read calls must
        // interleave exactly as the writes do.
        EnhancedParcel ep = new EnhancedParcel(p);

        this.companyID = p.readString();
        this.accountNbr = p.readString();
        this.typeServiceGrp = p.readString();
        this.customerNbr = p.readString();
        this.storedRefCustomerNbr = p.readString();
        this.cardSw = ep.readNullableBoolean();
        this.paymentAppCd = p.readString();
        this.userName = p.readString();
        this.startDate = ep.readNullableLong();
        this.cancelDate = ep.readNullableLong();
        // Each nested object is read with its own class's loader, matching the writeParcelable
        // calls; a null written there comes back as null.
        this.bank = p.readParcelable(Bank.class.getClassLoader());
        this.account = p.readParcelable(EAccount.class.getClassLoader());
        this.contactEmailAddress = p.readString();
        this.contactTrackingReasonCd = p.readString();
        this.gatewayRecordId = p.readString();
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // The write order defines the layout: five strings, the card flag, two strings, two
        // nullable longs, two nested Parcelables, then three strings. Add any new field at the
        // same position in both this method and the Parcel constructor.
        EnhancedParcel ep = new EnhancedParcel(p);

        p.writeString(this.companyID);
        p.writeString(this.accountNbr);
        p.writeString(this.typeServiceGrp);
        p.writeString(this.customerNbr);
        p.writeString(this.storedRefCustomerNbr);
        ep.writeNullableBoolean(this.cardSw);
        p.writeString(this.paymentAppCd);
        p.writeString(this.userName);
        ep.writeNullableLong(this.startDate);
        ep.writeNullableLong(this.cancelDate);
        // flags are passed on so that the nested objects are written with the same flags as this
        // one.
        p.writeParcelable(this.bank, flags);
        p.writeParcelable(this.account, flags);
        p.writeString(this.contactEmailAddress);
        p.writeString(this.contactTrackingReasonCd);
        p.writeString(this.gatewayRecordId);
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getAccountNbr() {
        return accountNbr;
    }

    public void setAccountNbr(String accountNbr) {
        this.accountNbr = accountNbr;
    }

    public String getTypeServiceGrp() {
        return typeServiceGrp;
    }

    public void setTypeServiceGrp(String typeServiceGrp) {
        this.typeServiceGrp = typeServiceGrp;
    }

    public String getCustomerNbr() {
        return customerNbr;
    }

    public void setCustomerNbr(String customerNbr) {
        this.customerNbr = customerNbr;
    }

    public Boolean isCardSw() {
        return cardSw;
    }

    public void setCardSw(Boolean cardSw) {
        this.cardSw = cardSw;
    }

    public String getPaymentAppCd() {
        return paymentAppCd;
    }

    public void setPaymentAppCd(String paymentAppCd) {
        this.paymentAppCd = paymentAppCd;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public Long getCancelDate() {
        return cancelDate;
    }

    public void setCancelDate(Long cancelDate) {
        this.cancelDate = cancelDate;
    }

    public Bank getBank() {
        return bank;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }

    public EAccount getAccount() {
        return account;
    }

    public void setAccount(EAccount account) {
        this.account = account;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStoredRefCustomerNbr() {
        return storedRefCustomerNbr;
    }

    public void setStoredRefCustomerNbr(String storedRefCustomerNbr) {
        this.storedRefCustomerNbr = storedRefCustomerNbr;
    }

    public String getContactEmailAddress() {
        return contactEmailAddress;
    }

    public void setContactEmailAddress(String contactEmailAddress) {
        this.contactEmailAddress = contactEmailAddress;
    }

    public String getContactTrackingReasonCd() {
        return contactTrackingReasonCd;
    }

    public void setContactTrackingReasonCd(String contactTrackingReasonCd) {
        this.contactTrackingReasonCd = contactTrackingReasonCd;
    }

    public String getGatewayRecordId() {
        return gatewayRecordId;
    }

    public void setGatewayRecordId(String gatewayRecordId) {
        this.gatewayRecordId = gatewayRecordId;
    }

    @Override
    public boolean equals(Object o) {
        // A same-reference check short-circuits. Null or any other type is unequal, because
        // instanceof is false for both.
        if (this == o) {
            return true;
        } else if(!(o instanceof NiscEAcct)) {
            return false;
        }

        NiscEAcct e = (NiscEAcct) o;

        // Only six fields count: account, accountNbr, companyID, customerNbr, paymentAppCd and the
        // card flag. Records that differ only in the dates, bank, user, contact or gateway fields
        // compare equal. account is compared through EAccount.equals.
        return isEqual(this.account, e.account)
           && isEqual(this.accountNbr, e.accountNbr)
           && isEqual(this.companyID, e.companyID)
           && isEqual(this.customerNbr, e.customerNbr)
           && isEqual(this.paymentAppCd, e.paymentAppCd)
           && isEqual(this.isCardSw(), e.isCardSw());
    }

    /**
     * Null-safe comparison: two nulls are equal, one null is not, and otherwise the first value's
     * equals decides.
     */
    private boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Folds five of the six equality fields in a fixed order, using the multiplier 31. cardSw
        // is left out, which still keeps equal objects at equal hashes. Example: if only companyID
        // is set, with hash h, the four later steps each multiply by 31, giving 923521*h with int
        // wraparound. If all five are null, the result is 0.
        int result = 0;

        result = 31 * result + (companyID != null ? companyID.hashCode() : 0);
        result = 31 * result + (accountNbr != null ? accountNbr.hashCode() : 0);
        result = 31 * result + (customerNbr != null ? customerNbr.hashCode() : 0);
        result = 31 * result + (paymentAppCd != null ? paymentAppCd.hashCode() : 0);
        result = 31 * result + (account != null ? account.hashCode() : 0);

        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by name to rebuild instances. newArray only allocates
     * an array of the requested size filled with nulls.
     */
    public static final Creator<NiscEAcct> CREATOR = new Creator<NiscEAcct>() {
        @Override
        public NiscEAcct createFromParcel(Parcel source) {
            return new NiscEAcct(source);
        }

        @Override
        public NiscEAcct[] newArray(int size) {
            return new NiscEAcct[size];
        }
    };
}
