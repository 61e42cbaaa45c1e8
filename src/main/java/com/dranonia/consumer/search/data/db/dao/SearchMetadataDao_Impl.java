/*
 * Caches metadata about search results in the searchMetadata table, one row per stored entity. A
 * single insertion adapter does every write: it flattens an entity into 28 columns, storing its 13
 * facet lists as JSON text and its search area as seven plain columns. The full-row reads map
 * those columns back and rebuild each nested object only when at least one of its columns is
 * non-null. The reactive reads bind their arguments once and run the query inside a Callable, and
 * the Flowable ones re-run it whenever the searchMetadata table changes. The two int-returning
 * reads run synchronously on the calling thread and release their statement at once.
 */
package com.dranonia.consumer.search.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dranonia.consumer.filter.data.model.SearchFacets;
import com.dranonia.consumer.persistence.db.converter.Converters;
import com.dranonia.consumer.persistence.db.entity.SearchArea;
import com.dranonia.consumer.search.data.db.entity.SearchMetadataEntity;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The DAO implementation holds no state beyond the database and the insertion adapter, so one
 * instance can serve every query and every subscriber.
 */
public final class SearchMetadataDao_Impl implements SearchMetadataDao {
  /**
   * Database that runs every query and transaction here. Its change notifications on the
   * searchMetadata table are what make the Flowable queries emit again.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert. It keeps the compiled INSERT statement and
   * fills it through bind for each entity written.
   */
  private final EntityInsertionAdapter<SearchMetadataEntity> __insertionAdapterOfSearchMetadataEntity;

  /**
   * Expects an open RoomDatabase. The adapter is built against that same database, so reads and
   * writes always share one connection pool.
   */
  public SearchMetadataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies two things: the SQL text in createQuery, and the positional
    // binding in bind. The two must agree column for column.
    this.__insertionAdapterOfSearchMetadataEntity = new EntityInsertionAdapter<SearchMetadataEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing one on a primary-key or unique
        // constraint first deletes the old row, so writing again overwrites instead of failing.
        // The 28 placeholders must stay in the same order as the column list, because bind fills
        // them by 1-based position.
        return "INSERT OR REPLACE INTO `searchMetadata` (`queryString`,`lastUpdated`,`enhancedCount`,`basicCount`,`total`,`pageSize`,`pageCount`,`currentPage`,`facet_exteriorColors`,`facet_trims`,`facet_interiorColors`,`facet_engines`,`facet_transmissions`,`facet_driveTypes`,`facet_fuelTypes`,`facet_options`,`facet_mileages`,`facet_years`,`facet_pillarCombos`,`facet_prices`,`facet_bodyTypes`,`search_area_city`,`search_area_state`,`search_area_zip`,`search_area_latitude`,`search_area_longitude`,`search_area_radius`,`search_area_dynamicRadius`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 28 by position: 1 to 8 are the scalar fields, 9 to 21 the thirteen
      // facet lists, and 22 to 28 the search area. Every index gets an explicit value on every
      // path, including when a nested object is null, so each column of the written row is set by
      // this call alone.
      @Override
      public void bind(SupportSQLiteStatement stmt, SearchMetadataEntity value) {
        // A null query string is written as SQL NULL rather than rejected here. No read in this
        // DAO can find such a row again, because each one filters with queryString = ?, and =
        // never matches NULL in SQL.
        if (value.getQueryString() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQueryString());
        }
        // lastUpdated is the value the freshness queries compare against with a strict
        // greater-than. The stored unit therefore has to match whatever callers pass as
        // validThreshold.
        stmt.bindLong(2, value.getLastUpdated());
        // The page and count fields are primitive ints, so they are never NULL in the stored row
        // and read back directly with getInt.
        stmt.bindLong(3, value.getEnhancedCount());
        stmt.bindLong(4, value.getBasicCount());
        stmt.bindLong(5, value.getTotal());
        stmt.bindLong(6, value.getPageSize());
        stmt.bindLong(7, value.getPageCount());
        stmt.bindLong(8, value.getCurrentPage());
        // The facets are read once into a local, so the null check and all thirteen getters see
        // the same object.
        final SearchFacets _tmpSearchFacets = value.getSearchFacets();
        if (_tmpSearchFacets != null) {
          // Each facet list is turned into JSON text by Converters.toJson, and a null result
          // becomes SQL NULL. A facets object whose every list converts to null is therefore
          // stored exactly like a missing facets object, and it reads back as null.
          final String _tmp = Converters.toJson(_tmpSearchFacets.getExteriorColors());
          if (_tmp == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp);
          }
          final String _tmp_1 = Converters.toJson(_tmpSearchFacets.getTrims());
          if (_tmp_1 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_1);
          }
          final String _tmp_2 = Converters.toJson(_tmpSearchFacets.getInteriorColors());
          if (_tmp_2 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_2);
          }
          final String _tmp_3 = Converters.toJson(_tmpSearchFacets.getEngines());
          if (_tmp_3 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_3);
          }
          final String _tmp_4 = Converters.toJson(_tmpSearchFacets.getTransmissions());
          if (_tmp_4 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_4);
          }
          final String _tmp_5 = Converters.toJson(_tmpSearchFacets.getDriveTypes());
          if (_tmp_5 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_5);
          }
          final String _tmp_6 = Converters.toJson(_tmpSearchFacets.getFuelTypes());
          if (_tmp_6 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_6);
          }
          final String _tmp_7 = Converters.toJson(_tmpSearchFacets.getOptions());
          if (_tmp_7 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_7);
          }
          final String _tmp_8 = Converters.toJson(_tmpSearchFacets.getMileages());
          if (_tmp_8 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_8);
          }
          final String _tmp_9 = Converters.toJson(_tmpSearchFacets.getYears());
          if (_tmp_9 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_9);
          }
          final String _tmp_10 = Converters.toJson(_tmpSearchFacets.getPillarCombos());
          if (_tmp_10 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_10);
          }
          final String _tmp_11 = Converters.toJson(_tmpSearchFacets.getPrices());
          if (_tmp_11 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_11);
          }
          final String _tmp_12 = Converters.toJson(_tmpSearchFacets.getBodyTypes());
          if (_tmp_12 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_12);
          }
        } else {
          // With no facets object, all thirteen facet columns are NULL. The readers then return a
          // null facets object, because they build one only when at least one of these columns is
          // non-null.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // The search area is also read once. When present it fills columns 22 to 28; city, state
        // and zip may be NULL individually.
        final SearchArea _tmpSearchArea = value.getSearchArea();
        if (_tmpSearchArea != null) {
          if (_tmpSearchArea.getCity() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpSearchArea.getCity());
          }
          if (_tmpSearchArea.getState() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpSearchArea.getState());
          }
          if (_tmpSearchArea.getZip() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpSearchArea.getZip());
          }
          // Latitude, longitude, radius and the flag are primitives, so whenever an area is
          // present these four columns are never NULL. That guarantees the readers rebuild a
          // non-null area for any row written with one, even when city, state and zip are all
          // null.
          stmt.bindDouble(25, _tmpSearchArea.getLatitude());
          stmt.bindDouble(26, _tmpSearchArea.getLongitude());
          stmt.bindLong(27, _tmpSearchArea.getRadius());
          // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
          // readers turn any non-zero value back into true.
          final int _tmp_13 = _tmpSearchArea.getDynamicRadius() ? 1 : 0;
          stmt.bindLong(28, _tmp_13);
        } else {
          // No area means all seven area columns are NULL. The readers map that back to a null
          // area, and getExtendedRadiusOnce then finds a NULL radius.
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
      }
    };
  }

  /**
   * Writes one entity inside its own transaction. The assertion rejects a call made from within a
   * suspending Room transaction, since this is a blocking call.
   */
  @Override
  public void insert(final SearchMetadataEntity searchParams) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its cached statement, calls bind above, and executes the insert. On a
      // constraint conflict OR REPLACE applies instead of an exception being thrown.
      __insertionAdapterOfSearchMetadataEntity.insert(searchParams);
      // This is reached only if the insert did not throw. endTransaction in finally then commits;
      // if an exception skipped this call, it rolls back and the exception still reaches the
      // caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Observes the row for one query string. The query is bound once here, then run again inside
   * call each time Room reports a change to the searchMetadata table, so subscribers see the
   * latest entity after every insert. The false argument means a run is not wrapped in a
   * transaction.
   */
  @Override
  public Flowable<SearchMetadataEntity> getSearchMetadata(final String queryString) {
    final String _sql = "SELECT * FROM searchMetadata WHERE queryString = ?";
    // acquire takes a pooled query object sized for one argument. Because the Flowable may run it
    // many times, it is released only in finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query string is bound as NULL. Since = NULL is never true in SQL, such a call matches
    // no row.
    if (queryString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryString);
    }
    // The table-name array lists the only table whose changes trigger a re-run. A change elsewhere
    // does not refresh this stream even if callers treat it as related.
    return RxRoom.createFlowable(__db, false, new String[]{"searchMetadata"}, new Callable<SearchMetadataEntity>() {
      @Override
      public SearchMetadataEntity call() throws Exception {
        // The false argument tells DBUtil to use the cursor directly rather than copy it first,
        // and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name because SELECT * returns them in table order.
          // getColumnIndexOrThrow throws if the table lacks a column the entity expects, before
          // any row is read.
          final int _cursorIndexOfQueryString = CursorUtil.getColumnIndexOrThrow(_cursor, "queryString");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfEnhancedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "enhancedCount");
          final int _cursorIndexOfBasicCount = CursorUtil.getColumnIndexOrThrow(_cursor, "basicCount");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
          final int _cursorIndexOfExteriorColors = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_exteriorColors");
          final int _cursorIndexOfTrims = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_trims");
          final int _cursorIndexOfInteriorColors = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_interiorColors");
          final int _cursorIndexOfEngines = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_engines");
          final int _cursorIndexOfTransmissions = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_transmissions");
          final int _cursorIndexOfDriveTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_driveTypes");
          final int _cursorIndexOfFuelTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_fuelTypes");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_options");
          final int _cursorIndexOfMileages = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_mileages");
          final int _cursorIndexOfYears = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_years");
          final int _cursorIndexOfPillarCombos = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_pillarCombos");
          final int _cursorIndexOfPrices = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_prices");
          final int _cursorIndexOfBodyTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_bodyTypes");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "search_area_city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "search_area_state");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "search_area_zip");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "search_area_latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "search_area_longitude");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "search_area_radius");
          final int _cursorIndexOfDynamicRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "search_area_dynamicRadius");
          final SearchMetadataEntity _result;
          // Only the first matching row is used even if several rows share the query string. With
          // no match, call returns null instead of an entity.
          if (_cursor.moveToFirst()) {
            final String _tmpQueryString;
            if (_cursor.isNull(_cursorIndexOfQueryString)) {
              _tmpQueryString = null;
            } else {
              _tmpQueryString = _cursor.getString(_cursorIndexOfQueryString);
            }
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final int _tmpEnhancedCount;
            _tmpEnhancedCount = _cursor.getInt(_cursorIndexOfEnhancedCount);
            final int _tmpBasicCount;
            _tmpBasicCount = _cursor.getInt(_cursorIndexOfBasicCount);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            final int _tmpPageSize;
            _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            final int _tmpCurrentPage;
            _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
            final SearchFacets _tmpSearchFacets;
            // The facets object is rebuilt only if at least one of the thirteen facet columns is
            // non-null. For example, a row whose only non-null facet column is facet_years yields
            // a SearchFacets whose years are decoded and whose other twelve lists come from their
            // decoders given null.
            if (!_cursor.isNull(_cursorIndexOfExteriorColors) || !_cursor.isNull(_cursorIndexOfTrims) || !_cursor.isNull(_cursorIndexOfInteriorColors) || !_cursor.isNull(_cursorIndexOfEngines) || !_cursor.isNull(_cursorIndexOfTransmissions) || !_cursor.isNull(_cursorIndexOfDriveTypes) || !_cursor.isNull(_cursorIndexOfFuelTypes) || !_cursor.isNull(_cursorIndexOfOptions) || !_cursor.isNull(_cursorIndexOfMileages) || !_cursor.isNull(_cursorIndexOfYears) || !_cursor.isNull(_cursorIndexOfPillarCombos) || !_cursor.isNull(_cursorIndexOfPrices) || !_cursor.isNull(_cursorIndexOfBodyTypes)) {
              _tmpSearchFacets = new SearchFacets();
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfExteriorColors)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfExteriorColors);
              }
              // Exterior and interior colors share the Converters.toColors decoder, while each
              // other facet has its own. A NULL column is passed to the decoder as null rather
              // than skipped, so every setter on the new object is called.
              _tmpSearchFacets.setExteriorColors(Converters.toColors(_tmp));
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTrims)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTrims);
              }
              _tmpSearchFacets.setTrims(Converters.toTrims(_tmp_1));
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfInteriorColors)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfInteriorColors);
              }
              _tmpSearchFacets.setInteriorColors(Converters.toColors(_tmp_2));
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfEngines)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfEngines);
              }
              _tmpSearchFacets.setEngines(Converters.toEngines(_tmp_3));
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfTransmissions)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfTransmissions);
              }
              _tmpSearchFacets.setTransmissions(Converters.toTransmissions(_tmp_4));
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfDriveTypes)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfDriveTypes);
              }
              _tmpSearchFacets.setDriveTypes(Converters.toDriveTypes(_tmp_5));
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfFuelTypes)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfFuelTypes);
              }
              _tmpSearchFacets.setFuelTypes(Converters.toFuelTypes(_tmp_6));
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfOptions)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfOptions);
              }
              _tmpSearchFacets.setOptions(Converters.toOptions(_tmp_7));
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfMileages)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfMileages);
              }
              _tmpSearchFacets.setMileages(Converters.toMileages(_tmp_8));
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfYears)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfYears);
              }
              _tmpSearchFacets.setYears(Converters.toYears(_tmp_9));
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfPillarCombos)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfPillarCombos);
              }
              _tmpSearchFacets.setPillarCombos(Converters.toPillarCombos(_tmp_10));
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfPrices)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfPrices);
              }
              _tmpSearchFacets.setPrices(Converters.toPrices(_tmp_11));
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfBodyTypes)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfBodyTypes);
              }
              // Body types are decoded by Converters.toBodyType, which reads back the text that
              // bind wrote from getBodyTypes.
              _tmpSearchFacets.setBodyTypes(Converters.toBodyType(_tmp_12));
            } else {
              _tmpSearchFacets = null;
            }
            final SearchArea _tmpSearchArea;
            // As with facets, the area is rebuilt if any area column is non-null. That holds for
            // every row written with an area, since bind always stores its four numeric columns.
            if (!_cursor.isNull(_cursorIndexOfCity) || !_cursor.isNull(_cursorIndexOfState) || !_cursor.isNull(_cursorIndexOfZip) || !_cursor.isNull(_cursorIndexOfLatitude) || !_cursor.isNull(_cursorIndexOfLongitude) || !_cursor.isNull(_cursorIndexOfRadius) || !_cursor.isNull(_cursorIndexOfDynamicRadius)) {
              _tmpSearchArea = new SearchArea();
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              _tmpSearchArea.setCity(_tmpCity);
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              _tmpSearchArea.setState(_tmpState);
              final String _tmpZip;
              if (_cursor.isNull(_cursorIndexOfZip)) {
                _tmpZip = null;
              } else {
                _tmpZip = _cursor.getString(_cursorIndexOfZip);
              }
              _tmpSearchArea.setZip(_tmpZip);
              final double _tmpLatitude;
              // Latitude and longitude come back as doubles, matching the bindDouble calls in
              // bind, so the stored coordinates round-trip at full double precision.
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _tmpSearchArea.setLatitude(_tmpLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpSearchArea.setLongitude(_tmpLongitude);
              _tmpSearchArea.setRadius(_cursor.getInt(_cursorIndexOfRadius));
              // Non-zero reads as true, so the stored 1 or 0 round-trips to the original flag.
              _tmpSearchArea.setDynamicRadius(_cursor.getInt(_cursorIndexOfDynamicRadius) != 0);
            } else {
              _tmpSearchArea = null;
            }
            // The arguments follow the order of SearchMetadataEntity's constructor, with the
            // scalars first and then the nested facets and area, either of which may be null.
            _result = new SearchMetadataEntity(_tmpQueryString,_tmpLastUpdated,_tmpEnhancedCount,_tmpBasicCount,_tmpTotal,_tmpPageSize,_tmpPageCount,_tmpCurrentPage,_tmpSearchFacets,_tmpSearchArea);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a decoder that throws partway through a row does
          // not leave it open. The statement stays alive for the next run.
          _cursor.close();
        }
      }

      // Returns the pooled query object to Room once the Callable itself is garbage-collected,
      // which follows the Flowable holding it becoming unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot form of getSearchMetadata. It runs the same query and mapping when subscribed and
   * does not watch the table, so later inserts do not produce new values.
   */
  @Override
  public Single<SearchMetadataEntity> getSearchMetadataOnce(final String queryString) {
    final String _sql = "SELECT * FROM searchMetadata WHERE queryString = ?";
    // Here too the query object is bound before subscription and released in finalize, so
    // subscribing to the same Single twice reuses the one statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (queryString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryString);
    }
    return RxRoom.createSingle(new Callable<SearchMetadataEntity>() {
      @Override
      public SearchMetadataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQueryString = CursorUtil.getColumnIndexOrThrow(_cursor, "queryString");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfEnhancedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "enhancedCount");
          final int _cursorIndexOfBasicCount = CursorUtil.getColumnIndexOrThrow(_cursor, "basicCount");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
          final int _cursorIndexOfExteriorColors = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_exteriorColors");
          final int _cursorIndexOfTrims = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_trims");
          final int _cursorIndexOfInteriorColors = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_interiorColors");
          final int _cursorIndexOfEngines = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_engines");
          final int _cursorIndexOfTransmissions = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_transmissions");
          final int _cursorIndexOfDriveTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_driveTypes");
          final int _cursorIndexOfFuelTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_fuelTypes");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_options");
          final int _cursorIndexOfMileages = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_mileages");
          final int _cursorIndexOfYears = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_years");
          final int _cursorIndexOfPillarCombos = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_pillarCombos");
          final int _cursorIndexOfPrices = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_prices");
          final int _cursorIndexOfBodyTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_bodyTypes");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "search_area_city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "search_area_state");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "search_area_zip");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "search_area_latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "search_area_longitude");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "search_area_radius");
          final int _cursorIndexOfDynamicRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "search_area_dynamicRadius");
          final SearchMetadataEntity _result;
          // As in the Flowable version, only the first matching row is mapped; any further rows
          // with the same query string are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpQueryString;
            if (_cursor.isNull(_cursorIndexOfQueryString)) {
              _tmpQueryString = null;
            } else {
              _tmpQueryString = _cursor.getString(_cursorIndexOfQueryString);
            }
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final int _tmpEnhancedCount;
            _tmpEnhancedCount = _cursor.getInt(_cursorIndexOfEnhancedCount);
            final int _tmpBasicCount;
            _tmpBasicCount = _cursor.getInt(_cursorIndexOfBasicCount);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            final int _tmpPageSize;
            _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            final int _tmpCurrentPage;
            _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
            final SearchFacets _tmpSearchFacets;
            // The facets are rebuilt only when any facet column is non-null, so a row stored with
            // no facets gives a null facets object here as well, never an empty one.
            if (!_cursor.isNull(_cursorIndexOfExteriorColors) || !_cursor.isNull(_cursorIndexOfTrims) || !_cursor.isNull(_cursorIndexOfInteriorColors) || !_cursor.isNull(_cursorIndexOfEngines) || !_cursor.isNull(_cursorIndexOfTransmissions) || !_cursor.isNull(_cursorIndexOfDriveTypes) || !_cursor.isNull(_cursorIndexOfFuelTypes) || !_cursor.isNull(_cursorIndexOfOptions) || !_cursor.isNull(_cursorIndexOfMileages) || !_cursor.isNull(_cursorIndexOfYears) || !_cursor.isNull(_cursorIndexOfPillarCombos) || !_cursor.isNull(_cursorIndexOfPrices) || !_cursor.isNull(_cursorIndexOfBodyTypes)) {
              _tmpSearchFacets = new SearchFacets();
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfExteriorColors)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfExteriorColors);
              }
              _tmpSearchFacets.setExteriorColors(Converters.toColors(_tmp));
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTrims)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTrims);
              }
              _tmpSearchFacets.setTrims(Converters.toTrims(_tmp_1));
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfInteriorColors)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfInteriorColors);
              }
              _tmpSearchFacets.setInteriorColors(Converters.toColors(_tmp_2));
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfEngines)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfEngines);
              }
              _tmpSearchFacets.setEngines(Converters.toEngines(_tmp_3));
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfTransmissions)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfTransmissions);
              }
              _tmpSearchFacets.setTransmissions(Converters.toTransmissions(_tmp_4));
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfDriveTypes)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfDriveTypes);
              }
              _tmpSearchFacets.setDriveTypes(Converters.toDriveTypes(_tmp_5));
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfFuelTypes)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfFuelTypes);
              }
              _tmpSearchFacets.setFuelTypes(Converters.toFuelTypes(_tmp_6));
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfOptions)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfOptions);
              }
              _tmpSearchFacets.setOptions(Converters.toOptions(_tmp_7));
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfMileages)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfMileages);
              }
              _tmpSearchFacets.setMileages(Converters.toMileages(_tmp_8));
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfYears)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfYears);
              }
              _tmpSearchFacets.setYears(Converters.toYears(_tmp_9));
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfPillarCombos)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfPillarCombos);
              }
              _tmpSearchFacets.setPillarCombos(Converters.toPillarCombos(_tmp_10));
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfPrices)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfPrices);
              }
              _tmpSearchFacets.setPrices(Converters.toPrices(_tmp_11));
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfBodyTypes)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfBodyTypes);
              }
              _tmpSearchFacets.setBodyTypes(Converters.toBodyType(_tmp_12));
            } else {
              _tmpSearchFacets = null;
            }
            final SearchArea _tmpSearchArea;
            // The area is rebuilt under the same any-column-non-null rule as the other full-row
            // reads.
            if (!_cursor.isNull(_cursorIndexOfCity) || !_cursor.isNull(_cursorIndexOfState) || !_cursor.isNull(_cursorIndexOfZip) || !_cursor.isNull(_cursorIndexOfLatitude) || !_cursor.isNull(_cursorIndexOfLongitude) || !_cursor.isNull(_cursorIndexOfRadius) || !_cursor.isNull(_cursorIndexOfDynamicRadius)) {
              _tmpSearchArea = new SearchArea();
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              _tmpSearchArea.setCity(_tmpCity);
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              _tmpSearchArea.setState(_tmpState);
              final String _tmpZip;
              if (_cursor.isNull(_cursorIndexOfZip)) {
                _tmpZip = null;
              } else {
                _tmpZip = _cursor.getString(_cursorIndexOfZip);
              }
              _tmpSearchArea.setZip(_tmpZip);
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _tmpSearchArea.setLatitude(_tmpLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpSearchArea.setLongitude(_tmpLongitude);
              _tmpSearchArea.setRadius(_cursor.getInt(_cursorIndexOfRadius));
              _tmpSearchArea.setDynamicRadius(_cursor.getInt(_cursorIndexOfDynamicRadius) != 0);
            } else {
              _tmpSearchArea = null;
            }
            _result = new SearchMetadataEntity(_tmpQueryString,_tmpLastUpdated,_tmpEnhancedCount,_tmpBasicCount,_tmpTotal,_tmpPageSize,_tmpPageCount,_tmpCurrentPage,_tmpSearchFacets,_tmpSearchArea);
          } else {
            _result = null;
          }
          // A Single must succeed with a value or fail, so a missing row is reported as an
          // EmptyResultSetException whose message carries the SQL text, and subscribers receive it
          // through onError.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing in finally also covers the exception path above: the cursor is closed before
          // the EmptyResultSetException propagates.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads only the stored search radius for one query string. Maybe.fromCallable treats a null
   * return as completion without a value, so the Maybe completes empty both when no row matches
   * and when the matching row's radius column is NULL, as it is for rows stored without a search
   * area.
   */
  @Override
  public Maybe<Integer> getExtendedRadiusOnce(final String queryString) {
    // Only one column is selected, so the result is read from index 0 and no name lookup is
    // needed.
    final String _sql = "SELECT search_area_radius FROM searchMetadata WHERE queryString = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (queryString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryString);
    }
    // Unlike the other reactive reads, this uses Maybe.fromCallable directly. It therefore runs
    // once per subscription on whatever thread subscribes, and it does not react to table changes.
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // NULL is checked before getInt so that a missing radius becomes an empty Maybe rather
            // than a number.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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

  /**
   * Observes every row for the query string whose lastUpdated is strictly greater than
   * validThreshold, re-running after each change to the table. For example, with validThreshold
   * 1000, a row stamped 1000 is excluded and one stamped 1001 is included. The result is a list,
   * which is empty rather than null when nothing is fresh.
   */
  @Override
  public Flowable<List<SearchMetadataEntity>> getSearchMetadataThatStillValid(
      final String queryString, final long validThreshold) {
    final String _sql = "SELECT * FROM searchMetadata WHERE queryString = ? AND lastUpdated > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (queryString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryString);
    }
    // The threshold fills the second placeholder, the one in lastUpdated > ?. It is fixed when the
    // Flowable is created, so rows do not drop out merely because time passes; they are re-checked
    // only against this one value on each re-run.
    _argIndex = 2;
    _statement.bindLong(_argIndex, validThreshold);
    return RxRoom.createFlowable(__db, false, new String[]{"searchMetadata"}, new Callable<List<SearchMetadataEntity>>() {
      @Override
      public List<SearchMetadataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQueryString = CursorUtil.getColumnIndexOrThrow(_cursor, "queryString");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfEnhancedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "enhancedCount");
          final int _cursorIndexOfBasicCount = CursorUtil.getColumnIndexOrThrow(_cursor, "basicCount");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
          final int _cursorIndexOfExteriorColors = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_exteriorColors");
          final int _cursorIndexOfTrims = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_trims");
          final int _cursorIndexOfInteriorColors = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_interiorColors");
          final int _cursorIndexOfEngines = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_engines");
          final int _cursorIndexOfTransmissions = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_transmissions");
          final int _cursorIndexOfDriveTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_driveTypes");
          final int _cursorIndexOfFuelTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_fuelTypes");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_options");
          final int _cursorIndexOfMileages = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_mileages");
          final int _cursorIndexOfYears = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_years");
          final int _cursorIndexOfPillarCombos = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_pillarCombos");
          final int _cursorIndexOfPrices = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_prices");
          final int _cursorIndexOfBodyTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "facet_bodyTypes");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "search_area_city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "search_area_state");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "search_area_zip");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "search_area_latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "search_area_longitude");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "search_area_radius");
          final int _cursorIndexOfDynamicRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "search_area_dynamicRadius");
          // The list is presized to the cursor's row count. A fresh cursor sits before its first
          // row, so the moveToNext loop visits each row exactly once and ends after the last.
          final List<SearchMetadataEntity> _result = new ArrayList<SearchMetadataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchMetadataEntity _item;
            final String _tmpQueryString;
            if (_cursor.isNull(_cursorIndexOfQueryString)) {
              _tmpQueryString = null;
            } else {
              _tmpQueryString = _cursor.getString(_cursorIndexOfQueryString);
            }
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final int _tmpEnhancedCount;
            _tmpEnhancedCount = _cursor.getInt(_cursorIndexOfEnhancedCount);
            final int _tmpBasicCount;
            _tmpBasicCount = _cursor.getInt(_cursorIndexOfBasicCount);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            final int _tmpPageSize;
            _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            final int _tmpCurrentPage;
            _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
            final SearchFacets _tmpSearchFacets;
            // The facet rule is applied per row, so in one list some entities may carry facets and
            // others null.
            if (!_cursor.isNull(_cursorIndexOfExteriorColors) || !_cursor.isNull(_cursorIndexOfTrims) || !_cursor.isNull(_cursorIndexOfInteriorColors) || !_cursor.isNull(_cursorIndexOfEngines) || !_cursor.isNull(_cursorIndexOfTransmissions) || !_cursor.isNull(_cursorIndexOfDriveTypes) || !_cursor.isNull(_cursorIndexOfFuelTypes) || !_cursor.isNull(_cursorIndexOfOptions) || !_cursor.isNull(_cursorIndexOfMileages) || !_cursor.isNull(_cursorIndexOfYears) || !_cursor.isNull(_cursorIndexOfPillarCombos) || !_cursor.isNull(_cursorIndexOfPrices) || !_cursor.isNull(_cursorIndexOfBodyTypes)) {
              _tmpSearchFacets = new SearchFacets();
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfExteriorColors)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfExteriorColors);
              }
              _tmpSearchFacets.setExteriorColors(Converters.toColors(_tmp));
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTrims)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTrims);
              }
              _tmpSearchFacets.setTrims(Converters.toTrims(_tmp_1));
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfInteriorColors)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfInteriorColors);
              }
              _tmpSearchFacets.setInteriorColors(Converters.toColors(_tmp_2));
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfEngines)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfEngines);
              }
              _tmpSearchFacets.setEngines(Converters.toEngines(_tmp_3));
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfTransmissions)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfTransmissions);
              }
              _tmpSearchFacets.setTransmissions(Converters.toTransmissions(_tmp_4));
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfDriveTypes)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfDriveTypes);
              }
              _tmpSearchFacets.setDriveTypes(Converters.toDriveTypes(_tmp_5));
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfFuelTypes)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfFuelTypes);
              }
              _tmpSearchFacets.setFuelTypes(Converters.toFuelTypes(_tmp_6));
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfOptions)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfOptions);
              }
              _tmpSearchFacets.setOptions(Converters.toOptions(_tmp_7));
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfMileages)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfMileages);
              }
              _tmpSearchFacets.setMileages(Converters.toMileages(_tmp_8));
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfYears)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfYears);
              }
              _tmpSearchFacets.setYears(Converters.toYears(_tmp_9));
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfPillarCombos)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfPillarCombos);
              }
              _tmpSearchFacets.setPillarCombos(Converters.toPillarCombos(_tmp_10));
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfPrices)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfPrices);
              }
              _tmpSearchFacets.setPrices(Converters.toPrices(_tmp_11));
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfBodyTypes)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfBodyTypes);
              }
              _tmpSearchFacets.setBodyTypes(Converters.toBodyType(_tmp_12));
            } else {
              _tmpSearchFacets = null;
            }
            final SearchArea _tmpSearchArea;
            // The area is rebuilt per row under the same any-column-non-null rule.
            if (!_cursor.isNull(_cursorIndexOfCity) || !_cursor.isNull(_cursorIndexOfState) || !_cursor.isNull(_cursorIndexOfZip) || !_cursor.isNull(_cursorIndexOfLatitude) || !_cursor.isNull(_cursorIndexOfLongitude) || !_cursor.isNull(_cursorIndexOfRadius) || !_cursor.isNull(_cursorIndexOfDynamicRadius)) {
              _tmpSearchArea = new SearchArea();
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              _tmpSearchArea.setCity(_tmpCity);
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              _tmpSearchArea.setState(_tmpState);
              final String _tmpZip;
              if (_cursor.isNull(_cursorIndexOfZip)) {
                _tmpZip = null;
              } else {
                _tmpZip = _cursor.getString(_cursorIndexOfZip);
              }
              _tmpSearchArea.setZip(_tmpZip);
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _tmpSearchArea.setLatitude(_tmpLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpSearchArea.setLongitude(_tmpLongitude);
              _tmpSearchArea.setRadius(_cursor.getInt(_cursorIndexOfRadius));
              _tmpSearchArea.setDynamicRadius(_cursor.getInt(_cursorIndexOfDynamicRadius) != 0);
            } else {
              _tmpSearchArea = null;
            }
            _item = new SearchMetadataEntity(_tmpQueryString,_tmpLastUpdated,_tmpEnhancedCount,_tmpBasicCount,_tmpTotal,_tmpPageSize,_tmpPageCount,_tmpCurrentPage,_tmpSearchFacets,_tmpSearchArea);
            // Rows are added in cursor order. The query has no ORDER BY, so that order is whatever
            // SQLite returns.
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

  /**
   * Observes the stored total column for one query string and re-reads it whenever the table
   * changes. call returns null when no row matches or when total is NULL.
   */
  @Override
  public Flowable<Integer> getListingsCountForQueryString(final String queryString) {
    final String _sql = "SELECT total FROM searchMetadata WHERE queryString = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (queryString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryString);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"searchMetadata"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Only the first matching row's total is used, following the same first-row rule as the
          // full-row reads.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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

  /**
   * Blocking read on the calling thread. It returns the currentPage value of the first row for the
   * query string whose lastUpdated is strictly above validThreshold, or 0 when no row qualifies.
   * For example, a fresh row with currentPage 3 yields 3, while the same row, once its lastUpdated
   * is no longer above the threshold, yields 0.
   */
  @Override
  public int getNumberValidOfLoadedPages(final String queryString, final long validThreshold) {
    final String _sql = "SELECT currentPage FROM searchMetadata WHERE queryString = ? AND lastUpdated > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (queryString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryString);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, validThreshold);
    // Rejects a call made from within a suspending Room transaction before the blocking query
    // runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // With no qualifying row the result is 0, so callers cannot tell an absent row from a
        // stored currentPage of 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the single run, unlike the reactive queries, which keep their
      // statement until finalize.
      _statement.release();
    }
  }

  /**
   * Blocking count of rows for the query string whose lastUpdated is strictly above
   * validThreshold. With validThreshold 1000 and rows stamped 900 and 1200 for the same string, it
   * returns 1.
   */
  @Override
  public int getNumberOfValidMetadataEntries(final String queryString, final long validThreshold) {
    // COUNT(*) always yields exactly one row, so the 0 fallback below is reached only if that row
    // is missing. With no matching rows, the count itself is already 0.
    final String _sql = "SELECT COUNT (*) FROM searchMetadata WHERE queryString = ? AND lastUpdated > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (queryString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryString);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, validThreshold);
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
      // The cursor is closed before the statement is released, and both happen even if reading the
      // count throws.
      _statement.release();
    }
  }

  /**
   * Returns an immutable empty list, so no converter class is listed here. The Converters methods
   * used in this DAO are called statically.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
