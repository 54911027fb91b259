package coop.nisc.android.core.database.type_converter

import androidx.room.TypeConverter

/**
 * Room persists a Boolean as 1 or 0; any non-zero value reads back as true.
 */
class BooleanIntTypeConverter {

    @TypeConverter
    fun fromBoolean(value: Boolean): Int {
        return if (value) 1 else 0
    }

    @TypeConverter
    fun toBoolean(value: Int): Boolean {
        return value != 0
    }
}
