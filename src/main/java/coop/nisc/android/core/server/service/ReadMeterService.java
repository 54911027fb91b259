/*
 * Takes its ReadMeterProvider from the app injector in onCreate, then handles each queued intent
 * in turn. For each one it checks the action, passes the summary extra to the provider, and sends
 * back either the response or the caught exception in a Bundle. An intent with any other action is
 * only logged, so its ResultReceiver hears nothing.
 */
package coop.nisc.android.core.server.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.intent.IntentExtra;
import coop.nisc.android.core.intent.ResultCode;
import coop.nisc.android.core.log.impl.Logger;
import coop.nisc.android.core.pojo.reading.ConsumerReadMeterResponse;
import coop.nisc.android.core.pojo.reading.ConsumerReadMeterSummary;
import coop.nisc.android.core.server.provider.ReadMeterProvider;

/**
 * Submits meter readings on the IntentService worker thread and answers through the ResultReceiver
 * passed in the intent: READ_METER_RESULTS with the server's response, or READ_METER_ERROR with
 * the exception.
 */
public final class ReadMeterService extends IntentService {
    public static final String ACTION_SUBMIT_READ_METERS = "coop.nisc.android.core.intent.action.ACTION_SUBMIT_READ_METERS";

    private ReadMeterProvider readMeterProvider;

    public ReadMeterService() {
        super("ReadMeterService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Looked up once per service instance, before any intent is handled, so onHandleIntent can
        // use it directly.
        readMeterProvider = SmartHubToothpick.getInjector().getInstance(ReadMeterProvider.class);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        ResultReceiver resultReceiver = intent.getParcelableExtra(IntentExtra.RESULT_RECEIVER);
        if (!ACTION_SUBMIT_READ_METERS.equals(intent.getAction())) {
            Logger.e(ReadMeterService.class, "Invalid request. [intent.getAction() = " + intent.getAction() + "]");
            return;
        }
        Bundle bundle = new Bundle();
        // Catching Exception, not only DataProviderException, means a runtime failure during
        // submission also becomes a READ_METER_ERROR reply instead of propagating out of
        // onHandleIntent.
        try {
            ConsumerReadMeterSummary summary = intent.getParcelableExtra(IntentExtra.CONSUMER_READ_METER_DATA);
            ConsumerReadMeterResponse response = readMeterProvider.submitConsumerReadMeter(summary);
            bundle.putParcelable(IntentExtra.CONSUMER_READ_METER_RESPONSE, response);
            resultReceiver.send(ResultCode.READ_METER_RESULTS, bundle);
        } catch (Exception e) {
            Logger.e(ReadMeterService.class, "The meter reading could not be submitted.", e);
            // Throwable is Serializable, so the exception itself travels in the Bundle for the
            // receiver to inspect.
            bundle.putSerializable(IntentExtra.EXCEPTION, e);
            resultReceiver.send(ResultCode.READ_METER_ERROR, bundle);
        }
    }
}
