/*
 * Moves one telecom service's account, agreement, service type and description through a Parcel.
 * There are no setters, so an instance gets its values only from the parcel constructor or keeps
 * the defaults of the no-arg constructor. WIRELESS and INTERNET are the service-type strings the
 * class names, though serviceType holds any string.
 */
package coop.nisc.android.core.pojo.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of the member's telecom services: the account and agreement it is billed under, whether it
 * is wireless or internet service, and its description.
 */
public final class TelecomService implements Parcelable {

    public static final String WIRELESS = "WIRELESS";
    public static final String INTERNET = "INTERNET";

    public static final Parcelable.Creator<TelecomService> CREATOR
            = new Parcelable.Creator<TelecomService>() {
        public TelecomService createFromParcel(Parcel in) {
            return new TelecomService(in);
        }

        @Override
        public TelecomService[] newArray(int size) {
            return new TelecomService[size];
        }
    };
    /**
     * These are primitive longs, so an absent account or agreement reads as 0, never null.
     */
    private long account;
    private long agreement;
    private String serviceType;
    private String description;

    public TelecomService() {
    }

    /**
     * Package-private and read in writeToParcel's order; CREATOR is its route from other packages.
     */
    TelecomService(Parcel in) {
        account = in.readLong();
        agreement = in.readLong();
        serviceType = in.readString();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(account);
        dest.writeLong(agreement);
        dest.writeString(serviceType);
        dest.writeString(description);
    }

    public long getAccount() {
        return account;
    }

    public long getAgreement() {
        return agreement;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
