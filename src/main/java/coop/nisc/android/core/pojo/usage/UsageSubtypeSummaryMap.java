/*
 * Maps the JSON key "BROADBAND" onto a Broadband value through Gson and carries that value through
 * a Parcel as its only content.
 */
package coop.nisc.android.core.pojo.usage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class UsageSubtypeSummaryMap implements Parcelable {

    public static final Parcelable.Creator<UsageSubtypeSummaryMap> CREATOR
            = new Parcelable.Creator<UsageSubtypeSummaryMap>() {
        public UsageSubtypeSummaryMap createFromParcel(Parcel in) {
            return new UsageSubtypeSummaryMap(in);
        }

        @Override
        public UsageSubtypeSummaryMap[] newArray(int size) {
            return new UsageSubtypeSummaryMap[size];
        }
    };
    /**
     * The field is public, so code can read or replace it directly as well as through getBroadband
     * and setBroadband.
     */
    @SerializedName("BROADBAND")
    public Broadband broadband;

    public UsageSubtypeSummaryMap() {
    }

    UsageSubtypeSummaryMap(Parcel in) {
        // Returns null here when writeToParcel was given a null broadband.
        broadband = in.readParcelable(Broadband.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(broadband, flags);
    }

    public Broadband getBroadband() {
        return broadband;
    }

    public void setBroadband(Broadband broadband) {
        this.broadband = broadband;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
