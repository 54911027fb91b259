/*
 * Lets the user pick meters, grouped by industry, and hands the chosen list back to the host
 * activity. onCreate casts the activity to the listener and gets the view model, and onCreateView
 * looks up the views. onViewCreated reads the account and meters from the activity's intent, seeds
 * the view model, wires the buttons and builds the industry spinner. Each spinner selection asks
 * the view model to reset its selection for that industry, then rebuilds the checkbox list, whose
 * toggles add or remove meters in the view model. Selection state lives only in the view model;
 * the checkboxes mirror and update it.
 */
package coop.nisc.android.core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import coop.nisc.android.core.R
import coop.nisc.android.core.pojo.account.Account
import coop.nisc.android.core.pojo.meter.Meter
import coop.nisc.android.core.pojo.reading.Industry
import coop.nisc.android.core.ui.adapter.MeterSelectIndustryAdapter
import coop.nisc.android.core.ui.widget.CustomButton
import coop.nisc.android.core.ui.widget.CustomCheckBox
import coop.nisc.android.core.ui.widget.FloatingSpinner
import coop.nisc.android.core.ui.widget.ListDivider
import coop.nisc.android.core.util.UtilAccount
import coop.nisc.android.core.util.UtilUsage
import coop.nisc.android.core.viewmodel.MeterSelectViewModel

class UsageMeterSelectFragment : BaseFragment() {
  /**
   * Set in onCreate from the host activity; the continue button reports the selected meters
   * through it.
   */
  private lateinit var meterSelectListener: UsageMeterSelectListener
  private lateinit var meterSelectViewModel: MeterSelectViewModel
  private lateinit var meterContainer: LinearLayout
  private lateinit var industrySpinner: FloatingSpinner
  private lateinit var continueButton: CustomButton
  private lateinit var cancelButton: CustomButton
  private lateinit var accountHeader: TextView

  interface UsageMeterSelectListener {
    fun metersSelected(selectedMeters: ArrayList<Meter>)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    try {
      // Any failure of this cast, including a null activity, is caught and rethrown as a
      // ClassCastException naming the activity.
      meterSelectListener = activity as UsageMeterSelectListener
    } catch (e: Exception) {
      throw ClassCastException(activity.toString() + " must implement UsageMeterSelectListener")
    }
    // Scoped to this fragment, so the view model and its selection outlive configuration changes
    // of the fragment.
    meterSelectViewModel = ViewModelProvider(this).get(MeterSelectViewModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflated without attaching to the container; the fragment manager attaches the returned
    // view.
    val view = inflater.inflate(R.layout.fragment_usage_meter_select, container, false)
    meterContainer = view.findViewById(R.id.meter_container)
    industrySpinner = view.findViewById(R.id.industry_spinner)
    continueButton = view.findViewById(R.id.continue_btn)
    cancelButton = view.findViewById(R.id.cancel_button)
    accountHeader = view.findViewById(R.id.service_location_header)
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val activity = activity

    // With no activity or intent, both the header text and the view model init are skipped.
    activity?.intent?.also { intent ->
      val account: Account? = intent.getParcelableExtra("coop.nisc.android.core.Account")
      account?.apply {
        accountHeader.text = context?.getString(
          R.string.usage_meter_select_account_header,
          summary.id.acctNbr.toLong().toString(),
          UtilAccount.getPrimaryServiceAddressForAccount(this)
        )
      }

      // A missing meters extra becomes an empty list, so init always receives a non-null list.
      val meters: ArrayList<Meter> =
        intent.getParcelableArrayListExtra("coop.nisc.android.core.meters") ?: arrayListOf()
      // Runs before setupIndustrySpinner below reads sortedIndustries from the view model.
      meterSelectViewModel.init(meters)
    }

    continueButton.setOnClickListener {
      // Sends whatever the view model currently holds; an empty selection is not checked here.
      meterSelectListener.metersSelected(meterSelectViewModel.selectedMeters)
    }

    cancelButton.setOnClickListener {
      // Closes the host activity without calling the listener.
      this@UsageMeterSelectFragment.activity?.finish()
    }

    setupIndustrySpinner()
  }

  private fun setupIndustrySpinner() {
    context?.also { context ->
      industrySpinner.setFirstItemIsLabel(false)
      industrySpinner.setFloatingText(getString(R.string.usage_meter_select_industry_hint))

      val sortedIndustries = meterSelectViewModel.sortedIndustries
      // Disable the spinner when there is at most one option
      if (sortedIndustries.size <= 1) industrySpinner.isEnabled = false
      val adapter = MeterSelectIndustryAdapter(context, sortedIndustries)
      industrySpinner.setListener(object : FloatingSpinner.FloatingSpinnerListener {
        // The selection is reset before the rows are rebuilt because each new checkbox reads
        // meterSelected for its initial state.
        override fun onItemSelected(pos: Int) {
          updateSelectedMeters()
          setupParentSubMeters()
        }
      })
      industrySpinner.setAdapter(adapter)
    }
  }

  private fun updateSelectedMeters() {
    // Any selected item that is not an Industry is passed as null.
    meterSelectViewModel.resetSelectedMeters(industrySpinner.selectedItem as? Industry)
  }

  private fun setupParentSubMeters() {
    // Clears the previous industry's rows so they do not stack up.
    meterContainer.removeAllViews()
    val parentsAndSubMeters = meterSelectViewModel.getParentsAndSubMeters(industrySpinner.selectedItem as? Industry)
    // Each group adds its parent rows, then its sub-meter rows, then one divider, so a divider
    // also follows the last group.
    for (pSubMeters in parentsAndSubMeters) {
      for (parentMeter in pSubMeters.parentMeters) {
        // Inflated with a null root, so the root's layout_ attributes from the XML are not
        // applied.
        val container = LayoutInflater.from(context).inflate(R.layout.parent_meter_layout, null)
        val meterCheckBox: CustomCheckBox = container.findViewById(R.id.meter_number)
        meterCheckBox.text = getMeterText(parentMeter)
        // The state is set before the listener is attached, so restoring it does not call add or
        // remove.
        meterCheckBox.isChecked = meterSelectViewModel.meterSelected(parentMeter)
        meterCheckBox.setOnCheckedChangeListener { _, isChecked ->
          if (isChecked) {
            meterSelectViewModel.addToSelectedMeters(parentMeter)
          } else {
            meterSelectViewModel.removeFromSelectedMeters(parentMeter)
          }
        }
        meterContainer.addView(container)
      }

      for (subMeter in pSubMeters.subMeters) {
        // Same steps as the parent rows, but with the sub-meter layout.
        val container = LayoutInflater.from(context).inflate(R.layout.sub_meter_layout, null)
        val meterCheckBox: CustomCheckBox = container.findViewById(R.id.meter_number)
        meterCheckBox.text = getMeterText(subMeter)
        meterCheckBox.isChecked = meterSelectViewModel.meterSelected(subMeter)
        meterCheckBox.setOnCheckedChangeListener { _, isChecked ->
          if (isChecked) {
            meterSelectViewModel.addToSelectedMeters(subMeter)
          } else {
            meterSelectViewModel.removeFromSelectedMeters(subMeter)
          }
        }
        meterContainer.addView(container)
      }
    
      val divider = ListDivider(context)
      // Full width, with its height taken from the divider dimension; equal top and bottom margins
      // separate it from the groups.
      val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        resources.getDimensionPixelSize(R.dimen.list_button_divider_height)
      )
      layoutParams.setMargins(0,
        resources.getDimensionPixelSize(R.dimen.list_divider_padding),
        0, resources.getDimensionPixelSize(R.dimen.list_divider_padding)
      )
      divider.layoutParams = layoutParams
      meterContainer.addView(divider)
    }
  }

  /**
   * With a description, this returns the meter number, the emdash string and the description,
   * joined by spaces; without one, it returns only the number.
   */
  private fun getMeterText(meter: Meter): String {
    val description = UtilUsage.getMeterDescription(meter)
    return if (description != null) {
      "${meter.meterNumber} ${getString(R.string.emdash)} $description"
    } else {
      meter.meterNumber
    }
  }
}
