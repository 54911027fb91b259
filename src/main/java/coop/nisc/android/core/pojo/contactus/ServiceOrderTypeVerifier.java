/*
 * Pairs a service-order type code, function code, account, service location and service with a
 * valid flag and a list of messages. It is a Parcelable holder. writeToParcel and the
 * package-private Parcel constructor move the seven fields in the same order, using EnhancedParcel
 * for the enum and the boolean and Parcel for the strings and the message list.
 */
package coop.nisc.android.core.pojo.contactus;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.util.EnhancedParcel;

import java.util.List;

public final class ServiceOrderTypeVerifier implements Parcelable {

    private String type;
    private FunctionCode functionCode;
    private String account;
    private String serviceLocation;
    private String service;
    /**
     * A primitive boolean, so an instance built with the no-argument constructor reads as false
     * until setValid is called.
     */
    private boolean valid;
    /**
     * This list may be null, and a null list survives a parcel round trip as null.
     */
    private List<String> verifyMessage;

    /**
     * Android finds this static CREATOR field by name when unmarshalling, and newArray serves
     * typed-array reads.
     */
    public static final Parcelable.Creator<ServiceOrderTypeVerifier> CREATOR = new Parcelable.Creator<ServiceOrderTypeVerifier>() {
        public ServiceOrderTypeVerifier createFromParcel(Parcel source) {
            return new ServiceOrderTypeVerifier(source);
        }

        public ServiceOrderTypeVerifier[] newArray(int size) {
            return new ServiceOrderTypeVerifier[size];
        }
    };

    public ServiceOrderTypeVerifier() {
    }

    /**
     * Values are read in exactly the order writeToParcel writes them; changing one side alone
     * shifts every later field.
     */
    ServiceOrderTypeVerifier(Parcel source) {
        EnhancedParcel enhParcel = new EnhancedParcel(source);

        type = source.readString();
        functionCode = enhParcel.readEnum(FunctionCode.class);
        account = source.readString();
        serviceLocation = source.readString();
        service = source.readString();
        // The boolean goes through the wrapper to match writeBoolean in writeToParcel, not through
        // a plain Parcel read.
        valid= enhParcel.readBoolean();
        verifyMessage = source.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        EnhancedParcel enhParcel = new EnhancedParcel(dest);

        dest.writeString(type);
        enhParcel.writeEnum(functionCode);
        dest.writeString(account);
        dest.writeString(serviceLocation);
        dest.writeString(service);
        enhParcel.writeBoolean(valid);
        dest.writeStringList(verifyMessage);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public FunctionCode getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(FunctionCode functionCode) {
        this.functionCode = functionCode;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getServiceLocation() {
        return serviceLocation;
    }

    public void setServiceLocation(String serviceLocation) {
        this.serviceLocation = serviceLocation;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public boolean getValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public List<String> getVerifyMessage() {
        return verifyMessage;
    }

    public void setVerifyMessage(List<String> verifyMessage) {
        this.verifyMessage = verifyMessage;
    }
}
