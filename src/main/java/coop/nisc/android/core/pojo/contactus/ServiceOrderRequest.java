/*
 * Carries a service-order request: who initiated it, its number and service location, the
 * disconnecting and connecting customer and account, a function code, a type code with its
 * description, the affected services, a status, a needed date-time, a free-text description and an
 * app type. It is a plain mutable holder. writeToParcel and the package-private Parcel constructor
 * serialise all fifteen fields in one shared order. EnhancedParcel handles the three enums and the
 * nullable Long, and Parcel handles the strings and the string list directly.
 * CustomServiceOrderSubmission parcels it as a nested value.
 */
package coop.nisc.android.core.pojo.contactus;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.util.EnhancedParcel;

import java.util.List;

public final class ServiceOrderRequest implements Parcelable {

    private String initiatedUser;
    private String serviceOrderNumber;
    private String serviceLocation;
    /**
     * The disconnecting and connecting customer and account pairs are independent strings; nothing
     * here ties them together or requires either pair to be set.
     */
    private String disconnectingCustomer;
    private String disconnectingAccount;
    private String connectingCustomer;
    private String connectingAccount;
    private FunctionCode functionCode;
    private String type;
    private String typeDescription;
    /**
     * This list is sent with writeStringList; a null list reads back as null, not as an empty
     * list.
     */
    private List<String> services;
    private ServiceOrderStatus status;
    /**
     * The value is boxed so an unset time stays null; the nullable Long helpers carry it, since
     * Parcel.writeLong takes a primitive and would fail on null.
     */
    private Long neededDateTime;
    private String description;
    private AppType appType;

    /**
     * Android locates this static CREATOR field to rebuild requests, including a request nested in
     * CustomServiceOrderSubmission.
     */
    public static final Creator<ServiceOrderRequest> CREATOR = new Creator<ServiceOrderRequest>() {
        @Override
        public ServiceOrderRequest createFromParcel(Parcel in) {
            return new ServiceOrderRequest(in);
        }

        @Override
        public ServiceOrderRequest[] newArray(int size) {
            return new ServiceOrderRequest[size];
        }
    };

    public ServiceOrderRequest() {
    }

    /**
     * Reads in write order. A new field must go at the same position here and in writeToParcel, or
     * every later field decodes as the wrong type.
     */
    ServiceOrderRequest(Parcel source) {
        EnhancedParcel enhParcel = new EnhancedParcel(source);

        initiatedUser = source.readString();
        serviceOrderNumber = source.readString();
        serviceLocation = source.readString();
        disconnectingCustomer = source.readString();
        disconnectingAccount = source.readString();
        connectingCustomer = source.readString();
        connectingAccount = source.readString();
        // Enums go through the wrapper because Parcel itself has no enum read or write method.
        functionCode = enhParcel.readEnum(FunctionCode.class);
        type = source.readString();
        typeDescription = source.readString();
        services = source.createStringArrayList();
        status = enhParcel.readEnum(ServiceOrderStatus.class);
        // This must be read with the nullable Long helper to match writeNullableLong, so a null
        // time stays null.
        neededDateTime = enhParcel.readNullableLong();
        description = source.readString();
        appType = enhParcel.readEnum(AppType.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the constructor's order exactly; the wrapper and dest append to the same stream in
     * call order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        EnhancedParcel enhParcel = new EnhancedParcel(dest);

        dest.writeString(initiatedUser);
        dest.writeString(serviceOrderNumber);
        dest.writeString(serviceLocation);
        dest.writeString(disconnectingCustomer);
        dest.writeString(disconnectingAccount);
        dest.writeString(connectingCustomer);
        dest.writeString(connectingAccount);
        enhParcel.writeEnum(functionCode);
        dest.writeString(type);
        dest.writeString(typeDescription);
        dest.writeStringList(services);
        enhParcel.writeEnum(status);
        enhParcel.writeNullableLong(neededDateTime);
        dest.writeString(description);
        enhParcel.writeEnum(appType);
    }

    public String getInitiatedUser() {
        return initiatedUser;
    }

    public void setInitiatedUser(String initiatedUser) {
        this.initiatedUser = initiatedUser;
    }

    public String getServiceOrderNumber() {
        return serviceOrderNumber;
    }

    public void setServiceOrderNumber(String serviceOrderNumber) {
        this.serviceOrderNumber = serviceOrderNumber;
    }

    public String getServiceLocation() {
        return serviceLocation;
    }

    public void setServiceLocation(String serviceLocation) {
        this.serviceLocation = serviceLocation;
    }

    public String getDisconnectingCustomer() {
        return disconnectingCustomer;
    }

    public void setDisconnectingCustomer(String disconnectingCustomer) {
        this.disconnectingCustomer = disconnectingCustomer;
    }

    public String getDisconnectingAccount() {
        return disconnectingAccount;
    }

    public void setDisconnectingAccount(String disconnectingAccount) {
        this.disconnectingAccount = disconnectingAccount;
    }

    public String getConnectingCustomer() {
        return connectingCustomer;
    }

    public void setConnectingCustomer(String connectingCustomer) {
        this.connectingCustomer = connectingCustomer;
    }

    public String getConnectingAccount() {
        return connectingAccount;
    }

    public void setConnectingAccount(String connectingAccount) {
        this.connectingAccount = connectingAccount;
    }

    public FunctionCode getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(FunctionCode functionCode) {
        this.functionCode = functionCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }

    public List<String> getServices() {
        return services;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }

    public ServiceOrderStatus getStatus() {
        return status;
    }

    public void setStatus(ServiceOrderStatus status) {
        this.status = status;
    }

    public Long getNeededDateTime() {
        return neededDateTime;
    }

    public void setNeededDateTime(Long neededDateTime) {
        this.neededDateTime = neededDateTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public AppType getAppType() {
        return appType;
    }

    public void setAppType(AppType appType) {
        this.appType = appType;
    }
}
