/*
 * Shows the meter reading summaries handed to createInstance, one row per summary with its account
 * number, address, register, last reading date and meter. Accounts and summaries are stored as
 * separate lists in the arguments. On a tap, accountOf pairs the chosen summary with the account
 * of the same number, and both go to the host activity, which must implement
 * MeterSelectionListener.
 */
package coop.nisc.android.core.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.FragmentMeterSelectionBinding;
import coop.nisc.android.core.databinding.ReadMeterItemBinding;
import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.reading.ConsumerReadMeterSummary;
import coop.nisc.android.core.util.UtilDate;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the member's meters that take readings, one row per register with its account, and tells
 * the host (a MeterSelectionListener) which one was picked, with the account it belongs to.
 */
public final class MeterSelectionFragment extends BaseFragment {
    /**
     * The fully qualified class name, used as the fragment tag.
     */
    public static final String TAG = MeterSelectionFragment.class.getName();

    private static final String ACCOUNTS = "accounts";
    private static final String SUMMARIES = "summaries";

    /**
     * Told of the meter the member picked.
     */
    public interface MeterSelectionListener {
        void meterSummarySelected(ConsumerReadMeterSummary summary, Account account);
    }

    /**
     * Copies both lists into new ArrayLists, as putParcelableArrayList needs; null input becomes
     * an empty list, so onCreateView never reads null.
     */
    public static MeterSelectionFragment createInstance(List<Account> accounts, List<ConsumerReadMeterSummary> summaries) {
        MeterSelectionFragment fragment = new MeterSelectionFragment();
        Bundle bundle = new Bundle(2);
        bundle.putParcelableArrayList(ACCOUNTS, accounts == null ? new ArrayList<>() : new ArrayList<>(accounts));
        bundle.putParcelableArrayList(SUMMARIES, summaries == null ? new ArrayList<>() : new ArrayList<>(summaries));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMeterSelectionBinding binding = FragmentMeterSelectionBinding.inflate(inflater, container, false);
        List<Account> accounts = requireArguments().getParcelableArrayList(ACCOUNTS);
        List<ConsumerReadMeterSummary> summaries = requireArguments().getParcelableArrayList(SUMMARIES);
        DateFormat dateFormat = UtilDate.getServerDateFormatInstance();

        // The data is already in the arguments, so the progress indicator is hidden at once.
        binding.progress.setVisibility(View.GONE);
        binding.empty.setText(R.string.bill_pay_meter_reading_no_meters);
        // With no summaries, the list shows the no-meters text instead.
        binding.list.setEmptyView(binding.empty);
        // Resource id 0 is never inflated, because getView is overridden to build each row from
        // its binding.
        binding.list.setAdapter(new ArrayAdapter<ConsumerReadMeterSummary>(requireContext(), 0, summaries) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is bound again instead of being inflated anew.
                ReadMeterItemBinding row = convertView == null
                        ? ReadMeterItemBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                        : ReadMeterItemBinding.bind(convertView);
                ConsumerReadMeterSummary summary = getItem(position);
                row.accountNumber.setText(getString(R.string.bill_pay_label_account) + " " + summary.getAcctNbr());
                row.meterReadingSelectionAddress.setText(summary.getServiceLocationAddress());
                // The register set number is turned into a string before formatting.
                row.meterReadingSelectionDescription.setText(getString(R.string.bill_pay_meter_reading_register, String.valueOf(summary.getRegisterSet())));
                // A missing last reading date or meter shows the not-available text instead of
                // null.
                row.meterReadingSelectionLastReadDate.setText(getString(R.string.bill_pay_meter_reading_last_read,
                        summary.getPreviousReadingDate() == null ? getString(R.string.bill_pay_not_available) : dateFormat.format(summary.getPreviousReadingDate())));
                row.meterReadingSelectionMeter.setText(getString(R.string.bill_pay_meter_reading_meter,
                        summary.getMeter() == null ? getString(R.string.bill_pay_not_available) : summary.getMeter()));
                return row.getRoot();
            }
        });
        binding.list.setOnItemClickListener((parent, view, position, id) -> {
            // The list position indexes summaries directly, because the adapter was built on the
            // same list.
            ConsumerReadMeterSummary summary = summaries.get(position);
            ((MeterSelectionListener) requireActivity()).meterSummarySelected(summary, accountOf(accounts, summary));
        });
        return binding.getRoot();
    }

    /**
     * The account whose number the summary carries, or null.
     */
    private static Account accountOf(List<Account> accounts, ConsumerReadMeterSummary summary) {
        // Matches by account number using equals; the first match wins, and with none the host
        // receives a null account.
        for (Account account : accounts) {
            if (account.getSummary().getId().getAcctNbr().equals(summary.getAcctNbr())) {
                return account;
            }
        }
        return null;
    }
}
