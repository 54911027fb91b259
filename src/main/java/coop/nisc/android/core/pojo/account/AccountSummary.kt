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
    @ColumnInfo(name = "total_amt_due") var totalAmtDue: BigDecimal = BigDecimal.ZERO,
    @ColumnInfo(name = "provider_description") var providerDescription: String? = null
) : Parcelable {
    @IgnoredOnParcel
    @Ignore
    var recurringPaymentMethod: NiscEAcct? = null

    @IgnoredOnParcel
    @Ignore
    var prepaidAvgDailyAmt: BigDecimal? = null

    @IgnoredOnParcel
    @Ignore
    var accountBalance: BigDecimal = BigDecimal.ZERO

    /** Whole days the prepaid balance is estimated to last, as the server writes it. */
    @IgnoredOnParcel
    @Ignore
    var prepaidMtrDaysRemaining: String = "0"

    @IgnoredOnParcel
    @Ignore
    var primaryServiceLocation: String? = null

    @IgnoredOnParcel
    @Ignore
    var totalDueTimestamp: Long? = null

    /** The agreement's status number: 7 pending connect, 18 pending disconnect, above 18 inactive. */
    @IgnoredOnParcel
    @Ignore
    var agreementStatus: String = "0"

    @IgnoredOnParcel
    @Ignore
    var consClassCd: String? = null

    /** On the list of accounts to be disconnected for non-payment. */
    @IgnoredOnParcel
    @Ignore
    var isDnp: Boolean = false

    @IgnoredOnParcel
    @Ignore
    var isUncollectible: Boolean = false

    @IgnoredOnParcel
    @Ignore
    var isRecurringPaymentMethodCanceled: Boolean = false

    /** The co-op's message about the account, shown in place of the due message. */
    @IgnoredOnParcel
    @Ignore
    var accountMessage: String? = null
}
