/*
 * Stores vehicle makes in the makes table and reads them in three ways. insert and deleteAll write
 * inside their own transactions. getMakes and getCpoPartners return Flowables that query again and
 * emit after every write to makes, while getMakeByName is a one-shot Single. The two flags,
 * cpoPartner and popular, are booleans stored as the integers 1 and 0, and the read queries depend
 * on that encoding: popular sorts descending so that 1 comes before 0, and cpoPartner is matched
 * with = 1. Entities are built with the no-argument constructor and filled in through setters.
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
import com.dranonia.consumer.persistence.db.entity.MakeEntity;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of MakeDao over the makes table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MakeDao_Impl implements MakeDao {
  // The database that every statement runs against; its invalidation tracker drives both Flowable
  // queries.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MakeEntity> __insertionAdapterOfMakeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MakeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds six columns in the order of the column list. name and seoName may be NULL, and id and
    // makeType are bound as longs.
    this.__insertionAdapterOfMakeEntity = new EntityInsertionAdapter<MakeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `makes` (`id`,`name`,`seoName`,`cpoPartner`,`popular`,`makeType`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MakeEntity value) {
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
        // Booleans become 1 or 0 here, so rows written through this adapter hold exactly 1 for
        // true, which is the value the cpoPartner filter below matches.
        final int _tmp;
        _tmp = value.getCpoPartner() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPopular() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getMakeType());
      }
    };
    // One compiled DELETE kept for reuse; deleteAll acquires it and releases it again in finally.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM makes";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<MakeEntity> makes) {
    // All makes are written in one transaction, so a failure partway through rolls back the whole
    // list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMakeEntity.insert(makes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and returned after it ends, even if the delete threw.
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
  public Flowable<List<MakeEntity>> getMakes() {
    // popular DESC puts rows stored with 1 before rows stored with 0, and each group is then
    // sorted by name; for example, a popular Zeta comes before a plain Alpha.
    final String _sql = "SELECT * FROM makes ORDER BY popular DESC, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs again after each committed write to makes, so a deleteAll followed by an
    // insert produces fresh emissions.
    return RxRoom.createFlowable(__db, false, new String[]{"makes"}, new Callable<List<MakeEntity>>() {
      @Override
      public List<MakeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSeoName = CursorUtil.getColumnIndexOrThrow(_cursor, "seoName");
          final int _cursorIndexOfCpoPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "cpoPartner");
          final int _cursorIndexOfPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "popular");
          final int _cursorIndexOfMakeType = CursorUtil.getColumnIndexOrThrow(_cursor, "makeType");
          final List<MakeEntity> _result = new ArrayList<MakeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MakeEntity _item;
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
            final boolean _tmpCpoPartner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCpoPartner);
            // Any nonzero stored value reads back as true, and 0 reads back as false.
            _tmpCpoPartner = _tmp != 0;
            final boolean _tmpPopular;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPopular);
            _tmpPopular = _tmp_1 != 0;
            final int _tmpMakeType;
            _tmpMakeType = _cursor.getInt(_cursorIndexOfMakeType);
            // Filled field by field through setters after the no-argument constructor runs.
            _item = new MakeEntity();
            _item.setId(_tmpId);
            _item.setName(_tmpName);
            _item.setSeoName(_tmpSeoName);
            _item.setCpoPartner(_tmpCpoPartner);
            _item.setPopular(_tmpPopular);
            _item.setMakeType(_tmpMakeType);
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

  @Override
  public Single<MakeEntity> getMakeByName(final String makeName) {
    final String _sql = "SELECT * FROM makes WHERE name = ?";
    // A null makeName binds NULL, and name = NULL matches no row, so the Single then fails with
    // EmptyResultSetException.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (makeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, makeName);
    }
    return RxRoom.createSingle(new Callable<MakeEntity>() {
      @Override
      public MakeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSeoName = CursorUtil.getColumnIndexOrThrow(_cursor, "seoName");
          final int _cursorIndexOfCpoPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "cpoPartner");
          final int _cursorIndexOfPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "popular");
          final int _cursorIndexOfMakeType = CursorUtil.getColumnIndexOrThrow(_cursor, "makeType");
          final MakeEntity _result;
          // When several makes share a name, only the first row is read.
          if(_cursor.moveToFirst()) {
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
            final boolean _tmpCpoPartner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCpoPartner);
            _tmpCpoPartner = _tmp != 0;
            final boolean _tmpPopular;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPopular);
            _tmpPopular = _tmp_1 != 0;
            final int _tmpMakeType;
            _tmpMakeType = _cursor.getInt(_cursorIndexOfMakeType);
            _result = new MakeEntity();
            _result.setId(_tmpId);
            _result.setName(_tmpName);
            _result.setSeoName(_tmpSeoName);
            _result.setCpoPartner(_tmpCpoPartner);
            _result.setPopular(_tmpPopular);
            _result.setMakeType(_tmpMakeType);
          } else {
            _result = null;
          }
          // An empty result becomes the Single's error, because a Single cannot emit null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when the callable is collected, because each subscription runs
      // it again with the same bound name.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<String>> getCpoPartners() {
    // Selects a single column, the names of makes whose flag was stored as 1; a make inserted with
    // cpoPartner true matches.
    final String _sql = "SELECT name FROM makes WHERE cpoPartner = 1 ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits again after any write to makes; a deleteAll that empties the table produces an empty
    // list.
    return RxRoom.createFlowable(__db, false, new String[]{"makes"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only column selected. A NULL name is kept as a null element rather
            // than skipped, so the list may contain nulls.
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
        _statement.release();
      }
    });
  }

  // Empty, because booleans are mapped inline to 1 and 0 and the other columns need no converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
