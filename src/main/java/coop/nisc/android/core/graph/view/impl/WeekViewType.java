/*
 * Represents a one-week chart window that can be stepped back and forth and sent through an
 * Android Parcel. WeekViewType pairs a ViewRange with two axis labels and passes navigation to the
 * range's incOffset and decOffset. It also formats the chart title from the range bounds. The
 * nested WeekViewRange turns its week offset into a Sunday-to-Saturday span in server time. The
 * parcel order of range, x label, then y label must be the same when writing and reading.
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

public class WeekViewType implements ViewType {
	private final ViewRange currentRange;
	private final String xAxisLbl;
	private final String yAxisLbl;

	/**
	 * Static and shared by every instance, so getChartTitle sets the server time zone on it each
	 * time before formatting.
	 */
	private static final DateFormat format = UtilDate.getDateTimeFormatInstance();

	public WeekViewType(Date endDate, String xAxisLabel, String yAxisLabel) {
		this.currentRange = new WeekViewRange(endDate);
		this.xAxisLbl = xAxisLabel;
		this.yAxisLbl = yAxisLabel;
	}

	public WeekViewType(int offset, String xAxisLabel, String yAxisLabel) {
		this.currentRange = new WeekViewRange(offset);
		this.xAxisLbl = xAxisLabel;
		this.yAxisLbl = yAxisLabel;
	}

	WeekViewType(Parcel in) {
		// Reads in the order writeToParcel writes: range, x label, then y label. The WeekViewRange
		// class loader lets that class's CREATOR rebuild the nested range.
		currentRange = in.readParcelable(WeekViewRange.class.getClassLoader());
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
        return ViewTypes.Week;
    }

	@Override
	public String getChartTitle() {
		format.setTimeZone(UtilDate.getServerTimeZone());
		Calendar start = UtilDate.getServerCalendarInstance(currentRange.getStart());
		Calendar end = UtilDate.getServerCalendarInstance(currentRange.getEnd());
		String startValue = format.format(start.getTime());
		String endValue = format.format(end.getTime());
		// Gives "start - end". For the current week the end part is the present server time, not
		// Saturday night, because getEnd caps it.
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

	public static final Parcelable.Creator<WeekViewType> CREATOR = new Parcelable.Creator<WeekViewType>() {
		public WeekViewType createFromParcel(Parcel in) {
			return new WeekViewType(in);
		}

		public WeekViewType[] newArray(int size) {
			return new WeekViewType[size];
		}
	};

	private static final class WeekViewRange extends ViewRange {
		WeekViewRange(Date endDate) {
			super(endDate);
		}

		WeekViewRange(int offset) {
			super(offset);
		}

		WeekViewRange(Parcel in) {
			super(in);
		}

		@Override
		public long getStart() {
			Calendar currentWeek = UtilDate.getServerCalendarInstance();

			// Moves to the Sunday of the calendar's current week, which depends on its
			// first-day-of-week setting. It then clears the time of day so the range opens at
			// midnight.
			currentWeek.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
			UtilDate.setCalendarToStartOfDay(currentWeek);

			// Counts whole weeks from that Sunday. For example, offset -2 gives the Sunday two
			// weeks earlier and 0 gives this week's Sunday.
			currentWeek.add(Calendar.WEEK_OF_MONTH, offset);

			return currentWeek.getTimeInMillis();
		}

		@Override
		public long getEnd() {
			Calendar userStart = UtilDate.getServerCalendarInstance(getStart());
			// Sunday plus six days is Saturday, the last day of the span.
			userStart.add(Calendar.DAY_OF_MONTH, 6);

			Calendar userEnd = UtilDate.getServerCalendarInstance();
			userEnd.set(userStart.get(Calendar.YEAR), userStart.get(Calendar.MONTH), userStart.get(Calendar.DAY_OF_MONTH));
			UtilDate.setCalendarToEndOfDay(userEnd);

			long currentTime = UtilDate.getServerTimeInMillis();
			// Caps the current or a future week at now, so a partly elapsed week never ends in the
			// future.
			if(userEnd.getTimeInMillis() > currentTime) {
				return currentTime;
			}else{
				return userEnd.getTimeInMillis();
			}
		}

		@Override
		public long getLast() {
			// Gives the same Sunday midnight as getStart with offset 0, whatever the offset holds.
			Calendar currentWeek = UtilDate.getServerCalendarInstance();

			currentWeek.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
			UtilDate.setCalendarToStartOfDay(currentWeek);

			return currentWeek.getTimeInMillis();
		}

		@Override
		protected void calculateOffsetFromStartDate() {
			Calendar start = UtilDate.getServerCalendarInstance();
			start.setTime(startDate);

			Calendar thisWeek = UtilDate.getServerCalendarInstance();

			// Negates the week difference before storing it, giving the offset that getStart later
			// adds in weeks.
			offset = -UtilDate.getUnitDiff(start, thisWeek, Calendar.WEEK_OF_YEAR);
		}

		@Override
		public int getMaximum() {
			// One slot per day, matching the Sunday-to-Saturday span that getEnd builds.
			return 7;
		}

		public static final Parcelable.Creator<WeekViewRange> CREATOR = new Parcelable.Creator<WeekViewRange>() {
			public WeekViewRange createFromParcel(Parcel in) {
				return new WeekViewRange(in);
			}

			public WeekViewRange[] newArray(int size) {
				return new WeekViewRange[size];
			}
		};
	}
}
