/*
 * Holds one contact-tracking record (customer, customer name, accounts and services, contact
 * reason, comments, phone, email, the user it was taken by and a system of record) and carries it
 * across Android Parcel boundaries. The no-argument constructor and the setters build an entry.
 * writeToParcel flattens it, and CREATOR rebuilds it through the package-private Parcel
 * constructor. Both sides walk the fields in the same fixed order and end with the enum sent
 * through EnhancedParcel, so the two lists must always be edited together.
 */
package coop.nisc.android.core.pojo.contactus;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.pojo.industry.SystemOfRecord;
import coop.nisc.android.core.util.EnhancedParcel;

import java.util.List;

public final class ContactTrackingEntry implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR when unmarshalling, and newArray backs
     * typed-array reads.
     */
    public static final Parcelable.Creator<ContactTrackingEntry> CREATOR = new Parcelable.Creator<ContactTrackingEntry>() {
        public ContactTrackingEntry createFromParcel(Parcel source) {
            return new ContactTrackingEntry(source);
        }

        public ContactTrackingEntry[] newArray(int size) {
            return new ContactTrackingEntry[size];
        }
    };

    public ContactTrackingEntry() {
    }

    /**
     * Parcel stores no field names, so values are read in exactly the order writeToParcel writes
     * them; a mismatch shifts every later value.
     */
    ContactTrackingEntry(Parcel source) {
        customer = source.readString();
        customerName = source.readString();
        // A list that writeTypedList wrote as null comes back as null here, not as an empty list.
        accountAndServices = source.createTypedArrayList(AccountAndService.CREATOR);
        // The class loader lets the parcel resolve ContactReason's CREATOR; a reason written as
        // null reads back as null.
        contactReason = source.readParcelable(ContactReason.class.getClassLoader());
        comments = source.readString();
        phoneNumber = source.readString();
        emailAddress = source.readString();
        ivueUserTakenBy = source.readString();

        // systemOfRecord is read last, through the wrapper, to match the final writeEnum in
        // writeToParcel.
        EnhancedParcel enhParcel = new EnhancedParcel(source);
        systemOfRecord = enhParcel.readEnum(SystemOfRecord.class);
    }

    private String customer;

    private String customerName;

    private String ivueUserTakenBy;

    private ContactReason contactReason;

    private String phoneNumber;

    private String emailAddress;

    private List<AccountAndService> accountAndServices;

    private String comments;

    private SystemOfRecord systemOfRecord;

    public List<AccountAndService> getAccountAndServices() {
        return accountAndServices;
    }

    public void setAccountAndServices(List<AccountAndService> accountAndServices) {
        this.accountAndServices = accountAndServices;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public ContactReason getContactReason() {
        return contactReason;
    }

    public void setContactReason(ContactReason contactReason) {
        this.contactReason = contactReason;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getIvueUserTakenBy() {
        return ivueUserTakenBy;
    }

    public void setIvueUserTakenBy(String ivueUserTakenBy) {
        this.ivueUserTakenBy = ivueUserTakenBy;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public SystemOfRecord getSystemOfRecord() {
        return systemOfRecord;
    }

    public void setSystemOfRecord(SystemOfRecord systemOfRecord) {
        this.systemOfRecord = systemOfRecord;
    }

    /**
     * No file descriptors are carried, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customer);
        dest.writeString(customerName);
        dest.writeTypedList(accountAndServices);
        // The incoming flags are passed on so the nested reason is written in the same mode as
        // this entry.
        dest.writeParcelable(contactReason, flags);
        dest.writeString(comments);
        dest.writeString(phoneNumber);
        dest.writeString(emailAddress);
        dest.writeString(ivueUserTakenBy);

        new EnhancedParcel(dest).writeEnum(systemOfRecord);
    }
}
