/*
 * Stores and reads body-type rows in the body_types table through the RoomDatabase passed to the
 * constructor. The constructor prepares a reusable insert adapter and a shared DELETE statement,
 * and insert and deleteAll each run inside their own transaction. getBodyTypes returns a Flowable
 * that re-reads the whole table, sorted by name, and emits it again after every committed write to
 * body_types. As a result, an insert or deleteAll reaches every open subscriber without any extra
 * call.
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
import com.dranonia.consumer.persistence.db.entity.BodyTypeEntity;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of BodyTypeDao over the body_types table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BodyTypeDao_Impl implements BodyTypeDao {
  // The database that every statement runs against; it is also the source of the table-change
  // notifications that drive the Flowable.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BodyTypeEntity> __insertionAdapterOfBodyTypeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BodyTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id, name and seoName to the three placeholders in that order, and stores a null name
    // or seoName as SQL NULL instead of failing. OR REPLACE overwrites a row that clashes on a key
    // or unique column instead of aborting the batch.
    this.__insertionAdapterOfBodyTypeEntity = new EntityInsertionAdapter<BodyTypeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `body_types` (`id`,`name`,`seoName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BodyTypeEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSeoName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSeoName());
        }
      }
    };
    // One compiled DELETE kept for reuse; each acquire must be paired with a release so that the
    // next call can reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM body_types";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<BodyTypeEntity> bodyTypes) {
    // This Room check throws when the method is called from inside a suspending transaction. The
    // whole list is then written in one transaction, so if any row fails, endTransaction in
    // finally rolls back every row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBodyTypeEntity.insert(bodyTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, whether the delete succeeded or threw.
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
  public Flowable<List<BodyTypeEntity>> getBodyTypes() {
    final String _sql = "SELECT * FROM body_types ORDER BY name";
    // A pooled query with no arguments; it stays alive across re-runs and goes back to the pool
    // only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the callable does not run inside a transaction. Listing body_types makes Room
    // run the callable again and emit a fresh list after every committed write to that table.
    return RxRoom.createFlowable(__db, false, new String[]{"body_types"}, new Callable<List<BodyTypeEntity>>() {
      @Override
      public List<BodyTypeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, and the lookup throws if the table
          // lacks a column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSeoName = CursorUtil.getColumnIndexOrThrow(_cursor, "seoName");
          // The list is presized to the row count, and an empty table gives an empty list rather
          // than an error. Rows with a NULL name come first, because SQLite sorts NULL lowest.
          final List<BodyTypeEntity> _result = new ArrayList<BodyTypeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BodyTypeEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSeoName;
            if (_cursor.isNull(_cursorIndexOfSeoName)) {
              _tmpSeoName = null;
            } else {
              _tmpSeoName = _cursor.getString(_cursorIndexOfSeoName);
            }
            _item = new BodyTypeEntity(_tmpId,_tmpName,_tmpSeoName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when the callable is garbage collected, because every table
      // change runs the same bound query again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty, because every column maps directly to a long or a String without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
