/*
 * Describes one chart series: the units for both axes and an ordered list of UsageDataPoint x/y
 * pairs. They are parcelled in a fixed order: x unit, y unit, then the points. Series holds
 * several of these, one per named measurement, so each one travels inside a Series parcel.
 */
package coop.nisc.android.core.pojo.usage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class InternetUsage implements Parcelable {

    public static final Parcelable.Creator<InternetUsage> CREATOR
            = new Parcelable.Creator<InternetUsage>() {
        public InternetUsage createFromParcel(Parcel in) {
            return new InternetUsage(in);
        }

        @Override
        public InternetUsage[] newArray(int size) {
            return new InternetUsage[size];
        }
    };
    private String xAxisUnitOfMeasure;
    private String yAxisUnitOfMeasure;
    // represents a data point, or series ie. X-Axis, Y-Axis pairs
    private List<UsageDataPoint> usageDataPoints;

    public InternetUsage() {
    }

    InternetUsage(Parcel in) {
        xAxisUnitOfMeasure = in.readString();
        yAxisUnitOfMeasure = in.readString();
        // createTypedArrayList rebuilds the points with UsageDataPoint.CREATOR. It returns null
        // when writeTypedList was given a null list, so an unset list stays null after a round
        // trip.
        usageDataPoints = in.createTypedArrayList(UsageDataPoint.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(xAxisUnitOfMeasure);
        dest.writeString(yAxisUnitOfMeasure);
        dest.writeTypedList(usageDataPoints);
    }

    /**
     * Returns the stored list itself, so changes to it change this object.
     */
    public List<UsageDataPoint> getUsageDataPoints() {
        return usageDataPoints;
    }

    public void setUsageDataPoints(List<UsageDataPoint> usageDataPoints) {
        this.usageDataPoints = usageDataPoints;
    }

    public String getxAxisUnitOfMeasure() {
        return xAxisUnitOfMeasure;
    }

    public void setxAxisUnitOfMeasure(String xAxisUnitOfMeasure) {
        this.xAxisUnitOfMeasure = xAxisUnitOfMeasure;
    }

    public String getyAxisUnitOfMeasure() {
        return yAxisUnitOfMeasure;
    }

    public void setyAxisUnitOfMeasure(String yAxisUnitOfMeasure) {
        this.yAxisUnitOfMeasure = yAxisUnitOfMeasure;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
