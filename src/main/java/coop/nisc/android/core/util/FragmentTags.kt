package coop.nisc.android.core.util

/**
 * Tags under which fragments are added, so that a screen finds them again after recreation.
 */
class FragmentTags {
    companion object {
        val ENTER_METER_READING = "enterMeterReading"
        val ACCUMULATED_DATE_PICKER = "accumulatedDatePicker"
    }
}
