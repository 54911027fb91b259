/*
 * Carries one terms type, its major and minor version, its text and a display flag through a
 * Parcel; getters expose them, with no setters. Writing and reading go field by field in the same
 * order, with the boolean handled last through an EnhancedParcel wrapped around the same Parcel.
 */
package coop.nisc.android.core.pojo.terms;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.util.EnhancedParcel;

/**
 * A version of one set of terms and conditions, its text, and whether the member must still be
 * shown it.
 */
public class TermsAndConditionsSettings implements Parcelable {
    private TermsAndConditionsTypes termsType;
    private Long majorVersion;
    private Long minorVersion;
    private String termsText;
    private boolean displayTerms;

    public TermsAndConditionsSettings() {
    }

    protected TermsAndConditionsSettings(Parcel in) {
        // The wrapper shares this Parcel's read position, so its boolean read must stay after the
        // four direct reads, as the write side puts it last.
        EnhancedParcel parcel = new EnhancedParcel(in);
        // The enum writes its ordinal, so the value read back is the constant at that position; a
        // null type comes back null.
        termsType = in.readParcelable(TermsAndConditionsTypes.class.getClassLoader());
        majorVersion = (Long) in.readValue(Long.class.getClassLoader());
        minorVersion = (Long) in.readValue(Long.class.getClassLoader());
        termsText = in.readString();
        displayTerms = parcel.readBoolean();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(termsType, flags);
        dest.writeValue(majorVersion);
        dest.writeValue(minorVersion);
        dest.writeString(termsText);
        new EnhancedParcel(dest).writeBoolean(displayTerms);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TermsAndConditionsSettings> CREATOR = new Creator<TermsAndConditionsSettings>() {
        @Override
        public TermsAndConditionsSettings createFromParcel(Parcel source) {
            return new TermsAndConditionsSettings(source);
        }

        @Override
        public TermsAndConditionsSettings[] newArray(int size) {
            return new TermsAndConditionsSettings[size];
        }
    };

    public TermsAndConditionsTypes getTermsType() {
        return termsType;
    }

    public Long getMajorVersion() {
        return majorVersion;
    }

    public Long getMinorVersion() {
        return minorVersion;
    }

    public String getTermsText() {
        return termsText;
    }

    /**
     * False on an instance built with the no-arg constructor.
     */
    public boolean shouldDisplayTerms() {
        return displayTerms;
    }
}
