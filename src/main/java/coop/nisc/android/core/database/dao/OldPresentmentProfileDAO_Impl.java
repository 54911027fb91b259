/*
 * Carries out the presentment profile operations over one RoomDatabase, using a prebuilt insert
 * adapter, a shared DELETE statement and a per-call SELECT. Two converters, shared by bind and the
 * read loop, store the three flags as integers and the three reading types as nullable integers.
 * Each write opens its own transaction and commits only after its statement succeeds. The read
 * closes its cursor and releases its pooled query in finally.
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

import coop.nisc.android.core.database.type_converter.BooleanIntTypeConverter;
import coop.nisc.android.core.database.type_converter.ReadingTypeIntTypeConverter;
import coop.nisc.android.core.pojo.reading.PresentmentProfile;
import coop.nisc.android.core.pojo.reading.ReadingType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements OldPresentmentProfileDAO in the form Room 2.6 generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OldPresentmentProfileDAO_Impl implements OldPresentmentProfileDAO {
  // Maps the three flag fields to integers and back. bind and getAllPresentmentProfiles must share
  // this mapping, or a stored flag would read back differently.
  private final BooleanIntTypeConverter __booleanIntTypeConverter = new BooleanIntTypeConverter();

  // Maps ReadingType to an Integer and back; bindReadingType stores NULL whenever that Integer is
  // null.
  private final ReadingTypeIntTypeConverter __readingTypeIntTypeConverter = new ReadingTypeIntTypeConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PresentmentProfile> __insertionAdapterOfPresentmentProfile;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public OldPresentmentProfileDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPresentmentProfile = new EntityInsertionAdapter<PresentmentProfile>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a key clash throw. nullif(?, 0) turns an id of 0 into NULL so
        // SQLite picks the row id, while a nonzero id such as 5 is written as given.
        return "INSERT OR ABORT INTO `presentment_profiles` (`_ID`,`serv_loc_nbr`,`ami_meter_id`,`substitute_cumulative_interpolated_for_missing_intervals`,`use_raw_interval_if_vee_interval_missing`,`has_cumulative`,`monthly`,`daily`,`actual`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PresentmentProfile value) {
        stmt.bindLong(1, value.getId());
        // Service location and meter id are bound with bindString and no null check, so a null
        // value here would be rejected by bindString.
        stmt.bindString(2, value.getServiceLocation());
        stmt.bindString(3, value.getAmiMeterId());
        // Placeholders 4 to 6 take the three flags after conversion to integers.
        stmt.bindLong(4, __booleanIntTypeConverter.fromBoolean(value.getSubstituteCumulativeInterpolatedForMissingIntervals()));
        stmt.bindLong(5, __booleanIntTypeConverter.fromBoolean(value.getUseRawIntervalIfVeeIntervalMissing()));
        stmt.bindLong(6, __booleanIntTypeConverter.fromBoolean(value.getHasCumulative()));
        // Placeholders 7 to 9 take monthly, daily and actual in that order, matching the column
        // list in createQuery.
        bindReadingType(stmt, 7, value.getMonthly());
        bindReadingType(stmt, 8, value.getDaily());
        bindReadingType(stmt, 9, value.getActual());
      }

      // Serves all three reading type placeholders. It checks the converted Integer first, so a
      // null binds SQL NULL instead of failing when unboxed for bindLong.
      private void bindReadingType(SupportSQLiteStatement stmt, int index, ReadingType readingType) {
        final Integer _tmp = __readingTypeIntTypeConverter.fromReadingType(readingType);
        if (_tmp == null) {
          stmt.bindNull(index);
        } else {
          stmt.bindLong(index, _tmp);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM presentment_profiles";
        return _query;
      }
    };
  }

  @Override
  public void insertPresentmentProfile(final PresentmentProfile presentmentProfile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A clash throws out of insert, skipping setTransactionSuccessful, so endTransaction rolls
      // the insert back.
      __insertionAdapterOfPresentmentProfile.insert(presentmentProfile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the shared statement
    // is returned whatever happens inside.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row; the delete is kept only if the next line is reached.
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
  public List<PresentmentProfile> getAllPresentmentProfiles() {
    final String _sql = "SELECT * FROM presentment_profiles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name before the loop, and a missing column throws at once.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
      final int _cursorIndexOfServiceLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "serv_loc_nbr");
      final int _cursorIndexOfAmiMeterId = CursorUtil.getColumnIndexOrThrow(_cursor, "ami_meter_id");
      final int _cursorIndexOfSubstituteCumulativeInterpolatedForMissingIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "substitute_cumulative_interpolated_for_missing_intervals");
      final int _cursorIndexOfUseRawIntervalIfVeeIntervalMissing = CursorUtil.getColumnIndexOrThrow(_cursor, "use_raw_interval_if_vee_interval_missing");
      final int _cursorIndexOfHasCumulative = CursorUtil.getColumnIndexOrThrow(_cursor, "has_cumulative");
      final int _cursorIndexOfMonthly = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly");
      final int _cursorIndexOfDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "daily");
      final int _cursorIndexOfActual = CursorUtil.getColumnIndexOrThrow(_cursor, "actual");
      final List<PresentmentProfile> _result = new ArrayList<PresentmentProfile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PresentmentProfile _item;
        _item = new PresentmentProfile("");
        // Each row builds a new profile, and every column is then copied in through setters.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpServiceLocation;
        if (_cursor.isNull(_cursorIndexOfServiceLocation)) {
          _tmpServiceLocation = null;
        } else {
          _tmpServiceLocation = _cursor.getString(_cursorIndexOfServiceLocation);
        }
        _item.setServiceLocation(_tmpServiceLocation);
        final String _tmpAmiMeterId;
        if (_cursor.isNull(_cursorIndexOfAmiMeterId)) {
          _tmpAmiMeterId = null;
        } else {
          _tmpAmiMeterId = _cursor.getString(_cursorIndexOfAmiMeterId);
        }
        _item.setAmiMeterId(_tmpAmiMeterId);
        // Flags are read with getInt and no null check, so a NULL flag column reaches the
        // converter as 0.
        _item.setSubstituteCumulativeInterpolatedForMissingIntervals(__booleanIntTypeConverter.toBoolean(_cursor.getInt(_cursorIndexOfSubstituteCumulativeInterpolatedForMissingIntervals)));
        _item.setUseRawIntervalIfVeeIntervalMissing(__booleanIntTypeConverter.toBoolean(_cursor.getInt(_cursorIndexOfUseRawIntervalIfVeeIntervalMissing)));
        _item.setHasCumulative(__booleanIntTypeConverter.toBoolean(_cursor.getInt(_cursorIndexOfHasCumulative)));
        // Reading type columns keep NULL as a null Integer, so the converter sees a missing value
        // rather than 0.
        final Integer _tmpMonthly;
        if (_cursor.isNull(_cursorIndexOfMonthly)) {
          _tmpMonthly = null;
        } else {
          _tmpMonthly = _cursor.getInt(_cursorIndexOfMonthly);
        }
        _item.setMonthly(__readingTypeIntTypeConverter.toReadingType(_tmpMonthly));
        final Integer _tmpDaily;
        if (_cursor.isNull(_cursorIndexOfDaily)) {
          _tmpDaily = null;
        } else {
          _tmpDaily = _cursor.getInt(_cursorIndexOfDaily);
        }
        _item.setDaily(__readingTypeIntTypeConverter.toReadingType(_tmpDaily));
        final Integer _tmpActual;
        if (_cursor.isNull(_cursorIndexOfActual)) {
          _tmpActual = null;
        } else {
          _tmpActual = _cursor.getInt(_cursorIndexOfActual);
        }
        _item.setActual(__readingTypeIntTypeConverter.toReadingType(_tmpActual));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed in finally, even when a converter or setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because this class creates both converters itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
