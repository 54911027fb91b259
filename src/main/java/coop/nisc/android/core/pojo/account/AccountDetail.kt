package coop.nisc.android.core.pojo.account

import android.os.Parcelable
import coop.nisc.android.core.pojo.servicelocation.ServiceLocation
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * The detail of an account: its service locations and the customer's name and mailing city, state
 * and zip.
 */
@Parcelize
class AccountDetail(
    var servLocs: List<ServiceLocation> = ArrayList(),
    var custName: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zip: String? = null
) : Parcelable {
    @IgnoredOnParcel
    var allowChkPymnt: Boolean = false

    @IgnoredOnParcel
    var allowCcPymnt: Boolean = false

    @IgnoredOnParcel
    var pastDueTimestamp: Long? = null

    @IgnoredOnParcel
    var pastAmtDue: BigDecimal? = null
}
