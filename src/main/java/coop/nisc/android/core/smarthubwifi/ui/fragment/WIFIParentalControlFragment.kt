/*
 * Fills the switch and two time labels from the entry in saved state or, on first open, from the
 * activity intent; edited() reads them back into a new entry that keeps the id and MAC. Save marks
 * saving, resets the shared bedtimeUpdates to loading and enqueues the job. While saving, the
 * observer ignores every value except a finished outcome, and saved() then closes the screen or
 * shows the error. The edited entry and the saving flag both go into saved state, so an outcome
 * that arrives after the screen is recreated is still handled.
 */
package coop.nisc.android.core.smarthubwifi.ui.fragment

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import coop.nisc.android.core.R
import coop.nisc.android.core.databinding.WifiParentalControlFragmentBinding
import coop.nisc.android.core.intent.IntentExtra
import coop.nisc.android.core.intent.ResultCode
import coop.nisc.android.core.smarthubwifi.pojo.BedtimePCListItem
import coop.nisc.android.core.smarthubwifi.server.WIFIUpdateBedtimePCService
import coop.nisc.android.core.smarthubwifi.server.WIFIUpdateConnectedDevicesManager
import coop.nisc.android.core.ui.fragment.BaseFragment
import coop.nisc.android.core.viewmodel.LoadableResource

/**
 * A connected device's bedtime schedule: whether its internet is turned off, from and to which
 * time of day. Save hands it to WIFIUpdateBedtimePCService; on success the screen closes with
 * ResultCode.WIFI_BEDTIME_PC_UPDATED, on an error it shows the message and stays.
 */
class WIFIParentalControlFragment : BaseFragment() {

    private lateinit var binding: WifiParentalControlFragmentBinding
    private lateinit var item: BedtimePCListItem
    private lateinit var fromTime: TextView
    private lateinit var toTime: TextView
    /**
     * True from save until a finished outcome arrives, so an outcome the manager already holds
     * when the screen opens is not acted on.
     */
    private var saving = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WifiParentalControlFragmentBinding.inflate(inflater, container, false)
        // Saved state wins so edits survive recreation; on first open the intent must carry the
        // entry, or the !! throws.
        item = savedInstanceState?.getParcelable(IntentExtra.UPDATE_BEDTIME_PC)
            ?: requireActivity().intent.getParcelableExtra(IntentExtra.UPDATE_BEDTIME_PC)!!
        saving = savedInstanceState?.getBoolean(SAVING) ?: false
        binding.disableInternetSwitch.setText(R.string.wifi_parental_disable_internet)
        binding.disableInternetSwitch.isChecked = item.enabled
        binding.from.setText(R.string.wifi_parental_from)
        binding.to.setText(R.string.wifi_parental_to)
        // A missing time falls back to 21:00 to 07:00, a range that crosses midnight.
        fromTime = timeView(binding.fromCont, item.startTime ?: DEFAULT_START)
        toTime = timeView(binding.toCont, item.endTime ?: DEFAULT_END)
        binding.saveButton.setOnClickListener { save() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        injector.getInstance(WIFIUpdateConnectedDevicesManager::class.java).bedtimeUpdates
            .observe(viewLifecycleOwner) { if (saving && it.status != LoadableResource.Status.LOADING) saved(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses edited() rather than item, so unsaved changes to the switch and times are kept.
        outState.putParcelable(IntentExtra.UPDATE_BEDTIME_PC, edited())
        outState.putBoolean(SAVING, saving)
    }

    /**
     * A time of day that opens a 24-hour time picker when tapped.
     */
    private fun timeView(container: LinearLayout, time: String): TextView {
        val view = TextView(requireContext())
        view.text = time
        view.setOnClickListener {
            // Reads the label back as hour and minute; the label must be two integers around ':'
            // or toInt throws.
            val (hour, minute) = view.text.split(":").map { it.toInt() }
            // true asks for a 24-hour picker; the choice is written back padded, so 7 and 5 become
            // 07:05.
            TimePickerDialog(requireContext(), { _, h, m -> view.text = String.format("%02d:%02d", h, m) }, hour, minute, true).show()
        }
        container.addView(view)
        return view
    }

    private fun edited(): BedtimePCListItem =
        BedtimePCListItem(item.id, item.macAddr, binding.disableInternetSwitch.isChecked, fromTime.text.toString(), toTime.text.toString())

    private fun save() {
        saving = true
        showLoadingView()
        // Until this save's outcome comes, a screen turned meanwhile gets no earlier outcome.
        injector.getInstance(WIFIUpdateConnectedDevicesManager::class.java).bedtimeUpdates.value = LoadableResource.loading()
        // The outcome does not come back from this call; it arrives later through the manager's
        // bedtimeUpdates.
        WIFIUpdateBedtimePCService.enqueueWork(requireContext(), Intent()
            .putExtra(IntentExtra.CPE_ID, requireActivity().intent.getStringExtra(IntentExtra.CPE_ID))
            .putExtra(IntentExtra.UPDATE_BEDTIME_PC, edited()))
    }

    private fun saved(result: LoadableResource<BedtimePCListItem>) {
        // Cleared first so a value delivered again, as after a recreation, is not handled twice.
        saving = false
        removeLoadingView()
        if (result.status == LoadableResource.Status.SUCCESS) {
            requireActivity().setResult(ResultCode.WIFI_BEDTIME_PC_UPDATED, Intent().putExtra(IntentExtra.UPDATE_BEDTIME_PC, result.data))
            requireActivity().finish()
        } else {
            // On an error the screen stays open with saving off, so the member can save again.
            showMessageView(getString(R.string.wifi_parental_error_title), result.error?.message, false)
        }
    }

    companion object {
        private const val DEFAULT_START = "21:00"
        private const val DEFAULT_END = "07:00"
        private const val SAVING = "saving"
    }
}
