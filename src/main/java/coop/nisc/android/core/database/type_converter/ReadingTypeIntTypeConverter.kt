/*
 * Converts ReadingType to and from its Int value for a Room column.
 */
package coop.nisc.android.core.database.type_converter

import androidx.room.TypeConverter
import coop.nisc.android.core.pojo.reading.ReadingType

/**
 * Room persists ReadingType by its value.
 */
class ReadingTypeIntTypeConverter {

    @TypeConverter
    fun fromReadingType(value: ReadingType?): Int? {
        return value?.value
    }

    @TypeConverter
    fun toReadingType(value: Int?): ReadingType? {
        // Null maps to null in both directions, and a stored number is turned back into a type
        // through getReadingTypeByValue.
        return value?.let { ReadingType.getReadingTypeByValue(it) }
    }
}
