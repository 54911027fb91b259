/*
 * Carries one outage's number, account, and off and on times as a parcel, written and read in that
 * same order. The times are Long objects sent with writeValue, which keeps a null apart from zero.
 */
package coop.nisc.android.core.pojo.outage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A power outage on one of the member's accounts: its reference number and when the power went
 * off and came back.
 */
public class PowerOutage implements Parcelable {
    private String outageNumber;
    /**
     * Starts empty rather than null, but a parcel read replaces it with whatever string was
     * written, null included.
     */
    private String account = "";
    private Long timeOff;
    private Long timeOn;

    public PowerOutage() {
    }

    protected PowerOutage(Parcel in) {
        outageNumber = in.readString();
        account = in.readString();
        timeOff = (Long) in.readValue(Long.class.getClassLoader());
        timeOn = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(outageNumber);
        dest.writeString(account);
        dest.writeValue(timeOff);
        dest.writeValue(timeOn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PowerOutage> CREATOR = new Creator<PowerOutage>() {
        @Override
        public PowerOutage createFromParcel(Parcel source) {
            return new PowerOutage(source);
        }

        @Override
        public PowerOutage[] newArray(int size) {
            return new PowerOutage[size];
        }
    };

    public String getOutageNumber() {
        return outageNumber;
    }

    public String getAccount() {
        return account;
    }

    public Long getTimeOff() {
        return timeOff;
    }

    /**
     * Null when writeValue was given null. The getters return the stored objects unchanged.
     */
    public Long getTimeOn() {
        return timeOn;
    }
}
