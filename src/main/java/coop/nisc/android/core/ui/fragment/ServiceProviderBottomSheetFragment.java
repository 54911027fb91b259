package coop.nisc.android.core.ui.fragment;

import android.app.Activity;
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
import coop.nisc.android.core.intent.RequestCode;
import coop.nisc.android.core.pojo.utility.ServiceProvider;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.ui.activity.CoopSearchByNameActivity;
import coop.nisc.android.core.ui.adapter.ProviderAdapter;

import java.util.ArrayList;

/**
 * The coop switcher: a bottom sheet listing the service providers set up on this device. Picking
 * one makes it current and starts the screen beneath anew for it; "add a utility" opens the coop
 * search, and a coop confirmed there does the same.
 */
public class ServiceProviderBottomSheetFragment extends BottomSheetDialogFragment implements ProviderAdapter.Listener {
    public static final String TAG = "serviceProviderBottomSheet";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentServiceProviderBottomSheetBinding binding = FragmentServiceProviderBottomSheetBinding.inflate(inflater, container, false);
        Injector injector = SmartHubToothpick.getInjector();
        binding.providerList.setAdapter(new ProviderAdapter(requireContext(), new ArrayList<>(injector.getInstance(ServiceProviderContext.class).getAvailable()), this, injector.getInstance(PreferenceManager.class)));
        binding.addNewProvider.setText(R.string.service_provider_bottom_sheet_add);
        binding.addNewProvider.setOnClickListener(view -> startActivityForResult(new Intent(requireContext(), CoopSearchByNameActivity.class), RequestCode.LOGIN));
        return binding.getRoot();
    }

    /**
     * The coop confirmed in the search is current already.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RequestCode.LOGIN && resultCode == Activity.RESULT_OK) {
            dismiss();
            startAgain();
        }
    }

    @Override
    public void onProviderSelected(ServiceProvider serviceProvider) {
        SmartHubToothpick.getInjector().getInstance(ServiceProviderContext.class).setCurrent(serviceProvider);
        dismiss();
        startAgain();
    }

    /**
     * The screen beneath starts anew, keeping nothing of the last provider's screen; without a
     * session with the current provider it goes to the sign-in screen.
     */
    private void startAgain() {
        Activity activity = requireActivity();
        activity.startActivity(new Intent(activity, activity.getClass()));
        activity.finish();
    }
}
