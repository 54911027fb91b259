/*
 * Declares the data operations on the accounts table: clearing it, inserting or replacing one
 * Account, reading every row, updating one account number's bank draft timestamp or printed-bill
 * flag, switching that flag off on every row, and reading provider fields.
 */
package coop.nisc.android.core.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.account.AccountProviderDescription;

import java.util.List;

/**
 * Room DAO for the member's stored accounts.
 */
@Dao
public interface AccountDAO {

    @Query("DELETE FROM accounts")
    void clear();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAccount(Account account);

    @Query("SELECT * FROM accounts")
    List<Account> getAllAccounts();

    @Query("UPDATE accounts SET bank_draft_timestamp = :timestamp WHERE account_number = :acctNbr")
    void updateBankDraftDate(long timestamp, Long acctNbr);

    @Query("UPDATE accounts SET printed_bill_on = :printedBillOn WHERE account_number = :acctNbr")
    void updatePrintedBillsOn(boolean printedBillOn, Long acctNbr);

    @Query("UPDATE accounts SET printed_bill_on = 0")
    void turnPrintedBillsOffForEveryAccount();

    /**
     * IFNULL turns a NULL provider or description into an empty string, so each returned field is
     * '' rather than null when the column is empty.
     */
    @Query("SELECT IFNULL(provider, '') AS provider, IFNULL(provider_description, '') AS provider_description FROM accounts WHERE account_number = :acctNbr")
    List<AccountProviderDescription> getProviderDescriptions(Long acctNbr);
}
