/*
 * Describes one configurable contact-us form: its id, title, domain, submit action, confirmation
 * and help text, active and mobile flags, its controls, a service-order type code and description,
 * a function code, a minimum day count, excluded providers and a contact reason. Setters fill it,
 * writeToParcel serialises it and CREATOR rebuilds it through the package-private Parcel
 * constructor. In both directions one EnhancedParcel wrapper handles the enums and the nullable
 * Boolean and Integer values, interleaved with plain Parcel calls on the same stream. The two
 * method bodies must therefore list the fields in identical order.
 */
package coop.nisc.android.core.pojo.contactus;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.util.EnhancedParcel;

import java.util.List;

public final class ContactUsFormSettings implements Parcelable {

    private String id;
    private String title;
    private String domain;
    private FormAction action;
    private String confirmationText;
    private String helpText;
    /**
     * These flags are boxed so an unset flag can stay null, and they are sent with the nullable
     * helpers instead of a plain boolean write.
     */
    private Boolean active;
    private Boolean mobileEnabled;
    /**
     * Each entry is itself Parcelable and is written with writeTypedList, so FormControlSetting's
     * own field order governs its part of the stream.
     */
    private List<FormControlSetting> controlSettings;
    private String soTypeCd;
    private String soTypeDesc;
    private FunctionCode function;
    /**
     * This is a primitive int, so it is 0 until set.
     */
    private int minDaysForRequest;
    private List<String> excludedProviders;
    private ContactReason contactReason;

    /**
     * Android requires this static CREATOR field to unmarshal the form, and newArray serves
     * typed-array reads.
     */
    public static final Creator<ContactUsFormSettings> CREATOR = new Creator<ContactUsFormSettings>() {
        public ContactUsFormSettings createFromParcel(Parcel source) {
            return new ContactUsFormSettings(source);
        }

        public ContactUsFormSettings[] newArray(int size) {
            return new ContactUsFormSettings[size];
        }
    };

    public ContactUsFormSettings() {
    }

    /**
     * One wrapper over source serves every enum and nullable read. Wrapper calls and direct source
     * calls consume the same stream, so each call takes the next value in the order writeToParcel
     * produced it.
     */
    ContactUsFormSettings(Parcel source) {
        EnhancedParcel enhParcel = new EnhancedParcel(source);

        id = source.readString();
        title = source.readString();
        domain = source.readString();
        action = enhParcel.readEnum(FormAction.class);
        confirmationText = source.readString();
        helpText = source.readString();
        active = enhParcel.readNullableBoolean();
        mobileEnabled = enhParcel.readNullableBoolean();
        // Each control is rebuilt through FormControlSetting.CREATOR into an ArrayList; a list
        // written as null reads back as null.
        controlSettings = source.createTypedArrayList(FormControlSetting.CREATOR);
        soTypeCd = source.readString();
        soTypeDesc = source.readString();
        function = enhParcel.readEnum(FunctionCode.class);
        minDaysForRequest = enhParcel.readNullableInteger();
        // Reads back the list written by writeStringList; null stays null instead of becoming
        // empty.
        excludedProviders = source.createStringArrayList();
        // The class loader lets the parcel locate ContactReason's CREATOR for the nested value.
        contactReason = source.readParcelable(ContactReason.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This must mirror the Parcel constructor field for field: a new field has to be added at the
     * same position in both, or every later read decodes the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        EnhancedParcel enhParcel = new EnhancedParcel(dest);

        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(domain);
        enhParcel.writeEnum(action);
        dest.writeString(confirmationText);
        dest.writeString(helpText);
        enhParcel.writeNullableBoolean(active);
        enhParcel.writeNullableBoolean(mobileEnabled);
        dest.writeTypedList(controlSettings);
        dest.writeString(soTypeCd);
        dest.writeString(soTypeDesc);
        enhParcel.writeEnum(function);
        enhParcel.writeNullableInteger(minDaysForRequest);
        dest.writeStringList(excludedProviders);
        // flags are forwarded so the nested reason is written in the same mode as the form.
        dest.writeParcelable(contactReason, flags);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public FormAction getAction() {
        return action;
    }

    public void setAction(FormAction action) {
        this.action = action;
    }

    public String getConfirmationText() {
        return confirmationText;
    }

    public void setConfirmationText(String confirmationText) {
        this.confirmationText = confirmationText;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Boolean getMobileEnabled() {
        return mobileEnabled;
    }

    public void setMobileEnabled(Boolean mobileEnabled) {
        this.mobileEnabled = mobileEnabled;
    }

    public List<FormControlSetting> getControlSettings() {
        return controlSettings;
    }

    public void setControlSettings(List<FormControlSetting> controlSettings) {
        this.controlSettings = controlSettings;
    }

    public String getSoTypeCd() {
        return soTypeCd;
    }

    public void setSoTypeCd(String soTypeCd) {
        this.soTypeCd = soTypeCd;
    }

    public String getSoTypeDesc() {
        return soTypeDesc;
    }

    public void setSoTypeDesc(String soTypeDesc) {
        this.soTypeDesc = soTypeDesc;
    }

    public FunctionCode getFunction() {
        return function;
    }

    public void setFunction(FunctionCode function) {
        this.function = function;
    }

    public int getMinDaysForRequest() {
        return minDaysForRequest;
    }

    public void setMinDaysForRequest(int minDaysForRequest) {
        this.minDaysForRequest = minDaysForRequest;
    }

    public List<String> getExcludedProviders() {
        return excludedProviders;
    }

    public void setExcludedProviders(List<String> excludedProviders) {
        this.excludedProviders = excludedProviders;
    }

    public ContactReason getContactReason() {
        return contactReason;
    }

    public void setContactReason(ContactReason contactReason) {
        this.contactReason = contactReason;
    }
}
