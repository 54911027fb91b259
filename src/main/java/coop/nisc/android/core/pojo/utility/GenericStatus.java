/*
 * Pairs a Status outcome with a message in an immutable value that can be passed in a Parcel.
 * Writing and reading both go enum first, then message, and the two must stay in step.
 */
package coop.nisc.android.core.pojo.utility;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.util.EnhancedParcel;

public class GenericStatus implements Parcelable
{
  public static final Creator< GenericStatus > CREATOR = new Creator< GenericStatus >()
  {
    @Override
    public GenericStatus createFromParcel( Parcel in )
    {
      return new GenericStatus( in );
    }

    @Override
    public GenericStatus[] newArray( int size )
    {
      return new GenericStatus[ size ];
    }
  };
  private final Status status;
  private final String message;

  public GenericStatus( Status s, String m )
  {
    status = s;
    message = m;
  }

  /**
   * Package-private, so outside this package instances come back from a Parcel only through
   * CREATOR.
   */
  GenericStatus( Parcel in )
  {
    EnhancedParcel p = new EnhancedParcel( in );
    status = p.readEnum( Status.class );
    message = in.readString();
  }

  @Override
  public void writeToParcel( Parcel dest, int flags )
  {
    // The status goes through the EnhancedParcel enum helper and the message is written raw; the
    // constructor reads them in this same order.
    new EnhancedParcel( dest ).writeEnum( status );
    dest.writeString( message );
  }

  public Status getStatus()
  {
    return status;
  }

  public String getMessage()
  {
    return message;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  public enum Status
  {
    SUCCESS,
    INVALID_PARAMS,
    SERVER_ERROR,
    VALIDATION_ERROR
  }
}
