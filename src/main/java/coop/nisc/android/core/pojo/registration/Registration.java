/*
 * Gathers what a registration flow collects: account number, last name, email, password, hint
 * question references and answers, security field answers, status, system of record and the
 * available security fields. The copy constructor copies references, so the maps and the nested
 * AvailableSecurityFields are shared with the source. Parceling writes and reads in one fixed
 * order, with the hint question reference map written as a count followed by key and value pairs.
 * The hint answer and security field answer maps are not written, so they read back null.
 */
package coop.nisc.android.core.pojo.registration;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.pojo.industry.SystemOfRecord;
import coop.nisc.android.core.util.EnhancedParcel;

import java.util.HashMap;
import java.util.Map;

public class Registration implements Parcelable {
    private String lastName;
    private String accountNumber;
    private String emailAddress;
    /**
     * Kept non-null by the no-argument constructor, the Parcel constructor and
     * setHintQuestionRefMap, because writeToParcel calls size() on it; the copy constructor takes
     * whatever the source holds.
     */
    private Map<String, String> hintQuestionRefMap;
    private Map<String, String> hintAnswerMap;
    private Map<String, String> securityFieldAnswerMap;
    private RegistrationStatus registrationStatus;
    private boolean newRegistration;
    private String password;
    private SystemOfRecord systemOfRecord;
    private AvailableSecurityFields availableSecurityFields;

    /**
     * Creates a new instance with defaults. Initializes {@link #hintQuestionRefMap} so it does
     * not cause NPEs.
     */
    public Registration() {
        this.hintQuestionRefMap = new HashMap<>();
    }

    /**
     * Assigns references only: the maps and the nested AvailableSecurityFields are the same
     * objects as in origin, so changing map contents through one instance changes both.
     */
    public Registration(Registration origin) {
        this.registrationStatus = origin.getRegistrationStatus();
        this.accountNumber = origin.getAccountNumber();
        this.lastName = origin.getLastName();
        this.emailAddress = origin.getEmailAddress();
        this.hintQuestionRefMap = origin.getHintQuestionRefMap();
        this.hintAnswerMap = origin.getHintAnswerMap();
        this.securityFieldAnswerMap = origin.getSecurityFieldAnswerMap();
        this.newRegistration = origin.isNewRegistration();
        this.password = origin.getPassword();
        this.availableSecurityFields = origin.getAvailableSecurityFields();
        this.systemOfRecord = origin.getSystemOfRecord();
    }

    Registration(Parcel in) {
        EnhancedParcel ep = new EnhancedParcel(in);

        this.registrationStatus = ep.readEnum(RegistrationStatus.class);
        this.accountNumber = in.readString();
        this.lastName = in.readString();
        this.emailAddress = in.readString();
        // Reads the entry count written by writeToParcel, then that many key and value strings; a
        // count of 2, for example, consumes four strings. Rebuilding into a fresh HashMap means an
        // empty map comes back non-null.
        int size = in.readInt();
        this.hintQuestionRefMap = new HashMap<>();
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            this.hintQuestionRefMap.put(key, value);
        }
        // The remaining reads follow the write order exactly; reordering either side would shift
        // every later field.
        this.newRegistration = ep.readBoolean();
        this.password = in.readString();
        // AvailableSecurityFields' class loader is passed so that its CREATOR can be found when
        // the nested object is read back.
        this.availableSecurityFields = in.readParcelable(AvailableSecurityFields.class.getClassLoader());
        this.systemOfRecord = ep.readEnum(SystemOfRecord.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        EnhancedParcel ep = new EnhancedParcel(dest);
        ep.writeEnum(registrationStatus);
        dest.writeString(this.accountNumber);
        dest.writeString(this.lastName);
        dest.writeString(this.emailAddress);
        // Iteration order does not matter here, because the reader puts each pair into a new
        // HashMap.
        dest.writeInt(this.hintQuestionRefMap.size());
        for (Map.Entry<String, String> entry : this.hintQuestionRefMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        ep.writeBoolean(this.newRegistration);
        dest.writeString(this.password);
        // writeParcelable records the class name with the object so that readParcelable can find
        // its CREATOR, and the same flags are passed on.
        dest.writeParcelable(this.availableSecurityFields, flags);
        ep.writeEnum(this.systemOfRecord);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Registration> CREATOR = new Creator<Registration>() {
        @Override
        public Registration createFromParcel(Parcel in) {
            return new Registration(in);
        }

        @Override
        public Registration[] newArray(int size) {
            return new Registration[size];
        }
    };

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public Map<String, String> getHintQuestionRefMap() {
        return hintQuestionRefMap;
    }

    public void setHintQuestionRefMap(Map<String, String> hintQuestionRefMap) {
        // A null argument is replaced with an empty HashMap so writeToParcel can always take its
        // size.
        this.hintQuestionRefMap = hintQuestionRefMap != null ? hintQuestionRefMap : new HashMap<String, String>();
    }

    public Map<String, String> getHintAnswerMap() {
        return hintAnswerMap;
    }

    public void setHintAnswerMap(Map<String, String> hintAnswerMap) {
        this.hintAnswerMap = hintAnswerMap;
    }

    public Map<String, String> getSecurityFieldAnswerMap() {
        return securityFieldAnswerMap;
    }

    public void setSecurityFieldAnswerMap(Map<String, String> securityFieldAnswerMap) {
        this.securityFieldAnswerMap = securityFieldAnswerMap;
    }

    public RegistrationStatus getRegistrationStatus() {
        return registrationStatus;
    }

    public void setRegistrationStatus(RegistrationStatus registrationStatus) {
        this.registrationStatus = registrationStatus;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public boolean isNewRegistration() {
        return newRegistration;
    }

    public void setNewRegistration(boolean newRegistration) {
        this.newRegistration = newRegistration;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public AvailableSecurityFields getAvailableSecurityFields() {
        return availableSecurityFields;
    }

    public void setAvailableSecurityFields(AvailableSecurityFields availableSecurityFields) {
        this.availableSecurityFields = availableSecurityFields;
    }

    public SystemOfRecord getSystemOfRecord() {
        return systemOfRecord;
    }

    public void setSystemOfRecord(SystemOfRecord systemOfRecord) {
        this.systemOfRecord = systemOfRecord;
    }
}
