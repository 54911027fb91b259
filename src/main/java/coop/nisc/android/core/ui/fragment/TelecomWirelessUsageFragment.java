/*
 * Shows a wireless service's usage for its bill cycle. When there is no saved usage it asks the
 * host TelecomUsageActivity for it once, with the account and agreement from the arguments, and
 * the answer reaches onUsageResult on the main thread. Both the answer and saved state go through
 * showUsage, which keeps the usage for saving and rebuilds the cycle bar and one cell per plan
 * allowance, each listing its lines.
 */
package coop.nisc.android.core.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.FragmentTelecomWirelessUsageBinding;
import coop.nisc.android.core.databinding.TelecomLineUsageCellBinding;
import coop.nisc.android.core.databinding.TelecomUsageWirelessCellBinding;
import coop.nisc.android.core.databinding.UsageCycleBinding;
import coop.nisc.android.core.intent.IntentExtra;
import coop.nisc.android.core.intent.ResultCode;
import coop.nisc.android.core.pojo.service.TelecomService;
import coop.nisc.android.core.pojo.usage.LineUsage;
import coop.nisc.android.core.pojo.usage.TelecomWirelessUsage;
import coop.nisc.android.core.pojo.usage.WirelessUsage;
import coop.nisc.android.core.pojo.usage.WirelessUsageDetail;
import coop.nisc.android.core.ui.activity.TelecomUsageActivity;

import java.text.DateFormat;

/**
 * A wireless service's usage in its bill cycle: each plan's allowances, how much of each is used,
 * and by which line.
 */
public class TelecomWirelessUsageFragment extends BaseFragment {
    public static final String ACTION_GET_WIRELESS_USAGE = "coop.nisc.android.core.intent.action.ACTION_GET_WIRELESS_USAGE";

    private FragmentTelecomWirelessUsageBinding binding;
    private TelecomWirelessUsage usage;

    public static TelecomWirelessUsageFragment newInstance(TelecomService service) {
        TelecomWirelessUsageFragment fragment = new TelecomWirelessUsageFragment();
        Bundle arguments = new Bundle();
        arguments.putLong(IntentExtra.ACCOUNT, service.getAccount());
        arguments.putLong(IntentExtra.AGREEMENT, service.getAgreement());
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTelecomWirelessUsageBinding.inflate(inflater, container, false);
        // Saved usage is shown without a request; otherwise the request below is sent.
        TelecomWirelessUsage saved = savedInstanceState == null ? null : savedInstanceState.getParcelable(IntentExtra.WIRELESS_USAGE);
        if (saved == null) {
            ((TelecomUsageActivity) requireActivity()).startTelecomUsageService(new Intent().setAction(ACTION_GET_WIRELESS_USAGE)
                    .putExtra(IntentExtra.ACCOUNT, requireArguments().getLong(IntentExtra.ACCOUNT))
                    .putExtra(IntentExtra.AGREEMENT, requireArguments().getLong(IntentExtra.AGREEMENT)),
                    new ResultReceiver(new Handler(Looper.getMainLooper())) {
                        @Override
                        protected void onReceiveResult(int resultCode, Bundle resultData) {
                            onUsageResult(resultCode, resultData);
                        }
                    });
        } else {
            showUsage(saved);
        }
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Before the first answer usage is null, so a recreated fragment finds nothing and asks
        // again.
        outState.putParcelable(IntentExtra.WIRELESS_USAGE, usage);
    }

    private void onUsageResult(int resultCode, Bundle resultData) {
        // An answer that arrives when the fragment is not attached or has no view yet is dropped.
        if (!isAdded() || binding == null) {
            return;
        }
        TelecomUsageActivity activity = (TelecomUsageActivity) requireActivity();
        // Any other result code is an error; the method returns before hiding the progress
        // indicator.
        if (resultCode != ResultCode.WIRELESS_USAGE_RESULT) {
            activity.showError(resultData);
            return;
        }
        activity.hideProgressIndicator();
        showUsage(resultData.getParcelable(IntentExtra.WIRELESS_USAGE));
    }

    private void showUsage(TelecomWirelessUsage usage) {
        this.usage = usage;
        LayoutInflater inflater = getLayoutInflater();
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);

        // Both containers are cleared first, so showing usage again does not stack a second copy.
        binding.bottomContainer.removeAllViews();
        UsageCycleBinding cycle = UsageCycleBinding.inflate(inflater, binding.bottomContainer, true);
        cycle.startDate.setText(dateFormat.format(usage.getCycleStartDate()));
        cycle.endDate.setText(dateFormat.format(usage.getCycleEndDate()));
        // Bar values are in minutes so millisecond spans fit an int: a 30-day cycle is 43,200
        // minutes, and a last read 15 days in gives progress 21,600, half the bar.
        cycle.progressBar.setMax((int) ((usage.getCycleEndDate() - usage.getCycleStartDate()) / 60000));
        cycle.progressBar.setProgress((int) ((usage.getLastReadDate() - usage.getCycleStartDate()) / 60000));

        binding.rootContainer.removeAllViews();
        // Each allowance of each plan gets its own cell, footed by its plan's description.
        for (WirelessUsage plan : usage.getWirelessUsages()) {
            for (WirelessUsageDetail detail : plan.wirelessUsages) {
                TelecomUsageWirelessCellBinding cell = TelecomUsageWirelessCellBinding.inflate(inflater, binding.rootContainer, true);
                cell.amountLabel.setText(detail.airCodeDescription);
                // An unlimited allowance shows only the amount used and unit; a limited one also
                // shows the limit and percentage used.
                cell.amountUsed.setText(detail.isUnlimited
                        ? getString(R.string.telecom_wireless_unlimited, detail.totalUsage, plan.unitOfMeasure)
                        : getString(R.string.telecom_wireless_used_format, detail.totalUsage, detail.usageLimit, plan.unitOfMeasure, detail.usagePercentage));
                cell.footer.setText(plan.servicePlanDescription);
                cell.header.setText(R.string.telecom_wireless_by_line);
                // Each line's usage row is added inside the allowance's own cell, in the plan's
                // unit.
                for (LineUsage line : detail.lineUsages) {
                    TelecomLineUsageCellBinding lineCell = TelecomLineUsageCellBinding.inflate(inflater, cell.lineContainer, true);
                    lineCell.line.setText(getString(R.string.telecom_wireless_line_format, line.getAgreement()));
                    lineCell.usage.setText(getString(R.string.telecom_wireless_line_usage_format, line.getLineUsage(), plan.unitOfMeasure));
                }
            }
        }
        binding.updatedDate.setText(getString(R.string.telecom_wireless_updated_format, dateFormat.format(usage.getLastReadDate())));
    }
}
