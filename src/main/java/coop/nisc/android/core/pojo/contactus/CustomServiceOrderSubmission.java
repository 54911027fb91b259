/*
 * Bundles a ServiceOrderRequest with the title of the form it came from and a customer name, so
 * the three travel together as one Parcelable. The nested request is written first with
 * writeParcelable and read back with its class loader, and the two strings follow. The protected
 * Parcel constructor must keep that order.
 */
package coop.nisc.android.core.pojo.contactus;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomServiceOrderSubmission implements Parcelable {

    private ServiceOrderRequest serviceOrderRequest;
    private String formTitle;
    private String customerName;

    public CustomServiceOrderSubmission() {
    }

    /**
     * Stores the given references as they are, without checks; a null request is written as null
     * and read back as null.
     */
    public CustomServiceOrderSubmission(ServiceOrderRequest serviceOrderRequest, String formTitle, String customerName) {
        this.serviceOrderRequest = serviceOrderRequest;
        this.formTitle = formTitle;
        this.customerName = customerName;
    }

    /**
     * Because this constructor is protected rather than package-private, a subclass can chain to
     * it and then read its own fields after these three.
     */
    protected CustomServiceOrderSubmission(Parcel in) {
        serviceOrderRequest = in.readParcelable(ServiceOrderRequest.class.getClassLoader());
        formTitle = in.readString();
        customerName = in.readString();
    }

    public ServiceOrderRequest getServiceOrderRequest() {
        return serviceOrderRequest;
    }

    public void setServiceOrderRequest(ServiceOrderRequest serviceOrderRequest) {
        this.serviceOrderRequest = serviceOrderRequest;
    }

    public String getFormTitle() {
        return formTitle;
    }

    public void setFormTitle(String formTitle) {
        this.formTitle = formTitle;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(serviceOrderRequest, flags);
        dest.writeString(formTitle);
        dest.writeString(customerName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild submissions, including submissions
     * inside arrays or lists.
     */
    public static final Creator<CustomServiceOrderSubmission> CREATOR = new Creator<CustomServiceOrderSubmission>() {
        @Override
        public CustomServiceOrderSubmission createFromParcel(Parcel in) {
            return new CustomServiceOrderSubmission(in);
        }

        @Override
        public CustomServiceOrderSubmission[] newArray(int size) {
            return new CustomServiceOrderSubmission[size];
        }
    };
}
