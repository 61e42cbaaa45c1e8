/*
 * Keeps a per-email counter of failed sign-ins in the LoginLog table. insert creates or replaces
 * an email's row, and exists reads that row back or returns null. unSuccessfulLogin and
 * successfulLogin change the counter in place through two shared UPDATE statements, each inside
 * its own transaction. The updates only touch a row that already exists, so a caller must insert
 * the email first; otherwise both updates change nothing and exists keeps returning null.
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
import com.dranonia.consumer.persistence.db.entity.LoginLogEntity;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of LoginLogDao over the LoginLog table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginLogDao_Impl implements LoginLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoginLogEntity> __insertionAdapterOfLoginLogEntity;

  private final SharedSQLiteStatement __preparedStmtOfUnSuccessfulLogin;

  private final SharedSQLiteStatement __preparedStmtOfSuccessfulLogin;

  public LoginLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the email, which may be NULL, and the count. OR REPLACE overwrites a row that clashes
    // on a key or unique column, including its counter, instead of failing.
    this.__insertionAdapterOfLoginLogEntity = new EntityInsertionAdapter<LoginLogEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LoginLog` (`email`,`unsuccessfulCount`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginLogEntity value) {
        if (value.getEmail() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmail());
        }
        stmt.bindLong(2, value.getUnsuccessfulCount());
      }
    };
    // The increment happens inside SQLite, so no prior read is needed: a stored count of 2 becomes
    // 3.
    this.__preparedStmtOfUnSuccessfulLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LoginLog SET unsuccessfulCount = unsuccessfulCount + 1 WHERE email = ?";
        return _query;
      }
    };
    // Sets the count to 0 rather than deleting the row, so the row stays in place and exists still
    // finds it.
    this.__preparedStmtOfSuccessfulLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LoginLog SET unsuccessfulCount = 0 WHERE email = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LoginLogEntity loginLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoginLogEntity.insert(loginLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LoginLogEntity exists(final String email) {
    // Runs synchronously on the calling thread. It returns the first matching row as a new entity,
    // or null when nothing matches; a null email also gives null, because email = NULL matches no
    // row.
    final String _sql = "SELECT * FROM LoginLog WHERE email = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfUnsuccessfulCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unsuccessfulCount");
      final LoginLogEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final int _tmpUnsuccessfulCount;
        _tmpUnsuccessfulCount = _cursor.getInt(_cursorIndexOfUnsuccessfulCount);
        _result = new LoginLogEntity(_tmpEmail,_tmpUnsuccessfulCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is returned here because nothing runs it again.
      _statement.release();
    }
  }

  @Override
  public void unSuccessfulLogin(final String email) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding and given back in finally after the transaction
    // ends, so the next call can reuse it even if the update threw.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnSuccessfulLogin.acquire();
    int _argIndex = 1;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    __db.beginTransaction();
    try {
      // Affects zero rows for an email without a record, and that is not reported as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnSuccessfulLogin.release(_stmt);
    }
  }

  @Override
  public void successfulLogin(final String email) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSuccessfulLogin.acquire();
    int _argIndex = 1;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    __db.beginTransaction();
    try {
      // Same flow as the increment; an email with no row is again left unchanged, with no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSuccessfulLogin.release(_stmt);
    }
  }

  // Empty, because the columns are a string and an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
