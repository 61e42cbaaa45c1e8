/*
 * Writes dealer-to-vehicle links into the inventoryVehicles table one at a time and counts the
 * links stored for a dealer. Each link holds a dealer id, a vehicle listing id and an insertOrder
 * number. insert replaces a clashing row inside its own transaction, while
 * getStoredVehiclesForDealerId runs a synchronous COUNT query on the calling thread.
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
import com.dranonia.consumer.persistence.db.entity.InventoryVehiclesEntity;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of InventoryVehiclesDao over the inventoryVehicles table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InventoryVehiclesDao_Impl implements InventoryVehiclesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InventoryVehiclesEntity> __insertionAdapterOfInventoryVehiclesEntity;

  public InventoryVehiclesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // dealerId and vehicleListingId may be null, and are then stored as SQL NULL; insertOrder is
    // always bound as a long.
    this.__insertionAdapterOfInventoryVehiclesEntity = new EntityInsertionAdapter<InventoryVehiclesEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `inventoryVehicles` (`dealerId`,`vehicleListingId`,`insertOrder`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InventoryVehiclesEntity value) {
        if (value.getDealerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDealerId());
        }
        if (value.getVehicleListingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVehicleListingId());
        }
        stmt.bindLong(3, value.getInsertOrder());
      }
    };
  }

  @Override
  public void insert(final InventoryVehiclesEntity inventoryVehicle) {
    // Each call is its own transaction, so adding a page of vehicles row by row commits once per
    // row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInventoryVehiclesEntity.insert(inventoryVehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getStoredVehiclesForDealerId(final String dealerId) {
    final String _sql = "SELECT COUNT(*) FROM inventoryVehicles WHERE dealerId = ?";
    // A null dealerId binds NULL, which matches no row, so the count then comes back as 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dealerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dealerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without GROUP BY always returns exactly one row; for a dealer with no links, that
      // row holds 0. The else branch gives the same 0 if the cursor is ever empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released here, whether or not reading the count
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, because the columns are plain strings and numbers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
