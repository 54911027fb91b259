package coop.nisc.android.core.pojo.account

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Ignore
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import coop.nisc.android.core.pojo.payment.NiscEAcct
import java.math.BigDecimal

/**
 * The summary of an account: its id, service, amount due and billing choices.
 */
@Parcelize
class AccountSummary(
    @Embedded var id: AccountId = AccountId(),
    @ColumnInfo(name = "service") var service: String = "",
    @ColumnInfo(name = "bank_draft_timestamp") var bankDraftTimestamp: Long = 0,
    @ColumnInfo(name = "printed_bill_on") var isPrintedBillOn: Boolean = false,
    @ColumnInfo(name = "total_amt_due") var totalAmtDue: BigDecimal? = null,
    @ColumnInfo(name = "provider_description") var providerDescription: String? = null
) : Parcelable {
    @IgnoredOnParcel
    @Ignore
    var recurringPaymentMethod: NiscEAcct? = null

    @IgnoredOnParcel
    @Ignore
    var prepaidAvgDailyAmt: BigDecimal? = null
}
