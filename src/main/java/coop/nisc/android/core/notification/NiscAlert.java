/*
 * Holds one alert with a required title, an optional detail, a timestamp and a type string, and
 * can travel through a Parcel. Alerts compare and hash by title alone. Only the CRITICAL type maps
 * to an icon.
 */
package coop.nisc.android.core.notification;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.R;
import coop.nisc.android.core.util.UtilString;

public class NiscAlert implements Parcelable {

	public static final String TYPE_CRITICAL = "CRITICAL";
	public static final String TYPE_HIGH = "HIGH";
	public static final String TYPE_NORMAL = "NORMAL";
	public static final String TYPE_LOW = "LOW";

	private final String title;
	private final String message;
	private final long timestamp;
	private final String alertType;

	public NiscAlert( String title, String detail, long timestamp, String type ) {
		// Throws IllegalArgumentException when UtilString.isNullOrEmpty reports the title; an
		// accepted title is stored trimmed.
		if( UtilString.isNullOrEmpty( title ) ) {
			throw new IllegalArgumentException( "title may not be null or empty" );
		}
		this.title = title.trim();
		this.message = detail;
		this.timestamp = timestamp;
		this.alertType = type;
	}

	public String getTitle() {
		return title;
	}

	public String getDetail() {
		return message;
	}

	public long getTimeStamp() {
		return timestamp;
	}

	public String getType() {
		return alertType;
	}

	@Override
	public boolean equals( Object o ) {
		if( this == o ) {
			return true;
		}
		if( o == null || getClass() != o.getClass() ) {
			return false;
		}

		NiscAlert other = (NiscAlert) o;

		// Only the title counts, so two alerts with the same title but different detail, time or
		// type are equal.
		return title.equals( other.title );
	}

	@Override
	public int hashCode() {
		return title.hashCode();
	}

	/**
	 * Matches CRITICAL case-insensitively, so "critical" also returns the red alert drawable; any
	 * other or null type returns -1.
	 */
	public int getIcon() {
		if( TYPE_CRITICAL.equalsIgnoreCase( alertType ) ) {
			return R.drawable.red_alert;
		} else {
			return -1;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		dest.writeString( title );
		dest.writeString( message );
		dest.writeLong( timestamp );
		dest.writeString( alertType );
	}

	public static final Creator<NiscAlert> CREATOR = new Creator<NiscAlert>() {

		@Override
		public NiscAlert createFromParcel( Parcel parcel ) {
			// Java evaluates arguments left to right, so reads follow the write order; the
			// constructor runs again, re-checking and trimming the title.
			return new NiscAlert( parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString() );
		}

		@Override
		public NiscAlert[] newArray( int size ) {
			return new NiscAlert[size];
		}
	};
}
