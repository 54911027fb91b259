/*
 * Shared base for usage requests: account, service location, meters, a start and end timestamp,
 * and the view type.
 */
package coop.nisc.android.core.pojo.reading

import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.pojo.meter.MeterId

import java.util.ArrayList

abstract class UsageRequest(
    var accountNumber: String,
    var serviceLocationNumber: String,
    var meterIds: ArrayList<MeterId>,
    var startDate: Long,
    var endDate: Long,
    var viewType: ViewTypes
)
