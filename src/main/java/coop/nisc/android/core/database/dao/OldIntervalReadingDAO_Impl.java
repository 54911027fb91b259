package coop.nisc.android.core.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import coop.nisc.android.core.database.type_converter.BooleanIntTypeConverter;
import coop.nisc.android.core.database.type_converter.FlowDirectionStringTypeConverter;
import coop.nisc.android.core.database.type_converter.IndustryStringTypeConverter;
import coop.nisc.android.core.database.type_converter.MeterSubTypeStringTypeConverter;
import coop.nisc.android.core.database.type_converter.RevenueMonthLongTypeConverter;
import coop.nisc.android.core.database.type_converter.UnitsOfMeasureStringTypeConverter;
import coop.nisc.android.core.database.type_converter.ViewTypeIntTypeConverter;
import coop.nisc.android.core.graph.view.ViewTypes;
import coop.nisc.android.core.pojo.meter.IntervalReading;
import coop.nisc.android.core.pojo.meter.MeterSubType;
import coop.nisc.android.core.pojo.reading.FlowDirection;
import coop.nisc.android.core.pojo.reading.Industry;
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure;
import coop.nisc.android.core.pojo.usage.RateTypeAndName;
import coop.nisc.android.core.pojo.usage.RateTypeNameAndColor;
import coop.nisc.android.core.pojo.usage.RevenueMonth;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OldIntervalReadingDAO_Impl implements OldIntervalReadingDAO {
  // The one database that every adapter and shared statement was created against. Write methods
  // begin and end transactions on it and read methods query through it, so the adapters' SQL runs
  // inside those same transactions.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement built in the constructor. Both insert methods use it:
  // the single-row form to get back the new row id, and the list form to write many rows with one
  // compiled statement.
  private final EntityInsertionAdapter<IntervalReading> __insertionAdapterOfIntervalReading;

  // Deletes by _id alone; its bind step ignores every other field of the reading passed in.
  private final EntityDeletionOrUpdateAdapter<IntervalReading> __deletionAdapterOfIntervalReading;

  // Rewrites every column of the row whose _id matches the reading's id, using UPDATE OR ABORT.
  private final EntityDeletionOrUpdateAdapter<IntervalReading> __updateAdapterOfIntervalReading;

  // Reusable DELETE for the non-Tou rows of one request. deleteIntervalReadingsForRequest
  // acquires, binds and releases it, so the statement is compiled once and reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteForRequest;

  // Same as the request delete, but limited to rows whose rate_schedule_ref_type equals a given
  // group name; only deleteIntervalReadingsForTouRequest uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteForTouRequest;

  // Unfiltered DELETE that clear uses to empty the table.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Each converter is a single instance shared by the bind code and the row-reading code, so a
  // value written through a from… method is read back through the matching to… method. This one
  // maps FlowDirection to the string stored in flow_direction. It serves stored rows and also the
  // FlowDirection arguments bound in the getATou… methods and getRateColorForMeterAndFlow.
  private final FlowDirectionStringTypeConverter __flowDirectionStringTypeConverter = new FlowDirectionStringTypeConverter();

  // Maps ViewTypes to the int kept in view_type; its methods are named fromIndustry and
  // toIndustry. Query methods take viewType as a plain int and bind it unconverted, so callers
  // must pass the same int this converter writes.
  private final ViewTypeIntTypeConverter __viewTypeIntTypeConverter = new ViewTypeIntTypeConverter();

  // Maps UnitsOfMeasure to the string in unit_of_measure. Query methods bind unitsOfMeasure as a
  // raw String, so a filter matches only if it equals, character for character, what this
  // converter wrote.
  private final UnitsOfMeasureStringTypeConverter __unitsOfMeasureStringTypeConverter = new UnitsOfMeasureStringTypeConverter();

  // Maps RevenueMonth to the long in revenue_month. The yearly and billing-period queries compare
  // that long with BETWEEN and >=, so their range arguments must use the same encoding.
  private final RevenueMonthLongTypeConverter __revenueMonthLongTypeConverter = new RevenueMonthLongTypeConverter();

  // Maps Industry to the string in industry. Industry filters in the queries are raw strings and
  // must equal this converter's output.
  private final IndustryStringTypeConverter __industryStringTypeConverter = new IndustryStringTypeConverter();

  // Stores is_estimated and is_edited as ints and turns them back into booleans on read.
  private final BooleanIntTypeConverter __booleanIntTypeConverter = new BooleanIntTypeConverter();

  // Maps MeterSubType to the string in meter_sub_type; no query here filters on this column.
  private final MeterSubTypeStringTypeConverter __meterSubTypeStringTypeConverter = new MeterSubTypeStringTypeConverter();

  // Only builds the adapters and statements over __db; nothing is executed here. Every later write
  // goes through the objects created in this body, so an instance works only with the database it
  // was constructed with.
  public OldIntervalReadingDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: createQuery gives the SQL and bind fills its 26 placeholders from one
    // IntervalReading. Positions 1 to 26 follow the column list exactly, so adding or reordering a
    // column means changing the SQL and every bind index together.
    this.__insertionAdapterOfIntervalReading = new EntityInsertionAdapter<IntervalReading>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing key or unique constraint replaces
        // the old row instead of failing. The last value is nullif(?, 0): a reading with id 0 is
        // inserted with a NULL _id so it is not stored under key 0, while id 42 is written as 42
        // and replaces any existing row 42.
        return "INSERT OR REPLACE INTO `interval_reading_storage` (`flow_direction`,`meter_location`,`ami_meter_id`,`meter_channel`,`service_location`,`start_tm`,`end_tm`,`veekwh`,`min_read`,`max_read`,`avg_read`,`total_price`,`num_readings`,`view_type`,`timestamp`,`unit_of_measure`,`revenue_month`,`industry`,`is_estimated`,`is_edited`,`rate_schedule_ref_type`,`rate_schedule_name`,`color`,`parent_meter_id`,`meter_sub_type`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, IntervalReading value) {
        // Nullable strings follow one pattern: null binds SQL NULL, anything else binds the
        // string. Here the FlowDirection is converted first, so a null from the converter also
        // lands as NULL in flow_direction.
        final String _tmp;
        _tmp = __flowDirectionStringTypeConverter.fromFlowDirection(value.getFlowDirection());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        // The reading's external base id goes into the meter_location column and is read back from
        // that column into the same constructor slot.
        if (value.getExternalBaseId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getExternalBaseId());
        }
        // The meter number is stored in ami_meter_id, the column that most queries filter on.
        if (value.getMeterNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMeterNumber());
        }
        // The channel and the other numeric fields are bound with bindLong or bindDouble and have
        // no null branch, so these columns always receive a number.
        statement.bindLong(4, value.getMeterChannel());
        if (value.getServiceLocation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getServiceLocation());
        }
        // start_tm and end_tm hold the interval bounds. The queries filter on start_tm, and the
        // request deletes filter on end_tm as well.
        statement.bindLong(6, value.getStart());
        statement.bindLong(7, value.getEnd());
        // getTotal is stored in veekwh. Positions 8 to 12 are the doubles total, min, max, average
        // and total price. getMaxEndTimeForMeter counts only rows whose veekwh is above zero.
        statement.bindDouble(8, value.getTotal());
        statement.bindDouble(9, value.getMin());
        statement.bindDouble(10, value.getMax());
        statement.bindDouble(11, value.getAvg());
        statement.bindDouble(12, value.getTotalPrice());
        statement.bindLong(13, value.getNumReadings());
        // The view type becomes an int through the converter and is bound without a null branch.
        statement.bindLong(14, __viewTypeIntTypeConverter.fromIndustry(value.getViewType()));
        statement.bindLong(15, value.getTimeStamp());
        final String _tmp_1;
        // Units of measure may convert to null, which is stored as NULL. Such a row is not
        // returned by any query that compares unit_of_measure with =.
        _tmp_1 = __unitsOfMeasureStringTypeConverter.fromUnitsOfMeasure(value.getUnitsOfMeasure());
        if (_tmp_1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_1);
        }
        // The revenue month is stored as a long with no null branch; the yearly and billing-period
        // queries range over this value.
        statement.bindLong(17, __revenueMonthLongTypeConverter.fromRevenueMonth(value.getRevenueMonth()));
        final String _tmp_2;
        // The industry string, or NULL when the converter yields null. NULL rows fail every
        // industry = ? filter.
        _tmp_2 = __industryStringTypeConverter.fromIndustry(value.getIndustry());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_2);
        }
        // Booleans are stored as the ints the converter returns, one for estimated and one for
        // edited.
        statement.bindLong(19, __booleanIntTypeConverter.fromBoolean(value.isEstimated()));
        statement.bindLong(20, __booleanIntTypeConverter.fromBoolean(value.isEdited()));
        // rate_schedule_ref_type separates the two row families. NULL rows are what the non-Tou
        // request, yearly, billing-period and unbilled queries read; non-NULL rows are what the
        // Tou methods read. A reading with a null ref type is therefore filed with the non-Tou
        // family.
        if (value.getRateScheduleRefType() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getRateScheduleRefType());
        }
        if (value.getRateScheduleName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getRateScheduleName());
        }
        // The color is stored as given and read back by getRateColorForMeterAndFlow.
        if (value.getColor() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getColor());
        }
        // The parent meter number goes into parent_meter_id; nothing here filters on it.
        if (value.getParentMeterNumber() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getParentMeterNumber());
        }
        final String _tmp_3;
        // The meter sub type string, or NULL.
        _tmp_3 = __meterSubTypeStringTypeConverter.fromMeterSubType(value.getMeterSubType());
        if (_tmp_3 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_3);
        }
        // Bound as a plain long. The nullif in the SQL, not this line, turns 0 into NULL.
        statement.bindLong(26, value.getId());
      }
    };
    // Delete adapter: matches on _id only. A reading whose id is not in the table deletes nothing
    // and raises no error.
    this.__deletionAdapterOfIntervalReading = new EntityDeletionOrUpdateAdapter<IntervalReading>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `interval_reading_storage` WHERE `_id` = ?";
      }

      // Binds just the id, so the reading's other fields can hold anything.
      @Override
      public void bind(SupportSQLiteStatement statement, IntervalReading value) {
        statement.bindLong(1, value.getId());
      }
    };
    // Update adapter using UPDATE OR ABORT. If the new values break a constraint, the statement's
    // changes are undone and the call fails with an error rather than replacing or skipping rows.
    this.__updateAdapterOfIntervalReading = new EntityDeletionOrUpdateAdapter<IntervalReading>(__db) {
      @Override
      public String createQuery() {
        // All 26 columns are written, including _id set to the same value it is matched on, so the
        // row keeps its key. The 27th placeholder is the WHERE key.
        return "UPDATE OR ABORT `interval_reading_storage` SET `flow_direction` = ?,`meter_location` = ?,`ami_meter_id` = ?,`meter_channel` = ?,`service_location` = ?,`start_tm` = ?,`end_tm` = ?,`veekwh` = ?,`min_read` = ?,`max_read` = ?,`avg_read` = ?,`total_price` = ?,`num_readings` = ?,`view_type` = ?,`timestamp` = ?,`unit_of_measure` = ?,`revenue_month` = ?,`industry` = ?,`is_estimated` = ?,`is_edited` = ?,`rate_schedule_ref_type` = ?,`rate_schedule_name` = ?,`color` = ?,`parent_meter_id` = ?,`meter_sub_type` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, IntervalReading value) {
        // Positions 1 to 25 repeat the insert adapter's bind code field for field; keep both in
        // step when a column changes.
        final String _tmp;
        _tmp = __flowDirectionStringTypeConverter.fromFlowDirection(value.getFlowDirection());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        if (value.getExternalBaseId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getExternalBaseId());
        }
        if (value.getMeterNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMeterNumber());
        }
        statement.bindLong(4, value.getMeterChannel());
        if (value.getServiceLocation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getServiceLocation());
        }
        statement.bindLong(6, value.getStart());
        statement.bindLong(7, value.getEnd());
        statement.bindDouble(8, value.getTotal());
        statement.bindDouble(9, value.getMin());
        statement.bindDouble(10, value.getMax());
        statement.bindDouble(11, value.getAvg());
        statement.bindDouble(12, value.getTotalPrice());
        statement.bindLong(13, value.getNumReadings());
        statement.bindLong(14, __viewTypeIntTypeConverter.fromIndustry(value.getViewType()));
        statement.bindLong(15, value.getTimeStamp());
        final String _tmp_1;
        _tmp_1 = __unitsOfMeasureStringTypeConverter.fromUnitsOfMeasure(value.getUnitsOfMeasure());
        if (_tmp_1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_1);
        }
        statement.bindLong(17, __revenueMonthLongTypeConverter.fromRevenueMonth(value.getRevenueMonth()));
        final String _tmp_2;
        _tmp_2 = __industryStringTypeConverter.fromIndustry(value.getIndustry());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_2);
        }
        statement.bindLong(19, __booleanIntTypeConverter.fromBoolean(value.isEstimated()));
        statement.bindLong(20, __booleanIntTypeConverter.fromBoolean(value.isEdited()));
        if (value.getRateScheduleRefType() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getRateScheduleRefType());
        }
        if (value.getRateScheduleName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getRateScheduleName());
        }
        if (value.getColor() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getColor());
        }
        if (value.getParentMeterNumber() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getParentMeterNumber());
        }
        final String _tmp_3;
        _tmp_3 = __meterSubTypeStringTypeConverter.fromMeterSubType(value.getMeterSubType());
        if (_tmp_3 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_3);
        }
        // Position 26 is the new _id value in the SET list.
        statement.bindLong(26, value.getId());
        // Position 27 is the WHERE key. Both positions use getId, so for id 7 the SQL becomes SET
        // …, _id = 7 WHERE _id = 7. An id with no row updates nothing.
        statement.bindLong(27, value.getId());
      }
    };
    // Bulk delete for one non-Tou request. A row must match location, view type, meter, units,
    // industry, flow direction and channel, and lie wholly inside the time window.
    this.__preparedStmtOfDeleteForRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders. The window appears twice, once for start_tm and once for end_tm,
        // and both BETWEENs include their ends. The trailing IS NULL leaves Tou rows for the same
        // meter untouched.
        final String _query = "DELETE FROM interval_reading_storage WHERE service_location = ? AND view_type = ? AND start_tm BETWEEN ? AND ? AND end_tm BETWEEN ? AND ? AND ami_meter_id = ? AND unit_of_measure = ? AND industry = ? AND flow_direction = ? AND meter_channel = ? AND rate_schedule_ref_type IS NULL";
        return _query;
      }
    };
    // Tou counterpart: the same filters, plus rate_schedule_ref_type must equal a twelfth
    // argument.
    this.__preparedStmtOfDeleteForTouRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with the given rate schedule ref type are touched, so deleting one group
        // leaves the other groups of the same meter and window in place.
        final String _query = "DELETE FROM interval_reading_storage WHERE service_location = ? AND view_type = ? AND start_tm BETWEEN ? AND ? AND end_tm BETWEEN ? AND ? AND ami_meter_id = ? AND unit_of_measure = ? AND industry = ? AND flow_direction = ? AND meter_channel = ? AND rate_schedule_ref_type = ?";
        return _query;
      }
    };
    // Table-wide delete with no parameters.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM interval_reading_storage";
        return _query;
      }
    };
  }

  // Inserts one reading inside its own transaction and returns the row id SQLite reports for the
  // new row.
  @Override
  public long insertIntervalReading(final IntervalReading intervalReading) {
    // Throws if the current thread is inside one of Room's suspending transactions, where this
    // blocking call must not run.
    __db.assertNotSuspendingTransaction();
    // The order is begin, work, setTransactionSuccessful, then endTransaction in finally, so the
    // insert commits only when it returned normally; if it throws, endTransaction rolls it back.
    // When the caller already holds a transaction, this one nests inside it and the outer
    // transaction decides the final commit.
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the reading through the adapter's bind and runs the INSERT OR
      // REPLACE.
      final long _result = __insertionAdapterOfIntervalReading.insertAndReturnId(intervalReading);
      // Reached only after a successful insert; without it, endTransaction would roll the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs whether or not the insert threw.
      __db.endTransaction();
    }
  }

  // Writes the whole list through the one insert statement in a single transaction, so one failing
  // row rolls back the rows written before it. An empty list opens and commits an empty
  // transaction. No row ids are returned.
  @Override
  public void insertIntervalReadings(final List<IntervalReading> intervalReadingList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert binds and executes the shared statement once for each element of the list.
      __insertionAdapterOfIntervalReading.insert(intervalReadingList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by id inside a transaction. The affected-row count is not passed back, so deleting an
  // absent reading is silent.
  @Override
  public void deleteIntervalReading(final IntervalReading intervalReading) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE.
      __deletionAdapterOfIntervalReading.handle(intervalReading);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row keyed by the reading's id inside a transaction. If no row has that id, nothing
  // changes and no error is raised; a constraint clash aborts and rolls back.
  @Override
  public void updateIntervalReading(final IntervalReading intervalReading) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 27 values and runs the UPDATE.
      __updateAdapterOfIntervalReading.handle(intervalReading);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes stored non-Tou rows for one request, matching each bound field with = and both time
  // columns against [start, end]. Parameters are raw strings and ints, not converted, so they must
  // equal what the converters stored. A null string binds NULL, and because NULL = x is never
  // true, the delete then removes nothing.
  @Override
  public void deleteIntervalReadingsForRequest(final String locationNumber, final int viewType,
      final long start, final long end, final String meterNumber, final String unitsOfMeasure,
      final String industry, final String flowDirection, final int meterChannel) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and the matching release in finally unlocks
    // it for the next caller. The binding happens before the transaction starts.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForRequest.acquire();
    int _argIndex = 1;
    if (locationNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locationNumber);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, viewType);
    _argIndex = 3;
    // The window is bound twice: positions 3 and 4 bound start_tm, and 5 and 6 bound end_tm. With
    // start 1000 and end 2000, a row spanning 1500 to 1800 is deleted. A row spanning 1500 to 2100
    // stays because its end_tm is outside.
    _stmt.bindLong(_argIndex, start);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, end);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, start);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, end);
    _argIndex = 7;
    if (meterNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, meterNumber);
    }
    _argIndex = 8;
    if (unitsOfMeasure == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unitsOfMeasure);
    }
    _argIndex = 9;
    if (industry == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, industry);
    }
    _argIndex = 10;
    if (flowDirection == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowDirection);
    }
    _argIndex = 11;
    // The channel is part of the match, so rows of other channels on the same meter survive.
    _stmt.bindLong(_argIndex, meterChannel);
    // Only the execution runs inside the transaction; the binding above touches no table.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, but it is not passed on, so
      // callers cannot tell whether anything was removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and runs even when the delete throws.
      __preparedStmtOfDeleteForRequest.release(_stmt);
    }
  }

  // Tou counterpart of the request delete: the same eleven filters, plus rate_schedule_ref_type
  // equal to groupName at position 12.
  @Override
  public void deleteIntervalReadingsForTouRequest(final String locationNumber, final int viewType,
      final long start, final long end, final String meterNumber, final String unitsOfMeasure,
      final String industry, final String flowDirection, final int meterChannel,
      final String groupName) {
    __db.assertNotSuspendingTransaction();
    // As in the non-Tou delete, the statement is bound before the transaction and released in
    // finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForTouRequest.acquire();
    int _argIndex = 1;
    if (locationNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locationNumber);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, viewType);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, start);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, end);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, start);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, end);
    _argIndex = 7;
    if (meterNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, meterNumber);
    }
    _argIndex = 8;
    if (unitsOfMeasure == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unitsOfMeasure);
    }
    _argIndex = 9;
    if (industry == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, industry);
    }
    _argIndex = 10;
    if (flowDirection == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowDirection);
    }
    _argIndex = 11;
    _stmt.bindLong(_argIndex, meterChannel);
    _argIndex = 12;
    // A null groupName binds NULL, and rate_schedule_ref_type = NULL never holds, so a null group
    // deletes nothing. Rows without a ref type are reached through
    // deleteIntervalReadingsForRequest instead.
    if (groupName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupName);
    }
    // The delete runs in its own transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteForTouRequest.release(_stmt);
    }
  }

  // Deletes every row in interval_reading_storage in one transaction, whatever meter, view type or
  // rate schedule it carries.
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // There is nothing to bind, so the method goes straight to the transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // The row count from executeUpdateDelete is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Returns every row of the table as IntervalReading objects, in whatever order SQLite yields
  // them, since the query has no ORDER BY.
  @Override
  public List<IntervalReading> getAllIntervalReadings() {
    // Fixed SQL without placeholders.
    final String _sql = "SELECT * FROM interval_reading_storage";
    // Pooled query with zero arguments; the release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on __db with no cancellation signal. The cursor must be closed, which the
    // finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, so the row reads below use
      // indices. A missing column throws here rather than producing partial rows.
      final int _cursorIndexOfFlowDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "flow_direction");
      final int _cursorIndexOfExternalBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_location");
      final int _cursorIndexOfMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ami_meter_id");
      final int _cursorIndexOfMeterChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_channel");
      final int _cursorIndexOfServiceLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "service_location");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_tm");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_tm");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "veekwh");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min_read");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max_read");
      final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_read");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final int _cursorIndexOfNumReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "num_readings");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_of_measure");
      final int _cursorIndexOfRevenueMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_month");
      final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
      final int _cursorIndexOfIsEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_estimated");
      final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_edited");
      final int _cursorIndexOfRateScheduleRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_ref_type");
      final int _cursorIndexOfRateScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfParentMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_meter_id");
      final int _cursorIndexOfMeterSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_sub_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      // Sized to the cursor's row count so the list does not grow during the loop.
      final List<IntervalReading> _result = new ArrayList<IntervalReading>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once. An empty table
      // gives an empty list, not null.
      while (_cursor.moveToNext()) {
        final IntervalReading _item;
        final FlowDirection _tmpFlowDirection;
        final String _tmp;
        // The stored string goes to the flow-direction converter's toIndustry, the reverse of the
        // fromFlowDirection call used when binding.
        _tmp = _cursor.getString(_cursorIndexOfFlowDirection);
        _tmpFlowDirection = __flowDirectionStringTypeConverter.toIndustry(_tmp);
        final String _tmpExternalBaseId;
        _tmpExternalBaseId = _cursor.getString(_cursorIndexOfExternalBaseId);
        final String _tmpMeterNumber;
        _tmpMeterNumber = _cursor.getString(_cursorIndexOfMeterNumber);
        final int _tmpMeterChannel;
        _tmpMeterChannel = _cursor.getInt(_cursorIndexOfMeterChannel);
        final String _tmpServiceLocation;
        _tmpServiceLocation = _cursor.getString(_cursorIndexOfServiceLocation);
        final long _tmpStart;
        _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        final double _tmpMin;
        _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
        final double _tmpMax;
        _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
        final double _tmpAvg;
        _tmpAvg = _cursor.getDouble(_cursorIndexOfAvg);
        final double _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        final long _tmpNumReadings;
        _tmpNumReadings = _cursor.getLong(_cursorIndexOfNumReadings);
        final ViewTypes _tmpViewType;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfViewType);
        // The view_type int is turned back into ViewTypes by the converter that wrote it.
        _tmpViewType = __viewTypeIntTypeConverter.toIndustry(_tmp_1);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final UnitsOfMeasure _tmpUnitsOfMeasure;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUnitsOfMeasure);
        _tmpUnitsOfMeasure = __unitsOfMeasureStringTypeConverter.toUnitsOfMeasure(_tmp_2);
        final RevenueMonth _tmpRevenueMonth;
        final long _tmp_3;
        _tmp_3 = _cursor.getLong(_cursorIndexOfRevenueMonth);
        // The revenue_month long is turned back into RevenueMonth by the same converter that wrote
        // it.
        _tmpRevenueMonth = __revenueMonthLongTypeConverter.toRevenueMonth(_tmp_3);
        final Industry _tmpIndustry;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfIndustry);
        _tmpIndustry = __industryStringTypeConverter.toIndustry(_tmp_4);
        final boolean _tmpIsEstimated;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsEstimated);
        // The is_estimated int is turned back into a boolean; is_edited follows the same way.
        _tmpIsEstimated = __booleanIntTypeConverter.toBoolean(_tmp_5);
        final boolean _tmpIsEdited;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = __booleanIntTypeConverter.toBoolean(_tmp_6);
        final String _tmpRateScheduleRefType;
        // rate_schedule_ref_type is read back as stored, so this list holds Tou and non-Tou rows
        // together.
        _tmpRateScheduleRefType = _cursor.getString(_cursorIndexOfRateScheduleRefType);
        final String _tmpRateScheduleName;
        _tmpRateScheduleName = _cursor.getString(_cursorIndexOfRateScheduleName);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final String _tmpParentMeterNumber;
        _tmpParentMeterNumber = _cursor.getString(_cursorIndexOfParentMeterNumber);
        final MeterSubType _tmpMeterSubType;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfMeterSubType);
        _tmpMeterSubType = __meterSubTypeStringTypeConverter.toMeterSubType(_tmp_7);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The 26 values are passed in column order, which must match the parameter order of the
        // IntervalReading constructor. Swapping two values of the same type, such as start and
        // end, would compile but corrupt the data.
        _item = new IntervalReading(_tmpFlowDirection,_tmpExternalBaseId,_tmpMeterNumber,_tmpMeterChannel,_tmpServiceLocation,_tmpStart,_tmpEnd,_tmpTotal,_tmpMin,_tmpMax,_tmpAvg,_tmpTotalPrice,_tmpNumReadings,_tmpViewType,_tmpTimeStamp,_tmpUnitsOfMeasure,_tmpRevenueMonth,_tmpIndustry,_tmpIsEstimated,_tmpIsEdited,_tmpRateScheduleRefType,_tmpRateScheduleName,_tmpColor,_tmpParentMeterNumber,_tmpMeterSubType,_tmpId);
        _result.add(_item);
      }
      // The list is returned from inside try, and finally still closes the cursor and releases the
      // pooled query, also when a converter throws mid-loop.
      return _result;
    } finally {
      // The cursor is closed before the statement is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Non-Tou rows for one location, meter, view type, units, industry and flow direction whose
  // start_tm falls in [startTm, endTm]. end_tm is not checked, so a row starting at endTm is
  // included even if it ends later. Meter channel is not a filter, so rows from several channels
  // can come back.
  @Override
  public List<IntervalReading> getIntervalReadingsForRequest(final String serviceLocation,
      final String meterNumber, final int viewType, final String unitsOfMeasure,
      final String industry, final String flowDirection, final long startTm, final long endTm) {
    // Eight placeholders in this order: location, meter, view type, units, industry, flow
    // direction, start, end. The bind steps below must follow it.
    final String _sql = "SELECT * FROM interval_reading_storage WHERE service_location = ? AND ami_meter_id = ? AND view_type = ? AND unit_of_measure = ? AND industry = ? AND flow_direction = ? AND rate_schedule_ref_type IS NULL AND (start_tm BETWEEN ? AND ?) ORDER BY ami_meter_id";
    // The count 8 must equal the number of placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // A null location binds NULL. Since NULL never equals a value under =, the query then returns
    // an empty list rather than rows with a NULL location.
    if (serviceLocation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceLocation);
    }
    _argIndex = 2;
    if (meterNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterNumber);
    }
    _argIndex = 3;
    // viewType is bound as the raw int, so it must be the int the view type converter stores.
    _statement.bindLong(_argIndex, viewType);
    _argIndex = 4;
    // Units, industry and flow direction are raw strings compared with =, so they must be the
    // converters' exact output.
    if (unitsOfMeasure == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitsOfMeasure);
    }
    _argIndex = 5;
    if (industry == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, industry);
    }
    _argIndex = 6;
    if (flowDirection == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flowDirection);
    }
    _argIndex = 7;
    // Both bounds are inclusive: with 100 and 200, rows starting at 100, 150 and 200 are returned,
    // and a row starting at 201 is not.
    _statement.bindLong(_argIndex, startTm);
    _argIndex = 8;
    _statement.bindLong(_argIndex, endTm);
    // Checked after binding but before the query, so a call from the wrong context fails without
    // touching the database.
    __db.assertNotSuspendingTransaction();
    // The cursor comes back positioned before its first row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFlowDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "flow_direction");
      final int _cursorIndexOfExternalBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_location");
      final int _cursorIndexOfMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ami_meter_id");
      final int _cursorIndexOfMeterChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_channel");
      final int _cursorIndexOfServiceLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "service_location");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_tm");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_tm");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "veekwh");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min_read");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max_read");
      final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_read");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final int _cursorIndexOfNumReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "num_readings");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_of_measure");
      final int _cursorIndexOfRevenueMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_month");
      final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
      final int _cursorIndexOfIsEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_estimated");
      final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_edited");
      final int _cursorIndexOfRateScheduleRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_ref_type");
      final int _cursorIndexOfRateScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfParentMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_meter_id");
      final int _cursorIndexOfMeterSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_sub_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      // Rows are collected in cursor order, and each row goes through the same conversions as in
      // getAllIntervalReadings.
      final List<IntervalReading> _result = new ArrayList<IntervalReading>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IntervalReading _item;
        final FlowDirection _tmpFlowDirection;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFlowDirection);
        _tmpFlowDirection = __flowDirectionStringTypeConverter.toIndustry(_tmp);
        final String _tmpExternalBaseId;
        _tmpExternalBaseId = _cursor.getString(_cursorIndexOfExternalBaseId);
        final String _tmpMeterNumber;
        _tmpMeterNumber = _cursor.getString(_cursorIndexOfMeterNumber);
        final int _tmpMeterChannel;
        _tmpMeterChannel = _cursor.getInt(_cursorIndexOfMeterChannel);
        final String _tmpServiceLocation;
        _tmpServiceLocation = _cursor.getString(_cursorIndexOfServiceLocation);
        final long _tmpStart;
        _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        final double _tmpMin;
        _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
        final double _tmpMax;
        _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
        final double _tmpAvg;
        _tmpAvg = _cursor.getDouble(_cursorIndexOfAvg);
        final double _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        final long _tmpNumReadings;
        _tmpNumReadings = _cursor.getLong(_cursorIndexOfNumReadings);
        final ViewTypes _tmpViewType;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfViewType);
        _tmpViewType = __viewTypeIntTypeConverter.toIndustry(_tmp_1);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final UnitsOfMeasure _tmpUnitsOfMeasure;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUnitsOfMeasure);
        _tmpUnitsOfMeasure = __unitsOfMeasureStringTypeConverter.toUnitsOfMeasure(_tmp_2);
        final RevenueMonth _tmpRevenueMonth;
        final long _tmp_3;
        _tmp_3 = _cursor.getLong(_cursorIndexOfRevenueMonth);
        _tmpRevenueMonth = __revenueMonthLongTypeConverter.toRevenueMonth(_tmp_3);
        final Industry _tmpIndustry;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfIndustry);
        _tmpIndustry = __industryStringTypeConverter.toIndustry(_tmp_4);
        final boolean _tmpIsEstimated;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsEstimated);
        _tmpIsEstimated = __booleanIntTypeConverter.toBoolean(_tmp_5);
        final boolean _tmpIsEdited;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = __booleanIntTypeConverter.toBoolean(_tmp_6);
        final String _tmpRateScheduleRefType;
        _tmpRateScheduleRefType = _cursor.getString(_cursorIndexOfRateScheduleRefType);
        final String _tmpRateScheduleName;
        _tmpRateScheduleName = _cursor.getString(_cursorIndexOfRateScheduleName);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final String _tmpParentMeterNumber;
        _tmpParentMeterNumber = _cursor.getString(_cursorIndexOfParentMeterNumber);
        final MeterSubType _tmpMeterSubType;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfMeterSubType);
        _tmpMeterSubType = __meterSubTypeStringTypeConverter.toMeterSubType(_tmp_7);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new IntervalReading(_tmpFlowDirection,_tmpExternalBaseId,_tmpMeterNumber,_tmpMeterChannel,_tmpServiceLocation,_tmpStart,_tmpEnd,_tmpTotal,_tmpMin,_tmpMax,_tmpAvg,_tmpTotalPrice,_tmpNumReadings,_tmpViewType,_tmpTimeStamp,_tmpUnitsOfMeasure,_tmpRevenueMonth,_tmpIndustry,_tmpIsEstimated,_tmpIsEdited,_tmpRateScheduleRefType,_tmpRateScheduleName,_tmpColor,_tmpParentMeterNumber,_tmpMeterSubType,_tmpId);
        _result.add(_item);
      }
      // The result leaves the method only after finally has closed the cursor and released the
      // query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filters as getIntervalReadingsForRequest, but the range is on revenue_month instead of
  // start_tm, so rows are picked by revenue_month rather than by start time.
  @Override
  public List<IntervalReading> getYearlyIntervalReadingsForRequest(final String serviceLocation,
      final String meterNumber, final int viewType, final String unitsOfMeasure,
      final String industry, final String flowDirection, final long revenueMonthFrom,
      final long revenueMonthTo) {
    // With from 10 and to 12, rows whose revenue_month is 10, 11 or 12 match. The numbers are
    // whatever long encoding the revenue month converter produced.
    final String _sql = "SELECT * FROM interval_reading_storage WHERE service_location = ? AND ami_meter_id = ? AND view_type = ? AND unit_of_measure = ? AND industry = ? AND flow_direction = ? AND rate_schedule_ref_type IS NULL AND (revenue_month BETWEEN ? AND ?) ORDER BY ami_meter_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (serviceLocation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceLocation);
    }
    _argIndex = 2;
    if (meterNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterNumber);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, viewType);
    _argIndex = 4;
    if (unitsOfMeasure == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitsOfMeasure);
    }
    _argIndex = 5;
    if (industry == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, industry);
    }
    _argIndex = 6;
    if (flowDirection == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flowDirection);
    }
    _argIndex = 7;
    // Positions 7 and 8 take the month range. If from is greater than to, BETWEEN matches nothing.
    _statement.bindLong(_argIndex, revenueMonthFrom);
    _argIndex = 8;
    _statement.bindLong(_argIndex, revenueMonthTo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFlowDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "flow_direction");
      final int _cursorIndexOfExternalBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_location");
      final int _cursorIndexOfMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ami_meter_id");
      final int _cursorIndexOfMeterChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_channel");
      final int _cursorIndexOfServiceLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "service_location");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_tm");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_tm");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "veekwh");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min_read");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max_read");
      final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_read");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final int _cursorIndexOfNumReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "num_readings");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_of_measure");
      final int _cursorIndexOfRevenueMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_month");
      final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
      final int _cursorIndexOfIsEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_estimated");
      final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_edited");
      final int _cursorIndexOfRateScheduleRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_ref_type");
      final int _cursorIndexOfRateScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfParentMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_meter_id");
      final int _cursorIndexOfMeterSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_sub_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final List<IntervalReading> _result = new ArrayList<IntervalReading>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IntervalReading _item;
        final FlowDirection _tmpFlowDirection;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFlowDirection);
        _tmpFlowDirection = __flowDirectionStringTypeConverter.toIndustry(_tmp);
        final String _tmpExternalBaseId;
        _tmpExternalBaseId = _cursor.getString(_cursorIndexOfExternalBaseId);
        final String _tmpMeterNumber;
        _tmpMeterNumber = _cursor.getString(_cursorIndexOfMeterNumber);
        final int _tmpMeterChannel;
        _tmpMeterChannel = _cursor.getInt(_cursorIndexOfMeterChannel);
        final String _tmpServiceLocation;
        _tmpServiceLocation = _cursor.getString(_cursorIndexOfServiceLocation);
        final long _tmpStart;
        _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        final double _tmpMin;
        _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
        final double _tmpMax;
        _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
        final double _tmpAvg;
        _tmpAvg = _cursor.getDouble(_cursorIndexOfAvg);
        final double _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        final long _tmpNumReadings;
        _tmpNumReadings = _cursor.getLong(_cursorIndexOfNumReadings);
        final ViewTypes _tmpViewType;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfViewType);
        _tmpViewType = __viewTypeIntTypeConverter.toIndustry(_tmp_1);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final UnitsOfMeasure _tmpUnitsOfMeasure;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUnitsOfMeasure);
        _tmpUnitsOfMeasure = __unitsOfMeasureStringTypeConverter.toUnitsOfMeasure(_tmp_2);
        final RevenueMonth _tmpRevenueMonth;
        final long _tmp_3;
        _tmp_3 = _cursor.getLong(_cursorIndexOfRevenueMonth);
        _tmpRevenueMonth = __revenueMonthLongTypeConverter.toRevenueMonth(_tmp_3);
        final Industry _tmpIndustry;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfIndustry);
        _tmpIndustry = __industryStringTypeConverter.toIndustry(_tmp_4);
        final boolean _tmpIsEstimated;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsEstimated);
        _tmpIsEstimated = __booleanIntTypeConverter.toBoolean(_tmp_5);
        final boolean _tmpIsEdited;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = __booleanIntTypeConverter.toBoolean(_tmp_6);
        final String _tmpRateScheduleRefType;
        _tmpRateScheduleRefType = _cursor.getString(_cursorIndexOfRateScheduleRefType);
        final String _tmpRateScheduleName;
        _tmpRateScheduleName = _cursor.getString(_cursorIndexOfRateScheduleName);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final String _tmpParentMeterNumber;
        _tmpParentMeterNumber = _cursor.getString(_cursorIndexOfParentMeterNumber);
        final MeterSubType _tmpMeterSubType;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfMeterSubType);
        _tmpMeterSubType = __meterSubTypeStringTypeConverter.toMeterSubType(_tmp_7);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new IntervalReading(_tmpFlowDirection,_tmpExternalBaseId,_tmpMeterNumber,_tmpMeterChannel,_tmpServiceLocation,_tmpStart,_tmpEnd,_tmpTotal,_tmpMin,_tmpMax,_tmpAvg,_tmpTotalPrice,_tmpNumReadings,_tmpViewType,_tmpTimeStamp,_tmpUnitsOfMeasure,_tmpRevenueMonth,_tmpIndustry,_tmpIsEstimated,_tmpIsEdited,_tmpRateScheduleRefType,_tmpRateScheduleName,_tmpColor,_tmpParentMeterNumber,_tmpMeterSubType,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Yearly query that, in the same call, also returns rows at or beyond an extra month,
  // unbilledRevenueMonth.
  @Override
  public List<IntervalReading> getYearlyIntervalReadingsForRequestWithUnbilled(
      final String serviceLocation, final String meterNumber, final int viewType,
      final String unitsOfMeasure, final String industry, final String flowDirection,
      final long revenueMonthFrom, final long revenueMonthTo, final long unbilledRevenueMonth) {
    // The OR is wrapped in parentheses so it only widens the month test. Without them, the >= half
    // would match rows of any meter and location. With from 10, to 12 and unbilled 15, months 10
    // to 12 and 15 or later match, while 13 and 14 do not.
    final String _sql = "SELECT * FROM interval_reading_storage WHERE service_location = ? AND ami_meter_id = ? AND view_type = ? AND unit_of_measure = ? AND industry = ? AND flow_direction = ? AND rate_schedule_ref_type IS NULL AND (revenue_month BETWEEN ? AND ? OR revenue_month >= ?) ORDER BY ami_meter_id";
    // Nine placeholders, the ninth being unbilledRevenueMonth.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (serviceLocation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceLocation);
    }
    _argIndex = 2;
    if (meterNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterNumber);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, viewType);
    _argIndex = 4;
    if (unitsOfMeasure == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitsOfMeasure);
    }
    _argIndex = 5;
    if (industry == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, industry);
    }
    _argIndex = 6;
    if (flowDirection == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flowDirection);
    }
    _argIndex = 7;
    // from and to go to positions 7 and 8, and the unbilled month to position 9.
    _statement.bindLong(_argIndex, revenueMonthFrom);
    _argIndex = 8;
    _statement.bindLong(_argIndex, revenueMonthTo);
    _argIndex = 9;
    // If unbilledRevenueMonth is not above revenueMonthTo, the >= half overlaps the BETWEEN half.
    // Rows still appear once each, since the WHERE test is made once per row.
    _statement.bindLong(_argIndex, unbilledRevenueMonth);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFlowDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "flow_direction");
      final int _cursorIndexOfExternalBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_location");
      final int _cursorIndexOfMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ami_meter_id");
      final int _cursorIndexOfMeterChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_channel");
      final int _cursorIndexOfServiceLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "service_location");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_tm");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_tm");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "veekwh");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min_read");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max_read");
      final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_read");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final int _cursorIndexOfNumReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "num_readings");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_of_measure");
      final int _cursorIndexOfRevenueMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_month");
      final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
      final int _cursorIndexOfIsEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_estimated");
      final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_edited");
      final int _cursorIndexOfRateScheduleRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_ref_type");
      final int _cursorIndexOfRateScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfParentMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_meter_id");
      final int _cursorIndexOfMeterSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_sub_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final List<IntervalReading> _result = new ArrayList<IntervalReading>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IntervalReading _item;
        final FlowDirection _tmpFlowDirection;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFlowDirection);
        _tmpFlowDirection = __flowDirectionStringTypeConverter.toIndustry(_tmp);
        final String _tmpExternalBaseId;
        _tmpExternalBaseId = _cursor.getString(_cursorIndexOfExternalBaseId);
        final String _tmpMeterNumber;
        _tmpMeterNumber = _cursor.getString(_cursorIndexOfMeterNumber);
        final int _tmpMeterChannel;
        _tmpMeterChannel = _cursor.getInt(_cursorIndexOfMeterChannel);
        final String _tmpServiceLocation;
        _tmpServiceLocation = _cursor.getString(_cursorIndexOfServiceLocation);
        final long _tmpStart;
        _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        final double _tmpMin;
        _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
        final double _tmpMax;
        _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
        final double _tmpAvg;
        _tmpAvg = _cursor.getDouble(_cursorIndexOfAvg);
        final double _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        final long _tmpNumReadings;
        _tmpNumReadings = _cursor.getLong(_cursorIndexOfNumReadings);
        final ViewTypes _tmpViewType;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfViewType);
        _tmpViewType = __viewTypeIntTypeConverter.toIndustry(_tmp_1);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final UnitsOfMeasure _tmpUnitsOfMeasure;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUnitsOfMeasure);
        _tmpUnitsOfMeasure = __unitsOfMeasureStringTypeConverter.toUnitsOfMeasure(_tmp_2);
        final RevenueMonth _tmpRevenueMonth;
        final long _tmp_3;
        _tmp_3 = _cursor.getLong(_cursorIndexOfRevenueMonth);
        _tmpRevenueMonth = __revenueMonthLongTypeConverter.toRevenueMonth(_tmp_3);
        final Industry _tmpIndustry;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfIndustry);
        _tmpIndustry = __industryStringTypeConverter.toIndustry(_tmp_4);
        final boolean _tmpIsEstimated;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsEstimated);
        _tmpIsEstimated = __booleanIntTypeConverter.toBoolean(_tmp_5);
        final boolean _tmpIsEdited;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = __booleanIntTypeConverter.toBoolean(_tmp_6);
        final String _tmpRateScheduleRefType;
        _tmpRateScheduleRefType = _cursor.getString(_cursorIndexOfRateScheduleRefType);
        final String _tmpRateScheduleName;
        _tmpRateScheduleName = _cursor.getString(_cursorIndexOfRateScheduleName);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final String _tmpParentMeterNumber;
        _tmpParentMeterNumber = _cursor.getString(_cursorIndexOfParentMeterNumber);
        final MeterSubType _tmpMeterSubType;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfMeterSubType);
        _tmpMeterSubType = __meterSubTypeStringTypeConverter.toMeterSubType(_tmp_7);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new IntervalReading(_tmpFlowDirection,_tmpExternalBaseId,_tmpMeterNumber,_tmpMeterChannel,_tmpServiceLocation,_tmpStart,_tmpEnd,_tmpTotal,_tmpMin,_tmpMax,_tmpAvg,_tmpTotalPrice,_tmpNumReadings,_tmpViewType,_tmpTimeStamp,_tmpUnitsOfMeasure,_tmpRevenueMonth,_tmpIndustry,_tmpIsEstimated,_tmpIsEdited,_tmpRateScheduleRefType,_tmpRateScheduleName,_tmpColor,_tmpParentMeterNumber,_tmpMeterSubType,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Tou counterpart of getIntervalReadingsForRequest: the same filters and start_tm window, but
  // only rows whose rate_schedule_ref_type is set, so rows of each rate schedule on that meter
  // come back together.
  @Override
  public List<IntervalReading> getTouIntervalReadingsForRequest(final String serviceLocation,
      final String meterNumber, final int viewType, final String unitsOfMeasure,
      final String industry, final String flowDirection, final long startTm, final long endTm) {
    // "NOT NULL" after a column is SQLite's postfix form of IS NOT NULL.
    final String _sql = "SELECT * FROM interval_reading_storage WHERE service_location = ? AND ami_meter_id = ? AND view_type = ? AND unit_of_measure = ? AND industry = ? AND flow_direction = ? AND rate_schedule_ref_type NOT NULL AND (start_tm BETWEEN ? AND ?) ORDER BY ami_meter_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (serviceLocation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceLocation);
    }
    _argIndex = 2;
    if (meterNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterNumber);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, viewType);
    _argIndex = 4;
    if (unitsOfMeasure == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitsOfMeasure);
    }
    _argIndex = 5;
    if (industry == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, industry);
    }
    _argIndex = 6;
    if (flowDirection == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flowDirection);
    }
    _argIndex = 7;
    // Inclusive window on start_tm, as in the non-Tou query.
    _statement.bindLong(_argIndex, startTm);
    _argIndex = 8;
    _statement.bindLong(_argIndex, endTm);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFlowDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "flow_direction");
      final int _cursorIndexOfExternalBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_location");
      final int _cursorIndexOfMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ami_meter_id");
      final int _cursorIndexOfMeterChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_channel");
      final int _cursorIndexOfServiceLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "service_location");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_tm");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_tm");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "veekwh");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min_read");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max_read");
      final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_read");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final int _cursorIndexOfNumReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "num_readings");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_of_measure");
      final int _cursorIndexOfRevenueMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_month");
      final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
      final int _cursorIndexOfIsEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_estimated");
      final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_edited");
      final int _cursorIndexOfRateScheduleRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_ref_type");
      final int _cursorIndexOfRateScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfParentMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_meter_id");
      final int _cursorIndexOfMeterSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_sub_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final List<IntervalReading> _result = new ArrayList<IntervalReading>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IntervalReading _item;
        final FlowDirection _tmpFlowDirection;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFlowDirection);
        _tmpFlowDirection = __flowDirectionStringTypeConverter.toIndustry(_tmp);
        final String _tmpExternalBaseId;
        _tmpExternalBaseId = _cursor.getString(_cursorIndexOfExternalBaseId);
        final String _tmpMeterNumber;
        _tmpMeterNumber = _cursor.getString(_cursorIndexOfMeterNumber);
        final int _tmpMeterChannel;
        _tmpMeterChannel = _cursor.getInt(_cursorIndexOfMeterChannel);
        final String _tmpServiceLocation;
        _tmpServiceLocation = _cursor.getString(_cursorIndexOfServiceLocation);
        final long _tmpStart;
        _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        final double _tmpMin;
        _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
        final double _tmpMax;
        _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
        final double _tmpAvg;
        _tmpAvg = _cursor.getDouble(_cursorIndexOfAvg);
        final double _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        final long _tmpNumReadings;
        _tmpNumReadings = _cursor.getLong(_cursorIndexOfNumReadings);
        final ViewTypes _tmpViewType;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfViewType);
        _tmpViewType = __viewTypeIntTypeConverter.toIndustry(_tmp_1);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final UnitsOfMeasure _tmpUnitsOfMeasure;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUnitsOfMeasure);
        _tmpUnitsOfMeasure = __unitsOfMeasureStringTypeConverter.toUnitsOfMeasure(_tmp_2);
        final RevenueMonth _tmpRevenueMonth;
        final long _tmp_3;
        _tmp_3 = _cursor.getLong(_cursorIndexOfRevenueMonth);
        _tmpRevenueMonth = __revenueMonthLongTypeConverter.toRevenueMonth(_tmp_3);
        final Industry _tmpIndustry;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfIndustry);
        _tmpIndustry = __industryStringTypeConverter.toIndustry(_tmp_4);
        final boolean _tmpIsEstimated;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsEstimated);
        _tmpIsEstimated = __booleanIntTypeConverter.toBoolean(_tmp_5);
        final boolean _tmpIsEdited;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = __booleanIntTypeConverter.toBoolean(_tmp_6);
        final String _tmpRateScheduleRefType;
        _tmpRateScheduleRefType = _cursor.getString(_cursorIndexOfRateScheduleRefType);
        final String _tmpRateScheduleName;
        _tmpRateScheduleName = _cursor.getString(_cursorIndexOfRateScheduleName);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final String _tmpParentMeterNumber;
        _tmpParentMeterNumber = _cursor.getString(_cursorIndexOfParentMeterNumber);
        final MeterSubType _tmpMeterSubType;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfMeterSubType);
        _tmpMeterSubType = __meterSubTypeStringTypeConverter.toMeterSubType(_tmp_7);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new IntervalReading(_tmpFlowDirection,_tmpExternalBaseId,_tmpMeterNumber,_tmpMeterChannel,_tmpServiceLocation,_tmpStart,_tmpEnd,_tmpTotal,_tmpMin,_tmpMax,_tmpAvg,_tmpTotalPrice,_tmpNumReadings,_tmpViewType,_tmpTimeStamp,_tmpUnitsOfMeasure,_tmpRevenueMonth,_tmpIndustry,_tmpIsEstimated,_tmpIsEdited,_tmpRateScheduleRefType,_tmpRateScheduleName,_tmpColor,_tmpParentMeterNumber,_tmpMeterSubType,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Tou rows chosen by revenue_month range. It pairs with getYearlyIntervalReadingsForRequest the
  // way the Tou start-time query pairs with its non-Tou form.
  @Override
  public List<IntervalReading> getTouYearlyIntervalReadingsForRequest(
      final String serviceLocation, final String meterNumber, final int viewType,
      final String unitsOfMeasure, final String industry, final String flowDirection,
      final long revenueMonthFrom, final long revenueMonthTo) {
    // Only rows with a set ref type whose revenue_month lies in [from, to], both ends included.
    final String _sql = "SELECT * FROM interval_reading_storage WHERE service_location = ? AND ami_meter_id = ? AND view_type = ? AND unit_of_measure = ? AND industry = ? AND flow_direction = ? AND rate_schedule_ref_type NOT NULL AND (revenue_month BETWEEN ? AND ?) ORDER BY ami_meter_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (serviceLocation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceLocation);
    }
    _argIndex = 2;
    if (meterNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterNumber);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, viewType);
    _argIndex = 4;
    if (unitsOfMeasure == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitsOfMeasure);
    }
    _argIndex = 5;
    if (industry == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, industry);
    }
    _argIndex = 6;
    if (flowDirection == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flowDirection);
    }
    _argIndex = 7;
    // Same month-range binding as the yearly query: from at 7 and to at 8.
    _statement.bindLong(_argIndex, revenueMonthFrom);
    _argIndex = 8;
    _statement.bindLong(_argIndex, revenueMonthTo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFlowDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "flow_direction");
      final int _cursorIndexOfExternalBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_location");
      final int _cursorIndexOfMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ami_meter_id");
      final int _cursorIndexOfMeterChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_channel");
      final int _cursorIndexOfServiceLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "service_location");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_tm");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_tm");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "veekwh");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min_read");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max_read");
      final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_read");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final int _cursorIndexOfNumReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "num_readings");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_of_measure");
      final int _cursorIndexOfRevenueMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_month");
      final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
      final int _cursorIndexOfIsEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_estimated");
      final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_edited");
      final int _cursorIndexOfRateScheduleRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_ref_type");
      final int _cursorIndexOfRateScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfParentMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_meter_id");
      final int _cursorIndexOfMeterSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_sub_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final List<IntervalReading> _result = new ArrayList<IntervalReading>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IntervalReading _item;
        final FlowDirection _tmpFlowDirection;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFlowDirection);
        _tmpFlowDirection = __flowDirectionStringTypeConverter.toIndustry(_tmp);
        final String _tmpExternalBaseId;
        _tmpExternalBaseId = _cursor.getString(_cursorIndexOfExternalBaseId);
        final String _tmpMeterNumber;
        _tmpMeterNumber = _cursor.getString(_cursorIndexOfMeterNumber);
        final int _tmpMeterChannel;
        _tmpMeterChannel = _cursor.getInt(_cursorIndexOfMeterChannel);
        final String _tmpServiceLocation;
        _tmpServiceLocation = _cursor.getString(_cursorIndexOfServiceLocation);
        final long _tmpStart;
        _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        final double _tmpMin;
        _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
        final double _tmpMax;
        _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
        final double _tmpAvg;
        _tmpAvg = _cursor.getDouble(_cursorIndexOfAvg);
        final double _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        final long _tmpNumReadings;
        _tmpNumReadings = _cursor.getLong(_cursorIndexOfNumReadings);
        final ViewTypes _tmpViewType;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfViewType);
        _tmpViewType = __viewTypeIntTypeConverter.toIndustry(_tmp_1);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final UnitsOfMeasure _tmpUnitsOfMeasure;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUnitsOfMeasure);
        _tmpUnitsOfMeasure = __unitsOfMeasureStringTypeConverter.toUnitsOfMeasure(_tmp_2);
        final RevenueMonth _tmpRevenueMonth;
        final long _tmp_3;
        _tmp_3 = _cursor.getLong(_cursorIndexOfRevenueMonth);
        _tmpRevenueMonth = __revenueMonthLongTypeConverter.toRevenueMonth(_tmp_3);
        final Industry _tmpIndustry;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfIndustry);
        _tmpIndustry = __industryStringTypeConverter.toIndustry(_tmp_4);
        final boolean _tmpIsEstimated;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsEstimated);
        _tmpIsEstimated = __booleanIntTypeConverter.toBoolean(_tmp_5);
        final boolean _tmpIsEdited;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = __booleanIntTypeConverter.toBoolean(_tmp_6);
        final String _tmpRateScheduleRefType;
        _tmpRateScheduleRefType = _cursor.getString(_cursorIndexOfRateScheduleRefType);
        final String _tmpRateScheduleName;
        _tmpRateScheduleName = _cursor.getString(_cursorIndexOfRateScheduleName);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final String _tmpParentMeterNumber;
        _tmpParentMeterNumber = _cursor.getString(_cursorIndexOfParentMeterNumber);
        final MeterSubType _tmpMeterSubType;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfMeterSubType);
        _tmpMeterSubType = __meterSubTypeStringTypeConverter.toMeterSubType(_tmp_7);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new IntervalReading(_tmpFlowDirection,_tmpExternalBaseId,_tmpMeterNumber,_tmpMeterChannel,_tmpServiceLocation,_tmpStart,_tmpEnd,_tmpTotal,_tmpMin,_tmpMax,_tmpAvg,_tmpTotalPrice,_tmpNumReadings,_tmpViewType,_tmpTimeStamp,_tmpUnitsOfMeasure,_tmpRevenueMonth,_tmpIndustry,_tmpIsEstimated,_tmpIsEdited,_tmpRateScheduleRefType,_tmpRateScheduleName,_tmpColor,_tmpParentMeterNumber,_tmpMeterSubType,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Tou form of the unbilled yearly query: rows in the month range or at or after the unbilled
  // month, restricted to rows with a ref type.
  @Override
  public List<IntervalReading> getTouYearlyIntervalReadingsForRequestWithUnbilled(
      final String serviceLocation, final String meterNumber, final int viewType,
      final String unitsOfMeasure, final String industry, final String flowDirection,
      final long revenueMonthFrom, final long revenueMonthTo, final long unbilledRevenueMonth) {
    // The parenthesised OR again keeps the location, meter and other filters applying to both
    // month tests.
    final String _sql = "SELECT * FROM interval_reading_storage WHERE service_location = ? AND ami_meter_id = ? AND view_type = ? AND unit_of_measure = ? AND industry = ? AND flow_direction = ? AND rate_schedule_ref_type NOT NULL AND (revenue_month BETWEEN ? AND ? OR revenue_month >= ?) ORDER BY ami_meter_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (serviceLocation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceLocation);
    }
    _argIndex = 2;
    if (meterNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterNumber);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, viewType);
    _argIndex = 4;
    if (unitsOfMeasure == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitsOfMeasure);
    }
    _argIndex = 5;
    if (industry == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, industry);
    }
    _argIndex = 6;
    if (flowDirection == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flowDirection);
    }
    _argIndex = 7;
    // The month range comes after the six equality filters, at positions 7 and 8.
    _statement.bindLong(_argIndex, revenueMonthFrom);
    _argIndex = 8;
    _statement.bindLong(_argIndex, revenueMonthTo);
    _argIndex = 9;
    // The ninth argument is the unbilled month, a lower bound compared with >=.
    _statement.bindLong(_argIndex, unbilledRevenueMonth);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFlowDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "flow_direction");
      final int _cursorIndexOfExternalBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_location");
      final int _cursorIndexOfMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ami_meter_id");
      final int _cursorIndexOfMeterChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_channel");
      final int _cursorIndexOfServiceLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "service_location");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_tm");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_tm");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "veekwh");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min_read");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max_read");
      final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_read");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final int _cursorIndexOfNumReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "num_readings");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_of_measure");
      final int _cursorIndexOfRevenueMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_month");
      final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
      final int _cursorIndexOfIsEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_estimated");
      final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_edited");
      final int _cursorIndexOfRateScheduleRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_ref_type");
      final int _cursorIndexOfRateScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfParentMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_meter_id");
      final int _cursorIndexOfMeterSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_sub_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final List<IntervalReading> _result = new ArrayList<IntervalReading>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IntervalReading _item;
        final FlowDirection _tmpFlowDirection;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFlowDirection);
        _tmpFlowDirection = __flowDirectionStringTypeConverter.toIndustry(_tmp);
        final String _tmpExternalBaseId;
        _tmpExternalBaseId = _cursor.getString(_cursorIndexOfExternalBaseId);
        final String _tmpMeterNumber;
        _tmpMeterNumber = _cursor.getString(_cursorIndexOfMeterNumber);
        final int _tmpMeterChannel;
        _tmpMeterChannel = _cursor.getInt(_cursorIndexOfMeterChannel);
        final String _tmpServiceLocation;
        _tmpServiceLocation = _cursor.getString(_cursorIndexOfServiceLocation);
        final long _tmpStart;
        _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        final double _tmpMin;
        _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
        final double _tmpMax;
        _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
        final double _tmpAvg;
        _tmpAvg = _cursor.getDouble(_cursorIndexOfAvg);
        final double _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        final long _tmpNumReadings;
        _tmpNumReadings = _cursor.getLong(_cursorIndexOfNumReadings);
        final ViewTypes _tmpViewType;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfViewType);
        _tmpViewType = __viewTypeIntTypeConverter.toIndustry(_tmp_1);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final UnitsOfMeasure _tmpUnitsOfMeasure;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUnitsOfMeasure);
        _tmpUnitsOfMeasure = __unitsOfMeasureStringTypeConverter.toUnitsOfMeasure(_tmp_2);
        final RevenueMonth _tmpRevenueMonth;
        final long _tmp_3;
        _tmp_3 = _cursor.getLong(_cursorIndexOfRevenueMonth);
        _tmpRevenueMonth = __revenueMonthLongTypeConverter.toRevenueMonth(_tmp_3);
        final Industry _tmpIndustry;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfIndustry);
        _tmpIndustry = __industryStringTypeConverter.toIndustry(_tmp_4);
        final boolean _tmpIsEstimated;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsEstimated);
        _tmpIsEstimated = __booleanIntTypeConverter.toBoolean(_tmp_5);
        final boolean _tmpIsEdited;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = __booleanIntTypeConverter.toBoolean(_tmp_6);
        final String _tmpRateScheduleRefType;
        _tmpRateScheduleRefType = _cursor.getString(_cursorIndexOfRateScheduleRefType);
        final String _tmpRateScheduleName;
        _tmpRateScheduleName = _cursor.getString(_cursorIndexOfRateScheduleName);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final String _tmpParentMeterNumber;
        _tmpParentMeterNumber = _cursor.getString(_cursorIndexOfParentMeterNumber);
        final MeterSubType _tmpMeterSubType;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfMeterSubType);
        _tmpMeterSubType = __meterSubTypeStringTypeConverter.toMeterSubType(_tmp_7);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new IntervalReading(_tmpFlowDirection,_tmpExternalBaseId,_tmpMeterNumber,_tmpMeterChannel,_tmpServiceLocation,_tmpStart,_tmpEnd,_tmpTotal,_tmpMin,_tmpMax,_tmpAvg,_tmpTotalPrice,_tmpNumReadings,_tmpViewType,_tmpTimeStamp,_tmpUnitsOfMeasure,_tmpRevenueMonth,_tmpIndustry,_tmpIsEstimated,_tmpIsEdited,_tmpRateScheduleRefType,_tmpRateScheduleName,_tmpColor,_tmpParentMeterNumber,_tmpMeterSubType,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks for one Tou row of the given meter and view whose flow direction is in a caller-given
  // list and whose revenue_month is in range, and returns it or null. The SQL is assembled on each
  // call because the IN list needs one placeholder per flow direction. There is no ORDER BY, so
  // when several rows match, the query does not fix which one is returned.
  @Override
  public IntervalReading getATouYearlyReading(final String serviceLocation,
      final String meterNumber, final int viewType, final String unitsOfMeasure,
      final String industry, final List<? extends FlowDirection> flowDirection,
      final long revenueMonthFrom, final long revenueMonthTo) {
    // Builder for the SQL text. Only placeholders are appended from input; the values are bound
    // separately.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM interval_reading_storage WHERE service_location = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ami_meter_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND view_type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND unit_of_measure = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND industry = ");
    _stringBuilder.append("?");
    // Opens the IN list; its placeholders are added next from the list size.
    _stringBuilder.append(" AND flow_direction IN (");
    // The list size drives both the placeholder count and the argument count. A null list throws
    // here.
    final int _inputSize = flowDirection.size();
    // appendPlaceholders writes n comma-separated question marks: for two directions it writes
    // "?,?", giving "flow_direction IN (?,?)". An empty list writes none.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // IS NOT NULL means the same as the postfix NOT NULL used in the fixed Tou queries.
    _stringBuilder.append(" AND rate_schedule_ref_type IS NOT NULL");
    _stringBuilder.append(" AND (revenue_month BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    // At most one row is read.
    _stringBuilder.append(" LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // Five fixed filters, then n flow directions, then the two month bounds: with two directions
    // that is 5 + 2 + 2 = 9 placeholders.
    final int _argCount = 1 + 1 + 1 + 1 + 1 + _inputSize + 1 + 1;
    // Pooled query sized to that count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serviceLocation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceLocation);
    }
    _argIndex = 2;
    if (meterNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterNumber);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, viewType);
    _argIndex = 4;
    if (unitsOfMeasure == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitsOfMeasure);
    }
    _argIndex = 5;
    if (industry == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, industry);
    }
    // Flow-direction values start at position 6, right after industry.
    _argIndex = 6;
    // Each FlowDirection is converted with the same converter used for rows, so callers pass enums
    // here rather than strings.
    for (FlowDirection _item : flowDirection) {
      final String _tmp;
      _tmp = __flowDirectionStringTypeConverter.fromFlowDirection(_item);
      // A null conversion binds NULL inside the IN list. NULL matches no row, though the other
      // values in the list still can.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // The index is set from the list size rather than taken from the loop's counter. With two
    // directions, from goes to 8 and to goes to 9; with an empty list, they go to 6 and 7.
    _argIndex = 6 + _inputSize;
    _statement.bindLong(_argIndex, revenueMonthFrom);
    _argIndex = 6 + _inputSize + 1;
    _statement.bindLong(_argIndex, revenueMonthTo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFlowDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "flow_direction");
      final int _cursorIndexOfExternalBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_location");
      final int _cursorIndexOfMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ami_meter_id");
      final int _cursorIndexOfMeterChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_channel");
      final int _cursorIndexOfServiceLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "service_location");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_tm");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_tm");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "veekwh");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min_read");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max_read");
      final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_read");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final int _cursorIndexOfNumReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "num_readings");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_of_measure");
      final int _cursorIndexOfRevenueMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_month");
      final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
      final int _cursorIndexOfIsEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_estimated");
      final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_edited");
      final int _cursorIndexOfRateScheduleRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_ref_type");
      final int _cursorIndexOfRateScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfParentMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_meter_id");
      final int _cursorIndexOfMeterSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_sub_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      // Stays null unless the cursor has a row.
      final IntervalReading _result;
      // moveToFirst is false on an empty result, which leads to the null below. With LIMIT 1 there
      // is at most one row to read.
      if (_cursor.moveToFirst()) {
        final FlowDirection _tmpFlowDirection;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFlowDirection);
        _tmpFlowDirection = __flowDirectionStringTypeConverter.toIndustry(_tmp_1);
        final String _tmpExternalBaseId;
        _tmpExternalBaseId = _cursor.getString(_cursorIndexOfExternalBaseId);
        final String _tmpMeterNumber;
        _tmpMeterNumber = _cursor.getString(_cursorIndexOfMeterNumber);
        final int _tmpMeterChannel;
        _tmpMeterChannel = _cursor.getInt(_cursorIndexOfMeterChannel);
        final String _tmpServiceLocation;
        _tmpServiceLocation = _cursor.getString(_cursorIndexOfServiceLocation);
        final long _tmpStart;
        _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        final double _tmpMin;
        _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
        final double _tmpMax;
        _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
        final double _tmpAvg;
        _tmpAvg = _cursor.getDouble(_cursorIndexOfAvg);
        final double _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        final long _tmpNumReadings;
        _tmpNumReadings = _cursor.getLong(_cursorIndexOfNumReadings);
        final ViewTypes _tmpViewType;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfViewType);
        _tmpViewType = __viewTypeIntTypeConverter.toIndustry(_tmp_2);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final UnitsOfMeasure _tmpUnitsOfMeasure;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfUnitsOfMeasure);
        _tmpUnitsOfMeasure = __unitsOfMeasureStringTypeConverter.toUnitsOfMeasure(_tmp_3);
        final RevenueMonth _tmpRevenueMonth;
        final long _tmp_4;
        _tmp_4 = _cursor.getLong(_cursorIndexOfRevenueMonth);
        _tmpRevenueMonth = __revenueMonthLongTypeConverter.toRevenueMonth(_tmp_4);
        final Industry _tmpIndustry;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfIndustry);
        _tmpIndustry = __industryStringTypeConverter.toIndustry(_tmp_5);
        final boolean _tmpIsEstimated;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsEstimated);
        _tmpIsEstimated = __booleanIntTypeConverter.toBoolean(_tmp_6);
        final boolean _tmpIsEdited;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = __booleanIntTypeConverter.toBoolean(_tmp_7);
        final String _tmpRateScheduleRefType;
        _tmpRateScheduleRefType = _cursor.getString(_cursorIndexOfRateScheduleRefType);
        final String _tmpRateScheduleName;
        _tmpRateScheduleName = _cursor.getString(_cursorIndexOfRateScheduleName);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final String _tmpParentMeterNumber;
        _tmpParentMeterNumber = _cursor.getString(_cursorIndexOfParentMeterNumber);
        final MeterSubType _tmpMeterSubType;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfMeterSubType);
        _tmpMeterSubType = __meterSubTypeStringTypeConverter.toMeterSubType(_tmp_8);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new IntervalReading(_tmpFlowDirection,_tmpExternalBaseId,_tmpMeterNumber,_tmpMeterChannel,_tmpServiceLocation,_tmpStart,_tmpEnd,_tmpTotal,_tmpMin,_tmpMax,_tmpAvg,_tmpTotalPrice,_tmpNumReadings,_tmpViewType,_tmpTimeStamp,_tmpUnitsOfMeasure,_tmpRevenueMonth,_tmpIndustry,_tmpIsEstimated,_tmpIsEdited,_tmpRateScheduleRefType,_tmpRateScheduleName,_tmpColor,_tmpParentMeterNumber,_tmpMeterSubType,_tmpId);
      } else {
        // No matching row: null is returned, not an empty reading.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as getATouYearlyReading, but the window applies to start_tm rather than revenue_month.
  @Override
  public IntervalReading getATouNonYearlyReading(final String serviceLocation,
      final String meterNumber, final int viewType, final String unitsOfMeasure,
      final String industry, final List<? extends FlowDirection> flowDirection, final long startTm,
      final long endTm) {
    // The SQL is built on each call for the variable-length IN list, exactly as in the yearly
    // form.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM interval_reading_storage WHERE service_location = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ami_meter_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND view_type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND unit_of_measure = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND industry = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND flow_direction IN (");
    final int _inputSize = flowDirection.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // Only rows with a rate schedule ref type qualify.
    _stringBuilder.append(" AND rate_schedule_ref_type IS NOT NULL");
    // Inclusive start_tm window; end_tm plays no part.
    _stringBuilder.append(" AND (start_tm BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append(" LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // With three flow directions the count is 5 + 3 + 2 = 10.
    final int _argCount = 1 + 1 + 1 + 1 + 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serviceLocation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceLocation);
    }
    _argIndex = 2;
    if (meterNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterNumber);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, viewType);
    _argIndex = 4;
    if (unitsOfMeasure == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitsOfMeasure);
    }
    _argIndex = 5;
    if (industry == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, industry);
    }
    _argIndex = 6;
    // Each entry is converted and bound from position 6 onward, one placeholder per list entry.
    for (FlowDirection _item : flowDirection) {
      final String _tmp;
      _tmp = __flowDirectionStringTypeConverter.fromFlowDirection(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // With three directions, startTm lands at position 9 and endTm at 10.
    _argIndex = 6 + _inputSize;
    _statement.bindLong(_argIndex, startTm);
    _argIndex = 6 + _inputSize + 1;
    _statement.bindLong(_argIndex, endTm);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFlowDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "flow_direction");
      final int _cursorIndexOfExternalBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_location");
      final int _cursorIndexOfMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ami_meter_id");
      final int _cursorIndexOfMeterChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_channel");
      final int _cursorIndexOfServiceLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "service_location");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_tm");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_tm");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "veekwh");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min_read");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max_read");
      final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_read");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final int _cursorIndexOfNumReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "num_readings");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_of_measure");
      final int _cursorIndexOfRevenueMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_month");
      final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
      final int _cursorIndexOfIsEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_estimated");
      final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_edited");
      final int _cursorIndexOfRateScheduleRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_ref_type");
      final int _cursorIndexOfRateScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfParentMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_meter_id");
      final int _cursorIndexOfMeterSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_sub_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final IntervalReading _result;
      // Reads the first row if there is one; otherwise the result is null.
      if (_cursor.moveToFirst()) {
        final FlowDirection _tmpFlowDirection;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFlowDirection);
        _tmpFlowDirection = __flowDirectionStringTypeConverter.toIndustry(_tmp_1);
        final String _tmpExternalBaseId;
        _tmpExternalBaseId = _cursor.getString(_cursorIndexOfExternalBaseId);
        final String _tmpMeterNumber;
        _tmpMeterNumber = _cursor.getString(_cursorIndexOfMeterNumber);
        final int _tmpMeterChannel;
        _tmpMeterChannel = _cursor.getInt(_cursorIndexOfMeterChannel);
        final String _tmpServiceLocation;
        _tmpServiceLocation = _cursor.getString(_cursorIndexOfServiceLocation);
        final long _tmpStart;
        _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        final double _tmpMin;
        _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
        final double _tmpMax;
        _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
        final double _tmpAvg;
        _tmpAvg = _cursor.getDouble(_cursorIndexOfAvg);
        final double _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        final long _tmpNumReadings;
        _tmpNumReadings = _cursor.getLong(_cursorIndexOfNumReadings);
        final ViewTypes _tmpViewType;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfViewType);
        _tmpViewType = __viewTypeIntTypeConverter.toIndustry(_tmp_2);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final UnitsOfMeasure _tmpUnitsOfMeasure;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfUnitsOfMeasure);
        _tmpUnitsOfMeasure = __unitsOfMeasureStringTypeConverter.toUnitsOfMeasure(_tmp_3);
        final RevenueMonth _tmpRevenueMonth;
        final long _tmp_4;
        _tmp_4 = _cursor.getLong(_cursorIndexOfRevenueMonth);
        _tmpRevenueMonth = __revenueMonthLongTypeConverter.toRevenueMonth(_tmp_4);
        final Industry _tmpIndustry;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfIndustry);
        _tmpIndustry = __industryStringTypeConverter.toIndustry(_tmp_5);
        final boolean _tmpIsEstimated;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsEstimated);
        _tmpIsEstimated = __booleanIntTypeConverter.toBoolean(_tmp_6);
        final boolean _tmpIsEdited;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = __booleanIntTypeConverter.toBoolean(_tmp_7);
        final String _tmpRateScheduleRefType;
        _tmpRateScheduleRefType = _cursor.getString(_cursorIndexOfRateScheduleRefType);
        final String _tmpRateScheduleName;
        _tmpRateScheduleName = _cursor.getString(_cursorIndexOfRateScheduleName);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final String _tmpParentMeterNumber;
        _tmpParentMeterNumber = _cursor.getString(_cursorIndexOfParentMeterNumber);
        final MeterSubType _tmpMeterSubType;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfMeterSubType);
        _tmpMeterSubType = __meterSubTypeStringTypeConverter.toMeterSubType(_tmp_8);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new IntervalReading(_tmpFlowDirection,_tmpExternalBaseId,_tmpMeterNumber,_tmpMeterChannel,_tmpServiceLocation,_tmpStart,_tmpEnd,_tmpTotal,_tmpMin,_tmpMax,_tmpAvg,_tmpTotalPrice,_tmpNumReadings,_tmpViewType,_tmpTimeStamp,_tmpUnitsOfMeasure,_tmpRevenueMonth,_tmpIndustry,_tmpIsEstimated,_tmpIsEdited,_tmpRateScheduleRefType,_tmpRateScheduleName,_tmpColor,_tmpParentMeterNumber,_tmpMeterSubType,_tmpId);
      } else {
        // Null signals that no Tou row matched.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the largest start_tm among rows for this location, meter and view type whose veekwh is
  // above zero, or 0. Units, industry, flow direction and rate type are not filtered, so Tou and
  // non-Tou rows both count.
  @Override
  public long getMaxEndTimeForMeter(final String serviceLocation, final String meterNumber,
      final int viewType) {
    // An aggregate without GROUP BY yields one row even when nothing matches, and MAX then gives
    // NULL. Rows whose veekwh is zero, negative or NULL are left out of the maximum.
    final String _sql = "SELECT MAX(start_tm) AS MAX FROM interval_reading_storage WHERE service_location = ? AND ami_meter_id = ? AND view_type = ? AND veekwh > 0";
    // Three placeholders: location, meter, view type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serviceLocation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceLocation);
    }
    _argIndex = 2;
    if (meterNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterNumber);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, viewType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        // The single result column is read by position 0.
        _result = _cursor.getLong(0);
      } else {
        // 0 is returned only when the cursor has no row at all.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Non-Tou rows of one meter, units, industry and view type, over all times and locations, in no
  // stated order.
  @Override
  public List<IntervalReading> getBillingPeriods(final String meterNumber,
      final String unitsOfMeasure, final String industry, final int viewType) {
    // There is no service_location filter, so rows of the same meter under several locations come
    // back together.
    final String _sql = "SELECT * FROM interval_reading_storage WHERE ami_meter_id = ? AND unit_of_measure = ? AND industry = ? AND view_type = ? AND rate_schedule_ref_type IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (meterNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterNumber);
    }
    _argIndex = 2;
    if (unitsOfMeasure == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitsOfMeasure);
    }
    _argIndex = 3;
    if (industry == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, industry);
    }
    _argIndex = 4;
    // viewType is the fourth and last argument here, unlike the request queries, where it is
    // third.
    _statement.bindLong(_argIndex, viewType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFlowDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "flow_direction");
      final int _cursorIndexOfExternalBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_location");
      final int _cursorIndexOfMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ami_meter_id");
      final int _cursorIndexOfMeterChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_channel");
      final int _cursorIndexOfServiceLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "service_location");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_tm");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_tm");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "veekwh");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min_read");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max_read");
      final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_read");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final int _cursorIndexOfNumReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "num_readings");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_of_measure");
      final int _cursorIndexOfRevenueMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_month");
      final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
      final int _cursorIndexOfIsEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_estimated");
      final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_edited");
      final int _cursorIndexOfRateScheduleRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_ref_type");
      final int _cursorIndexOfRateScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfParentMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_meter_id");
      final int _cursorIndexOfMeterSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_sub_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      // One IntervalReading per row, built as in getAllIntervalReadings.
      final List<IntervalReading> _result = new ArrayList<IntervalReading>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IntervalReading _item;
        final FlowDirection _tmpFlowDirection;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFlowDirection);
        _tmpFlowDirection = __flowDirectionStringTypeConverter.toIndustry(_tmp);
        final String _tmpExternalBaseId;
        _tmpExternalBaseId = _cursor.getString(_cursorIndexOfExternalBaseId);
        final String _tmpMeterNumber;
        _tmpMeterNumber = _cursor.getString(_cursorIndexOfMeterNumber);
        final int _tmpMeterChannel;
        _tmpMeterChannel = _cursor.getInt(_cursorIndexOfMeterChannel);
        final String _tmpServiceLocation;
        _tmpServiceLocation = _cursor.getString(_cursorIndexOfServiceLocation);
        final long _tmpStart;
        _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        final double _tmpMin;
        _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
        final double _tmpMax;
        _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
        final double _tmpAvg;
        _tmpAvg = _cursor.getDouble(_cursorIndexOfAvg);
        final double _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        final long _tmpNumReadings;
        _tmpNumReadings = _cursor.getLong(_cursorIndexOfNumReadings);
        final ViewTypes _tmpViewType;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfViewType);
        _tmpViewType = __viewTypeIntTypeConverter.toIndustry(_tmp_1);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final UnitsOfMeasure _tmpUnitsOfMeasure;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUnitsOfMeasure);
        _tmpUnitsOfMeasure = __unitsOfMeasureStringTypeConverter.toUnitsOfMeasure(_tmp_2);
        final RevenueMonth _tmpRevenueMonth;
        final long _tmp_3;
        _tmp_3 = _cursor.getLong(_cursorIndexOfRevenueMonth);
        _tmpRevenueMonth = __revenueMonthLongTypeConverter.toRevenueMonth(_tmp_3);
        final Industry _tmpIndustry;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfIndustry);
        _tmpIndustry = __industryStringTypeConverter.toIndustry(_tmp_4);
        final boolean _tmpIsEstimated;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsEstimated);
        _tmpIsEstimated = __booleanIntTypeConverter.toBoolean(_tmp_5);
        final boolean _tmpIsEdited;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = __booleanIntTypeConverter.toBoolean(_tmp_6);
        final String _tmpRateScheduleRefType;
        _tmpRateScheduleRefType = _cursor.getString(_cursorIndexOfRateScheduleRefType);
        final String _tmpRateScheduleName;
        _tmpRateScheduleName = _cursor.getString(_cursorIndexOfRateScheduleName);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final String _tmpParentMeterNumber;
        _tmpParentMeterNumber = _cursor.getString(_cursorIndexOfParentMeterNumber);
        final MeterSubType _tmpMeterSubType;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfMeterSubType);
        _tmpMeterSubType = __meterSubTypeStringTypeConverter.toMeterSubType(_tmp_7);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new IntervalReading(_tmpFlowDirection,_tmpExternalBaseId,_tmpMeterNumber,_tmpMeterChannel,_tmpServiceLocation,_tmpStart,_tmpEnd,_tmpTotal,_tmpMin,_tmpMax,_tmpAvg,_tmpTotalPrice,_tmpNumReadings,_tmpViewType,_tmpTimeStamp,_tmpUnitsOfMeasure,_tmpRevenueMonth,_tmpIndustry,_tmpIsEstimated,_tmpIsEdited,_tmpRateScheduleRefType,_tmpRateScheduleName,_tmpColor,_tmpParentMeterNumber,_tmpMeterSubType,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Tou form of getBillingPeriods: the meter's rows whose rate schedule ref type is set.
  @Override
  public List<IntervalReading> getTouBillingPeriods(final String meterNumber,
      final String unitsOfMeasure, final String industry, final int viewType) {
    // Four placeholders, in the order meter, units, industry, view type.
    final String _sql = "SELECT * FROM interval_reading_storage WHERE ami_meter_id = ? AND unit_of_measure = ? AND industry = ? AND view_type = ? AND rate_schedule_ref_type IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (meterNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterNumber);
    }
    _argIndex = 2;
    if (unitsOfMeasure == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitsOfMeasure);
    }
    _argIndex = 3;
    if (industry == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, industry);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, viewType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFlowDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "flow_direction");
      final int _cursorIndexOfExternalBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_location");
      final int _cursorIndexOfMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ami_meter_id");
      final int _cursorIndexOfMeterChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_channel");
      final int _cursorIndexOfServiceLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "service_location");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_tm");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_tm");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "veekwh");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min_read");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max_read");
      final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_read");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final int _cursorIndexOfNumReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "num_readings");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_of_measure");
      final int _cursorIndexOfRevenueMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_month");
      final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
      final int _cursorIndexOfIsEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_estimated");
      final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_edited");
      final int _cursorIndexOfRateScheduleRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_ref_type");
      final int _cursorIndexOfRateScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfParentMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_meter_id");
      final int _cursorIndexOfMeterSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_sub_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final List<IntervalReading> _result = new ArrayList<IntervalReading>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IntervalReading _item;
        final FlowDirection _tmpFlowDirection;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFlowDirection);
        _tmpFlowDirection = __flowDirectionStringTypeConverter.toIndustry(_tmp);
        final String _tmpExternalBaseId;
        _tmpExternalBaseId = _cursor.getString(_cursorIndexOfExternalBaseId);
        final String _tmpMeterNumber;
        _tmpMeterNumber = _cursor.getString(_cursorIndexOfMeterNumber);
        final int _tmpMeterChannel;
        _tmpMeterChannel = _cursor.getInt(_cursorIndexOfMeterChannel);
        final String _tmpServiceLocation;
        _tmpServiceLocation = _cursor.getString(_cursorIndexOfServiceLocation);
        final long _tmpStart;
        _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        final double _tmpMin;
        _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
        final double _tmpMax;
        _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
        final double _tmpAvg;
        _tmpAvg = _cursor.getDouble(_cursorIndexOfAvg);
        final double _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        final long _tmpNumReadings;
        _tmpNumReadings = _cursor.getLong(_cursorIndexOfNumReadings);
        final ViewTypes _tmpViewType;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfViewType);
        _tmpViewType = __viewTypeIntTypeConverter.toIndustry(_tmp_1);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final UnitsOfMeasure _tmpUnitsOfMeasure;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUnitsOfMeasure);
        _tmpUnitsOfMeasure = __unitsOfMeasureStringTypeConverter.toUnitsOfMeasure(_tmp_2);
        final RevenueMonth _tmpRevenueMonth;
        final long _tmp_3;
        _tmp_3 = _cursor.getLong(_cursorIndexOfRevenueMonth);
        _tmpRevenueMonth = __revenueMonthLongTypeConverter.toRevenueMonth(_tmp_3);
        final Industry _tmpIndustry;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfIndustry);
        _tmpIndustry = __industryStringTypeConverter.toIndustry(_tmp_4);
        final boolean _tmpIsEstimated;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsEstimated);
        _tmpIsEstimated = __booleanIntTypeConverter.toBoolean(_tmp_5);
        final boolean _tmpIsEdited;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = __booleanIntTypeConverter.toBoolean(_tmp_6);
        final String _tmpRateScheduleRefType;
        _tmpRateScheduleRefType = _cursor.getString(_cursorIndexOfRateScheduleRefType);
        final String _tmpRateScheduleName;
        _tmpRateScheduleName = _cursor.getString(_cursorIndexOfRateScheduleName);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final String _tmpParentMeterNumber;
        _tmpParentMeterNumber = _cursor.getString(_cursorIndexOfParentMeterNumber);
        final MeterSubType _tmpMeterSubType;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfMeterSubType);
        _tmpMeterSubType = __meterSubTypeStringTypeConverter.toMeterSubType(_tmp_7);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new IntervalReading(_tmpFlowDirection,_tmpExternalBaseId,_tmpMeterNumber,_tmpMeterChannel,_tmpServiceLocation,_tmpStart,_tmpEnd,_tmpTotal,_tmpMin,_tmpMax,_tmpAvg,_tmpTotalPrice,_tmpNumReadings,_tmpViewType,_tmpTimeStamp,_tmpUnitsOfMeasure,_tmpRevenueMonth,_tmpIndustry,_tmpIsEstimated,_tmpIsEdited,_tmpRateScheduleRefType,_tmpRateScheduleName,_tmpColor,_tmpParentMeterNumber,_tmpMeterSubType,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Non-Tou rows of one meter, units, industry and view type with revenue_month in [from, to],
  // sorted by revenue_month in ascending order.
  @Override
  public List<IntervalReading> getBillingPeriodsInTimeRange(final String meterNumber,
      final String unitsOfMeasure, final String industry, final int viewType,
      final long revenueMonthFrom, final long revenueMonthTo) {
    // ORDER BY revenue_month gives ascending order: if months 12, 10 and 11 are stored, the list
    // comes back as 10, 11, 12.
    final String _sql = "SELECT * FROM interval_reading_storage WHERE ami_meter_id = ? AND unit_of_measure = ? AND industry = ? AND view_type = ? AND rate_schedule_ref_type IS NULL AND (revenue_month BETWEEN ? AND ?) ORDER BY revenue_month";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (meterNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterNumber);
    }
    _argIndex = 2;
    if (unitsOfMeasure == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitsOfMeasure);
    }
    _argIndex = 3;
    if (industry == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, industry);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, viewType);
    _argIndex = 5;
    _statement.bindLong(_argIndex, revenueMonthFrom);
    _argIndex = 6;
    // The month bounds sit at positions 5 and 6, both inclusive.
    _statement.bindLong(_argIndex, revenueMonthTo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFlowDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "flow_direction");
      final int _cursorIndexOfExternalBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_location");
      final int _cursorIndexOfMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ami_meter_id");
      final int _cursorIndexOfMeterChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_channel");
      final int _cursorIndexOfServiceLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "service_location");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_tm");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_tm");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "veekwh");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min_read");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max_read");
      final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_read");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final int _cursorIndexOfNumReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "num_readings");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_of_measure");
      final int _cursorIndexOfRevenueMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_month");
      final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
      final int _cursorIndexOfIsEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_estimated");
      final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_edited");
      final int _cursorIndexOfRateScheduleRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_ref_type");
      final int _cursorIndexOfRateScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfParentMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_meter_id");
      final int _cursorIndexOfMeterSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_sub_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      // The list follows the sorted cursor order.
      final List<IntervalReading> _result = new ArrayList<IntervalReading>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IntervalReading _item;
        final FlowDirection _tmpFlowDirection;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFlowDirection);
        _tmpFlowDirection = __flowDirectionStringTypeConverter.toIndustry(_tmp);
        final String _tmpExternalBaseId;
        _tmpExternalBaseId = _cursor.getString(_cursorIndexOfExternalBaseId);
        final String _tmpMeterNumber;
        _tmpMeterNumber = _cursor.getString(_cursorIndexOfMeterNumber);
        final int _tmpMeterChannel;
        _tmpMeterChannel = _cursor.getInt(_cursorIndexOfMeterChannel);
        final String _tmpServiceLocation;
        _tmpServiceLocation = _cursor.getString(_cursorIndexOfServiceLocation);
        final long _tmpStart;
        _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        final double _tmpMin;
        _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
        final double _tmpMax;
        _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
        final double _tmpAvg;
        _tmpAvg = _cursor.getDouble(_cursorIndexOfAvg);
        final double _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        final long _tmpNumReadings;
        _tmpNumReadings = _cursor.getLong(_cursorIndexOfNumReadings);
        final ViewTypes _tmpViewType;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfViewType);
        _tmpViewType = __viewTypeIntTypeConverter.toIndustry(_tmp_1);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final UnitsOfMeasure _tmpUnitsOfMeasure;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUnitsOfMeasure);
        _tmpUnitsOfMeasure = __unitsOfMeasureStringTypeConverter.toUnitsOfMeasure(_tmp_2);
        final RevenueMonth _tmpRevenueMonth;
        final long _tmp_3;
        _tmp_3 = _cursor.getLong(_cursorIndexOfRevenueMonth);
        _tmpRevenueMonth = __revenueMonthLongTypeConverter.toRevenueMonth(_tmp_3);
        final Industry _tmpIndustry;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfIndustry);
        _tmpIndustry = __industryStringTypeConverter.toIndustry(_tmp_4);
        final boolean _tmpIsEstimated;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsEstimated);
        _tmpIsEstimated = __booleanIntTypeConverter.toBoolean(_tmp_5);
        final boolean _tmpIsEdited;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = __booleanIntTypeConverter.toBoolean(_tmp_6);
        final String _tmpRateScheduleRefType;
        _tmpRateScheduleRefType = _cursor.getString(_cursorIndexOfRateScheduleRefType);
        final String _tmpRateScheduleName;
        _tmpRateScheduleName = _cursor.getString(_cursorIndexOfRateScheduleName);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final String _tmpParentMeterNumber;
        _tmpParentMeterNumber = _cursor.getString(_cursorIndexOfParentMeterNumber);
        final MeterSubType _tmpMeterSubType;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfMeterSubType);
        _tmpMeterSubType = __meterSubTypeStringTypeConverter.toMeterSubType(_tmp_7);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new IntervalReading(_tmpFlowDirection,_tmpExternalBaseId,_tmpMeterNumber,_tmpMeterChannel,_tmpServiceLocation,_tmpStart,_tmpEnd,_tmpTotal,_tmpMin,_tmpMax,_tmpAvg,_tmpTotalPrice,_tmpNumReadings,_tmpViewType,_tmpTimeStamp,_tmpUnitsOfMeasure,_tmpRevenueMonth,_tmpIndustry,_tmpIsEstimated,_tmpIsEdited,_tmpRateScheduleRefType,_tmpRateScheduleName,_tmpColor,_tmpParentMeterNumber,_tmpMeterSubType,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one non-Tou row of the meter whose revenue_month is at or after unbilledRevenueMonth,
  // or null when there is none.
  @Override
  public IntervalReading getUnbilledPeriod(final String meterNumber, final String unitsOfMeasure,
      final String industry, final int viewType, final long unbilledRevenueMonth) {
    // LIMIT 1 without ORDER BY: if several months qualify, the query does not say which row comes
    // back.
    final String _sql = "SELECT * FROM interval_reading_storage WHERE ami_meter_id = ? AND unit_of_measure = ? AND industry = ? AND view_type = ? AND rate_schedule_ref_type IS NULL AND (revenue_month >= ?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (meterNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterNumber);
    }
    _argIndex = 2;
    if (unitsOfMeasure == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitsOfMeasure);
    }
    _argIndex = 3;
    if (industry == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, industry);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, viewType);
    _argIndex = 5;
    // The fifth and last argument is the lower month bound.
    _statement.bindLong(_argIndex, unbilledRevenueMonth);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFlowDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "flow_direction");
      final int _cursorIndexOfExternalBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_location");
      final int _cursorIndexOfMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ami_meter_id");
      final int _cursorIndexOfMeterChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_channel");
      final int _cursorIndexOfServiceLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "service_location");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_tm");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_tm");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "veekwh");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min_read");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max_read");
      final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_read");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final int _cursorIndexOfNumReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "num_readings");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_of_measure");
      final int _cursorIndexOfRevenueMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_month");
      final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
      final int _cursorIndexOfIsEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_estimated");
      final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_edited");
      final int _cursorIndexOfRateScheduleRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_ref_type");
      final int _cursorIndexOfRateScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfParentMeterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_meter_id");
      final int _cursorIndexOfMeterSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "meter_sub_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final IntervalReading _result;
      // At most one row is read.
      if (_cursor.moveToFirst()) {
        final FlowDirection _tmpFlowDirection;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFlowDirection);
        _tmpFlowDirection = __flowDirectionStringTypeConverter.toIndustry(_tmp);
        final String _tmpExternalBaseId;
        _tmpExternalBaseId = _cursor.getString(_cursorIndexOfExternalBaseId);
        final String _tmpMeterNumber;
        _tmpMeterNumber = _cursor.getString(_cursorIndexOfMeterNumber);
        final int _tmpMeterChannel;
        _tmpMeterChannel = _cursor.getInt(_cursorIndexOfMeterChannel);
        final String _tmpServiceLocation;
        _tmpServiceLocation = _cursor.getString(_cursorIndexOfServiceLocation);
        final long _tmpStart;
        _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        final double _tmpTotal;
        _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        final double _tmpMin;
        _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
        final double _tmpMax;
        _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
        final double _tmpAvg;
        _tmpAvg = _cursor.getDouble(_cursorIndexOfAvg);
        final double _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        final long _tmpNumReadings;
        _tmpNumReadings = _cursor.getLong(_cursorIndexOfNumReadings);
        final ViewTypes _tmpViewType;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfViewType);
        _tmpViewType = __viewTypeIntTypeConverter.toIndustry(_tmp_1);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final UnitsOfMeasure _tmpUnitsOfMeasure;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUnitsOfMeasure);
        _tmpUnitsOfMeasure = __unitsOfMeasureStringTypeConverter.toUnitsOfMeasure(_tmp_2);
        final RevenueMonth _tmpRevenueMonth;
        final long _tmp_3;
        _tmp_3 = _cursor.getLong(_cursorIndexOfRevenueMonth);
        _tmpRevenueMonth = __revenueMonthLongTypeConverter.toRevenueMonth(_tmp_3);
        final Industry _tmpIndustry;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfIndustry);
        _tmpIndustry = __industryStringTypeConverter.toIndustry(_tmp_4);
        final boolean _tmpIsEstimated;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsEstimated);
        _tmpIsEstimated = __booleanIntTypeConverter.toBoolean(_tmp_5);
        final boolean _tmpIsEdited;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = __booleanIntTypeConverter.toBoolean(_tmp_6);
        final String _tmpRateScheduleRefType;
        _tmpRateScheduleRefType = _cursor.getString(_cursorIndexOfRateScheduleRefType);
        final String _tmpRateScheduleName;
        _tmpRateScheduleName = _cursor.getString(_cursorIndexOfRateScheduleName);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final String _tmpParentMeterNumber;
        _tmpParentMeterNumber = _cursor.getString(_cursorIndexOfParentMeterNumber);
        final MeterSubType _tmpMeterSubType;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfMeterSubType);
        _tmpMeterSubType = __meterSubTypeStringTypeConverter.toMeterSubType(_tmp_7);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new IntervalReading(_tmpFlowDirection,_tmpExternalBaseId,_tmpMeterNumber,_tmpMeterChannel,_tmpServiceLocation,_tmpStart,_tmpEnd,_tmpTotal,_tmpMin,_tmpMax,_tmpAvg,_tmpTotalPrice,_tmpNumReadings,_tmpViewType,_tmpTimeStamp,_tmpUnitsOfMeasure,_tmpRevenueMonth,_tmpIndustry,_tmpIsEstimated,_tmpIsEdited,_tmpRateScheduleRefType,_tmpRateScheduleName,_tmpColor,_tmpParentMeterNumber,_tmpMeterSubType,_tmpId);
      } else {
        // No row at or after that month exists.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the distinct flow directions stored for a meter and industry, converted back to
  // FlowDirection.
  @Override
  public List<FlowDirection> getFlowDirections(final String amiMeterId, final String industry) {
    // DISTINCT collapses repeated strings before conversion, so three rows with the same direction
    // give one entry. No view type or rate filter applies.
    final String _sql = "SELECT DISTINCT flow_direction FROM interval_reading_storage WHERE ami_meter_id = ? AND industry = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (amiMeterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, amiMeterId);
    }
    _argIndex = 2;
    if (industry == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, industry);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the number of distinct values.
      final List<FlowDirection> _result = new ArrayList<FlowDirection>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FlowDirection _item;
        final String _tmp;
        // Only one column is selected, so it is read at index 0.
        _tmp = _cursor.getString(0);
        _item = __flowDirectionStringTypeConverter.toIndustry(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Distinct pairs of rate schedule type and name found on a meter's Tou rows. One type stored
  // under two names yields two entries.
  @Override
  public List<RateTypeAndName> getRateTypesForMeter(final String meterNumber) {
    // DISTINCT applies to the pair, and NOT NULL on the ref type drops non-Tou rows.
    // rate_schedule_name itself may still be NULL within a pair.
    final String _sql = "SELECT DISTINCT rate_schedule_ref_type , rate_schedule_name FROM interval_reading_storage WHERE rate_schedule_ref_type NOT NULL AND ami_meter_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (meterNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRateScheduleRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_ref_type");
      final int _cursorIndexOfRateScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_name");
      // One RateTypeAndName per distinct pair.
      final List<RateTypeAndName> _result = new ArrayList<RateTypeAndName>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RateTypeAndName _item;
        final String _tmpRateScheduleRefType;
        _tmpRateScheduleRefType = _cursor.getString(_cursorIndexOfRateScheduleRefType);
        final String _tmpRateScheduleName;
        _tmpRateScheduleName = _cursor.getString(_cursorIndexOfRateScheduleName);
        // Type first, then name, matching the RateTypeAndName constructor order.
        _item = new RateTypeAndName(_tmpRateScheduleRefType,_tmpRateScheduleName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the color stored with one rate type and name on a meter in a given flow direction. It
  // returns the first matching row's type, name and color, or null.
  @Override
  public RateTypeNameAndColor getRateColorForMeterAndFlow(final String rateType,
      final String rateName, final String meterNumber, final FlowDirection netDirection) {
    // All four filters use =, so a null rateType, rateName or meterNumber matches nothing and the
    // result is null.
    final String _sql = "SELECT rate_schedule_ref_type , rate_schedule_name, color FROM interval_reading_storage WHERE rate_schedule_ref_type = ? AND rate_schedule_name = ? AND ami_meter_id = ? AND flow_direction = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (rateType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rateType);
    }
    _argIndex = 2;
    if (rateName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rateName);
    }
    _argIndex = 3;
    if (meterNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterNumber);
    }
    _argIndex = 4;
    // Unlike the string arguments, the direction arrives as a FlowDirection and is converted
    // before binding.
    final String _tmp;
    // The converter output is what rows store, so a direction written by the adapters compares
    // equal.
    _tmp = __flowDirectionStringTypeConverter.fromFlowDirection(netDirection);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRateScheduleRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_ref_type");
      final int _cursorIndexOfRateScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final RateTypeNameAndColor _result;
      // With LIMIT 1 there is at most one row, and its three columns are read by name.
      if (_cursor.moveToFirst()) {
        final String _tmpRateScheduleRefType;
        _tmpRateScheduleRefType = _cursor.getString(_cursorIndexOfRateScheduleRefType);
        final String _tmpRateScheduleName;
        _tmpRateScheduleName = _cursor.getString(_cursorIndexOfRateScheduleName);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _result = new RateTypeNameAndColor(_tmpRateScheduleRefType,_tmpRateScheduleName,_tmpColor);
      } else {
        // No matching row exists.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
