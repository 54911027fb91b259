/*
 * Identifies a customer by customer number, account number and company id, all nullable Longs. It
 * supports parcelling, equality and a string key. The Parcel constructor and writeToParcel handle
 * the three values through EnhancedParcel in one fixed order, and equals and hashCode both use all
 * three fields.
 */
package coop.nisc.android.core.pojo.payment;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.util.EnhancedParcel;
import coop.nisc.android.core.util.UtilObject;

public final class CustomerIdentifierParam implements Parcelable {
    private Long customerNbr;
    private Long accountNbr;
    private Long companyId;

    public CustomerIdentifierParam(){
    }

    /**
     * Unlike the other Parcel constructors in these files, this one is public. It must read
     * customerNbr, accountNbr and companyId in the order writeToParcel writes them.
     */
    public CustomerIdentifierParam(Parcel in) {
        EnhancedParcel enhancedParcel = new EnhancedParcel(in);
        customerNbr = enhancedParcel.readNullableLong();
        accountNbr = enhancedParcel.readNullableLong();
        companyId = enhancedParcel.readNullableLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        EnhancedParcel enhancedParcel = new EnhancedParcel(dest);
        enhancedParcel.writeNullableLong(customerNbr);
        enhancedParcel.writeNullableLong(accountNbr);
        enhancedParcel.writeNullableLong(companyId);
    }

    public static final Parcelable.Creator<CustomerIdentifierParam> CREATOR = new Parcelable.Creator<CustomerIdentifierParam>() {
        @Override
        public CustomerIdentifierParam createFromParcel(Parcel source) {
            return new CustomerIdentifierParam(source);
        }

        @Override
        public CustomerIdentifierParam[] newArray(int size) {
            return new CustomerIdentifierParam[size];
        }
    };

    public Long getCustomerNbr() {
        return customerNbr;
    }

    public void setCustomerNbr(Long customerNbr) {
        this.customerNbr = customerNbr;
    }

    public Long getAccountNbr() {
        return accountNbr;
    }

    public void setAccountNbr(Long accountNbr) {
        this.accountNbr = accountNbr;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    @Override
    public String toString(){
        // Joins the numbers with underscores. A missing customer or account number prints as 0,
        // and the company part is dropped when companyId is null. For example, customerNbr 12 with
        // accountNbr and companyId null gives "12_0", and adding companyId 5 gives "12_0_5". A
        // null number and a zero print the same way.
        StringBuilder sb = new StringBuilder();
        if(customerNbr!=null){
            sb.append(customerNbr.toString());
        }else{
            sb.append("0");
        }
        sb.append("_");
        if(accountNbr!=null){
            sb.append(accountNbr.toString());
        }else{
            sb.append("0");
        }
        if(companyId != null){
            sb.append("_");
            sb.append(companyId.toString());
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so the getClass comparison accepts only other
        // CustomerIdentifierParam instances.
        if (o == null || getClass() != o.getClass()) return false;

        CustomerIdentifierParam that = (CustomerIdentifierParam) o;

        if (!UtilObject.equals(customerNbr, that.customerNbr)) return false;
        if (!UtilObject.equals(accountNbr, that.accountNbr)) return false;
        return UtilObject.equals(companyId, that.companyId);

    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with the multiplier 31, treating null as 0. For
        // customerNbr 1, accountNbr 2 and companyId null, the result is 1, then 31*1+2 = 33, then
        // 33*31+0 = 1023.
        int result = customerNbr != null ? customerNbr.hashCode() : 0;
        result = 31 * result + (accountNbr != null ? accountNbr.hashCode() : 0);
        result = 31 * result + (companyId != null ? companyId.hashCode() : 0);
        return result;
    }
}
