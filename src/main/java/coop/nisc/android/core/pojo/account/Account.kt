package coop.nisc.android.core.pojo.account

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A member's account. Its detail is stored in the service location tables, not with the account.
 */
@Entity(tableName = "accounts", primaryKeys = ["account_number", "service"])
@Parcelize
class Account(
    @Embedded var summary: AccountSummary = AccountSummary(),
    @Ignore var detail: AccountDetail = AccountDetail()
) : Parcelable {
    /** The server's word that the account is past due. */
    @IgnoredOnParcel
    @Ignore
    var isPastDue: Boolean = false

    /** An amount of an earlier bill is still owed. */
    fun shouldShowAsPastDue(): Boolean = detail.pastAmtDue?.signum() == 1
}
