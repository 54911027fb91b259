/*
 * Holds an immutable pairing of a domain string with a CloudEnvironment enum value. equals and
 * hashCode both use exactly these two fields, so equal instances hash alike and can act as keys in
 * hash-based collections. It is parcelled as the domain string followed by the enum, read back in
 * that same order.
 */
package coop.nisc.android.core.pojo.utility;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.pojo.domain.CloudEnvironment;
import coop.nisc.android.core.util.EnhancedParcel;

public class ServiceProvider implements Parcelable
{
  public static final Creator< ServiceProvider > CREATOR = new Creator< ServiceProvider >()
  {
    @Override
    public ServiceProvider createFromParcel( Parcel in )
    {
      return new ServiceProvider( in );
    }

    @Override
    public ServiceProvider[] newArray( int size )
    {
      return new ServiceProvider[ size ];
    }
  };
  private final String domain;
  private final CloudEnvironment cloud;

  public ServiceProvider( String domain, CloudEnvironment cloud )
  {
    this.domain = domain;
    this.cloud = cloud;
  }

  public String getDomain()
  {
    return domain;
  }

  public CloudEnvironment getCloudEnvironment()
  {
    return cloud;
  }

  @Override
  public boolean equals( Object o )
  {
    if ( this == o )
    {
      return true;
    }
    if ( o == null || getClass() != o.getClass() )
    {
      return false;
    }

    ServiceProvider that = ( ServiceProvider ) o;

    // The comparison handles null: two null domains count as equal. The cloud values are compared
    // by reference, which is enough for enum constants.
    if ( domain != null ? !domain.equals( that.domain ) : that.domain != null )
    {
      return false;
    }
    return cloud == that.cloud;
  }

  @Override
  public int hashCode()
  {
    // Combines the two field hashes with the usual 31 multiplier; a null field adds 0, so a null
    // domain with a null cloud hashes to 0.
    int result = domain != null ? domain.hashCode() : 0;
    result = 31 * result + ( cloud != null ? cloud.hashCode() : 0 );
    return result;
  }

  ServiceProvider( Parcel in )
  {
    // Reads domain, then the enum through the wrapper, matching writeToParcel's order.
    EnhancedParcel p = new EnhancedParcel( in );
    domain = in.readString();
    cloud = p.readEnum( CloudEnvironment.class );
  }

  @Override
  public void writeToParcel( Parcel dest, int flags )
  {
    EnhancedParcel p = new EnhancedParcel( dest );
    dest.writeString( domain );
    p.writeEnum( cloud );
  }

  @Override
  public int describeContents()
  {
    return 0;
  }
}
