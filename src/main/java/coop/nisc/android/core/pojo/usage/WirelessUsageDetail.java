/*
 * Holds usage for one feature of a plan: an unlimited flag and several codes, a rollover int,
 * total usage, a usage limit, a percentage and a list of LineUsage rows. writeToParcel and the
 * constructor handle the eleven fields in the same order, starting with isUnlimited.
 */
package coop.nisc.android.core.pojo.usage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class WirelessUsageDetail implements Parcelable {

    public static final Parcelable.Creator<WirelessUsageDetail> CREATOR
            = new Parcelable.Creator<WirelessUsageDetail>() {
        public WirelessUsageDetail createFromParcel(Parcel in) {
            return new WirelessUsageDetail(in);
        }

        @Override
        public WirelessUsageDetail[] newArray(int size) {
            return new WirelessUsageDetail[size];
        }
    };
    public boolean isUnlimited;
    public String airCode;
    public String airCodeDescription;
    public String featureCode;
    public String timeCode;
    public String poolId;
    public int rollOver;
    public long totalUsage;
    public long usageLimit;
    public double usagePercentage;
    public List<LineUsage> lineUsages;


    public WirelessUsageDetail() {
    }

    WirelessUsageDetail(Parcel in) {
        // writeValue boxed the boolean into a Boolean with a type tag, so readValue returns a
        // Boolean, which the cast unboxes. Boolean needs no class loader, so null is passed.
        isUnlimited = (boolean) in.readValue(null);
        airCode = in.readString();
        airCodeDescription = in.readString();
        featureCode = in.readString();
        timeCode = in.readString();
        poolId = in.readString();
        rollOver = in.readInt();
        totalUsage = in.readLong();
        usageLimit = in.readLong();
        usagePercentage = in.readDouble();
        // createTypedArrayList returns null if a null list was written, so lineUsages can be null
        // after a round trip.
        lineUsages = in.createTypedArrayList(LineUsage.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isUnlimited);
        dest.writeString(airCode);
        dest.writeString(airCodeDescription);
        dest.writeString(featureCode);
        dest.writeString(timeCode);
        dest.writeString(poolId);
        dest.writeInt(rollOver);
        dest.writeLong(totalUsage);
        dest.writeLong(usageLimit);
        dest.writeDouble(usagePercentage);
        dest.writeTypedList(lineUsages);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
