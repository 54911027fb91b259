/*
 * A Parcelable value object that records one acceptance of terms and conditions: the term type,
 * the accepted major and minor version numbers, an accept date, and client details such as IP
 * address, user agent, app type and version, and operating system type and version. The Parcel
 * constructor and writeToParcel must handle the fields in the same order, and CREATOR rebuilds
 * instances through that constructor. The getters and setters do no checking, so any field may be
 * null.
 */
package coop.nisc.android.core.pojo.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.pojo.terms.TermsAndConditionsTypes;
import coop.nisc.android.core.util.EnhancedParcel;

public final class ProfileTermsAndConditionsAcceptance implements Parcelable {

	private TermsAndConditionsTypes termType;
	/**
	 * The version numbers and date are boxed Longs so they can be null. They go through
	 * EnhancedParcel's nullable-long calls instead of plain Parcel longs, and both sides must use
	 * those calls.
	 */
	private Long termMajorVersionAccepted;
	private Long termMinorVersionAccepted;
	private Long termAcceptDate;
	private String ipAddress;
	private String browserUserAgent;
	private String niscAppType;
	private String niscAppVersion;
	private String operatingSystemType;
	private String operatingSystemVersion;

	public ProfileTermsAndConditionsAcceptance() {}
	

	/**
	 * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no field
	 * names, so adding, removing or reordering a field on only one side misreads every field after
	 * it.
	 */
	ProfileTermsAndConditionsAcceptance(Parcel in) {
		EnhancedParcel enhancedIn = new EnhancedParcel(in);
		
		// The class loader of TermsAndConditionsTypes is used to resolve the nested parcelable. If
		// writeToParcel wrote a null termType, this reads back null.
		this.termType = in.readParcelable(TermsAndConditionsTypes.class.getClassLoader());
		this.termMajorVersionAccepted = enhancedIn.readNullableLong();
		this.termMinorVersionAccepted = enhancedIn.readNullableLong();
		this.termAcceptDate = enhancedIn.readNullableLong();
		// Android's readString returns null when null was written, so null strings survive the
		// round trip.
		this.ipAddress = in.readString();
		this.browserUserAgent = in.readString();
		this.niscAppType = in.readString();
		this.niscAppVersion = in.readString();
		this.operatingSystemType = in.readString();
		this.operatingSystemVersion = in.readString();
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		EnhancedParcel enhancedOut = new EnhancedParcel(dest);

		// The flags are passed on unchanged so the nested parcelable is written under the same
		// conditions as this object.
		dest.writeParcelable(termType, flags);
		enhancedOut.writeNullableLong(termMajorVersionAccepted);
		enhancedOut.writeNullableLong(termMinorVersionAccepted);
		enhancedOut.writeNullableLong(termAcceptDate);
		dest.writeString(ipAddress);
		dest.writeString(browserUserAgent);
		dest.writeString(niscAppType);
		dest.writeString(niscAppVersion);
		dest.writeString(operatingSystemType);
		dest.writeString(operatingSystemVersion);
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Android looks up this exact static field name when it unparcels the type.
	 */
	public static final Creator<ProfileTermsAndConditionsAcceptance> CREATOR = new Creator<ProfileTermsAndConditionsAcceptance>() {
        public ProfileTermsAndConditionsAcceptance createFromParcel(Parcel in) {
            return new ProfileTermsAndConditionsAcceptance(in);
        }

        // Returns an array of the requested size whose elements are all null.
        public ProfileTermsAndConditionsAcceptance[] newArray(int size) {
            return new ProfileTermsAndConditionsAcceptance[size];
        }
    };
	
	public TermsAndConditionsTypes getTermType() {
		return termType;
	}

	public void setTermType(TermsAndConditionsTypes termType) {
		this.termType = termType;
	}

	public Long getTermMajorVersionAccepted() {
		return termMajorVersionAccepted;
	}

	public void setTermMajorVersionAccepted(Long termMajorVersionAccepted) {
		this.termMajorVersionAccepted = termMajorVersionAccepted;
	}

	public Long getTermMinorVersionAccepted() {
		return termMinorVersionAccepted;
	}

	public void setTermMinorVersionAccepted(Long termMinorVersionAccepted) {
		this.termMinorVersionAccepted = termMinorVersionAccepted;
	}

	public Long getTermAcceptDate() {
		return termAcceptDate;
	}

	public void setTermAcceptDate(Long termAcceptDate) {
		this.termAcceptDate = termAcceptDate;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getBrowserUserAgent() {
		return browserUserAgent;
	}

	public void setBrowserUserAgent(String browserUserAgent) {
		this.browserUserAgent = browserUserAgent;
	}

	public String getNiscAppType() {
		return niscAppType;
	}

	public void setNiscAppType(String niscAppType) {
		this.niscAppType = niscAppType;
	}

	public String getNiscAppVersion() {
		return niscAppVersion;
	}

	public void setNiscAppVersion(String niscAppVersion) {
		this.niscAppVersion = niscAppVersion;
	}

	public String getOperatingSystemType() {
		return operatingSystemType;
	}

	public void setOperatingSystemType(String operatingSystemType) {
		this.operatingSystemType = operatingSystemType;
	}

	public String getOperatingSystemVersion() {
		return operatingSystemVersion;
	}

	public void setOperatingSystemVersion(String operatingSystemVersion) {
		this.operatingSystemVersion = operatingSystemVersion;
	}
}
