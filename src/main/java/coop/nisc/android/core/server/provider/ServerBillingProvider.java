/*
 * Implements BillingProvider with a get helper that takes any ResponseHandler. The billing history
 * is decoded by Gson into a list, while a bill PDF is streamed from the response straight into a
 * file. The helper rethrows DataProviderException as is, so the handler's own not-available error
 * reaches the caller unchanged.
 */
package coop.nisc.android.core.server.provider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import coop.nisc.android.core.pojo.account.AccountId;
import coop.nisc.android.core.pojo.bill.BillingHistoryOverview;
import coop.nisc.android.core.server.GsonResponseHandler;
import coop.nisc.android.core.server.ResponseHandler;
import coop.nisc.android.core.server.RestClient;
import coop.nisc.android.core.server.response.DataProviderException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * BillingProvider over the co-op server's REST calls. A failure to reach the server becomes a
 * DataProviderException like the server's own refusals.
 */
public class ServerBillingProvider implements BillingProvider {
    private final RestClient restClient;
    private final Gson gson;

    public ServerBillingProvider(RestClient restClient, Gson gson) {
        this.restClient = restClient;
        this.gson = gson;
    }

    @Override
    public List<BillingHistoryOverview> getBillingHistory(AccountId accountId) throws DataProviderException {
        // Customer and account numbers are appended to the query without encoding.
        return get("/billingHistory?custNbr=" + accountId.getCustNbr() + "&acctNbr=" + accountId.getAcctNbr(),
                new GsonResponseHandler<List<BillingHistoryOverview>>(gson, new TypeToken<List<BillingHistoryOverview>>() {}.getType()));
    }

    @Override
    public File downloadBill(String pdfBillUrl, final File destination) throws DataProviderException {
        // Creates any missing parent folders first so FileOutputStream can open the destination.
        destination.getParentFile().mkdirs();
        return get(pdfBillUrl, new ResponseHandler<File>() {
            @Override
            public File onSuccess(InputStream inputStream) throws Exception {
                try (OutputStream out = new FileOutputStream(destination)) {
                    byte[] buffer = new byte[4096];
                    // Copies in 4096-byte chunks until read returns -1; a 10000-byte bill is
                    // written as 4096, 4096 and 1808 bytes. The file stream closes even when a
                    // write fails.
                    for (int count; (count = inputStream.read(buffer)) > 0; ) {
                        out.write(buffer, 0, count);
                    }
                }
                return destination;
            }

            @Override
            public File onEmptyResponse() throws Exception {
                // An empty answer means there is no bill, reported with code 404.
                throw new DataProviderException("The bill is not available.", 404);
            }
        });
    }

    private <T> T get(String path, ResponseHandler<T> handler) throws DataProviderException {
        try {
            return restClient.get(path, handler);
        } catch (DataProviderException e) {
            throw e;
        } catch (Exception e) {
            throw new DataProviderException("There is no internet connection.", e);
        }
    }
}
