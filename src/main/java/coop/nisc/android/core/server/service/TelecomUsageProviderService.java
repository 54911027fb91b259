/*
 * Answers telecom data requests delivered as intents: onHandleIntent matches the intent action to
 * one handler, and the handler reads ids and dates from the intent extras, asks the injected
 * TelecomUsageProvider for data, packs the answer into a Bundle and sends it with a success code
 * to the ResultReceiver carried in the intent. onCreate must run first, because it sets the
 * provider and SharedPreferences fields that the handlers share. Any exception thrown by a handler
 * is caught and sent to the same receiver with an error code chosen by action. An unknown action
 * is logged and shown as a short toast, and no result is sent.
 */
package coop.nisc.android.core.server.service;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.widget.Toast;

import coop.nisc.android.core.R;
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.dependencyinjection.provider.Injector;
import coop.nisc.android.core.intent.ResultCode;
import coop.nisc.android.core.log.impl.Logger;
import coop.nisc.android.core.pojo.service.TelecomService;
import coop.nisc.android.core.pojo.usage.TelecomApplicationUsage;
import coop.nisc.android.core.pojo.usage.TelecomInternetUsage;
import coop.nisc.android.core.pojo.usage.TelecomWirelessUsage;
import coop.nisc.android.core.server.provider.TelecomUsageProvider;
import coop.nisc.android.core.server.response.DataProviderException;

import java.util.ArrayList;

/**
 * As an IntentService, it queues incoming intents and handles them one at a time on a single
 * worker thread, so two handlers never run at once within one instance.
 */
public final class TelecomUsageProviderService extends IntentService {
	/**
	 * Set in onCreate. It is the only data source for every handler.
	 */
	private TelecomUsageProvider telecomUsageProvider;
	/**
	 * Also set in onCreate. It is read only by the services handler, for the stored email.
	 */
	private SharedPreferences sharedPreferences;
	
	public TelecomUsageProviderService() {
		// IntentService uses this name for its worker thread.
		super("TelecomServicesProviderService");
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Both dependencies are resolved once per service instance. onHandleIntent runs only after
		// onCreate, so the handlers find these fields already set.
		Injector injector = SmartHubToothpick.getInjector();
		this.telecomUsageProvider = injector.getInstance(TelecomUsageProvider.class);
		this.sharedPreferences = injector.getInstance(SharedPreferences.class);
	}
	
	@Override
	protected void onHandleIntent(Intent intent) {
		// A null intent is skipped without logging or replying.
		if (intent != null) {
			String action = intent.getAction();
			// The receiver is read before the try block, so the catch block can still reply to it.
			ResultReceiver resultReceiver = intent.getParcelableExtra("coop.nisc.android.core.ResultReceiver");
			
			try {
				// Each constant is compared with constant.equals(action). A null action therefore
				// fails every test and reaches the else branch instead of throwing.
				if ("coop.nisc.android.core.intent.action.ACTION_GET_TELECOM_SERVICES".equals(action)) {
					handleGetServicesAction(resultReceiver);
				} else if ("coop.nisc.android.core.intent.action.ACTION_GET_WIRELESS_USAGE".equals(action)) {
					handleGetWirelessUsageAction(intent, resultReceiver);
				} else if ("coop.nisc.android.core.intent.action.ACTION_GET_INTERNET_USAGE".equals(action)) {
					handleGetInternetUsageAction(intent, resultReceiver);
				} else if ("coop.nisc.android.core.intent.action.ACTION_GET_HOURLY_INTERNET_USAGE".equals(action)) {
					handleGetHourlyInternetUsageAction(intent, resultReceiver);
				} else if ("coop.nisc.android.core.intent.action.ACTION_GET_MONTHLY_INTERNET_USAGE".equals(action)) {
					handleGetMonthlyInternetUsageAction(intent, resultReceiver);
				} else if ("coop.nisc.android.core.intent.action.ACTION_GET_DAILY_INTERNET_USAGE".equals(action)) {
					handleGetDailyInternetUsageAction(intent, resultReceiver);
				} else if ("coop.nisc.android.core.intent.action.ACTION_GET_INTERNET_APPLICATION_USAGE".equals(action)) {
					handleGetInternetApplicationUsageAction(intent, resultReceiver);
				} else {
					// An unknown action gets a log entry and a toast but nothing on the receiver,
					// so a caller waiting for a reply never hears back.
					Logger.e(TelecomUsageProviderService.class, "Invalid request. [intent.getAction() = " + action + "]");
					Toast.makeText(this.getApplicationContext(), "Invalid request", Toast.LENGTH_SHORT).show();
				}
			} catch(Exception e) {
				Logger.e(TelecomUsageProviderService.class, getString(R.string.usage_logger_telecom_accounts_error_message), e);
				// As an example, a failing ACTION_GET_MONTHLY_INTERNET_USAGE request sends
				// INTERNET_MONTHLY_USAGE_ERROR. ACTION_GET_DAILY_INTERNET_USAGE has no branch of
				// its own and lands on the default.
				Bundle bundle = new Bundle();
				// The exception travels under the "Exception" key, so the receiver can read it
				// back with getSerializable.
				bundle.putSerializable("coop.nisc.android.core.Exception", e);
				// Error result code depends on the requested action; anything else falls back to
				// INTERNET_DAILY_USAGE_ERROR
                sendResult(resultReceiver, bundle,
                        "coop.nisc.android.core.intent.action.ACTION_GET_TELECOM_SERVICES".equals(action) ? ResultCode.TELECOM_SERVICES_ERROR
                        : "coop.nisc.android.core.intent.action.ACTION_GET_WIRELESS_USAGE".equals(action) ? ResultCode.WIRELESS_USAGE_ERROR
                        : "coop.nisc.android.core.intent.action.ACTION_GET_INTERNET_USAGE".equals(action) ? ResultCode.INTERNET_USAGE_ERROR
                        : "coop.nisc.android.core.intent.action.ACTION_GET_HOURLY_INTERNET_USAGE".equals(action) ? ResultCode.INTERNET_HOURLY_USAGE_ERROR
                        : "coop.nisc.android.core.intent.action.ACTION_GET_MONTHLY_INTERNET_USAGE".equals(action) ? ResultCode.INTERNET_MONTHLY_USAGE_ERROR
                        : "coop.nisc.android.core.intent.action.ACTION_GET_INTERNET_APPLICATION_USAGE".equals(action)
                        ? ResultCode.INTERNET_APPLICATION_USAGE_ERROR : ResultCode.INTERNET_DAILY_USAGE_ERROR);
			}			
		}
	}
	
	private void handleGetServicesAction(ResultReceiver resultReceiver) throws DataProviderException {
		// When nothing is stored under "email", the value is null, and that null is passed
		// straight to getServices.
		String email = sharedPreferences.getString("email", null);
		ArrayList<TelecomService> telecomServices = this.telecomUsageProvider.getServices(email);
		Logger.d(getClass(), "sending accounts back to result receiver");
		Bundle bundle = new Bundle();
		// The provider's ArrayList result fits putParcelableArrayList directly, with no copy into
		// another list type.
		bundle.putParcelableArrayList("coop.nisc.android.core.telecomServices", telecomServices);
        sendResult(resultReceiver, bundle, ResultCode.TELECOM_SERVICES_RESULT);
	}
	
	private void handleGetWirelessUsageAction(Intent intent, ResultReceiver resultReceiver) throws DataProviderException {
		// A missing extra defaults to -1 and reaches the provider unchanged, because no range
		// check is made here. For example, an intent without an agreement extra asks for agreement
		// -1.
		long agreement = intent.getLongExtra("coop.nisc.android.core.agreement", -1);
		long accountId = intent.getLongExtra("coop.nisc.android.core.Account", -1);
		TelecomWirelessUsage wirelessUsage;
		wirelessUsage = this.telecomUsageProvider.getWirelessUsage(accountId, agreement);
		
		Logger.d(getClass(), "sending wireless usage back to result receiver");
		Bundle bundle = new Bundle();
		// The wireless result carries only the usage object and does not echo the agreement or
		// account id.
		bundle.putParcelable("coop.nisc.android.core.wirelessUsage", wirelessUsage);
        sendResult(resultReceiver, bundle, ResultCode.WIRELESS_USAGE_RESULT);
	}
	
	private void handleGetInternetUsageAction(Intent intent, ResultReceiver resultReceiver) throws DataProviderException {
		long agreement = intent.getLongExtra("coop.nisc.android.core.agreement", -1);
		long accountId = intent.getLongExtra("coop.nisc.android.core.Account", -1);
		long startDate = intent.getLongExtra("coop.nisc.android.core.startDate", -1);
		TelecomInternetUsage internetUsage;
		internetUsage = this.telecomUsageProvider.getInternetUsage(accountId, agreement, startDate);
		
		Logger.d(getClass(), "sending internet usage back to result receiver");
		Bundle bundle = new Bundle();
		bundle.putParcelable("coop.nisc.android.core.internetUsage", internetUsage);
		// Agreement and account id are echoed back, so a receiver that issued several requests can
		// match this result to its request.
		bundle.putLong("coop.nisc.android.core.agreement", agreement);
		bundle.putLong("coop.nisc.android.core.Account", accountId);
        sendResult(resultReceiver, bundle, ResultCode.INTERNET_USAGE_RESULT);
	}
	
	/**
	 * This fetches the same data as the general internet usage action and differs only in the
	 * success code, INTERNET_DAILY_USAGE_RESULT rather than INTERNET_USAGE_RESULT.
	 */
	private void handleGetDailyInternetUsageAction(Intent intent, ResultReceiver resultReceiver) throws DataProviderException {
		long agreement = intent.getLongExtra("coop.nisc.android.core.agreement", -1);
		long accountId = intent.getLongExtra("coop.nisc.android.core.Account", -1);
		long startDate = intent.getLongExtra("coop.nisc.android.core.startDate", -1);
		TelecomInternetUsage internetUsage;
		internetUsage = this.telecomUsageProvider.getInternetUsage(accountId, agreement, startDate);
		
		Logger.d(getClass(), "sending internet usage back to result receiver");
		Bundle bundle = new Bundle();
		bundle.putParcelable("coop.nisc.android.core.internetUsage", internetUsage);
		bundle.putLong("coop.nisc.android.core.agreement", agreement);
		bundle.putLong("coop.nisc.android.core.Account", accountId);
        sendResult(resultReceiver, bundle, ResultCode.INTERNET_DAILY_USAGE_RESULT);
	}
	
	private void handleGetHourlyInternetUsageAction(Intent intent, ResultReceiver resultReceiver) throws DataProviderException {
		long agreement = intent.getLongExtra("coop.nisc.android.core.agreement", -1);
		long accountId = intent.getLongExtra("coop.nisc.android.core.Account", -1);
		long startDate = intent.getLongExtra("coop.nisc.android.core.startDate", -1);
		// Hourly and monthly requests take an end date as well as a start date. Either one
		// defaults to -1 when absent.
		long endDate = intent.getLongExtra("coop.nisc.android.core.endDate", -1);
		TelecomInternetUsage internetUsage;
		internetUsage = this.telecomUsageProvider.getHourlyInternetUsage(accountId, agreement, startDate, endDate);
		
		Logger.d(getClass(), "sending internet usage back to result receiver");
		Bundle bundle = new Bundle();
		bundle.putParcelable("coop.nisc.android.core.internetUsage", internetUsage);
		// Unlike the general and daily actions, only the agreement is echoed here, not the account
		// id.
		bundle.putLong("coop.nisc.android.core.agreement", agreement);
        sendResult(resultReceiver, bundle, ResultCode.INTERNET_HOURLY_USAGE_RESULT);
	}
	
	private void handleGetMonthlyInternetUsageAction(Intent intent, ResultReceiver resultReceiver) throws DataProviderException {
		long agreement = intent.getLongExtra("coop.nisc.android.core.agreement", -1);
		long accountId = intent.getLongExtra("coop.nisc.android.core.Account", -1);
		long startDate = intent.getLongExtra("coop.nisc.android.core.startDate", -1);
		long endDate = intent.getLongExtra("coop.nisc.android.core.endDate", -1);
		TelecomInternetUsage internetUsage;
		internetUsage = this.telecomUsageProvider.getMonthlyInternetUsage(accountId, agreement, startDate, endDate);
		
		Logger.d(getClass(), "sending internet usage back to result receiver");
		Bundle bundle = new Bundle();
		bundle.putParcelable("coop.nisc.android.core.internetUsage", internetUsage);
		// As with hourly usage, only the agreement goes back, so the receiver cannot tell accounts
		// apart from this bundle alone.
		bundle.putLong("coop.nisc.android.core.agreement", agreement);
        sendResult(resultReceiver, bundle, ResultCode.INTERNET_MONTHLY_USAGE_RESULT);
	}
	
	private void handleGetInternetApplicationUsageAction(Intent intent, ResultReceiver resultReceiver) throws DataProviderException {
		// No start date is read here. Application usage is fetched by account and agreement only.
		long agreement = intent.getLongExtra("coop.nisc.android.core.agreement", -1);
		long accountId = intent.getLongExtra("coop.nisc.android.core.Account", -1);
		TelecomApplicationUsage applicationUsage;
		applicationUsage = this.telecomUsageProvider.getInternetApplicationUsage(accountId, agreement);
		
		Logger.d(getClass(), "sending internet application usage back to result receiver");
		Bundle bundle = new Bundle();
		bundle.putParcelable("coop.nisc.android.core.internetApplicationUsage", applicationUsage);
		// The agreement is echoed alongside the usage, under the same key the other internet
		// handlers use.
		bundle.putLong("coop.nisc.android.core.agreement", agreement);
        sendResult(resultReceiver, bundle, ResultCode.INTERNET_APPLICATION_USAGE_RESULT);
	}
	
	/**
	 * Shared by every handler and by the catch block. It forwards the code and bundle unchanged
	 * through ResultReceiver.send, which delivers them to the receiver's onReceiveResult.
	 */
	private static void sendResult(ResultReceiver rr, Bundle bundle, int code){
        rr.send(code, bundle);
	}
}
