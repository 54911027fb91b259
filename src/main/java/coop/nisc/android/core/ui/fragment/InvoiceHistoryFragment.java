/*
 * Builds the invoice history screen in two stages: loadCustomers fetches the customer list for the
 * stored email, then showCustomers inflates one header per customer and starts a separate invoice
 * load for each. Each of those loads passes its result to showInvoices, which adds the invoice
 * rows under that customer's header. The swipe spinner stays on while any per-customer load is
 * outstanding, tracked by the shared pendingLoads counter. The loaded flag makes the automatic
 * load happen only until the first customer list arrives; after that only a pull to refresh
 * reloads, with forceRefresh set on both the customer and the invoice requests.
 */
package coop.nisc.android.core.ui.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.InvoiceBillHistoryListBinding;
import coop.nisc.android.core.databinding.InvoiceHistoryListHeaderWithScheduledPaymentsBinding;
import coop.nisc.android.core.model.modelcontroller.CustomerRetrievalModelController;
import coop.nisc.android.core.model.modelcontroller.InvoiceRetrievalModelController;
import coop.nisc.android.core.pojo.miscellaneousreceivable.Customer;
import coop.nisc.android.core.pojo.miscellaneousreceivable.Invoice;
import coop.nisc.android.core.preference.ProviderPreferenceKeys;
import coop.nisc.android.core.ui.activity.BaseActivity;
import coop.nisc.android.core.ui.adapter.InvoiceHistoryOverviewAdapter;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * The signed-in member's miscellaneous-receivable customers, each with its invoices below it. The
 * first load may come from the models' stored answers; pull to refresh asks the server again.
 */
public class InvoiceHistoryFragment extends BaseDisposableAwareFragment {
    private InvoiceBillHistoryListBinding binding;
    /**
     * Set once a customer list has been shown; it stops onCreateDisposables from loading again
     * over content already on screen.
     */
    private boolean loaded;
    /**
     * Counts the invoice loads started by the latest showCustomers that have not yet reported; the
     * spinner stays on while this is above zero.
     */
    private int pendingLoads;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = InvoiceBillHistoryListBinding.inflate(inflater, container, false);
        binding.swipeContainer.setOnRefreshListener(() -> loadCustomers(true));
        return binding.getRoot();
    }

    @Override
    protected void onCreateDisposables() {
        if (!loaded) {
            binding.swipeContainer.setRefreshing(true);
            loadCustomers(false);
        }
    }

    private void loadCustomers(boolean forceRefresh) {
        // An unset email falls back to an empty string, which is passed to the controller as is.
        String email = getInjector().getInstance(SharedPreferences.class).getString(ProviderPreferenceKeys.EMAIL_KEY, "");
        CustomerRetrievalModelController controller = getInjector().getInstance(CustomerRetrievalModelController.class);
        addDisposable(controller.getFlowable(new CustomerRetrievalModelController.Parameters(forceRefresh, email))
                .subscribe(customers -> showCustomers(customers, forceRefresh), this::showError));
    }

    private void showCustomers(List<Customer> customers, boolean forceRefresh) {
        loaded = true;
        // Removes the previous headers so that a refresh replaces the customers shown instead of
        // adding to them.
        binding.contentContainer.removeAllViews();
        // With no customers a notice is added, and because pendingLoads becomes zero below, the
        // spinner turns off straight away.
        if (customers.isEmpty()) {
            TextView none = new TextView(requireContext());
            none.setText(R.string.invoice_history_text_no_customers);
            binding.contentContainer.addView(none);
        }
        InvoiceRetrievalModelController controller = getInjector().getInstance(InvoiceRetrievalModelController.class);
        // Example: three customers set this to 3; each showInvoices lowers it by one, and the
        // third result brings it to 0 and stops the spinner.
        pendingLoads = customers.size();
        for (Customer customer : customers) {
            InvoiceHistoryListHeaderWithScheduledPaymentsBinding header = InvoiceHistoryListHeaderWithScheduledPaymentsBinding
                    .inflate(getLayoutInflater(), binding.contentContainer, true);
            header.customerNameNumber.setText(customer.getName());
            header.accountNumber.setText(getString(R.string.invoice_history_label_account, customer.getAccountId()));
            header.address.setText(customer.getAddress());
            header.cityStateZip.setText(getString(R.string.invoice_history_label_city_state_zip, customer.getCity(), customer.getState(), customer.getZip()));
            header.historyHeader.setText(R.string.invoice_history_header);
            // The empty notice stays hidden until that customer's invoices arrive, so no "no
            // invoices" text appears during loading.
            header.empty.setVisibility(View.GONE);
            // Each subscription keeps its own header, so results that arrive out of order still
            // land under the right customer.
            addDisposable(controller.getFlowable(new InvoiceRetrievalModelController.Parameters(forceRefresh, customer.getAccountId()))
                    .subscribe(invoices -> showInvoices(header, invoices), this::showError));
        }
        binding.swipeContainer.setRefreshing(pendingLoads > 0);
        // The timestamp records when the customer list arrived, not when the last invoice load
        // finished.
        binding.lastUpdated.setText(getString(R.string.history_text_last_updated, DateFormat.getDateTimeInstance().format(new Date())));
    }

    /**
     * The customer's invoices as the adapter draws them, below the customer's header.
     */
    private void showInvoices(InvoiceHistoryListHeaderWithScheduledPaymentsBinding header, List<Invoice> invoices) {
        header.empty.setText(R.string.invoice_history_text_empty);
        header.empty.setVisibility(invoices.isEmpty() ? View.VISIBLE : View.GONE);
        InvoiceHistoryOverviewAdapter adapter = new InvoiceHistoryOverviewAdapter(requireContext(), invoices);
        for (int position = 0; position < adapter.getCount(); position++) {
            // The adapter is used only to build rows, with no recycled view, and each row is added
            // directly to the header's container.
            header.container.addView(adapter.getView(position, null, header.container));
        }
        // The count is lowered before the comparison, so the last outstanding load turns the
        // spinner off.
        binding.swipeContainer.setRefreshing(--pendingLoads > 0);
    }

    private void showError(Throwable error) {
        // Any failure stops the spinner, even while other invoice loads are still pending.
        binding.swipeContainer.setRefreshing(false);
        BaseActivity activity = (BaseActivity) requireActivity();
        // Exceptions go to the host activity first, and the host must be a BaseActivity; a
        // Throwable that is not an Exception, or one the activity does not handle, is shown as a
        // message with its text.
        if (!(error instanceof Exception) || !activity.maybeHandleException((Exception) error)) {
            showMessageView(getString(R.string.invoice_history_title), error.getMessage(), false);
        }
    }
}
