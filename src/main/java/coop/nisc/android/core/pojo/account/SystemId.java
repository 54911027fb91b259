/*
 * Identifies where an account lives: its system of record, enterprise, company and instance name
 * and number. It can be built empty, from all five values, or as a copy of another instance. It
 * parcels the fields in a fixed order, and the Parcel constructor reads them back in the same
 * order. equals and hashCode cover all five fields, so a copy compares equal to its source and
 * hashes alike.
 */
package coop.nisc.android.core.pojo.account;

import android.os.Parcel;
import android.os.Parcelable;
import coop.nisc.android.core.pojo.industry.SystemOfRecord;
import coop.nisc.android.core.util.UtilObject;

/**
 * Where an account lives: its system of record and that system's enterprise and company.
 */
public class SystemId implements Parcelable {
    /**
     * Parcelled through writeSerializable, so this enum is written by serialization.
     */
    private SystemOfRecord systemOfRecord;
    private String enterpriseId;
    private String companyId;
    private String instanceName;
    private int instanceNbr;

    public SystemId() {
    }

    public SystemId(SystemOfRecord systemOfRecord, String enterpriseId, String companyId, String instanceName, int instanceNbr) {
        this.systemOfRecord = systemOfRecord;
        this.enterpriseId = enterpriseId;
        this.companyId = companyId;
        this.instanceName = instanceName;
        this.instanceNbr = instanceNbr;
    }

    /**
     * Copies origin; a null origin gives an empty id.
     */
    public SystemId(SystemId origin) {
        // A null origin leaves every field at its default: null references and 0.
        if (origin != null) {
            systemOfRecord = origin.systemOfRecord;
            enterpriseId = origin.enterpriseId;
            companyId = origin.companyId;
            instanceName = origin.instanceName;
            instanceNbr = origin.instanceNbr;
        }
    }

    protected SystemId(Parcel in) {
        // The read order must match writeToParcel's order exactly. Parcel stores no field names,
        // so any mismatch shifts values into the wrong fields.
        systemOfRecord = (SystemOfRecord) in.readSerializable();
        enterpriseId = in.readString();
        companyId = in.readString();
        instanceName = in.readString();
        instanceNbr = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(systemOfRecord);
        dest.writeString(enterpriseId);
        dest.writeString(companyId);
        dest.writeString(instanceName);
        dest.writeInt(instanceNbr);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SystemId> CREATOR = new Creator<SystemId>() {
        @Override
        public SystemId createFromParcel(Parcel source) {
            return new SystemId(source);
        }

        @Override
        public SystemId[] newArray(int size) {
            return new SystemId[size];
        }
    };

    public SystemOfRecord getSystemOfRecord() {
        return systemOfRecord;
    }

    public void setSystemOfRecord(SystemOfRecord systemOfRecord) {
        this.systemOfRecord = systemOfRecord;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public int getInstanceNbr() {
        return instanceNbr;
    }

    public void setInstanceNbr(int instanceNbr) {
        this.instanceNbr = instanceNbr;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so an instance of a subclass never equals a
        // plain SystemId, and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        SystemId that = (SystemId) o;
        return UtilObject.equals(systemOfRecord, that.systemOfRecord)
                && UtilObject.equals(enterpriseId, that.enterpriseId)
                && UtilObject.equals(companyId, that.companyId)
                && UtilObject.equals(instanceName, that.instanceName)
                && UtilObject.equals(instanceNbr, that.instanceNbr);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal ids produce equal hashes.
        return UtilObject.hash(systemOfRecord, enterpriseId, companyId, instanceName, instanceNbr);
    }
}
