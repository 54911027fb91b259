/*
 * Binds a grouped account list: header rows show a section title and data rows show one Account's
 * number, amount due, due date, a status message, service addresses and a panel of status tags.
 * getDataView reuses or inflates a row, caches its child views in a ViewHolder, and resets each
 * piece for the account, because recycled rows still hold state from the account shown before. The
 * ViewHolder keeps the layout's original text colors and guideline position so later rows can undo
 * red text or a moved guideline. Constructor flags pick which parts are drawn, and setTags and
 * getDescription are open for subclasses to replace.
 */
package coop.nisc.android.core.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import coop.nisc.android.core.R
import coop.nisc.android.core.pojo.account.Account
import coop.nisc.android.core.pojo.bill.ClassCode
import coop.nisc.android.core.pojo.industry.SystemOfRecord
import coop.nisc.android.core.pojo.payment.PaymentExtension
import coop.nisc.android.core.pojo.utility.CoopSettings
import coop.nisc.android.core.ui.widget.GroupedListAdapter
import coop.nisc.android.core.ui.widget.TagPanel
import coop.nisc.android.core.util.UtilAccount
import coop.nisc.android.core.util.UtilBillPay
import coop.nisc.android.core.util.UtilCurrency
import coop.nisc.android.core.util.UtilDate
import coop.nisc.android.core.util.UtilMath
import coop.nisc.android.core.util.UtilString
import java.math.BigDecimal
import java.text.DateFormat

open class AccountAdapter @JvmOverloads constructor(
    context: Context,
    private val coopSettings: CoopSettings,
    private val paymentExtensions: List<PaymentExtension> = emptyList(),
    private val showDueAmounts: Boolean = true,
    private val showPaymentExtensions: Boolean = false,
    private val overrideAccountMessage: Boolean = false,
    val showOnlyAccountNumberAndAddress: Boolean = false,
    private val showTags: Boolean = true,
    private val rollUpAccounts: Boolean = false
) : GroupedListAdapter(context) {

    /**
     * One formatter instance serves every due date and past-due date that this adapter writes.
     */
    private val DATE_FORMAT: DateFormat = UtilDate.getDefaultDateInstance()

    /**
     * Reuses the recycled view and its holder when one is passed in, and otherwise inflates the
     * separator layout; either way only the title text changes.
     */
    override fun getHeaderView(header: String, convertView: View?, parent: ViewGroup): View {
        val rootView: View
        val holder: HeaderViewHolder
        if (convertView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.account_separator_view, parent, false)
            holder = HeaderViewHolder(rootView)
            rootView.tag = holder
        } else {
            rootView = convertView
            holder = rootView.tag as HeaderViewHolder
        }
        holder.title.text = header
        return rootView
    }

    /**
     * The tag type is checked because a recycled view of another kind would fail the ViewHolder
     * cast, so such a view is replaced by a freshly inflated row.
     */
    override fun getDataView(data: Any, convertView: View?, parent: ViewGroup): View {
        val rootView: View
        val holder: ViewHolder
        if (convertView != null && convertView.tag is ViewHolder) {
            rootView = convertView
            holder = rootView.tag as ViewHolder
        } else {
            rootView = LayoutInflater.from(context).inflate(R.layout.account_item_billing, parent, false)
            holder = ViewHolder(rootView)
            rootView.tag = holder
        }

        // A disabled recycled view passes its disabled state on to the returned row; this method
        // never sets a row back to enabled.
        if (convertView?.isEnabled == false) {
            rootView.isEnabled = false
        }

        val context = context
        val account = data as Account
        val summary = account.summary
        val detail = account.detail
        // In this mode only the account-number line and addresses are drawn, and hideDueAmounts
        // also hides the message; tags and their padding are left as they are.
        if (showOnlyAccountNumberAndAddress) {
            holder.description.text = context.getString(R.string.doc_vault_account, account.summary.id.acctNbr.toString())
            setAddressText(account, holder)
            hideDueAmounts(holder)
        } else {
            holder.description.text = getDescription(account)

            // Prepaid accounts, and every account when showDueAmounts is false, show no amount,
            // date or due-date message.
            if (!showDueAmounts || UtilAccount.isAccountPrepaid(account)) {
                hideDueAmounts(holder)
            } else {
                // These lines restore the guideline position and amount color read from the
                // layout, because a recycled row may carry hideDueAmounts' guideline move or the
                // red past-due color.
                holder.center.setGuidelinePercent(holder.centerPercent)
                holder.amountDue.setTextColor(holder.amountDueColors)
                holder.amountDue.visibility = View.VISIBLE
                holder.amountDueLbl.visibility = View.VISIBLE

                val totalDue = summary.totalAmtDue
                val pastDue = UtilAccount.calculateTotalPastDue(account)
                val dueDate = summary.totalDueTimestamp
                val dueAmtLbl: String
                val pastDueDate = detail.pastDueTimestamp
                // compareTo(...) != 1 means "not above zero", so this branch is taken when nothing
                // is past due and the bill is not overdue. For example, pastDue 0 with a due date
                // tomorrow and total 50 lands here, while pastDue 0 with yesterday's due date and
                // total 50 goes to the red branch below.
                if (pastDue.compareTo(BigDecimal.ZERO) != 1 && (dueDate == null || !UtilDate.isInPast(dueDate) || totalDue.compareTo(BigDecimal.ZERO) != 1)) {
                    // A negative balance is shown as a credit, for example -12.50 under the
                    // total-credit label, in place of the total due.
                    if (UtilMath.isLessThanZero(summary.accountBalance)) {
                        holder.amountDue.text = UtilCurrency.formatCurrency(summary.accountBalance)
                        holder.amountDueLbl.text = context.getString(R.string.bill_pay_label_total_credit)
                        if (dueDate != null) {
                            holder.dueDateLabel.visibility = View.VISIBLE
                            holder.dueDate.visibility = View.VISIBLE
                            holder.dueDate.text = DATE_FORMAT.format(dueDate)
                        }
                    } else {
                        holder.amountDue.text = UtilCurrency.formatCurrency(totalDue)
                        holder.amountDueLbl.text = context.getString(R.string.bill_pay_label_total_due)
                    }

                    // A positive total with a date shows the date in black and hides the message.
                    // A positive total without a date shows the upon-receipt text. A zero or
                    // negative total hides the date, its label and the message.
                    if (dueDate != null && UtilMath.isGreaterThanZero(totalDue)) {
                        holder.dueDate.text = DATE_FORMAT.format(dueDate)
                        holder.dueDateLabel.visibility = View.VISIBLE
                        holder.dueDate.visibility = View.VISIBLE
                        holder.dueDate.setTextColor(Color.BLACK)
                        holder.message.visibility = View.GONE
                    } else if (UtilMath.isGreaterThanZero(totalDue)) {
                        holder.dueDate.text = context.getString(R.string.bill_pay_label_due_date_upon_receipt)
                        holder.dueDateLabel.visibility = View.VISIBLE
                        holder.dueDate.visibility = View.VISIBLE
                    } else {
                        holder.message.visibility = View.GONE
                        holder.dueDate.visibility = View.GONE
                        holder.dueDateLabel.visibility = View.GONE
                    }
                } else {
                    // The red overdue branch is reached when pastDue is above zero, or when the
                    // due date has passed while the total is still positive.
                    holder.amountDue.text = UtilCurrency.formatCurrency(totalDue)
                    holder.amountDue.setTextColor(ContextCompat.getColor(context, R.color.red))
                    // With a past due date, the label reads past due only when pastDue equals the
                    // total. For example, 40 past due of a 40 total gives past due, and 40 past
                    // due of a 90 total gives total due; compareTo ignores scale, so 40.0 equals
                    // 40.00.
                    if (dueDate != null && UtilDate.isInPast(dueDate)) {
                        holder.dueDate.visibility = View.VISIBLE
                        holder.dueDateLabel.visibility = View.VISIBLE
                        holder.dueDate.setTextColor(ContextCompat.getColor(context, R.color.red))
                        holder.dueDate.text = DATE_FORMAT.format(dueDate)

                        dueAmtLbl = if (pastDue.compareTo(totalDue) == 0) {
                            context.getString(R.string.bill_pay_label_past_due)
                        } else {
                            context.getString(R.string.bill_pay_label_total_due)
                        }
                        holder.amountDueLbl.text = dueAmtLbl
                    } else if (account.shouldShowAsPastDue()) {
                        holder.amountDue.text = UtilCurrency.formatCurrency(totalDue)
                        holder.amountDueLbl.text = context.getString(R.string.bill_pay_label_total_due)
                        if (dueDate != null) {
                            holder.dueDate.text = DATE_FORMAT.format(dueDate)
                            holder.dueDateLabel.visibility = View.VISIBLE
                            holder.dueDate.visibility = View.VISIBLE
                        } else if (UtilMath.isGreaterThanZero(totalDue) || UtilMath.isGreaterThanZero(pastDue)) {
                            holder.dueDate.text = context.getString(R.string.bill_pay_label_due_date_upon_receipt)
                            holder.dueDateLabel.visibility = View.VISIBLE
                            holder.dueDate.visibility = View.VISIBLE
                        }

                        // Builds text such as an amount, the is-past-due-as-of phrase and the
                        // past-due date, joined by spaces and colored red. It needs
                        // detail.pastDueTimestamp to be set.
                        if (pastDueDate != null) {
                            holder.message.visibility = View.VISIBLE
                            holder.message.text = (UtilCurrency.formatCurrency(pastDue)
                                    + " "
                                    + context.getString(R.string.account_text_is_past_due_as_of)
                                    + " "
                                    + DATE_FORMAT.format(pastDueDate))
                            holder.message.setTextColor(ContextCompat.getColor(context, R.color.red))
                        }
                    }
                }
            }

            // This block runs after the due-amount block, so a non-empty generic message replaces
            // any past-due message set above.
            if (!overrideAccountMessage) {
                val genericMsg = getGenericMessage(account)
                if (genericMsg.isNotEmpty()) {
                    holder.message.visibility = View.VISIBLE
                    holder.message.text = genericMsg
                    holder.message.setTextColor(ContextCompat.getColor(context, R.color.red))
                } else if (UtilAccount.singleAccountWithAutoPay(mutableListOf(account))) {
                    val bankDraftTimestamp = account.summary.bankDraftTimestamp
                    val totalAmtDue = account.summary.totalAmtDue
                    if (bankDraftTimestamp > 0 && account.summary.id.systemOfRecord != SystemOfRecord.TELECOM) {
                        holder.message.visibility = View.VISIBLE
                        holder.message.text = UtilBillPay.getAutoPayMessage(bankDraftTimestamp, totalAmtDue, context)
                        holder.message.setTextColor(holder.messageColors)
                    }
                }
            }
            // Runs after the message has been decided, because the tag padding below depends on
            // whether the message is GONE and on the tags setTags has just added.
            setAddressText(account, holder)
            setTags(account, summary.agreementStatus.toInt(), holder.tagPanel, parent)
            // Bottom padding is added only when tags exist and no message sits beneath them; every
            // other case resets the padding to zero for recycled rows.
            if (holder.message.visibility == View.GONE && holder.tagPanel.childCount > 0) {
                holder.tagPanel.setPadding(0, 0, 0, context.resources.getDimensionPixelOffset(R.dimen.tag_panel_bottom_padding))
            } else {
                holder.tagPanel.setPadding(0, 0, 0, 0)
            }
        }

        return rootView
    }

    /**
     * UtilAccount.buildAllAddresses supplies the text. An empty result hides the address line
     * instead of leaving a blank gap.
     */
    private fun setAddressText(account: Account, holder: ViewHolder) {
        val builder = UtilAccount.buildAllAddresses(account, coopSettings)
        if (builder.isEmpty()) {
            holder.serviceAddress.visibility = View.GONE
        } else {
            holder.serviceAddress.visibility = View.VISIBLE
            holder.serviceAddress.text = builder
        }
    }

    /**
     * Moving the center guideline to 100% of the layout gives views constrained to its start side
     * the whole row width, while every due-amount view is hidden.
     */
    private fun hideDueAmounts(holder: ViewHolder) {
        holder.center.setGuidelinePercent(1f)
        holder.message.visibility = View.GONE
        holder.dueDate.visibility = View.GONE
        holder.dueDateLabel.visibility = View.GONE
        holder.amountDue.visibility = View.GONE
        holder.amountDueLbl.visibility = View.GONE
    }

    /**
     * Tags are added in a fixed order: past due, uncollectible, auto pay, class code, status, and
     * payment extension. At most one of the three class-code tags and at most one status tag is
     * added. When showTags is false, the method returns before touching the panel.
     */
    protected open fun setTags(
        account: Account,
        status: Int,
        tagPanel: TagPanel,
        parent: ViewGroup
    ) {
        if (!showTags) return

        val classCode = account.summary.consClassCd
        tagPanel.setWidthFromParent(parent)
        // Clearing first stops tags from a recycled row's previous account from piling up.
        tagPanel.clearTags()

        // && binds tighter than ||, so this reads as isPastDue, or a non-null pastAmtDue above
        // zero.
        if (account.isPastDue
            || account.detail.pastAmtDue != null && UtilMath.isGreaterThanZero(account.detail.pastAmtDue)
        ) {
            addTag(
                R.string.account_tag_past_due,
                ContextCompat.getColor(context, R.color.chip_red),
                PAST_DUE_TAG,
                tagPanel
            )
        }

        if (account.summary.isUncollectible) {
            addTag(
                R.string.account_tag_uncollectible,
                ContextCompat.getColor(context, R.color.chip_gray),
                UNCOLLECTIBLE_TAG,
                tagPanel
            )
        }

        // An active recurring payment method gets the auto-bill-pay tag once bankDraftTimestamp is
        // positive, and the pending tag while it is zero or negative.
        if (account.summary.recurringPaymentMethod != null && !account.summary.isRecurringPaymentMethodCanceled) {
            if (account.summary.bankDraftTimestamp > 0) {
                addTag(
                    R.string.account_tag_auto_bill_pay,
                    ContextCompat.getColor(context, R.color.chip_gray),
                    AUTO_BILL_PAY_TAG,
                    tagPanel
                )
            } else {
                addTag(
                    R.string.account_tag_auto_bill_pay_pending,
                    ContextCompat.getColor(context, R.color.chip_gray),
                    AUTO_BILL_PAY_PENDING_TAG,
                    tagPanel
                )
            }
        }

        if (ClassCode.PREPAID.classCode == classCode) {
            addTag(
                R.string.account_tag_prepaid,
                ContextCompat.getColor(context, R.color.chip_gray),
                PREPAID_TAG,
                tagPanel
            )
        } else if (ClassCode.ANNUAL_SEASONAL.classCode == classCode) {
            addTag(
                R.string.account_tag_annual_seasonal,
                ContextCompat.getColor(context, R.color.chip_gray),
                ANNUAL_SEASONAL_TAG,
                tagPanel
            )
        } else if (ClassCode.BUDGET.classCode == classCode) {
            addTag(
                R.string.account_tag_budget,
                ContextCompat.getColor(context, R.color.chip_gray),
                BUDGET_TAG,
                tagPanel
            )
        }

        val isDnp = account.summary.isDnp
        // Status comes from summary.agreementStatus. A value of 7 adds the pending-connect tag.
        // For 18, a DNP or prepaid account is tagged disconnected and any other account pending
        // disconnect.
        when (status) {
            7 -> {
                addTag(
                    R.string.account_tag_pending_connect,
                    ContextCompat.getColor(context, R.color.chip_gray),
                    PENDING_CONNECT_TAG,
                    tagPanel
                )
            }
            18 -> {
                if (isDnp || UtilAccount.isAccountPrepaid(account)) {
                    addTag(
                        R.string.account_tag_disconnected,
                        ContextCompat.getColor(context, R.color.chip_gray),
                        DISCONNECTED_TAG,
                        tagPanel
                    )
                } else {
                    addTag(
                        R.string.account_tag_pending_disconnect,
                        ContextCompat.getColor(context, R.color.chip_gray),
                        PENDING_DISCONNECT_TAG,
                        tagPanel
                    )
                }
            }
            18 -> {
                if (isDnp || UtilAccount.isAccountPrepaid(account)) {
                    addTag(
                        R.string.account_tag_disconnected,
                        ContextCompat.getColor(context, R.color.chip_gray),
                        DISCONNECTED_TAG,
                        tagPanel
                    )
                } else {
                    addTag(
                        R.string.account_tag_pending_disconnect,
                        ContextCompat.getColor(context, R.color.chip_gray),
                        PENDING_DISCONNECT_TAG,
                        tagPanel
                    )
                }
            }
            else -> if (status > 18) {
                addTag(
                    R.string.account_tag_inactive,
                    ContextCompat.getColor(context, R.color.chip_gray),
                    INACTIVE_TAG,
                    tagPanel
                )
            }
        }

        val paymentExtension = UtilAccount.getPaymentExtensionForAccount(account, paymentExtensions)
        // The extension found for the account is tagged only when showPaymentExtensions is true
        // and at least one installment's typeService matches the account's provider, ignoring
        // case. It is tagged delinquent or current from isDelinquent.
        if (paymentExtension != null && showPaymentExtensions) {
            val foundPaymentExtension = paymentExtension.installments.any { installment ->
                installment.typeService.equals(account.summary.id.provider, ignoreCase = true)
            }
            if (foundPaymentExtension) {
                if (paymentExtension.isDelinquent) {
                    addTag(
                        R.string.account_tag_payment_extension_delinquent_extension,
                        ContextCompat.getColor(context, R.color.chip_gray),
                        PAYMENT_EXTENSION_DELINQUENT_TAG,
                        tagPanel
                    )
                } else {
                    addTag(
                        R.string.account_tag_payment_extension_payment_extension,
                        ContextCompat.getColor(context, R.color.chip_gray),
                        PAYMENT_EXTENSION_CURRENT_TAG,
                        tagPanel
                    )
                }
            }
        }
    }

    /**
     * Resolves the label string resource and pairs it with the chip color and the integer id,
     * which lets tags be told apart.
     */
    protected fun addTag(label: Int, color: Int, tag: Int, tagPanel: TagPanel) {
        tagPanel.addTag(TagPanel.Tag(context.getString(label), color, tag))
    }

    class HeaderViewHolder(private val view: View) {
        var title: TextView = view.findViewById(R.id.title)
    }

    /**
     * Built right after inflation, so amountDueColors, messageColors and centerPercent capture the
     * layout's original values before any row changes them.
     */
    class ViewHolder(private val view: View) {
        var description: TextView = view.findViewById(R.id.description)
        var amountDueLbl: TextView = view.findViewById(R.id.balance_label)
        var amountDue: TextView = view.findViewById(R.id.amount_due)
        val amountDueColors: ColorStateList = amountDue.textColors
        var dueDate: TextView = view.findViewById(R.id.due_date)
        var tagPanel: TagPanel = view.findViewById(R.id.tag_panel)
        var serviceAddress: TextView = view.findViewById(R.id.service_address)
        val message: TextView = view.findViewById(R.id.message)
        val messageColors: ColorStateList = message.textColors
        val dueDateLabel: TextView = view.findViewById(R.id.due_date_label)
        val center: Guideline = view.findViewById(R.id.center)
        val centerPercent: Float = (center.layoutParams as ConstraintLayout.LayoutParams).guidePercent
        val accountItemCont: ViewGroup = view.findViewById(R.id.account_item_cont)

    }

    /**
     * Keeps each extension whose accountNumber matches the account number as text. A null account
     * or null list gives an empty list.
     */
    private fun getPaymentExtensionsForAccount(account: Account?, all: List<PaymentExtension>?): List<PaymentExtension> {
        val results = mutableListOf<PaymentExtension>()
        if (account != null && all != null) {
            for (pe in all) {
                if (UtilString.equals(pe.accountNumber, account.summary.id.acctNbr.toString())) {
                    results.add(pe)
                }
            }
        }
        return results
    }

    /**
     * With rollUpAccounts set, the account number is formatted into the
     * payment_extension_account_label string. Otherwise UtilAccount.buildAccountNumber builds the
     * description.
     */
    open fun getDescription(account: Account): String {
        return if (rollUpAccounts) {
            context.getString(R.string.payment_extension_account_label, account.summary.id.acctNbr)
        } else {
            UtilAccount.buildAccountNumber(account)
        }
    }

    /**
     * getDataView shows the result in red whenever it is not empty, in place of any due or
     * auto-pay message.
     */
    fun getGenericMessage(account: Account): String {
        return UtilAccount.buildAccountMessage(account)
    }

    /**
     * Returns the item at the specified position as T, or null if the cast fails.
     */
    inline fun <reified T> getItemOrNull(position: Int): T? {
        return try {
            // Because T is reified, the cast is checked at run time at each call site, so a
            // mismatched item is caught here and turned into null.
            getItem(position) as T
        } catch (e: ClassCastException) {
            null
        }
    }

    /**
     * Integer ids passed with each tag's label and color. setTags uses the ids from PAST_DUE_TAG
     * to PAYMENT_EXTENSION_DELINQUENT_TAG.
     */
    companion object {
        const val PAST_DUE_TAG = 1
        const val AUTO_BILL_PAY_TAG = 2
        const val AUTO_BILL_PAY_PENDING_TAG = 3
        const val PREPAID_TAG = 5
        const val ANNUAL_SEASONAL_TAG = 6
        const val BUDGET_TAG = 7
        const val UNCOLLECTIBLE_TAG = 8
        const val PENDING_CONNECT_TAG = 9
        const val PENDING_DISCONNECT_TAG = 10
        const val DISCONNECTED_TAG = 11
        const val INACTIVE_TAG = 12
        const val PAYMENT_EXTENSION_CURRENT_TAG = 13
        const val PAYMENT_EXTENSION_DELINQUENT_TAG = 14
        const val PAYMENT_EXTENSION_ELIGIBLE_TAG = 15
        const val PAYMENT_EXTENSION_INELIGIBLE_TAG = 16
        const val ROUND_UP_ENROLLED_TAG = 17
        const val ROUND_UP_NOT_ENROLLED_TAG = 18
        const val ROUND_UP_NOT_ELIGIBLE_TAG = 19
        const val BUDGET_BILLING_ENROLLED_TAG = 20
        const val BUDGET_BILLING_NOT_ENROLLED_TAG = 21
        const val BUDGET_BILLING_NOT_ELIGIBLE_ENROLL_TAG = 22
        const val BUDGET_BILLING_NOT_ELIGIBLE_UNENROLL_TAG = 23
    }
}
