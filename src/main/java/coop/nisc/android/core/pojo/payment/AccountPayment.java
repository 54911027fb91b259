/*
 * Carries an email, a customer number and a list of AccountPaymentDetail entries through an
 * Android Parcel. The constructor that takes a Parcel reads the three fields in the same order
 * that writeToParcel writes them, and CREATOR sends unparceling to that constructor.
 */
package coop.nisc.android.core.pojo.payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AccountPayment implements Parcelable {
    String email;
    String custNbr;
    List<AccountPaymentDetail> acctPmtList;
    
    public AccountPayment(){
        
    }
    
    /**
     * Reads must keep the exact order of writeToParcel. Each list element is rebuilt through
     * AccountPaymentDetail.CREATOR, and a null list written by writeTypedList comes back as null.
     */
    AccountPayment(Parcel in) {
        email = in.readString();
        custNbr = in.readString();
        acctPmtList = in.createTypedArrayList(AccountPaymentDetail.CREATOR);
    }
    
    /*
     * (non-Javadoc)
     *
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        parcel.writeString(email);
        parcel.writeString(custNbr);
        // Each element is written with its own writeToParcel, so the details' field order governs
        // this part of the parcel.
        parcel.writeTypedList(acctPmtList);
    }
    
    /** Parcelable creator.
     */
    public static final Parcelable.Creator<AccountPayment> CREATOR = new Parcelable.Creator<AccountPayment>() {
        @Override
        public AccountPayment createFromParcel(Parcel in) {
            return new AccountPayment(in);
        }

        @Override
        public AccountPayment[] newArray(int size) {
            return new AccountPayment[size];
        }
    };

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCustNbr() {
        return custNbr;
    }

    public void setCustNbr(String custNbr) {
        this.custNbr = custNbr;
    }

    public List<AccountPaymentDetail> getAcctPmtList() {
        return acctPmtList;
    }

    public void setAcctPmtList(List<AccountPaymentDetail> acctPmtList) {
        this.acctPmtList = acctPmtList;
    }
}
