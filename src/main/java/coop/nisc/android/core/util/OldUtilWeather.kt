package coop.nisc.android.core.util

import coop.nisc.android.core.pojo.reading.Read
import java.util.Calendar

/**
 * The weather helpers of the older reading types, where a billing period is a Read.
 */
class OldUtilWeather {
    companion object {
        @JvmStatic
        fun convertToFahrenheit(celsius: Double): Double {
            return UtilWeather.convertToFahrenheit(celsius)
        }

        /**
         * The index of the first period billed in the month and year of start, or -1.
         */
        @JvmStatic
        fun findStartBillingPeriod(billingPeriods: List<Read>, start: Long): Int {
            val startCalendar = UtilDate.getServerCalendarInstance(start)
            val year = startCalendar.get(Calendar.YEAR)
            val month = startCalendar.get(Calendar.MONTH) + 1
            return billingPeriods.indexOfFirst { it.revenueMonth?.monthInt == month && it.revenueMonth?.year == year }
        }
    }

    /**
     * Orders periods by interval start, earliest first.
     */
    class OldBillingPeriodStartAsc : Comparator<Read> {
        override fun compare(read1: Read, read2: Read): Int {
            return read1.interval.start.compareTo(read2.interval.start)
        }
    }
}
