/*
 * Identifies a billing period by year and month. It is read from JSON with the month under the
 * monthInt key and passed between components as a Parcelable, written year first and then month.
 * equals, hashCode and compareTo all use only those two ints, so periods with the same year and
 * month are interchangeable as map keys and sort by year and then by month.
 */
package coop.nisc.android.core.pojo.bill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class BillingHistoryPeriod implements Parcelable, Comparable {

    public static final Parcelable.Creator<BillingHistoryPeriod> CREATOR = new Parcelable.Creator<BillingHistoryPeriod>() {
        @Override
        public BillingHistoryPeriod createFromParcel(Parcel parcel) {
            return new BillingHistoryPeriod(parcel);
        }

        @Override
        public BillingHistoryPeriod[] newArray(int size) {
            return new BillingHistoryPeriod[size];
        }
    };

    private int year;
    @SerializedName("monthInt")
    private int month;

    public BillingHistoryPeriod() {
    }

    /**
     * Takes the month before the year, which is the reverse of the parcel order.
     */
    public BillingHistoryPeriod(int month, int year) {
        this.month = month;
        this.year = year;
    }

    public BillingHistoryPeriod(Parcel parcel) {
        this.year = parcel.readInt();
        this.month = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingHistoryPeriod)) {
            return false;
        }

        BillingHistoryPeriod other = (BillingHistoryPeriod) obj;
        return other.month == month && other.year == year;
    }

    /**
     * Computes the year times 31 plus the month; year 2 with month 3 gives 65.
     */
    @Override
    public int hashCode() {
        return year * 31 + month;
    }

    /**
     * Appends the month padded to two digits, so year 7 with month 3 prints 703.
     */
    @Override
    public String toString() {
        return String.valueOf(year) + String.format("%02d", month);
    }

    /**
     * Casts its argument, so passing anything other than a BillingHistoryPeriod throws
     * ClassCastException. The year decides first and the month is compared only when the years
     * match. It returns 0 when both match, which agrees with equals.
     */
    @Override
    public int compareTo(Object object) {
        BillingHistoryPeriod period = (BillingHistoryPeriod)object;
        int result = 0;
        if (year > period.year) {
            result = 1;
        } else if (year < period.year) {
            result = -1;
        } else {
            if (month > period.month) {
                result = 1;
            } else if (month < period.month) {
                result = -1;
            }
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
