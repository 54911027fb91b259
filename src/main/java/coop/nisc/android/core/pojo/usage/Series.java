/*
 * Groups seven InternetUsage series under the JSON keys named by the Gson SerializedName
 * annotations, so response keys such as "Limit" or "Marginal Upload" map onto these fields. Each
 * series is written as a nested Parcelable. The constructor reads them back in the same fixed
 * order: estimated download, estimated upload, limit, marginal download, accumulated download,
 * marginal upload, accumulated upload. A series absent from the JSON stays null and is parcelled
 * as null.
 */
package coop.nisc.android.core.pojo.usage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class Series implements Parcelable {

    public static final Parcelable.Creator<Series> CREATOR
            = new Parcelable.Creator<Series>() {
        public Series createFromParcel(Parcel in) {
            return new Series(in);
        }

        @Override
        public Series[] newArray(int size) {
            return new Series[size];
        }
    };

    /**
     * Gson uses this key, not the field name, when reading or writing JSON. Renaming the field
     * keeps the mapping, but changing the key string, spaces included, breaks it.
     */
    @SerializedName("Estimated Accumulated Download")
    private InternetUsage estimatedAccumulativeDownload;

    @SerializedName("Estimated Accumulated Upload")
    private InternetUsage estimatedAccumulativeUpload;

    @SerializedName("Limit")
    private InternetUsage limit;

    @SerializedName("Marginal Download")
    private InternetUsage marginalDownload;
    @SerializedName("Accumulated Download")
    private InternetUsage accumulatedDownload;

    @SerializedName("Marginal Upload")
    private InternetUsage marginalUpload;

    @SerializedName("Accumulated Upload")
    private InternetUsage accumulatedUpload;

    /**
     * Used by callers that fill in the series through the setters; every series starts as null.
     */
    public Series() {
    }

    /**
     * Reads in the same order that writeToParcel writes. Each call resolves InternetUsage through
     * its class loader and yields null wherever null was written.
     */
    Series(Parcel in) {
        estimatedAccumulativeDownload = in.readParcelable(InternetUsage.class.getClassLoader());
        estimatedAccumulativeUpload = in.readParcelable(InternetUsage.class.getClassLoader());
        limit = in.readParcelable(InternetUsage.class.getClassLoader());
        marginalDownload = in.readParcelable(InternetUsage.class.getClassLoader());
        accumulatedDownload = in.readParcelable(InternetUsage.class.getClassLoader());
        marginalUpload = in.readParcelable(InternetUsage.class.getClassLoader());
        accumulatedUpload = in.readParcelable(InternetUsage.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these seven writes is the parcel format. Adding a series means adding a
        // write here and a read at the same position in the constructor.
        dest.writeParcelable(estimatedAccumulativeDownload, flags);
        dest.writeParcelable(estimatedAccumulativeUpload, flags);
        dest.writeParcelable(limit, flags);
        dest.writeParcelable(marginalDownload, flags);
        dest.writeParcelable(accumulatedDownload, flags);
        dest.writeParcelable(marginalUpload, flags);
        dest.writeParcelable(accumulatedUpload, flags);
    }

    public InternetUsage getAccumulatedDownload() {
        return accumulatedDownload;
    }

    public void setAccumulatedDownload(InternetUsage accumulatedDownload) {
        this.accumulatedDownload = accumulatedDownload;
    }

    public InternetUsage getAccumulatedUpload() {
        return accumulatedUpload;
    }

    public void setAccumulatedUpload(InternetUsage accumulatedUpload) {
        this.accumulatedUpload = accumulatedUpload;
    }

    public InternetUsage getEstimatedAccumulativeDownload() {
        return estimatedAccumulativeDownload;
    }

    public void setEstimatedAccumulativeDownload(InternetUsage estimatedAccumulativeDownload) {
        this.estimatedAccumulativeDownload = estimatedAccumulativeDownload;
    }

    public InternetUsage getEstimatedAccumulativeUpload() {
        return estimatedAccumulativeUpload;
    }

    public void setEstimatedAccumulativeUpload(InternetUsage estimatedAccumulativeUpload) {
        this.estimatedAccumulativeUpload = estimatedAccumulativeUpload;
    }

    public InternetUsage getLimit() {
        return limit;
    }

    public void setLimit(InternetUsage limit) {
        this.limit = limit;
    }

    public InternetUsage getMarginalDownload() {
        return marginalDownload;
    }

    public void setMarginalDownload(InternetUsage marginalDownload) {
        this.marginalDownload = marginalDownload;
    }

    public InternetUsage getMarginalUpload() {
        return marginalUpload;
    }

    public void setMarginalUpload(InternetUsage marginalUpload) {
        this.marginalUpload = marginalUpload;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
