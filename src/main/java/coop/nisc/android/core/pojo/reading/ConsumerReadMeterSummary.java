/*
 * Carries one meter register's account, location, readings and reading dates in boxed fields so
 * any of them can be absent, and sends them across a Parcel. writeToParcel and the parcel
 * constructor walk the same ten fields in the same order, and that order is the only thing tying
 * each written value to its field. Only the unprocessed reading and its date can be changed after
 * construction; every other field is read-only through the shown methods.
 */
package coop.nisc.android.core.pojo.reading;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One register of a meter that takes the member's own readings, as the server gives it: where it
 * is, the previous (billed) reading, the present one, and a reading entered but not yet processed.
 * Dates are epoch millis. A new reading is sent back in the unprocessed fields.
 */
public class ConsumerReadMeterSummary implements Parcelable {

    private Long acctNbr;
    private String serviceLocationAddress;
    private String meter;
    private Integer registerSet;
    private Long previousMeterReading;
    private Long previousReadingDate;
    private Long presentMeterReading;
    private Long presentReadingDate;
    private Long unprocessedMeterReading;
    private Long unprocessedReadingDate;

    public ConsumerReadMeterSummary() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ConsumerReadMeterSummary(Parcel in) {
        // writeValue and readValue tag each value with its type, so a null written for an absent
        // reading comes back as null rather than 0; a primitive writeLong could not carry it.
        acctNbr = (Long) in.readValue(Long.class.getClassLoader());
        // readString likewise returns null when null was written.
        serviceLocationAddress = in.readString();
        meter = in.readString();
        registerSet = (Integer) in.readValue(Integer.class.getClassLoader());
        previousMeterReading = (Long) in.readValue(Long.class.getClassLoader());
        previousReadingDate = (Long) in.readValue(Long.class.getClassLoader());
        presentMeterReading = (Long) in.readValue(Long.class.getClassLoader());
        presentReadingDate = (Long) in.readValue(Long.class.getClassLoader());
        unprocessedMeterReading = (Long) in.readValue(Long.class.getClassLoader());
        unprocessedReadingDate = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must be read at the same position in the parcel constructor, or
        // every later field is read from the wrong bytes.
        dest.writeValue(acctNbr);
        dest.writeString(serviceLocationAddress);
        dest.writeString(meter);
        dest.writeValue(registerSet);
        dest.writeValue(previousMeterReading);
        dest.writeValue(previousReadingDate);
        dest.writeValue(presentMeterReading);
        dest.writeValue(presentReadingDate);
        dest.writeValue(unprocessedMeterReading);
        dest.writeValue(unprocessedReadingDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConsumerReadMeterSummary> CREATOR = new Creator<ConsumerReadMeterSummary>() {
        @Override
        public ConsumerReadMeterSummary createFromParcel(Parcel in) {
            return new ConsumerReadMeterSummary(in);
        }

        @Override
        public ConsumerReadMeterSummary[] newArray(int size) {
            return new ConsumerReadMeterSummary[size];
        }
    };

    /**
     * The account the meter serves, matched against AccountId's acctNbr.
     */
    public Long getAcctNbr() {
        return acctNbr;
    }

    public String getServiceLocationAddress() {
        return serviceLocationAddress;
    }

    public String getMeter() {
        return meter;
    }

    public Integer getRegisterSet() {
        return registerSet;
    }

    public Long getPreviousMeterReading() {
        return previousMeterReading;
    }

    public Long getPreviousReadingDate() {
        return previousReadingDate;
    }

    public Long getPresentMeterReading() {
        return presentMeterReading;
    }

    public Long getPresentReadingDate() {
        return presentReadingDate;
    }

    public Long getUnprocessedMeterReading() {
        return unprocessedMeterReading;
    }

    /**
     * Any Long is accepted, including null, with no comparison against the present reading.
     */
    public void setUnprocessedMeterReading(Long unprocessedMeterReading) {
        this.unprocessedMeterReading = unprocessedMeterReading;
    }

    public Long getUnprocessedReadingDate() {
        return unprocessedReadingDate;
    }

    /**
     * Set separately from the reading, so setting only one leaves the other's earlier value in
     * place.
     */
    public void setUnprocessedReadingDate(Long unprocessedReadingDate) {
        this.unprocessedReadingDate = unprocessedReadingDate;
    }
}
