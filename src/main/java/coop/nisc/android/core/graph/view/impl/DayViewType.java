/*
 * Describes a chart view of one day in the server time zone, placed by a day offset from today.
 * The outer type carries the axis labels and a DayViewRange, and it hands navigation and bounds to
 * that range. getNext and getPrev change the range in place, so the view always holds one range
 * object. Both types write themselves to a parcel and read themselves back field by field in the
 * same order.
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

/**
 * Chart view covering one day in the server time zone, hour by hour. Offset 0 is today and -1
 * yesterday.
 */
public class DayViewType implements ViewType {
	private final ViewRange currentRange;
	private final String xAxisLbl;
	private final String yAxisLbl;

	/**
	 * One formatter is shared by every instance; getChartTitle sets its time zone on each call
	 * before it formats anything.
	 */
	private static final DateFormat format = UtilDate.getDateTimeFormatInstance();

	/**
	 * Builds the range from a date, and the range turns that date into a day offset.
	 */
	public DayViewType(Date date, String xAxisLabel, String yAxisLabel) {
		this.currentRange = new DayViewRange(date);
		this.xAxisLbl = xAxisLabel;
		this.yAxisLbl = yAxisLabel;
	}

	public DayViewType(int offset, String xAxisLabel, String yAxisLabel) {
		this.currentRange = new DayViewRange(offset);
		this.xAxisLbl = xAxisLabel;
		this.yAxisLbl = yAxisLabel;
	}

	/**
	 * Reads the fields in the order writeToParcel writes them: range, x label, y label.
	 */
	DayViewType(Parcel in) {
		currentRange = in.readParcelable(DayViewRange.class.getClassLoader());
		xAxisLbl = in.readString();
		yAxisLbl = in.readString();
	}

	@Override
	public ViewRange getNext() {
		// incOffset changes currentRange itself and returns it, so callers get this view's own
		// range object back.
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
	public ViewTypes getViewType() {
		return ViewTypes.Day;
	}

	@Override
	public String getChartTitle() {
		// The title is the start of the day shown, formatted in the server time zone.
		format.setTimeZone(UtilDate.getServerTimeZone());
		return format.format(new Date(currentRange.getStart()));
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

	public static final Parcelable.Creator<DayViewType> CREATOR = new Parcelable.Creator<DayViewType>() {
		public DayViewType createFromParcel(Parcel in) {
			return new DayViewType(in);
		}

		public DayViewType[] newArray(int size) {
			return new DayViewType[size];
		}
	};

	/**
	 * Works out its bounds from the server's start of today each time it is asked, so the same
	 * offset gives a later day once the server date has moved on.
	 */
	private static final class DayViewRange extends ViewRange {
		DayViewRange(Date date) {
			super(date);
		}

		DayViewRange(int offset) {
			super(offset);
		}

		DayViewRange(Parcel in) {
			super(in);
		}

		@Override
		public long getStart() {
			// Today's begin moved by offset days; for example, offset -2 gives the start of the
			// day before yesterday.
			Calendar day = UtilDate.getServerTodayBegin();
			day.add(Calendar.DAY_OF_MONTH, offset);
			return day.getTimeInMillis();
		}

		@Override
		public long getEnd() {
			// Depends on getStart, so the end always falls on the same day as the start.
			return UtilDate.getDayEnd(getStart()).getTimeInMillis();
		}

		@Override
		public long getLast() {
			// Start of today. incOffset moves on only while the end is before this: at offset -1
			// yesterday's end comes before it, so the offset becomes 0; at 0 today's end does not,
			// so the range stays put.
			return UtilDate.getServerTodayBegin().getTimeInMillis();
		}

		@Override
		protected void calculateOffsetFromStartDate() {
			// The date is moved to the start of its day in the server calendar first, so the time
			// of day does not change the day count.
			Calendar start = UtilDate.getServerCalendarInstance(startDate.getTime());
			UtilDate.setCalendarToStartOfDay(start);
			// The difference is negated to fit the convention that days before today have negative
			// offsets.
			offset = -UtilDate.getUnitDiff(start, UtilDate.getServerTodayBegin(), Calendar.DAY_OF_YEAR);
		}

		@Override
		public int getMaximum() {
			// One slot per hour.
			return UtilDate.HOURS_IN_DAY;
		}

		/**
		 * Rebuilds a range from a parcel, for the readParcelable call in the outer parcel
		 * constructor.
		 */
		public static final Parcelable.Creator<DayViewRange> CREATOR = new Parcelable.Creator<DayViewRange>() {
			public DayViewRange createFromParcel(Parcel in) {
				return new DayViewRange(in);
			}

			public DayViewRange[] newArray(int size) {
				return new DayViewRange[size];
			}
		};
	}
}
