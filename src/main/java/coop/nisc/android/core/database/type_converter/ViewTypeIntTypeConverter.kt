/*
 * Lets Room store a ViewTypes value as its Int value and read a stored Int back through
 * ViewTypes.getViewTypeForValue.
 */
package coop.nisc.android.core.database.type_converter

import androidx.room.TypeConverter
import coop.nisc.android.core.graph.view.ViewTypes

class ViewTypeIntTypeConverter {

    @TypeConverter
    fun fromIndustry(value: ViewTypes): Int {
        return value.value
    }

    @TypeConverter
    fun toIndustry(value: Int): ViewTypes {
        return ViewTypes.getViewTypeForValue(value)
    }
}
