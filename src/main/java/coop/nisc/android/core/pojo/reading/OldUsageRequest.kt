/*
 * Base for usage requests, holding mutable account, service location, meter, date range and view
 * type fields shared by subclasses.
 */
package coop.nisc.android.core.pojo.reading

import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.pojo.meter.MeterId

abstract class OldUsageRequest(
    var accountNumber: String,
    var serviceLocationNumber:String,
    var meterId: MeterId?,
    var startDate: Long,
    var endDate: Long,
    var viewType: ViewTypes
)
