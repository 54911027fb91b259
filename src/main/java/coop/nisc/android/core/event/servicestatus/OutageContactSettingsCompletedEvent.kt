/*
 * Carries an account, a service location and an optional one-time callback number, with a storage
 * flag that defaults to false.
 */
package coop.nisc.android.core.event.servicestatus

import coop.nisc.android.core.pojo.account.Account
import coop.nisc.android.core.pojo.servicelocation.ServiceLocation

class OutageContactSettingsCompletedEvent(
    val oneTimeCallBackNumber: String? = null,
    val storeOneTimeCallback: Boolean = false,
    val account: Account,
    val location: ServiceLocation)
