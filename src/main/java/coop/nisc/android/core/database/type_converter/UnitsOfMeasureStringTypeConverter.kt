package coop.nisc.android.core.database.type_converter

import androidx.room.TypeConverter
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure

/**
 * Room persists UnitsOfMeasure by its name; an unknown name reads back as UNITS.
 */
class UnitsOfMeasureStringTypeConverter {

    @TypeConverter
    fun fromUnitsOfMeasure(value: UnitsOfMeasure): String? {
        return value.name
    }

    @TypeConverter
    fun toUnitsOfMeasure(value: String?): UnitsOfMeasure {
        return UnitsOfMeasure.safeValueOf(value)
    }
}
