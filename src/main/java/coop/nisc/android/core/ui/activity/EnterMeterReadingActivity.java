package coop.nisc.android.core.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import coop.nisc.android.core.R;
import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.reading.ConsumerReadMeterSummary;
import coop.nisc.android.core.pojo.utility.CoopConfiguration;
import coop.nisc.android.core.ui.dialog.ConfirmationDialogFragment;
import coop.nisc.android.core.ui.fragment.EnterMeterReadingFragment;
import coop.nisc.android.core.ui.fragment.MeterSelectionFragment;
import coop.nisc.android.core.util.FragmentTags;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Two-step meter reading flow in one container. A meter list is shown first; choosing a meter
 * swaps in an entry form with a replace transaction. Accounts and reading summaries come from the
 * launch intent on first creation and from the saved state afterwards. The coop configuration is
 * loaded only when none was restored. The form fragment is kept in a field so that answers from
 * confirmation dialogs can be passed back to it.
 */
public final class EnterMeterReadingActivity extends BaseActivity
        implements MeterSelectionFragment.MeterSelectionListener, ConfirmationDialogFragment.ConfirmationDialogListener {

    /**
     * Bundle keys shared by onSaveInstanceState and the restore branch of onCreate.
     */
    private static final String ACCOUNT_LIST = "accountList";
    private static final String SUMMARY_LIST = "summaryList";
    private static final String SELECTED_SUMMARY = "selectedSummary";
    private static final String SELECTED_ACCOUNT = "selectedAccount";
    private static final String COOP_CONFIGURATION = "coopConfiguration";

    @Nullable
    private ConsumerReadMeterSummary selectedSummary;

    @Nullable
    private Account selectedAccount;

    @Nullable
    private List<Account> accounts;

    @Nullable
    private List<ConsumerReadMeterSummary> summaries;

    // Kept in the saved state bundle so it can be reused after recreation.
    private CoopConfiguration configuration;

    private EnterMeterReadingFragment enterMeterReadingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.enter_meter_readings);

        FragmentManager fragmentManager = getSupportFragmentManager();

        // On a fresh start, the lists come from the intent and the selection fragment is added. On
        // recreation the FragmentManager restores whatever fragment was showing, so nothing is
        // added again.
        if (savedInstanceState == null) {
            accounts = getIntent().getParcelableArrayListExtra("coop.nisc.android.core.AccountList");
            summaries = getIntent().getParcelableArrayListExtra("ConsumerReadMeterData");

            Fragment fragment = fragmentManager.findFragmentByTag(MeterSelectionFragment.TAG);
            // A fragment already registered under this tag is reused rather than creating a second
            // one.
            if (fragment == null) {
                fragment = MeterSelectionFragment.createInstance(accounts, summaries);
            }
            fragmentManager.beginTransaction()
                    .add(R.id.root_container, fragment, MeterSelectionFragment.TAG)
                    .commit();
        } else {
            accounts = savedInstanceState.getParcelableArrayList(ACCOUNT_LIST);
            summaries = savedInstanceState.getParcelableArrayList(SUMMARY_LIST);
            configuration = savedInstanceState.getParcelable(COOP_CONFIGURATION);
        }

        // Fall back to loading the configuration when none was restored.
        if (configuration == null) {
            configuration = getCoopConfiguration();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);

        bundle.putParcelable(SELECTED_ACCOUNT, selectedAccount);
        bundle.putParcelable(SELECTED_SUMMARY, selectedSummary);
        bundle.putParcelable(COOP_CONFIGURATION, configuration);
        // The lists are copied into new ArrayLists because putParcelableArrayList takes an
        // ArrayList, while the fields are typed as List.
        bundle.putParcelableArrayList(ACCOUNT_LIST, new ArrayList<>(accounts));
        bundle.putParcelableArrayList(SUMMARY_LIST, new ArrayList<>(summaries));
    }

    @Override
    public void meterSummarySelected(@Nullable ConsumerReadMeterSummary summary,
                                     @Nullable Account account) {
        selectedSummary = summary;
        selectedAccount = account;

        // Editing the present reading stays off when no configuration is available; otherwise the
        // configuration setting decides.
        boolean editPresentAllowed = false;
        if (configuration != null) {
            editPresentAllowed = configuration.getSettings().getEnterMeterReadingsUpdatePresentAllowed();
        }

        final FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(FragmentTags.Companion.getENTER_METER_READING());
        // An entry form already under this tag is reused as it is, so it keeps the account,
        // summary and edit flag it was created with.
        if (fragment == null) {
            fragment = EnterMeterReadingFragment.createInstance(selectedAccount, summary, editPresentAllowed);
        }
        enterMeterReadingFragment = (EnterMeterReadingFragment) fragment;
        // Replacing rather than adding removes the meter list from the container and leaves only
        // the form. The transaction is not added to the back stack.
        replaceDetailFragment(fm, fragment, FragmentTags.Companion.getENTER_METER_READING());
    }

    private static void replaceDetailFragment(FragmentManager fm, Fragment fragment, String tag) {
        fm.beginTransaction()
                .replace(R.id.root_container, fragment, tag)
                .commit();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The title is set to the meter-selection text on every creation, even when the restored
        // fragment is the entry form.
        setTitle(getString(R.string.bill_pay_title_meter_reading_select_a_meter));
        FragmentManager fm = getSupportFragmentManager();
        // Dialog answers reach the entry form only through this reference, set when a meter is
        // picked and found again by tag after recreation. While it is null, the answers are ignored.
        enterMeterReadingFragment = (EnterMeterReadingFragment) fm.findFragmentByTag(FragmentTags.Companion.getENTER_METER_READING());
    }

    @Override
    public void confirmDialogYesClicked(String confirmationDialogTag) {
        // Each dialog answer is forwarded without its tag, so the form gets the same call
        // whichever dialog raised it.
        if (enterMeterReadingFragment != null) {
            enterMeterReadingFragment.confirmDialogYesClicked();
        }
    }

    @Override
    public void confirmDialogNoClicked(String confirmationDialogTag) {
        if (enterMeterReadingFragment != null) {
            enterMeterReadingFragment.confirmDialogNoClicked();
        }
    }

    @Override
    public void confirmDialogCanceled(String confirmationDialogTag) {
        if (enterMeterReadingFragment != null) {
            enterMeterReadingFragment.confirmDialogCanceled();
        }
    }
}
