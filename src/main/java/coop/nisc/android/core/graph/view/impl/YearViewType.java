/*
 * Represents a calendar-year chart window that can be stepped by whole years and sent through an
 * Android Parcel. YearViewType keeps a ViewRange and two axis labels, passes navigation to
 * incOffset and decOffset, and builds its title from the range bounds. The nested YearViewRange
 * maps its offset to the start and end of a year in server time. It reports the number of months
 * in that year as its maximum. Parcel order is range, x label, then y label.
 */
package coop.nisc.android.core.graph.view.impl;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.graph.view.ViewType;
import coop.nisc.android.core.graph.view.ViewTypes;
import coop.nisc.android.core.util.UtilDate;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class YearViewType implements ViewType {
	private final ViewRange currentRange;
	private final String xAxisLbl;
	private final String yAxisLbl;

	/**
	 * Static and shared, so getChartTitle resets its time zone on every call before formatting.
	 */
	private static final DateFormat format = UtilDate.getDateTimeFormatInstance();

	public YearViewType(Date endDate, String xAxisLabel, String yAxisLabel) {
		currentRange = new YearViewRange(endDate);
		xAxisLbl = xAxisLabel;
		yAxisLbl = yAxisLabel;
	}

	public YearViewType(int offset, String xAxisLabel, String yAxisLabel) {
		this.currentRange = new YearViewRange(offset);
		this.xAxisLbl = xAxisLabel;
		this.yAxisLbl = yAxisLabel;
	}

	YearViewType(Parcel in) {
		// Must read in writeToParcel's order. The YearViewRange class loader lets that class's
		// CREATOR rebuild the nested range.
		currentRange = in.readParcelable(YearViewRange.class.getClassLoader());
		xAxisLbl = in.readString();
		yAxisLbl = in.readString();
	}
	
	@Override
	public ViewRange getNext() {
		return currentRange.incOffset();
	}
	
	@Override
	public ViewRange getPrev() {
		return currentRange.decOffset();
	}

	@Override
	public ViewRange getCurrent() {
		return currentRange;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(currentRange, flags);
		dest.writeString(xAxisLbl);
		dest.writeString(yAxisLbl);
	}

    @Override
    public ViewTypes getViewType() {
        return ViewTypes.Year;
    }
	
	@Override
	public String getChartTitle() {
		format.setTimeZone(UtilDate.getServerTimeZone());
		Calendar start = UtilDate.getServerCalendarInstance(currentRange.getStart());
		Calendar end = UtilDate.getServerCalendarInstance(currentRange.getEnd());
		String startValue = format.format(start.getTime());
		String endValue = format.format(end.getTime());
		// Unlike the week view, the end is not capped at now, so the current year's title runs to
		// the year end that getEnd sets.
		return startValue + " - " + endValue;
	}

	@Override
	public String getXAxisLabel() {
		return xAxisLbl;
	}

	@Override
	public String getYAxisLabel() {
		return yAxisLbl;
	}

	@Override
	public int getViewRangeMax() {
		return currentRange.getMaximum();
	}

	public static final Parcelable.Creator<YearViewType> CREATOR = new Parcelable.Creator<YearViewType>() {
		public YearViewType createFromParcel(Parcel in) {
			return new YearViewType(in);
		}

		public YearViewType[] newArray(int size) {
			return new YearViewType[size];
		}
	};

	private static final class YearViewRange extends ViewRange {
		YearViewRange(Date endDate) {
			super(endDate);
		}

		YearViewRange(int offset) {
			super(offset);
		}

		YearViewRange(Parcel in) {
			super(in);
		}

		@Override
		public int getMaximum() {
			Calendar start = UtilDate.getServerCalendarInstance(getStart());
			// A Gregorian calendar's highest month index is 11 for December, so this returns 12,
			// one slot per month.
			return start.getActualMaximum(Calendar.MONTH) + 1; // +1 to account for 0 based indexing
		}

		@Override
		public long getStart() {
			Calendar currentYear = UtilDate.getServerCalendarInstance();

            UtilDate.setCalendarToStartOfYear(currentYear);
			// Counts whole years from the start of the current year. For example, -1 gives the
			// start of last year.
			currentYear.add(Calendar.YEAR, offset);

			return currentYear.getTimeInMillis();
		}

		@Override
		public long getEnd() {
			Calendar start = UtilDate.getServerCalendarInstance(getStart());
			Calendar end = UtilDate.getServerCalendarInstance();

			// Copies only the year from the start and then moves to that year's end, so the offset
			// reaches the end only through getStart.
			end.set(Calendar.YEAR, start.get(Calendar.YEAR));
			UtilDate.setCalendarToEndOfYear(end);

			return end.getTimeInMillis();
		}

		@Override
		public long getLast() {
			// Returns the start of today in server time, not the start of the current year that
			// getStart gives for offset 0.
			return UtilDate.getServerTodayBegin().getTimeInMillis();
		}

		@Override
		protected void calculateOffsetFromStartDate() {
			Calendar start = UtilDate.getServerCalendarInstance();
			start.setTime(startDate);
			// Moves both dates to the start of their year so the difference counts whole years.
			// Its negation becomes the offset.
			UtilDate.setCalendarToStartOfYear(start);

			Calendar thisYear = UtilDate.getServerCalendarInstance();
			UtilDate.setCalendarToStartOfYear(thisYear);

			offset = -UtilDate.getUnitDiff(start, thisYear, Calendar.YEAR);
		}

		public static final Parcelable.Creator<YearViewRange> CREATOR = new Parcelable.Creator<YearViewRange>() {
			public YearViewRange createFromParcel(Parcel in) {
				return new YearViewRange(in);
			}

			public YearViewRange[] newArray(int size) {
				return new YearViewRange[size];
			}
		};
	}
}
