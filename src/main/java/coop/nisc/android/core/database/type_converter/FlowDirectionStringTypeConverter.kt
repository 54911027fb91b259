/*
 * Converts FlowDirection to and from its enum name for a Room column.
 */
package coop.nisc.android.core.database.type_converter

import androidx.room.TypeConverter
import coop.nisc.android.core.pojo.reading.FlowDirection

/**
 * Room persists FlowDirection by its name.
 */
class FlowDirectionStringTypeConverter {

    @TypeConverter
    fun fromFlowDirection(value: FlowDirection?): String? {
        return value?.name
    }

    @TypeConverter
    fun toIndustry(value: String?): FlowDirection {
        // A null column fails on !!, and an unknown name makes valueOf throw
        // IllegalArgumentException.
        return FlowDirection.valueOf(value!!)
    }
}
