package coop.nisc.android.core.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.FragmentPowerOutageListBinding;
import coop.nisc.android.core.ui.adapter.PowerOutageAdapter;
import coop.nisc.android.core.viewmodel.ConvergedContactUsViewModel;
import coop.nisc.android.core.viewmodel.LoadableResource;

/**
 * The member's outages, current and restored, for all accounts.
 */
public class PowerOutageListFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPowerOutageListBinding binding = FragmentPowerOutageListBinding.inflate(inflater, container, false);
        binding.header.setText(R.string.contact_us_track_outages);
        binding.empty.setText(R.string.contact_us_no_outages);
        binding.empty.setVisibility(View.GONE);
        binding.powerOutageList.setLayoutManager(new LinearLayoutManager(requireContext()));
        ConvergedContactUsViewModel viewModel = new ViewModelProvider(this).get(ConvergedContactUsViewModel.class);
        viewModel.getLiveAllOutageData().observe(getViewLifecycleOwner(), resource -> {
            if (resource.getStatus() == LoadableResource.Status.LOADING) {
                showLoadingView();
                return;
            }
            removeLoadingView();
            if (resource.getStatus() == LoadableResource.Status.ERROR) {
                showMessageView(getString(R.string.contact_us_track_outages), resource.getError().getMessage(), true);
                return;
            }
            binding.empty.setVisibility(resource.getData().getOutages().isEmpty() ? View.VISIBLE : View.GONE);
            binding.powerOutageList.setAdapter(new PowerOutageAdapter(resource.getData().getOutages(), requireContext()));
        });
        if (savedInstanceState == null || viewModel.getLiveAllOutageData().getValue() == null) {
            viewModel.getAllOutages(accountRepository.getAccounts(null));
        }
        return binding.getRoot();
    }
}
