/*
 * Runs each follow-table write as one SQLite statement inside its own transaction. Insert goes
 * through an insertion adapter that binds an entity's three fields in column order. The other four
 * writes each keep one compiled statement, which is acquired before binding and released after the
 * transaction ends, so repeated calls reuse it. Every method first asserts that it is not inside a
 * suspending transaction. When an exception is thrown, the transaction ends without being marked
 * successful, so nothing is written.
 */
package com.dranonia.consumer.followedvehicles;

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
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of FollowedVehiclesDao over the followedVehicles table. An id of 0 is
 * written as NULL, so the table assigns the next one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowedVehiclesDao_Impl implements FollowedVehiclesDao {
  private final RoomDatabase __db;

  // Binds listing id, id and status in the order of the INSERT's columns. The insertion adapter
  // manages its own statement, so insert needs no acquire or release.
  private final EntityInsertionAdapter<FollowedVehicleEntity> __insertionAdapterOfFollowedVehicleEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForListingId;

  private final SharedSQLiteStatement __preparedStmtOfSetUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateServerStatus;

  public FollowedVehiclesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFollowedVehicleEntity = new EntityInsertionAdapter<FollowedVehicleEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means that on a key or unique conflict the existing row stays unchanged and no
        // error is raised.
        return "INSERT OR IGNORE INTO `followedVehicles` (`vehicleListingId`,`id`,`updateStatus`) VALUES (?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowedVehicleEntity value) {
        // bindString does not accept null, so a null listing id is bound with bindNull and stored
        // as NULL.
        if (value.getVehicleListingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVehicleListingId());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getUpdateStatus());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM followedVehicles";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForListingId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM followedVehicles WHERE vehicleListingId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE followedVehicles SET updateStatus = ? WHERE vehicleListingId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateServerStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE followedVehicles SET updateStatus = ? WHERE updateStatus = 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FollowedVehicleEntity followedVehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFollowedVehicleEntity.insert(followedVehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block, so it is
    // returned to the shared slot even when the delete throws.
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
  public void deleteForListingId(final String listingId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForListingId.acquire();
    int _argIndex = 1;
    // A null id binds NULL. In SQL, "vehicleListingId = NULL" is never true, so the call then
    // deletes no rows.
    if (listingId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listingId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteForListingId.release(_stmt);
    }
  }

  @Override
  public void setUpdateStatus(final String listingId, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUpdateStatus.acquire();
    int _argIndex = 1;
    // Status goes to the first placeholder and the listing id to the second, matching their order
    // in the UPDATE rather than the method's parameter order. A null listing id updates no rows,
    // for the same reason as in the delete.
    _stmt.bindLong(_argIndex, status);
    _argIndex++;
    if (listingId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listingId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetUpdateStatus.release(_stmt);
    }
  }

  @Override
  public void updateServerStatus(final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServerStatus.acquire();
    int _argIndex = 1;
    // Only rows whose status is 1 change. For example, statuses 0, 1, 1, 2 updated with 3 become
    // 0, 3, 3, 2.
    _stmt.bindLong(_argIndex, status);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateServerStatus.release(_stmt);
    }
  }

  // No type converters are needed, since every column is bound directly as a string or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
