/*
 * Lists one row for each metered service location of the member's accounts. A tap saves that
 * account number, that service location and the industry of its first meter through
 * SelectedAccountUsagePreferences, then closes the screen. The rows are built once in onCreate
 * from the repository's accounts and are not reloaded.
 */
package coop.nisc.android.core.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import coop.nisc.android.core.R;
import coop.nisc.android.core.database.repository.AccountRepository;
import coop.nisc.android.core.databinding.FragmentSelectServiceForHomeScreenUsageBinding;
import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.meter.Meter;
import coop.nisc.android.core.pojo.servicelocation.ServiceLocation;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.preference.SelectedAccountUsagePreferences;

/**
 * The choice of the service whose usage the home screen charts: one row per metered service of
 * the member's accounts; the chosen one is saved where the home screen reads it.
 */
public class SelectAccountForHomeScreenUsageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the base onCreate has already finished the activity, no view is built.
        if (isFinishing()) {
            return;
        }
        FragmentSelectServiceForHomeScreenUsageBinding binding = FragmentSelectServiceForHomeScreenUsageBinding.inflate(getLayoutInflater());
        // The rows go in a vertical LinearLayout that is added to the inflated layout's root, so
        // each service stacks below that layout's own content.
        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        binding.getRoot().addView(rows);
        setContentView(binding.getRoot());

        for (Account account : getInjector().getInstance(AccountRepository.class).getAccounts(null)) {
            for (ServiceLocation location : account.getDetail().getServLocs()) {
                // A location without meters gets no row, because the row names a meter's industry.
                if (location.getMeters() == null || location.getMeters().isEmpty()) {
                    continue;
                }
                // Only the first meter of a location is shown and saved, so a location with two
                // meters still gives one row.
                Meter meter = location.getMeters().get(0);
                TextView row = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, rows, false);
                row.setText(getString(R.string.usage_home_select_service_row, account.getSummary().getId().getAcctNbr(),
                        location.getServiceLocationId().getServiceLocation(), meter.getIndustry().name()));
                row.setOnClickListener(view -> {
                    // The click saves the account number as a string, while the row's label
                    // formats the number itself.
                    SelectedAccountUsagePreferences.Companion.saveAccount(this, getInjector().getInstance(PreferenceManager.class),
                            account.getSummary().getId().getAcctNbr().toString(), location.getServiceLocationId().getServiceLocation(),
                            meter.getIndustry().name());
                    finish();
                });
                rows.addView(row);
            }
        }
    }
}
