/*
 * Stores one summary row in the Room table temperature_summaries and passes it between components
 * as a Parcelable written by hand. writeToParcel and CREATOR must write and read the same eight
 * values in the same order. The row id travels too, so a parceled copy still names its stored row.
 */
package coop.nisc.android.core.pojo.weather

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import coop.nisc.android.core.graph.view.ViewTypes

/**
 * The average, low and high temperature at one time, cached for the zip code, view and request
 * start it was fetched for.
 */
@Entity(tableName = "temperature_summaries")
data class TemperatureSummary(
    @ColumnInfo(name = "date_time") val dateTime: Long,
    @ColumnInfo(name = "avg_tmp") val avgRead: WeatherReading?,
    @ColumnInfo(name = "low_tmp") val lowRead: WeatherReading?,
    @ColumnInfo(name = "high_tmp") val highRead: WeatherReading?,
    @ColumnInfo(name = "zip_code") var zipCode: String?,
    @ColumnInfo(name = "view_type") var viewTypes: ViewTypes,
    @ColumnInfo(name = "request_date_time") var requestDateTime: Long,
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val id: Long = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dateTime)
        // Each reading goes as its boxed temperature, which may be null, and CREATOR rebuilds a
        // WeatherReading from any non-null value.
        parcel.writeValue(avgRead?.temperature)
        parcel.writeValue(lowRead?.temperature)
        parcel.writeValue(highRead?.temperature)
        parcel.writeString(zipCode)
        // Sent by enum name, since valueOf on the other side needs that exact name, and a name is
        // never null.
        parcel.writeString(viewTypes.name)
        parcel.writeLong(requestDateTime)
        parcel.writeLong(id)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, the form Android looks up when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TemperatureSummary> = object : Parcelable.Creator<TemperatureSummary> {
            override fun createFromParcel(parcel: Parcel): TemperatureSummary {
                return TemperatureSummary(
                    parcel.readLong(),
                    (parcel.readValue(Double::class.java.classLoader) as Double?)?.let { WeatherReading(it) },
                    (parcel.readValue(Double::class.java.classLoader) as Double?)?.let { WeatherReading(it) },
                    (parcel.readValue(Double::class.java.classLoader) as Double?)?.let { WeatherReading(it) },
                    parcel.readString(),
                    ViewTypes.valueOf(parcel.readString()!!),
                    parcel.readLong(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<TemperatureSummary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
