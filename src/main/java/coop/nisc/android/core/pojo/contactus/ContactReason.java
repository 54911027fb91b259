/*
 * Holds a contact tracking type, reason code, reason description and system of record, and parcels
 * them as three strings followed by the enum. ContactOption.getReason creates instances from its
 * tracking type and reason code, which leaves the description at its default and the system of
 * record unset.
 */
package coop.nisc.android.core.pojo.contactus;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.pojo.industry.SystemOfRecord;
import coop.nisc.android.core.util.EnhancedParcel;

public final class ContactReason implements Parcelable {

    public static final Parcelable.Creator<ContactReason> CREATOR = new Parcelable.Creator<ContactReason>() {
        @Override
        public ContactReason createFromParcel(Parcel parcel) {
            return new ContactReason(parcel);
        }

        @Override
        public ContactReason[] newArray(int size) {
            return new ContactReason[size];
        }
    };

	private String contactTrackingType;
	private String contactTrackingReasonCode;
    /**
     * Starts empty rather than null for objects made with the no-argument constructor. The Parcel
     * constructor replaces it with whatever was written, which can be null if a caller set null.
     */
    private String contactTrackingReasonDesc = "";
    private SystemOfRecord systemOfRecord;

	public ContactReason() {
    }

    /**
     * The enum is read last through an EnhancedParcel constructed from the same Parcel. This
     * mirrors writeToParcel, which writes it after the three strings; moving either step would
     * shift the values that follow.
     */
    ContactReason(Parcel in) {
        this.contactTrackingType = in.readString();
        this.contactTrackingReasonCode = in.readString();
        this.contactTrackingReasonDesc = in.readString();
        this.systemOfRecord = new EnhancedParcel(in).readEnum(SystemOfRecord.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contactTrackingType);
        dest.writeString(this.contactTrackingReasonCode);
        dest.writeString(this.contactTrackingReasonDesc);

        EnhancedParcel parcel = new EnhancedParcel(dest);
        parcel.writeEnum(this.systemOfRecord);
    }

    public String getContactTrackingReasonCode() {
		return contactTrackingReasonCode;
	}

	public void setContactTrackingReasonCode(String contactTrackingReasonCode) {
		this.contactTrackingReasonCode = contactTrackingReasonCode;
	}

	public String getContactTrackingReasonDesc() {
		return contactTrackingReasonDesc;
	}

	public void setContactTrackingReasonDesc(String contactTrackingReasonDesc) {
		this.contactTrackingReasonDesc = contactTrackingReasonDesc;
	}

	public String getContactTrackingType() {
		return contactTrackingType;
	}

	public void setContactTrackingType(String contactTrackingType) {
		this.contactTrackingType = contactTrackingType;
	}

    public SystemOfRecord getSystemOfRecord() {
        return systemOfRecord;
    }

    public void setSystemOfRecord(SystemOfRecord systemOfRecord) {
        this.systemOfRecord = systemOfRecord;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
