package coop.nisc.android.core.util

import coop.nisc.android.core.pojo.reading.BillingPeriod
import java.math.BigDecimal
import java.math.MathContext
import java.util.Calendar

class UtilWeather {
    companion object {
        /**
         * Multiplying before dividing keeps the result exact, and dividing by 5 always terminates:
         * 20 gives 180 / 5 = 36, plus 32 = 68.
         */
        fun convertToFahrenheit(celsius: BigDecimal): BigDecimal {
            return celsius.multiply(BigDecimal("9")).divide(BigDecimal("5")).add(BigDecimal("32"))
        }

        /**
         * 100 gives 900 / 5 + 32 = 212.
         */
        fun convertToFahrenheit(celsius: Double): Double {
            return celsius * 9 / 5 + 32
        }

        /**
         * 212 gives 180 * 5 = 900, then / 9 = 100.
         */
        fun convertToCelsius(fahrenheit: BigDecimal): BigDecimal {
            return fahrenheit.subtract(BigDecimal("32")).multiply(BigDecimal("5")).divide(
                BigDecimal(
                    "9"
                ), MathContext.DECIMAL64
            )
        }

        fun convertToCelsius(fahrenheit: Double): Double {
            return (fahrenheit - 32) * 5 / 9
        }

        /**
         * Finds the first billing period that matches the start time
         * @param billingPeriods List of billing periods to check the time against
         * @param start start time in milliseconds
         * @return index of the first billing period matching the revenue month, if none found
         * returns -1
         */
        fun findStartBillingPeriod(
            billingPeriods: List<BillingPeriod>,
            start: Long?
        ): Int {
            // A null start throws NullPointerException here.
            val currentMonthCal: Calendar =
                UtilDate.getServerCalendarInstance(start!!)
            val currentYear = currentMonthCal.get(Calendar.YEAR)
            val currentMonth = currentMonthCal.get(Calendar.MONTH) + 1 //indexing starts at 0
            for (i in billingPeriods.indices) {
                val customerBillingPeriod: BillingPeriod = billingPeriods[i]
                // Matches on revenue month and year, not on whether start lies inside the
                // interval. The first match in list order wins, so callers sort first.
                if (customerBillingPeriod.revenueMonth.monthInt == currentMonth && customerBillingPeriod.revenueMonth.year == currentYear) {
                    return i
                }
            }
            return -1 //No billing period for that month has been billed yet; handled upstream
        }
    }

    /**
     * Orders periods by interval start, earliest first.
     */
    class BillingPeriodStartAsc : Comparator<BillingPeriod> {
        override fun compare(billingPeriod1: BillingPeriod, billingPeriod2: BillingPeriod): Int {
            return billingPeriod1.interval.start.compareTo(billingPeriod2.interval.start)
        }
    }
}
