/*
 * Lists the member's telecom services passed in as arguments, each row headed by its kind and
 * showing its description with account and agreement. A tap hands that service to the host
 * TelecomUsageActivity, which must be the host or the cast fails.
 */
package coop.nisc.android.core.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.FragmentTelecomServicesBinding;
import coop.nisc.android.core.databinding.ListServiceTypeBinding;
import coop.nisc.android.core.intent.IntentExtra;
import coop.nisc.android.core.pojo.service.TelecomService;
import coop.nisc.android.core.ui.activity.TelecomUsageActivity;

import java.util.ArrayList;

/**
 * The member's telecom services, each under its kind; tapping one shows its usage.
 */
public class TelecomServicesFragment extends BaseFragment {

    public static TelecomServicesFragment newInstance(ArrayList<TelecomService> services) {
        TelecomServicesFragment fragment = new TelecomServicesFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList(IntentExtra.TELECOM_SERVICES, services);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTelecomServicesBinding binding = FragmentTelecomServicesBinding.inflate(inflater, container, false);
        ArrayList<TelecomService> services = requireArguments().getParcelableArrayList(IntentExtra.TELECOM_SERVICES);
        // The resource id is 0 because getView inflates its own row layout.
        binding.accounts.setAdapter(new ArrayAdapter<TelecomService>(requireContext(), 0, services) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // A recycled row is rebound instead of inflated again.
                ListServiceTypeBinding row = convertView == null
                        ? ListServiceTypeBinding.inflate(inflater, parent, false) : ListServiceTypeBinding.bind(convertView);
                TelecomService service = getItem(position);
                // Only a wireless service type gets the wireless header; every other type is shown
                // as internet.
                row.serviceTypeHeader.setText(TelecomService.WIRELESS.equals(service.getServiceType())
                        ? R.string.telecom_service_wireless : R.string.telecom_service_internet);
                row.simpleText.setText(service.getDescription() + "\n"
                        + getString(R.string.telecom_service_account_format, service.getAccount(), service.getAgreement()));
                return row.getRoot();
            }
        });
        // The position indexes the same list the adapter shows, so a tap maps to the row's
        // service.
        binding.accounts.setOnItemClickListener((parent, view, position, id) ->
                ((TelecomUsageActivity) requireActivity()).showService(services.get(position)));
        return binding.getRoot();
    }
}
