/*
 * Describes a messaging destination as a transport type plus an address, lowercasing the address
 * for case-insensitive types and formatting phone-style addresses for display. It passes between
 * Android components as a Parcelable, writing the type and then the address.
 */
package coop.nisc.android.core.pojo.messenger;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.util.EnhancedParcel;
import coop.nisc.android.core.util.UtilString;

public class MessengerTransport implements Parcelable {

    protected String address;
    private MessengerTransportType type;

    public MessengerTransport() {}

    public MessengerTransport(MessengerTransportType type) {
        this.type = type;
    }

    public MessengerTransport(MessengerTransportType type, String address) {
        this.type = type;
        this.address = address;
    }

    public MessengerTransportType getType() {
        return type;
    }

    public String getAddress() {
        // Only the returned value is lowercased; the stored field keeps its original case.
        if (address != null
                && ( type == null || !type.isCaseSensitive())) {
            //return the address as lowercase if the type is null or the type is case insensitive
            return address.toLowerCase();
        }
        return address;
    }

    public String getFormattedAddress() {
        // Only SMS and IVR addresses go through phone-number formatting, and they use the
        // case-adjusted address; all other types get getAddress() unchanged.
        if(this.type == MessengerTransportType.SMS || this.type == MessengerTransportType.IVR) {
            return UtilString.formatPhoneNumber(this.getAddress());
        }
        else {
            return this.getAddress();
        }
    }

    protected MessengerTransport(Parcel in) {
        // Reads the type before the address, matching the order writeToParcel uses; both reads
        // must stay in step with those writes.
        type = new EnhancedParcel(in).readEnum(MessengerTransportType.class);
        address = in.readString();
    }

    public static final Creator<MessengerTransport> CREATOR = new Creator<MessengerTransport>() {
        @Override
        public MessengerTransport createFromParcel(Parcel in) { return new MessengerTransport
                (in); }

        @Override
        public MessengerTransport[] newArray(int size) {
            return new MessengerTransport[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new EnhancedParcel(dest).writeEnum(type);
        dest.writeString(address);
    }

    @Override
    public int hashCode() {
        // Hashes and compares the raw address field, not getAddress(), so "Bob@x" and "bob@x"
        // under a case-insensitive type are unequal even though getAddress() returns the same text
        // for both.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (address != null ? address.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // getClass() keeps subclasses, which can set the protected address, from ever equaling a
        // base MessengerTransport.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MessengerTransport that = (MessengerTransport) o;

        if (type != that.type) {
            return false;
        }
        if (address != null ? !address.equals(that.address) : that.address != null) {
            return false;
        }

        return true;
    }

}
