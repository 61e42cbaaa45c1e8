/*
 * Keeps a paging record per dealer in the inventoryMetadata table, holding dealer id, write time,
 * total, page count, page size and current page, and reads it in three ways. insert writes or
 * replaces a record inside a transaction. getInventoryMetadataOnce reads the record once as a
 * Single that errors when it is absent. getInventoryMetadataThatStillValid watches the record as a
 * Flowable, and getNumberValidOfLoadedPages synchronously reads only currentPage, both behind the
 * same freshness filter. That filter is strict: a record counts only when lastUpdated is greater
 * than the threshold the caller binds, so the caller decides the cutoff.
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
import com.dranonia.consumer.persistence.db.entity.InventoryMetadataEntity;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of InventoryMetadataDao over the inventoryMetadata table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InventoryMetadataDao_Impl implements InventoryMetadataDao {
  // The database that all queries and writes run against; it also delivers table invalidations to
  // the Flowable query.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InventoryMetadataEntity> __insertionAdapterOfInventoryMetadataEntity;

  public InventoryMetadataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds all six columns in the order of the column list. Only dealerId may be null; the five
    // numbers are bound as longs. OR REPLACE replaces a row that clashes on a key or unique column
    // instead of aborting.
    this.__insertionAdapterOfInventoryMetadataEntity = new EntityInsertionAdapter<InventoryMetadataEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `inventoryMetadata` (`dealerId`,`lastUpdated`,`total`,`pageCount`,`pageSize`,`currentPage`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InventoryMetadataEntity value) {
        if (value.getDealerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDealerId());
        }
        stmt.bindLong(2, value.getLastUpdated());
        stmt.bindLong(3, value.getTotal());
        stmt.bindLong(4, value.getPageCount());
        stmt.bindLong(5, value.getPageSize());
        stmt.bindLong(6, value.getCurrentPage());
      }
    };
  }

  @Override
  public void insert(final InventoryMetadataEntity inventoryMetadata) {
    // A single-row write in its own transaction; endTransaction in finally commits only if
    // setTransactionSuccessful was reached, and rolls back otherwise.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInventoryMetadataEntity.insert(inventoryMetadata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<InventoryMetadataEntity> getInventoryMetadataOnce(final String dealerId) {
    final String _sql = "SELECT * FROM inventoryMetadata WHERE dealerId = ?";
    // One placeholder. A null dealerId binds SQL NULL, and dealerId = NULL is never true in SQL,
    // so such a call always ends in the empty-result error below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dealerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dealerId);
    }
    // Nothing runs until a subscription is made. Each subscriber runs the callable once, and any
    // exception it throws becomes the Single's error.
    return RxRoom.createSingle(new Callable<InventoryMetadataEntity>() {
      @Override
      public InventoryMetadataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
          final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
          final InventoryMetadataEntity _result;
          // Only the first matching row is read, and any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpDealerId;
            if (_cursor.isNull(_cursorIndexOfDealerId)) {
              _tmpDealerId = null;
            } else {
              _tmpDealerId = _cursor.getString(_cursorIndexOfDealerId);
            }
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            final int _tmpPageSize;
            _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
            final int _tmpCurrentPage;
            _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
            _result = new InventoryMetadataEntity(_tmpDealerId,_tmpLastUpdated,_tmpTotal,_tmpPageCount,_tmpPageSize,_tmpCurrentPage);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing record is reported as an
          // EmptyResultSetException that carries the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when the callable is collected, so every
      // subscription can reuse the bound dealerId.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<InventoryMetadataEntity>> getInventoryMetadataThatStillValid(final String dealerId, final long validThreshold) {
    final String _sql = "SELECT * FROM inventoryMetadata WHERE dealerId = ? AND lastUpdated > ?";
    // Two placeholders, dealerId first and then the threshold. With lastUpdated 5000, a threshold
    // of 4999 keeps the row and a threshold of 5000 drops it, because the comparison is strict.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (dealerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dealerId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, validThreshold);
    // The query runs again whenever inventoryMetadata is written, so once insert refreshes
    // lastUpdated, the emitted list can change from empty to one row. The threshold was bound
    // once, when this method was called, and the passage of time triggers no invalidation, so a
    // record that goes stale is not dropped until the next write to the table.
    return RxRoom.createFlowable(__db, false, new String[]{"inventoryMetadata"}, new Callable<List<InventoryMetadataEntity>>() {
      @Override
      public List<InventoryMetadataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
          final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
          // An absent or stale record gives an empty list rather than an error.
          final List<InventoryMetadataEntity> _result = new ArrayList<InventoryMetadataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InventoryMetadataEntity _item;
            final String _tmpDealerId;
            if (_cursor.isNull(_cursorIndexOfDealerId)) {
              _tmpDealerId = null;
            } else {
              _tmpDealerId = _cursor.getString(_cursorIndexOfDealerId);
            }
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            final int _tmpPageSize;
            _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
            final int _tmpCurrentPage;
            _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
            _item = new InventoryMetadataEntity(_tmpDealerId,_tmpLastUpdated,_tmpTotal,_tmpPageCount,_tmpPageSize,_tmpCurrentPage);
            _result.add(_item);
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

  // Runs synchronously on the calling thread, unlike the Rx methods, after the same
  // suspending-transaction check that the writes use.
  @Override
  public int getNumberValidOfLoadedPages(final String dealerId, final long validThreshold) {
    final String _sql = "SELECT currentPage FROM inventoryMetadata WHERE dealerId = ? AND lastUpdated > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (dealerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dealerId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, validThreshold);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Reads column 0, the only column selected, from the first row; when no row matches or the
      // row is stale, the result is 0. Example: currentPage 3 with lastUpdated above the threshold
      // returns 3.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Unlike the Rx queries, nothing runs this query again, so it is released as soon as the
      // cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, because the text and number columns need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
