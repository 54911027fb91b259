/*
 * Holds a registration status, a set of security fields, a map of hint question references and a
 * set of hint questions, and carries them across a Parcel. The Parcel constructor reads the fields
 * in exactly the order writeToParcel writes them: status enum, security field set, reference map,
 * hint question set. CREATOR lets Android rebuild instances from that stream.
 */
package coop.nisc.android.core.pojo.registration;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.util.EnhancedParcel;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AvailableSecurityFields implements Parcelable {
    private RegistrationStatus registrationStatus;
    private Set<SecurityField> securityFields;
    private Map<String, String> hintQuestionRefMap;
    private Set<String> hintQuestions;

    public AvailableSecurityFields(RegistrationStatus registrationStatus, Set<SecurityField> securityFields,
                                   Map<String, String> hintQuestionRefMap, Set<String> hintQuestions) {
        this.registrationStatus = registrationStatus;
        this.securityFields = securityFields;
        this.hintQuestionRefMap = hintQuestionRefMap;
        this.hintQuestions = hintQuestions;
    }

    public AvailableSecurityFields() {

    }

    /**
     * Must mirror writeToParcel's order; the sets read back as HashSets because writeToParcel
     * always serializes HashSet copies.
     */
    public AvailableSecurityFields(Parcel in) {
        EnhancedParcel enhancedParcel = new EnhancedParcel(in);
        this.registrationStatus = enhancedParcel.readEnum(RegistrationStatus.class);
        this.securityFields = (Set<SecurityField>) in.readSerializable();
        this.hintQuestionRefMap = in.readHashMap(String.class.getClassLoader());
        this.hintQuestions = (Set<String>) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        EnhancedParcel ep = new EnhancedParcel(dest);
        ep.writeEnum(registrationStatus);
        // A null set is written as an empty HashSet, and a non-null set is copied into a HashSet
        // so that any Set implementation can go through writeSerializable. After a round trip, a
        // null field therefore reads back as an empty set.
        dest.writeSerializable((null == this.securityFields) ? new HashSet<>() : new HashSet<>(this.securityFields));
        // Unlike the two sets, the reference map is written as is, with no empty substitute for
        // null.
        dest.writeMap(hintQuestionRefMap);
        dest.writeSerializable((null != this.hintQuestions) ? new HashSet<>(this.hintQuestions) : new HashSet<String>());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to recreate instances and arrays from a Parcel.
     */
    public static final Creator<AvailableSecurityFields> CREATOR = new Creator<AvailableSecurityFields>() {
        @Override
        public AvailableSecurityFields createFromParcel(Parcel in) {
            return new AvailableSecurityFields(in);
        }

        @Override
        public AvailableSecurityFields[] newArray(int size) {
            return new AvailableSecurityFields[size];
        }
    };

    public RegistrationStatus getRegistrationStatus() {
        return registrationStatus;
    }

    public void setRegistrationStatus(RegistrationStatus registrationStatus) {
        this.registrationStatus = registrationStatus;
    }

    public Set<SecurityField> getSecurityFields() {
        return securityFields;
    }

    public void setSecurityFields(Set<SecurityField> securityFields) {
        this.securityFields = securityFields;
    }

    public Map<String, String> getHintQuestionRefMap() {
        return hintQuestionRefMap;
    }

    public void setHintQuestionRefMap(Map<String, String> hintQuestionRefMap) {
        this.hintQuestionRefMap = hintQuestionRefMap;
    }

    public Set<String> getHintQuestions() {
        return hintQuestions;
    }

    public void setHintQuestions(Set<String> hintQuestions) {
        this.hintQuestions = hintQuestions;
    }

}
