/*
 * Holds a smaller registration submission of an email, an old username and password, and hint
 * answers, with value equality over all four fields and Parcel support. equals and hashCode use
 * the same fields and treat two nulls as equal, so equal instances share a hash code. The Parcel
 * constructor reads back in the order writeToParcel writes: three strings, then the hint answer
 * map.
 */
package coop.nisc.android.core.pojo.registration;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class SimpleRegistrationSubmission implements Parcelable {
    private String email;
    private String oldUsername;
    private String oldPassword;
    private static final long serialVersionUID = 1L;
    private Map<String, String> hintAnswerMap;

    public SimpleRegistrationSubmission(String email, String oldUsername, String oldPassword, Map<String, String> hintAnswerMap) {
        this.email = email;
        this.oldUsername = oldUsername;
        this.oldPassword = oldPassword;
        this.hintAnswerMap = hintAnswerMap;
    }

    public SimpleRegistrationSubmission(){

    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Map<String, String> getHintAnswerMap() {
        return hintAnswerMap;
    }

    public void setHintAnswerMap(Map<String, String> hintAnswerMap) {
        this.hintAnswerMap = hintAnswerMap;
    }

    public String getOldUsername() {
        return oldUsername;
    }

    public void setOldUsername(String oldUsername) {
        this.oldUsername = oldUsername;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    /**
     * Each field comparison treats null as equal only to null; for example, two instances with a
     * null email and identical other fields are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SimpleRegistrationSubmission that = (SimpleRegistrationSubmission) o;

        if (email != null ? !email.equals(that.email) : that.email != null) return false;
        if (oldUsername != null ? !oldUsername.equals(that.oldUsername) : that.oldUsername != null)
            return false;
        if (oldPassword != null ? !oldPassword.equals(that.oldPassword) : that.oldPassword != null)
            return false;
        // The double negation returns true when the maps are equal or both null, and false
        // otherwise.
        return !(hintAnswerMap != null ? !hintAnswerMap.equals(that.hintAnswerMap) : that.hintAnswerMap != null);

    }

    @Override
    public int hashCode() {
        // Combines the four fields in the same order as equals, multiplying by 31 at each step and
        // using 0 for a null field. For example, with only email "a" set (hash 97), the result is
        // 97 × 31³ = 2,889,727.
        int result = email != null ? email.hashCode() : 0;
        result = 31 * result + (oldUsername != null ? oldUsername.hashCode() : 0);
        result = 31 * result + (oldPassword != null ? oldPassword.hashCode() : 0);
        result = 31 * result + (hintAnswerMap != null ? hintAnswerMap.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.email);
        dest.writeString(this.oldUsername);
        dest.writeString(this.oldPassword);
        dest.writeMap(this.hintAnswerMap);
    }

    protected SimpleRegistrationSubmission(Parcel in) {
        this.email = in.readString();
        this.oldUsername = in.readString();
        this.oldPassword = in.readString();
        // readMap fills a new HashMap, so hintAnswerMap is non-null after unparceling even if a
        // null map was parceled.
        this.hintAnswerMap = new HashMap<>();
        in.readMap(this.hintAnswerMap, String.class.getClassLoader());
    }

    /**
     * Used by Android to recreate instances from a Parcel through the protected constructor.
     */
    public static final Creator<SimpleRegistrationSubmission> CREATOR = new Creator<SimpleRegistrationSubmission>() {
        public SimpleRegistrationSubmission createFromParcel(Parcel source) {
            return new SimpleRegistrationSubmission(source);
        }

        public SimpleRegistrationSubmission[] newArray(int size) {
            return new SimpleRegistrationSubmission[size];
        }
    };
}
