package coop.nisc.android.core.pojo.account

import android.os.Parcelable
import coop.nisc.android.core.pojo.servicelocation.ServiceLocation
import kotlinx.parcelize.Parcelize

/**
 * The detail of an account: its service locations.
 */
@Parcelize
class AccountDetail(var servLocs: List<ServiceLocation> = ArrayList()) : Parcelable
