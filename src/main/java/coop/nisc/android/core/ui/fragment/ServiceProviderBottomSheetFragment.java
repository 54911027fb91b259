package coop.nisc.android.core.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ServiceProviderContext;
import coop.nisc.android.core.databinding.FragmentServiceProviderBottomSheetBinding;
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.dependencyinjection.provider.Injector;
import coop.nisc.android.core.pojo.utility.ServiceProvider;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.ui.activity.CoopSearchByNameActivity;
import coop.nisc.android.core.ui.adapter.ProviderAdapter;

import java.util.ArrayList;

/**
 * The coop switcher: a bottom sheet listing the service providers set up on this device. Picking
 * one makes it current and recreates the screen beneath for it; "add a utility" opens the coop
 * search.
 */
public class ServiceProviderBottomSheetFragment extends BottomSheetDialogFragment implements ProviderAdapter.Listener {
    public static final String TAG = "serviceProviderBottomSheet";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentServiceProviderBottomSheetBinding binding = FragmentServiceProviderBottomSheetBinding.inflate(inflater, container, false);
        Injector injector = SmartHubToothpick.getInjector();
        binding.providerList.setAdapter(new ProviderAdapter(requireContext(), new ArrayList<>(injector.getInstance(ServiceProviderContext.class).getAvailable()), this, injector.getInstance(PreferenceManager.class)));
        binding.addNewProvider.setText(R.string.service_provider_bottom_sheet_add);
        binding.addNewProvider.setOnClickListener(view -> {
            startActivity(new Intent(requireContext(), CoopSearchByNameActivity.class));
            dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onProviderSelected(ServiceProvider serviceProvider) {
        SmartHubToothpick.getInjector().getInstance(ServiceProviderContext.class).setCurrent(serviceProvider);
        dismiss();
        requireActivity().recreate();
    }
}
