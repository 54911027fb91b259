/*
 * Describes one wireless billing cycle for an account and an agreement: a cycle number, a revenue
 * month, cycle start, end and last-read values, and a list of WirelessUsage plans. Each plan holds
 * WirelessUsageDetail entries, and each of those holds LineUsage rows. The tree is parcelled depth
 * first, so one parcel of this object carries every nested plan, detail and line. The eight fields
 * are written and read in one fixed order, and both methods must keep that order in step.
 */
package coop.nisc.android.core.pojo.usage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class TelecomWirelessUsage implements Parcelable {

    public static final Parcelable.Creator<TelecomWirelessUsage> CREATOR
            = new Parcelable.Creator<TelecomWirelessUsage>() {
        public TelecomWirelessUsage createFromParcel(Parcel in) {
            return new TelecomWirelessUsage(in);
        }

        @Override
        public TelecomWirelessUsage[] newArray(int size) {
            return new TelecomWirelessUsage[size];
        }
    };
    private long account;
    private long agreement;
    private int billCycleNumber;
    private RevenueMonth revenueMonth;
    private long cycleStartDate;
    private long cycleEndDate;
    private long lastReadDate;
    private List<WirelessUsage> wirelessUsages;

    public TelecomWirelessUsage() {
    }

    TelecomWirelessUsage(Parcel in) {
        account = in.readLong();
        agreement = in.readLong();
        billCycleNumber = in.readInt();
        // RevenueMonth is a nested Parcelable resolved through its class loader; a null that was
        // written comes back as null.
        revenueMonth = in.readParcelable(RevenueMonth.class.getClassLoader());
        cycleStartDate = in.readLong();
        cycleEndDate = in.readLong();
        lastReadDate = in.readLong();
        // createTypedArrayList uses WirelessUsage.CREATOR directly, so no class name is stored for
        // each element, unlike with writeParcelable. This read must sit at the same position as
        // writeTypedList in writeToParcel.
        wirelessUsages = in.createTypedArrayList(WirelessUsage.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(account);
        dest.writeLong(agreement);
        dest.writeInt(billCycleNumber);
        // The flags pass through to RevenueMonth's own writeToParcel.
        dest.writeParcelable(revenueMonth, flags);
        dest.writeLong(cycleStartDate);
        dest.writeLong(cycleEndDate);
        dest.writeLong(lastReadDate);
        dest.writeTypedList(wirelessUsages);
    }

    public long getAccount() {
        return account;
    }

    public void setAccount(long account) {
        this.account = account;
    }

    public long getAgreement() {
        return agreement;
    }

    public void setAgreement(long agreement) {
        this.agreement = agreement;
    }

    public int getBillCycleNumber() {
        return billCycleNumber;
    }

    public void setBillCycleNumber(int billCycleNumber) {
        this.billCycleNumber = billCycleNumber;
    }

    public long getCycleEndDate() {
        return cycleEndDate;
    }

    public void setCycleEndDate(long cycleEndDate) {
        this.cycleEndDate = cycleEndDate;
    }

    public long getCycleStartDate() {
        return cycleStartDate;
    }

    public void setCycleStartDate(long cycleStartDate) {
        this.cycleStartDate = cycleStartDate;
    }

    public long getLastReadDate() {
        return lastReadDate;
    }

    public void setLastReadDate(long lastReadDate) {
        this.lastReadDate = lastReadDate;
    }

    public RevenueMonth getRevenueMonth() {
        return revenueMonth;
    }

    public void setRevenueMonth(RevenueMonth revenueMonth) {
        this.revenueMonth = revenueMonth;
    }

    /**
     * Returns the stored list itself.
     */
    public List<WirelessUsage> getWirelessUsages() {
        return wirelessUsages;
    }

    public void setWirelessUsages(List<WirelessUsage> wirelessUsages) {
        this.wirelessUsages = wirelessUsages;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
