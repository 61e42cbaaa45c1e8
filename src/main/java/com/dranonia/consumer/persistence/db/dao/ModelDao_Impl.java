/*
 * Keeps each make's models in the models table and serves them back as a live list. The
 * constructor compiles two write statements once, and the instance keeps them for reuse: an INSERT
 * OR REPLACE that each model of a batch is bound to, and a DELETE keyed by make. Both writes run
 * inside a transaction. The read wraps its query in a Flowable that reruns it whenever the models
 * table changes.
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
import com.dranonia.consumer.persistence.db.entity.ModelEntity;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ModelDao over the models table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ModelDao_Impl implements ModelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelEntity> __insertionAdapterOfModelEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForMake;

  public ModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelEntity = new EntityInsertionAdapter<ModelEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: a model that clashes with a stored row on a unique key, such as its
        // id, replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `models` (`id`,`name`,`current`,`make`,`seoName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelEntity value) {
        // Indexes 1 to 5 follow the column list in createQuery; changing one side alone puts
        // values in the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp;
        // SQLite has no boolean type, so current is stored as 1 or 0, which is what ORDER BY
        // current DESC sorts on.
        _tmp = value.getCurrent() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getMake() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMake());
        }
        if (value.getSeoName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSeoName());
        }
      }
    };
    this.__preparedStmtOfDeleteForMake = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM models WHERE make = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertModels(final List<ModelEntity> models) {
    __db.assertNotSuspendingTransaction();
    // The whole list is one transaction: if any row throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back every row already written in this batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelEntity.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteForMake(final String make) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled DELETE; the finally block returns it even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForMake.acquire();
    int _argIndex = 1;
    // make = NULL is never true in SQL, so a null make deletes no rows.
    if (make == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, make);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteForMake.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ModelEntity>> getModels(final String make, final String namePrefix) {
    // The prefix is joined to '%': "Ca" gives the pattern "Ca%", and "" gives "%", which matches
    // every non-null name. A null prefix or a null make matches no row. By SQLite's default, LIKE
    // ignores ASCII case, and a % or _ inside the prefix acts as a wildcard.
    final String _sql = "SELECT * FROM models WHERE make = ? AND name LIKE ? || '%' ORDER BY current DESC, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (make == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, make);
    }
    _argIndex++;
    if (namePrefix == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, namePrefix);
    }
    // Bound to the models table: Room reruns call() and emits a new list each time that table is
    // written while the Flowable is subscribed; false means call() runs without a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"models"}, new Callable<List<ModelEntity>>() {
      @Override
      public List<ModelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, not position, so a missing column throws here rather
          // than filling a field from the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
          final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
          final int _cursorIndexOfSeoName = CursorUtil.getColumnIndexOrThrow(_cursor, "seoName");
          final List<ModelEntity> _result = new ArrayList<ModelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpCurrent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCurrent);
            // Any nonzero value reads as true, the reverse of the 1 or 0 written by bind.
            _tmpCurrent = _tmp != 0;
            final String _tmpMake;
            if (_cursor.isNull(_cursorIndexOfMake)) {
              _tmpMake = null;
            } else {
              _tmpMake = _cursor.getString(_cursorIndexOfMake);
            }
            final String _tmpSeoName;
            if (_cursor.isNull(_cursorIndexOfSeoName)) {
              _tmpSeoName = null;
            } else {
              _tmpSeoName = _cursor.getString(_cursorIndexOfSeoName);
            }
            _item = new ModelEntity();
            _item.setId(_tmpId);
            _item.setName(_tmpName);
            _item.setCurrent(_tmpCurrent);
            _item.setMake(_tmpMake);
            _item.setSeoName(_tmpSeoName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // call() may run many times with this same statement, so the statement goes back to Room's
        // pool only once the callable is garbage collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
