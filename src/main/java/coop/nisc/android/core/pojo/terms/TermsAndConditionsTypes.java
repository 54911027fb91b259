package coop.nisc.android.core.pojo.terms;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The sets of terms and conditions a member accepts: the app's main terms and the usage terms.
 */
public enum TermsAndConditionsTypes implements Parcelable {
    SMARTHUB_MOBILE_MAIN,
    SMARTHUB_MOBILE_USAGE;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    public static final Creator<TermsAndConditionsTypes> CREATOR = new Creator<TermsAndConditionsTypes>() {
        @Override
        public TermsAndConditionsTypes createFromParcel(Parcel source) {
            return values()[source.readInt()];
        }

        @Override
        public TermsAndConditionsTypes[] newArray(int size) {
            return new TermsAndConditionsTypes[size];
        }
    };
}
