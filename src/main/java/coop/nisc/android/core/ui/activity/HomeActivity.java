/*
 * Builds the drawer-based home screen. A toolbar button opens the drawer, whose expandable list
 * runs a parallel list of actions on group clicks. An accounts text view sits in the loading
 * indicator, and the dashboard fragment goes into the inflated home layout. Bill-pay data from
 * BaseActivityViewModel fills the accounts text and the dashboard, then contact-us options are
 * saved to preferences for the dashboard. The dashboard is looked up by tag each time, since it is
 * added only on a first start and restored after a recreation.
 */
package coop.nisc.android.core.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.lifecycle.ViewModelProvider;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.BaseNavigationDrawerLayoutBinding;
import coop.nisc.android.core.intent.IntentExtra;
import coop.nisc.android.core.intent.RequestCode;
import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.miscellaneousreceivable.Customer;
import coop.nisc.android.core.pojo.utility.CoopConfiguration;
import coop.nisc.android.core.preference.ContactUsPreferences;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.preference.ProviderPreferenceKeys;
import coop.nisc.android.core.server.provider.AccountProvider;
import coop.nisc.android.core.server.provider.ReadMeterProvider;
import coop.nisc.android.core.server.response.DataProviderException;
import coop.nisc.android.core.ui.fragment.HomeDashboardFragment;
import coop.nisc.android.core.ui.fragment.MessageDialogFragment;
import coop.nisc.android.core.ui.fragment.ServiceProviderBottomSheetFragment;
import coop.nisc.android.core.viewmodel.BaseActivityViewModel;
import coop.nisc.android.core.viewmodel.LoadableResourceObserver;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * The home screen after sign-in: the navigation drawer, from which each screen is reached, over
 * the signed-in member's accounts, loaded from the co-op's server into the account repository.
 */
public class HomeActivity extends BaseActivity implements HomeDashboardFragment.HomeDashboardListener {
    /**
     * Key of each drawer entry's map, used both when building the entries and in the adapter's
     * from-arrays.
     */
    private static final String LABEL = "label";
    /**
     * Tag by which dashboard() finds the fragment, including after a recreation restores it.
     */
    private static final String DASHBOARD = "dashboard";

    private BaseNavigationDrawerLayoutBinding binding;
    private TextView accountsView;
    /**
     * Kept in step with the drawer groups: addNavigationEntry appends to both, so a group's
     * position picks its action.
     */
    private final List<Runnable> navigationActions = new ArrayList<>();
    /**
     * Holds the latest meter-reading load so onDestroy can dispose it.
     */
    private Disposable meterReadingLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity.onCreate may have logged out for lack of a token and finished the screen;
        // no layout is built then.
        if (isFinishing()) {
            return;
        }
        binding = BaseNavigationDrawerLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolBarTitle.setText(R.string.home_title);
        binding.toolBar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        // The navigation button only opens the drawer; the group click listener closes it.
        binding.toolBar.setNavigationOnClickListener(view -> binding.drawerLayout.openDrawer(GravityCompat.START));
        setUpNavigationMenu();
        accountsView = new TextView(this);
        // Index 0 puts the accounts text first among the loading indicator's children.
        binding.loadingIndicator.addView(accountsView, 0);
        binding.layoutStub.setLayoutResource(R.layout.home);
        binding.layoutStub.inflate();
        // Added only on a fresh start, since the fragment manager restores it under the same tag
        // after a recreation; commitNow makes it findable at once, before loadAccounts and
        // onPostCreate call dashboard().
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.home_root, new HomeDashboardFragment(), DASHBOARD).commitNow();
        }
        // Runs on every creation, so a recreated screen fetches the accounts again.
        loadAccounts();
    }

    /**
     * Vote Now is set up once the dashboard's view exists, when the co-op offers it.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        CoopConfiguration configuration = getCoopConfiguration();
        // The isFinishing check covers an onCreate that returned early and added no dashboard.
        if (!isFinishing() && configuration != null && configuration.getSettings().getVoteNowButtonEnabled()) {
            dashboard().setupVoteNow();
        }
    }

    private HomeDashboardFragment dashboard() {
        return (HomeDashboardFragment) getSupportFragmentManager().findFragmentByTag(DASHBOARD);
    }

    @Override
    public void swipeToRefresh() {
        // Uses the stored e-mail, empty when none, under the same key loadAccounts reads.
        loadBillPayData(getInjector().getInstance(PreferenceManager.class).getProviderPreferences().getString(ProviderPreferenceKeys.EMAIL_KEY, ""));
    }

    @Override
    public void prepaidPayButtonClicked(ArrayList<Account> accounts) {
        startActivity(new Intent(this, MakeAPaymentHomeActivity.class).putParcelableArrayListExtra(IntentExtra.ACCOUNT_LIST, accounts));
    }

    @Override
    public void accountPayButtonClicked(ArrayList<Account> accounts, ArrayList<Customer> customers) {
        startActivity(new Intent(this, MakeAPaymentHomeActivity.class));
    }

    @Override
    public void handleNoGadgets() {
    }

    @Override
    protected void onDestroy() {
        if (meterReadingLoad != null) {
            meterReadingLoad.dispose();
        }
        super.onDestroy();
    }

    /**
     * One drawer entry per screen.
     */
    private void setUpNavigationMenu() {
        List<Map<String, String>> groups = new ArrayList<>();
        // Home's action does nothing: the drawer closes and the screen stays.
        addNavigationEntry(groups, R.string.navigation_home, () -> { });
        addNavigationEntry(groups, R.string.navigation_invoices, () -> startActivity(new Intent(this, InvoiceHistoryActivity.class)));
        addNavigationEntry(groups, R.string.navigation_notifications, () -> startActivity(new Intent(this, NotificationsActivity.class)));
        CoopConfiguration configuration = getCoopConfiguration();
        // The meter-reading entry exists only when the configuration enables it; later entries
        // then shift up one position, and navigationActions follows because both lists grow
        // together.
        if (configuration != null && configuration.getSettings().getEnterMeterReadingsEnabled()) {
            addNavigationEntry(groups, R.string.navigation_enter_meter_reading, this::openMeterReading);
        }
        addNavigationEntry(groups, R.string.navigation_switch_utility, () -> new ServiceProviderBottomSheetFragment().show(getSupportFragmentManager(), ServiceProviderBottomSheetFragment.TAG));
        addNavigationEntry(groups, R.string.navigation_usage, () -> startActivity(new Intent(this, UsageHomeMenuActivity.class)));
        addNavigationEntry(groups, R.string.navigation_telecom_usage, () -> startActivity(new Intent(this, TelecomUsageActivity.class)));
        addNavigationEntry(groups, R.string.home_text_gadget_bill_and_pay, () -> startActivity(new Intent(this, MakeAPaymentHomeActivity.class)));
        addNavigationEntry(groups, R.string.navigation_contact_us, () -> startActivity(new Intent(this, ContactUsActivity.class)));
        addNavigationEntry(groups, R.string.navigation_sign_out, this::logout);
        List<List<Map<String, String>>> children = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            children.add(Collections.emptyList());
        }
        binding.navigationMenu.setAdapter(new SimpleExpandableListAdapter(this,
                groups, android.R.layout.simple_expandable_list_item_1, new String[]{LABEL}, new int[]{android.R.id.text1},
                children, android.R.layout.simple_expandable_list_item_1, new String[]{LABEL}, new int[]{android.R.id.text1}));
        binding.navigationMenu.setOnGroupClickListener((parent, view, position, id) -> {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            navigationActions.get(position).run();
            // Returning true consumes the click, so the list does not try to expand the group,
            // whose child list is empty anyway.
            return true;
        });
    }

    private void addNavigationEntry(List<Map<String, String>> groups, int label, Runnable action) {
        groups.add(Collections.singletonMap(LABEL, getString(label)));
        navigationActions.add(action);
    }

    private void loadAccounts() {
        String email = getInjector().getInstance(PreferenceManager.class).getProviderPreferences().getString(ProviderPreferenceKeys.EMAIL_KEY, "");
        accountsView.setText(R.string.home_text_accounts_loading);
        // The progress view stays until showAccounts or accountsFailed switches to the content
        // view.
        binding.loadingIndicator.showProgressView();
        // Without the co-op's configuration the dashboard has already signed out.
        if (!isFinishing()) {
            loadBillPayData(email);
        }
    }

    /**
     * Loads the member's accounts and the meters that take readings, then opens the meter reading
     * screen with both.
     */
    private void openMeterReading() {
        String email = getInjector().getInstance(PreferenceManager.class).getProviderPreferences().getString(ProviderPreferenceKeys.EMAIL_KEY, "");
        showLoading();
        // Both provider calls run inside the callable on an IO thread; if either throws, the error
        // branch runs and no screen opens.
        meterReadingLoad = Single.fromCallable(() -> new Intent(this, EnterMeterReadingActivity.class)
                        .putParcelableArrayListExtra(IntentExtra.ACCOUNT_LIST, getInjector().getInstance(AccountProvider.class).getAccountsByEmail(email))
                        .putParcelableArrayListExtra(IntentExtra.CONSUMER_READ_METER_DATA, getInjector().getInstance(ReadMeterProvider.class).getConsumerReadMeterSummaries()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(intent -> {
                    hideLoading();
                    startActivityForResult(intent, RequestCode.ENTER_METER_READING);
                }, error -> {
                    hideLoading();
                    // A Throwable that is not an Exception, or one maybeHandleException does not
                    // take (anything but a 401 DataProviderException), shows its message; a 401
                    // logs out instead.
                    if (!(error instanceof Exception) || !maybeHandleException((Exception) error)) {
                        showMessageDialog(getString(R.string.generic_dialog_title_error), error.getMessage(), false, MessageDialogFragment.TAG);
                    }
                });
    }

    /**
     * Back from another screen, such as a payment or the choice of the service whose usage the
     * dashboard charts: the bill cards, the usage comparison and the service status are loaded
     * again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Skipped while the dashboard has no view, since the refresh feeds its cards.
        if (dashboard().isAdded() && dashboard().getView() != null) {
            swipeToRefresh();
        }
    }

    private void showAccounts(List<Account> accounts) {
        binding.loadingIndicator.showContentView();
        // Example: two accounts give the quantity string for 2 followed by two account-number
        // lines; zero accounts give the quantity string for 0 and no lines.
        StringBuilder text = new StringBuilder(getResources().getQuantityString(R.plurals.home_text_accounts, accounts.size(), accounts.size()));
        for (Account account : accounts) {
            text.append('\n').append(getString(R.string.home_text_account_number, account.getSummary().getId().getAcctNbr()));
        }
        accountsView.setText(text);
    }

    /**
     * The member's accounts, kept in the account repository where the screens read them, with the
     * customers and the payment extensions for the dashboard's bill and prepaid cards, fetched
     * anew; then the co-op's contact-us options for those accounts, which the service-status card
     * reads.
     */
    private void loadBillPayData(String email) {
        // ViewModelProvider returns the same view model for this activity on each call, so swipe
        // refreshes reuse it.
        BaseActivityViewModel viewModel = new ViewModelProvider(this).get(BaseActivityViewModel.class);
        // The observer takes a success callback, a failure callback and a third callback that does
        // nothing here; failures go to dataFailed.
        viewModel.getBillPayData(email, true).observe(this, new LoadableResourceObserver<>(data -> {
            ArrayList<Account> accounts = data.getAccountRetrievalResult().getAccounts();
            showAccounts(accounts);
            // Customers and extensions are copied into ArrayLists for the dashboard's setter.
            dashboard().setBillPayData(accounts, new ArrayList<>(data.getCustomers()), new ArrayList<>(data.getExtensions()));
            dashboard().getHomeScreenUsageData(false);
            // Contact-us options load only after the accounts arrive, because they are requested
            // for those accounts; their failure also goes to dataFailed and replaces the accounts
            // text with an error.
            viewModel.getAllCoopContactUsOptions(accounts, true).observe(this, new LoadableResourceObserver<>(options -> {
                ContactUsPreferences.Companion.saveCoopContactUsOptions(getInjector().getInstance(PreferenceManager.class), options);
                // Called after saving, since the service-status card reads the saved options.
                dashboard().addServiceOverviewOptionsIfEnabled();
                return Unit.INSTANCE;
            }, this::dataFailed, () -> Unit.INSTANCE));
            return Unit.INSTANCE;
        }, this::dataFailed, () -> Unit.INSTANCE));
    }

    /**
     * Adapts accountsFailed to the Kotlin function type the observer expects, which must return
     * Unit.
     */
    private Unit dataFailed(Throwable error) {
        accountsFailed(error);
        return Unit.INSTANCE;
    }

    private void accountsFailed(Throwable error) {
        // Switches to the content view in every case, even when a 401 logs out.
        binding.loadingIndicator.showContentView();
        if (!(error instanceof Exception) || !maybeHandleException((Exception) error)) {
            accountsView.setText(getString(R.string.home_text_accounts_error, error.getMessage()));
        }
    }
}
