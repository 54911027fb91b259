/*
 * Immutable pair of a group name and a byte count that travels between Android components through
 * a Parcel. The constructor reads the fields in the same order that writeToParcel writes them.
 */
package coop.nisc.android.core.pojo.usage;

import android.os.Parcel;
import android.os.Parcelable;

public final class ApplicationGroup implements Parcelable {

    public static final Parcelable.Creator<ApplicationGroup> CREATOR
            = new Parcelable.Creator<ApplicationGroup>() {
        public ApplicationGroup createFromParcel(Parcel in) {
            return new ApplicationGroup(in);
        }

        @Override
        public ApplicationGroup[] newArray(int size) {
            return new ApplicationGroup[size];
        }
    };

    private final String groupName;
    private final long groupUsageBytes;

    /**
     * Package-private, so code outside this package builds instances through CREATOR. Reading
     * groupUsageBytes before groupName would misread the stream.
     */
    ApplicationGroup(Parcel in) {
        groupName = in.readString();
        groupUsageBytes = in.readLong();
    }

    public String getGroupName() {
        return groupName;
    }

    public long getGroupUsageBytes() {
        return groupUsageBytes;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupName);
        dest.writeLong(groupUsageBytes);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
