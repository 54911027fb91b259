/*
 * Declares the server lookups for miscellaneous receivables, customers by email and invoices by
 * account id, each reporting failure as a DataProviderException.
 */
package coop.nisc.android.core.server.provider;

import coop.nisc.android.core.pojo.miscellaneousreceivable.Customer;
import coop.nisc.android.core.pojo.miscellaneousreceivable.Invoice;
import coop.nisc.android.core.server.response.DataProviderException;

import java.util.List;

/**
 * Server calls for a member's miscellaneous-receivable customers and their invoices.
 */
public interface MiscellaneousReceivableProvider {
    List<Customer> getCustomers(String email) throws DataProviderException;

    List<Invoice> getInvoices(String accountId) throws DataProviderException;
}
