package coop.nisc.android.core.util

/**
 * Tags under which screens add their fragments and dialogs, so that they find them again after a
 * recreation.
 */
class FragmentTags {
    companion object {
        val ENTER_METER_READING = "enterMeterReading"
        val ACCUMULATED_DATE_PICKER = "accumulatedDatePicker"
    }
}
