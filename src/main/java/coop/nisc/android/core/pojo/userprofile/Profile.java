/*
 * Holds the member's profile settings and passes them through a Parcel in nine steps, which
 * writeToParcel and the parcel constructor take in the same order. The lists and the meter
 * description map start empty and are filled in place when read from a parcel, and the boolean
 * goes through an EnhancedParcel wrapped around the same Parcel. Getters hand out the live list
 * and map, so changes made through them appear in the next writeToParcel.
 */
package coop.nisc.android.core.pojo.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.pojo.terms.TermsAndConditionsTypes;
import coop.nisc.android.core.util.EnhancedParcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The member's user profile: the terms accepted and still awaiting approval, whether a paper-bill
 * choice is due, the co-op's custom prompt last seen, and the member's own descriptions of meters
 * by meter number.
 */
public class Profile implements Parcelable {
    private String emailAddress;
    private String domain;
    private Long registeredOn;
    private boolean paperBillsActionRequired;
    /**
     * Initialised here because readTypedList fills a given list rather than making one, and field
     * initialisers run before the parcel constructor's body.
     */
    private List<TermsAndConditionsTypes> termTypesRequiringApproval = new ArrayList<>();
    private List<ProfileTermsAndConditionsAcceptance> acceptedTerms = new ArrayList<>();
    private int lastViewedCustomPromptVersionMobile;
    private long lastViewedCustomPromptOnMobile;
    /**
     * Filled in place by readMap in the parcel constructor.
     */
    private Map<String, String> customMeterDescriptionMap = new HashMap<>();

    public Profile() {
    }

    protected Profile(Parcel in) {
        // Reads from the same position as in; its boolean is the fourth value, matching the write
        // side.
        EnhancedParcel parcel = new EnhancedParcel(in);
        emailAddress = in.readString();
        domain = in.readString();
        // Boxed and carried with writeValue so an unset registration time stays null.
        registeredOn = (Long) in.readValue(Long.class.getClassLoader());
        paperBillsActionRequired = parcel.readBoolean();
        // Each element comes back through the enum CREATOR from the ordinal its writeToParcel
        // wrote.
        in.readTypedList(termTypesRequiringApproval, TermsAndConditionsTypes.CREATOR);
        in.readTypedList(acceptedTerms, ProfileTermsAndConditionsAcceptance.CREATOR);
        lastViewedCustomPromptVersionMobile = in.readInt();
        lastViewedCustomPromptOnMobile = in.readLong();
        // Read last, as on the write side; writeMap tags keys and values, so they come back with
        // the types they were written with.
        in.readMap(customMeterDescriptionMap, String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(emailAddress);
        dest.writeString(domain);
        dest.writeValue(registeredOn);
        new EnhancedParcel(dest).writeBoolean(paperBillsActionRequired);
        dest.writeTypedList(termTypesRequiringApproval);
        dest.writeTypedList(acceptedTerms);
        dest.writeInt(lastViewedCustomPromptVersionMobile);
        dest.writeLong(lastViewedCustomPromptOnMobile);
        dest.writeMap(customMeterDescriptionMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel source) {
            return new Profile(source);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public Long getRegisteredOn() {
        return registeredOn;
    }

    public void setRegisteredOn(Long registeredOn) {
        this.registeredOn = registeredOn;
    }

    public boolean isPaperBillsActionRequired() {
        return paperBillsActionRequired;
    }

    public void setPaperBillsActionRequired(boolean paperBillsActionRequired) {
        this.paperBillsActionRequired = paperBillsActionRequired;
    }

    public List<TermsAndConditionsTypes> getTermTypesRequiringApproval() {
        return termTypesRequiringApproval;
    }

    public void setTermTypesRequiringApproval(List<TermsAndConditionsTypes> termTypesRequiringApproval) {
        // Keeps the list passed in, not a copy.
        this.termTypesRequiringApproval = termTypesRequiringApproval;
    }

    public void setAcceptedTerms(List<ProfileTermsAndConditionsAcceptance> acceptedTerms) {
        this.acceptedTerms = acceptedTerms;
    }

    public int getLastViewedCustomPromptVersionMobile() {
        return lastViewedCustomPromptVersionMobile;
    }

    public long getLastViewedCustomPromptOnMobile() {
        return lastViewedCustomPromptOnMobile;
    }

    public Map<String, String> getCustomMeterDescriptionMap() {
        // Edits through the returned map change this profile directly.
        return customMeterDescriptionMap;
    }
}
