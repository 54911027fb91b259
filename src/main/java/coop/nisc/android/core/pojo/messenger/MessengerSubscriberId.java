/*
 * Holds a smarthub id and member domain pair that can pass between Android components as a
 * Parcelable and be compared by value; only the constructors set the fields, since the class has
 * no setters.
 */
package coop.nisc.android.core.pojo.messenger;

import android.os.Parcel;
import android.os.Parcelable;

public class MessengerSubscriberId implements Parcelable {

    private String smarthubID;
    private String memberDomain;

    public MessengerSubscriberId() {
    }

    public MessengerSubscriberId(String smarthubID, String memberDomain) {
        this.smarthubID = smarthubID;
        this.memberDomain = memberDomain;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, smarthubID first; changing
     * only one of the two orders would swap the values on unparceling.
     */
    protected MessengerSubscriberId(Parcel in) {
        smarthubID = in.readString();
        memberDomain = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays when a parcel is read.
     */
    public static final Creator<MessengerSubscriberId> CREATOR = new Creator<MessengerSubscriberId>() {
        @Override
        public MessengerSubscriberId createFromParcel(Parcel in) {
            return new MessengerSubscriberId(in);
        }

        @Override
        public MessengerSubscriberId[] newArray(int size) {
            return new MessengerSubscriberId[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(smarthubID);
        dest.writeString(memberDomain);
    }

    public String getSmarthubID() {
        return smarthubID;
    }

    public String getMemberDomain() {
        return memberDomain;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, so an instance from the no-argument constructor hashes to 0.
        int result = smarthubID != null ? smarthubID.hashCode() : 0;
        result = 31 * result + (memberDomain != null ? memberDomain.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Using getClass() rather than instanceof means an instance of a subclass never equals a
        // plain MessengerSubscriberId.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MessengerSubscriberId that = (MessengerSubscriberId) o;

        if (memberDomain != null ? !memberDomain.equals(that.memberDomain) : that.memberDomain
                != null) {
            return false;
        }
        if (smarthubID != null ? !smarthubID.equals(that.smarthubID) : that.smarthubID != null) {
            return false;
        }

        return true;
    }
}
