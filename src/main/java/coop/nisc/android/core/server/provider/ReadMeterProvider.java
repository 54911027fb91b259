package coop.nisc.android.core.server.provider;

import coop.nisc.android.core.pojo.reading.ConsumerReadMeterResponse;
import coop.nisc.android.core.pojo.reading.ConsumerReadMeterSummary;
import coop.nisc.android.core.server.response.DataProviderException;

import java.util.ArrayList;

/**
 * Server calls for the meters whose readings the signed-in member enters.
 */
public interface ReadMeterProvider {
    /**
     * The member's meter registers that take readings.
     */
    ArrayList<ConsumerReadMeterSummary> getConsumerReadMeterSummaries() throws DataProviderException;

    /**
     * Sends the summary's unprocessed reading and date.
     */
    ConsumerReadMeterResponse submitConsumerReadMeter(ConsumerReadMeterSummary summary) throws DataProviderException;
}
