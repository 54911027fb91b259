/*
 * Fetches the member's consumer meter-read summaries and submits one summary, both on the
 * /consumerReadMeters path: a GET lists them and a POST submits one. Each method wraps its
 * RestClient call in the same two catch clauses. Server refusals pass through unchanged, and any
 * other exception is wrapped as a connection failure.
 */
package coop.nisc.android.core.server.provider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import coop.nisc.android.core.pojo.reading.ConsumerReadMeterResponse;
import coop.nisc.android.core.pojo.reading.ConsumerReadMeterSummary;
import coop.nisc.android.core.server.GsonResponseHandler;
import coop.nisc.android.core.server.RestClient;
import coop.nisc.android.core.server.response.DataProviderException;

import java.util.ArrayList;

/**
 * ReadMeterProvider over the co-op server's REST calls. A failure to reach the server becomes a
 * DataProviderException like the server's own refusals.
 */
public class ServerReadMeterProvider implements ReadMeterProvider {
    private final RestClient restClient;
    private final Gson gson;

    public ServerReadMeterProvider(RestClient restClient, Gson gson) {
        this.restClient = restClient;
        this.gson = gson;
    }

    @Override
    public ArrayList<ConsumerReadMeterSummary> getConsumerReadMeterSummaries() throws DataProviderException {
        try {
            // The TypeToken carries the ArrayList element type to Gson so the items come back as
            // ConsumerReadMeterSummary objects.
            return restClient.get("/consumerReadMeters", new GsonResponseHandler<ArrayList<ConsumerReadMeterSummary>>(gson, new TypeToken<ArrayList<ConsumerReadMeterSummary>>() {}.getType()));
        } catch (DataProviderException e) {
            throw e;
        } catch (Exception e) {
            throw new DataProviderException("There is no internet connection.", e);
        }
    }

    @Override
    public ConsumerReadMeterResponse submitConsumerReadMeter(ConsumerReadMeterSummary summary) throws DataProviderException {
        try {
            // The reply is read as a ConsumerReadMeterResponse, not as the summary that was
            // posted.
            return restClient.post("/consumerReadMeters", summary, new GsonResponseHandler<ConsumerReadMeterResponse>(gson, ConsumerReadMeterResponse.class));
        } catch (DataProviderException e) {
            throw e;
        } catch (Exception e) {
            throw new DataProviderException("There is no internet connection.", e);
        }
    }
}
