package coop.nisc.android.core.database.type_converter

import androidx.room.TypeConverter
import coop.nisc.android.core.pojo.usage.RevenueMonth
import coop.nisc.android.core.util.UtilDate

/**
 * Room persists a RevenueMonth as the first instant of its month in the server's time zone, so
 * stored months compare in order; 0 stands for none.
 */
class RevenueMonthLongTypeConverter {

    @TypeConverter
    fun fromRevenueMonth(value: RevenueMonth?): Long {
        return value?.asTimestamp(UtilDate.getServerCalendarInstance()) ?: 0
    }

    @TypeConverter
    fun toRevenueMonth(value: Long): RevenueMonth? {
        return if (value == 0L) null else RevenueMonth(value, UtilDate.getServerCalendarInstance())
    }
}
