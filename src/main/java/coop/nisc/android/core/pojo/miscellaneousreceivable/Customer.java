/*
 * Carries a receivable customer's account, name, address and two payment flags between screens as
 * a parcel. In this code only the parcel constructor assigns fields, and the getters expose them
 * read-only. Strings go through the plain Parcel and the booleans through an EnhancedParcel
 * wrapping the same Parcel. Reading and writing must therefore keep one order: six strings, then
 * the check flag, then the card flag.
 */
package coop.nisc.android.core.pojo.miscellaneousreceivable;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.util.EnhancedParcel;

/**
 * A member's miscellaneous-receivable customer: the account its invoices are billed to, its name
 * and address, and the payment methods it allows.
 */
public class Customer implements Parcelable {
    private String accountId;
    private String name;
    private String address;
    private String city;
    private String state;
    private String zip;
    private boolean checkPaymentAllowed;
    private boolean creditCardPaymentAllowed;

    /**
     * Leaves every string null and both payment flags false.
     */
    public Customer() {
    }

    protected Customer(Parcel in) {
        EnhancedParcel parcel = new EnhancedParcel(in);
        accountId = in.readString();
        name = in.readString();
        address = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        // Read after zip because writeToParcel writes the flags after zip. Moving a call on either
        // side alone shifts every later value.
        checkPaymentAllowed = parcel.readBoolean();
        creditCardPaymentAllowed = parcel.readBoolean();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        EnhancedParcel parcel = new EnhancedParcel(dest);
        dest.writeString(accountId);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zip);
        parcel.writeBoolean(checkPaymentAllowed);
        // Written last, so it must stay the last read in the parcel constructor.
        parcel.writeBoolean(creditCardPaymentAllowed);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel source) {
            return new Customer(source);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };

    public String getAccountId() {
        return accountId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public boolean getCheckPaymentAllowed() {
        return checkPaymentAllowed;
    }

    /**
     * A primitive, so it is never null; it is false unless a parcel set it.
     */
    public boolean getCreditCardPaymentAllowed() {
        return creditCardPaymentAllowed;
    }
}
