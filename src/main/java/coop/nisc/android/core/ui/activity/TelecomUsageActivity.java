/*
 * Asks TelecomUsageProviderService for the member's telecom services and shows them in a list
 * fragment. For a service chosen through showService, it swaps in the wireless or internet usage
 * fragment. The progress view shows from each request until a result arrives, and errors go to
 * maybeHandleException before any dialog. The request is sent only when the details container is
 * empty, so a recreated activity that has restored its fragment does not ask again.
 */
package coop.nisc.android.core.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import androidx.fragment.app.Fragment;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.ActivityTelecomUsageBinding;
import coop.nisc.android.core.intent.IntentExtra;
import coop.nisc.android.core.intent.ResultCode;
import coop.nisc.android.core.pojo.service.TelecomService;
import coop.nisc.android.core.server.service.TelecomUsageProviderService;
import coop.nisc.android.core.ui.fragment.MessageDialogFragment;
import coop.nisc.android.core.ui.fragment.TelecomInternetUsageFragment;
import coop.nisc.android.core.ui.fragment.TelecomServicesFragment;
import coop.nisc.android.core.ui.fragment.TelecomWirelessUsageFragment;

import java.util.ArrayList;

/**
 * The member's telecom services, fetched through TelecomUsageProviderService, and the usage of the
 * one chosen: wireless usage by line, or internet usage.
 */
public class TelecomUsageActivity extends BaseActivity {
    /**
     * Action set on the services request that onCreate sends.
     */
    public static final String ACTION_GET_TELECOM_SERVICES = "coop.nisc.android.core.intent.action.ACTION_GET_TELECOM_SERVICES";

    private ActivityTelecomUsageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        binding = ActivityTelecomUsageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportFragmentManager().findFragmentById(R.id.usage_details_container) == null) {
            // The receiver's handler uses the main looper, so onServicesResult runs on the UI
            // thread, where fragments and views can be changed.
            startTelecomUsageService(new Intent().setAction(ACTION_GET_TELECOM_SERVICES), new ResultReceiver(new Handler(Looper.getMainLooper())) {
                @Override
                protected void onReceiveResult(int resultCode, Bundle resultData) {
                    onServicesResult(resultCode, resultData);
                }
            });
        }
    }

    /**
     * Starts the service on the request, which answers the receiver, and shows the progress
     * indicator until the answer is shown.
     */
    public void startTelecomUsageService(Intent request, ResultReceiver receiver) {
        showProgressIndicator();
        // The caller's intent is pointed at the provider service and carries the receiver, so a
        // caller supplies only the action and extras.
        startService(request.setClass(this, TelecomUsageProviderService.class).putExtra(IntentExtra.RESULT_RECEIVER, receiver));
    }

    public void showProgressIndicator() {
        binding.usageProgressSwitcher.showProgressView();
    }

    public void hideProgressIndicator() {
        binding.usageProgressSwitcher.showContentView();
    }

    /**
     * Says why a request failed; a refused session ends it instead.
     */
    public void showError(Bundle resultData) {
        hideProgressIndicator();
        // A missing exception still gets a dialog, with the generic telecom accounts message. A
        // present exception shows its own message unless maybeHandleException took it.
        Exception exception = (Exception) resultData.getSerializable(IntentExtra.EXCEPTION);
        if (exception == null || !maybeHandleException(exception)) {
            showMessageDialog(getString(R.string.telecom_usage_error_title),
                    exception == null ? getString(R.string.usage_logger_telecom_accounts_error_message) : exception.getMessage(),
                    false, MessageDialogFragment.TAG);
        }
    }

    /**
     * Shows the usage of the service in place of the list; back returns to the list.
     */
    public void showService(TelecomService service) {
        // Any service type other than WIRELESS, including null, gets the internet usage fragment.
        Fragment usage = TelecomService.WIRELESS.equals(service.getServiceType())
                ? TelecomWirelessUsageFragment.newInstance(service)
                : TelecomInternetUsageFragment.newInstance(service);
        // Added to the back stack, so back restores the services list instead of leaving the
        // screen.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.usage_details_container, usage)
                .addToBackStack(null)
                .commit();
    }

    private void onServicesResult(int resultCode, Bundle resultData) {
        // The result can arrive after the user has left, so fragment work on a finishing or
        // destroyed activity is skipped.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Any result code other than TELECOM_SERVICES_RESULT counts as a failure, and its bundle
        // is read for an exception.
        if (resultCode != ResultCode.TELECOM_SERVICES_RESULT) {
            showError(resultData);
            return;
        }
        hideProgressIndicator();
        ArrayList<TelecomService> services = resultData.getParcelableArrayList(IntentExtra.TELECOM_SERVICES);
        // A null or empty list shows the no-services dialog instead of an empty list.
        if (services == null || services.isEmpty()) {
            showMessageDialog(getString(R.string.telecom_usage_error_title), getString(R.string.telecom_usage_no_services), true, MessageDialogFragment.TAG);
            return;
        }
        // State loss is allowed because the result may arrive after the state was saved, when a
        // plain commit would throw.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.usage_details_container, TelecomServicesFragment.newInstance(services))
                .commitAllowingStateLoss();
    }
}
