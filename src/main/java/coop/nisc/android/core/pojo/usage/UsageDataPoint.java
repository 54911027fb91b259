/*
 * One chart point with a long x and a double y, parcelled as the long and then the double.
 * InternetUsage keeps an ordered list of these.
 */
package coop.nisc.android.core.pojo.usage;

import android.os.Parcel;
import android.os.Parcelable;

public final class UsageDataPoint implements Parcelable {

    public static final Parcelable.Creator<UsageDataPoint> CREATOR
            = new Parcelable.Creator<UsageDataPoint>() {
        public UsageDataPoint createFromParcel(Parcel in) {
            return new UsageDataPoint(in);
        }

        @Override
        public UsageDataPoint[] newArray(int size) {
            return new UsageDataPoint[size];
        }
    };

    private long x;
    private double y;

    public UsageDataPoint() {
    }

    /**
     * The read order matches writeToParcel. Reading y first would decode x's eight bytes as a
     * double without any error.
     */
    UsageDataPoint(Parcel in) {
        x = in.readLong();
        y = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(x);
        dest.writeDouble(y);
    }

    public long getX() {
        return x;
    }

    public void setX(long x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
