package coop.nisc.android.core.pojo.payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Scheduled date for scheduled payments
 */
public final class ScheduledDate implements Parcelable, Comparable<ScheduledDate> {
    /**
     * Used both for parsing in the String constructor and in toString, so toString output parses
     * back to an equal date.
     */
    private static final String DELIM = "-";
    /**
     * Month numbers are 1-based. February (2) is in neither list and is handled on its own in
     * validDay.
     */
    private static final List<Integer> LONG_MONTHS = Arrays.asList(1, 3, 5, 7, 8, 10, 12);
    private static final List<Integer> SHORT_MONTHS = Arrays.asList(4, 6, 9, 11);
    private int year;
    private int month;
    private int day;

    /**
     * Default constructor.
     */
    @SuppressWarnings("unused")
    public ScheduledDate() {
    }

    /**
     * Constructor for Parcelable, not intended for use elsewhere.
     */
    ScheduledDate(Parcel p) {
        // Skips validateFields. The values come back exactly as writeToParcel wrote them, in year,
        // month, day order.
        year = p.readInt();
        month = p.readInt();
        day = p.readInt();
    }

    /**
     * Constructor from string.
     *
     * @param date expected format YYYY-MM-DD
     */
    public ScheduledDate(String date) {
        String[] dateSplits = date.split(DELIM);
        // The patterns demand exactly four, two and two digits, so "2024-3-05" is rejected.
        // "2024-02-30" and "0999-01-01" pass here and are rejected by validateFields.
        if ((dateSplits.length != 3) || (!dateSplits[0].matches("\\d{4}")) || (!dateSplits[1].matches("\\d{2}")) || (!dateSplits[2].matches("\\d{2}"))) {
            throw new RuntimeException("Expected format is: YYYY-MM-DD.");
        }
        this.year = Integer.valueOf(dateSplits[0]);
        this.month = Integer.valueOf(dateSplits[1]);
        this.day = Integer.valueOf(dateSplits[2]);
        // Validate fields.
        validateFields();
    }

    /**
     * Constructor.
     *
     * @param year the year between 1000 and 9999
     * @param month the month of year between 1 and 12
     * @param day the day of month between 1 and 31 depending on month
     */
    public ScheduledDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        validateFields();
    }

    /**
     * Constructor
     * 
     * @param date a date object
     */
    public ScheduledDate(Date date) {
        // Calendar.MONTH is zero-based, hence the +1. Fields are taken in the default time zone,
        // and this constructor does not call validateFields.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        this.year = cal.get(Calendar.YEAR);
        this.month = cal.get(Calendar.MONTH) + 1;
        this.day = cal.get(Calendar.DAY_OF_MONTH);
    }

    /* {@inheritDoc} */
    @Override
    public int describeContents() {
        return 0;
    }

    /* {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
    }

    /**
     * Parcelable.Creator object used for unmarshalling ScheduledDate objects.
     */
    public static final Parcelable.Creator<ScheduledDate> CREATOR = new Parcelable.Creator<ScheduledDate>() {
        @Override
        public ScheduledDate createFromParcel(Parcel p) {
            return new ScheduledDate(p);
        }

        @Override
        public ScheduledDate[] newArray(int size) {
            return new ScheduledDate[size];
        }
    };

    /**
     * Natural order comparison
     * @param other the other object to compare to
     * @return 0 if equals, -1 if less than and 1 if greater than
     */
    @Override
    public int compareTo(ScheduledDate other) {
        // A null argument sorts before every date. Fields compare in year, month, day order, the
        // result is only -1, 0 or 1, and it is 0 exactly when equals is true.
        if (other == null) {
            return 1;
        }
        if (year > other.year) {
            return 1;
        }
        if (year < other.year) {
            return -1;
        }
        if (month > other.month) {
            return 1;
        }
        if (month < other.month) {
            return -1;
        }
        if (day > other.day) {
            return 1;
        }
        if (day < other.day) {
            return -1;
        }
        return 0;
    }

    /**
     * Validate the field values.
     */
    private void validateFields() {
        if (this.year < 1000 || this.year > 9999) {
            throw new RuntimeException("Invalid year value.");
        }
        if (this.month < 1 || this.month > 12) {
            throw new RuntimeException("Invalid month value.");
        }
        // validDay only checks the upper bound, so the lower bound is tested here.
        if (this.day < 1 || !validDay()) {
            throw new RuntimeException("Invalid day value.");
        }
    }

    /**
     * Verify day.
     *
     * @return true if the day is a possible day
     */
    private boolean validDay() {
        if (this.month == 2) {
            // Gregorian leap rule: 2024 and 2000 allow February 29, and 1900 does not.
            if (((this.year % 4 == 0) && (this.year % 100 != 0)) || (this.year % 400 == 0)) {
                if (this.day > 29) {
                    return false;
                }
            } else if (this.day > 28) {
                return false;
            }
        } else if (LONG_MONTHS.contains(this.month)) {
            if (this.day > 31) {
                return false;
            }
        } else if (SHORT_MONTHS.contains(this.month)) {
            if (this.day > 30) {
                return false;
            }
        } else {
            throw new RuntimeException("Invalid month value.");
        }
        return true;
    }

    /**
     * Get the year.
     *
     * @return the year
     */
    public int getYear() {
        return this.year;
    }

    /**
     * Get the month.
     *
     * @return the month
     */
    public int getMonth() {
        return this.month;
    }

    /**
     * Get the day.
     *
     * @return the day
     */
    public int getDay() {
        return this.day;
    }

    /**
     * Get it as a date object.
     * 
     * @return a date object stripped of the time fields
     */
    public Date asDate() {
        Calendar cal = Calendar.getInstance();
        // The month goes back to zero-based. Hour, minute and second are set to zero in the
        // default time zone.
        cal.set(this.year, this.month - 1, this.day, 0, 0, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    @Override
    public String toString() {
        // Locale.US keeps ASCII digits. Month and day are padded to two digits and the year is
        // not, so 2024, 3, 5 gives "2024-03-05".
        return String.format(Locale.US, "%d" + DELIM + "%02d" + DELIM + "%02d", this.year, this.month, this.day);
    }

    /* {@inheritDoc} */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScheduledDate)) {
            return false;
        } else {
            ScheduledDate other = (ScheduledDate) o;
            return ((this.year == other.year) && (this.month == other.month) && (this.day == other.day));
        }
    }

    /* {@inheritDoc} */
    @Override
    public int hashCode() {
        // Built from the same three fields as equals. For example, 2024-03-05 gives ((31 + 2024) *
        // 31 + 3) * 31 + 5 = 1974953.
        final int prime = 31;
        int result = 1;
        result = prime * result + year;
        result = prime * result + month;
        result = prime * result + day;
        return result;
    }
}
