package coop.nisc.android.core.graph.view

import java.util.Calendar

/**
 * The ranges a usage graph can show. The value is what the database stores.
 */
enum class ViewTypes(val value: Int) {
    Year(0),
    Month(1),
    Week(2),
    Day(3);

    /**
     * The calendar field one reading of this view steps by when its cached end is compared with a
     * request's end.
     */
    fun getCalendarUnit(): Int = when (this) {
        Year -> Calendar.MONTH
        Month, Week -> Calendar.DAY_OF_MONTH
        Day -> Calendar.MINUTE
    }

    /**
     * The name shown in the graph's title.
     */
    val displayName: String
        get() = name

    companion object {
        /**
         * The view type of that constant name; Week when the name is none of them.
         */
        @JvmStatic
        fun safeValueOf(name: String): ViewTypes {
            return values().firstOrNull { it.name == name } ?: Week
        }

        @JvmStatic
        fun getViewTypeForValue(value: Int): ViewTypes {
            return values().first { it.value == value }
        }
    }
}
