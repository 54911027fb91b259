/*
 * Holds version data from JSON: a minimum supported and a current integer version plus
 * application, version and revision strings. Gson maps the JSON keys minimumSupported, current,
 * version and revision onto fields with different names, while application matches by name. It is
 * parcelled as two ints followed by three strings, in the same order for reading and writing.
 */
package coop.nisc.android.core.pojo.utility;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Version implements Parcelable
{
  public static final Creator< Version > CREATOR = new Creator< Version >()
  {
    @Override
    public Version createFromParcel( Parcel in )
    {
      return new Version( in );
    }

    @Override
    public Version[] newArray( int size )
    {
      return new Version[ size ];
    }
  };
  /**
   * Primitive int, so a JSON document missing this key leaves 0 rather than null.
   */
  @SerializedName( "minimumSupported" )
  private int minimumVersion;
  @SerializedName( "current" )
  private int currentVersion;
  private String application;
  @SerializedName( "version" )
  private String applicationVersion;
  @SerializedName( "revision" )
  private String applicationRevision;

  /**
   * Gson needs this no-argument constructor to create instances before setting fields.
   */
  public Version(){}

  /**
   * Package-private, reached through CREATOR; the two ints must be read before the three strings,
   * exactly as writeToParcel writes them.
   */
  Version( Parcel in )
  {
    minimumVersion = in.readInt();
    currentVersion = in.readInt();
    application = in.readString();
    applicationVersion = in.readString();
    applicationRevision = in.readString();
  }

  @Override
  public void writeToParcel( Parcel dest, int flags )
  {
    // Changing this order requires the same change in the Parcel constructor, or the values land
    // in the wrong fields.
    dest.writeInt( minimumVersion );
    dest.writeInt( currentVersion );
    dest.writeString( application );
    dest.writeString( applicationVersion );
    dest.writeString( applicationRevision );
  }

  public int getMinimumVersion()
  {
    return minimumVersion;
  }

  public void setMinimumVersion( int minimumVersion )
  {
    this.minimumVersion = minimumVersion;
  }

  public int getCurrentVersion()
  {
    return currentVersion;
  }

  public void setCurrentVersion( int currentVersion )
  {
    this.currentVersion = currentVersion;
  }

  public String getApplication()
  {
    return application;
  }

  public void setApplication( String application )
  {
    this.application = application;
  }

  public String getApplicationVersion()
  {
    return applicationVersion;
  }

  public void setApplicationVersion( String applicationVersion )
  {
    this.applicationVersion = applicationVersion;
  }

  public String getApplicationRevision()
  {
    return applicationRevision;
  }

  public void setApplicationRevision( String applicationRevision )
  {
    this.applicationRevision = applicationRevision;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }
}
