/*
 * Stores only the temperature of a WeatherReading in a Room column and rebuilds a reading from
 * that number.
 */
package coop.nisc.android.core.database.type_converter

import androidx.room.TypeConverter
import coop.nisc.android.core.pojo.weather.WeatherReading

/**
 * Room persists a WeatherReading as its temperature.
 */
class WeatherReadingDoubleTypeConverter {

    @TypeConverter
    fun fromWeatherReading(value: WeatherReading?): Double? {
        return value?.temperature
    }

    @TypeConverter
    fun toWeatherReading(value: Double?): WeatherReading? {
        // Null stays null; the only thing that survives a round trip is the temperature, passed to
        // the one-argument constructor.
        return value?.let { WeatherReading(it) }
    }
}
