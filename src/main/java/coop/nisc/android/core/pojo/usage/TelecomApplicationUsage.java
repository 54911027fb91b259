/*
 * Holds one period's application usage for an account and an agreement: a byte total, a float
 * share of a total, start and end values, and a list of ApplicationGroup entries. The class has
 * getters but no setters, so inside this class only the Parcel constructor assigns the fields.
 */
package coop.nisc.android.core.pojo.usage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class TelecomApplicationUsage implements Parcelable {

    public static final Parcelable.Creator<TelecomApplicationUsage> CREATOR
            = new Parcelable.Creator<TelecomApplicationUsage>() {
        public TelecomApplicationUsage createFromParcel(Parcel in) {
            return new TelecomApplicationUsage(in);
        }

        @Override
        public TelecomApplicationUsage[] newArray(int size) {
            return new TelecomApplicationUsage[size];
        }
    };
    private String accoundId;
    private String agreementId;
    private long totalUsageBytes;
    private float percentageOfTotal;
    private long startedOn;
    private long endedOn;
    private ArrayList<ApplicationGroup> applicationGroups;

    public TelecomApplicationUsage() {
    }

    TelecomApplicationUsage(Parcel in) {
        accoundId = in.readString();
        agreementId = in.readString();
        totalUsageBytes = in.readLong();
        percentageOfTotal = in.readFloat();
        startedOn = in.readLong();
        endedOn = in.readLong();
        // readArrayList decodes each element by the type tag that writeList stored, using the
        // ApplicationGroup class loader to find that class. A null list that was written out reads
        // back as null.
        applicationGroups = in.readArrayList(ApplicationGroup.class.getClassLoader());
    }

    public long getTotalUsageBytes() {
        return totalUsageBytes;
    }

    public float getPercentageOfTotal() {
        return percentageOfTotal;
    }

    public long getStartedOn() {
        return startedOn;
    }

    public long getEndedOn() {
        return endedOn;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<ApplicationGroup> getApplicationGroups() {
        return applicationGroups;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accoundId);
        dest.writeString(agreementId);
        dest.writeLong(totalUsageBytes);
        dest.writeFloat(percentageOfTotal);
        dest.writeLong(startedOn);
        dest.writeLong(endedOn);
        dest.writeList(applicationGroups);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
