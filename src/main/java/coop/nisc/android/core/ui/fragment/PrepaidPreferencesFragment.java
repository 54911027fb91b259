package coop.nisc.android.core.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayoutMediator;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.FragmentPrepaidPreferencesBinding;
import coop.nisc.android.core.databinding.FragmentPrepaidPreferencesByDaysBinding;
import coop.nisc.android.core.databinding.FragmentPrepaidPreferencesByPriceBinding;
import coop.nisc.android.core.preference.PrepaidPreferences;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.util.UtilCurrency;

import java.math.BigDecimal;

/**
 * How the prepaid pay screen suggests an amount: by days (that many days of the account's average
 * daily cost) or by price (a set amount), each with the most it may suggest. The tab shown when
 * saving is the way kept.
 */
public class PrepaidPreferencesFragment extends BaseFragment {
    private static final int BY_DAYS = 0;

    private FragmentPrepaidPreferencesBinding binding;
    private FragmentPrepaidPreferencesByDaysBinding byDays;
    private FragmentPrepaidPreferencesByPriceBinding byPrice;
    private PreferenceManager preferenceManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preferenceManager = getInjector().getInstance(PreferenceManager.class);
        binding = FragmentPrepaidPreferencesBinding.inflate(inflater, container, false);
        byDays = FragmentPrepaidPreferencesByDaysBinding.inflate(inflater);
        byDays.daysAdditionalCreditLabel.setText(R.string.bill_pay_label_prepaid_days);
        byDays.daysAdditionalCreditDetails.setText(R.string.bill_pay_text_prepaid_days_details);
        byDays.daysAdditionalCredit.setText(String.valueOf(PrepaidPreferences.getDayAmount(requireContext(), preferenceManager)));
        byDays.maximumDaysLabel.setText(R.string.bill_pay_label_prepaid_maximum_days);
        byDays.maximumDays.setText(String.valueOf(PrepaidPreferences.getMaxDayAmount(requireContext(), preferenceManager)));
        byPrice = FragmentPrepaidPreferencesByPriceBinding.inflate(inflater);
        byPrice.priceAdditionalCreditLabel.setText(R.string.bill_pay_label_prepaid_price);
        byPrice.priceAdditionalCreditDetails.setText(R.string.bill_pay_text_prepaid_price_details);
        byPrice.priceAdditionalCredit.setText(PrepaidPreferences.getPaymentAmount(requireContext(), preferenceManager).toPlainString());
        byPrice.maximumCostLabel.setText(R.string.bill_pay_label_prepaid_maximum_cost);
        byPrice.maximumCost.setText(PrepaidPreferences.getMaxCostAmount(requireContext(), preferenceManager).toPlainString());

        binding.viewPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View page = viewType == BY_DAYS ? byDays.getRoot() : byPrice.getRoot();
                page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(page) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemViewType(int position) {
                return position;
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) ->
                tab.setText(position == BY_DAYS ? R.string.bill_pay_text_prepaid_by_days : R.string.bill_pay_text_prepaid_by_price)).attach();
        boolean typeIsDays = getString(R.string.pref_key_prepaid_default_day_amount).equals(PrepaidPreferences.getType(requireContext(), preferenceManager));
        binding.viewPager.setCurrentItem(typeIsDays ? BY_DAYS : 1, false);
        binding.cancelButton.setOnClickListener(v -> requireActivity().finish());
        binding.saveButton.setOnClickListener(v -> save());
        return binding.getRoot();
    }

    /**
     * Keeps the shown tab's way, when its amount is within its most; closes the screen.
     */
    private void save() {
        if (binding.viewPager.getCurrentItem() == BY_DAYS) {
            int days = parseDays(byDays.daysAdditionalCredit.getText().toString());
            int maximumDays = parseDays(byDays.maximumDays.getText().toString());
            if (days > maximumDays) {
                byDays.daysAdditionalCredit.setError(getString(R.string.bill_pay_error_prepaid_over_maximum));
                return;
            }
            PrepaidPreferences.setMaxDayAmount(requireContext(), preferenceManager, maximumDays);
            PrepaidPreferences.setDayAmount(requireContext(), preferenceManager, days);
            PrepaidPreferences.setType(requireContext(), preferenceManager, getString(R.string.pref_key_prepaid_default_day_amount));
        } else {
            BigDecimal amount = UtilCurrency.parseBigDecimalFromCurrency(byPrice.priceAdditionalCredit.getText().toString());
            BigDecimal maximum = UtilCurrency.parseBigDecimalFromCurrency(byPrice.maximumCost.getText().toString());
            if (amount.compareTo(maximum) > 0) {
                byPrice.priceAdditionalCredit.setError(getString(R.string.bill_pay_error_prepaid_over_maximum));
                return;
            }
            PrepaidPreferences.setMaxCostAmount(requireContext(), preferenceManager, maximum);
            PrepaidPreferences.setPaymentAmount(requireContext(), preferenceManager, amount);
            PrepaidPreferences.setType(requireContext(), preferenceManager, getString(R.string.pref_key_prepaid_default_payment_amount));
        }
        requireActivity().finish();
    }

    private static int parseDays(String text) {
        return text.matches("[0-9]{1,4}") ? Integer.parseInt(text) : 0;
    }
}
