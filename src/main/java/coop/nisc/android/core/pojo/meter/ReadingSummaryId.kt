package coop.nisc.android.core.pojo.meter

import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.pojo.reading.FlowDirection
import coop.nisc.android.core.pojo.reading.Industry
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure
import coop.nisc.android.core.pojo.usage.RateTypeNameAndColor

/**
 * What the readings of one reading summary share; stored readings with equal ids are summarized
 * together.
 */
data class ReadingSummaryId(
    val meterNumber: String,
    val parentMeterNumber: String,
    val flowDirection: FlowDirection,
    val meterSubType: MeterSubType?,
    val industry: Industry,
    val unitsOfMeasure: UnitsOfMeasure,
    val viewType: ViewTypes,
    val rateTypeNameAndColor: RateTypeNameAndColor?
)
