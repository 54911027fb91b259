package coop.nisc.android.core.pojo.account

import coop.nisc.android.core.pojo.servicelocation.ServiceLocation

/**
 * The detail of an account: its service locations.
 */
class AccountDetail(var servLocs: List<ServiceLocation> = ArrayList())
