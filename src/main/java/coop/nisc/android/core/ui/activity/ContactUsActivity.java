/*
 * Hosts the contact-us fragment in the single-pane frame and stacks further panes over it. While
 * started, it listens on the event bus for a completed outage contact form. That event runs the
 * outage report on an IO thread behind the progress dialog. Success flags the provider preferences
 * to refresh outages, pops the top pane and shows the reference number; failure shows the error
 * message. Pending reports are disposed with the screen.
 */
package coop.nisc.android.core.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import coop.nisc.android.core.R;
import coop.nisc.android.core.event.servicestatus.OutageContactSettingsCompletedEvent;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.server.provider.ConvergedContactUsProvider;
import coop.nisc.android.core.ui.fragment.ContactUsFragment;
import coop.nisc.android.core.ui.fragment.MessageDialogFragment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Contact us: the co-op's contact options, each leading to its own pane (a form, a message, an
 * outage report, the outage and service-request lists). An outage report is sent once its contact
 * settings are completed.
 */
public class ContactUsActivity extends BaseSinglePaneActivity {
    public static final String ALL_ACCOUNTS_INACTIVE = "allAccountsInactive";

    private final CompositeDisposable sends = new CompositeDisposable();

    @Override
    protected Fragment onCreatePane() {
        // The ALL_ACCOUNTS_INACTIVE extra, false when absent, is passed to the first pane.
        return ContactUsFragment.newInstance(getIntent().getBooleanExtra(ALL_ACCOUNTS_INACTIVE, false));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so BaseSinglePaneActivity's onTitleChanged finds the binding
        // and copies the title into the toolbar.
        setTitle(R.string.contact_us_title);
    }

    /**
     * Shows the pane over the current one; back returns to it.
     */
    public void showPane(Fragment fragment) {
        // Replaces whatever is in root_container, the container the first pane was added to;
        // addToBackStack(null) lets back or popBackStack restore the previous pane.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.root_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so an event posted while the screen is
        // stopped is not received here.
        getInjector().getInstance(Bus.class).register(this);
    }

    @Override
    protected void onStop() {
        getInjector().getInstance(Bus.class).unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        sends.dispose();
        super.onDestroy();
    }

    /**
     * Sends the outage report; once it is taken the home screen's outages are refreshed.
     */
    @Subscribe
    public void onOutageContactSettingsCompleted(OutageContactSettingsCompletedEvent event) {
        String account = String.valueOf(event.getAccount().getSummary().getId().getAcctNbr());
        String location = event.getLocation().getServiceLocationId().getServiceLocation();
        showLoading();
        sends.add(Single.fromCallable(() -> getInjector().getInstance(ConvergedContactUsProvider.class).reportOutage(account, location, event.getOneTimeCallBackNumber()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(referenceNumber -> {
                    hideLoading();
                    // The key is written as a literal, so whatever reads the outage refresh flag
                    // must use the same string.
                    getInjector().getInstance(PreferenceManager.class).getProviderPreferences().edit().putBoolean("refreshOutages", true).apply();
                    // Pops the pane last pushed onto the back stack before the confirmation is
                    // shown.
                    getSupportFragmentManager().popBackStack();
                    showMessageDialog(getString(R.string.contact_us_title), getString(R.string.contact_us_outage_reported, referenceNumber), false, MessageDialogFragment.TAG);
                }, error -> {
                    hideLoading();
                    showMessageDialog(getString(R.string.contact_us_title), error.getMessage(), false, MessageDialogFragment.TAG);
                }));
    }
}
