package coop.nisc.android.core.pojo.meter

import android.os.Parcelable
import coop.nisc.android.core.pojo.reading.Industry
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure
import kotlinx.parcelize.Parcelize

/**
 * Identifies the readings of one meter channel: readings with equal ids belong together.
 */
@Parcelize
data class MeterId(
    val meterNumber: String,
    val parentMeterNumbers: HashSet<String>,
    val channel: Int,
    val unitsOfMeasure: UnitsOfMeasure,
    val industry: Industry,
    val externalBaseId: String,
    val meterSubType: MeterSubType?
) : Parcelable
