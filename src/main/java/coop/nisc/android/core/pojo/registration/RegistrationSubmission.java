/*
 * Carries the data sent to submit a registration: account, last name, email, password, a security
 * field verification, hint answers and the system of record. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: four strings, the verification as a
 * Serializable, the hint answer map, then the system of record enum through EnhancedParcel.
 */
package coop.nisc.android.core.pojo.registration;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.pojo.industry.SystemOfRecord;
import coop.nisc.android.core.util.EnhancedParcel;

import java.util.HashMap;
import java.util.Map;

public class RegistrationSubmission implements Parcelable {
    private String account;
    private String lastName;
    private String email;
    private String password;
    private SecurityFieldVerification securityFieldVerification;
    private Map<String, String> hintAnswerMap;
    /**
     * Package-private rather than private, so other classes in this package can read or set it
     * directly as well as through the accessors.
     */
    SystemOfRecord systemOfRecord;

    public RegistrationSubmission(String account, String lastName, String email, String password,
            SecurityFieldVerification securityFieldVerification, Map<String, String> hintAnswerMap,
            SystemOfRecord systemOfRecord) {
        this.account = account;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
        this.securityFieldVerification = securityFieldVerification;
        this.hintAnswerMap = hintAnswerMap;
        this.systemOfRecord = systemOfRecord;
    }

    public RegistrationSubmission() {
    }

    RegistrationSubmission(Parcel in) {
        EnhancedParcel ep = new EnhancedParcel(in);
        this.account = in.readString();
        this.lastName = in.readString();
        this.email = in.readString();
        this.password = in.readString();
        // The cast expects the stream to hold a SecurityFieldVerification or null, which is what
        // writeToParcel writes through writeSerializable.
        this.securityFieldVerification = (SecurityFieldVerification) in.readSerializable();

        // The map is always rebuilt as a new HashMap, so the field reads back non-null even when a
        // null map was written; readMap fills it with the entries that writeMap wrote.
        HashMap<String, String> hintAnswerMap = new HashMap<String, String>();
        in.readMap(hintAnswerMap, String.class.getClassLoader());
        this.hintAnswerMap = hintAnswerMap;
        this.systemOfRecord = ep.readEnum(SystemOfRecord.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The EnhancedParcel wraps the same Parcel, so its writes interleave with the direct
        // writes on out in call order.
        EnhancedParcel ep = new EnhancedParcel(out);
        out.writeString(this.account);
        out.writeString(this.lastName);
        out.writeString(this.email);
        out.writeString(this.password);
        out.writeSerializable(this.securityFieldVerification);

        // Paired with readMap in the Parcel constructor, which supplies String's class loader for
        // the values.
        out.writeMap(hintAnswerMap);
        ep.writeEnum(this.systemOfRecord);
    }

    /**
     * Used by Android to rebuild instances and arrays; it delegates to the package-private Parcel
     * constructor.
     */
    public static final Creator<RegistrationSubmission> CREATOR = new Creator<RegistrationSubmission>() {
        public RegistrationSubmission createFromParcel(Parcel in) {
            return new RegistrationSubmission(in);
        }

        public RegistrationSubmission[] newArray(int size) {
            return new RegistrationSubmission[size];
        }
    };

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public SecurityFieldVerification getSecurityFieldVerification() {
        return securityFieldVerification;
    }

    public void setSecurityFieldVerification(SecurityFieldVerification securityFieldVerification) {
        this.securityFieldVerification = securityFieldVerification;
    }

    public Map<String, String> getHintAnswerMap() {
        return hintAnswerMap;
    }

    public void setHintAnswerMap(Map<String, String> hintAnswerMap) {
        this.hintAnswerMap = hintAnswerMap;
    }

    public SystemOfRecord getSystemOfRecord() {
        return systemOfRecord;
    }

    public void setSystemOfRecord(SystemOfRecord systemOfRecord) {
        this.systemOfRecord = systemOfRecord;
    }

}
