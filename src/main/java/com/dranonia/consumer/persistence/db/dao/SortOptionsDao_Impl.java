/*
 * Stores and reads the results screen's sort choices in the sort_options table, all through the
 * one RoomDatabase passed in. insert writes a whole list in one transaction and replaces any row
 * it conflicts with. deleteAll empties the table in its own transaction, reusing one compiled
 * statement across calls. getSortOptions returns a Flowable that reads the whole table, then reads
 * it again each time Room reports a write to sort_options, so calls to insert and deleteAll reach
 * its subscribers.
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
import com.dranonia.consumer.persistence.db.entity.SortOptionsEntity;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of SortOptionsDao over the sort_options table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SortOptionsDao_Impl implements SortOptionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SortOptionsEntity> __insertionAdapterOfSortOptionsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SortOptionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds label to the first placeholder and value to the second, the column order of the INSERT
    // below.
    this.__insertionAdapterOfSortOptionsEntity = new EntityInsertionAdapter<SortOptionsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sort_options` (`label`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SortOptionsEntity value) {
        // A null field is bound as SQL NULL instead of being passed to bindString.
        if (value.getLabel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLabel());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    // The DELETE is compiled once and lent out through acquire and release, so repeated deleteAll
    // calls share one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sort_options";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<SortOptionsEntity> sortOptions) {
    // Throws when called while a suspending transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    // The list goes in as one transaction: if a row fails, endTransaction runs without
    // setTransactionSuccessful and every row of this call is rolled back, so the table never holds
    // part of a list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSortOptionsEntity.insert(sortOptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after endTransaction in the finally
    // block, so the statement goes back even when the delete throws.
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
  public Flowable<List<SortOptionsEntity>> getSortOptions() {
    final String _sql = "SELECT * FROM sort_options";
    // The query has 0 bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Here false means the read is not wrapped in a transaction. The table list names
    // sort_options, so Room re-runs the callable and emits a new list after each write to that
    // table.
    return RxRoom.createFlowable(__db, false, new String[]{"sort_options"}, new Callable<List<SortOptionsEntity>>() {
      @Override
      public List<SortOptionsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the table lacks the column, rather than reading a wrong index.
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // Sized to the cursor's row count; an empty table gives an empty list, not null.
          final List<SortOptionsEntity> _result = new ArrayList<SortOptionsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SortOptionsEntity _item;
            final String _tmpLabel;
            // A NULL column is read as null, not as an empty string.
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item = new SortOptionsEntity(_tmpLabel,_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failed read does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is collected, because the Flowable
        // may run it many times.
        _statement.release();
      }
    });
  }

  // The table needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
