/*
 * Builds a vertical list of usage navigation rows, one per distinct option derived from each
 * meter's presentment profile and the billing period indexes. setRequestInfo stores the meters and
 * billing periods, then calls addOptions, which gets the options from getNavOptions and inflates
 * one row for each. optionsContainer is set in onCreateView, so setRequestInfo must run after the
 * view exists; while the fragment has no context, nothing is built. Tapping a row sends a Bundle
 * holding the view type and offset to the host activity, which onAttach stores as the listener.
 */
package coop.nisc.android.core.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import coop.nisc.android.core.R
import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.pojo.gadget.HomeGadgets
import coop.nisc.android.core.pojo.meter.Meter
import coop.nisc.android.core.pojo.reading.BillingPeriod
import coop.nisc.android.core.util.UtilAnalytics
import coop.nisc.android.core.util.UtilIntervalReading

class UsageHomeMenuFragment : BaseFragment() {

    private var meters = ArrayList<Meter>()
    private var billingPeriods = ArrayList<BillingPeriod>()
    private var options = setOf<UsageNavigationOption>()

    private lateinit var optionsContainer: LinearLayout
    private lateinit var listener: NavigationOptionClickedListener

    interface NavigationOptionClickedListener {
        fun navigationOptionClicked(args: Bundle)
    }

    /**
     * Data class equality covers offset, title and viewType, so a set collapses identical options
     * coming from several meters into one row.
     */
    data class UsageNavigationOption(
        var offset: Int,
        var title: String,
        var viewType: String
    )

    fun setRequestInfo(meters: ArrayList<Meter>, billingPeriods: List<BillingPeriod>) {
        this.meters = meters
        /**
         * The parameter is a plain List, so it is copied into an ArrayList to fit the field's
         * type.
         */
        this.billingPeriods = ArrayList(billingPeriods)
        this.addOptions()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        optionsContainer = LinearLayout(context)
        with(optionsContainer) {
            this.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
        }

        return optionsContainer
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host context must implement the listener; otherwise the cast fails and is
            // rethrown with a clearer message.
            listener = context as NavigationOptionClickedListener
        } catch (e: ClassCastException) {
            throw ClassCastException("activity must implement NavigationOptionClickedListener")
        }
    }

    /**
     * Offset 0 marks the current week or year and -1 the one before. mutableSetOf keeps insertion
     * order, so rows appear in the order added here.
     */
    private fun getNavOptions(meters: ArrayList<Meter>, billingPeriods: List<BillingPeriod>, context: Context): Set<UsageNavigationOption> {
        val options = mutableSetOf<UsageNavigationOption>()
        val billingIndexes = UtilIntervalReading.getBillingPeriodIndexes(billingPeriods)

        meters.forEach { meter ->
            meter.presentmentProfile?.let {
                // Each profile section adds rows only when its show() returns true; a null section
                // or a null presentmentProfile adds none.
                if (it.actual?.show() == true) {
                    options.add(UsageNavigationOption(-1,
                            context.getString(R.string.usage_btn_usage_yesterday),
                            ViewTypes.Day.name))
                }
                if (it.daily?.show() == true) {
                    options.add(UsageNavigationOption(0,
                            context.getString(R.string.usage_btn_usage_this_week),
                            ViewTypes.Week.name))
                    options.add(UsageNavigationOption(-1,
                            context.getString(R.string.usage_btn_usage_last_week),
                            ViewTypes.Week.name))
                }
                if (it.monthly?.show() == true) {
                    options.add(UsageNavigationOption(0,
                            context.getString(R.string.usage_btn_usage_this_year),
                            ViewTypes.Year.name))
                    options.add(UsageNavigationOption(-1,
                            context.getString(R.string.usage_btn_usage_last_year),
                            ViewTypes.Year.name))
                }
                // This repeats the daily check so the billing rows are added after the year rows
                // and therefore come last in the list.
                if (it.daily?.show() == true) {
                    // An index of -1 means that period is absent. The offset is the negated index,
                    // so a currentPeriod of 2 gives offset -2 and an index of 0 gives offset 0.
                    if (billingIndexes.currentPeriod > -1) {
                        options.add(UsageNavigationOption(-billingIndexes.currentPeriod,
                            context.getString(R.string.usage_btn_usage_current_billing),
                            ViewTypes.Month.name))
                    }
                    if (billingIndexes.previousPeriod > -1) {
                        options.add(UsageNavigationOption(-billingIndexes.previousPeriod,
                            context.getString(R.string.usage_btn_usage_previous_billing),
                            ViewTypes.Month.name))
                    }
                    if (billingIndexes.unbilled > -1) {
                        options.add(UsageNavigationOption(-billingIndexes.unbilled,
                            context.getString(R.string.usage_btn_usage_unbilled),
                            ViewTypes.Month.name))
                    }
                }


            }
        }

        return options
    }

    private fun addOptions() {
        context?.let { context: Context ->
            optionsContainer.removeAllViews()
            options = getNavOptions(meters, billingPeriods, context)

            options.forEach { option ->
                val holder =
                        LayoutInflater.from(context).inflate(R.layout.navigation_list_row, null)
                with(holder) {
                    val text = findViewById<TextView>(R.id.navigation_list_row_left_text)
                    text.text = option.title
                    setClickListener(this, option)
                }

                optionsContainer.addView(holder)
            }
        }
    }

    private fun setClickListener(holder: View, option: UsageNavigationOption) {
        holder.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Records the tap for analytics under the option's title before notifying the
                // host.
                trackEvent("navigationOptionClicked", option.title, 0)
                val args = Bundle()
                // The receiver reads the view type and offset back under these exact keys.
                args.putString("coop.nisc.android.core.ViewType", option.viewType)
                args.putInt("coop.nisc.android.core.Offset", option.offset)
                listener.navigationOptionClicked(args)
            }
        })
    }

    override fun getPageId(): String {
        // Names this page for analytics as the usage analysis gadget's dashboard.
        return UtilAnalytics.buildPageView(HomeGadgets.USAGE_ANALYSIS_GADGET.getName(), "dashboard")
    }

    companion object {
        private const val BILLING_PERIODS = "billingPeriods"
    }
}
