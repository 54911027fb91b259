/*
 * Holds a service location that a past bill covers: its id, address and description, set through
 * setters or read back from a Parcel. writeToParcel and the Parcel constructor handle the fields
 * in the same order: id, address, description.
 */
package coop.nisc.android.core.pojo.bill;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A service location that a past bill covers.
 */
public class BillingHistoryServiceLocation implements Parcelable {
    /**
     * A boxed Long, so a missing id stays null. That null survives parcelling because writeValue
     * records it.
     */
    private Long servLocId;
    private String address;
    private String description;

    public BillingHistoryServiceLocation() {
    }

    protected BillingHistoryServiceLocation(Parcel in) {
        // readValue returns null when null was written. The read order must match writeToParcel or
        // the values shift into the wrong fields.
        servLocId = (Long) in.readValue(Long.class.getClassLoader());
        address = in.readString();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used rather than writeLong because the id may be null, and writeLong would
        // unbox it and throw NullPointerException.
        dest.writeValue(servLocId);
        dest.writeString(address);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BillingHistoryServiceLocation> CREATOR = new Creator<BillingHistoryServiceLocation>() {
        @Override
        public BillingHistoryServiceLocation createFromParcel(Parcel source) {
            return new BillingHistoryServiceLocation(source);
        }

        @Override
        public BillingHistoryServiceLocation[] newArray(int size) {
            return new BillingHistoryServiceLocation[size];
        }
    };

    public Long getServLocId() {
        return servLocId;
    }

    public void setServLocId(Long servLocId) {
        this.servLocId = servLocId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
