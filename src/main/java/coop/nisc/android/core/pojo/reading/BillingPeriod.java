/*
 * Pairs a billing interval with the revenue month it was billed in, as an immutable value that
 * Room stores inside another entity's row and that Android passes between components as a
 * Parcelable. The interval's columns are flattened into that row, while the revenue month occupies
 * a single column. The parcel constructor must read the two fields in the order writeToParcel
 * writes them, interval first.
 */
package coop.nisc.android.core.pojo.reading;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;

import coop.nisc.android.core.pojo.usage.RevenueMonth;

/**
 * A billed period of a service location: its interval and the revenue month it was billed in.
 */
public final class BillingPeriod implements Parcelable {

    /**
     * Without a prefix, the interval's start_tm and end_tm columns join the enclosing table
     * directly, so that table cannot hold other columns by those names.
     */
    @Embedded
    private final Interval interval;

    @ColumnInfo(name = "revenue_month")
    private final RevenueMonth revenueMonth;

    public BillingPeriod(Interval interval, RevenueMonth revenueMonth) {
        this.interval = interval;
        this.revenueMonth = revenueMonth;
    }

    protected BillingPeriod(Parcel in) {
        interval = in.readParcelable(Interval.class.getClassLoader());
        revenueMonth = in.readParcelable(RevenueMonth.class.getClassLoader());
    }

    public Interval getInterval() {
        return interval;
    }

    public RevenueMonth getRevenueMonth() {
        return revenueMonth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BillingPeriod)) return false;
        BillingPeriod other = (BillingPeriod) o;
        // Objects.equals lets two null intervals, or two null months, match.
        return java.util.Objects.equals(interval, other.interval) && java.util.Objects.equals(revenueMonth, other.revenueMonth);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(interval, revenueMonth);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(interval, flags);
        dest.writeParcelable(revenueMonth, flags);
    }

    public static final Creator<BillingPeriod> CREATOR = new Creator<BillingPeriod>() {
        @Override
        public BillingPeriod createFromParcel(Parcel in) {
            return new BillingPeriod(in);
        }

        @Override
        public BillingPeriod[] newArray(int size) {
            return new BillingPeriod[size];
        }
    };
}
