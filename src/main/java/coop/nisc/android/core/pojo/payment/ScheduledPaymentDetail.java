/*
 * Carries one account's customer number, account number and payment amount as a parcel, and lets
 * callers set them. The two numbers travel with writeValue and readValue, which keep nulls. The
 * amount travels by Java serialization, and the constructor casts it back to BigDecimal.
 */
package coop.nisc.android.core.pojo.payment;

import android.os.Parcel;
import android.os.Parcelable;
import java.math.BigDecimal;

/**
 * One account's share of a scheduled payment.
 */
public class ScheduledPaymentDetail implements Parcelable {
    private Long custNbr;
    private Long acctNbr;
    private BigDecimal paymentAmount;

    public ScheduledPaymentDetail() {
    }

    protected ScheduledPaymentDetail(Parcel in) {
        custNbr = (Long) in.readValue(Long.class.getClassLoader());
        acctNbr = (Long) in.readValue(Long.class.getClassLoader());
        // readSerializable returns a Serializable, so the cast is needed. It matches the
        // BigDecimal that writeToParcel writes third.
        paymentAmount = (BigDecimal) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(custNbr);
        dest.writeValue(acctNbr);
        dest.writeSerializable(paymentAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScheduledPaymentDetail> CREATOR = new Creator<ScheduledPaymentDetail>() {
        @Override
        public ScheduledPaymentDetail createFromParcel(Parcel source) {
            return new ScheduledPaymentDetail(source);
        }

        @Override
        public ScheduledPaymentDetail[] newArray(int size) {
            return new ScheduledPaymentDetail[size];
        }
    };

    public Long getCustNbr() {
        return custNbr;
    }

    public void setCustNbr(Long custNbr) {
        this.custNbr = custNbr;
    }

    public Long getAcctNbr() {
        return acctNbr;
    }

    public void setAcctNbr(Long acctNbr) {
        this.acctNbr = acctNbr;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    /**
     * A BigDecimal keeps the exact decimal value, so the amount is not rounded on its way through
     * a parcel.
     */
    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }
}
