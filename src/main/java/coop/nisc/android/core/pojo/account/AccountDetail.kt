package coop.nisc.android.core.pojo.account

import android.os.Parcelable
import coop.nisc.android.core.pojo.servicelocation.ServiceLocation
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * The detail of an account: its service locations.
 */
@Parcelize
class AccountDetail(var servLocs: List<ServiceLocation> = ArrayList()) : Parcelable {
    @IgnoredOnParcel
    var allowChkPymnt: Boolean = false

    @IgnoredOnParcel
    var allowCcPymnt: Boolean = false

    @IgnoredOnParcel
    var pastDueTimestamp: Long? = null

    @IgnoredOnParcel
    var pastAmtDue: BigDecimal? = null
}
