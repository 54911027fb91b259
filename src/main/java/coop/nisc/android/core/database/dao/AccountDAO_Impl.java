/*
 * Carries out each AccountDAO operation as SQLite work on the accounts table, through the
 * RoomDatabase given to the constructor. The constructor builds one insertion adapter and four
 * shared statements once. Each write method acquires its statement, binds arguments, runs it
 * inside a transaction and releases it. The two reads take a pooled query, walk a cursor into new
 * objects, and close both in a finally block. Account values pass through getSummary() and
 * getSummary().getId(), and three converter fields map the system of record, the printed-bill
 * boolean and the total due to and from their column forms.
 */
package coop.nisc.android.core.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import coop.nisc.android.core.database.type_converter.BigDecimalStringTypeConverter;
import coop.nisc.android.core.database.type_converter.BooleanIntTypeConverter;
import coop.nisc.android.core.database.type_converter.SystemOfRecordStringTypeConverter;
import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.account.AccountProviderDescription;
import coop.nisc.android.core.pojo.industry.SystemOfRecord;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements AccountDAO in the form Room 2.6 generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDAO_Impl implements AccountDAO {
  // The converters are held per DAO instance and used both ways: the from-methods when binding an
  // Account, the to-methods when reading rows back.
  private final SystemOfRecordStringTypeConverter __systemOfRecordStringTypeConverter = new SystemOfRecordStringTypeConverter();

  private final BooleanIntTypeConverter __booleanIntTypeConverter = new BooleanIntTypeConverter();

  private final BigDecimalStringTypeConverter __bigDecimalStringTypeConverter = new BigDecimalStringTypeConverter();

  private final RoomDatabase __db;

  // Writes one Account per insert call, using the INSERT OR REPLACE statement and the bind method
  // set up in the constructor.
  private final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

  // Each shared statement compiles its fixed SQL once and is reused across calls. Every acquire
  // must be paired with a release, and each method here does that in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBankDraftDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePrintedBillsOn;

  private final SharedSQLiteStatement __preparedStmtOfTurnPrintedBillsOffForEveryAccount;

  public AccountDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing row on a key or unique constraint
        // replaces that row instead of failing. The eleven column names fix the placeholder
        // positions that bind fills.
        return "INSERT OR REPLACE INTO `accounts` (`account_number`,`cust_nbr`,`provider`,`system_of_record`,`enterprise_id`,`company_id`,`service`,`bank_draft_timestamp`,`printed_bill_on`,`total_amt_due`,`provider_description`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        if (value.getSummary().getId().getAcctNbr() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSummary().getId().getAcctNbr());
        }
        if (value.getSummary().getId().getCustNbr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSummary().getId().getCustNbr());
        }
        if (value.getSummary().getId().getProvider() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSummary().getId().getProvider());
        }
        // The system of record is converted to a string first, and the null check is made on that
        // result, so a null from the converter becomes NULL in column 4.
        final String _tmpSystemOfRecord = __systemOfRecordStringTypeConverter.fromSystemOfRecord(value.getSummary().getId().getSystemOfRecord());
        if (_tmpSystemOfRecord == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpSystemOfRecord);
        }
        if (value.getSummary().getId().getEnterpriseId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSummary().getId().getEnterpriseId());
        }
        if (value.getSummary().getId().getCompanyId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSummary().getId().getCompanyId());
        }
        if (value.getSummary().getService() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSummary().getService());
        }
        // The timestamp and printed-bill flag have no null branch. The flag is turned into an int
        // by the boolean converter before it is bound.
        stmt.bindLong(8, value.getSummary().getBankDraftTimestamp());
        stmt.bindLong(9, __booleanIntTypeConverter.fromBoolean(value.getSummary().isPrintedBillOn()));
        // The total due is bound as the String the converter returns for the BigDecimal.
        // getAllAccounts reads it back through toBigDecimal.
        final String _tmpTotalAmtDue = __bigDecimalStringTypeConverter.fromBigDecimal(value.getSummary().getTotalAmtDue());
        if (_tmpTotalAmtDue == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpTotalAmtDue);
        }
        if (value.getSummary().getProviderDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSummary().getProviderDescription());
        }
      }
    };
    // A DELETE with no WHERE clause removes every row, and there are no arguments to bind.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM accounts";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBankDraftDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new timestamp and placeholder 2 is the account number, matching the
        // bind order in updateBankDraftDate.
        final String _query = "UPDATE accounts SET bank_draft_timestamp = ? WHERE account_number = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePrintedBillsOn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE accounts SET printed_bill_on = ? WHERE account_number = ?";
        return _query;
      }
    };
    this.__preparedStmtOfTurnPrintedBillsOffForEveryAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE accounts SET printed_bill_on = 0";
        return _query;
      }
    };
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      // The delete runs in its own transaction. If executeUpdateDelete throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back, leaving the table
      // unchanged. The outer finally returns the statement either way.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void insertAccount(final Account account) {
    __db.assertNotSuspendingTransaction();
    // The adapter's insert binds the Account through bind above. If it throws,
    // setTransactionSuccessful is skipped, so nothing is committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccount.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Account> getAllAccounts() {
    final String _sql = "SELECT * FROM accounts";
    // The query has zero bound arguments. The pooled query object is released in the finally block
    // below, together with closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Because the query uses SELECT *, column positions are looked up by name.
      // getColumnIndexOrThrow throws if any of the eleven columns is missing.
      final int _cursorIndexOfAcctNbr = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
      final int _cursorIndexOfCustNbr = CursorUtil.getColumnIndexOrThrow(_cursor, "cust_nbr");
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      final int _cursorIndexOfSystemOfRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "system_of_record");
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_id");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfBankDraftTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_draft_timestamp");
      final int _cursorIndexOfPrintedBillOn = CursorUtil.getColumnIndexOrThrow(_cursor, "printed_bill_on");
      final int _cursorIndexOfTotalAmtDue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amt_due");
      final int _cursorIndexOfProviderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_description");
      // The list is sized from the row count, so an empty table yields an empty list, never null.
      final List<Account> _result = new ArrayList<Account>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Account _item;
        // Each row gets a new Account whose nested summary and id are filled through their
        // setters. Every nullable column is checked with isNull first, so a stored NULL reaches
        // the Account as null.
        _item = new Account();
        final Long _tmpAcctNbr;
        if (_cursor.isNull(_cursorIndexOfAcctNbr)) {
          _tmpAcctNbr = null;
        } else {
          _tmpAcctNbr = _cursor.getLong(_cursorIndexOfAcctNbr);
        }
        _item.getSummary().getId().setAcctNbr(_tmpAcctNbr);
        final Long _tmpCustNbr;
        if (_cursor.isNull(_cursorIndexOfCustNbr)) {
          _tmpCustNbr = null;
        } else {
          _tmpCustNbr = _cursor.getLong(_cursorIndexOfCustNbr);
        }
        _item.getSummary().getId().setCustNbr(_tmpCustNbr);
        final String _tmpProvider;
        if (_cursor.isNull(_cursorIndexOfProvider)) {
          _tmpProvider = null;
        } else {
          _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
        }
        _item.getSummary().getId().setProvider(_tmpProvider);
        final String _tmpSystemOfRecord;
        if (_cursor.isNull(_cursorIndexOfSystemOfRecord)) {
          _tmpSystemOfRecord = null;
        } else {
          _tmpSystemOfRecord = _cursor.getString(_cursorIndexOfSystemOfRecord);
        }
        _item.getSummary().getId().setSystemOfRecord(__systemOfRecordStringTypeConverter.toSystemOfRecord(_tmpSystemOfRecord));
        final String _tmpEnterpriseId;
        if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
          _tmpEnterpriseId = null;
        } else {
          _tmpEnterpriseId = _cursor.getString(_cursorIndexOfEnterpriseId);
        }
        _item.getSummary().getId().setEnterpriseId(_tmpEnterpriseId);
        final String _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        }
        _item.getSummary().getId().setCompanyId(_tmpCompanyId);
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        _item.getSummary().setService(_tmpService);
        // bank_draft_timestamp is read with getLong and printed_bill_on with getInt, with no
        // isNull check, so these two fields always receive a primitive value. The int then goes
        // through toBoolean.
        _item.getSummary().setBankDraftTimestamp(_cursor.getLong(_cursorIndexOfBankDraftTimestamp));
        _item.getSummary().setPrintedBillOn(__booleanIntTypeConverter.toBoolean(_cursor.getInt(_cursorIndexOfPrintedBillOn)));
        final String _tmpTotalAmtDue;
        if (_cursor.isNull(_cursorIndexOfTotalAmtDue)) {
          _tmpTotalAmtDue = null;
        } else {
          _tmpTotalAmtDue = _cursor.getString(_cursorIndexOfTotalAmtDue);
        }
        _item.getSummary().setTotalAmtDue(__bigDecimalStringTypeConverter.toBigDecimal(_tmpTotalAmtDue));
        final String _tmpProviderDescription;
        if (_cursor.isNull(_cursorIndexOfProviderDescription)) {
          _tmpProviderDescription = null;
        } else {
          _tmpProviderDescription = _cursor.getString(_cursorIndexOfProviderDescription);
        }
        _item.getSummary().setProviderDescription(_tmpProviderDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateBankDraftDate(final long timestamp, final Long acctNbr) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBankDraftDate.acquire();
    int _argIndex = 1;
    // Example: updateBankDraftDate(t, 42L) binds t to ?1 and 42 to ?2 and changes only rows whose
    // account_number is 42. A null acctNbr binds NULL, and because account_number = NULL is never
    // true in SQL, no row changes.
    _stmt.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    if (acctNbr == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, acctNbr);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateBankDraftDate.release(_stmt);
    }
  }

  @Override
  public void updatePrintedBillsOn(final boolean printedBillOn, final Long acctNbr) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrintedBillsOn.acquire();
    int _argIndex = 1;
    // The flag is bound directly as 1 for true and 0 for false, not through the boolean converter
    // used by insert. 0 is also the value turnPrintedBillsOffForEveryAccount writes.
    _stmt.bindLong(_argIndex, printedBillOn ? 1 : 0);
    _argIndex = 2;
    if (acctNbr == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, acctNbr);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePrintedBillsOn.release(_stmt);
    }
  }

  @Override
  public void turnPrintedBillsOffForEveryAccount() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfTurnPrintedBillsOffForEveryAccount.acquire();
    try {
      __db.beginTransaction();
      try {
        // With no WHERE clause, every row's printed_bill_on becomes 0 in a single transaction. On
        // an empty table this changes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfTurnPrintedBillsOffForEveryAccount.release(_stmt);
    }
  }

  @Override
  public List<AccountProviderDescription> getProviderDescriptions(final Long acctNbr) {
    final String _sql = "SELECT IFNULL(provider, '') AS provider, IFNULL(provider_description, '') AS provider_description FROM accounts WHERE account_number = ?";
    // The query takes one argument, the account number. A null acctNbr binds NULL, which matches
    // no row, so the result is an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acctNbr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, acctNbr);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are fixed rather than looked up by name, because the SELECT lists exactly
      // provider and then provider_description.
      final int _cursorIndexOfProvider = 0;
      final int _cursorIndexOfProviderDescription = 1;
      final List<AccountProviderDescription> _result = new ArrayList<AccountProviderDescription>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountProviderDescription _item;
        _item = new AccountProviderDescription();
        final String _tmpProvider;
        // Because the SQL uses IFNULL, these columns hold '' wherever the table has NULL. For
        // example, a row with a NULL provider and description X yields provider '' and description
        // X.
        if (_cursor.isNull(_cursorIndexOfProvider)) {
          _tmpProvider = null;
        } else {
          _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
        }
        _item.setProvider(_tmpProvider);
        final String _tmpProviderDescription;
        if (_cursor.isNull(_cursorIndexOfProviderDescription)) {
          _tmpProviderDescription = null;
        } else {
          _tmpProviderDescription = _cursor.getString(_cursorIndexOfProviderDescription);
        }
        _item.setProviderDescription(_tmpProviderDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, since this class constructs the three converters it uses itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
