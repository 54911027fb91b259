/*
 * Carries a stored payment account, either card or bank, with its holder's name, address and a
 * business flag, as a parcel, and compares accounts by value. The constructor reads thirteen
 * strings and then the nullable business flag, in the exact order writeToParcel writes them. A
 * field added to one side must be added at the same place on the other. equals and hashCode both
 * cover all fourteen fields, so a single differing field makes two accounts unequal.
 */
package coop.nisc.android.core.pojo.payment;

import android.os.Parcel;
import android.os.Parcelable;
import coop.nisc.android.core.util.UtilObject;

/**
 * A stored payment account: a card or a checking or savings account, with its holder's name and address.
 */
public class EAccount implements Parcelable {
    /**
     * acctNbr and maskedNbr are separate fields, and neither is derived from the other here.
     */
    private String acctNbr;
    private String maskedNbr;
    /**
     * A free-form string that this class neither parses nor checks.
     */
    private String expirationDate;
    /**
     * Kept as a plain string rather than a CardAcctType, so any value the server sends survives
     * parceling and equality unchanged.
     */
    private String cardAcctType;
    /**
     * Also a plain string; nothing here checks it against CreditCardType.
     */
    private String creditCardType;
    private String firstName;
    private String lastName;
    private String addr1;
    private String addr2;
    private String city;
    private String state;
    private String zip;
    private String description;
    /**
     * A Boolean object, so it has three states: true, false and null.
     */
    private Boolean businessAcctSw;

    public EAccount() {
    }

    protected EAccount(Parcel in) {
        acctNbr = in.readString();
        maskedNbr = in.readString();
        expirationDate = in.readString();
        cardAcctType = in.readString();
        creditCardType = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        addr1 = in.readString();
        addr2 = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        description = in.readString();
        // Read with readValue, so a null written by writeValue comes back as null rather than
        // false.
        businessAcctSw = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Thirteen strings go first, in field declaration order, then the flag. writeString and
        // readString carry nulls through.
        dest.writeString(acctNbr);
        dest.writeString(maskedNbr);
        dest.writeString(expirationDate);
        dest.writeString(cardAcctType);
        dest.writeString(creditCardType);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(addr1);
        dest.writeString(addr2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zip);
        dest.writeString(description);
        dest.writeValue(businessAcctSw);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EAccount> CREATOR = new Creator<EAccount>() {
        @Override
        public EAccount createFromParcel(Parcel source) {
            return new EAccount(source);
        }

        @Override
        public EAccount[] newArray(int size) {
            return new EAccount[size];
        }
    };

    /**
     * The setters and getters below do no checks, so any field may be null or empty.
     */
    public String getAcctNbr() {
        return acctNbr;
    }

    public void setAcctNbr(String acctNbr) {
        this.acctNbr = acctNbr;
    }

    public String getMaskedNbr() {
        return maskedNbr;
    }

    public void setMaskedNbr(String maskedNbr) {
        this.maskedNbr = maskedNbr;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getCardAcctType() {
        return cardAcctType;
    }

    public void setCardAcctType(String cardAcctType) {
        this.cardAcctType = cardAcctType;
    }

    public String getCreditCardType() {
        return creditCardType;
    }

    public void setCreditCardType(String creditCardType) {
        this.creditCardType = creditCardType;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAddr1() {
        return addr1;
    }

    public void setAddr1(String addr1) {
        this.addr1 = addr1;
    }

    public String getAddr2() {
        return addr2;
    }

    public void setAddr2(String addr2) {
        this.addr2 = addr2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getBusinessAcctSw() {
        return businessAcctSw;
    }

    /**
     * Null is accepted and kept as the third state.
     */
    public void setBusinessAcctSw(Boolean businessAcctSw) {
        this.businessAcctSw = businessAcctSw;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EAccount that = (EAccount) o;
        // Example: two copies that differ only in description are unequal, because every field
        // takes part.
        return UtilObject.equals(acctNbr, that.acctNbr)
                && UtilObject.equals(maskedNbr, that.maskedNbr)
                && UtilObject.equals(expirationDate, that.expirationDate)
                && UtilObject.equals(cardAcctType, that.cardAcctType)
                && UtilObject.equals(creditCardType, that.creditCardType)
                && UtilObject.equals(firstName, that.firstName)
                && UtilObject.equals(lastName, that.lastName)
                && UtilObject.equals(addr1, that.addr1)
                && UtilObject.equals(addr2, that.addr2)
                && UtilObject.equals(city, that.city)
                && UtilObject.equals(state, that.state)
                && UtilObject.equals(zip, that.zip)
                && UtilObject.equals(description, that.description)
                && UtilObject.equals(businessAcctSw, that.businessAcctSw);
    }

    @Override
    public int hashCode() {
        // Uses the same fourteen fields as equals. Calling a setter on an account held in a hash
        // set or map changes its hash, so it may no longer be found there.
        return UtilObject.hash(acctNbr, maskedNbr, expirationDate, cardAcctType, creditCardType, firstName, lastName, addr1, addr2, city, state, zip, description, businessAcctSw);
    }
}
