/*
 * Carries a long agreement value and an int usage count for one line, parcelled as the long and
 * then the int. WirelessUsageDetail keeps a list of these.
 */
package coop.nisc.android.core.pojo.usage;

import android.os.Parcel;
import android.os.Parcelable;

public final class LineUsage implements Parcelable {

    public static final Parcelable.Creator<LineUsage> CREATOR
            = new Parcelable.Creator<LineUsage>() {
        public LineUsage createFromParcel(Parcel in) {
            return new LineUsage(in);
        }

        @Override
        public LineUsage[] newArray(int size) {
            return new LineUsage[size];
        }
    };
    private long agreement;
    private int lineUsage;

    public LineUsage() {
    }

    /**
     * The long must be read before the int because writeToParcel writes them in that order.
     * Swapping either side shifts every later value in the parcel.
     */
    LineUsage(Parcel in) {
        agreement = in.readLong();
        lineUsage = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(agreement);
        dest.writeInt(lineUsage);
    }

    public int getLineUsage() {
        return lineUsage;
    }

    public void setLineUsage(int lineUsage) {
        this.lineUsage = lineUsage;
    }

    public long getAgreement() {
        return agreement;
    }

    public void setAgreement(long agreement) {
        this.agreement = agreement;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
