/*
 * Holds one adjustment line of a billing history entry, a description and a BigDecimal amount, and
 * moves it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the two values in the same order, description then amount, because a Parcel is read
 * back by position.
 */
package coop.nisc.android.core.pojo.bill;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.util.EnhancedParcel;

import java.math.BigDecimal;

public final class BillingHistoryAdjustment implements Parcelable {

    /**
     * Lets Android rebuild instances, for example when BillingHistoryOverview reads its adjustment
     * list with readTypedList.
     */
    public static final Parcelable.Creator<BillingHistoryAdjustment> CREATOR = new Parcelable.Creator<BillingHistoryAdjustment>() {
        @Override
        public BillingHistoryAdjustment createFromParcel(Parcel parcel) {
            return new BillingHistoryAdjustment(parcel);
        }

        @Override
        public BillingHistoryAdjustment[] newArray(int size) {
            return new BillingHistoryAdjustment[size];
        }
    };

    private String adjustedChargeDescription;
    private BigDecimal adjustedChargeAmount;

	public BillingHistoryAdjustment() {
    }

    /**
     * Reads the string straight from the Parcel and the amount through an EnhancedParcel
     * constructed from that same Parcel; swapping these two reads would misalign every value after
     * them.
     */
    public BillingHistoryAdjustment(Parcel in) {
        EnhancedParcel parcel = new EnhancedParcel(in);

        this.adjustedChargeDescription = in.readString();
        this.adjustedChargeAmount = parcel.readBigDecimal();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        EnhancedParcel parcel = new EnhancedParcel(dest);

        dest.writeString(adjustedChargeDescription);
        parcel.writeBigDecimal(adjustedChargeAmount);
    }

    public String getAdjustedChargeDescription() {
		return adjustedChargeDescription;
	}

	public void setAdjustedChargeDescription(String adjustedChargeDescription) {
		this.adjustedChargeDescription = adjustedChargeDescription;
	}

	public BigDecimal getAdjustedChargeAmount() {
		return adjustedChargeAmount;
	}

	public void setAdjustedChargeAmount(BigDecimal adjustedChargeAmount) {
		this.adjustedChargeAmount = adjustedChargeAmount;
	}

    @Override
    public int describeContents() {
        return 0;
    }

}
