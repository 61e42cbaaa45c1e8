/*
 * Stores the reports the user has run in the report table and answers two count queries about a
 * VIN. Writes share one compiled INSERT OR REPLACE, used for a single report or a list, and one
 * compiled DELETE of all rows; each runs inside a transaction. The report list is a Flowable that
 * reruns its query whenever the table changes. Each count is a Single that runs its query once per
 * subscription and does not follow later changes.
 */
package com.dranonia.consumer.persistence.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dranonia.consumer.persistence.db.entity.ReportEntity;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ReportDao over the report table. An id of 0 is written as NULL, so the
 * table assigns the next one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportDao_Impl implements ReportDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReportEntity> __insertionAdapterOfReportEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReportEntity = new EntityInsertionAdapter<ReportEntity>(__db) {
      @Override
      public String createQuery() {
        // With a nonzero id, INSERT OR REPLACE overwrites the stored report with that id, so
        // saving a report read back from the table updates it instead of adding a row.
        return "INSERT OR REPLACE INTO `report` (`id`,`vin`,`year`,`make`,`model`,`dateLastRan`,`expirationDate`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportEntity value) {
        // Indexes 1 to 7 follow the column list; year is an int widened to long, while dateLastRan
        // and expirationDate are bound as stored.
        stmt.bindLong(1, value.getId());
        if (value.getVin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVin());
        }
        stmt.bindLong(3, value.getYear());
        if (value.getMake() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMake());
        }
        if (value.getModel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModel());
        }
        stmt.bindLong(6, value.getDateLastRan());
        // An expirationDate of 0 is what getNumberOfReportsWithVin counts as never expiring.
        stmt.bindLong(7, value.getExpirationDate());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM report";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ReportEntity report) {
    __db.assertNotSuspendingTransaction();
    // Even a single row is written inside a transaction; if the insert throws, endTransaction runs
    // without setTransactionSuccessful and nothing is committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReportEntity.insert(report);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ReportEntity> reports) {
    __db.assertNotSuspendingTransaction();
    // All reports in the list commit together, or none do if any insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReportEntity.insert(reports);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled DELETE and returns it in finally; with no WHERE clause, every
    // report is removed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ReportEntity>> getReports() {
    // With dateLastRan DESC, a report run at 300 is listed before one run at 200; rows with equal
    // dateLastRan come back in no set order.
    final String _sql = "SELECT * FROM report ORDER BY dateLastRan DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns call() after each write to the report table and emits the new list while the
    // Flowable is subscribed.
    return RxRoom.createFlowable(__db, false, new String[]{"report"}, new Callable<List<ReportEntity>>() {
      @Override
      public List<ReportEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name; a column missing from the result throws here instead of
          // reading a wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfDateLastRan = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastRan");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final List<ReportEntity> _result = new ArrayList<ReportEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReportEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final String _tmpMake;
            if (_cursor.isNull(_cursorIndexOfMake)) {
              _tmpMake = null;
            } else {
              _tmpMake = _cursor.getString(_cursorIndexOfMake);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final long _tmpDateLastRan;
            _tmpDateLastRan = _cursor.getLong(_cursorIndexOfDateLastRan);
            final long _tmpExpirationDate;
            _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
            _item = new ReportEntity();
            _item.setId(_tmpId);
            _item.setVin(_tmpVin);
            _item.setYear(_tmpYear);
            _item.setMake(_tmpMake);
            _item.setModel(_tmpModel);
            _item.setDateLastRan(_tmpDateLastRan);
            _item.setExpirationDate(_tmpExpirationDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // call() reuses this statement on every rerun, so it goes back to Room's pool only when
        // the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getNumberOfReportsWithVin(final String vin, final long currentTime) {
    // Take currentTime 1000 and a VIN whose rows have expirationDate 0, 500 and 2000. The count is
    // 2: 0 never expires, 2000 is later, and 500 has passed. A row expiring exactly at 1000 is not
    // counted.
    final String _sql = "SELECT COUNT(*) FROM report WHERE vin = ? AND (expirationDate = 0 OR expirationDate > ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    _argIndex++;
    // currentTime is compared with expirationDate as a plain number, so both must use the same
    // unit and clock.
    _statement.bindLong(_argIndex, currentTime);
    // createSingle runs call() once for each subscription and does not watch the table, so a count
    // taken before an insert stays stale until the caller subscribes again.
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields one row even when nothing matches, so a VIN with no valid reports
          // gives 0. Only a missing or NULL value would make the Single fail with
          // EmptyResultSetException.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the callable is garbage collected, since each subscription runs call()
        // again with this same statement.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getNumberOfAllReportsWithVin(final String vin) {
    // Counts every row of the VIN whatever its expirationDate; a null vin matches no row, so the
    // count is 0.
    final String _sql = "SELECT COUNT(*) FROM report WHERE vin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
