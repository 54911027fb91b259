/*
 * Carries a receivable invoice's number, creation time and original balance as a parcel. All three
 * fields go through an EnhancedParcel in the order id, createdOn, originalBalance, and the
 * constructor reads them back in that order. The nullable long calls fit both numbers, which are
 * Long objects that may be null.
 */
package coop.nisc.android.core.pojo.miscellaneousreceivable;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.util.EnhancedParcel;

import java.math.BigDecimal;

/**
 * One miscellaneous-receivable invoice: its number, the time it was created and the amount it was
 * billed for.
 */
public class Invoice implements Parcelable {
    /**
     * Null on an invoice made with the no-argument constructor, as are the other two fields.
     */
    private Long id;
    private Long createdOn;
    private BigDecimal originalBalance;

    public Invoice() {
    }

    protected Invoice(Parcel in) {
        EnhancedParcel parcel = new EnhancedParcel(in);
        id = parcel.readNullableLong();
        createdOn = parcel.readNullableLong();
        originalBalance = parcel.readBigDecimal();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        EnhancedParcel parcel = new EnhancedParcel(dest);
        parcel.writeNullableLong(id);
        parcel.writeNullableLong(createdOn);
        parcel.writeBigDecimal(originalBalance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Invoice> CREATOR = new Creator<Invoice>() {
        @Override
        public Invoice createFromParcel(Parcel source) {
            return new Invoice(source);
        }

        @Override
        public Invoice[] newArray(int size) {
            return new Invoice[size];
        }
    };

    public Long getId() {
        return id;
    }

    /**
     * Milliseconds since the epoch, or null when the server gives no date.
     */
    public Long getCreatedOn() {
        return createdOn;
    }

    /**
     * Kept as a BigDecimal, so the amount keeps its exact cents instead of a floating-point
     * approximation.
     */
    public BigDecimal getOriginalBalance() {
        return originalBalance;
    }
}
