/*
 * Wraps a start value, an end value and a UsageSubtypeSummaryMap; the map is the path by which
 * Broadband data, and then its Series, reach the parcel. writeToParcel writes the two longs first
 * and the map last, and the constructor must read them in that order.
 */
package coop.nisc.android.core.pojo.usage;

import android.os.Parcel;
import android.os.Parcelable;

public final class TelecomInternetUsage implements Parcelable {

    public static final Parcelable.Creator<TelecomInternetUsage> CREATOR
            = new Parcelable.Creator<TelecomInternetUsage>() {
        public TelecomInternetUsage createFromParcel(Parcel in) {
            return new TelecomInternetUsage(in);
        }

        @Override
        public TelecomInternetUsage[] newArray(int size) {
            return new TelecomInternetUsage[size];
        }
    };
    private long startDate;
    private long endDate;
    private UsageSubtypeSummaryMap usageSubtypeSummaryMap;

    public TelecomInternetUsage() {
    }

    TelecomInternetUsage(Parcel in) {
        startDate = in.readLong();
        endDate = in.readLong();
        // The nested map is rebuilt through its own CREATOR, found via its class loader. The map
        // in turn reads its Broadband, so the whole tree comes back in one call.
        usageSubtypeSummaryMap = in.readParcelable(UsageSubtypeSummaryMap.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startDate);
        dest.writeLong(endDate);
        dest.writeParcelable(usageSubtypeSummaryMap, flags);
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public UsageSubtypeSummaryMap getUsageSubtypeSummaryMap() {
        return usageSubtypeSummaryMap;
    }

    public void setUsageSubtypeSummaryMap(UsageSubtypeSummaryMap usageSubtypeSummaryMap) {
        this.usageSubtypeSummaryMap = usageSubtypeSummaryMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
