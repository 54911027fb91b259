package coop.nisc.android.core.graph.view.impl;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.pojo.reading.BillingPeriod;

import java.util.Date;

/**
 * The span a view type shows, placed by its offset from the newest span (0 is the newest, -1 the one
 * before). A range built from a date works its offset out from that date.
 */
public abstract class ViewRange implements Parcelable {
	protected int offset;
	protected Date startDate;

	protected ViewRange(Date startDate) {
		this.startDate = startDate;
		calculateOffsetFromStartDate();
	}

	protected ViewRange(int offset) {
		this.offset = offset;
	}

	protected ViewRange(Parcel in) {
		offset = in.readInt();
		long start = in.readLong();
		startDate = start == Long.MIN_VALUE ? null : new Date(start);
	}

	/**
	 * Moves this range one span later and returns it; a range that already reaches the last span
	 * (the one holding today) stays where it is.
	 */
	public ViewRange incOffset() {
		if (getEnd() < getLast()) {
			offset++;
		}
		return this;
	}

	/**
	 * Moves this range one span earlier and returns it.
	 */
	public ViewRange decOffset() {
		offset--;
		return this;
	}

	public int getOffset() {
		return offset;
	}

	public abstract long getStart();

	public abstract long getEnd();

	public abstract long getLast();

	public abstract int getMaximum();

	protected abstract void calculateOffsetFromStartDate();

	/**
	 * The billing period this range shows; only billing-period ranges have one.
	 */
	public BillingPeriod getCurrentBillingPeriod() {
		return null;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(offset);
		dest.writeLong(startDate == null ? Long.MIN_VALUE : startDate.getTime());
	}
}
