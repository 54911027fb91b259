/*
 * Converts WifiBand to and from its enum name; both directions take and return non-null values.
 */
package coop.nisc.android.core.database.type_converter

import androidx.room.TypeConverter
import coop.nisc.android.core.smarthubwifi.pojo.WifiBand

/**
 * Room persists WifiBand by its name.
 */
class WifiBandStringTypeConverter {

    @TypeConverter
    fun fromWifiBand(value: WifiBand): String {
        return value.name
    }

    @TypeConverter
    fun toWifiBand(value: String): WifiBand {
        // A stored name that matches no constant makes valueOf throw IllegalArgumentException.
        return WifiBand.valueOf(value)
    }
}
