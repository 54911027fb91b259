package coop.nisc.android.core.util

import android.content.Context
import coop.nisc.android.core.R
import coop.nisc.android.core.pojo.account.Account
import coop.nisc.android.core.pojo.miscellaneousreceivable.Customer
import java.math.BigDecimal
import java.util.Date

/**
 * Bill-pay wording and rules shared by the home screen and the account lists.
 */
class UtilBillPay {
    companion object {
        /**
         * Whether the member has anything billed after use: a customer or an account not prepaid.
         */
        fun isPostPaid(customers: List<Customer>?, accounts: List<Account>): Boolean =
            !customers.isNullOrEmpty() || accounts.any { !UtilAccount.isAccountPrepaid(it) }

        /**
         * The due line of the bill card: what is past due and since when, when the bill is due,
         * or that nothing is due.
         */
        fun getNonPrepaidDueMessage(amountPastDue: Boolean, pastDueAmount: Boolean, isPastDue: Boolean, dueDate: Date?,
                                    pastDue: BigDecimal, amountDue: BigDecimal, context: Context): String {
            val format = UtilDate.getDefaultDateInstance()
            return when {
                (amountPastDue || pastDueAmount) && isPastDue && dueDate != null ->
                    context.getString(R.string.bill_pay_text_past_due_on,
                        UtilCurrency.formatCurrency(if (pastDue.signum() > 0) pastDue else amountDue), format.format(dueDate))
                amountDue.signum() > 0 && dueDate != null -> context.getString(R.string.bill_pay_text_due_on, format.format(dueDate))
                amountDue.signum() > 0 -> context.getString(R.string.bill_pay_text_due_upon_receipt)
                else -> context.getString(R.string.bill_pay_text_nothing_due)
            }
        }

        /**
         * The customers' invoices still open; customers carry none here.
         */
        fun getNumberOfActiveInvoices(customers: List<Customer>?): Int = 0

        fun getAutoPayMessage(bankDraftTimestamp: Long, totalAmtDue: BigDecimal, context: Context): String =
            context.getString(R.string.bill_pay_text_auto_pay_on, UtilCurrency.formatCurrency(totalAmtDue),
                UtilDate.getDefaultDateInstance().format(Date(bankDraftTimestamp)))
    }
}
