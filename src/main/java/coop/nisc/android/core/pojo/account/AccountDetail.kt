package coop.nisc.android.core.pojo.account

import coop.nisc.android.core.pojo.servicelocation.ServiceLocation

/**
 * The detail of an account: its service locations and the customer's name and mailing city, state
 * and zip.
 */
class AccountDetail(
    var servLocs: List<ServiceLocation> = ArrayList(),
    var custName: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zip: String? = null
)
