package coop.nisc.android.core.pojo.reading

import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.pojo.meter.MeterId

import java.util.ArrayList

/**
 * Asks for the interval readings (usage, cost or demand, by unit of measure) of the given meters
 * between two times, for one view.
 */
class IntervalReadingRequest(
    accountNumber: String,
    serviceLocationNumber: String,
    meterIds: ArrayList<MeterId>,
    startDate: Long,
    endDate: Long,
    viewType: ViewTypes,
    var unitsOfMeasure: UnitsOfMeasure
) : UsageRequest(accountNumber, serviceLocationNumber, meterIds, startDate, endDate, viewType) {

    /**
     * The interval readings behind a TOU request; units come from its first meter, KWH without
     * one.
     */
    constructor(touReadingRequest: TouReadingRequest) : this(
        touReadingRequest.accountNumber,
        touReadingRequest.serviceLocationNumber,
        touReadingRequest.meterIds,
        touReadingRequest.startDate,
        touReadingRequest.endDate,
        touReadingRequest.viewType,
        touReadingRequest.meterIds.firstOrNull()?.unitsOfMeasure ?: UnitsOfMeasure.KWH
    )
}
