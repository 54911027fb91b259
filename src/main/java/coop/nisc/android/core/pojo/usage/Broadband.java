/*
 * Pairs a service name with its Series so that both can travel in one Parcel. The Series is
 * written as a nested Parcelable and rebuilt with its own class loader.
 */
package coop.nisc.android.core.pojo.usage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds Usage and Limit data
 */

public class Broadband implements Parcelable {

    public static final Parcelable.Creator<Broadband> CREATOR
            = new Parcelable.Creator<Broadband>() {
        public Broadband createFromParcel(Parcel in) {
            return new Broadband(in);
        }

        @Override
        public Broadband[] newArray(int size) {
            return new Broadband[size];
        }
    };

    private String serviceName;
    private Series series;

    // Default constructor
    public Broadband() {
    }

    // Parcel constructor
    Broadband(Parcel in) {
        serviceName = in.readString();
        // readParcelable needs the Series class loader to resolve the class name that
        // writeParcelable stored. A null series that was written out comes back as null.
        series = in.readParcelable(Series.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceName);
        // The flags are passed down so that Series writes itself under the same parcel write
        // flags.
        dest.writeParcelable(series, flags);
    }

    public Series getSeries() {
        return series;
    }

    public void setSeries(Series series) {
        this.series = series;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
