package coop.nisc.android.core.viewmodel

import androidx.lifecycle.ViewModel

import coop.nisc.android.core.pojo.meter.Meter
import coop.nisc.android.core.pojo.reading.Industry
import coop.nisc.android.core.pojo.usage.ParentAndSubMeters
import coop.nisc.android.core.util.UtilUsage

/**
 * The meter choice of the usage screens: the meters of one industry, grouped parent and
 * sub-meters, and which of them are chosen.
 */
class MeterSelectViewModel : ViewModel() {

    private var meters: ArrayList<Meter> = ArrayList()

    val selectedMeters: ArrayList<Meter> = ArrayList()

    /**
     * The industries of the meters, in their declared order.
     */
    val sortedIndustries: List<Industry>
        get() = meters.map { it.industry }.distinct().sorted()

    fun init(meters: ArrayList<Meter>) {
        this.meters = meters
    }

    /**
     * Chooses every meter of the industry (of all industries for null).
     */
    fun resetSelectedMeters(industry: Industry?) {
        selectedMeters.clear()
        selectedMeters.addAll(metersOf(industry))
    }

    fun getParentsAndSubMeters(industry: Industry?): ArrayList<ParentAndSubMeters> {
        return UtilUsage.buildParentsAndSubs(metersOf(industry))
    }

    fun meterSelected(meter: Meter): Boolean = selectedMeters.contains(meter)

    fun addToSelectedMeters(meter: Meter) {
        if (!selectedMeters.contains(meter)) selectedMeters.add(meter)
    }

    fun removeFromSelectedMeters(meter: Meter) {
        selectedMeters.remove(meter)
    }

    private fun metersOf(industry: Industry?): ArrayList<Meter> {
        return ArrayList(meters.filter { industry == null || it.industry == industry })
    }
}
