/*
 * Hosts a settings screen where the user picks how usage is shown: the usage/demand view, cost or
 * time-of-use, plus weather, usage-category and per-rate time-of-use switches. The hosting
 * activity's intent extras supply a service location, account and meter list, which are handed to
 * UsageSettingsViewModel. When its dataConfigured result arrives, the controls are filled from the
 * view model's usagePreferences, and only after that are listeners attached. Each control then
 * writes straight into usagePreferences, and each display-mode handler clears the flags of the
 * other modes. Save asks the view model to persist the settings, sets a result and finishes the
 * activity, while cancel only finishes.
 */
package coop.nisc.android.core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioGroup

import androidx.lifecycle.ViewModelProvider

import coop.nisc.android.core.R
import coop.nisc.android.core.intent.ResultCode
import coop.nisc.android.core.pojo.account.Account
import coop.nisc.android.core.pojo.gadget.HomeGadgets
import coop.nisc.android.core.pojo.meter.AbstractUsageMeterPlus
import coop.nisc.android.core.pojo.reading.FlowDirection
import coop.nisc.android.core.pojo.servicelocation.ServiceLocation
import coop.nisc.android.core.ui.widget.CustomRadioButton
import coop.nisc.android.core.ui.widget.CustomSwitch
import coop.nisc.android.core.ui.widget.TouRateView
import coop.nisc.android.core.util.UtilAnalytics
import coop.nisc.android.core.util.UtilCollection
import coop.nisc.android.core.util.UtilUI
import coop.nisc.android.core.viewmodel.LoadableResourceObserver
import coop.nisc.android.core.viewmodel.UsageSettingsViewModel

/**
 * Every lateinit view field is assigned in onCreateView before onViewCreated starts the view
 * model's loading, so the observer callbacks that touch these views run only once the fields are
 * set.
 */
class UsageSettingsFragment : BaseFragment() {

    private lateinit var usageSettingsViewModel: UsageSettingsViewModel
    private lateinit var weatherContainer: ViewGroup
    private lateinit var showWeatherSwitch: CustomSwitch
    private lateinit var usageDisplayRadioGroup: RadioGroup
    private lateinit var showUsageRadioButton: CustomRadioButton
    private lateinit var showCostRadioButton: CustomRadioButton
    private lateinit var showTimeOfUseRadioButton: CustomRadioButton
    private lateinit var timeOfUseContainer: ViewGroup
    private lateinit var timeOfUseRateContainer: ViewGroup
    private lateinit var usageTypeContainer: ViewGroup
    private lateinit var usageTypeRadioGroup: RadioGroup
    private lateinit var usageTypeEnergyRadioButton: CustomRadioButton
    private lateinit var usageTypeDemandRadioButton: CustomRadioButton
    private lateinit var usageTypeEnergyAndDemandRadioButton: CustomRadioButton
    private lateinit var usageCategoryContainer: ViewGroup
    private lateinit var consumptionSwitch: CustomSwitch
    private lateinit var generationSwitch: CustomSwitch
    private lateinit var netSwitch: CustomSwitch
    private lateinit var netDivider: View
    private lateinit var generationDivider: View
    private lateinit var saveButton: Button
    private lateinit var cancelButton: Button
    /**
     * Holds the weather switch state from just before the energy-and-demand type disabled it, so
     * picking energy or demand afterwards can restore it.
     */
    private var weatherChoice = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered here with the fragment as lifecycle owner, before any view
        // exists. Loading is started later, from onViewCreated.
        setupObserver()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_usage_settings, container, false)
        weatherContainer = view.findViewById(R.id.weather_cont)
        showWeatherSwitch = view.findViewById(R.id.weather_switch)
        usageDisplayRadioGroup = view.findViewById(R.id.usage_settings_display_radio_group)
        showUsageRadioButton = view.findViewById(R.id.display_usage_radiobutton)
        showCostRadioButton = view.findViewById(R.id.display_cost_radiobutton)
        showTimeOfUseRadioButton = view.findViewById(R.id.display_tou_radiobutton)
        timeOfUseContainer = view.findViewById(R.id.time_of_use_cont)
        timeOfUseRateContainer = view.findViewById(R.id.tou_rate_container)
        usageTypeContainer = view.findViewById(R.id.usage_type_cont)
        usageTypeRadioGroup = view.findViewById(R.id.usage_settings_usage_type_radio_group)
        usageTypeEnergyRadioButton = view.findViewById(R.id.usage_type_energy_radiobutton)
        usageTypeDemandRadioButton = view.findViewById(R.id.usage_type_demand_radiobutton)
        usageTypeEnergyAndDemandRadioButton = view.findViewById(R.id.usage_type_energy_and_demand_radiobutton)
        usageCategoryContainer = view.findViewById(R.id.usage_category_cont)
        consumptionSwitch = view.findViewById(R.id.usage_settings_consumption_switch)
        generationSwitch = view.findViewById(R.id.usage_settings_generation_switch)
        netSwitch = view.findViewById(R.id.usage_settings_net_switch)
        netDivider = view.findViewById(R.id.net_divider)
        generationDivider = view.findViewById(R.id.generation_divider)
        saveButton = view.findViewById(R.id.save_button)
        cancelButton = view.findViewById(R.id.cancel_button)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three values are read from the hosting activity's intent under fixed keys, not from
        // fragment arguments.
        val data = activity?.intent?.extras
        val serviceLocation =
            data?.getParcelable<ServiceLocation>("coop.nisc.android.core.ServiceLocation")
        val account = data?.getParcelable<Account>("coop.nisc.android.core.Account")
        val meters =
            data?.getParcelableArrayList<AbstractUsageMeterPlus>("coop.nisc.android.core.meters")
        // A missing location or account, or a null or empty meter list, shows the error view and
        // returns before init, so no settings are ever loaded.
        if (serviceLocation == null || account == null || meters.isNullOrEmpty()) {
            showErrorMessage()
            return
        }

        // The result of this call reaches the fragment through dataConfigured, observed in
        // setupObserver.
        usageSettingsViewModel.init(meters, account, serviceLocation)
    }

    override fun getPageId(): String {
        return UtilAnalytics.buildPageView(
            HomeGadgets.USAGE_ANALYSIS_GADGET.name,
            "usageSettings"
        )
    }

    private fun setupObserver() {
        usageSettingsViewModel = ViewModelProvider(this)[UsageSettingsViewModel::class.java]
        // The first callback fills the controls before attaching listeners. Because the
        // radio-group listeners are not set yet, the programmatic checks in setInitialState do not
        // reach the mode handlers, which is why setInitialState calls those handlers itself.
        usageSettingsViewModel.dataConfigured.observe(
            this,
            LoadableResourceObserver(
                {
                    removeLoadingView()
                    setInitialState()
                    setOnCheckedChangeListeners()
                },
                { showErrorMessage() },
                { showLoadingView() })
        )
    }

    private fun setInitialState() {
        // With weather unavailable, the container keeps its layout visibility and the stored flag
        // is forced off, so a saved weather choice cannot survive on an account without weather.
        if (usageSettingsViewModel.weatherEnabled) {
            weatherContainer.visibility = View.VISIBLE
            showWeatherSwitch.isChecked = usageSettingsViewModel.usagePreferences.showWeather
        } else {
            usageSettingsViewModel.usagePreferences.showWeather = false
        }

        // A demand-only preference also selects the usage display, because demand is chosen inside
        // the usage mode through the usage-type group.
        if (usageSettingsViewModel.usagePreferences.showUsage) {
            showUsageRadioButton.isChecked = true
        } else if (usageSettingsViewModel.usagePreferences.showDemand) {
            showUsageRadioButton.isChecked = true
        } else {
            showUsageRadioButton.isChecked = false
        }

        // The cost option is only made visible and checked when cost is enabled. Otherwise the
        // layout's own visibility for it is left in place.
        if (usageSettingsViewModel.costEnabled) {
            showCostRadioButton.visibility = View.VISIBLE
            showCostRadioButton.isChecked = usageSettingsViewModel.usagePreferences.showCost
        }

        setupTou()

        // Both flags set selects the combined type, demand alone selects demand, and every other
        // case, including neither flag, falls back to energy.
        if (usageSettingsViewModel.usagePreferences.showDemand && usageSettingsViewModel.usagePreferences.showUsage) {
            usageTypeEnergyAndDemandRadioButton.isChecked = true
        } else if (usageSettingsViewModel.usagePreferences.showDemand) {
            usageTypeDemandRadioButton.isChecked = true
        } else {
            usageTypeEnergyRadioButton.isChecked = true
        }

        // The handler for the current mode is run once here. This normalises the stored flags,
        // because only one of usage/demand, cost or time-of-use stays set.
        // With neither cost nor time-of-use offered, the usage display is used.
        if (!showCostRadioButton.isChecked && showTimeOfUseRadioButton.visibility != View.VISIBLE) {
            showUsageRadioButton.isChecked = true
        }
        if (showUsageRadioButton.isChecked) {
            handleUsageClick()
            handleUsageTypeClick(usageTypeRadioGroup.checkedRadioButtonId)
        } else if (showCostRadioButton.isChecked) {
            handleCostClick()
        } else {
            // Reached whenever neither usage nor cost is checked, including when showUsage,
            // showDemand and showCost are all false and time-of-use is offered.
            handleTouClick()
        }

        // Categories are configured after the mode handlers, and the enabled states are computed
        // from the switches as configureUsageCategories leaves them.
        configureUsageCategories()
        setUsageCategorySwitchEnabledStates()
    }

    private fun setOnCheckedChangeListeners() {
        showWeatherSwitch.setListener(object : CustomSwitch.CustomSwitchListener {
            override fun onCheckedChanged() {
                // Only the stored flag changes here. The weatherChoice memory is kept by
                // handleUsageTypeClick.
                usageSettingsViewModel.usagePreferences.showWeather = showWeatherSwitch.isChecked
            }

        })

        usageDisplayRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.display_usage_radiobutton -> handleUsageClick()
                R.id.display_cost_radiobutton -> handleCostClick()
                R.id.display_tou_radiobutton -> handleTouClick()
            }
        }

        usageTypeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            handleUsageTypeClick(checkedId)
        }

        saveButton.setOnClickListener {
            // Settings are persisted before the result is set and the activity finishes.
            usageSettingsViewModel.saveSettings()
            // USAGE_SETTINGS_SAVED tells the caller settings were saved. Cancel finishes without
            // setting a result.
            activity?.setResult(ResultCode.USAGE_SETTINGS_SAVED)
            activity?.finish()
        }

        cancelButton.setOnClickListener {
            activity?.finish()
        }

        // A single listener is shared by all three category switches. On each change it first
        // recomputes which switches may be toggled and then copies all three checked states into
        // the preferences.
        val switchListener = object : CustomSwitch.CustomSwitchListener {
            override fun onCheckedChanged() {
                setUsageCategorySwitchEnabledStates()
                usageSettingsViewModel.usagePreferences.showConsumption = consumptionSwitch.isChecked
                usageSettingsViewModel.usagePreferences.showGeneration = generationSwitch.isChecked
                usageSettingsViewModel.usagePreferences.showNet = netSwitch.isChecked
            }
        }
        consumptionSwitch.setListener(switchListener)
        generationSwitch.setListener(switchListener)
        netSwitch.setListener(switchListener)
    }

    /**
     * Shows the usage-type chooser when it applies, applies the currently checked type, and then
     * derives both flags from the type buttons. For example, with energy-and-demand checked,
     * showUsage and showDemand both become true and the weather switch stays disabled.
     */
    private fun handleUsageClick() {
        setUsageTypeVisiblity(true)
        handleUsageTypeClick(usageTypeRadioGroup.checkedRadioButtonId)
        showWeatherSwitch.isEnabled = !usageTypeEnergyAndDemandRadioButton.isChecked
        usageSettingsViewModel.usagePreferences.showUsage =
            usageTypeEnergyRadioButton.isChecked || usageTypeEnergyAndDemandRadioButton.isChecked
        usageSettingsViewModel.usagePreferences.showDemand =
            usageTypeDemandRadioButton.isChecked || usageTypeEnergyAndDemandRadioButton.isChecked
        usageSettingsViewModel.usagePreferences.showCost = false
        usageSettingsViewModel.usagePreferences.showTimeOfUse = false
        timeOfUseContainer.visibility = View.GONE
    }

    /**
     * Cost mode hides the usage-type chooser, re-enables weather and leaves showCost as the only
     * display flag set.
     */
    private fun handleCostClick() {
        setUsageTypeVisiblity(false)
        showWeatherSwitch.isEnabled = true
        usageSettingsViewModel.usagePreferences.showUsage = false
        usageSettingsViewModel.usagePreferences.showDemand = false
        usageSettingsViewModel.usagePreferences.showCost = true
        usageSettingsViewModel.usagePreferences.showTimeOfUse = false
        timeOfUseContainer.visibility = View.GONE
    }

    /**
     * Time-of-use mode is the only mode that shows the per-rate container, and it leaves
     * showTimeOfUse as the only display flag set.
     */
    private fun handleTouClick() {
        setUsageTypeVisiblity(false)
        showWeatherSwitch.isEnabled = true
        usageSettingsViewModel.usagePreferences.showUsage = false
        usageSettingsViewModel.usagePreferences.showDemand = false
        usageSettingsViewModel.usagePreferences.showCost = false
        usageSettingsViewModel.usagePreferences.showTimeOfUse = true
        timeOfUseContainer.visibility = View.VISIBLE
    }

    /**
     * An id matching none of the three type buttons, such as the -1 returned for an empty group,
     * changes nothing.
     */
    private fun handleUsageTypeClick(checkedId: Int) {
        when (checkedId) {
            R.id.usage_type_energy_and_demand_radiobutton -> {
                // The switch state is only remembered while the switch is enabled, so picking the
                // combined type twice in a row keeps the first remembered value rather than the
                // forced false.
                if (showWeatherSwitch.isEnabled) weatherChoice = showWeatherSwitch.isChecked
                showWeatherSwitch.isChecked = false
                showWeatherSwitch.isEnabled = false
                usageSettingsViewModel.usagePreferences.showUsage = true
                usageSettingsViewModel.usagePreferences.showDemand = true
            }
            R.id.usage_type_energy_radiobutton -> {
                // The switch is restored from the choice remembered on entering the combined
                // view.
                showWeatherSwitch.isChecked = if (showWeatherSwitch.isEnabled) usageSettingsViewModel.usagePreferences.showWeather else weatherChoice
                showWeatherSwitch.isEnabled = true
                usageSettingsViewModel.usagePreferences.showUsage = true
                usageSettingsViewModel.usagePreferences.showDemand = false
            }
            R.id.usage_type_demand_radiobutton -> {
                showWeatherSwitch.isChecked = if (showWeatherSwitch.isEnabled) usageSettingsViewModel.usagePreferences.showWeather else weatherChoice
                showWeatherSwitch.isEnabled = true
                usageSettingsViewModel.usagePreferences.showUsage = false
                usageSettingsViewModel.usagePreferences.showDemand = true
            }
        }
    }

    /**
     * Each flow direction the view model reports reveals one switch, checked from the stored
     * preference, and the reverse and net directions also reveal their dividers. For example,
     * FORWARD and NET give two switches, so the container stays and all three flags are copied
     * back from the switches. FORWARD alone gives one, so the container is hidden and the stored
     * flags are left untouched.
     */
    private fun configureUsageCategories() {
        val availableFlowDirections: Set<FlowDirection> =
            usageSettingsViewModel.availableFlowDirections
        var buttonsShown = 0
        if (availableFlowDirections.contains(FlowDirection.FORWARD)) {
            buttonsShown++
            consumptionSwitch.visibility = View.VISIBLE
            consumptionSwitch.isChecked = usageSettingsViewModel.usagePreferences.showConsumption
        }
        if (availableFlowDirections.contains(FlowDirection.REVERSE)) {
            buttonsShown++
            generationSwitch.visibility = View.VISIBLE
            generationSwitch.isChecked = usageSettingsViewModel.usagePreferences.showGeneration
            generationDivider.visibility = View.VISIBLE
        }
        if (availableFlowDirections.contains(FlowDirection.NET)) {
            buttonsShown++
            netSwitch.visibility = View.VISIBLE
            netSwitch.isChecked = usageSettingsViewModel.usagePreferences.showNet
            netDivider.visibility = View.VISIBLE
        }
        if (buttonsShown <= 1) {
            usageCategoryContainer.visibility = View.GONE
        } else {
            usageSettingsViewModel.usagePreferences.showConsumption = consumptionSwitch.isChecked
            usageSettingsViewModel.usagePreferences.showGeneration = generationSwitch.isChecked
            usageSettingsViewModel.usagePreferences.showNet = netSwitch.isChecked
        }
    }

    /**
     * When exactly one visible switch is checked, it is disabled so the last category cannot be
     * turned off. For example, with consumption and generation on, all three stay enabled. After
     * generation is turned off, the count drops to one and consumption is disabled until another
     * switch is turned on.
     */
    private fun setUsageCategorySwitchEnabledStates() {
        val checkedSwitches = getChecked()
        // Zero or several checked switches re-enable all three, which undoes an earlier lock on
        // the last checked one.
        if (checkedSwitches.size == 1) {
            checkedSwitches[0].isEnabled = false
        } else {
            consumptionSwitch.isEnabled = true
            generationSwitch.isEnabled = true
            netSwitch.isEnabled = true
        }
    }

    /**
     * Returns the switches in consumption, generation, net order, keeping only those that pass
     * UtilUI.isVisibleAndChecked, so hidden categories never count toward the one-left lock.
     */
    private fun getChecked(): List<CustomSwitch> {
        val checked: MutableList<CustomSwitch> = ArrayList()
        for (customSwitch in arrayListOf(
            consumptionSwitch,
            generationSwitch,
            netSwitch
        )) {
            if (UtilUI.isVisibleAndChecked(customSwitch)) {
                checked.add(customSwitch)
            }
        }
        return checked
    }

    /**
     * The usage-type chooser is hidden unless an electric service with demand enabled exists and
     * the usage display is chosen. Its checked button is still read by handleUsageClick while it
     * is hidden.
     */
    private fun setUsageTypeVisiblity(displayUsageChecked: Boolean) {
        if (usageSettingsViewModel.electricExists && usageSettingsViewModel.demandEnabled && displayUsageChecked) {
            usageTypeContainer.visibility = View.VISIBLE
        } else {
            usageTypeContainer.visibility = View.GONE
        }
    }

    private fun setupTou() {
        // Time-of-use is offered only when it is enabled and at least one rate type is available.
        if (usageSettingsViewModel.touEnabled && !UtilCollection.isNullOrEmpty(usageSettingsViewModel.availableRateTypes)) {
            showTimeOfUseRadioButton.visibility = View.VISIBLE
            showTimeOfUseRadioButton.isChecked = usageSettingsViewModel.usagePreferences.showTimeOfUse

            // Without a context, the option stays visible but no rate rows are added.
            val context = context ?: return

            for (rateData in usageSettingsViewModel.availableRateTypes) {
                // One TouRateView row is built for each available rate, starting from that rate's
                // enabled flag.
                val touRateView = TouRateView(
                    rateData.rateType,
                    rateData.rateName,
                    rateData.enabled,
                    context
                )
                // Each row's switch writes straight into its rateData entry in the view model's
                // list, with no copy kept by the fragment.
                touRateView.switch.setListener(object : CustomSwitch.CustomSwitchListener {
                    override fun onCheckedChanged() {
                        rateData.enabled = touRateView.switch.isChecked
                    }
                })
                timeOfUseRateContainer.addView(touRateView)
            }
        } else {
            // When time-of-use is unavailable but was stored as the chosen mode, the usage display
            // is checked instead, so setInitialState later runs the usage handler and clears
            // showTimeOfUse.
            showTimeOfUseRadioButton.visibility = View.GONE
            if (usageSettingsViewModel.usagePreferences.showTimeOfUse) {
                showUsageRadioButton.isChecked = true
            }
        }
    }

    /**
     * Used both for missing intent extras and for a load failure reported through the view model
     * observer.
     */
    private fun showErrorMessage() {
        showMessageView(
            getString(R.string.generic_dialog_title_error),
            getString(R.string.usage_settings_error_loading),
            true
        )
    }
}
