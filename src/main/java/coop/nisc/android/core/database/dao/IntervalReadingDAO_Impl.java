/*
 * Stores interval meter readings in the interval_reading_storage table through Room and reads them
 * back, implementing IntervalReadingDAO. The constructor builds insert, delete and update adapters
 * plus three reusable delete statements, all tied to one RoomDatabase and to the converter fields
 * that turn enums, booleans and revenue months into column values and back. Write methods open a
 * transaction, run one adapter or statement and commit. Read methods build SQL with one
 * placeholder per list element, bind arguments in placeholder order, then map cursor rows to
 * IntervalReading, BillingPeriod, RateTypeNameAndColor, FlowDirection or a single Long. Every
 * public method except deleteIntervalReadingsForTouRequest suspends through
 * CoroutinesRoom.execute.
 */
package coop.nisc.android.core.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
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
import coop.nisc.android.core.pojo.reading.BillingPeriod;
import coop.nisc.android.core.pojo.reading.FlowDirection;
import coop.nisc.android.core.pojo.reading.Industry;
import coop.nisc.android.core.pojo.reading.Interval;
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure;
import coop.nisc.android.core.pojo.usage.RateTypeNameAndColor;
import coop.nisc.android.core.pojo.usage.RevenueMonth;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each instance is tied to a single RoomDatabase. Every adapter, shared statement and converter
 * below is created once, in the constructor or in a field initialiser, and is reused on every
 * call, so callers need no setup beyond constructing the object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IntervalReadingDAO_Impl implements IntervalReadingDAO {
  // All transactions, cursor queries and shared statements go through this one database; the
  // adapters and SharedSQLiteStatement objects built in the constructor are bound to it as well,
  // so they cannot be pointed at another database later.
  private final RoomDatabase __db;

  // Writes whole IntervalReading rows with INSERT OR REPLACE. insertIntervalReading uses it for a
  // single row and returns the id, and insertIntervalReadings uses it for a batch.
  private final EntityInsertionAdapter<IntervalReading> __insertionAdapterOfIntervalReading;

  // Deletes by _id alone: only getId() is bound, so every other field of the reading passed in is
  // ignored when the row is chosen.
  private final EntityDeletionOrUpdateAdapter<IntervalReading> __deletionAdapterOfIntervalReading;

  // Rewrites all 26 columns of the row whose _id equals the reading's id, binding the same values
  // the insert adapter binds and then the id once more for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<IntervalReading> __updateAdapterOfIntervalReading;

  // Bulk delete for rows with no rate schedule reference type that match a request's filters. It
  // is acquired and released on each call, so its compiled statement can be reused instead of
  // prepared again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteIntervalReadingsForRequest;

  // Same filters as the statement above, but tied to one rate schedule reference type. Only
  // deleteIntervalReadingsForTouRequest uses it, and that method blocks instead of suspending.
  private final SharedSQLiteStatement __preparedStmtOfDeleteIntervalReadingsForTouRequest;

  // Unfiltered delete that empties the whole table; used only by clear.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Converter instances are shared by the write adapters and by every query, so a column is
  // encoded the same way when written and when compared in a WHERE clause. FlowDirection is stored
  // as text through fromFlowDirection and read back through toIndustry.
  private final FlowDirectionStringTypeConverter __flowDirectionStringTypeConverter = new FlowDirectionStringTypeConverter();

  // Converts ViewTypes to and from the integer view_type column through its fromIndustry and
  // toIndustry methods. The int result is bound with no null branch, so every stored row and every
  // query carries a numeric view type.
  private final ViewTypeIntTypeConverter __viewTypeIntTypeConverter = new ViewTypeIntTypeConverter();

  // UnitsOfMeasure is stored as text. When the converter returns null the binders write SQL NULL,
  // and a query that compares unit_of_measure with = against that NULL matches no rows.
  private final UnitsOfMeasureStringTypeConverter __unitsOfMeasureStringTypeConverter = new UnitsOfMeasureStringTypeConverter();

  // RevenueMonth is stored as a long in revenue_month. The yearly queries compare that long
  // directly with their startTime, endTime and unbilledFrom arguments, so callers must pass values
  // on the same scale the converter writes.
  private final RevenueMonthLongTypeConverter __revenueMonthLongTypeConverter = new RevenueMonthLongTypeConverter();

  // Industry is stored as text. A null conversion binds NULL in writes and makes an industry = ?
  // filter match nothing.
  private final IndustryStringTypeConverter __industryStringTypeConverter = new IndustryStringTypeConverter();

  // is_estimated and is_edited are kept as ints and turned back into booleans on read through
  // toBoolean.
  private final BooleanIntTypeConverter __booleanIntTypeConverter = new BooleanIntTypeConverter();

  // MeterSubType is stored as text. Unlike most other enum columns it is never used as a filter in
  // the queries here; it is only written and read back.
  private final MeterSubTypeStringTypeConverter __meterSubTypeStringTypeConverter = new MeterSubTypeStringTypeConverter();

  // Builds every adapter and shared statement up front against the given database. Creating them
  // runs no SQL; statements are compiled only when the methods below first acquire them.
  public IntervalReadingDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass that supplies the INSERT text and binds the 26 columns in the same order
    // as the column list.
    this.__insertionAdapterOfIntervalReading = new EntityInsertionAdapter<IntervalReading>(__db) {
      @Override
      public String createQuery() {
        // The last placeholder is wrapped in nullif(?, 0), so a reading whose id is 0 is written
        // with a NULL _id, while a non-zero id is written as given and, through OR REPLACE,
        // replaces any row already holding that key. The column order here fixes the bind indexes
        // 1 to 26 used below.
        return "INSERT OR REPLACE INTO `interval_reading_storage` (`flow_direction`,`meter_location`,`ami_meter_id`,`meter_channel`,`service_location`,`start_tm`,`end_tm`,`veekwh`,`min_read`,`max_read`,`avg_read`,`total_price`,`num_readings`,`view_type`,`timestamp`,`unit_of_measure`,`revenue_month`,`industry`,`is_estimated`,`is_edited`,`rate_schedule_ref_type`,`rate_schedule_name`,`color`,`parent_meter_id`,`meter_sub_type`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IntervalReading value) {
        // Each nullable value gets an explicit bindNull. During a batch insert the same compiled
        // statement is rebound for every reading, so an index skipped here could otherwise keep
        // the previous reading's value.
        final String _tmp = __flowDirectionStringTypeConverter.fromFlowDirection(value.getFlowDirection());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getExternalBaseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExternalBaseId());
        }
        if (value.getMeterNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeterNumber());
        }
        // Primitive fields such as channel, times, totals and counts are bound directly, so these
        // columns never receive NULL from this adapter.
        stmt.bindLong(4, value.getMeterChannel());
        if (value.getServiceLocation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getServiceLocation());
        }
        // Index 6 is start_tm and index 7 is end_tm. The request deletes and non-yearly queries
        // test these two columns against their time windows.
        stmt.bindLong(6, value.getStart());
        stmt.bindLong(7, value.getEnd());
        // getTotal fills the veekwh column. The max and min start-time queries count a row only
        // when this value is greater than 0, so a reading stored with a total of 0 is invisible to
        // them.
        stmt.bindDouble(8, value.getTotal());
        stmt.bindDouble(9, value.getMin());
        stmt.bindDouble(10, value.getMax());
        stmt.bindDouble(11, value.getAvg());
        stmt.bindDouble(12, value.getTotalPrice());
        stmt.bindLong(13, value.getNumReadings());
        // view_type always receives the converter's int. There is no null branch because the
        // result is a primitive, so the converter alone decides the stored number.
        final int _tmp_1 = __viewTypeIntTypeConverter.fromIndustry(value.getViewType());
        stmt.bindLong(14, _tmp_1);
        stmt.bindLong(15, value.getTimeStamp());
        final String _tmp_2 = __unitsOfMeasureStringTypeConverter.fromUnitsOfMeasure(value.getUnitsOfMeasure());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        // revenue_month is a primitive long, so every row stores a number here. getBillingPeriods
        // later skips rows whose value is 0, and the yearly queries filter on this column.
        final long _tmp_3 = __revenueMonthLongTypeConverter.fromRevenueMonth(value.getRevenueMonth());
        stmt.bindLong(17, _tmp_3);
        final String _tmp_4 = __industryStringTypeConverter.fromIndustry(value.getIndustry());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_4);
        }
        // Both flags pass through the same boolean converter before binding, so is_estimated and
        // is_edited use one encoding that toBoolean reverses on read.
        final int _tmp_5 = __booleanIntTypeConverter.fromBoolean(value.isEstimated());
        stmt.bindLong(19, _tmp_5);
        final int _tmp_6 = __booleanIntTypeConverter.fromBoolean(value.isEdited());
        stmt.bindLong(20, _tmp_6);
        // Indexes 21 to 23 hold the rate schedule reference type, name and color. A NULL reference
        // type marks the rows that the non-TOU queries select with IS NULL.
        if (value.getRateScheduleRefType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRateScheduleRefType());
        }
        if (value.getRateScheduleName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRateScheduleName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getColor());
        }
        if (value.getParentMeterNumber() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getParentMeterNumber());
        }
        // meter_sub_type is the last text column; a null from the converter becomes SQL NULL like
        // the other nullable enums.
        final String _tmp_7 = __meterSubTypeStringTypeConverter.fromMeterSubType(value.getMeterSubType());
        if (_tmp_7 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_7);
        }
        // Bound last because the nullif-wrapped _id is the 26th placeholder; getId() of 0 turns
        // into NULL inside SQL, not here.
        stmt.bindLong(26, value.getId());
      }
    };
    // handle() binds only the id. Two readings with equal ids delete the same row, and a reading
    // whose id has no row deletes nothing and raises no error.
    this.__deletionAdapterOfIntervalReading = new EntityDeletionOrUpdateAdapter<IntervalReading>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `interval_reading_storage` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IntervalReading value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter. It binds the same 26 values as the insert adapter plus a 27th used to find
    // the row.
    this.__updateAdapterOfIntervalReading = new EntityDeletionOrUpdateAdapter<IntervalReading>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement and undoes its change if a constraint fails. The
        // exception then skips setTransactionSuccessful in updateIntervalReading, so the enclosing
        // transaction rolls back. SET `_id` = ? receives the current id, so the key stays
        // unchanged.
        return "UPDATE OR ABORT `interval_reading_storage` SET `flow_direction` = ?,`meter_location` = ?,`ami_meter_id` = ?,`meter_channel` = ?,`service_location` = ?,`start_tm` = ?,`end_tm` = ?,`veekwh` = ?,`min_read` = ?,`max_read` = ?,`avg_read` = ?,`total_price` = ?,`num_readings` = ?,`view_type` = ?,`timestamp` = ?,`unit_of_measure` = ?,`revenue_month` = ?,`industry` = ?,`is_estimated` = ?,`is_edited` = ?,`rate_schedule_ref_type` = ?,`rate_schedule_name` = ?,`color` = ?,`parent_meter_id` = ?,`meter_sub_type` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IntervalReading value) {
        final String _tmp = __flowDirectionStringTypeConverter.fromFlowDirection(value.getFlowDirection());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getExternalBaseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExternalBaseId());
        }
        if (value.getMeterNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeterNumber());
        }
        stmt.bindLong(4, value.getMeterChannel());
        if (value.getServiceLocation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getServiceLocation());
        }
        stmt.bindLong(6, value.getStart());
        stmt.bindLong(7, value.getEnd());
        stmt.bindDouble(8, value.getTotal());
        stmt.bindDouble(9, value.getMin());
        stmt.bindDouble(10, value.getMax());
        stmt.bindDouble(11, value.getAvg());
        stmt.bindDouble(12, value.getTotalPrice());
        stmt.bindLong(13, value.getNumReadings());
        final int _tmp_1 = __viewTypeIntTypeConverter.fromIndustry(value.getViewType());
        stmt.bindLong(14, _tmp_1);
        stmt.bindLong(15, value.getTimeStamp());
        final String _tmp_2 = __unitsOfMeasureStringTypeConverter.fromUnitsOfMeasure(value.getUnitsOfMeasure());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        final long _tmp_3 = __revenueMonthLongTypeConverter.fromRevenueMonth(value.getRevenueMonth());
        stmt.bindLong(17, _tmp_3);
        final String _tmp_4 = __industryStringTypeConverter.fromIndustry(value.getIndustry());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_4);
        }
        final int _tmp_5 = __booleanIntTypeConverter.fromBoolean(value.isEstimated());
        stmt.bindLong(19, _tmp_5);
        final int _tmp_6 = __booleanIntTypeConverter.fromBoolean(value.isEdited());
        stmt.bindLong(20, _tmp_6);
        if (value.getRateScheduleRefType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRateScheduleRefType());
        }
        if (value.getRateScheduleName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRateScheduleName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getColor());
        }
        if (value.getParentMeterNumber() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getParentMeterNumber());
        }
        final String _tmp_7 = __meterSubTypeStringTypeConverter.fromMeterSubType(value.getMeterSubType());
        if (_tmp_7 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_7);
        }
        // Index 26 sets _id to its current value and index 27 selects the row in the WHERE clause.
        // Both come from getId(), so an update never moves a row to another key.
        stmt.bindLong(26, value.getId());
        stmt.bindLong(27, value.getId());
      }
    };
    // Statement used by deleteIntervalReadingsForRequest. Its eleven placeholders are bound there
    // in the order they appear in this SQL.
    this.__preparedStmtOfDeleteIntervalReadingsForRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // start_tm and end_tm are both tested with BETWEEN, which includes both ends, so a row is
        // removed only when its whole span lies inside the window. With startTime 1000 and endTime
        // 2000, a row from 1500 to 2000 is deleted and one from 1500 to 2100 is kept. IS NULL
        // limits deletion to rows without a reference type.
        final String _query = "DELETE FROM interval_reading_storage WHERE service_location = ? AND view_type = ? AND start_tm BETWEEN ? AND ? AND end_tm BETWEEN ? AND ? AND ami_meter_id = ? AND unit_of_measure = ? AND industry = ? AND flow_direction = ? AND meter_channel = ? AND rate_schedule_ref_type IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIntervalReadingsForTouRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same filters as the previous statement, except that rate_schedule_ref_type is compared
        // with =. An = comparison with a NULL operand is never true, so this statement can only
        // remove rows that have a reference type, and twelve arguments are bound.
        final String _query = "DELETE FROM interval_reading_storage WHERE service_location = ? AND view_type = ? AND start_tm BETWEEN ? AND ? AND end_tm BETWEEN ? AND ? AND ami_meter_id = ? AND unit_of_measure = ? AND industry = ? AND flow_direction = ? AND meter_channel = ? AND rate_schedule_ref_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholders, so clear binds nothing before executing.
        final String _query = "DELETE FROM interval_reading_storage";
        return _query;
      }
    };
  }

  // Inserts one reading in its own transaction and resumes the caller with the row id from
  // insertAndReturnId. The true argument tells CoroutinesRoom the work needs a transaction, which
  // affects which of Room's dispatchers runs it.
  @Override
  public Object insertIntervalReading(final IntervalReading intervalReading,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
        // finally rolls the transaction back, so no partial row is left and the exception reaches
        // the caller.
        __db.beginTransaction();
        try {
          // Because of INSERT OR REPLACE, a key conflict replaces the old row instead of failing,
          // and the id returned belongs to the newly written row.
          final Long _result = __insertionAdapterOfIntervalReading.insertAndReturnId(intervalReading);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction. If one reading fails, the readings already written
  // by this call roll back with it. An empty list writes nothing and still commits.
  @Override
  public Object insertIntervalReadings(final List<IntervalReading> intervalReadings,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter reuses one compiled statement for the list, rebinding all 26 values for
          // each reading before executing it.
          __insertionAdapterOfIntervalReading.insert(intervalReadings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row whose _id equals the reading's id, in its own transaction. The deleted-row
  // count from handle is not returned.
  @Override
  public Object deleteIntervalReading(final IntervalReading intervalReading,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction wraps a single DELETE, so a failure rolls back cleanly and the exception
        // is passed on through the continuation.
        __db.beginTransaction();
        try {
          __deletionAdapterOfIntervalReading.handle(intervalReading);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites the stored row that has the reading's id. A reading whose id matches no row changes
  // nothing and raises no error; a constraint failure aborts and rolls back.
  @Override
  public Object updateIntervalReading(final IntervalReading intervalReading,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of updated rows. It is dropped here, so callers cannot tell
          // an update from a no-op.
          __updateAdapterOfIntervalReading.handle(intervalReading);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes rows without a reference type that match all eleven filters, in one transaction. The
  // shared statement is acquired and fully bound before the transaction begins; the finally block
  // ends the transaction and then returns the statement for reuse, in that order.
  @Override
  public Object deleteIntervalReadingsForRequest(final String serviceLocation,
      final ViewTypes viewType, final long startTime, final long endTime, final String meterNumber,
      final UnitsOfMeasure unitOfMeasure, final Industry industry, final FlowDirection flowDirection,
      final int channel, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire returns the cached compiled statement, or creates a new one if the cached one is
        // in use. Releasing it in finally lets the next call reuse the cached statement instead of
        // compiling another.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIntervalReadingsForRequest.acquire();
        int _argIndex = 1;
        // A null serviceLocation binds SQL NULL, and service_location = NULL is never true, so the
        // call deletes nothing. The same holds for a null meterNumber and for any converter that
        // returns null.
        if (serviceLocation == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, serviceLocation);
        }
        _argIndex = 2;
        // The view type is bound at index 2 as an int from the converter, matching the view_type =
        // ? placeholder that follows service_location in the SQL.
        final int _tmp = __viewTypeIntTypeConverter.fromIndustry(viewType);
        _stmt.bindLong(_argIndex, _tmp);
        // startTime and endTime are bound twice: indexes 3 and 4 for the start_tm range and 5 and
        // 6 for the end_tm range, in the order the placeholders appear in the SQL.
        _argIndex = 3;
        _stmt.bindLong(_argIndex, startTime);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, endTime);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, startTime);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, endTime);
        _argIndex = 7;
        // Index 7 is ami_meter_id. This delete compares one meter with =, unlike the list queries,
        // which take several meters in an IN list.
        if (meterNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, meterNumber);
        }
        _argIndex = 8;
        // Indexes 8 to 10 are unit, industry and flow direction, each converted to text. A null
        // result from any converter makes the whole delete match no rows.
        final String _tmp_1 = __unitsOfMeasureStringTypeConverter.fromUnitsOfMeasure(unitOfMeasure);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_1);
        }
        _argIndex = 9;
        final String _tmp_2 = __industryStringTypeConverter.fromIndustry(industry);
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_2);
        }
        _argIndex = 10;
        final String _tmp_3 = __flowDirectionStringTypeConverter.fromFlowDirection(flowDirection);
        if (_tmp_3 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_3);
        }
        _argIndex = 11;
        // channel is the eleventh and last argument. This statement has no rate type placeholder
        // because that column is tested with IS NULL.
        _stmt.bindLong(_argIndex, channel);
        // All binding finishes before beginTransaction, so only the execute step runs inside the
        // transaction.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows. It is discarded, so callers
          // learn only whether the statement succeeded or threw.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteIntervalReadingsForRequest.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking counterpart of deleteIntervalReadingsForRequest that runs on the caller's thread
  // instead of going through CoroutinesRoom, and adds a twelfth argument for the rate schedule
  // reference type.
  @Override
  public void deleteIntervalReadingsForTouRequest(final String serviceLocation,
      final ViewTypes viewType, final long startTime, final long endTime, final String meterNumber,
      final UnitsOfMeasure unitOfMeasure, final Industry industry, final FlowDirection flowDirection,
      final int channel, final String rateScheduleRefType) {
    // Room throws here when this thread is inside a suspending Room transaction, where a blocking
    // call such as this one must not run.
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released in the finally block below, as in the suspending
    // delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIntervalReadingsForTouRequest.acquire();
    int _argIndex = 1;
    if (serviceLocation == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serviceLocation);
    }
    _argIndex = 2;
    final int _tmp = __viewTypeIntTypeConverter.fromIndustry(viewType);
    _stmt.bindLong(_argIndex, _tmp);
    // As in the suspending delete, indexes 3 to 6 bind startTime, endTime, startTime, endTime, so
    // start_tm and end_tm must both lie in the inclusive window.
    _argIndex = 3;
    _stmt.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, endTime);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, startTime);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, endTime);
    _argIndex = 7;
    if (meterNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, meterNumber);
    }
    _argIndex = 8;
    final String _tmp_1 = __unitsOfMeasureStringTypeConverter.fromUnitsOfMeasure(unitOfMeasure);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 9;
    final String _tmp_2 = __industryStringTypeConverter.fromIndustry(industry);
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 10;
    final String _tmp_3 = __flowDirectionStringTypeConverter.fromFlowDirection(flowDirection);
    if (_tmp_3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_3);
    }
    _argIndex = 11;
    _stmt.bindLong(_argIndex, channel);
    // Twelfth argument. A null rateScheduleRefType binds NULL, and because the SQL tests it with
    // =, that call deletes nothing; it never removes rows that lack a reference type.
    _argIndex = 12;
    if (rateScheduleRefType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rateScheduleRefType);
    }
    // The transaction covers only the single DELETE; it commits when executeUpdateDelete returns
    // and rolls back if it throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release in both the normal and the exception path, so the
      // statement is handed back only after the transaction is closed.
      __db.endTransaction();
      __preparedStmtOfDeleteIntervalReadingsForTouRequest.release(_stmt);
    }
  }

  // Empties the table in one transaction and resumes with Unit. The shared statement is acquired
  // before the transaction and released only after endTransaction.
  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // One unfiltered DELETE removes all readings. Other tables are not touched by this DAO.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  // Loads every row with no filter and no ORDER BY, so the list holds the whole table in whatever
  // order SQLite returns it.
  @Override
  public Object getAllIntervalReadings(
      final Continuation<? super List<IntervalReading>> $completion) {
    final String _sql = "SELECT * FROM interval_reading_storage";
    // The query has no placeholders, so it is acquired from Room's pool with an argument count of
    // 0 and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means this read needs no transaction. Unless the caller is already in one, the
    // callable runs on Room's query dispatcher and the continuation resumes with the list.
    return CoroutinesRoom.execute(__db, false, new Callable<List<IntervalReading>>() {
      @Override
      public List<IntervalReading> call() throws Exception {
        // DBUtil.query runs the prepared statement. false skips copying the cursor into memory,
        // and null means no cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, not once per row.
          // getColumnIndexOrThrow throws if a name is missing, so SELECT * must keep returning all
          // 26 entity columns.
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
          // The list is presized to the cursor's row count, so adding rows never forces it to
          // grow.
          final List<IntervalReading> _result = new ArrayList<IntervalReading>(_cursor.getCount());
          // moveToNext returns false at once on an empty result, giving an empty list rather than
          // null.
          while(_cursor.moveToNext()) {
            final IntervalReading _item;
            final FlowDirection _tmpFlowDirection;
            final String _tmp;
            // flow_direction text goes through the converter's toIndustry method; a NULL column
            // reaches it as a null String.
            _tmp = _cursor.getString(_cursorIndexOfFlowDirection);
            _tmpFlowDirection = __flowDirectionStringTypeConverter.toIndustry(_tmp);
            final String _tmpExternalBaseId;
            _tmpExternalBaseId = _cursor.getString(_cursorIndexOfExternalBaseId);
            final String _tmpMeterNumber;
            _tmpMeterNumber = _cursor.getString(_cursorIndexOfMeterNumber);
            final int _tmpMeterChannel;
            // Numeric columns are read with primitive getters, which cannot return null the way
            // getString can for the text columns.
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
            // The stored int goes back through toIndustry on the view type converter, the inverse
            // of the fromIndustry call the adapters use.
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
            // The revenue_month long is turned back into a RevenueMonth with the same converter
            // that wrote it.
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
            // Constructor arguments follow the entity's column order. Several neighbours share a
            // type, such as start and end or the four doubles, so a swap would still compile and
            // map data to the wrong fields.
            _item = new IntervalReading(_tmpFlowDirection,_tmpExternalBaseId,_tmpMeterNumber,_tmpMeterChannel,_tmpServiceLocation,_tmpStart,_tmpEnd,_tmpTotal,_tmpMin,_tmpMax,_tmpAvg,_tmpTotalPrice,_tmpNumReadings,_tmpViewType,_tmpTimeStamp,_tmpUnitsOfMeasure,_tmpRevenueMonth,_tmpIndustry,_tmpIsEstimated,_tmpIsEdited,_tmpRateScheduleRefType,_tmpRateScheduleName,_tmpColor,_tmpParentMeterNumber,_tmpMeterSubType,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed first and the query object is released afterwards, returning it
          // to Room's pool once its result is no longer read.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns rows without a reference type for one service location, any of the given meters and
  // flow directions, and one view type, unit and industry, whose start_tm lies in the inclusive
  // [startTime, endTime] range, sorted by ami_meter_id. Because both lists vary in length, the SQL
  // is rebuilt on every call.
  @Override
  public Object getIntervalReadingsForRequest(final String serviceLocation,
      final List<String> meterNumbers, final ViewTypes viewType,
      final UnitsOfMeasure unitOfMeasure, final Industry industry,
      final List<? extends FlowDirection> flowDirection, final long startTime, final long endTime,
      final Continuation<? super List<IntervalReading>> $completion) {
    // The SQL is assembled piece by piece in exactly the order that the arguments are bound
    // further down; adding a clause means shifting every later index.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM interval_reading_storage WHERE service_location = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ami_meter_id in (");
    final int _inputSize = meterNumbers.size();
    // appendPlaceholders writes one ? per meter, separated by commas; three meters add ?,?,?. An
    // empty list adds nothing and leaves in (), which SQLite treats as matching no rows, so the
    // result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND view_type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND unit_of_measure = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND industry = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND flow_direction in (");
    final int _inputSize_1 = flowDirection.size();
    // Same placeholder expansion for the flow directions, placed after the industry test.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND rate_schedule_ref_type IS NULL AND (start_tm BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(") ORDER BY ami_meter_id");
    final String _sql = _stringBuilder.toString();
    // Six fixed placeholders (location, view type, unit, industry, start, end) plus one per meter
    // and one per flow direction. With 2 meters and 3 directions: 6 + 2 + 3 = 11.
    final int _argCount = 6 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serviceLocation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceLocation);
    }
    // Meters occupy indexes from 2 upward; the loop advances one index per element in list order,
    // and a null meter binds NULL, which no IN test can match.
    _argIndex = 2;
    for (String _item : meterNumbers) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is recomputed from the list size, not taken from the loop counter. With 2 meters,
    // the view type goes at 4, the unit at 5 and the industry at 6.
    _argIndex = 2 + _inputSize;
    final int _tmp = __viewTypeIntTypeConverter.fromIndustry(viewType);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3 + _inputSize;
    final String _tmp_1 = __unitsOfMeasureStringTypeConverter.fromUnitsOfMeasure(unitOfMeasure);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4 + _inputSize;
    final String _tmp_2 = __industryStringTypeConverter.fromIndustry(industry);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    // Flow directions start just after industry, at 4 + meters + 1, which is 7 for 2 meters. A
    // direction the converter turns into null binds NULL, which never matches in an IN list.
    _argIndex = 4 + _inputSize + 1;
    for (FlowDirection _item_1 : flowDirection) {
      final String _tmp_3 = __flowDirectionStringTypeConverter.fromFlowDirection(_item_1);
      if (_tmp_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_3);
      }
      _argIndex ++;
    }
    // start and end take the last two slots. With 2 meters and 3 directions they are 10 and 11,
    // the same as _argCount.
    _argIndex = 5 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 6 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, endTime);
    // Arguments are bound on the caller's thread before dispatch; the callable only runs the
    // already-bound query and maps its rows.
    return CoroutinesRoom.execute(__db, false, new Callable<List<IntervalReading>>() {
      @Override
      public List<IntervalReading> call() throws Exception {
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
          // Rows arrive sorted by ami_meter_id, so one meter's readings are grouped together, but
          // the query sets no order within a meter.
          final List<IntervalReading> _result = new ArrayList<IntervalReading>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
          // Closing the cursor and releasing the query in finally runs even if mapping a row
          // throws, for example from a converter.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same filters, ordering and argument layout as getIntervalReadingsForRequest, but the range
  // test is on revenue_month. startTime and endTime are compared with the long that the
  // RevenueMonth converter stores, not with start_tm.
  @Override
  public Object getYearlyIntervalReadingsForRequest(final String serviceLocation,
      final List<String> meterNumbers, final ViewTypes viewType,
      final UnitsOfMeasure unitOfMeasure, final Industry industry,
      final List<? extends FlowDirection> flowDirection, final long startTime, final long endTime,
      final Continuation<? super List<IntervalReading>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM interval_reading_storage WHERE service_location = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ami_meter_id in (");
    final int _inputSize = meterNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND view_type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND unit_of_measure = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND industry = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND flow_direction in (");
    final int _inputSize_1 = flowDirection.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // revenue_month BETWEEN includes both bounds. The parentheses keep the range as one term of
    // the AND chain.
    _stringBuilder.append(") AND rate_schedule_ref_type IS NULL AND (revenue_month BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(") ORDER BY ami_meter_id");
    final String _sql = _stringBuilder.toString();
    // Same count as the non-yearly list query: 6 fixed plus both list sizes, so 1 meter and 1
    // direction give 8 arguments, with start at 7 and end at 8.
    final int _argCount = 6 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serviceLocation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceLocation);
    }
    _argIndex = 2;
    for (String _item : meterNumbers) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize;
    final int _tmp = __viewTypeIntTypeConverter.fromIndustry(viewType);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3 + _inputSize;
    final String _tmp_1 = __unitsOfMeasureStringTypeConverter.fromUnitsOfMeasure(unitOfMeasure);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4 + _inputSize;
    final String _tmp_2 = __industryStringTypeConverter.fromIndustry(industry);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    // Flow directions start at 4 + meters + 1; with 1 meter they take indexes 6 upward.
    _argIndex = 4 + _inputSize + 1;
    for (FlowDirection _item_1 : flowDirection) {
      final String _tmp_3 = __flowDirectionStringTypeConverter.fromFlowDirection(_item_1);
      if (_tmp_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_3);
      }
      _argIndex ++;
    }
    _argIndex = 5 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 6 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, endTime);
    return CoroutinesRoom.execute(__db, false, new Callable<List<IntervalReading>>() {
      @Override
      public List<IntervalReading> call() throws Exception {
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
          // Row mapping matches the other list queries; only the WHERE clause differs, so the same
          // 26 columns must come back.
          final List<IntervalReading> _result = new ArrayList<IntervalReading>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            // The long that the range test compared is turned back into a RevenueMonth for the
            // result.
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
    }, $completion);
  }

  // Yearly query that also keeps any row whose revenue_month is at or after unbilledFrom, even
  // outside [startTime, endTime]. This adds a seventh fixed placeholder after the range.
  @Override
  public Object getYearlyIntervalReadingsForRequestWithUnbilled(final String serviceLocation,
      final List<String> meterNumbers, final ViewTypes viewType,
      final UnitsOfMeasure unitOfMeasure, final Industry industry,
      final List<? extends FlowDirection> flowDirection, final long startTime, final long endTime,
      final long unbilledFrom,
      final Continuation<? super List<IntervalReading>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM interval_reading_storage WHERE service_location = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ami_meter_id in (");
    final int _inputSize = meterNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND view_type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND unit_of_measure = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND industry = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND flow_direction in (");
    final int _inputSize_1 = flowDirection.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND rate_schedule_ref_type IS NULL AND (revenue_month BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    // BETWEEN binds its own AND, so the clause reads (range) OR (>= unbilledFrom), all inside the
    // outer parentheses, and the OR cannot bypass the location, meter, view, unit, industry, flow
    // or rate type filters. With range 5 to 8 and unbilledFrom 12, months 5 to 8 and 12 upward
    // pass, but 9 to 11 do not.
    _stringBuilder.append(" OR revenue_month >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(") ORDER BY ami_meter_id");
    final String _sql = _stringBuilder.toString();
    // Seven fixed arguments: the six of the yearly query plus unbilledFrom. With 1 meter and 2
    // directions, 7 + 1 + 2 = 10, and unbilledFrom goes at index 10.
    final int _argCount = 7 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serviceLocation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceLocation);
    }
    _argIndex = 2;
    for (String _item : meterNumbers) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize;
    final int _tmp = __viewTypeIntTypeConverter.fromIndustry(viewType);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3 + _inputSize;
    final String _tmp_1 = __unitsOfMeasureStringTypeConverter.fromUnitsOfMeasure(unitOfMeasure);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4 + _inputSize;
    final String _tmp_2 = __industryStringTypeConverter.fromIndustry(industry);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 4 + _inputSize + 1;
    for (FlowDirection _item_1 : flowDirection) {
      final String _tmp_3 = __flowDirectionStringTypeConverter.fromFlowDirection(_item_1);
      if (_tmp_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_3);
      }
      _argIndex ++;
    }
    // start and end keep the same slots as in the plain yearly query, so the extra argument is
    // appended after them instead of shifting them.
    _argIndex = 5 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 6 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, endTime);
    // unbilledFrom fills the last slot, matching the placeholder after revenue_month >=.
    _argIndex = 7 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, unbilledFrom);
    return CoroutinesRoom.execute(__db, false, new Callable<List<IntervalReading>>() {
      @Override
      public List<IntervalReading> call() throws Exception {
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
          // Rows from the billed range and the unbilled tail come back in one list, grouped by
          // meter and not split into the two parts.
          final List<IntervalReading> _result = new ArrayList<IntervalReading>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
    }, $completion);
  }

  // Single-meter lookup: ami_meter_id is compared with = instead of IN, and LIMIT 1 caps the
  // result, so the caller receives one matching reading or null.
  @Override
  public Object getAYearlyReading(final String serviceLocation, final String meterNumber,
      final ViewTypes viewType, final UnitsOfMeasure unitOfMeasure, final Industry industry,
      final List<? extends FlowDirection> flowDirection, final long startTime, final long endTime,
      final Continuation<? super IntervalReading> $completion) {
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
    // Only the flow direction list varies in length here. The fixed meter placeholder at index 2
    // moves the flow block to start at index 6.
    _stringBuilder.append(" AND flow_direction IN (");
    final int _inputSize = flowDirection.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND rate_schedule_ref_type IS NULL AND (revenue_month BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    // There is no ORDER BY, so when several rows match, the one returned is whichever SQLite
    // produces first.
    _stringBuilder.append(") LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // Seven fixed arguments (location, meter, view, unit, industry, start, end) plus the
    // directions. With 2 directions that is 9 in all, with start at 8 and end at 9.
    final int _argCount = 7 + _inputSize;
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
    final int _tmp = __viewTypeIntTypeConverter.fromIndustry(viewType);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final String _tmp_1 = __unitsOfMeasureStringTypeConverter.fromUnitsOfMeasure(unitOfMeasure);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    final String _tmp_2 = __industryStringTypeConverter.fromIndustry(industry);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 6;
    // Directions fill indexes 6 to 5 + n. An empty list leaves IN () and the lookup returns null.
    for (FlowDirection _item : flowDirection) {
      final String _tmp_3 = __flowDirectionStringTypeConverter.fromFlowDirection(_item);
      if (_tmp_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_3);
      }
      _argIndex ++;
    }
    _argIndex = 6 + _inputSize;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 7 + _inputSize;
    _statement.bindLong(_argIndex, endTime);
    return CoroutinesRoom.execute(__db, false, new Callable<IntervalReading>() {
      @Override
      public IntervalReading call() throws Exception {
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
          // moveToFirst is false when nothing matched, which leads to the null result below
          // instead of an exception.
          if(_cursor.moveToFirst()) {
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
            // Only this first row is mapped; any other matching rows are never read.
            _result = new IntervalReading(_tmpFlowDirection,_tmpExternalBaseId,_tmpMeterNumber,_tmpMeterChannel,_tmpServiceLocation,_tmpStart,_tmpEnd,_tmpTotal,_tmpMin,_tmpMax,_tmpAvg,_tmpTotalPrice,_tmpNumReadings,_tmpViewType,_tmpTimeStamp,_tmpUnitsOfMeasure,_tmpRevenueMonth,_tmpIndustry,_tmpIsEstimated,_tmpIsEdited,_tmpRateScheduleRefType,_tmpRateScheduleName,_tmpColor,_tmpParentMeterNumber,_tmpMeterSubType,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counterpart of getAYearlyReading that tests start_tm instead of revenue_month against the
  // range; the argument layout and the null-on-no-match result are the same.
  @Override
  public Object getANonYearlyReading(final String serviceLocation, final String meterNumber,
      final ViewTypes viewType, final UnitsOfMeasure unitOfMeasure, final Industry industry,
      final List<? extends FlowDirection> flowDirection, final long startTime, final long endTime,
      final Continuation<? super IntervalReading> $completion) {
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
    // start_tm BETWEEN includes both ends: startTime 100 and endTime 200 accept rows starting at
    // 100 or at 200. end_tm is not tested here.
    _stringBuilder.append(") AND rate_schedule_ref_type IS NULL AND (start_tm BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(") LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // 7 + n arguments, as in the yearly single lookup; with 3 directions the range sits at 9 and
    // 10.
    final int _argCount = 7 + _inputSize;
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
    final int _tmp = __viewTypeIntTypeConverter.fromIndustry(viewType);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final String _tmp_1 = __unitsOfMeasureStringTypeConverter.fromUnitsOfMeasure(unitOfMeasure);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    final String _tmp_2 = __industryStringTypeConverter.fromIndustry(industry);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 6;
    for (FlowDirection _item : flowDirection) {
      final String _tmp_3 = __flowDirectionStringTypeConverter.fromFlowDirection(_item);
      if (_tmp_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_3);
      }
      _argIndex ++;
    }
    _argIndex = 6 + _inputSize;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 7 + _inputSize;
    _statement.bindLong(_argIndex, endTime);
    return CoroutinesRoom.execute(__db, false, new Callable<IntervalReading>() {
      @Override
      public IntervalReading call() throws Exception {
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
          // An empty cursor leads to null, which the caller receives through the continuation
          // instead of an exception.
          if(_cursor.moveToFirst()) {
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
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same as getIntervalReadingsForRequest except that the rate schedule test is IS NOT NULL, so
  // only rows carrying a reference type come back. For the same filters, the two queries return
  // disjoint sets of rows.
  @Override
  public Object getTouIntervalReadingsForRequest(final String serviceLocation,
      final List<String> meterNumbers, final ViewTypes viewType,
      final UnitsOfMeasure unitOfMeasure, final Industry industry,
      final List<? extends FlowDirection> flowDirection, final long startTime, final long endTime,
      final Continuation<? super List<IntervalReading>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM interval_reading_storage WHERE service_location = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ami_meter_id in (");
    final int _inputSize = meterNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND view_type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND unit_of_measure = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND industry = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND flow_direction in (");
    final int _inputSize_1 = flowDirection.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // IS NOT NULL keeps every reference type together; this query has no argument to pick a single
    // one.
    _stringBuilder.append(") AND rate_schedule_ref_type IS NOT NULL AND (start_tm BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(") ORDER BY ami_meter_id");
    final String _sql = _stringBuilder.toString();
    // The argument layout is unchanged from the non-TOU list query: 6 fixed plus meters plus
    // directions.
    final int _argCount = 6 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serviceLocation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceLocation);
    }
    _argIndex = 2;
    for (String _item : meterNumbers) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize;
    final int _tmp = __viewTypeIntTypeConverter.fromIndustry(viewType);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3 + _inputSize;
    final String _tmp_1 = __unitsOfMeasureStringTypeConverter.fromUnitsOfMeasure(unitOfMeasure);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4 + _inputSize;
    final String _tmp_2 = __industryStringTypeConverter.fromIndustry(industry);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 4 + _inputSize + 1;
    for (FlowDirection _item_1 : flowDirection) {
      final String _tmp_3 = __flowDirectionStringTypeConverter.fromFlowDirection(_item_1);
      if (_tmp_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_3);
      }
      _argIndex ++;
    }
    _argIndex = 5 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 6 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, endTime);
    return CoroutinesRoom.execute(__db, false, new Callable<List<IntervalReading>>() {
      @Override
      public List<IntervalReading> call() throws Exception {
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
          // Rows of different reference types for the same meter come back interleaved, since
          // sorting is by ami_meter_id only.
          final List<IntervalReading> _result = new ArrayList<IntervalReading>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            // Each reading keeps its own rate schedule name and color from the row, so callers can
            // tell the reference types apart after the query.
            _item = new IntervalReading(_tmpFlowDirection,_tmpExternalBaseId,_tmpMeterNumber,_tmpMeterChannel,_tmpServiceLocation,_tmpStart,_tmpEnd,_tmpTotal,_tmpMin,_tmpMax,_tmpAvg,_tmpTotalPrice,_tmpNumReadings,_tmpViewType,_tmpTimeStamp,_tmpUnitsOfMeasure,_tmpRevenueMonth,_tmpIndustry,_tmpIsEstimated,_tmpIsEdited,_tmpRateScheduleRefType,_tmpRateScheduleName,_tmpColor,_tmpParentMeterNumber,_tmpMeterSubType,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Yearly list query limited to rows that carry a reference type; revenue_month is tested against
  // the inclusive [startTime, endTime] range, and results are sorted by ami_meter_id.
  @Override
  public Object getYearlyTouIntervalReadingsForRequest(final String serviceLocation,
      final List<String> meterNumbers, final ViewTypes viewType,
      final UnitsOfMeasure unitOfMeasure, final Industry industry,
      final List<? extends FlowDirection> flowDirection, final long startTime, final long endTime,
      final Continuation<? super List<IntervalReading>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM interval_reading_storage WHERE service_location = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ami_meter_id in (");
    final int _inputSize = meterNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND view_type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND unit_of_measure = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND industry = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND flow_direction in (");
    final int _inputSize_1 = flowDirection.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // The only difference from getYearlyIntervalReadingsForRequest is IS NOT NULL in place of IS
    // NULL.
    _stringBuilder.append(") AND rate_schedule_ref_type IS NOT NULL AND (revenue_month BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(") ORDER BY ami_meter_id");
    final String _sql = _stringBuilder.toString();
    // 6 + meters + directions arguments; with 2 meters and 2 directions that is 10, with the range
    // at 9 and 10.
    final int _argCount = 6 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serviceLocation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceLocation);
    }
    _argIndex = 2;
    for (String _item : meterNumbers) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize;
    final int _tmp = __viewTypeIntTypeConverter.fromIndustry(viewType);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3 + _inputSize;
    final String _tmp_1 = __unitsOfMeasureStringTypeConverter.fromUnitsOfMeasure(unitOfMeasure);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4 + _inputSize;
    final String _tmp_2 = __industryStringTypeConverter.fromIndustry(industry);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 4 + _inputSize + 1;
    for (FlowDirection _item_1 : flowDirection) {
      final String _tmp_3 = __flowDirectionStringTypeConverter.fromFlowDirection(_item_1);
      if (_tmp_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_3);
      }
      _argIndex ++;
    }
    _argIndex = 5 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 6 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, endTime);
    return CoroutinesRoom.execute(__db, false, new Callable<List<IntervalReading>>() {
      @Override
      public List<IntervalReading> call() throws Exception {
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
          // Mapping is shared with every other IntervalReading query, so a schema change to the
          // entity has to be reflected in each of these blocks.
          final List<IntervalReading> _result = new ArrayList<IntervalReading>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
    }, $completion);
  }

  // Yearly query for rows with a reference type that also keeps rows whose revenue_month is at or
  // after unbilledFrom, exactly as getYearlyIntervalReadingsForRequestWithUnbilled does for rows
  // without one.
  @Override
  public Object getYearlyTouIntervalReadingsForRequestWithUnbilled(final String serviceLocation,
      final List<String> meterNumbers, final ViewTypes viewType,
      final UnitsOfMeasure unitOfMeasure, final Industry industry,
      final List<? extends FlowDirection> flowDirection, final long startTime, final long endTime,
      final long unbilledFrom,
      final Continuation<? super List<IntervalReading>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM interval_reading_storage WHERE service_location = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ami_meter_id in (");
    final int _inputSize = meterNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND view_type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND unit_of_measure = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND industry = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND flow_direction in (");
    final int _inputSize_1 = flowDirection.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND rate_schedule_ref_type IS NOT NULL AND (revenue_month BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    // The OR stays inside the parentheses, so only the revenue month test is widened and the IS
    // NOT NULL filter still applies.
    _stringBuilder.append(" OR revenue_month >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(") ORDER BY ami_meter_id");
    final String _sql = _stringBuilder.toString();
    // Seven fixed arguments plus both list sizes; with 3 meters and 1 direction, unbilledFrom is
    // bound at 7 + 3 + 1 = 11.
    final int _argCount = 7 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serviceLocation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceLocation);
    }
    _argIndex = 2;
    for (String _item : meterNumbers) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize;
    final int _tmp = __viewTypeIntTypeConverter.fromIndustry(viewType);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3 + _inputSize;
    final String _tmp_1 = __unitsOfMeasureStringTypeConverter.fromUnitsOfMeasure(unitOfMeasure);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4 + _inputSize;
    final String _tmp_2 = __industryStringTypeConverter.fromIndustry(industry);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 4 + _inputSize + 1;
    for (FlowDirection _item_1 : flowDirection) {
      final String _tmp_3 = __flowDirectionStringTypeConverter.fromFlowDirection(_item_1);
      if (_tmp_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_3);
      }
      _argIndex ++;
    }
    _argIndex = 5 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 6 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, endTime);
    // unbilledFrom goes last, matching the final placeholder.
    _argIndex = 7 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, unbilledFrom);
    return CoroutinesRoom.execute(__db, false, new Callable<List<IntervalReading>>() {
      @Override
      public List<IntervalReading> call() throws Exception {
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
          while(_cursor.moveToNext()) {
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
    }, $completion);
  }

  // Single reading with a reference type for one meter whose revenue_month lies in the inclusive
  // range; null when none matches.
  @Override
  public Object getATouYearlyReading(final String serviceLocation, final String meterNumber,
      final ViewTypes viewType, final UnitsOfMeasure unitOfMeasure, final Industry industry,
      final List<? extends FlowDirection> flowDirection, final long startTime, final long endTime,
      final Continuation<? super IntervalReading> $completion) {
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
    // Apart from IS NOT NULL, this SQL is the same as in getAYearlyReading, including LIMIT 1 with
    // no ordering.
    _stringBuilder.append(") AND rate_schedule_ref_type IS NOT NULL AND (revenue_month BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(") LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // 7 + directions arguments: location 1, meter 2, view 3, unit 4, industry 5, directions from
    // 6, then start and end.
    final int _argCount = 7 + _inputSize;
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
    final int _tmp = __viewTypeIntTypeConverter.fromIndustry(viewType);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final String _tmp_1 = __unitsOfMeasureStringTypeConverter.fromUnitsOfMeasure(unitOfMeasure);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    final String _tmp_2 = __industryStringTypeConverter.fromIndustry(industry);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 6;
    for (FlowDirection _item : flowDirection) {
      final String _tmp_3 = __flowDirectionStringTypeConverter.fromFlowDirection(_item);
      if (_tmp_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_3);
      }
      _argIndex ++;
    }
    _argIndex = 6 + _inputSize;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 7 + _inputSize;
    _statement.bindLong(_argIndex, endTime);
    return CoroutinesRoom.execute(__db, false, new Callable<IntervalReading>() {
      @Override
      public IntervalReading call() throws Exception {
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
          // When several reference types match for the same meter and range, only one is returned,
          // and the query does not control which.
          if(_cursor.moveToFirst()) {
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
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Single reading with a reference type for one meter whose start_tm lies in the inclusive range;
  // null when none matches.
  @Override
  public Object getATouNonYearlyReading(final String serviceLocation, final String meterNumber,
      final ViewTypes viewType, final UnitsOfMeasure unitOfMeasure, final Industry industry,
      final List<? extends FlowDirection> flowDirection, final long startTime, final long endTime,
      final Continuation<? super IntervalReading> $completion) {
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
    // start_tm is the range column here, matching getANonYearlyReading but with IS NOT NULL.
    _stringBuilder.append(") AND rate_schedule_ref_type IS NOT NULL AND (start_tm BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(") LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // With 1 direction, 8 arguments: the direction at 6, start at 7 and end at 8.
    final int _argCount = 7 + _inputSize;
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
    final int _tmp = __viewTypeIntTypeConverter.fromIndustry(viewType);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final String _tmp_1 = __unitsOfMeasureStringTypeConverter.fromUnitsOfMeasure(unitOfMeasure);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    final String _tmp_2 = __industryStringTypeConverter.fromIndustry(industry);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 6;
    for (FlowDirection _item : flowDirection) {
      final String _tmp_3 = __flowDirectionStringTypeConverter.fromFlowDirection(_item);
      if (_tmp_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_3);
      }
      _argIndex ++;
    }
    _argIndex = 6 + _inputSize;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 7 + _inputSize;
    _statement.bindLong(_argIndex, endTime);
    return CoroutinesRoom.execute(__db, false, new Callable<IntervalReading>() {
      @Override
      public IntervalReading call() throws Exception {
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
          // Empty results resolve to null, so callers must handle a missing reading.
          if(_cursor.moveToFirst()) {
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
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Resumes with the greatest start_tm among this meter's rows for the location and view type
  // whose veekwh is above 0, or null when none qualify. Unit, industry and flow direction are not
  // filtered.
  @Override
  public Object getMaxEndTimeForMeter(final String serviceLocation, final String meterNumber,
      final ViewTypes viewType, final Continuation<? super Long> $completion) {
    // An aggregate without GROUP BY always yields one row, whose value is NULL when no row
    // matched; the isNull check below handles that case.
    final String _sql = "SELECT MAX(start_tm) AS MAX FROM interval_reading_storage WHERE service_location = ? AND ami_meter_id = ? AND view_type = ? AND veekwh > 0";
    // Three fixed placeholders: location, meter and view type.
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
    final int _tmp = __viewTypeIntTypeConverter.fromIndustry(viewType);
    _statement.bindLong(_argIndex, _tmp);
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // The else branch covers a cursor with no rows; an aggregate normally returns one row,
          // so the null path usually comes from isNull.
          if(_cursor.moveToFirst()) {
            // Reading column 0 by position works because the query selects a single value.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Smallest start_tm with positive veekwh for one location, unit and view type, across all meters
  // and industries; null when nothing matches or when unitOfMeasure converts to null.
  @Override
  public Object getEarliestStartTime(final String serviceLocation,
      final UnitsOfMeasure unitOfMeasure, final ViewTypes viewType,
      final Continuation<? super Long> $completion) {
    // veekwh > 0 leaves out rows whose total is 0 or negative, so the earliest start ignores
    // periods with no recorded usage.
    final String _sql = "SELECT MIN(start_tm) AS MIN FROM interval_reading_storage WHERE service_location = ? AND unit_of_measure = ? AND view_type = ? AND veekwh > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serviceLocation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceLocation);
    }
    _argIndex = 2;
    final String _tmp = __unitsOfMeasureStringTypeConverter.fromUnitsOfMeasure(unitOfMeasure);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final int _tmp_1 = __viewTypeIntTypeConverter.fromIndustry(viewType);
    _statement.bindLong(_argIndex, _tmp_1);
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // As with the max queries, the MIN aggregate returns one row and a NULL value means no
          // row matched.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same filters as getEarliestStartTime, but returns the greatest start_tm instead of the
  // smallest; the two together give the span of readings with usage.
  @Override
  public Object getLatestStartTime(final String serviceLocation,
      final UnitsOfMeasure unitOfMeasure, final ViewTypes viewType,
      final Continuation<? super Long> $completion) {
    final String _sql = "SELECT MAX(start_tm) AS MAX FROM interval_reading_storage WHERE service_location = ? AND unit_of_measure = ? AND view_type = ? AND veekwh > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serviceLocation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceLocation);
    }
    _argIndex = 2;
    final String _tmp = __unitsOfMeasureStringTypeConverter.fromUnitsOfMeasure(unitOfMeasure);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final int _tmp_1 = __viewTypeIntTypeConverter.fromIndustry(viewType);
    _statement.bindLong(_argIndex, _tmp_1);
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // The Long result is boxed so that null can report no match without using a sentinel
          // value.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists each distinct (start_tm, end_tm, revenue_month) triple for the filters, skipping rows
  // whose revenue_month is 0. Many interval rows that share one period collapse into a single
  // BillingPeriod. There is no ORDER BY, so the order is not fixed.
  @Override
  public Object getBillingPeriods(final String serviceLocation,
      final UnitsOfMeasure unitOfMeasure, final Industry industry, final ViewTypes viewType,
      final Continuation<? super List<BillingPeriod>> $completion) {
    // DISTINCT applies to all three columns together: two rows with the same times but different
    // revenue months give two periods.
    final String _sql = "SELECT DISTINCT start_tm, end_tm, revenue_month FROM interval_reading_storage WHERE service_location = ? AND unit_of_measure = ? AND industry = ? AND view_type = ? AND revenue_month != 0";
    // Four fixed placeholders: location, unit, industry and view type, in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (serviceLocation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceLocation);
    }
    _argIndex = 2;
    final String _tmp = __unitsOfMeasureStringTypeConverter.fromUnitsOfMeasure(unitOfMeasure);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __industryStringTypeConverter.fromIndustry(industry);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    final int _tmp_2 = __viewTypeIntTypeConverter.fromIndustry(viewType);
    _statement.bindLong(_argIndex, _tmp_2);
    return CoroutinesRoom.execute(__db, false, new Callable<List<BillingPeriod>>() {
      @Override
      public List<BillingPeriod> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_tm");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_tm");
          final int _cursorIndexOfRevenueMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_month");
          final List<BillingPeriod> _result = new ArrayList<BillingPeriod>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BillingPeriod _item;
            final RevenueMonth _tmpRevenueMonth;
            final long _tmp_3;
            // The revenue month is decoded before the interval so that both feed the BillingPeriod
            // constructor.
            _tmp_3 = _cursor.getLong(_cursorIndexOfRevenueMonth);
            _tmpRevenueMonth = __revenueMonthLongTypeConverter.toRevenueMonth(_tmp_3);
            final Interval _tmpInterval;
            // The Interval is null only when both times are NULL. If just one is NULL, an Interval
            // is still built, with the NULL side read through getLong.
            if (_cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd)) {
              _tmpInterval = null;
            } else {
              final long _tmpStart;
              _tmpStart = _cursor.getLong(_cursorIndexOfStart);
              final long _tmpEnd;
              _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
              _tmpInterval = new Interval(_tmpStart,_tmpEnd);
            }
            _item = new BillingPeriod(_tmpInterval,_tmpRevenueMonth);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Like getBillingPeriods, but it limits revenue_month to the inclusive [timeRangeStart,
  // timeRangeEnd] and sorts by it. It has no != 0 test, so a range that includes 0 can return
  // periods whose revenue_month is 0.
  @Override
  public Object getBillingPeriodsInTimeRange(final String serviceLocation,
      final UnitsOfMeasure unitOfMeasure, final Industry industry, final ViewTypes viewType,
      final long timeRangeStart, final long timeRangeEnd,
      final Continuation<? super List<BillingPeriod>> $completion) {
    // ORDER BY revenue_month sorts periods by the stored long. Periods that share a revenue month
    // but differ in times have no defined order between them.
    final String _sql = "SELECT DISTINCT start_tm, end_tm, revenue_month FROM interval_reading_storage WHERE service_location = ? AND unit_of_measure = ? AND industry = ? AND view_type = ? AND (revenue_month BETWEEN ? AND ?) ORDER BY revenue_month";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (serviceLocation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceLocation);
    }
    _argIndex = 2;
    final String _tmp = __unitsOfMeasureStringTypeConverter.fromUnitsOfMeasure(unitOfMeasure);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __industryStringTypeConverter.fromIndustry(industry);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    final int _tmp_2 = __viewTypeIntTypeConverter.fromIndustry(viewType);
    _statement.bindLong(_argIndex, _tmp_2);
    // The range bounds go at indexes 5 and 6, after the four fixed filters.
    _argIndex = 5;
    _statement.bindLong(_argIndex, timeRangeStart);
    _argIndex = 6;
    _statement.bindLong(_argIndex, timeRangeEnd);
    return CoroutinesRoom.execute(__db, false, new Callable<List<BillingPeriod>>() {
      @Override
      public List<BillingPeriod> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_tm");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_tm");
          final int _cursorIndexOfRevenueMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_month");
          final List<BillingPeriod> _result = new ArrayList<BillingPeriod>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BillingPeriod _item;
            final RevenueMonth _tmpRevenueMonth;
            final long _tmp_3;
            _tmp_3 = _cursor.getLong(_cursorIndexOfRevenueMonth);
            _tmpRevenueMonth = __revenueMonthLongTypeConverter.toRevenueMonth(_tmp_3);
            final Interval _tmpInterval;
            if (_cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd)) {
              _tmpInterval = null;
            } else {
              final long _tmpStart;
              _tmpStart = _cursor.getLong(_cursorIndexOfStart);
              final long _tmpEnd;
              _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
              _tmpInterval = new Interval(_tmpStart,_tmpEnd);
            }
            _item = new BillingPeriod(_tmpInterval,_tmpRevenueMonth);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a BillingPeriod built from the first row whose revenue_month is at or after beginFrom,
  // or null. With no DISTINCT and no ORDER BY, the query does not fix which matching row supplies
  // start_tm and end_tm.
  @Override
  public Object getUnbilledPeriod(final String serviceLocation,
      final UnitsOfMeasure unitOfMeasure, final Industry industry, final ViewTypes viewType,
      final long beginFrom, final Continuation<? super BillingPeriod> $completion) {
    // The extra spaces in the SQL text do not change its meaning. revenue_month >= ? includes
    // beginFrom itself.
    final String _sql = "SELECT start_tm, end_tm, revenue_month FROM interval_reading_storage WHERE service_location = ? AND unit_of_measure = ? AND industry = ?  AND view_type = ?  AND  (revenue_month >= ?) LIMIT 1";
    // Five arguments: location, unit, industry, view type, then beginFrom.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (serviceLocation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceLocation);
    }
    _argIndex = 2;
    final String _tmp = __unitsOfMeasureStringTypeConverter.fromUnitsOfMeasure(unitOfMeasure);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __industryStringTypeConverter.fromIndustry(industry);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    final int _tmp_2 = __viewTypeIntTypeConverter.fromIndustry(viewType);
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 5;
    _statement.bindLong(_argIndex, beginFrom);
    return CoroutinesRoom.execute(__db, false, new Callable<BillingPeriod>() {
      @Override
      public BillingPeriod call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_tm");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_tm");
          final int _cursorIndexOfRevenueMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_month");
          final BillingPeriod _result;
          // An empty result gives null instead of an empty BillingPeriod.
          if(_cursor.moveToFirst()) {
            final RevenueMonth _tmpRevenueMonth;
            final long _tmp_3;
            _tmp_3 = _cursor.getLong(_cursorIndexOfRevenueMonth);
            _tmpRevenueMonth = __revenueMonthLongTypeConverter.toRevenueMonth(_tmp_3);
            final Interval _tmpInterval;
            if (_cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd)) {
              _tmpInterval = null;
            } else {
              final long _tmpStart;
              _tmpStart = _cursor.getLong(_cursorIndexOfStart);
              final long _tmpEnd;
              _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
              _tmpInterval = new Interval(_tmpStart,_tmpEnd);
            }
            _result = new BillingPeriod(_tmpInterval,_tmpRevenueMonth);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Like getMaxEndTimeForMeter, but across all meters of the location, filtered instead by unit
  // and industry; null when no row has a positive veekwh.
  @Override
  public Object getMaxEndTimeForLocation(final String serviceLocation,
      final UnitsOfMeasure unitOfMeasure, final Industry industry, final ViewTypes viewType,
      final Continuation<? super Long> $completion) {
    // Four fixed placeholders, bound in the order location, unit, industry, view type.
    final String _sql = "SELECT MAX(start_tm) AS MAX FROM interval_reading_storage WHERE service_location = ? AND unit_of_measure = ? AND industry = ? AND view_type = ? AND veekwh > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (serviceLocation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceLocation);
    }
    _argIndex = 2;
    final String _tmp = __unitsOfMeasureStringTypeConverter.fromUnitsOfMeasure(unitOfMeasure);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __industryStringTypeConverter.fromIndustry(industry);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    final int _tmp_2 = __viewTypeIntTypeConverter.fromIndustry(viewType);
    _statement.bindLong(_argIndex, _tmp_2);
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // The NULL aggregate value and an empty cursor both give null to the caller.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists distinct (reference type, name, color) triples among rows that have a reference type,
  // for any of the given meters. A reference type stored with two different names or colors
  // appears once for each combination.
  @Override
  public Object getRateTypesForMeters(final Set<String> meterNumbers,
      final Continuation<? super List<RateTypeNameAndColor>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // NOT NULL written after a column is SQLite's postfix form of IS NOT NULL. Unlike the other
    // queries, this one has no location, view or time filter.
    _stringBuilder.append("SELECT DISTINCT rate_schedule_ref_type , rate_schedule_name, color FROM interval_reading_storage WHERE rate_schedule_ref_type NOT NULL AND ami_meter_id in (");
    final int _inputSize = meterNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The meter count is the only argument count. An empty set leaves IN () and the result is an
    // empty list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the Set's iteration order, which does not affect which rows an IN list
    // matches.
    for (String _item : meterNumbers) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<RateTypeNameAndColor>>() {
      @Override
      public List<RateTypeNameAndColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRateScheduleRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_ref_type");
          final int _cursorIndexOfRateScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_schedule_name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final List<RateTypeNameAndColor> _result = new ArrayList<RateTypeNameAndColor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RateTypeNameAndColor _item_1;
            final String _tmpRateScheduleRefType;
            _tmpRateScheduleRefType = _cursor.getString(_cursorIndexOfRateScheduleRefType);
            final String _tmpRateScheduleName;
            _tmpRateScheduleName = _cursor.getString(_cursorIndexOfRateScheduleName);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            // Each distinct triple becomes one RateTypeNameAndColor; text columns are passed
            // through without conversion.
            _item_1 = new RateTypeNameAndColor(_tmpRateScheduleRefType,_tmpRateScheduleName,_tmpColor);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists the distinct flow_direction values stored for one meter and industry, across all
  // locations, views and times.
  @Override
  public Object getFlowDirections(final String meterNumber, final Industry industry,
      final Continuation<? super List<? extends FlowDirection>> $completion) {
    // Two placeholders, meter then industry; a null for either binds NULL and returns an empty
    // list.
    final String _sql = "SELECT DISTINCT flow_direction FROM interval_reading_storage WHERE ami_meter_id = ? AND industry = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (meterNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meterNumber);
    }
    _argIndex = 2;
    final String _tmp = __industryStringTypeConverter.fromIndustry(industry);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends FlowDirection>>() {
      @Override
      public List<? extends FlowDirection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FlowDirection> _result = new ArrayList<FlowDirection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FlowDirection _item;
            final String _tmp;
            // The result has a single column, so column 0 is read. A NULL flow_direction reaches
            // the converter as null, and whatever it returns is added to the list.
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
    }, $completion);
  }
}
