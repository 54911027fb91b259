/*
 * Displays the chosen coop's name and phone number and waits for the confirm button. Only then
 * does it write the provider's preferences and switch the current provider.
 */
package coop.nisc.android.core.ui.activity;

import android.os.Bundle;

import com.google.gson.Gson;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ServiceProviderContext;
import coop.nisc.android.core.databinding.CardCoopDetailsBinding;
import coop.nisc.android.core.intent.IntentExtra;
import coop.nisc.android.core.pojo.utility.CoopDetail;
import coop.nisc.android.core.pojo.utility.ServiceProvider;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.preference.ProviderPreferenceKeys;

/**
 * Confirms the coop picked in a coop search (extra IntentExtra.COOP_DETAIL). Confirming makes it
 * the current service provider, in the device's cloud environment, keeps its name and directory
 * entry in that provider's preferences and finishes with RESULT_OK. It runs signed out.
 */
public class ConfirmServiceProviderActivity extends BaseActivity {
    private CoopDetail coopDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, since BaseActivity.onCreate checks the flag and would
        // log out a screen opened with no stored token.
        setLoggedIn(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_service_provider);
        // A missing extra leaves coopDetail null and the following lines throw, so callers must
        // supply COOP_DETAIL.
        coopDetail = getIntent().getParcelableExtra(IntentExtra.COOP_DETAIL);
        CardCoopDetailsBinding details = CardCoopDetailsBinding.bind(findViewById(R.id.coop_details));
        details.coopName.setText(coopDetail.getName());
        details.phoneNumber.setText(coopDetail.getPhoneNumber());
        findViewById(R.id.confirm_btn).setOnClickListener(view -> confirm());
    }

    private void confirm() {
        ServiceProviderContext serviceProviderContext = getInjector().getInstance(ServiceProviderContext.class);
        ServiceProvider chosen = new ServiceProvider(coopDetail.getDomain(), serviceProviderContext.getCloudEnvironment());
        // Writes to the file named for the chosen provider rather than the current one, so its
        // name and JSON detail are stored before it becomes current.
        getSharedPreferences(PreferenceManager.getPreferencesFilename(chosen), MODE_PRIVATE).edit()
                .putString(ProviderPreferenceKeys.COOP_NAME_KEY, coopDetail.getName())
                .putString(ProviderPreferenceKeys.COOP_DETAIL_JSON, getInjector().getInstance(Gson.class).toJson(coopDetail))
                .apply();
        // Switched only after its preferences are written; RESULT_OK then tells the caller the
        // choice was made.
        serviceProviderContext.setCurrent(chosen);
        setResult(RESULT_OK);
        finish();
    }
}
