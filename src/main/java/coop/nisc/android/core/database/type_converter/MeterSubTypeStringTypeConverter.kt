/*
 * Converts MeterSubType to and from its enum name, with null kept as null.
 */
package coop.nisc.android.core.database.type_converter

import androidx.room.TypeConverter
import coop.nisc.android.core.pojo.meter.MeterSubType

/**
 * Room persists MeterSubType by its name.
 */
class MeterSubTypeStringTypeConverter {

    @TypeConverter
    fun fromMeterSubType(value: MeterSubType?): String? {
        return value?.name
    }

    @TypeConverter
    fun toMeterSubType(value: String?): MeterSubType? {
        // A null column reads back as null, but an unrecognized name still makes valueOf throw
        // IllegalArgumentException.
        return value?.let { MeterSubType.valueOf(it) }
    }
}
