package coop.nisc.android.core.database.type_converter

import androidx.room.TypeConverter

/**
 * Room persists a set of strings, such as a meter's parent meter numbers, as one comma-separated string.
 */
class StringSetStringTypeConverter {

    companion object {
        const val SEPARATOR = ","
    }

    @TypeConverter
    fun fromStringSet(value: HashSet<String>): String {
        return value.joinToString(SEPARATOR)
    }

    @TypeConverter
    fun toStringSet(value: String): HashSet<String> {
        return if (value.isEmpty()) HashSet() else value.split(SEPARATOR).toHashSet()
    }
}
