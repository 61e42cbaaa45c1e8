/*
 * Implements AccountSearchDao on a Room database for the accountSearch table, turning
 * AccountSearchEntity objects into rows and rows back into entities. Writes go through one
 * insertion adapter or four reusable shared statements, and each write runs in its own transaction
 * on the calling thread. Reads either run at once and return an int, or are wrapped in RxJava
 * Flowable or Single streams whose query runs on subscription. The Flowable reads are tied to the
 * accountSearch table, so Room re-runs them after writes to it. The insert and the full-row reads
 * map the same 35 columns, with each Range split into a min column and a max column.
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

import com.dranonia.consumer.api.Range;
import com.dranonia.consumer.persistence.db.entity.AccountSearchEntity;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one RoomDatabase and the write helpers built from it in the constructor, while every read
 * method builds and binds its own query on each call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountSearchDao_Impl implements AccountSearchDao {
  // Database that every method runs against; it supplies the transactions, the connection behind
  // each statement and the invalidation tracking that the Flowable reads rely on.
  private final RoomDatabase __db;

  // Shared by both insert overloads. Its SQL uses INSERT OR REPLACE, so when a new row clashes
  // with an existing row on a uniqueness constraint, the old row is removed and the new one
  // written in its place instead of the insert failing.
  private final EntityInsertionAdapter<AccountSearchEntity> __insertionAdapterOfAccountSearchEntity;

  // Reusable statement for clearing the table; each acquire() must be paired with a release() so
  // the compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable delete keyed on searchId, bound fresh on each call before it runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySearchId;

  // Reusable update of the isSubscribed flag, keyed on searchId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSearchSubscription;

  // Reusable update that clears the isSaved flag, keyed on searchId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSearchSaveStatus;

  // Only wires the adapter and the four statements to the database; no SQL is run here.
  public AccountSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountSearchEntity = new EntityInsertionAdapter<AccountSearchEntity>(__db) {
      @Override
      public String createQuery() {
        // The 35 column names appear in the same order as the 35 placeholders, and bind() fills
        // them by that 1-based position. Adding or moving a column means changing this list, the
        // placeholder count and every bind index after it together, or values land in the wrong
        // columns.
        return "INSERT OR REPLACE INTO `accountSearch` (`id`,`queryString`,`searchId`,`consumerId`,`make`,`searchType`,`model`,`bodyType`,`zip`,`radius`,`isSaved`,`isSystemGenerated`,`isSubscribed`,`createdAt`,`lastChangedDate`,`srpUrl`,`isCertified`,`noAccidents`,`oneOwner`,`serviceRecords`,`personalUse`,`exteriorColor`,`driveType`,`engine`,`fuelType`,`interiorColor`,`transmission`,`trim`,`options`,`yearmin`,`yearmax`,`mileagemin`,`mileagemax`,`pricemin`,`pricemax`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 35 placeholders for one entity. Nullable object fields bind SQL NULL when null
      // and their value otherwise. Primitive getters are bound directly, and each boolean is
      // stored as 1 or 0 because SQLite has no boolean type.
      @Override
      public void bind(SupportSQLiteStatement stmt, AccountSearchEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // id, searchId and consumerId are bound as 64-bit integers through bindLong.
          stmt.bindLong(1, value.getId());
        }
        if (value.getQueryString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQueryString());
        }
        if (value.getSearchId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSearchId());
        }
        if (value.getConsumerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getConsumerId());
        }
        if (value.getMake() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMake());
        }
        if (value.getSearchType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSearchType());
        }
        if (value.getModel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModel());
        }
        if (value.getBodyType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBodyType());
        }
        if (value.getZip() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getZip());
        }
        // Radius and the two timestamps come from primitive getters, so they are always bound as
        // numbers and never as NULL.
        stmt.bindLong(10, value.getRadius());
        final int _tmp;
        // true becomes 1 and false becomes 0; the readers turn any non-zero value back into true.
        _tmp = value.isSaved() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSystemGenerated() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSubscribed() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.getCreatedAt());
        stmt.bindLong(15, value.getLastChangedDate());
        if (value.getSrpUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSrpUrl());
        }
        final int _tmp_3;
        _tmp_3 = value.isCertified() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        final int _tmp_4;
        // These four flags are read through get-style getters rather than is-style ones but are
        // stored the same 1 or 0 way.
        _tmp_4 = value.getNoAccidents() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getOneOwner() ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getServiceRecords() ? 1 : 0;
        stmt.bindLong(20, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getPersonalUse() ? 1 : 0;
        stmt.bindLong(21, _tmp_7);
        if (value.getExteriorColor() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getExteriorColor());
        }
        if (value.getDriveType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDriveType());
        }
        if (value.getEngine() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getEngine());
        }
        if (value.getFuelType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFuelType());
        }
        if (value.getInteriorColor() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getInteriorColor());
        }
        if (value.getTransmission() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTransmission());
        }
        if (value.getTrim() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTrim());
        }
        if (value.getOptions() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getOptions());
        }
        // A Range fills two columns: a year range with min 2015 and max 2020 binds 2015 to yearmin
        // and 2020 to yearmax. A null range binds NULL to both, which the readers turn back into a
        // null Range.
        final Range _tmpYearRange = value.getYearRange();
        if (_tmpYearRange != null) {
          stmt.bindLong(30, _tmpYearRange.getMin());
          stmt.bindLong(31, _tmpYearRange.getMax());
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        // Same split as the year range, into mileagemin and mileagemax.
        final Range _tmpMileageRange = value.getMileageRange();
        if (_tmpMileageRange != null) {
          stmt.bindLong(32, _tmpMileageRange.getMin());
          stmt.bindLong(33, _tmpMileageRange.getMax());
        } else {
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
        // Same split again, into pricemin and pricemax, the last two placeholders.
        final Range _tmpPriceRange = value.getPriceRange();
        if (_tmpPriceRange != null) {
          stmt.bindLong(34, _tmpPriceRange.getMin());
          stmt.bindLong(35, _tmpPriceRange.getMax());
        } else {
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
      }
    };
    // DELETE with no WHERE clause, so every row of the table is removed.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM accountSearch";
        return _query;
      }
    };
    // Every row carrying the bound searchId is deleted, not only the first one.
    this.__preparedStmtOfDeleteBySearchId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM accountSearch WHERE searchId = ?";
        return _query;
      }
    };
    // Placeholder 1 takes the new isSubscribed value as 1 or 0 and placeholder 2 the searchId;
    // every row with that searchId changes.
    this.__preparedStmtOfUpdateSearchSubscription = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE accountSearch SET isSubscribed = ? WHERE searchId = ?";
        return _query;
      }
    };
    // isSaved is fixed at 0 in the SQL, so this statement can only clear the saved flag and never
    // sets it.
    this.__preparedStmtOfUpdateSearchSaveStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE  accountSearch SET isSaved = 0 WHERE searchId = ?";
        return _query;
      }
    };
  }

  // Writes the whole list inside one transaction, so either every entity is stored or, if any bind
  // or insert throws, none is; endTransaction in finally rolls back when setTransactionSuccessful
  // was not reached. An empty list just commits an empty transaction.
  @Override
  public void insert(final List<AccountSearchEntity> accountSearches) {
    // Throws if called while a suspending Room transaction is in progress, so this blocking method
    // is not mixed into one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountSearchEntity.insert(accountSearches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as the list overload, for a single entity; a clashing row is replaced
  // under the REPLACE rule.
  @Override
  public void insert(final AccountSearchEntity accountSearch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountSearchEntity.insert(accountSearch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction and released after endTransaction in
  // finally, so it goes back for reuse even when the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows that executeUpdateDelete returns is dropped, so callers cannot
      // learn how many rows were cleared.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Binds the searchId, then deletes inside a transaction. A null searchId binds NULL, and because
  // searchId = NULL is never true in SQL, such a call deletes nothing.
  @Override
  public void deleteBySearchId(final Long searchId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySearchId.acquire();
    int _argIndex = 1;
    if (searchId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, searchId);
    }
    // Binding happens before the transaction starts; only the execution is inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySearchId.release(_stmt);
    }
  }

  // The id argument is compared with the searchId column, not the id column, so callers must pass
  // a searchId. subscribed true is stored as 1 and false as 0, and every row with that searchId is
  // changed.
  @Override
  public void updateSearchSubscription(final long id, final boolean subscribed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSearchSubscription.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = subscribed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The index moves to 2 for the WHERE placeholder, matching SET before WHERE in the SQL text.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Updating a searchId that has no rows raises no error; the changed-row count is not
      // returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSearchSubscription.release(_stmt);
    }
  }

  // Sets isSaved to 0 on every row with the given searchId; a null searchId matches no rows, so
  // nothing changes.
  @Override
  public void updateSearchSaveStatus(final Long searchId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSearchSaveStatus.acquire();
    int _argIndex = 1;
    if (searchId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, searchId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSearchSaveStatus.release(_stmt);
    }
  }

  // Returns a Flowable that runs the query on subscription and again whenever Room reports a
  // change to accountSearch, each time emitting a fresh list with the row of highest
  // lastChangedDate first.
  @Override
  public Flowable<List<AccountSearchEntity>> getAccountSearches() {
    final String _sql = "SELECT * FROM accountSearch ORDER BY lastChangedDate DESC";
    // Acquired once per call of this method and reused by every re-run of the callable below; it
    // is released only in finalize, when the callable is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read is not wrapped in a transaction; the table array names what the
    // invalidation tracker watches to trigger re-runs.
    return RxRoom.createFlowable(__db, false, new String[]{"accountSearch"}, new Callable<List<AccountSearchEntity>>() {
      @Override
      public List<AccountSearchEntity> call() throws Exception {
        // No cancellation signal is passed, so a running read cannot be interrupted through this
        // call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name before the loop, so the code does not
          // depend on the column order of SELECT *; a missing column throws before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQueryString = CursorUtil.getColumnIndexOrThrow(_cursor, "queryString");
          final int _cursorIndexOfSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchId");
          final int _cursorIndexOfConsumerId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumerId");
          final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
          final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsSystemGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemGenerated");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfLastChangedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChangedDate");
          final int _cursorIndexOfSrpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "srpUrl");
          final int _cursorIndexOfIsCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "isCertified");
          final int _cursorIndexOfNoAccidents = CursorUtil.getColumnIndexOrThrow(_cursor, "noAccidents");
          final int _cursorIndexOfOneOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "oneOwner");
          final int _cursorIndexOfServiceRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRecords");
          final int _cursorIndexOfPersonalUse = CursorUtil.getColumnIndexOrThrow(_cursor, "personalUse");
          final int _cursorIndexOfExteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "exteriorColor");
          final int _cursorIndexOfDriveType = CursorUtil.getColumnIndexOrThrow(_cursor, "driveType");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          final int _cursorIndexOfFuelType = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelType");
          final int _cursorIndexOfInteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "interiorColor");
          final int _cursorIndexOfTransmission = CursorUtil.getColumnIndexOrThrow(_cursor, "transmission");
          final int _cursorIndexOfTrim = CursorUtil.getColumnIndexOrThrow(_cursor, "trim");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfYearmin = CursorUtil.getColumnIndexOrThrow(_cursor, "yearmin");
          final int _cursorIndexOfYearmax = CursorUtil.getColumnIndexOrThrow(_cursor, "yearmax");
          final int _cursorIndexOfMileagemin = CursorUtil.getColumnIndexOrThrow(_cursor, "mileagemin");
          final int _cursorIndexOfMileagemax = CursorUtil.getColumnIndexOrThrow(_cursor, "mileagemax");
          final int _cursorIndexOfPricemin = CursorUtil.getColumnIndexOrThrow(_cursor, "pricemin");
          final int _cursorIndexOfPricemax = CursorUtil.getColumnIndexOrThrow(_cursor, "pricemax");
          // The cursor count only sizes the list up front; an empty table gives an empty list, not
          // null.
          final List<AccountSearchEntity> _result = new ArrayList<AccountSearchEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _tmpId;
            // id is read back as an Integer through getInt, while searchId and consumerId below
            // are read as Long.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpQueryString;
            if (_cursor.isNull(_cursorIndexOfQueryString)) {
              _tmpQueryString = null;
            } else {
              _tmpQueryString = _cursor.getString(_cursorIndexOfQueryString);
            }
            final Long _tmpSearchId;
            if (_cursor.isNull(_cursorIndexOfSearchId)) {
              _tmpSearchId = null;
            } else {
              _tmpSearchId = _cursor.getLong(_cursorIndexOfSearchId);
            }
            final Long _tmpConsumerId;
            if (_cursor.isNull(_cursorIndexOfConsumerId)) {
              _tmpConsumerId = null;
            } else {
              _tmpConsumerId = _cursor.getLong(_cursorIndexOfConsumerId);
            }
            final String _tmpMake;
            if (_cursor.isNull(_cursorIndexOfMake)) {
              _tmpMake = null;
            } else {
              _tmpMake = _cursor.getString(_cursorIndexOfMake);
            }
            final String _tmpSearchType;
            if (_cursor.isNull(_cursorIndexOfSearchType)) {
              _tmpSearchType = null;
            } else {
              _tmpSearchType = _cursor.getString(_cursorIndexOfSearchType);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpBodyType;
            if (_cursor.isNull(_cursorIndexOfBodyType)) {
              _tmpBodyType = null;
            } else {
              _tmpBodyType = _cursor.getString(_cursorIndexOfBodyType);
            }
            final String _tmpZip;
            if (_cursor.isNull(_cursorIndexOfZip)) {
              _tmpZip = null;
            } else {
              _tmpZip = _cursor.getString(_cursorIndexOfZip);
            }
            final int _tmpRadius;
            // Radius, timestamps and flags are read without a null check, matching the insert
            // side, which never binds NULL for them.
            _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            // Any non-zero value counts as true, so the 1 written by insert reads back as true and
            // 0 as false.
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsSystemGenerated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSystemGenerated);
            _tmpIsSystemGenerated = _tmp_1 != 0;
            final boolean _tmpIsSubscribed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSubscribed);
            _tmpIsSubscribed = _tmp_2 != 0;
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpLastChangedDate;
            _tmpLastChangedDate = _cursor.getLong(_cursorIndexOfLastChangedDate);
            final String _tmpSrpUrl;
            if (_cursor.isNull(_cursorIndexOfSrpUrl)) {
              _tmpSrpUrl = null;
            } else {
              _tmpSrpUrl = _cursor.getString(_cursorIndexOfSrpUrl);
            }
            final boolean _tmpIsCertified;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCertified);
            _tmpIsCertified = _tmp_3 != 0;
            final boolean _tmpNoAccidents;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNoAccidents);
            _tmpNoAccidents = _tmp_4 != 0;
            final boolean _tmpOneOwner;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfOneOwner);
            _tmpOneOwner = _tmp_5 != 0;
            final boolean _tmpServiceRecords;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfServiceRecords);
            _tmpServiceRecords = _tmp_6 != 0;
            final boolean _tmpPersonalUse;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfPersonalUse);
            _tmpPersonalUse = _tmp_7 != 0;
            final String _tmpExteriorColor;
            if (_cursor.isNull(_cursorIndexOfExteriorColor)) {
              _tmpExteriorColor = null;
            } else {
              _tmpExteriorColor = _cursor.getString(_cursorIndexOfExteriorColor);
            }
            final String _tmpDriveType;
            if (_cursor.isNull(_cursorIndexOfDriveType)) {
              _tmpDriveType = null;
            } else {
              _tmpDriveType = _cursor.getString(_cursorIndexOfDriveType);
            }
            final String _tmpEngine;
            if (_cursor.isNull(_cursorIndexOfEngine)) {
              _tmpEngine = null;
            } else {
              _tmpEngine = _cursor.getString(_cursorIndexOfEngine);
            }
            final String _tmpFuelType;
            if (_cursor.isNull(_cursorIndexOfFuelType)) {
              _tmpFuelType = null;
            } else {
              _tmpFuelType = _cursor.getString(_cursorIndexOfFuelType);
            }
            final String _tmpInteriorColor;
            if (_cursor.isNull(_cursorIndexOfInteriorColor)) {
              _tmpInteriorColor = null;
            } else {
              _tmpInteriorColor = _cursor.getString(_cursorIndexOfInteriorColor);
            }
            final String _tmpTransmission;
            if (_cursor.isNull(_cursorIndexOfTransmission)) {
              _tmpTransmission = null;
            } else {
              _tmpTransmission = _cursor.getString(_cursorIndexOfTransmission);
            }
            final String _tmpTrim;
            if (_cursor.isNull(_cursorIndexOfTrim)) {
              _tmpTrim = null;
            } else {
              _tmpTrim = _cursor.getString(_cursorIndexOfTrim);
            }
            final String _tmpOptions;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmpOptions = null;
            } else {
              _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
            }
            final Range _tmpYearRange;
            // The range is null only when both year columns are NULL. If just one is NULL, a Range
            // is still built, with whatever getInt returns for the NULL side. For yearmin 2015 and
            // yearmax 2020 this gives new Range(2015, 2020).
            if (_cursor.isNull(_cursorIndexOfYearmin) && _cursor.isNull(_cursorIndexOfYearmax)) {
              _tmpYearRange = null;
            } else {
              final int _tmpMin;
              _tmpMin = _cursor.getInt(_cursorIndexOfYearmin);
              final int _tmpMax;
              _tmpMax = _cursor.getInt(_cursorIndexOfYearmax);
              _tmpYearRange = new Range(_tmpMin,_tmpMax);
            }
            final Range _tmpMileageRange;
            // Same both-NULL rule for the mileage columns.
            if (_cursor.isNull(_cursorIndexOfMileagemin) && _cursor.isNull(_cursorIndexOfMileagemax)) {
              _tmpMileageRange = null;
            } else {
              final int _tmpMin_1;
              _tmpMin_1 = _cursor.getInt(_cursorIndexOfMileagemin);
              final int _tmpMax_1;
              _tmpMax_1 = _cursor.getInt(_cursorIndexOfMileagemax);
              _tmpMileageRange = new Range(_tmpMin_1,_tmpMax_1);
            }
            final Range _tmpPriceRange;
            // Same both-NULL rule for the price columns.
            if (_cursor.isNull(_cursorIndexOfPricemin) && _cursor.isNull(_cursorIndexOfPricemax)) {
              _tmpPriceRange = null;
            } else {
              final int _tmpMin_2;
              _tmpMin_2 = _cursor.getInt(_cursorIndexOfPricemin);
              final int _tmpMax_2;
              _tmpMax_2 = _cursor.getInt(_cursorIndexOfPricemax);
              _tmpPriceRange = new Range(_tmpMin_2,_tmpMax_2);
            }
            // The constructor takes the three ranges right after radius and before isSaved, an
            // order that differs from the column order, so its arguments must follow the
            // constructor and not the table.
            _result.add(new AccountSearchEntity(_tmpId,_tmpQueryString,_tmpSearchId,_tmpConsumerId,_tmpMake,_tmpSearchType,_tmpModel,_tmpBodyType,_tmpZip,_tmpRadius,_tmpYearRange,_tmpMileageRange,_tmpPriceRange,_tmpIsSaved,_tmpIsSystemGenerated,_tmpIsSubscribed,_tmpCreatedAt,_tmpLastChangedDate,_tmpSrpUrl,_tmpIsCertified,_tmpNoAccidents,_tmpOneOwner,_tmpServiceRecords,_tmpPersonalUse,_tmpExteriorColor,_tmpDriveType,_tmpEngine,_tmpFuelType,_tmpInteriorColor,_tmpTransmission,_tmpTrim,_tmpOptions));
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup or conversion
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the number of rows with isSaved = 1 and re-emits after each change to accountSearch; for
  // example 3 after three saved searches, then 2 after updateSearchSaveStatus clears one of them.
  @Override
  public Flowable<Integer> getSavedSearchesCount() {
    final String _sql = "SELECT count(*) FROM accountSearch WHERE isSaved = 1";
    // No arguments to bind, so the query is acquired with zero parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"accountSearch"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) yields a single row, so this branch is the one that normally runs; the null
          // paths cover a missing row or a NULL value.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  // Counts saved rows whose queryString equals the argument exactly. A null queryString binds
  // NULL, which matches no rows, so the count is 0.
  @Override
  public Flowable<Integer> getSavedSearchesWithQueryString(final String queryString) {
    final String _sql = "SELECT count(*) FROM accountSearch WHERE queryString = ? AND isSaved = 1";
    // The argument is bound once here, before the Flowable is built, so every re-run of the query
    // uses that same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (queryString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryString);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"accountSearch"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  // Returns a Single that, on subscription, reads one saved row with an equal queryString. With
  // several matches only the first row the cursor returns is used, as the query has no ORDER BY;
  // with none, the Single fails with EmptyResultSetException instead of emitting a value.
  @Override
  public Single<AccountSearchEntity> getSavedSearchWithQueryString(final String queryString) {
    final String _sql = "SELECT * FROM accountSearch WHERE queryString = ? AND isSaved = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (queryString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryString);
    }
    // Unlike the Flowable readers this is not tied to the table, so it reads once per subscription
    // and does not react to later writes.
    return RxRoom.createSingle(new Callable<AccountSearchEntity>() {
      @Override
      public AccountSearchEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQueryString = CursorUtil.getColumnIndexOrThrow(_cursor, "queryString");
          final int _cursorIndexOfSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchId");
          final int _cursorIndexOfConsumerId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumerId");
          final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
          final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsSystemGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemGenerated");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfLastChangedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChangedDate");
          final int _cursorIndexOfSrpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "srpUrl");
          final int _cursorIndexOfIsCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "isCertified");
          final int _cursorIndexOfNoAccidents = CursorUtil.getColumnIndexOrThrow(_cursor, "noAccidents");
          final int _cursorIndexOfOneOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "oneOwner");
          final int _cursorIndexOfServiceRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRecords");
          final int _cursorIndexOfPersonalUse = CursorUtil.getColumnIndexOrThrow(_cursor, "personalUse");
          final int _cursorIndexOfExteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "exteriorColor");
          final int _cursorIndexOfDriveType = CursorUtil.getColumnIndexOrThrow(_cursor, "driveType");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          final int _cursorIndexOfFuelType = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelType");
          final int _cursorIndexOfInteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "interiorColor");
          final int _cursorIndexOfTransmission = CursorUtil.getColumnIndexOrThrow(_cursor, "transmission");
          final int _cursorIndexOfTrim = CursorUtil.getColumnIndexOrThrow(_cursor, "trim");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfYearmin = CursorUtil.getColumnIndexOrThrow(_cursor, "yearmin");
          final int _cursorIndexOfYearmax = CursorUtil.getColumnIndexOrThrow(_cursor, "yearmax");
          final int _cursorIndexOfMileagemin = CursorUtil.getColumnIndexOrThrow(_cursor, "mileagemin");
          final int _cursorIndexOfMileagemax = CursorUtil.getColumnIndexOrThrow(_cursor, "mileagemax");
          final int _cursorIndexOfPricemin = CursorUtil.getColumnIndexOrThrow(_cursor, "pricemin");
          final int _cursorIndexOfPricemax = CursorUtil.getColumnIndexOrThrow(_cursor, "pricemax");
          final AccountSearchEntity _result;
          // Only the first row is read; any further matches are ignored.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpQueryString;
            if (_cursor.isNull(_cursorIndexOfQueryString)) {
              _tmpQueryString = null;
            } else {
              _tmpQueryString = _cursor.getString(_cursorIndexOfQueryString);
            }
            final Long _tmpSearchId;
            if (_cursor.isNull(_cursorIndexOfSearchId)) {
              _tmpSearchId = null;
            } else {
              _tmpSearchId = _cursor.getLong(_cursorIndexOfSearchId);
            }
            final Long _tmpConsumerId;
            if (_cursor.isNull(_cursorIndexOfConsumerId)) {
              _tmpConsumerId = null;
            } else {
              _tmpConsumerId = _cursor.getLong(_cursorIndexOfConsumerId);
            }
            final String _tmpMake;
            if (_cursor.isNull(_cursorIndexOfMake)) {
              _tmpMake = null;
            } else {
              _tmpMake = _cursor.getString(_cursorIndexOfMake);
            }
            final String _tmpSearchType;
            if (_cursor.isNull(_cursorIndexOfSearchType)) {
              _tmpSearchType = null;
            } else {
              _tmpSearchType = _cursor.getString(_cursorIndexOfSearchType);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpBodyType;
            if (_cursor.isNull(_cursorIndexOfBodyType)) {
              _tmpBodyType = null;
            } else {
              _tmpBodyType = _cursor.getString(_cursorIndexOfBodyType);
            }
            final String _tmpZip;
            if (_cursor.isNull(_cursorIndexOfZip)) {
              _tmpZip = null;
            } else {
              _tmpZip = _cursor.getString(_cursorIndexOfZip);
            }
            final int _tmpRadius;
            _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsSystemGenerated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSystemGenerated);
            _tmpIsSystemGenerated = _tmp_1 != 0;
            final boolean _tmpIsSubscribed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSubscribed);
            _tmpIsSubscribed = _tmp_2 != 0;
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpLastChangedDate;
            _tmpLastChangedDate = _cursor.getLong(_cursorIndexOfLastChangedDate);
            final String _tmpSrpUrl;
            if (_cursor.isNull(_cursorIndexOfSrpUrl)) {
              _tmpSrpUrl = null;
            } else {
              _tmpSrpUrl = _cursor.getString(_cursorIndexOfSrpUrl);
            }
            final boolean _tmpIsCertified;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCertified);
            _tmpIsCertified = _tmp_3 != 0;
            final boolean _tmpNoAccidents;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNoAccidents);
            _tmpNoAccidents = _tmp_4 != 0;
            final boolean _tmpOneOwner;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfOneOwner);
            _tmpOneOwner = _tmp_5 != 0;
            final boolean _tmpServiceRecords;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfServiceRecords);
            _tmpServiceRecords = _tmp_6 != 0;
            final boolean _tmpPersonalUse;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfPersonalUse);
            _tmpPersonalUse = _tmp_7 != 0;
            final String _tmpExteriorColor;
            if (_cursor.isNull(_cursorIndexOfExteriorColor)) {
              _tmpExteriorColor = null;
            } else {
              _tmpExteriorColor = _cursor.getString(_cursorIndexOfExteriorColor);
            }
            final String _tmpDriveType;
            if (_cursor.isNull(_cursorIndexOfDriveType)) {
              _tmpDriveType = null;
            } else {
              _tmpDriveType = _cursor.getString(_cursorIndexOfDriveType);
            }
            final String _tmpEngine;
            if (_cursor.isNull(_cursorIndexOfEngine)) {
              _tmpEngine = null;
            } else {
              _tmpEngine = _cursor.getString(_cursorIndexOfEngine);
            }
            final String _tmpFuelType;
            if (_cursor.isNull(_cursorIndexOfFuelType)) {
              _tmpFuelType = null;
            } else {
              _tmpFuelType = _cursor.getString(_cursorIndexOfFuelType);
            }
            final String _tmpInteriorColor;
            if (_cursor.isNull(_cursorIndexOfInteriorColor)) {
              _tmpInteriorColor = null;
            } else {
              _tmpInteriorColor = _cursor.getString(_cursorIndexOfInteriorColor);
            }
            final String _tmpTransmission;
            if (_cursor.isNull(_cursorIndexOfTransmission)) {
              _tmpTransmission = null;
            } else {
              _tmpTransmission = _cursor.getString(_cursorIndexOfTransmission);
            }
            final String _tmpTrim;
            if (_cursor.isNull(_cursorIndexOfTrim)) {
              _tmpTrim = null;
            } else {
              _tmpTrim = _cursor.getString(_cursorIndexOfTrim);
            }
            final String _tmpOptions;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmpOptions = null;
            } else {
              _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
            }
            final Range _tmpYearRange;
            if (_cursor.isNull(_cursorIndexOfYearmin) && _cursor.isNull(_cursorIndexOfYearmax)) {
              _tmpYearRange = null;
            } else {
              final int _tmpMin;
              _tmpMin = _cursor.getInt(_cursorIndexOfYearmin);
              final int _tmpMax;
              _tmpMax = _cursor.getInt(_cursorIndexOfYearmax);
              _tmpYearRange = new Range(_tmpMin,_tmpMax);
            }
            final Range _tmpMileageRange;
            if (_cursor.isNull(_cursorIndexOfMileagemin) && _cursor.isNull(_cursorIndexOfMileagemax)) {
              _tmpMileageRange = null;
            } else {
              final int _tmpMin_1;
              _tmpMin_1 = _cursor.getInt(_cursorIndexOfMileagemin);
              final int _tmpMax_1;
              _tmpMax_1 = _cursor.getInt(_cursorIndexOfMileagemax);
              _tmpMileageRange = new Range(_tmpMin_1,_tmpMax_1);
            }
            final Range _tmpPriceRange;
            if (_cursor.isNull(_cursorIndexOfPricemin) && _cursor.isNull(_cursorIndexOfPricemax)) {
              _tmpPriceRange = null;
            } else {
              final int _tmpMin_2;
              _tmpMin_2 = _cursor.getInt(_cursorIndexOfPricemin);
              final int _tmpMax_2;
              _tmpMax_2 = _cursor.getInt(_cursorIndexOfPricemax);
              _tmpPriceRange = new Range(_tmpMin_2,_tmpMax_2);
            }
            _result = new AccountSearchEntity(_tmpId,_tmpQueryString,_tmpSearchId,_tmpConsumerId,_tmpMake,_tmpSearchType,_tmpModel,_tmpBodyType,_tmpZip,_tmpRadius,_tmpYearRange,_tmpMileageRange,_tmpPriceRange,_tmpIsSaved,_tmpIsSystemGenerated,_tmpIsSubscribed,_tmpCreatedAt,_tmpLastChangedDate,_tmpSrpUrl,_tmpIsCertified,_tmpNoAccidents,_tmpOneOwner,_tmpServiceRecords,_tmpPersonalUse,_tmpExteriorColor,_tmpDriveType,_tmpEngine,_tmpFuelType,_tmpInteriorColor,_tmpTransmission,_tmpTrim,_tmpOptions);
          } else {
            _result = null;
          }
          // An RxJava Single cannot emit null, so an empty result becomes an error whose message
          // carries the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query when the callable is collected, which also covers a Single that is
      // never subscribed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking count of rows with the given searchId, run on the caller's thread and returned as a
  // plain int; 0 when no row matches or when searchId is null.
  @Override
  public int getItemCountById(final Long searchId) {
    final String _sql = "SELECT count(*) FROM accountSearch WHERE searchId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, searchId);
    }
    // The assertion runs after binding but before the query, so the read never happens inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // count(*) is never NULL, so getInt is read without a null check here, unlike the Flowable
        // counters.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after use because, unlike the Rx readers, nothing runs this query again.
      _statement.release();
    }
  }

  // Same as getItemCountById but counts only rows whose isSaved is 1, so for any one searchId the
  // result is never more than getItemCountById gives.
  @Override
  public int getSavedItemCountById(final Long searchId) {
    final String _sql = "SELECT count(*) FROM accountSearch WHERE searchId = ? AND isSaved = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, searchId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converters, since every field here is mapped inline, each Range through its
  // two columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
