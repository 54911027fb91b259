/*
 * Carries a record of settings: domain, name, phone, image, version bounds and root path,
 * addresses, available systems, colors, feature flags and nested registration, global and ISP
 * objects. Gson fills it from JSON through the no-argument constructor, and setters can fill it
 * too. It travels between Android components as a Parcelable. The Parcel constructor must read
 * fields in exactly the sequence writeToParcel writes them, so any change to one of the two needs
 * the same change to the other. isUtilityAndTelecom derives a combined flag from the
 * availableSystems list.
 */
package coop.nisc.android.core.pojo.utility;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import coop.nisc.android.core.smarthubwifi.pojo.IspOptions;
import coop.nisc.android.core.util.EnhancedParcel;

import java.util.List;

public class CoopDetail implements Parcelable
{
  /**
   * Android uses this to rebuild instances from a Parcel; newArray only allocates an empty typed
   * array.
   */
  public static final Creator<CoopDetail> CREATOR = new Creator<CoopDetail>()
  {
    @Override
    public CoopDetail createFromParcel( Parcel in )
    {
      return new CoopDetail( in );
    }

    @Override
    public CoopDetail[] newArray( int size )
    {
      return new CoopDetail[ size ];
    }
  };
  /**
   * Gson maps the JSON key registrationInformation onto this field, so renaming the field does not
   * change the JSON it accepts.
   */
  @SerializedName( "registrationInformation" )
  private RegistrationParameters registrationParameters;
  private String domain;
  private String name;
  private String phoneNumber;
  private String imageResource;
  /**
   * Boxed Integer rather than int, so an absent version stays null; the nullable-integer helpers
   * keep that null across a Parcel.
   */
  private Integer minVersion;
  private Integer actualVersion;
  private String versionRootPath;
  private List< CoopAddress > addressList;
  private List< String > availableSystems;
  private ConsumerGlobalInformation consumerGlobalInformation;
  private String primaryColor;
  private String primaryTextColor;
  /**
   * These start as false, so JSON that omits the key leaves false in place, because Gson builds
   * through the no-argument constructor; an explicit JSON null still sets null.
   */
  private Boolean smarthubWifiEnabled = false;
  private Boolean isNonMember = false;
  private IspOptions ispOptions;

  public CoopDetail(){}

  public CoopDetail( Parcel in )
  {
    // Reads go through both the raw Parcel and the EnhancedParcel wrapper around it, interleaved
    // in the same order writeToParcel writes. Moving any line here without moving the matching
    // write shifts every later field onto the wrong bytes.
    EnhancedParcel p = new EnhancedParcel( in );
    domain = in.readString();
    name = in.readString();
    phoneNumber = in.readString();
    imageResource = in.readString();
    versionRootPath = in.readString();
    minVersion = p.readNullableInteger();
    actualVersion = p.readNullableInteger();
    // A list written as null by writeTypedList comes back as null here, not as an empty list.
    addressList = in.createTypedArrayList( CoopAddress.CREATOR );
    availableSystems = in.createStringArrayList();
    // Each nested Parcelable is read with its own class's loader so its CREATOR can be found; a
    // null written on the other side reads back as null.
    registrationParameters = in.readParcelable( RegistrationParameters.class.getClassLoader() );
    consumerGlobalInformation = in.readParcelable( ConsumerGlobalInformation.class.getClassLoader() );
    primaryColor = in.readString();
    primaryTextColor = in.readString();
    smarthubWifiEnabled = p.readBoolean();
    isNonMember = p.readBoolean();
    ispOptions = in.readParcelable( IspOptions.class.getClassLoader() );
    isNonMember = p.readBoolean();
  }

  public RegistrationParameters getRegistrationParameters()
  {
    return registrationParameters;
  }

  public void setRegistrationParameters( RegistrationParameters registrationParameters )
  {
    this.registrationParameters = registrationParameters;
  }

  public String getDomain()
  {
    return domain;
  }

  public void setDomain( String domain )
  {
    this.domain = domain;
  }

  public String getName()
  {
    return name;
  }

  public void setName( String name )
  {
    this.name = name;
  }

  public List< CoopAddress > getAddressList()
  {
    return addressList;
  }

  public void setAddressList( List< CoopAddress > addressList )
  {
    this.addressList = addressList;
  }

  public String getPhoneNumber()
  {
    return phoneNumber;
  }

  public void setPhoneNumber( String phoneNumber )
  {
    this.phoneNumber = phoneNumber;
  }

  public String getImageResource()
  {
    return imageResource;
  }

  public void setImageResource( String imageResource )
  {
    this.imageResource = imageResource;
  }

  public Integer getMinVersion()
  {
    return minVersion;
  }

  public void setMinVersion( Integer minVersion )
  {
    this.minVersion = minVersion;
  }

  public Integer getActualVersion()
  {
    return actualVersion;
  }

  public void setActualVersion( Integer actualVersion )
  {
    this.actualVersion = actualVersion;
  }

  public String getVersionRootPath()
  {
    return versionRootPath;
  }

  public void setVersionRootPath( String versionRootPath )
  {
    this.versionRootPath = versionRootPath;
  }

  public List< String > getAvailableSystems()
  {
    return availableSystems;
  }

  public void setAvailableSystems( List< String > availableSystems )
  {
    this.availableSystems = availableSystems;
  }

  public ConsumerGlobalInformation getConsumerGlobalInformation()
  {
    return consumerGlobalInformation;
  }

  public void setConsumerGlobalInformation( ConsumerGlobalInformation consumerGlobalInformation )
  {
    this.consumerGlobalInformation = consumerGlobalInformation;
  }

  public String getPrimaryColor()
  {
    return primaryColor;
  }

  public void setPrimaryColor( String primaryColor )
  {
    this.primaryColor = primaryColor;
  }

  public String getPrimaryTextColor()
  {
    return primaryTextColor;
  }

  public void setPrimaryTextColor( String primaryTextColor )
  {
    this.primaryTextColor = primaryTextColor;
  }

  public Boolean getSmarthubWifiEnabled()
  {
    return smarthubWifiEnabled;
  }

  public void setSmarthubWifiEnabled( Boolean smarthubWifiEnabled )
  {
    this.smarthubWifiEnabled = smarthubWifiEnabled;
  }

  public Boolean getIsNonMember()
  {
    return isNonMember;
  }

  public void setIsNonMember( Boolean nonMember )
  {
    isNonMember = nonMember;
  }

  public IspOptions getIspOptions()
  {
    return ispOptions;
  }

  public void setIspOptions( IspOptions ispOptions )
  {
    this.ispOptions = ispOptions;
  }

  /**
   * @return true if both CIS and SIS are available systems for the coop
   */
  public boolean isUtilityAndTelecom()
  {
    // A null list yields false instead of throwing. For example, ["CIS", "SIS", "X"] gives true,
    // while ["CIS"] alone gives false.
    if ( getAvailableSystems() != null )
    {
      return getAvailableSystems().contains( "CIS" ) && getAvailableSystems().contains( "SIS" );
    }
    return false;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel( Parcel dest, int flags )
  {
    // The write order here is the contract the Parcel constructor reads against, field for field.
    EnhancedParcel p = new EnhancedParcel( dest );
    dest.writeString( domain );
    dest.writeString( name );
    dest.writeString( phoneNumber );
    dest.writeString( imageResource );
    dest.writeString( versionRootPath );
    p.writeNullableInteger( minVersion );
    p.writeNullableInteger( actualVersion );
    dest.writeTypedList( addressList );
    dest.writeStringList( availableSystems );
    // Nested Parcelables are written with flags 0 instead of the flags passed in.
    dest.writeParcelable( registrationParameters, 0 );
    dest.writeParcelable( consumerGlobalInformation, 0 );
    dest.writeString( primaryColor );
    dest.writeString( primaryTextColor );
    p.writeBoolean( smarthubWifiEnabled );
    p.writeBoolean( isNonMember );
    dest.writeParcelable( ispOptions, 0 );
    p.writeBoolean( isNonMember );
  }
}
