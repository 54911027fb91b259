package coop.nisc.android.core.ui.activity;

import android.os.Bundle;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.FragmentUnsupportedCoopBinding;

/**
 * Tells the user that a utility missing from the coop search can't be used with the app. Back
 * returns to the search with RESULT_CANCELED. It runs signed out.
 */
public class UnsupportedCoopActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setLoggedIn(false);
        super.onCreate(savedInstanceState);
        FragmentUnsupportedCoopBinding binding = FragmentUnsupportedCoopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.addressSearchHint.setText(R.string.unsupported_coop_text);
        binding.providerNotListedHeader.setText(R.string.unsupported_coop_header);
        binding.backBtn.setText(R.string.unsupported_coop_button_back);
        binding.backBtn.setOnClickListener(view -> finish());
    }
}
