/*
 * Converts Industry to and from its enum name for a Room column.
 */
package coop.nisc.android.core.database.type_converter

import androidx.room.TypeConverter
import coop.nisc.android.core.pojo.reading.Industry

/**
 * Room persists Industry by its name.
 */
class IndustryStringTypeConverter {

    @TypeConverter
    fun fromIndustry(value: Industry): String? {
        return value.name
    }

    @TypeConverter
    fun toIndustry(value: String?): Industry {
        // A null column fails on !!, and an unknown name makes valueOf throw.
        return Industry.valueOf(value!!)
    }
}
