/*
 * Describes one way a customer can get in touch, such as a web page, phone dialer, email, contact
 * tracking, outage report or custom form, as selected by its type string. Most settings arrive as
 * strings: the text getters pass values through UtilString.emptyIfNull, and the flag methods parse
 * their strings with Boolean.parseBoolean. getReason lazily builds a ContactReason from the
 * tracking type and reason code and caches it until either setter for those values clears it. The
 * object parcels all its fields in one fixed order, and options can also be built from custom form
 * settings through fromContactUsFormSettings.
 */
package coop.nisc.android.core.pojo.contactus;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.util.UtilString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ContactOption implements Parcelable {

	public static final String WEB_VIEW_TYPE = "webView";

	public static final String CONTACT_TRACKING_TYPE = "contactTracking";
	public static final String CUSTOM_FORM_TYPE = "customFormType";
	public static final String OUTAGE_TYPE = "oms";

	public static final String PHONE_TYPE = "phoneDialer";
	public static final String EMAIL_TYPE = "simpleEmail";

	/**
	 * Option types that need a service location chosen before use; requiresServiceLocation checks
	 * against this set.
	 */
	public static final Set<String> REQUIRES_SERVICE_LOCATION = new HashSet<>(Arrays.asList(
			CONTACT_TRACKING_TYPE,
			OUTAGE_TYPE
	));

	/**
	 * Types that supportedOnTv rejects; this set holds only the phone dialer type.
	 */
	public static final Set<String> DISABLED_ON_TV = new HashSet<>(Arrays.asList(
			PHONE_TYPE
	));

	public static final Parcelable.Creator<ContactOption> CREATOR = new Parcelable.Creator<ContactOption>() {
		@Override
		public ContactOption createFromParcel(Parcel parcel) {
			return new ContactOption(parcel);
		}

		@Override
		public ContactOption[] newArray(int size) {
			return new ContactOption[size];
		}
	};

	private String type;
	private String title;
	private String helpHtml;

	private String emailToAddress;
	private String emailSubject;
	private String emailHeader;
	private String emailFooter;

	private String url;

	private String phoneNumber;

	private String contactTrackingType;
	private String contactTrackingUser;
	private String contactTrackingReasonCode;

	/**
	 * These flags are kept as the strings received. The boolean accessors below treat only "true",
	 * in any letter case, as true, and they treat null or any other text as false.
	 */
	private String enableGps;
	private String enableComments;
	private String enableAttachment;

	private String showOnContactUs;
	private String showOnServiceStatus;

	private ContactReason reason;

	private ContactUsFormSettings contactUsFormSettings;

	public ContactOption() {
	}

	/**
	 * Reads in the exact order writeToParcel writes: seventeen strings, then the cached reason,
	 * then the form settings. The reason read here is whatever was cached when the object was
	 * written, possibly null, in which case getReason rebuilds it later.
	 */
	ContactOption(Parcel in) {
		this.type = in.readString();
		this.title = in.readString();
		this.helpHtml = in.readString();
		this.emailToAddress = in.readString();
		this.emailSubject = in.readString();
		this.emailHeader = in.readString();
		this.emailFooter = in.readString();
		this.url = in.readString();
		this.phoneNumber = in.readString();
		this.contactTrackingType = in.readString();
		this.contactTrackingUser = in.readString();
		this.contactTrackingReasonCode = in.readString();
		this.enableGps = in.readString();
		this.enableComments = in.readString();
		this.enableAttachment = in.readString();
		this.showOnContactUs = in.readString();
		this.showOnServiceStatus = in.readString();
		this.reason = in.readParcelable(ContactReason.class.getClassLoader());
		this.contactUsFormSettings = in.readParcelable(ContactUsFormSettings.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.type);
		dest.writeString(this.title);
		dest.writeString(this.helpHtml);
		dest.writeString(this.emailToAddress);
		dest.writeString(this.emailSubject);
		dest.writeString(this.emailHeader);
		dest.writeString(this.emailFooter);
		dest.writeString(this.url);
		dest.writeString(this.phoneNumber);
		dest.writeString(this.contactTrackingType);
		dest.writeString(this.contactTrackingUser);
		dest.writeString(this.contactTrackingReasonCode);
		dest.writeString(this.enableGps);
		dest.writeString(this.enableComments);
		dest.writeString(this.enableAttachment);
		dest.writeString(this.showOnContactUs);
		dest.writeString(this.showOnServiceStatus);
		dest.writeParcelable(this.reason, flags);
		dest.writeParcelable(this.contactUsFormSettings, flags);
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getHelpHtml() {
		return helpHtml;
	}

	public void setHelpHtml(String helpHtml) {
		this.helpHtml = helpHtml;
	}

	public String getEmailToAddress() {
		return UtilString.emptyIfNull(emailToAddress);
	}

	public void setEmailToAddress(String emailToAddress) {
		this.emailToAddress = emailToAddress;
	}

	public String getEmailSubject() {
		return UtilString.emptyIfNull(emailSubject);
	}

	public void setEmailSubject(String emailSubject) {
		this.emailSubject = emailSubject;
	}

	public String getEmailHeader() {
		return UtilString.emptyIfNull(emailHeader);
	}

	public void setEmailHeader(String emailHeader) {
		this.emailHeader = emailHeader;
	}

	public String getEmailFooter() {
		return UtilString.emptyIfNull(emailFooter);
	}

	public void setEmailFooter(String emailFooter) {
		this.emailFooter = emailFooter;
	}

	public String getUrl() {
		return UtilString.emptyIfNull(url);
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPhoneNumber() {
		return UtilString.emptyIfNull(phoneNumber);
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getContactTrackingType() {
		return UtilString.emptyIfNull(contactTrackingType);
	}

	public void setContactTrackingType(String contactTrackingType) {
		// Drop the cached reason so getReason() rebuilds it from the new settings
		reason = null;
		this.contactTrackingType = contactTrackingType;
	}

	public String getContactTrackingUser() {
		return UtilString.emptyIfNull(contactTrackingUser);
	}

	public void setContactTrackingUser(String contactTrackingUser) {
		this.contactTrackingUser = contactTrackingUser;
	}

	public String getContactTrackingReasonCode() {
		return UtilString.emptyIfNull(contactTrackingReasonCode);
	}

	public void setContactTrackingReasonCode(String contactTrackingReasonCode) {
		// Drop the cached reason so getReason() rebuilds it from the new settings
		reason = null;
		this.contactTrackingReasonCode = contactTrackingReasonCode;
	}

	/**
	 * For example, a stored value of "TRUE" gives true, while "yes" or null gives false.
	 */
	public boolean enableGps() {
		return Boolean.parseBoolean(enableGps);
	}

	public void setEnableGps(String enableGps) {
		this.enableGps = enableGps;
	}

	public boolean enableComments() {
		return Boolean.parseBoolean(enableComments);
	}

	public void setEnableComments(String enableComments) {
		this.enableComments = enableComments;
	}

	public boolean enableAttachment() {
		return Boolean.parseBoolean(enableAttachment);
	}

	public void setEnableAttachment(String enableAttachment) {
		this.enableAttachment = enableAttachment;
	}

	public boolean showOnContactUs() {
		return Boolean.parseBoolean(showOnContactUs);
	}

	public void setShowOnContactUs(String showOnContactUs) {
		this.showOnContactUs = showOnContactUs;
	}

	public boolean showOnServiceStatus() {
		return Boolean.parseBoolean(showOnServiceStatus);
	}

	public void setShowOnServiceStatus(String showOnServiceStatus) {
		this.showOnServiceStatus = showOnServiceStatus;
	}

	/**
	 * Builds the reason on the first call from the current tracking reason code and type, then
	 * returns the same instance until a tracking setter clears it. Only those two values are
	 * copied, so the new reason keeps its default empty description and has no system of record. A
	 * reason given through setReason is returned as is, even if it disagrees with the tracking
	 * fields.
	 */
	public ContactReason getReason() {
		if (reason == null) {
			this.reason = new ContactReason();
			reason.setContactTrackingReasonCode(contactTrackingReasonCode);
			reason.setContactTrackingType(contactTrackingType);
		}
		return reason;
	}

	public void setReason(ContactReason reason) {
		this.reason = reason;
	}

	public ContactUsFormSettings getContactUsFormSettings() {
		return contactUsFormSettings;
	}

	public void setContactUsFormSettings(ContactUsFormSettings contactUsFormSettings) {
		this.contactUsFormSettings = contactUsFormSettings;
	}

	/**
	 * Checks the type against REQUIRES_SERVICE_LOCATION, and a null type gives false. For example,
	 * type "oms" returns true and "webView" returns false.
	 */
	public boolean requiresServiceLocation() {
		return type != null && REQUIRES_SERVICE_LOCATION.contains(type);
	}

	/**
	 * A null type counts as unsupported. Any other type is supported unless it is listed in
	 * DISABLED_ON_TV, so "phoneDialer" returns false and "webView" returns true.
	 */
	public boolean supportedOnTv() {
		return type != null && !DISABLED_ON_TV.contains(type);
	}

	/**
	 * Returns the title, which may be null, so the option appears by name wherever it is turned
	 * into text.
	 */
	@Override
	public String toString() {
		return title;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Wraps each custom form setting in an option of CUSTOM_FORM_TYPE titled from that setting,
	 * with showOnContactUs stored as the string "true" so that showOnContactUs() returns true. The
	 * output has one option per element, in input order. An empty list yields an empty list, and a
	 * null list throws NullPointerException in the loop.
	 */
	public static List<ContactOption> fromContactUsFormSettings(List<ContactUsFormSettings> formSettings) {
		List<ContactOption> options = new ArrayList<>();
		for (ContactUsFormSettings cufs: formSettings) {
			ContactOption contactOption = new ContactOption();
			contactOption.title = cufs.getTitle();
			contactOption.type = CUSTOM_FORM_TYPE;
			contactOption.showOnContactUs = Boolean.TRUE.toString();
			contactOption.contactUsFormSettings = cufs;
			options.add(contactOption);
		}

		return options;
	}

}
