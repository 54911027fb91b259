/*
 * Models one bill in a customer's billing history: identifiers, the bill timestamp, the original,
 * adjustment and adjusted amounts, a PDF link, two flags, a billing period, and lists of
 * adjustments and service locations. Gson fills it from JSON, using the SerializedName keys where
 * the field and JSON names differ. It travels between Android components as a Parcelable whose
 * constructor reads fields in exactly the order writeToParcel writes them, and the nested
 * adjustment, period and service location objects are parceled through their own CREATORs.
 * compareTo orders bills newest first by timestamp.
 */
package coop.nisc.android.core.pojo.bill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import coop.nisc.android.core.util.EnhancedParcel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BillingHistoryOverview implements Parcelable, Comparable<BillingHistoryOverview> {

    public static final Parcelable.Creator<BillingHistoryOverview> CREATOR = new Parcelable.Creator<BillingHistoryOverview>() {
        @Override
        public BillingHistoryOverview createFromParcel(Parcel parcel) {
            return new BillingHistoryOverview(parcel);
        }

        @Override
        public BillingHistoryOverview[] newArray(int size) {
            return new BillingHistoryOverview[size];
        }
    };

	private String custNbr;
	private String acctNbr;
	private Long billingDateTimestamp;
	private BigDecimal originalBillAmount;
	private String pdfBillUrl;
	private BigDecimal totalAdjustments;
	/**
	 * Starts as an empty list so the Parcel constructor can fill it with readTypedList, which adds
	 * into an existing list rather than creating one.
	 */
	private List<BillingHistoryAdjustment> billingHistoryAdjustments = new ArrayList<>();
	private BigDecimal adjustedBillAmount;
	private boolean billInsertsExist;
	/**
	 * The JSON key servLocs maps to this field; like the adjustment list, it starts empty so
	 * readTypedList in the Parcel constructor has a list to fill.
	 */
	@SerializedName("servLocs")
	private List<BillingHistoryServiceLocation> serviceLocations = new ArrayList<>();
	/**
	 * Defaults to true; because the class has a no-argument constructor, Gson keeps this initial
	 * value when the JSON has no showViewBillLink key.
	 */
	@SerializedName("showViewBillLink")
	private boolean showViewBillExists = true;
    @SerializedName("billPeriod")
    private BillingHistoryPeriod billingHistoryPeriod;

	public BillingHistoryOverview() {
    }

    /**
     * Reads fields in the same sequence that writeToParcel writes them, including the period
     * before the service locations even though the fields are declared the other way round. Adding
     * a field means adding it at the same position on both sides.
     */
    BillingHistoryOverview(Parcel in) {
        EnhancedParcel parcel = new EnhancedParcel(in);

        this.custNbr = in.readString();
        this.acctNbr = in.readString();
        this.billingDateTimestamp = parcel.readNullableLong();
        this.originalBillAmount = parcel.readBigDecimal();
        this.pdfBillUrl = in.readString();
        this.totalAdjustments = parcel.readBigDecimal();
        in.readTypedList(this.billingHistoryAdjustments, BillingHistoryAdjustment.CREATOR);
        this.adjustedBillAmount = parcel.readBigDecimal();
        this.billInsertsExist = parcel.readBoolean();
        this.showViewBillExists = parcel.readBoolean();
        this.billingHistoryPeriod = in.readParcelable(BillingHistoryPeriod.class.getClassLoader());
        in.readTypedList(this.serviceLocations, BillingHistoryServiceLocation.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        EnhancedParcel parcel = new EnhancedParcel(dest);

        dest.writeString(this.custNbr);
        dest.writeString(this.acctNbr);
        parcel.writeNullableLong(this.billingDateTimestamp);
        parcel.writeBigDecimal(this.originalBillAmount);
        dest.writeString(this.pdfBillUrl);
        parcel.writeBigDecimal(this.totalAdjustments);
        dest.writeTypedList(this.billingHistoryAdjustments);
        parcel.writeBigDecimal(this.adjustedBillAmount);
        parcel.writeBoolean(this.billInsertsExist);
        parcel.writeBoolean(this.showViewBillExists);
        // writeParcelable records the object's class with it, which is why the Parcel constructor
        // passes BillingHistoryPeriod's class loader to readParcelable.
        dest.writeParcelable(this.billingHistoryPeriod, flags);
        dest.writeTypedList(this.serviceLocations);
    }

    public String getCustNbr() {
		return custNbr;
	}

	public void setCustNbr(String custNbr) {
		this.custNbr = custNbr;
	}

	public String getAcctNbr() {
		return acctNbr;
	}

	public void setAcctNbr(String acctNbr) {
		this.acctNbr = acctNbr;
	}

	public Long getBillingDateTimestamp() {
		return billingDateTimestamp;
	}

	public void setBillingDateTimestamp(Long billingDateTimestamp) {
		this.billingDateTimestamp = billingDateTimestamp;
	}

	public BigDecimal getOriginalBillAmount() {
		return originalBillAmount;
	}

	public void setOriginalBillAmount(BigDecimal originalBillAmount) {
		this.originalBillAmount = originalBillAmount;
	}

	public String getPdfBillUrl() {
		return pdfBillUrl;
	}

	public void setPdfBillUrl(String pdfBillUrl) {
		this.pdfBillUrl = pdfBillUrl;
	}

	public BigDecimal getTotalAdjustments() {
		return totalAdjustments;
	}

	public void setTotalAdjustments(BigDecimal totalAdjustments) {
		this.totalAdjustments = totalAdjustments;
	}

	public List<BillingHistoryAdjustment> getBillingHistoryAdjustments() {
		return billingHistoryAdjustments;
	}

	public void setBillingHistoryAdjustments(List<BillingHistoryAdjustment> billingHistoryAdjustments) {
		this.billingHistoryAdjustments = billingHistoryAdjustments;
	}

	public BigDecimal getAdjustedBillAmount() {
		return adjustedBillAmount;
	}

	public void setAdjustedBillAmount(BigDecimal adjustedBillAmount) {
		this.adjustedBillAmount = adjustedBillAmount;
	}

	public boolean getBillInsertsExist() {
		return billInsertsExist;
	}

	public void setBillInsertsExist(boolean billInsertsExist) {
		this.billInsertsExist = billInsertsExist;
	}

    public boolean showViewBillExists() {
		return showViewBillExists;
	}

	public void setShowViewBillExists(boolean showViewBillExists) {
		this.showViewBillExists = showViewBillExists;
	}

    public BillingHistoryPeriod getBillingHistoryPeriod() {
        return billingHistoryPeriod;
    }

    public void setBillingHistoryPeriod(BillingHistoryPeriod period) {
        this.billingHistoryPeriod = period;
    }

    public List<BillingHistoryServiceLocation> getServiceLocations() {
		return serviceLocations;
	}

	public void setServiceLocations(List<BillingHistoryServiceLocation> serviceLocations) {
		this.serviceLocations = serviceLocations;
	}

    /**
     * Orders later bills first, because a larger timestamp returns -1. For timestamps 200 and 100,
     * comparing the first to the second gives -1, so sorting a list puts the 200 bill ahead. Equal
     * values, compared with Long.equals, give 0. Both timestamps must be non-null, since the first
     * check calls equals on this object's value and the second check unboxes both.
     */
    @Override
    public int compareTo(BillingHistoryOverview another) {
        int result;

        if (this.billingDateTimestamp.equals(another.billingDateTimestamp)) {
            result = 0;
        } else if (this.billingDateTimestamp > another.billingDateTimestamp) {
            result = -1;
        } else {
            result = 1;
        }

        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
