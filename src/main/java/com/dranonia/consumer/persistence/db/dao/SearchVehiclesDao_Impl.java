/*
 * Records which vehicle listings each search returned, keyed by the search's query string, and
 * reads them back in insertion order. The constructor compiles an INSERT OR IGNORE for batches of
 * links and a DELETE for one query string; both writes run in a transaction. Listing ids come back
 * through a Flowable that reruns on table changes. The stored count is a blocking call that runs
 * its query once on the caller's thread.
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
import com.dranonia.consumer.persistence.db.entity.SearchVehiclesEntity;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of SearchVehiclesDao over the searchVehicles table. An id of 0 is written
 * as NULL, so the table assigns the next one and the ids keep the order of insertion.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchVehiclesDao_Impl implements SearchVehiclesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchVehiclesEntity> __insertionAdapterOfSearchVehiclesEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForQueryString;

  public SearchVehiclesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchVehiclesEntity = new EntityInsertionAdapter<SearchVehiclesEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips a row that would break a unique constraint and goes on with the
        // rest of the batch, so a duplicate neither fails the insert nor replaces the stored row.
        // Because id is the third column, nullif wraps the third placeholder.
        return "INSERT OR IGNORE INTO `searchVehicles` (`queryString`,`vehicleListingId`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchVehiclesEntity value) {
        if (value.getQueryString() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQueryString());
        }
        if (value.getVehicleListingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVehicleListingId());
        }
        // Bound at index 3 to match id's place in the column list.
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteForQueryString = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM searchVehicles WHERE queryString = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<SearchVehiclesEntity> searchVehicles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The batch commits as one transaction; ignored duplicates do not fail it, but any other error
    // rolls back every row of the batch.
    try {
      __insertionAdapterOfSearchVehiclesEntity.insert(searchVehicles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteForQueryString(final String queryString) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForQueryString.acquire();
    int _argIndex = 1;
    // queryString = NULL is never true in SQL, so a null argument deletes no rows.
    if (queryString == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, queryString);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteForQueryString.release(_stmt);
    }
  }

  @Override
  public Flowable<List<String>> getVehicleListingIds(final String queryString) {
    // Selects only vehicleListingId, which is read below as column 0; a stored NULL listing id
    // yields a null list element.
    final String _sql = "SELECT vehicleListingId FROM searchVehicles WHERE queryString = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (queryString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryString);
    }
    // Room reruns call() after each write to searchVehicles, including writes for other query
    // strings, and emits the list while the Flowable is subscribed.
    return RxRoom.createFlowable(__db, false, new String[]{"searchVehicles"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is garbage collected, because every rerun of call()
        // reuses this statement.
        _statement.release();
      }
    });
  }

  @Override
  public int getNumberOfStoredVehicles(final String queryString) {
    final String _sql = "SELECT COUNT(*) FROM searchVehicles WHERE queryString = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (queryString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryString);
    }
    // Runs synchronously on the calling thread, unlike the Flowable above, so it blocks until
    // SQLite answers.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row, so a query string with nothing stored gives 0; the else branch
      // also gives 0 instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used once, so it goes straight back to Room's pool instead of waiting for
      // a finalizer.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
