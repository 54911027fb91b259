/*
 * Carries out the meter operations over one RoomDatabase. The constructor builds a reusable insert
 * adapter and a shared DELETE statement. Each method first asserts it is not inside a suspending
 * transaction. Writes run in their own transaction, which commits only if setTransactionSuccessful
 * is reached before endTransaction. Reads acquire a pooled RoomSQLiteQuery, walk the Cursor into a
 * list, and free both in finally. Four converters turn Meter's parent-number set, units, industry
 * and sub type into stored text and back, and are shared by the write and read paths so both use
 * one format.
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

import coop.nisc.android.core.database.type_converter.IndustryStringTypeConverter;
import coop.nisc.android.core.database.type_converter.MeterSubTypeStringTypeConverter;
import coop.nisc.android.core.database.type_converter.StringSetStringTypeConverter;
import coop.nisc.android.core.database.type_converter.UnitsOfMeasureStringTypeConverter;
import coop.nisc.android.core.pojo.meter.Meter;
import coop.nisc.android.core.pojo.meter.MeterSubType;
import coop.nisc.android.core.pojo.reading.Industry;
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Implements OldMeterDAO in the form Room 2.6 generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OldMeterDAO_Impl implements OldMeterDAO {
  // Turns the parent meter number set into the single text stored in parent_meter_ids, and back in
  // getAllMeters.
  private final StringSetStringTypeConverter __stringSetStringTypeConverter = new StringSetStringTypeConverter();

  private final UnitsOfMeasureStringTypeConverter __unitsOfMeasureStringTypeConverter = new UnitsOfMeasureStringTypeConverter();

  private final IndustryStringTypeConverter __industryStringTypeConverter = new IndustryStringTypeConverter();

  private final MeterSubTypeStringTypeConverter __meterSubTypeStringTypeConverter = new MeterSubTypeStringTypeConverter();

  private final RoomDatabase __db;

  // Built once and reused by every insertMeter call. Its INSERT OR REPLACE statement replaces a
  // row that clashes on a unique key instead of failing.
  private final EntityInsertionAdapter<Meter> __insertionAdapterOfMeter;

  // Lets clear reuse one compiled DELETE; clear pairs acquire with release so later calls can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public OldMeterDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeter = new EntityInsertionAdapter<Meter>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes placeholders 1 to 7 that bind fills, so adding or moving a column
        // means changing both together.
        return "INSERT OR REPLACE INTO `meters` (`ami_meter_id`,`parent_meter_ids`,`meter_channel`,`unit_of_measure`,`industry`,`meter_location`,`meter_sub_type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Meter value) {
        // A null meter number is bound as SQL NULL rather than handed to bindString.
        if (value.getMeterNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMeterNumber());
        }
        // The null check tests the converter's output, so anything the converter maps to null is
        // stored as NULL.
        final String _tmpParentMeterNumbers = __stringSetStringTypeConverter.fromStringSet(value.getParentMeterNumbers());
        if (_tmpParentMeterNumbers == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmpParentMeterNumbers);
        }
        // Channel has no null branch and is always stored as a number.
        stmt.bindLong(3, value.getChannel());
        final String _tmpUnitsOfMeasure = __unitsOfMeasureStringTypeConverter.fromUnitsOfMeasure(value.getUnitsOfMeasure());
        if (_tmpUnitsOfMeasure == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpUnitsOfMeasure);
        }
        final String _tmpIndustry = __industryStringTypeConverter.fromIndustry(value.getIndustry());
        if (_tmpIndustry == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpIndustry);
        }
        // The external base id lands in meter_location, the column that
        // getMeterIdForServiceLocation joins against base_id.
        if (value.getExternalBaseId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExternalBaseId());
        }
        final String _tmpMeterSubType = __meterSubTypeStringTypeConverter.fromMeterSubType(value.getMeterSubType());
        if (_tmpMeterSubType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpMeterSubType);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM meters";
        return _query;
      }
    };
  }

  @Override
  public void clear() {
    // Throws at once if called inside a suspending transaction, where this blocking call must not
    // run.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // is returned even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Without this mark endTransaction rolls back, so a failed delete leaves the table
        // untouched.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void insertMeter(final Meter meter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a unique-key clash the stored row is replaced; any other failure skips the success mark
      // and rolls back.
      __insertionAdapterOfMeter.insert(meter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getMeterIdForServiceLocation(final String serviceLocation) {
    final String _sql = "SELECT DISTINCT meters.ami_meter_id FROM meters INNER JOIN meter_number_to_base_ids ON meters.meter_location = meter_number_to_base_ids.base_id WHERE meter_number_to_base_ids.serv_loc_nbr = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null location binds NULL, and because NULL = NULL is not true in SQL the query then
    // returns an empty list.
    if (serviceLocation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceLocation);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count. Column 0 is the only selected column, ami_meter_id.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL meter id becomes a null entry rather than being skipped, so the list can hold
        // nulls.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both are freed in finally even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Meter> getAllMeters() {
    final String _sql = "SELECT * FROM meters";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop; a missing column throws here instead
      // of yielding wrong values.
      final int _cursorIndexOfMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ami_meter_id");
      final int _cursorIndexOfParentMeterNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_meter_ids");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_channel");
      final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_of_measure");
      final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
      final int _cursorIndexOfExternalBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_location");
      final int _cursorIndexOfMeterSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_sub_type");
      final List<Meter> _result = new ArrayList<Meter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Meter _item;
        // Each row gets a fresh Meter filled column by column through setters.
        _item = new Meter();
        final String _tmpMeterNumber;
        if (_cursor.isNull(_cursorIndexOfMeterNumber)) {
          _tmpMeterNumber = null;
        } else {
          _tmpMeterNumber = _cursor.getString(_cursorIndexOfMeterNumber);
        }
        _item.setMeterNumber(_tmpMeterNumber);
        final String _tmpParentMeterNumbers;
        if (_cursor.isNull(_cursorIndexOfParentMeterNumbers)) {
          _tmpParentMeterNumbers = null;
        } else {
          _tmpParentMeterNumbers = _cursor.getString(_cursorIndexOfParentMeterNumbers);
        }
        // The raw text, or null, goes back through the same converter that bind used.
        _item.setParentMeterNumbers(__stringSetStringTypeConverter.toStringSet(_tmpParentMeterNumbers));
        // Read with getInt and no null check, so a NULL channel comes back as 0.
        _item.setChannel(_cursor.getInt(_cursorIndexOfChannel));
        final String _tmpUnitsOfMeasure;
        if (_cursor.isNull(_cursorIndexOfUnitsOfMeasure)) {
          _tmpUnitsOfMeasure = null;
        } else {
          _tmpUnitsOfMeasure = _cursor.getString(_cursorIndexOfUnitsOfMeasure);
        }
        _item.setUnitsOfMeasure(__unitsOfMeasureStringTypeConverter.toUnitsOfMeasure(_tmpUnitsOfMeasure));
        final String _tmpIndustry;
        if (_cursor.isNull(_cursorIndexOfIndustry)) {
          _tmpIndustry = null;
        } else {
          _tmpIndustry = _cursor.getString(_cursorIndexOfIndustry);
        }
        _item.setIndustry(__industryStringTypeConverter.toIndustry(_tmpIndustry));
        final String _tmpExternalBaseId;
        if (_cursor.isNull(_cursorIndexOfExternalBaseId)) {
          _tmpExternalBaseId = null;
        } else {
          _tmpExternalBaseId = _cursor.getString(_cursorIndexOfExternalBaseId);
        }
        // meter_location is read back into externalBaseId, reversing placeholder 6 in bind.
        _item.setExternalBaseId(_tmpExternalBaseId);
        final String _tmpMeterSubType;
        if (_cursor.isNull(_cursorIndexOfMeterSubType)) {
          _tmpMeterSubType = null;
        } else {
          _tmpMeterSubType = _cursor.getString(_cursorIndexOfMeterSubType);
        }
        _item.setMeterSubType(__meterSubTypeStringTypeConverter.toMeterSubType(_tmpMeterSubType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because this class creates its own converter instances.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
