package coop.nisc.android.core.pojo.contactus;

/**
 * A service order the member has sent, as the server lists it back.
 */
public final class ServiceRequest {
    private String serviceOrderNumber;
    private String account;
    private String typeDescription;
    private ServiceOrderStatus status;
    private Long createdDateTime;

    public String getServiceOrderNumber() {
        return serviceOrderNumber;
    }

    public String getAccount() {
        return account;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public ServiceOrderStatus getStatus() {
        return status;
    }

    public Long getCreatedDateTime() {
        return createdDateTime;
    }
}
