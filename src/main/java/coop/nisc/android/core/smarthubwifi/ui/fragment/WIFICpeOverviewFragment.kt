/*
 * Observes the view model's loading state for the CPE configuration and turns each state into the
 * progress view, an error text or the device list; the host starts a load through
 * initializeSmarthubHome. A loaded configuration is split into the router, which is the device
 * whose lanCpeId equals the cpeId, and the other devices that are not hidden. The list is rebuilt
 * from scratch on each delivery. Tapping a row starts the bedtime screen with that device's entry.
 */
package coop.nisc.android.core.smarthubwifi.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import coop.nisc.android.core.R
import coop.nisc.android.core.databinding.WifiConnectedDevicesListItemBinding
import coop.nisc.android.core.databinding.WifiCpeOverviewBinding
import coop.nisc.android.core.intent.IntentExtra
import coop.nisc.android.core.smarthubwifi.pojo.BedtimePCListItem
import coop.nisc.android.core.smarthubwifi.pojo.ConnectedDevice
import coop.nisc.android.core.smarthubwifi.pojo.CpeConfiguration
import coop.nisc.android.core.smarthubwifi.ui.activity.WIFIParentalControlActivity
import coop.nisc.android.core.smarthubwifi.viewmodel.WIFISetupViewModel
import coop.nisc.android.core.ui.fragment.BaseFragment
import coop.nisc.android.core.viewmodel.LoadableResource

/**
 * The Wi-Fi card: the member's router (CPE), whether it is online, and the devices connected to
 * it, each with its bedtime schedule. A device opens its bedtime (parental-control) screen; the
 * home screen loads the card again when it comes back to the front.
 */
class WIFICpeOverviewFragment : BaseFragment() {

    /**
     * Set only between onCreateView and onDestroyView; the methods below return early when it is
     * null.
     */
    private var binding: WifiCpeOverviewBinding? = null
    /**
     * Scoped to this fragment, so it outlives a configuration change but is not shared with the
     * activity.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(WIFISetupViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WifiCpeOverviewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.multiContainer.root.visibility = View.GONE
        // Tied to the view's lifecycle; a recreated view receives the last value again and shows
        // it without a new load.
        viewModel.liveCpeConfiguration.observe(viewLifecycleOwner) { show(it) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Loads the card; without forceRefresh a cached configuration is shown.
     */
    fun initializeSmarthubHome(forceRefresh: Boolean) {
        viewModel.getCpeConfiguration(forceRefresh)
    }

    private fun show(resource: LoadableResource<CpeConfiguration?>) {
        val binding = binding ?: return
        // Hidden on every state so an earlier error does not stay visible under the progress view
        // or the list.
        binding.wifiOverviewErrorRetrievingData.visibility = View.GONE
        when (resource.status) {
            LoadableResource.Status.LOADING -> binding.wifiLoadingIndicator.showProgressView()
            LoadableResource.Status.ERROR -> {
                binding.wifiLoadingIndicator.showContentView()
                showError(resource.error?.message)
            }
            LoadableResource.Status.SUCCESS -> {
                binding.wifiLoadingIndicator.showContentView()
                // A success with no configuration means there is no router; it is shown as the
                // error text.
                resource.data?.let { showConfiguration(it) } ?: showError(getString(R.string.wifi_overview_no_router))
            }
        }
    }

    private fun showError(message: String?) {
        val binding = binding ?: return
        binding.wifiOverviewErrorRetrievingData.text = message
        binding.wifiOverviewErrorRetrievingData.visibility = View.VISIBLE
        // Clears the summary and rows so devices from an earlier success do not show beside the
        // error.
        binding.singleContainer.root.visibility = View.GONE
        binding.wifiOverviewContainer.removeAllViews()
    }

    private fun showConfiguration(configuration: CpeConfiguration) {
        val binding = binding ?: return
        val router = configuration.connectedDevices.firstOrNull { it.lanCpeId == configuration.cpeId }
        // The identity check drops just the router object. For example, five devices, one of them
        // the router and one hidden, give a count of three.
        val devices = configuration.connectedDevices.filter { it !== router && !it.hideDevice }
        binding.deviceStatusHeader.text = configuration.nickName ?: configuration.cpeId
        binding.singleContainer.root.visibility = View.VISIBLE
        binding.singleContainer.connectDevicesCount.text =
            resources.getQuantityString(R.plurals.wifi_overview_connected_devices, devices.size, devices.size)
        // With no router device, active reads as not true and the card says offline.
        binding.singleContainer.deviceOverviewStatusText.setText(
            if (router?.active == true) R.string.wifi_overview_online else R.string.wifi_overview_offline)
        // Emptied first so a reload does not append a second copy of the rows.
        binding.wifiOverviewContainer.removeAllViews()
        devices.forEach { device ->
            val item = WifiConnectedDevicesListItemBinding.inflate(layoutInflater, binding.wifiOverviewContainer, true)
            item.deviceName.text = device.nickName ?: device.hostName ?: device.macAddr
            val bedtime = device.bedTimePc
            // Times are shown only for an enabled entry; a disabled entry that has times still
            // reads as no bedtime.
            item.monthlyUsage.text = if (bedtime?.enabled == true) {
                getString(R.string.wifi_overview_bedtime, bedtime.startTime, bedtime.endTime)
            } else {
                getString(R.string.wifi_overview_no_bedtime)
            }
            item.root.setOnClickListener { openParentalControls(configuration.cpeId, device) }
        }
    }

    private fun openParentalControls(cpeId: String, device: ConnectedDevice) {
        val intent = Intent(requireContext(), WIFIParentalControlActivity::class.java)
            .putExtra(IntentExtra.CPE_ID, cpeId)
            .putExtra(IntentExtra.UPDATE_BEDTIME_PC, device.bedTimePc ?: BedtimePCListItem(macAddr = device.macAddr))
            .putExtra(Intent.EXTRA_TITLE, device.nickName ?: device.hostName ?: device.macAddr)
        startActivity(intent)
    }
}
