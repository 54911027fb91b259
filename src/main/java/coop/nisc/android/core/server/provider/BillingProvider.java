package coop.nisc.android.core.server.provider;

import coop.nisc.android.core.pojo.account.AccountId;
import coop.nisc.android.core.pojo.bill.BillingHistoryOverview;
import coop.nisc.android.core.server.response.DataProviderException;

import java.io.File;
import java.util.List;

/**
 * Server calls for an account's past bills and their PDFs.
 */
public interface BillingProvider {
    List<BillingHistoryOverview> getBillingHistory(AccountId accountId) throws DataProviderException;

    /**
     * Downloads the bill at pdfBillUrl into the destination file and returns it.
     */
    File downloadBill(String pdfBillUrl, File destination) throws DataProviderException;
}
