package coop.nisc.android.core.database.type_converter

import androidx.room.TypeConverter
import java.math.BigDecimal

/**
 * Room persists an amount as its exact decimal text.
 */
class BigDecimalStringTypeConverter {

    @TypeConverter
    fun fromBigDecimal(value: BigDecimal?): String? {
        return value?.toPlainString()
    }

    @TypeConverter
    fun toBigDecimal(value: String?): BigDecimal? {
        return value?.let { BigDecimal(it) }
    }
}
