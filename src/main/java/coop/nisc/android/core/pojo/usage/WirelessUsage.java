/*
 * Describes one service plan: a plan string, its description and unit, a list of
 * WirelessUsageDetail entries and a list of Long agreement values. These are exposed as public
 * fields with no accessors, and they are parcelled in declaration order.
 */
package coop.nisc.android.core.pojo.usage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class WirelessUsage implements Parcelable {

    public static final Parcelable.Creator<WirelessUsage> CREATOR
            = new Parcelable.Creator<WirelessUsage>() {
        public WirelessUsage createFromParcel(Parcel in) {
            return new WirelessUsage(in);
        }

        @Override
        public WirelessUsage[] newArray(int size) {
            return new WirelessUsage[size];
        }
    };
    public String servicePlan;
    public String servicePlanDescription;
    public String unitOfMeasure;
    public List<WirelessUsageDetail> wirelessUsages;
    public List<Long> sharedAgreements;

    public WirelessUsage() {
    }

    WirelessUsage(Parcel in) {
        servicePlan = in.readString();
        servicePlanDescription = in.readString();
        unitOfMeasure = in.readString();
        wirelessUsages = in.createTypedArrayList(WirelessUsageDetail.CREATOR);
        // writeList stores each Long with a type tag through writeValue, and readArrayList reads
        // those tags back. The typed list above relies on WirelessUsageDetail.CREATOR instead.
        sharedAgreements = in.readArrayList(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(servicePlan);
        dest.writeString(servicePlanDescription);
        dest.writeString(unitOfMeasure);
        dest.writeTypedList(wirelessUsages);
        dest.writeList(sharedAgreements);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
