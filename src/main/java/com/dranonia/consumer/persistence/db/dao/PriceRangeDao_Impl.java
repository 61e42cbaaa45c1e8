/*
 * Keeps the search filter's price brackets in the price_range table and serves them as a live
 * list. The constructor compiles an INSERT OR REPLACE, which each bracket of a batch is bound to,
 * and a DELETE of every row. Both writes run inside a transaction. The read wraps its query in a
 * Flowable that reruns whenever the table changes.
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
import com.dranonia.consumer.persistence.db.entity.PriceRangeEntity;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of PriceRangeDao over the price_range table. An id of 0 is written as NULL,
 * so the table assigns the next one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PriceRangeDao_Impl implements PriceRangeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PriceRangeEntity> __insertionAdapterOfPriceRangeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PriceRangeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPriceRangeEntity = new EntityInsertionAdapter<PriceRangeEntity>(__db) {
      @Override
      public String createQuery() {
        // With a nonzero id, INSERT OR REPLACE overwrites any stored bracket that holds that id
        // rather than adding a second row.
        return "INSERT OR REPLACE INTO `price_range` (`id`,`label`,`min`,`max`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PriceRangeEntity value) {
        // Indexes 1 to 4 follow the column list; min and max are widened to long for binding and
        // read back with getInt.
        stmt.bindLong(1, value.getId());
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        stmt.bindLong(3, value.getMin());
        stmt.bindLong(4, value.getMax());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM price_range";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<PriceRangeEntity> priceRanges) {
    __db.assertNotSuspendingTransaction();
    // The batch commits as a whole: a failure on any bracket skips setTransactionSuccessful, so
    // endTransaction rolls the batch back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPriceRangeEntity.insert(priceRanges);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Reuses the shared compiled DELETE, which is returned in finally; with no WHERE clause, it
    // empties the table.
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
  public Flowable<List<PriceRangeEntity>> getPriceRanges() {
    final String _sql = "SELECT * FROM price_range ORDER BY id";
    // There are no arguments to bind. Ascending id means a bracket with id 2 comes before one with
    // id 5, whatever order they were inserted in.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns call() after writes to price_range and emits the fresh list while the Flowable
    // is subscribed.
    return RxRoom.createFlowable(__db, false, new String[]{"price_range"}, new Callable<List<PriceRangeEntity>>() {
      @Override
      public List<PriceRangeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
          final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
          final List<PriceRangeEntity> _result = new ArrayList<PriceRangeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PriceRangeEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final int _tmpMin;
            _tmpMin = _cursor.getInt(_cursorIndexOfMin);
            final int _tmpMax;
            _tmpMax = _cursor.getInt(_cursorIndexOfMax);
            // Built through the four-argument constructor, in the order id, label, min, max.
            _item = new PriceRangeEntity(_tmpId,_tmpLabel,_tmpMin,_tmpMax);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement serves every rerun of call(), so it is returned to Room's pool only when
        // the callable is garbage collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
