/*
 * Describes a chart view of one billing period, taken from a list held newest first and chosen by
 * an offset. The outer type keeps the axis labels and a MonthViewRange, which owns the list and
 * works out the period, its bounds and its day count. Navigation changes that range in place. When
 * parcelled, the range writes its offset and start date and then the whole list, so a restored
 * view can still move between periods.
 */
package coop.nisc.android.core.graph.view.impl;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.graph.view.ViewType;
import coop.nisc.android.core.graph.view.ViewTypes;
import coop.nisc.android.core.pojo.reading.BillingPeriod;
import coop.nisc.android.core.util.UtilDate;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Chart view covering one billing period, day by day. The periods are given newest first; offset 0
 * is the newest and -n the n-th before it.
 */
public class MonthViewType implements ViewType {
	/**
	 * Held as MonthViewRange rather than ViewRange, since the list and the clamped period lookup
	 * live only in that type.
	 */
	private final MonthViewRange currentRange;
	private final String xAxisLbl;
	private final String yAxisLbl;

	/**
	 * One formatter shared by every instance; its time zone is set again on each title call.
	 */
	private static final DateFormat format = UtilDate.getDateTimeFormatInstance();

	/**
	 * billingPeriods must be ordered newest first: offset 0 reads index 0.
	 */
	public MonthViewType(int offset, List<BillingPeriod> billingPeriods, String xAxisLabel, String yAxisLabel) {
		this.currentRange = new MonthViewRange(offset, billingPeriods);
		this.xAxisLbl = xAxisLabel;
		this.yAxisLbl = yAxisLabel;
	}

	/**
	 * Reads back in the order writeToParcel writes: range, x label, y label.
	 */
	MonthViewType(Parcel in) {
		currentRange = in.readParcelable(MonthViewRange.class.getClassLoader());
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
	public ViewTypes getViewType() {
		return ViewTypes.Month;
	}

	@Override
	public String getChartTitle() {
		format.setTimeZone(UtilDate.getServerTimeZone());
		// The end shown is getEnd, one millisecond before the next period starts, so the title
		// shows the period's last moment and not the next period's first.
		return format.format(new Date(currentRange.getStart())) + " - " + format.format(new Date(currentRange.getEnd()));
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

	public static final Parcelable.Creator<MonthViewType> CREATOR = new Parcelable.Creator<MonthViewType>() {
		public MonthViewType createFromParcel(Parcel in) {
			return new MonthViewType(in);
		}

		public MonthViewType[] newArray(int size) {
			return new MonthViewType[size];
		}
	};

	private static final class MonthViewRange extends ViewRange {
		private final List<BillingPeriod> billingPeriods;

		MonthViewRange(int offset, List<BillingPeriod> billingPeriods) {
			super(offset);
			this.billingPeriods = billingPeriods;
		}

		/**
		 * The superclass reads the offset and start date first, then the list is read; this
		 * matches the order in writeToParcel.
		 */
		MonthViewRange(Parcel in) {
			super(in);
			billingPeriods = new ArrayList<>();
			in.readTypedList(billingPeriods, BillingPeriod.CREATOR);
		}

		/**
		 * The period at this offset; offsets past the oldest period stay on the oldest.
		 */
		@Override
		public BillingPeriod getCurrentBillingPeriod() {
			// The offset is negated to give a list index and capped at the last index. For
			// example, with three periods, offset -5 gives min(5, 2) = 2, the oldest period.
			int index = Math.min(-offset, billingPeriods.size() - 1);
			// A positive offset gives a negative index, which is raised to 0, the newest period.
			// An empty list also gives index 0, and then get throws.
			return billingPeriods.get(Math.max(index, 0));
		}

		@Override
		public long getStart() {
			return getCurrentBillingPeriod().getInterval().getStart();
		}

		/**
		 * A period ends where the next one starts, so its range stops the moment before: the next
		 * period's first day is neither asked for, read back nor given a slot.
		 */
		@Override
		public long getEnd() {
			return getCurrentBillingPeriod().getInterval().getEnd() - 1;
		}

		@Override
		public long getLast() {
			// The newest period's start. incOffset moves on only while the current end is before
			// this, so it stops at offset 0.
			return billingPeriods.get(0).getInterval().getStart();
		}

		/**
		 * Left empty because this range is only ever built from an offset, so the date-based
		 * constructor path is never used.
		 */
		@Override
		protected void calculateOffsetFromStartDate() {
		}

		@Override
		public int getMaximum() {
			// The day count between start and end, plus one so the first and last day each get a
			// slot. For example, a period from the 1st that ends just before the 31st gives 29 + 1
			// = 30 slots.
			return UtilDate.getUnitDiff(new Date(getStart()), new Date(getEnd()), java.util.Calendar.DAY_OF_YEAR) + 1;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			// The whole list goes into the parcel, so a restored range can still step through
			// every period.
			dest.writeTypedList(billingPeriods);
		}

		public static final Parcelable.Creator<MonthViewRange> CREATOR = new Parcelable.Creator<MonthViewRange>() {
			public MonthViewRange createFromParcel(Parcel in) {
				return new MonthViewRange(in);
			}

			public MonthViewRange[] newArray(int size) {
				return new MonthViewRange[size];
			}
		};
	}
}
