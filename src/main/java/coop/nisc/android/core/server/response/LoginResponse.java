/*
 * Carries the signed-in member's details across an Android Parcel. writeToParcel and the Parcel
 * constructor must write and read the same fields in the same order, and Parcel uses CREATOR to
 * rebuild the object.
 */
package coop.nisc.android.core.server.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the server tells about the member who signed in; handed from the sign-in screen to the home
 * screen.
 */
public class LoginResponse implements Parcelable {
    public static final Creator<LoginResponse> CREATOR = new Creator<LoginResponse>() {
        @Override
        public LoginResponse createFromParcel(Parcel in) {
            return new LoginResponse(in);
        }

        @Override
        public LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    };

    private UserDetails userDetails;

    protected LoginResponse(Parcel in) {
        // Reads a 1/0 presence flag first, and a Boolean follows only when the flag is 1. A null
        // userDetails therefore comes back as null, and a null paperBills stays null inside a
        // present UserDetails.
        userDetails = in.readInt() == 1 ? new UserDetails((Boolean) in.readValue(Boolean.class.getClassLoader())) : null;
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userDetails == null ? 0 : 1);
        if (userDetails != null) {
            dest.writeValue(userDetails.paperBills);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The member's billing choices.
     */
    public static class UserDetails {
        private Boolean paperBills;

        UserDetails(Boolean paperBills) {
            this.paperBills = paperBills;
        }

        public Boolean getPaperBills() {
            return paperBills;
        }
    }
}
