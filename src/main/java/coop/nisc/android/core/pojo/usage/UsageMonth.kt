package coop.nisc.android.core.pojo.usage

import java.io.Serializable
import java.math.BigDecimal
import java.text.DateFormatSymbols

/**
 * One month's usage as the home screen charts it: its month and year, the amount and its units.
 */
class UsageMonth(
    var month: Int = 0,
    var year: Int = 0,
    var usage: BigDecimal = BigDecimal.ZERO,
    var unitsOfMeasure: List<String> = ArrayList()
) : Serializable {
    companion object {
        /**
         * The month's short name and year, such as "Jan 2024"; month is 1 to 12.
         */
        fun buildDate(usageMonth: UsageMonth): String =
            DateFormatSymbols.getInstance().shortMonths[usageMonth.month - 1] + " " + usageMonth.year
    }
}
