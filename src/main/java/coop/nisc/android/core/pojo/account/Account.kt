package coop.nisc.android.core.pojo.account

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A member's account. Its detail is stored in the service location tables, not with the account.
 */
@Entity(tableName = "accounts", primaryKeys = ["account_number", "service"])
@Parcelize
class Account(
    @Embedded var summary: AccountSummary = AccountSummary(),
    @Ignore var detail: AccountDetail = AccountDetail()
) : Parcelable
