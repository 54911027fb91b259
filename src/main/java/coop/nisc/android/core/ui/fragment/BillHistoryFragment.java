/*
 * Shows an account's billing history and opens a bill's PDF. The history load and each download
 * run on the io scheduler and report back on the main thread. Their subscriptions go into the base
 * class's disposables, so stopping the fragment drops any pending result. onCreateDisposables
 * loads on each start while bills is still null, so a load cut off by a stop is retried and an
 * already loaded history is kept. showBills rebuilds the whole list each time, and showError
 * resets the refresh indicator, the loading view and the download dialog in one place.
 */
package coop.nisc.android.core.ui.fragment;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.HistoryListHeaderWithScheduledPaymentsBinding;
import coop.nisc.android.core.databinding.PaymentHistoryListBinding;
import coop.nisc.android.core.databinding.PaymentHistoryOverviewBinding;
import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.account.AccountId;
import coop.nisc.android.core.pojo.bill.BillingHistoryAdjustment;
import coop.nisc.android.core.pojo.bill.BillingHistoryOverview;
import coop.nisc.android.core.pojo.bill.BillingHistoryPeriod;
import coop.nisc.android.core.server.provider.BillingProvider;
import coop.nisc.android.core.ui.activity.BaseActivity;
import coop.nisc.android.core.ui.dialog.ConfirmationDialogFragment;
import coop.nisc.android.core.ui.dialog.ProgressDialogFragment;
import coop.nisc.android.core.ui.widget.TagPanel;
import coop.nisc.android.core.util.UtilCurrency;
import coop.nisc.android.core.util.UtilDate;
import coop.nisc.android.core.util.UtilString;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * An account's past bills from the co-op's server, newest first, each with its adjustments. A bill
 * with a PDF is downloaded and opened in the member's PDF viewer; with no viewer, the host is asked
 * (ConfirmationDialogFragment under PDF_VIEWER_CONFIRMATION_TAG). Pull to refresh loads the
 * history again.
 */
public class BillHistoryFragment extends BaseDisposableAwareFragment {
    /**
     * Tag of the no-viewer confirmation dialog, which is shown through the parent fragment
     * manager.
     */
    public static final String PDF_VIEWER_CONFIRMATION_TAG = "pdfViewerConfirmation";
    private static final String DOWNLOAD_DIALOG_TAG = "billDownloadDialog";
    private static final String ACCOUNT_ID = "accountId";
    private static final String PDF_TYPE = "application/pdf";
    /**
     * Shared by every instance; it is used only from addBillRow, which runs on the main thread.
     */
    private static final DateFormat DATE_FORMAT = UtilDate.getServerDateFormatInstance();

    private PaymentHistoryListBinding binding;
    /**
     * Stays null until the first successful load; onCreateDisposables uses that null to decide
     * whether to load.
     */
    private List<BillingHistoryOverview> bills;

    public static BillHistoryFragment newInstance(Account account) {
        BillHistoryFragment fragment = new BillHistoryFragment();
        Bundle args = new Bundle();
        // Only the summary's id goes into the arguments, not the whole account.
        args.putParcelable(ACCOUNT_ID, account.getSummary().getId());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PaymentHistoryListBinding.inflate(inflater, container, false);
        // A swipe reloads even when bills already exist; showBills then replaces the list.
        binding.swipeContainer.setOnRefreshListener(this::loadBills);
        return binding.getRoot();
    }

    /**
     * Loads the history once; a download cut off by the last stop leaves no dialog behind.
     */
    @Override
    protected void onCreateDisposables() {
        hideDownloadDialog();
        if (bills == null) {
            loadBills();
        }
    }

    private AccountId getAccountId() {
        // requireArguments throws if the fragment was created without the bundle from newInstance.
        return requireArguments().getParcelable(ACCOUNT_ID);
    }

    private void loadBills() {
        BillingProvider provider = getInjector().getInstance(BillingProvider.class);
        AccountId accountId = getAccountId();
        // The provider and the id are read on the main thread before the callable runs on the io
        // scheduler. Any failure goes to showError.
        addDisposable(Single.fromCallable(() -> provider.getBillingHistory(accountId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showBills, this::showError));
    }

    private void showBills(List<BillingHistoryOverview> history) {
        // The history is copied before sorting, so the provider's list is not reordered. The order
        // follows BillingHistoryOverview's own comparison.
        bills = new ArrayList<>(history);
        Collections.sort(bills);
        binding.swipeContainer.setRefreshing(false);
        removeLoadingView();

        // Clearing first stops a refresh from stacking a second header and duplicate rows.
        binding.contentContainer.removeAllViews();
        HistoryListHeaderWithScheduledPaymentsBinding header = HistoryListHeaderWithScheduledPaymentsBinding
                .inflate(getLayoutInflater(), binding.contentContainer, true);
        header.accountDetailsLabel.setText(getString(R.string.bill_history_label_account, getAccountId().getAcctNbr()));
        header.historyHeader.setText(R.string.bill_history_header);
        header.empty.setText(R.string.bill_history_text_empty);
        header.empty.setVisibility(bills.isEmpty() ? View.VISIBLE : View.GONE);
        for (BillingHistoryOverview bill : bills) {
            addBillRow(bill);
        }
        // Shows this device's time of refresh in the default locale format, not a server time.
        binding.lastUpdated.setText(getString(R.string.history_text_last_updated, DateFormat.getDateTimeInstance().format(new Date())));
    }

    private void addBillRow(BillingHistoryOverview bill) {
        // Each row is inflated straight into the container, so rows appear in sorted order.
        PaymentHistoryOverviewBinding row = PaymentHistoryOverviewBinding.inflate(getLayoutInflater(), binding.contentContainer, true);
        row.billingDate.setText(DATE_FORMAT.format(bill.getBillingDateTimestamp()));
        BillingHistoryPeriod period = bill.getBillingHistoryPeriod();
        if (period != null) {
            // With no period, the invoice number view keeps whatever text the layout gives it.
            row.invoiceNumber.setText(getString(R.string.bill_history_label_period, period.getMonth(), period.getYear()));
        }
        row.totalDue.setText(UtilCurrency.formatCurrency(bill.getAdjustedBillAmount()));
        // Each adjustment adds one plain text line inside the bill's row.
        for (BillingHistoryAdjustment adjustment : bill.getBillingHistoryAdjustments()) {
            TextView line = new TextView(requireContext());
            line.setText(getString(R.string.bill_history_label_adjustment, adjustment.getAdjustedChargeDescription(),
                    UtilCurrency.formatCurrency(adjustment.getAdjustedChargeAmount())));
            row.container.addView(line);
        }
        // Both the flag and a non-empty URL are needed; otherwise the row gets no tag and no
        // click.
        if (bill.showViewBillExists() && !UtilString.isNullOrEmpty(bill.getPdfBillUrl())) {
            row.tagPanel.addTag(new TagPanel.Tag(getString(R.string.bill_history_tag_view_bill),
                    ContextCompat.getColor(requireContext(), R.color.accent), View.NO_ID));
            row.getRoot().setOnClickListener(view -> downloadBill(bill));
        }
    }

    /**
     * Downloads the bill when a PDF viewer is there to open it; else asks the host about getting one.
     */
    private void downloadBill(BillingHistoryOverview bill) {
        String authority = requireContext().getPackageName() + ".bills";
        // This is a probe intent: its content URI has the authority but no path, which is enough
        // for resolveActivity to look for an app that handles PDF_TYPE. The same intent object
        // later gets the real file's URI.
        Intent view = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setDataAndType(new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority).build(), PDF_TYPE);
        // With no viewer, nothing is downloaded.
        if (view.resolveActivity(requireContext().getPackageManager()) == null) {
            showDialogFragment(ConfirmationDialogFragment.newInstance(getString(R.string.bill_history_dialog_title_no_viewer),
                    getString(R.string.bill_history_dialog_msg_no_viewer), true), PDF_VIEWER_CONFIRMATION_TAG);
            return;
        }
        // For example, account 123 with timestamp 1000 gives bills/123_1000.pdf under the cache
        // directory, so the same bill always maps to the same file.
        File file = new File(new File(requireContext().getCacheDir(), "bills"), bill.getAcctNbr() + "_" + bill.getBillingDateTimestamp() + ".pdf");
        // The dialog is shown before the subscription starts. It is hidden on success, in
        // showError, or at the next start if a stop disposed of the download.
        showDialogFragment(ProgressDialogFragment.newInstance(null, getString(R.string.bill_history_dialog_downloading), false), DOWNLOAD_DIALOG_TAG);
        BillingProvider provider = getInjector().getInstance(BillingProvider.class);
        addDisposable(Single.fromCallable(() -> provider.downloadBill(bill.getPdfBillUrl(), file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downloaded -> {
                    hideDownloadDialog();
                    // getUriForFile needs a FileProvider registered for this authority that covers
                    // the bills cache directory; the read-permission flag set above lets the
                    // viewer open the file.
                    startActivity(view.setDataAndType(FileProvider.getUriForFile(requireContext(), authority, downloaded), PDF_TYPE));
                }, this::showError));
    }

    private void showError(Throwable error) {
        binding.swipeContainer.setRefreshing(false);
        removeLoadingView();
        hideDownloadDialog();
        // The cast throws ClassCastException if the host is not a BaseActivity.
        BaseActivity activity = (BaseActivity) requireActivity();
        // Throwables that are not Exceptions, and Exceptions the activity does not handle, end in
        // a message dialog showing the error's message.
        if (!(error instanceof Exception) || !activity.maybeHandleException((Exception) error)) {
            showMessageView(getString(R.string.bill_history_dialog_title_error), error.getMessage(), false);
        }
    }

    /**
     * This is also called when no download is under way, for example at each start.
     */
    private void hideDownloadDialog() {
        ((BaseActivity) requireActivity()).hideProgressDialog(DOWNLOAD_DIALOG_TAG);
    }
}
