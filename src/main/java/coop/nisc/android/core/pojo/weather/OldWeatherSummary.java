/*
 * Holds an immutable weather summary for a zip code over a start and end time and a ViewType. It
 * has optional average, high and low temperatures, a Celsius flag, and TemperatureSummary entries
 * kept in a TreeMap sorted by Long key. Builder takes the four required values in its constructor
 * and the optional ones through chained setters, and build hands them to the package-private
 * constructor. CREATOR reverses writeToParcel: the map first, then the required values fed into a
 * Builder, then the optional values.
 */
package coop.nisc.android.core.pojo.weather;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.graph.view.ViewType;
import coop.nisc.android.core.util.EnhancedParcel;

import java.util.TreeMap;

public class OldWeatherSummary implements Parcelable
{
  public static final Creator< OldWeatherSummary > CREATOR = new Creator< OldWeatherSummary >()
  {
    @Override
    public OldWeatherSummary createFromParcel( Parcel in )
    {
      // The map is read first because writeToParcel writes it first. Java evaluates the Builder
      // arguments left to right, so zip code, start, end and ViewType come off in write order. The
      // chained calls then read average, high and low in that order, which matches the writes even
      // though it differs from the field order.
      EnhancedParcel p = new EnhancedParcel( in );
      TreeMap< Long, TemperatureSummary > temperatureSummaries = new TreeMap<>();
      // readMap fills the supplied TreeMap, so the restored entries are sorted by key again.
      in.readMap( temperatureSummaries, TemperatureSummary.class.getClassLoader() );
      return new Builder( in.readString(), in.readLong(), in.readLong(), in.readParcelable( ViewType.class.getClassLoader() ) )
          .avgTemp( p.readNullableDouble() )
          .highTemp( p.readNullableDouble() )
          .lowTemp( p.readNullableDouble() )
          .isCelsius( p.readBoolean() )
          .temperatureSummaries( temperatureSummaries )
          .build();
    }

    @Override
    public OldWeatherSummary[] newArray( int size )
    {
      return new OldWeatherSummary[ size ];
    }
  };
  private final String zipCode;
  private final long startTime;
  private final long endTime;
  private final ViewType viewType;
  private final boolean isCelsius;
  private final Double avgTemp;
  private final Double lowTemp;
  private final Double highTemp;
  /**
   * Getters and the Builder pass this same map reference around, so a caller that changes the
   * returned map changes this summary.
   */
  private final TreeMap< Long, TemperatureSummary > temperatureSummaries;

  /**
   * Copies each builder field, keeping the builder's map reference rather than copying the map.
   */
  OldWeatherSummary( Builder builder )
  {
    this.zipCode = builder.zipCode;
    this.startTime = builder.startTime;
    this.endTime = builder.endTime;
    this.viewType = builder.viewType;
    this.isCelsius = builder.isCelsius;
    this.avgTemp = builder.avgTemp;
    this.lowTemp = builder.lowTemp;
    this.highTemp = builder.highTemp;
    this.temperatureSummaries = builder.temperatureSummaries;
  }

  public Double getAvgTemp()
  {
    return avgTemp;
  }

  public long getEndTime()
  {
    return endTime;
  }

  public Double getHighTemp()
  {
    return highTemp;
  }

  public boolean isCelsius()
  {
    return isCelsius;
  }

  public Double getLowTemp()
  {
    return lowTemp;
  }

  public long getStartTime()
  {
    return startTime;
  }

  public TreeMap< Long, TemperatureSummary > getTemperatureSummaries()
  {
    return temperatureSummaries;
  }

  public String getZipCode()
  {
    return zipCode;
  }

  public ViewType getViewType()
  {
    return viewType;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel( Parcel dest, int flags )
  {
    EnhancedParcel p = new EnhancedParcel( dest );
    // Written first, because CREATOR must read it before building.
    dest.writeMap( temperatureSummaries );
    dest.writeString( zipCode );
    dest.writeLong( startTime );
    dest.writeLong( endTime );
    // ViewType receives the caller's flags, unlike the primitives around it.
    dest.writeParcelable( viewType, flags );
    p.writeNullableDouble( avgTemp );
    p.writeNullableDouble( highTemp );
    p.writeNullableDouble( lowTemp );
    p.writeBoolean( isCelsius );
  }

  public static class Builder
  {
    /**
     * The four final fields are fixed by the Builder constructor; the rest stay false or null
     * unless their setters are called.
     */
    final String zipCode;
    final long startTime;
    final long endTime;
    final ViewType viewType;
    boolean isCelsius;
    Double avgTemp;
    Double lowTemp;
    Double highTemp;
    TreeMap< Long, TemperatureSummary > temperatureSummaries;

    public Builder( String zipCode, long startTime, long endTime, ViewType viewType )
    {
      this.zipCode = zipCode;
      this.startTime = startTime;
      this.endTime = endTime;
      this.viewType = viewType;
    }

    public Builder isCelsius( boolean isCelsius )
    {
      this.isCelsius = isCelsius;
      return this;
    }

    public Builder avgTemp( Double avgTemp )
    {
      this.avgTemp = avgTemp;
      return this;
    }

    public Builder lowTemp( Double lowTemp )
    {
      this.lowTemp = lowTemp;
      return this;
    }

    public Builder highTemp( Double highTemp )
    {
      this.highTemp = highTemp;
      return this;
    }

    public Builder temperatureSummaries( TreeMap< Long, TemperatureSummary > temperatureSummaries )
    {
      this.temperatureSummaries = temperatureSummaries;
      return this;
    }

    /**
     * Each call creates a new summary from the builder's current values; summaries built from one
     * builder share its map.
     */
    public OldWeatherSummary build()
    {
      return new OldWeatherSummary( this );
    }
  }
}
