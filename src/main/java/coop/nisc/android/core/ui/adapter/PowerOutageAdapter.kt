/*
 * Shows a list of power outages in a RecyclerView, one card per outage with labelled rows for
 * reference number, account, service address, report time and restore time. Each row view has an
 * identifier label, set once when its holder is built, and a value that is filled or hidden on
 * each bind. The account repository is fetched while holders are created and then read during
 * binding to turn an account number into an address.
 */
package coop.nisc.android.core.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coop.nisc.android.core.R
import coop.nisc.android.core.database.repository.AccountRepository
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick
import coop.nisc.android.core.pojo.outage.PowerOutage
import coop.nisc.android.core.pojo.servicelocation.GenericAddress
import coop.nisc.android.core.util.UtilAccount
import coop.nisc.android.core.util.UtilDate
import coop.nisc.android.core.util.UtilString

class PowerOutageAdapter(
    val powerOutages: ArrayList<PowerOutage>,
    val context: Context
) :
    RecyclerView.Adapter<PowerOutageAdapter.RequestViewHolder>() {

    /**
     * Assigned in onCreateViewHolder; onBindViewHolder reads it, which works because RecyclerView
     * creates a holder before it binds one.
     */
    private lateinit var accountRepository: AccountRepository

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.power_outage_object, parent, false)
        accountRepository = SmartHubToothpick.injector.getInstance(AccountRepository::class.java)
        return RequestViewHolder(view)
    }

    override fun onBindViewHolder(holder: RequestViewHolder, position: Int) {
        // Only the last row gets 30dp of bottom space; at a density of 2.0 that is 60px. Other
        // rows are reset to zero because a recycled holder may still carry the last row's padding.
        if (position == powerOutages.size - 1) {
            val paddingDp = 30
            val paddingPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                paddingDp.toFloat(),
                context.resources.displayMetrics
            ).toInt()
            holder.view.setPadding(0, 0, 0, paddingPx)
        } else {
            holder.view.setPadding(0, 0, 0, 0)
        }

        val powerOutage = powerOutages[position]

        setIfNotEmptyOtherwiseRemoveView(powerOutage.outageNumber, holder.referenceNumber)
        setIfNotEmptyOtherwiseRemoveView(powerOutage.account, holder.account)

        // A blank account skips the lookup. Otherwise the account whose acctNbr, as a string,
        // equals the outage's account supplies the address, and no match gives "", which hides the
        // row.
        val serviceAddress = if (powerOutage.account.isBlank()) "" else accountRepository.getAccounts(null)
            .find { it.summary.id.acctNbr.toString() == powerOutage.account }
            ?.let { UtilAccount.buildAddress(it) } ?: ""
        setIfNotEmptyOtherwiseRemoveView(serviceAddress, holder.serviceAddress)

        setIfNotEmptyOtherwiseRemoveView(powerOutage.timeOff.toString(), holder.reportDate)

        // The report row's visibility and text follow timeOff, and the restore row follows timeOn:
        // a null time hides its row, and a non-null time shows it with a formatted date-time.
        val timeOff = powerOutage.timeOff
        val timeOn = powerOutage.timeOn
        timeOff?.let {
            holder.reportDate.visibility = View.VISIBLE
            holder.reportDate.findViewById<TextView>(R.id.value).text =
                UtilDate.getDateFromMillis(
                    it,
                    UtilDate.getDefaultDateTimeInstance()
                )
        }
            ?: run { holder.reportDate.visibility = View.GONE }

        timeOn?.let {
            holder.restoreDate.visibility = View.VISIBLE
            holder.restoreDate.findViewById<TextView>(R.id.value).text =
                UtilDate.getDateFromMillis(
                    it,
                    UtilDate.getDefaultDateTimeInstance()
                )
        }
            ?: run { holder.restoreDate.visibility = View.GONE }
    }

    /**
     * An empty value hides the whole row, label included, instead of showing a blank value;
     * otherwise the row is made visible again, since it may have been hidden for an earlier item.
     */
    private fun setIfNotEmptyOtherwiseRemoveView(value: String, view: View) {
        if (UtilString.isNullOrEmpty(value))
            view.visibility = View.GONE
        else {
            view.visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.value).text = value
        }
    }

    override fun getItemCount(): Int {
        return powerOutages.size
    }

    /**
     * An empty addr1 gives "". Otherwise, addr1 "1 Main", city "Anytown", state "MO" and zip
     * "12345" give "1 Main\nAnytown, MO 12345", with each part passed through
     * UtilString.emptyIfNull.
     */
    fun formatServiceLocationAddress(address: GenericAddress): String {
        return if (TextUtils.isEmpty(address.addr1)) {
            ""
        } else {
            UtilString.emptyIfNull(address.addr1) + "\n" + UtilString.emptyIfNull(address.city) + ", " +
                    UtilString.emptyIfNull(address.state) + " " + UtilString.emptyIfNull(address.zip)
        }
    }

    /**
     * Looks up the five row views once and sets their fixed labels, so binding only changes
     * values, visibility and padding.
     */
    class RequestViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Kept so onBindViewHolder can set bottom padding on the whole card.
         */
        var view: View
        val referenceNumber: View = view.findViewById(R.id.reference_number)
        val account: View = view.findViewById(R.id.account)
        val serviceAddress: View = view.findViewById(R.id.service_address)
        val reportDate: View = view.findViewById(R.id.report_date)
        val restoreDate: View = view.findViewById(R.id.restore_date)

        init {
            referenceNumber.findViewById<TextView>(R.id.identifier).setText(R.string.contact_power_outage_reference_number)
            account.findViewById<TextView>(R.id.identifier).setText(R.string.contact_power_outage_account)
            serviceAddress.findViewById<TextView>(R.id.identifier).setText(R.string.contact_power_outage_service_address)
            reportDate.findViewById<TextView>(R.id.identifier).setText(R.string.contact_power_outage_report_date)
            restoreDate.findViewById<TextView>(R.id.identifier).setText(R.string.contact_power_outage_restore_date)
            this.view = view
        }
    }
}
