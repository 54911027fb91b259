/*
 * Carries a payer's customer number, names and email as a parcel, and lets callers fill them
 * through setters before sending. The constructor reads the customer number and then the three
 * strings, in the order writeToParcel writes them.
 */
package coop.nisc.android.core.pojo.payment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The member a payment is made for.
 */
public class AccountHolder implements Parcelable {
    private Long custNbr;
    private String firstName;
    private String lastName;
    private String emailAddress;

    /**
     * Leaves every field null until the setters run.
     */
    public AccountHolder() {
    }

    protected AccountHolder(Parcel in) {
        // readValue returns an Object, hence the cast. A null written by writeValue comes back as
        // null, not zero.
        custNbr = (Long) in.readValue(Long.class.getClassLoader());
        firstName = in.readString();
        lastName = in.readString();
        emailAddress = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(custNbr);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(emailAddress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AccountHolder> CREATOR = new Creator<AccountHolder>() {
        @Override
        public AccountHolder createFromParcel(Parcel source) {
            return new AccountHolder(source);
        }

        @Override
        public AccountHolder[] newArray(int size) {
            return new AccountHolder[size];
        }
    };

    public Long getCustNbr() {
        return custNbr;
    }

    /**
     * Accepts null, which parcels as null.
     */
    public void setCustNbr(Long custNbr) {
        this.custNbr = custNbr;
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

    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * No format check is made on the address.
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
