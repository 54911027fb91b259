/*
 * Shows the member's service requests as a list, fed by a ConvergedContactUsViewModel kept by this
 * fragment. The view observes the model's service request data and turns each state into a loading
 * view, a message view or a fresh list with its header; the request itself is sent only when the
 * model holds no value yet.
 */
package coop.nisc.android.core.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.ServiceRequestsListLayoutBinding;
import coop.nisc.android.core.databinding.TrackIssueItemBinding;
import coop.nisc.android.core.pojo.contactus.ServiceRequest;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.preference.ProviderPreferenceKeys;
import coop.nisc.android.core.util.UtilDate;
import coop.nisc.android.core.viewmodel.ConvergedContactUsViewModel;
import coop.nisc.android.core.viewmodel.LoadableResource;

import java.util.ArrayList;
import java.util.List;

/**
 * The service orders the member has sent: number, type and status, and when each was sent.
 */
public class ServiceRequestsFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ServiceRequestsListLayoutBinding binding = ServiceRequestsListLayoutBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ConvergedContactUsViewModel viewModel = new ViewModelProvider(this).get(ConvergedContactUsViewModel.class);
        // Each new value replaces what the view shows: loading, then either an error message or
        // the list.
        viewModel.getLiveServiceRequestData().observe(getViewLifecycleOwner(), resource -> {
            if (resource.getStatus() == LoadableResource.Status.LOADING) {
                showLoadingView();
                return;
            }
            // The loading view is taken away for both the error and the data cases, so neither is
            // left under a spinner.
            removeLoadingView();
            if (resource.getStatus() == LoadableResource.Status.ERROR) {
                // The error's own message is what the member sees, under the service requests
                // title.
                showMessageView(getString(R.string.contact_us_service_requests), resource.getError().getMessage(), true);
                return;
            }
            // An empty list still gets an adapter; only the header text changes to say there are
            // no requests.
            binding.serviceRequestHeader.setText(resource.getData().isEmpty() ? R.string.contact_us_no_service_requests : R.string.contact_us_service_requests);
            binding.recyclerView.setAdapter(new RequestAdapter(resource.getData()));
        });
        // The model outlives a recreated view, so a value that is already there is shown again by
        // the observer and no second request is sent. The email defaults to empty when none is
        // stored for the provider.
        if (viewModel.getLiveServiceRequestData().getValue() == null) {
            String email = getInjector().getInstance(PreferenceManager.class).getProviderPreferences().getString(ProviderPreferenceKeys.EMAIL_KEY, "");
            viewModel.getServiceRequests(email, accountRepository.getAccounts(null));
        }
        return binding.getRoot();
    }

    private static final class RequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<ServiceRequest> requests;

        RequestAdapter(ArrayList<ServiceRequest> requests) {
            this.requests = requests;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated row.
            return new RecyclerView.ViewHolder(TrackIssueItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ServiceRequest request = requests.get(position);
            // The row's views are found again on each bind through the binding, as the holder
            // keeps no references.
            TrackIssueItemBinding row = TrackIssueItemBinding.bind(holder.itemView);
            row.identifier.setText(holder.itemView.getContext().getString(R.string.contact_us_service_request_status, request.getServiceOrderNumber(), request.getStatus()));
            // A request with no created time gets an empty second line rather than a date.
            String sent = request.getCreatedDateTime() == null ? "" : UtilDate.getDateFromMillis(request.getCreatedDateTime(), UtilDate.getDefaultDateTimeInstance());
            row.value.setText(request.getTypeDescription() + "\n" + sent);
        }

        @Override
        public int getItemCount() {
            return requests.size();
        }
    }
}
