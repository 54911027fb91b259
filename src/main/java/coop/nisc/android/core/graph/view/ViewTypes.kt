package coop.nisc.android.core.graph.view

/**
 * The ranges a usage graph can show. The value is what the database stores.
 */
enum class ViewTypes(val value: Int) {
    Year(0),
    Month(1),
    Week(2),
    Day(3);

    companion object {
        @JvmStatic
        fun getViewTypeForValue(value: Int): ViewTypes {
            return values().first { it.value == value }
        }
    }
}
