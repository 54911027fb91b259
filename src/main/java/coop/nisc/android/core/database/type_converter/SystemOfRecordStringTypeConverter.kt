/*
 * Converts SystemOfRecord to and from its enum name, with null kept as null.
 */
package coop.nisc.android.core.database.type_converter

import androidx.room.TypeConverter
import coop.nisc.android.core.pojo.industry.SystemOfRecord

/**
 * Room persists SystemOfRecord by its name.
 */
class SystemOfRecordStringTypeConverter {

    @TypeConverter
    fun fromSystemOfRecord(value: SystemOfRecord?): String? {
        return value?.name
    }

    @TypeConverter
    fun toSystemOfRecord(value: String?): SystemOfRecord? {
        // A null column reads back as null, but a name that matches no constant makes valueOf
        // throw IllegalArgumentException.
        return value?.let { SystemOfRecord.valueOf(it) }
    }
}
