/*
 * Connects the app to one on-device SQLite file through Room and hands out one data-access object
 * per table group. When Room opens the file, the helper built here creates fourteen tables on
 * first use, drops them for a destructive migration, or checks each table against the expected
 * layout after an upgrade, in the fixed order the validator walks. Opening the file stores the
 * handle and starts change tracking over the same fourteen table names. After that, each
 * data-access object is built on first request and reused, while clearAllTables empties every
 * table in one transaction.
 */
package com.dranonia.consumer.persistence.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dranonia.consumer.followedvehicles.FollowedVehiclesDao;
import com.dranonia.consumer.followedvehicles.FollowedVehiclesDao_Impl;
import com.dranonia.consumer.persistence.db.dao.AccountSearchDao;
import com.dranonia.consumer.persistence.db.dao.AccountSearchDao_Impl;
import com.dranonia.consumer.persistence.db.dao.BodyTypeDao;
import com.dranonia.consumer.persistence.db.dao.BodyTypeDao_Impl;
import com.dranonia.consumer.persistence.db.dao.InventoryMetadataDao;
import com.dranonia.consumer.persistence.db.dao.InventoryMetadataDao_Impl;
import com.dranonia.consumer.persistence.db.dao.InventoryVehiclesDao;
import com.dranonia.consumer.persistence.db.dao.InventoryVehiclesDao_Impl;
import com.dranonia.consumer.persistence.db.dao.LoginLogDao;
import com.dranonia.consumer.persistence.db.dao.LoginLogDao_Impl;
import com.dranonia.consumer.persistence.db.dao.MakeDao;
import com.dranonia.consumer.persistence.db.dao.MakeDao_Impl;
import com.dranonia.consumer.persistence.db.dao.ModelDao;
import com.dranonia.consumer.persistence.db.dao.ModelDao_Impl;
import com.dranonia.consumer.persistence.db.dao.PriceRangeDao;
import com.dranonia.consumer.persistence.db.dao.PriceRangeDao_Impl;
import com.dranonia.consumer.persistence.db.dao.ReportDao;
import com.dranonia.consumer.persistence.db.dao.ReportDao_Impl;
import com.dranonia.consumer.persistence.db.dao.SearchVehiclesDao;
import com.dranonia.consumer.persistence.db.dao.SearchVehiclesDao_Impl;
import com.dranonia.consumer.persistence.db.dao.SortOptionsDao;
import com.dranonia.consumer.persistence.db.dao.SortOptionsDao_Impl;
import com.dranonia.consumer.search.data.db.dao.SearchMetadataDao;
import com.dranonia.consumer.search.data.db.dao.SearchMetadataDao_Impl;
import com.dranonia.consumer.vdp.VehicleDao;
import com.dranonia.consumer.vdp.VehicleDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the abstract UclDatabase contract. Room calls createOpenHelper and
 * createInvalidationTracker while the database object is built, so both must stay consistent with
 * the table set written in createAllTables. The accessor methods further down are the only way
 * callers reach the per-table data-access objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UclDatabase_Impl extends UclDatabase {
  // Each of these volatile fields caches one data-access object, starting null and set once under
  // the database lock by its accessor. The volatile marker lets a thread that skips the lock still
  // see a fully built object rather than a half-initialised one.
  private volatile MakeDao _makeDao;

  private volatile ModelDao _modelDao;

  private volatile BodyTypeDao _bodyTypeDao;

  private volatile PriceRangeDao _priceRangeDao;

  private volatile SearchMetadataDao _searchMetadataDao;

  private volatile VehicleDao _vehicleDao;

  // Its accessor is named searchedVehiclesDao, not searchVehiclesDao, so a search for the field
  // name alone will not find the public method that fills it.
  private volatile SearchVehiclesDao _searchVehiclesDao;

  private volatile InventoryMetadataDao _inventoryMetadataDao;

  private volatile InventoryVehiclesDao _inventoryVehiclesDao;

  // Filled by the accessor accountSearchesDao; the method name differs from the field name, which
  // matters when tracing callers.
  private volatile AccountSearchDao _accountSearchDao;

  private volatile FollowedVehiclesDao _followedVehiclesDao;

  private volatile ReportDao _reportDao;

  private volatile LoginLogDao _loginLogDao;

  private volatile SortOptionsDao _sortOptionsDao;

  // Builds the SupportSQLiteOpenHelper that actually opens the file. The delegate below carries
  // every schema step, and the two hash strings after it let RoomOpenHelper tell whether the file
  // on disk was made by this exact schema. Room calls this once while the database object is being
  // set up, before any DAO can run a query.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number handed to the delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file: a higher value here makes it run the configured migrations, or a
    // destructive rebuild if allowed. Any change to a CREATE statement without raising this number
    // leaves older installs with a layout that fails onValidateSchema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
      // Runs only when the file has no schema yet, inside the helper's create step. Every
      // statement uses IF NOT EXISTS, so a rerun after a partial failure does not trip over tables
      // already made.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The makes id is a plain INTEGER primary key with no AUTOINCREMENT, so rows carry ids
        // supplied from outside; inserting a second row with an existing id breaks the key. Only
        // name and seoName may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `makes` (`id` INTEGER NOT NULL, `name` TEXT, `seoName` TEXT, `cpoPartner` INTEGER NOT NULL, `popular` INTEGER NOT NULL, `makeType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Models are also keyed by a caller-supplied id. The make column is TEXT, not a key into
        // makes, and no foreign key links the two tables, so a model row can name a make that is
        // absent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `models` (`id` INTEGER NOT NULL, `name` TEXT, `current` INTEGER NOT NULL, `make` TEXT, `seoName` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `body_types` (`id` INTEGER NOT NULL, `name` TEXT, `seoName` TEXT, PRIMARY KEY(`id`))");
        // Here AUTOINCREMENT makes SQLite assign the id and record the highest one used, so a
        // deleted id is not handed out again. An insert that leaves id unset gets the next number,
        // for example 4 after rows 1 to 3 were ever inserted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `price_range` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `min` INTEGER NOT NULL, `max` INTEGER NOT NULL)");
        // One row per queryString, which is the only key, so storing metadata for the same query
        // string replaces or conflicts with the old row rather than adding one. The paging
        // counters are NOT NULL, while every facet_ and search_area_ column may be null, letting a
        // row leave a whole group empty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `searchMetadata` (`queryString` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, `enhancedCount` INTEGER NOT NULL, `basicCount` INTEGER NOT NULL, `total` INTEGER NOT NULL, `pageSize` INTEGER NOT NULL, `pageCount` INTEGER NOT NULL, `currentPage` INTEGER NOT NULL, `facet_exteriorColors` TEXT, `facet_trims` TEXT, `facet_interiorColors` TEXT, `facet_engines` TEXT, `facet_transmissions` TEXT, `facet_driveTypes` TEXT, `facet_fuelTypes` TEXT, `facet_options` TEXT, `facet_mileages` TEXT, `facet_years` TEXT, `facet_pillarCombos` TEXT, `facet_prices` TEXT, `facet_bodyTypes` TEXT, `search_area_city` TEXT, `search_area_state` TEXT, `search_area_zip` TEXT, `search_area_latitude` REAL, `search_area_longitude` REAL, `search_area_radius` INTEGER, `search_area_dynamicRadius` INTEGER, PRIMARY KEY(`queryString`))");
        // The vehicle key is listingId, a TEXT column; id is NOT NULL but not part of any key, so
        // two rows may share one id and lookups that must hit a single row have to go by
        // listingId. Columns grouped by the dealer_listing_, _history_ and payment-related names
        // are all nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle` (`id` INTEGER NOT NULL, `listingId` TEXT NOT NULL, `year` INTEGER NOT NULL, `vin` TEXT, `make` TEXT, `model` TEXT, `trim` TEXT, `topOptions` TEXT, `otherOptions` TEXT, `mileage` INTEGER NOT NULL, `badge` TEXT, `listPrice` INTEGER NOT NULL, `discountPrice` INTEGER NOT NULL, `currentPrice` INTEGER NOT NULL, `onePrice` INTEGER NOT NULL, `bodyStyle` TEXT, `exteriorColor` TEXT, `interiorColor` TEXT, `engine` TEXT, `driveType` TEXT, `transmission` TEXT, `fuel` TEXT, `mpgCity` INTEGER NOT NULL, `mpgHighway` INTEGER NOT NULL, `mpgCombined` INTEGER NOT NULL, `followCount` INTEGER NOT NULL, `followedAt` INTEGER NOT NULL, `sellerComments` TEXT, `stockNumber` TEXT, `imageCount` INTEGER NOT NULL, `baseImageUrl` TEXT, `oneOwner` INTEGER NOT NULL, `accidentsReported` INTEGER NOT NULL, `personalUse` INTEGER NOT NULL, `serviceRecords` INTEGER NOT NULL, `hasViewed` INTEGER NOT NULL, `sentLead` INTEGER NOT NULL, `certified` INTEGER NOT NULL, `followed` INTEGER NOT NULL, `numberOfServiceRecords` INTEGER NOT NULL, `distanceToDealer` REAL NOT NULL, `recordType` TEXT, `dealerType` TEXT, `backfill` INTEGER NOT NULL, `listingStatus` TEXT, `stateDisclaimer` TEXT, `leadStatus` INTEGER NOT NULL, `leadSentTimestamp` INTEGER NOT NULL, `vdpUrl` TEXT, `icrUrl` TEXT, `onlineOnly` INTEGER NOT NULL, `placed` INTEGER, `tpEligible` INTEGER, `tpCostPerVdp` REAL, `snapshotDamageSeverity` TEXT, `lastUpdatedTimeStamp` TEXT, `snapshots` TEXT, `priceArrows` TEXT, `priceHistories` TEXT, `cpoData` TEXT, `images` TEXT, `dealerBadgingExperience` TEXT, `dealer_listing_id` TEXT, `dealer_listing_name` TEXT, `dealer_listing_inventoryUrl` TEXT, `dealer_listing_website` TEXT, `dealer_listing_address` TEXT, `dealer_listing_city` TEXT, `dealer_listing_state` TEXT, `dealer_listing_zip` TEXT, `dealer_listing_phone` TEXT, `dealer_listing_latitude` REAL, `dealer_listing_longitude` REAL, `dealer_listing_onlineOnly` INTEGER, `dealer_listing_contact` TEXT, `dealer_listing_businessHours` TEXT, `dealer_listing_franchisePartnerships` TEXT, `dealer_listing_sellMyCarEligible` INTEGER, `vehicle_use_history_entries` TEXT, `vehicle_use_history_text` TEXT, `vehicle_use_history_icon` TEXT, `owner_history_entries` TEXT, `owner_history_text` TEXT, `owner_history_icon` TEXT, `service_history_entries` TEXT, `service_history_text` TEXT, `service_history_icon` TEXT, `accident_history_accidentSummaries` TEXT, `accident_history_text` TEXT, `accident_history_icon` TEXT, `downPaymentAmount` REAL, `downPaymentPercent` INTEGER, `interestRate` REAL, `loanAmount` REAL, `monthlyPayment` REAL, `price` INTEGER, `termInMonths` INTEGER, `isSold` INTEGER, PRIMARY KEY(`listingId`))");
        // Rows link a query string to a vehicle listing id by text only, with no foreign key, so
        // entries survive deletion of the matching vehicle row. The id column is a surrogate key
        // SQLite fills in.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `searchVehicles` (`queryString` TEXT NOT NULL, `vehicleListingId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // This unique index is what stops one listing from being linked twice to the same query: a
        // second pair with the same queryString and vehicleListingId is rejected even though the
        // surrogate id would differ.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_searchVehicles_queryString_vehicleListingId` ON `searchVehicles` (`queryString`, `vehicleListingId`)");
        // The key is the pair of dealerId and vehicleListingId in that order, so one listing can
        // appear under several dealers but once per dealer. insertOrder is a separate NOT NULL
        // number kept alongside the pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inventoryVehicles` (`dealerId` TEXT NOT NULL, `vehicleListingId` TEXT NOT NULL, `insertOrder` INTEGER NOT NULL, PRIMARY KEY(`dealerId`, `vehicleListingId`))");
        // Holds one paging record per dealerId, mirroring the counters searchMetadata keeps per
        // query string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inventoryMetadata` (`dealerId` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, `total` INTEGER NOT NULL, `pageCount` INTEGER NOT NULL, `pageSize` INTEGER NOT NULL, `currentPage` INTEGER NOT NULL, PRIMARY KEY(`dealerId`))");
        // The id here is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so it is SQLite's
        // rowid alias: inserting a null id yields a new number. searchType, radius, the flag-like
        // columns and both timestamps are NOT NULL; every min and max bound is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accountSearch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `queryString` TEXT, `searchId` INTEGER, `consumerId` INTEGER, `make` TEXT, `searchType` TEXT NOT NULL, `model` TEXT, `bodyType` TEXT, `zip` TEXT, `radius` INTEGER NOT NULL, `isSaved` INTEGER NOT NULL, `isSystemGenerated` INTEGER NOT NULL, `isSubscribed` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `lastChangedDate` INTEGER NOT NULL, `srpUrl` TEXT, `isCertified` INTEGER NOT NULL, `noAccidents` INTEGER NOT NULL, `oneOwner` INTEGER NOT NULL, `serviceRecords` INTEGER NOT NULL, `personalUse` INTEGER NOT NULL, `exteriorColor` TEXT, `driveType` TEXT, `engine` TEXT, `fuelType` TEXT, `interiorColor` TEXT, `transmission` TEXT, `trim` TEXT, `options` TEXT, `yearmin` INTEGER, `yearmax` INTEGER, `mileagemin` INTEGER, `mileagemax` INTEGER, `pricemin` INTEGER, `pricemax` INTEGER)");
        // Each row pairs a listing id with a NOT NULL updateStatus, under a surrogate id that
        // SQLite assigns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `followedVehicles` (`vehicleListingId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `updateStatus` INTEGER NOT NULL)");
        // The unique index allows at most one row per listing id, so following the same listing
        // twice is rejected at the database level rather than producing a duplicate.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_followedVehicles_vehicleListingId` ON `followedVehicles` (`vehicleListingId`)");
        // Report rows get SQLite-assigned ids; nothing makes vin unique, so the same vin may
        // appear in several rows. Both dates are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `report` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vin` TEXT, `year` INTEGER NOT NULL, `make` TEXT, `model` TEXT, `dateLastRan` INTEGER NOT NULL, `expirationDate` INTEGER NOT NULL)");
        // Keyed by email, so there is at most one row per address, with its unsuccessfulCount kept
        // NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoginLog` (`email` TEXT NOT NULL, `unsuccessfulCount` INTEGER NOT NULL, PRIMARY KEY(`email`))");
        // Keyed by label, which is NOT NULL; value may be null, so a label can exist with no value
        // attached.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sort_options` (`label` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`label`))");
        // Room's bookkeeping table holds the identity hash of the schema; RoomOpenHelper reads it
        // on each open to detect a file made by a different schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the identity hash passed to RoomOpenHelper at the end
        // of this delegate. If one is changed and the other is not, every open reports a schema
        // mismatch even when the tables are correct.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dbed7729d510c24ddc2c023dd9692206')");
      }

      // Used when Room rebuilds the schema destructively: it drops each of the fourteen entity
      // tables, and SQLite drops their indexes with them. room_master_table is left alone, and the
      // following createAllTables overwrites its row through INSERT OR REPLACE. A new table added
      // to createAllTables but not here would survive a rebuild with stale data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `makes`");
        _db.execSQL("DROP TABLE IF EXISTS `models`");
        _db.execSQL("DROP TABLE IF EXISTS `body_types`");
        _db.execSQL("DROP TABLE IF EXISTS `price_range`");
        _db.execSQL("DROP TABLE IF EXISTS `searchMetadata`");
        _db.execSQL("DROP TABLE IF EXISTS `vehicle`");
        _db.execSQL("DROP TABLE IF EXISTS `searchVehicles`");
        _db.execSQL("DROP TABLE IF EXISTS `inventoryVehicles`");
        _db.execSQL("DROP TABLE IF EXISTS `inventoryMetadata`");
        _db.execSQL("DROP TABLE IF EXISTS `accountSearch`");
        _db.execSQL("DROP TABLE IF EXISTS `followedVehicles`");
        _db.execSQL("DROP TABLE IF EXISTS `report`");
        _db.execSQL("DROP TABLE IF EXISTS `LoginLog`");
        _db.execSQL("DROP TABLE IF EXISTS `sort_options`");
        // Registered callbacks hear about the destructive migration only after all drops have run,
        // so they see an empty schema. A null callback list is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called once after createAllTables on a brand-new file; it only forwards to the registered
      // callbacks in registration order, letting them seed data into tables that now exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migrate step and after validation has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised, since tracking works through
        // this handle; setting it later would leave the tracker without a database.
        mDatabase = _db;
        // Starts change tracking before user callbacks run, so writes made from a callback's
        // onOpen are already observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before a migration, Room's helper removes the sync triggers that full-text tables rely on,
      // so a migration step cannot fire them; this schema registers no shadow tables, so nothing
      // here depends on them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // After a migration, describes each of the fourteen tables as expected and compares it with
      // what TableInfo.read finds in the file. Tables are checked in a fixed order and the first
      // mismatch returns at once with a message naming the table and its entity class, so later
      // tables are not reported in the same pass. A true result is returned only when all of them
      // match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column takes the name, declared type, a not-null flag, the position
        // within the primary key (0 when the column is not in it) and a default value, which is
        // null for every column here. These must mirror the CREATE statement above exactly, since
        // the file is read back through SQLite's own table description.
        final HashMap<String, TableInfo.Column> _columnsMakes = new HashMap<String, TableInfo.Column>(6);
        _columnsMakes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMakes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMakes.put("seoName", new TableInfo.Column("seoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMakes.put("cpoPartner", new TableInfo.Column("cpoPartner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMakes.put("popular", new TableInfo.Column("popular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMakes.put("makeType", new TableInfo.Column("makeType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // makes has no foreign keys or indexes, so both expected sets are empty; adding an index
        // to the CREATE statement without adding it here would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMakes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMakes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMakes = new TableInfo("makes", _columnsMakes, _foreignKeysMakes, _indicesMakes);
        // TableInfo.read queries the open file for the current layout of the named table, so the
        // comparison reflects what migrations actually produced rather than what was intended.
        final TableInfo _existingMakes = TableInfo.read(_db, "makes");
        // On mismatch the message carries both descriptions, Expected and then Found, which is the
        // quickest way to see which column flag or index differs after a failed migration.
        if (!_infoMakes.equals(_existingMakes)) {
          return new RoomOpenHelper.ValidationResult(false, "makes(com.dranonia.consumer.persistence.db.entity.MakeEntity).\n"
                  + " Expected:\n" + _infoMakes + "\n"
                  + " Found:\n" + _existingMakes);
        }
        // models has five columns, with id alone at primary key position 1; current is the only
        // other NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsModels = new HashMap<String, TableInfo.Column>(5);
        _columnsModels.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModels.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModels.put("current", new TableInfo.Column("current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModels.put("make", new TableInfo.Column("make", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModels.put("seoName", new TableInfo.Column("seoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModels = new TableInfo("models", _columnsModels, _foreignKeysModels, _indicesModels);
        final TableInfo _existingModels = TableInfo.read(_db, "models");
        if (!_infoModels.equals(_existingModels)) {
          return new RoomOpenHelper.ValidationResult(false, "models(com.dranonia.consumer.persistence.db.entity.ModelEntity).\n"
                  + " Expected:\n" + _infoModels + "\n"
                  + " Found:\n" + _existingModels);
        }
        // body_types mirrors the three-column layout of makes without the extra flags: only id is
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsBodyTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsBodyTypes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyTypes.put("seoName", new TableInfo.Column("seoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBodyTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBodyTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBodyTypes = new TableInfo("body_types", _columnsBodyTypes, _foreignKeysBodyTypes, _indicesBodyTypes);
        final TableInfo _existingBodyTypes = TableInfo.read(_db, "body_types");
        if (!_infoBodyTypes.equals(_existingBodyTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "body_types(com.dranonia.consumer.persistence.db.entity.BodyTypeEntity).\n"
                  + " Expected:\n" + _infoBodyTypes + "\n"
                  + " Found:\n" + _existingBodyTypes);
        }
        // In price_range the expected id is not-null with key position 1, matching the NOT NULL
        // written after AUTOINCREMENT in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPriceRange = new HashMap<String, TableInfo.Column>(4);
        _columnsPriceRange.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceRange.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceRange.put("min", new TableInfo.Column("min", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceRange.put("max", new TableInfo.Column("max", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriceRange = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriceRange = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriceRange = new TableInfo("price_range", _columnsPriceRange, _foreignKeysPriceRange, _indicesPriceRange);
        final TableInfo _existingPriceRange = TableInfo.read(_db, "price_range");
        if (!_infoPriceRange.equals(_existingPriceRange)) {
          return new RoomOpenHelper.ValidationResult(false, "price_range(com.dranonia.consumer.persistence.db.entity.PriceRangeEntity).\n"
                  + " Expected:\n" + _infoPriceRange + "\n"
                  + " Found:\n" + _existingPriceRange);
        }
        // searchMetadata has 28 columns; only queryString and the seven paging counters are
        // expected NOT NULL, and queryString is the sole key column at position 1.
        final HashMap<String, TableInfo.Column> _columnsSearchMetadata = new HashMap<String, TableInfo.Column>(28);
        _columnsSearchMetadata.put("queryString", new TableInfo.Column("queryString", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("enhancedCount", new TableInfo.Column("enhancedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("basicCount", new TableInfo.Column("basicCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("pageSize", new TableInfo.Column("pageSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("pageCount", new TableInfo.Column("pageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("facet_exteriorColors", new TableInfo.Column("facet_exteriorColors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("facet_trims", new TableInfo.Column("facet_trims", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("facet_interiorColors", new TableInfo.Column("facet_interiorColors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("facet_engines", new TableInfo.Column("facet_engines", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("facet_transmissions", new TableInfo.Column("facet_transmissions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("facet_driveTypes", new TableInfo.Column("facet_driveTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("facet_fuelTypes", new TableInfo.Column("facet_fuelTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("facet_options", new TableInfo.Column("facet_options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("facet_mileages", new TableInfo.Column("facet_mileages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("facet_years", new TableInfo.Column("facet_years", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("facet_pillarCombos", new TableInfo.Column("facet_pillarCombos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("facet_prices", new TableInfo.Column("facet_prices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("facet_bodyTypes", new TableInfo.Column("facet_bodyTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("search_area_city", new TableInfo.Column("search_area_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("search_area_state", new TableInfo.Column("search_area_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("search_area_zip", new TableInfo.Column("search_area_zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("search_area_latitude", new TableInfo.Column("search_area_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("search_area_longitude", new TableInfo.Column("search_area_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("search_area_radius", new TableInfo.Column("search_area_radius", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchMetadata.put("search_area_dynamicRadius", new TableInfo.Column("search_area_dynamicRadius", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchMetadata = new TableInfo("searchMetadata", _columnsSearchMetadata, _foreignKeysSearchMetadata, _indicesSearchMetadata);
        final TableInfo _existingSearchMetadata = TableInfo.read(_db, "searchMetadata");
        if (!_infoSearchMetadata.equals(_existingSearchMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "searchMetadata(com.dranonia.consumer.search.data.db.entity.SearchMetadataEntity).\n"
                  + " Expected:\n" + _infoSearchMetadata + "\n"
                  + " Found:\n" + _existingSearchMetadata);
        }
        // The expected vehicle layout has 98 columns. id is NOT NULL but has key position 0, while
        // listingId holds position 1, matching PRIMARY KEY(listingId). Swapping which of the two
        // carries position 1 would fail the comparison even though both columns exist.
        final HashMap<String, TableInfo.Column> _columnsVehicle = new HashMap<String, TableInfo.Column>(98);
        _columnsVehicle.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("listingId", new TableInfo.Column("listingId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("make", new TableInfo.Column("make", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("trim", new TableInfo.Column("trim", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("topOptions", new TableInfo.Column("topOptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("otherOptions", new TableInfo.Column("otherOptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("mileage", new TableInfo.Column("mileage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("badge", new TableInfo.Column("badge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("listPrice", new TableInfo.Column("listPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("discountPrice", new TableInfo.Column("discountPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("currentPrice", new TableInfo.Column("currentPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("onePrice", new TableInfo.Column("onePrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("bodyStyle", new TableInfo.Column("bodyStyle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("exteriorColor", new TableInfo.Column("exteriorColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("interiorColor", new TableInfo.Column("interiorColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("engine", new TableInfo.Column("engine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("driveType", new TableInfo.Column("driveType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("transmission", new TableInfo.Column("transmission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("fuel", new TableInfo.Column("fuel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("mpgCity", new TableInfo.Column("mpgCity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("mpgHighway", new TableInfo.Column("mpgHighway", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("mpgCombined", new TableInfo.Column("mpgCombined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("followCount", new TableInfo.Column("followCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("followedAt", new TableInfo.Column("followedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("sellerComments", new TableInfo.Column("sellerComments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("stockNumber", new TableInfo.Column("stockNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("imageCount", new TableInfo.Column("imageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("baseImageUrl", new TableInfo.Column("baseImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("oneOwner", new TableInfo.Column("oneOwner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("accidentsReported", new TableInfo.Column("accidentsReported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("personalUse", new TableInfo.Column("personalUse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("serviceRecords", new TableInfo.Column("serviceRecords", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("hasViewed", new TableInfo.Column("hasViewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("sentLead", new TableInfo.Column("sentLead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("certified", new TableInfo.Column("certified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("followed", new TableInfo.Column("followed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("numberOfServiceRecords", new TableInfo.Column("numberOfServiceRecords", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // distanceToDealer is the only REAL column here marked NOT NULL; the other REAL columns,
        // such as the coordinates and payment amounts, allow null.
        _columnsVehicle.put("distanceToDealer", new TableInfo.Column("distanceToDealer", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("recordType", new TableInfo.Column("recordType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("dealerType", new TableInfo.Column("dealerType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("backfill", new TableInfo.Column("backfill", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("listingStatus", new TableInfo.Column("listingStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("stateDisclaimer", new TableInfo.Column("stateDisclaimer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("leadStatus", new TableInfo.Column("leadStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("leadSentTimestamp", new TableInfo.Column("leadSentTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("vdpUrl", new TableInfo.Column("vdpUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("icrUrl", new TableInfo.Column("icrUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("onlineOnly", new TableInfo.Column("onlineOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("placed", new TableInfo.Column("placed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("tpEligible", new TableInfo.Column("tpEligible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("tpCostPerVdp", new TableInfo.Column("tpCostPerVdp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("snapshotDamageSeverity", new TableInfo.Column("snapshotDamageSeverity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("lastUpdatedTimeStamp", new TableInfo.Column("lastUpdatedTimeStamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("snapshots", new TableInfo.Column("snapshots", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("priceArrows", new TableInfo.Column("priceArrows", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("priceHistories", new TableInfo.Column("priceHistories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("cpoData", new TableInfo.Column("cpoData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("dealerBadgingExperience", new TableInfo.Column("dealerBadgingExperience", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("dealer_listing_id", new TableInfo.Column("dealer_listing_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("dealer_listing_name", new TableInfo.Column("dealer_listing_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("dealer_listing_inventoryUrl", new TableInfo.Column("dealer_listing_inventoryUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("dealer_listing_website", new TableInfo.Column("dealer_listing_website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("dealer_listing_address", new TableInfo.Column("dealer_listing_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("dealer_listing_city", new TableInfo.Column("dealer_listing_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("dealer_listing_state", new TableInfo.Column("dealer_listing_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("dealer_listing_zip", new TableInfo.Column("dealer_listing_zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("dealer_listing_phone", new TableInfo.Column("dealer_listing_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("dealer_listing_latitude", new TableInfo.Column("dealer_listing_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("dealer_listing_longitude", new TableInfo.Column("dealer_listing_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("dealer_listing_onlineOnly", new TableInfo.Column("dealer_listing_onlineOnly", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("dealer_listing_contact", new TableInfo.Column("dealer_listing_contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("dealer_listing_businessHours", new TableInfo.Column("dealer_listing_businessHours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("dealer_listing_franchisePartnerships", new TableInfo.Column("dealer_listing_franchisePartnerships", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("dealer_listing_sellMyCarEligible", new TableInfo.Column("dealer_listing_sellMyCarEligible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("vehicle_use_history_entries", new TableInfo.Column("vehicle_use_history_entries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("vehicle_use_history_text", new TableInfo.Column("vehicle_use_history_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("vehicle_use_history_icon", new TableInfo.Column("vehicle_use_history_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("owner_history_entries", new TableInfo.Column("owner_history_entries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("owner_history_text", new TableInfo.Column("owner_history_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("owner_history_icon", new TableInfo.Column("owner_history_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("service_history_entries", new TableInfo.Column("service_history_entries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("service_history_text", new TableInfo.Column("service_history_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("service_history_icon", new TableInfo.Column("service_history_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("accident_history_accidentSummaries", new TableInfo.Column("accident_history_accidentSummaries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("accident_history_text", new TableInfo.Column("accident_history_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("accident_history_icon", new TableInfo.Column("accident_history_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("downPaymentAmount", new TableInfo.Column("downPaymentAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("downPaymentPercent", new TableInfo.Column("downPaymentPercent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("interestRate", new TableInfo.Column("interestRate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("loanAmount", new TableInfo.Column("loanAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("monthlyPayment", new TableInfo.Column("monthlyPayment", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("termInMonths", new TableInfo.Column("termInMonths", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isSold is nullable INTEGER, so a read must be ready for a null as well as 0 or 1 values.
        _columnsVehicle.put("isSold", new TableInfo.Column("isSold", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicle = new TableInfo("vehicle", _columnsVehicle, _foreignKeysVehicle, _indicesVehicle);
        final TableInfo _existingVehicle = TableInfo.read(_db, "vehicle");
        if (!_infoVehicle.equals(_existingVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle(com.dranonia.consumer.vdp.VehicleEntity).\n"
                  + " Expected:\n" + _infoVehicle + "\n"
                  + " Found:\n" + _existingVehicle);
        }
        // In searchVehicles only id carries a key position; queryString and vehicleListingId are
        // NOT NULL but sit at position 0 and are made unique by the index instead.
        final HashMap<String, TableInfo.Column> _columnsSearchVehicles = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchVehicles.put("queryString", new TableInfo.Column("queryString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchVehicles.put("vehicleListingId", new TableInfo.Column("vehicleListingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchVehicles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchVehicles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchVehicles = new HashSet<TableInfo.Index>(1);
        // The expected index records its name, that it is unique, its columns in order and an
        // ascending order for each. The name must match the CREATE INDEX statement exactly, since
        // indexes are compared by their full description, name included.
        _indicesSearchVehicles.add(new TableInfo.Index("index_searchVehicles_queryString_vehicleListingId", true, Arrays.asList("queryString", "vehicleListingId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSearchVehicles = new TableInfo("searchVehicles", _columnsSearchVehicles, _foreignKeysSearchVehicles, _indicesSearchVehicles);
        final TableInfo _existingSearchVehicles = TableInfo.read(_db, "searchVehicles");
        if (!_infoSearchVehicles.equals(_existingSearchVehicles)) {
          return new RoomOpenHelper.ValidationResult(false, "searchVehicles(com.dranonia.consumer.persistence.db.entity.SearchVehiclesEntity).\n"
                  + " Expected:\n" + _infoSearchVehicles + "\n"
                  + " Found:\n" + _existingSearchVehicles);
        }
        // The composite key shows up as positions 1 and 2: dealerId first, vehicleListingId
        // second, in the order of PRIMARY KEY(dealerId, vehicleListingId). Reordering the key in
        // SQL would swap the positions and fail validation.
        final HashMap<String, TableInfo.Column> _columnsInventoryVehicles = new HashMap<String, TableInfo.Column>(3);
        _columnsInventoryVehicles.put("dealerId", new TableInfo.Column("dealerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryVehicles.put("vehicleListingId", new TableInfo.Column("vehicleListingId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryVehicles.put("insertOrder", new TableInfo.Column("insertOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInventoryVehicles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInventoryVehicles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInventoryVehicles = new TableInfo("inventoryVehicles", _columnsInventoryVehicles, _foreignKeysInventoryVehicles, _indicesInventoryVehicles);
        final TableInfo _existingInventoryVehicles = TableInfo.read(_db, "inventoryVehicles");
        if (!_infoInventoryVehicles.equals(_existingInventoryVehicles)) {
          return new RoomOpenHelper.ValidationResult(false, "inventoryVehicles(com.dranonia.consumer.persistence.db.entity.InventoryVehiclesEntity).\n"
                  + " Expected:\n" + _infoInventoryVehicles + "\n"
                  + " Found:\n" + _existingInventoryVehicles);
        }
        // inventoryMetadata expects six NOT NULL columns with dealerId alone at key position 1.
        final HashMap<String, TableInfo.Column> _columnsInventoryMetadata = new HashMap<String, TableInfo.Column>(6);
        _columnsInventoryMetadata.put("dealerId", new TableInfo.Column("dealerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryMetadata.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryMetadata.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryMetadata.put("pageCount", new TableInfo.Column("pageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryMetadata.put("pageSize", new TableInfo.Column("pageSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryMetadata.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInventoryMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInventoryMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInventoryMetadata = new TableInfo("inventoryMetadata", _columnsInventoryMetadata, _foreignKeysInventoryMetadata, _indicesInventoryMetadata);
        final TableInfo _existingInventoryMetadata = TableInfo.read(_db, "inventoryMetadata");
        if (!_infoInventoryMetadata.equals(_existingInventoryMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "inventoryMetadata(com.dranonia.consumer.persistence.db.entity.InventoryMetadataEntity).\n"
                  + " Expected:\n" + _infoInventoryMetadata + "\n"
                  + " Found:\n" + _existingInventoryMetadata);
        }
        // accountSearch has 35 columns. Unlike the other AUTOINCREMENT tables, its id is expected
        // with the not-null flag false and key position 1, because its CREATE statement omits NOT
        // NULL; the two must change together.
        final HashMap<String, TableInfo.Column> _columnsAccountSearch = new HashMap<String, TableInfo.Column>(35);
        _columnsAccountSearch.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("queryString", new TableInfo.Column("queryString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("searchId", new TableInfo.Column("searchId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("consumerId", new TableInfo.Column("consumerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("make", new TableInfo.Column("make", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // searchType is the only TEXT column in accountSearch expected NOT NULL; every other text
        // filter may be null.
        _columnsAccountSearch.put("searchType", new TableInfo.Column("searchType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("bodyType", new TableInfo.Column("bodyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("radius", new TableInfo.Column("radius", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("isSystemGenerated", new TableInfo.Column("isSystemGenerated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("isSubscribed", new TableInfo.Column("isSubscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("lastChangedDate", new TableInfo.Column("lastChangedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("srpUrl", new TableInfo.Column("srpUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("isCertified", new TableInfo.Column("isCertified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("noAccidents", new TableInfo.Column("noAccidents", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("oneOwner", new TableInfo.Column("oneOwner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("serviceRecords", new TableInfo.Column("serviceRecords", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("personalUse", new TableInfo.Column("personalUse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("exteriorColor", new TableInfo.Column("exteriorColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("driveType", new TableInfo.Column("driveType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("engine", new TableInfo.Column("engine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("fuelType", new TableInfo.Column("fuelType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("interiorColor", new TableInfo.Column("interiorColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("transmission", new TableInfo.Column("transmission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("trim", new TableInfo.Column("trim", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("yearmin", new TableInfo.Column("yearmin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("yearmax", new TableInfo.Column("yearmax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("mileagemin", new TableInfo.Column("mileagemin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("mileagemax", new TableInfo.Column("mileagemax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("pricemin", new TableInfo.Column("pricemin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountSearch.put("pricemax", new TableInfo.Column("pricemax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountSearch = new TableInfo("accountSearch", _columnsAccountSearch, _foreignKeysAccountSearch, _indicesAccountSearch);
        final TableInfo _existingAccountSearch = TableInfo.read(_db, "accountSearch");
        if (!_infoAccountSearch.equals(_existingAccountSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "accountSearch(com.dranonia.consumer.persistence.db.entity.AccountSearchEntity).\n"
                  + " Expected:\n" + _infoAccountSearch + "\n"
                  + " Found:\n" + _existingAccountSearch);
        }
        // followedVehicles lists vehicleListingId first with key position 0 and id with position
        // 1, so the listing id is unique through the index rather than the key.
        final HashMap<String, TableInfo.Column> _columnsFollowedVehicles = new HashMap<String, TableInfo.Column>(3);
        _columnsFollowedVehicles.put("vehicleListingId", new TableInfo.Column("vehicleListingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowedVehicles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowedVehicles.put("updateStatus", new TableInfo.Column("updateStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowedVehicles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollowedVehicles = new HashSet<TableInfo.Index>(1);
        // The single-column unique index is described with one column and one ascending order,
        // keeping both lists the same length.
        _indicesFollowedVehicles.add(new TableInfo.Index("index_followedVehicles_vehicleListingId", true, Arrays.asList("vehicleListingId"), Arrays.asList("ASC")));
        final TableInfo _infoFollowedVehicles = new TableInfo("followedVehicles", _columnsFollowedVehicles, _foreignKeysFollowedVehicles, _indicesFollowedVehicles);
        final TableInfo _existingFollowedVehicles = TableInfo.read(_db, "followedVehicles");
        if (!_infoFollowedVehicles.equals(_existingFollowedVehicles)) {
          return new RoomOpenHelper.ValidationResult(false, "followedVehicles(com.dranonia.consumer.followedvehicles.FollowedVehicleEntity).\n"
                  + " Expected:\n" + _infoFollowedVehicles + "\n"
                  + " Found:\n" + _existingFollowedVehicles);
        }
        // report expects seven columns: id at key position 1, and year plus both date columns NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsReport = new HashMap<String, TableInfo.Column>(7);
        _columnsReport.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("make", new TableInfo.Column("make", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("dateLastRan", new TableInfo.Column("dateLastRan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("expirationDate", new TableInfo.Column("expirationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReport = new TableInfo("report", _columnsReport, _foreignKeysReport, _indicesReport);
        final TableInfo _existingReport = TableInfo.read(_db, "report");
        if (!_infoReport.equals(_existingReport)) {
          return new RoomOpenHelper.ValidationResult(false, "report(com.dranonia.consumer.persistence.db.entity.ReportEntity).\n"
                  + " Expected:\n" + _infoReport + "\n"
                  + " Found:\n" + _existingReport);
        }
        // LoginLog expects exactly two columns, email as the key and unsuccessfulCount as a NOT
        // NULL integer.
        final HashMap<String, TableInfo.Column> _columnsLoginLog = new HashMap<String, TableInfo.Column>(2);
        _columnsLoginLog.put("email", new TableInfo.Column("email", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginLog.put("unsuccessfulCount", new TableInfo.Column("unsuccessfulCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginLog = new TableInfo("LoginLog", _columnsLoginLog, _foreignKeysLoginLog, _indicesLoginLog);
        final TableInfo _existingLoginLog = TableInfo.read(_db, "LoginLog");
        if (!_infoLoginLog.equals(_existingLoginLog)) {
          return new RoomOpenHelper.ValidationResult(false, "LoginLog(com.dranonia.consumer.persistence.db.entity.LoginLogEntity).\n"
                  + " Expected:\n" + _infoLoginLog + "\n"
                  + " Found:\n" + _existingLoginLog);
        }
        // sort_options expects label as the NOT NULL key and value as nullable text.
        final HashMap<String, TableInfo.Column> _columnsSortOptions = new HashMap<String, TableInfo.Column>(2);
        _columnsSortOptions.put("label", new TableInfo.Column("label", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSortOptions.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSortOptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSortOptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSortOptions = new TableInfo("sort_options", _columnsSortOptions, _foreignKeysSortOptions, _indicesSortOptions);
        final TableInfo _existingSortOptions = TableInfo.read(_db, "sort_options");
        if (!_infoSortOptions.equals(_existingSortOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "sort_options(com.dranonia.consumer.persistence.db.entity.SortOptionsEntity).\n"
                  + " Expected:\n" + _infoSortOptions + "\n"
                  + " Found:\n" + _existingSortOptions);
        }
        // Reached only when all fourteen tables matched; the null message signals success to the
        // helper, which then goes on to open the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing needs restoring after a migration, so this hook is left empty; onPreMigrate is the
      // step that acts before one.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "dbed7729d510c24ddc2c023dd9692206", "44c0cb346305dbea72f0296c0068c052");
    // Carries over the context and file name from Room's configuration and plugs in the callback
    // built above, so every open, create, upgrade and validation step goes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the configuration, so the database sits on whichever SQLite
    // implementation the builder supplied; this method only wires the callback in.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that tells observers which tables changed after a write.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views; a view
    // added later would need its base tables listed in the second map.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here are watched, so this list must track createAllTables: a table missing
    // from it would take writes without notifying any observer. Names must match in case, as with
    // LoginLog.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "makes","models","body_types","price_range","searchMetadata","vehicle","searchVehicles","inventoryVehicles","inventoryMetadata","accountSearch","followedVehicles","report","LoginLog","sort_options");
  }

  // Deletes every row from each of the fourteen tables while keeping the schema, the indexes and
  // the stored identity hash. Calling it on the main thread fails in assertNotMainThread before
  // any work starts.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Opens or reuses the writable handle; the deletes and the cleanup after them all run on this
    // same handle.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the database's own beginTransaction keeps this work tied into Room's
      // transaction handling and invalidation, rather than starting one on the raw handle alone.
      super.beginTransaction();
      // Plain DELETE keeps the AUTOINCREMENT counters that SQLite records, so tables such as
      // price_range and report keep numbering above the highest id ever used once rows are added
      // again.
      _db.execSQL("DELETE FROM `makes`");
      _db.execSQL("DELETE FROM `models`");
      _db.execSQL("DELETE FROM `body_types`");
      _db.execSQL("DELETE FROM `price_range`");
      _db.execSQL("DELETE FROM `searchMetadata`");
      _db.execSQL("DELETE FROM `vehicle`");
      _db.execSQL("DELETE FROM `searchVehicles`");
      _db.execSQL("DELETE FROM `inventoryVehicles`");
      _db.execSQL("DELETE FROM `inventoryMetadata`");
      _db.execSQL("DELETE FROM `accountSearch`");
      _db.execSQL("DELETE FROM `followedVehicles`");
      _db.execSQL("DELETE FROM `report`");
      _db.execSQL("DELETE FROM `LoginLog`");
      _db.execSQL("DELETE FROM `sort_options`");
      // Marked successful only after all fourteen deletes; if any statement throws, the
      // transaction ends without this mark and every delete is rolled back, so the tables are
      // never left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete failed, and the checkpoint and VACUUM below then run before the
      // exception carries on to the caller.
      super.endTransaction();
      // A full write-ahead-log checkpoint pushes the committed deletes back into the main file,
      // and the cursor is closed straight away since no rows are read from it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when this call was nested in an outer
      // transaction that is still open, the file is not compacted; it is compacted only once no
      // transaction remains.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each data-access interface to the type converters its implementation reports needing, so
  // Room can check that every one of them was supplied when the database was built. A DAO missing
  // from this map would skip that check.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry calls the static list on the implementation class rather than building a DAO, so
    // no data-access object is created just to answer this.
    _typeConvertersMap.put(MakeDao.class, MakeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ModelDao.class, ModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BodyTypeDao.class, BodyTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PriceRangeDao.class, PriceRangeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchMetadataDao.class, SearchMetadataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleDao.class, VehicleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchVehiclesDao.class, SearchVehiclesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InventoryMetadataDao.class, InventoryMetadataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InventoryVehiclesDao.class, InventoryVehiclesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountSearchDao.class, AccountSearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FollowedVehiclesDao.class, FollowedVehiclesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportDao.class, ReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoginLogDao.class, LoginLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SortOptionsDao.class, SortOptionsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No automatic migration specs are needed, so an empty set is returned and Room expects none to
  // be provided.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so any schema upgrade has to come from migrations or a destructive
  // rebuild set up on the builder.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Every accessor below follows the same double-checked pattern: a lock-free read of the volatile
  // field for the common case, then the lock on this database object with a second null check. Two
  // threads racing on first use therefore still end up with one shared instance.
  @Override
  public MakeDao makeDao() {
    // After the first build this path returns without taking the lock, which is why the field must
    // stay volatile.
    if (_makeDao != null) {
      return _makeDao;
    } else {
      // Locking on this database object, rather than on a field, means all fourteen accessors
      // share one lock, so first builds of different DAOs run one after another.
      synchronized(this) {
        // The second check catches the case where another thread built the object while this one
        // waited for the lock; without it each waiting thread would build and publish its own
        // copy.
        if(_makeDao == null) {
          // The DAO is given this database, so all its queries run through the same open helper
          // and the same invalidation tracker.
          _makeDao = new MakeDao_Impl(this);
        }
        return _makeDao;
      }
    }
  }

  // Same cached, build-once pattern as makeDao, for the models table.
  @Override
  public ModelDao modelDao() {
    if (_modelDao != null) {
      return _modelDao;
    } else {
      synchronized(this) {
        if(_modelDao == null) {
          _modelDao = new ModelDao_Impl(this);
        }
        return _modelDao;
      }
    }
  }

  // Same cached, build-once pattern, for the body_types table.
  @Override
  public BodyTypeDao bodyTypeDao() {
    if (_bodyTypeDao != null) {
      return _bodyTypeDao;
    } else {
      synchronized(this) {
        if(_bodyTypeDao == null) {
          _bodyTypeDao = new BodyTypeDao_Impl(this);
        }
        return _bodyTypeDao;
      }
    }
  }

  // Same cached, build-once pattern, for the price_range table.
  @Override
  public PriceRangeDao priceRangeDao() {
    if (_priceRangeDao != null) {
      return _priceRangeDao;
    } else {
      synchronized(this) {
        if(_priceRangeDao == null) {
          _priceRangeDao = new PriceRangeDao_Impl(this);
        }
        return _priceRangeDao;
      }
    }
  }

  // Same cached, build-once pattern, for the searchMetadata table.
  @Override
  public SearchMetadataDao searchMetadataDao() {
    if (_searchMetadataDao != null) {
      return _searchMetadataDao;
    } else {
      synchronized(this) {
        if(_searchMetadataDao == null) {
          _searchMetadataDao = new SearchMetadataDao_Impl(this);
        }
        return _searchMetadataDao;
      }
    }
  }

  // Same cached, build-once pattern, for the vehicle table.
  @Override
  public VehicleDao vehicleDao() {
    if (_vehicleDao != null) {
      return _vehicleDao;
    } else {
      synchronized(this) {
        if(_vehicleDao == null) {
          _vehicleDao = new VehicleDao_Impl(this);
        }
        return _vehicleDao;
      }
    }
  }

  // The public name is searchedVehiclesDao while the field and the implementation use
  // SearchVehicles; behaviour matches the other accessors.
  @Override
  public SearchVehiclesDao searchedVehiclesDao() {
    if (_searchVehiclesDao != null) {
      return _searchVehiclesDao;
    } else {
      synchronized(this) {
        if(_searchVehiclesDao == null) {
          _searchVehiclesDao = new SearchVehiclesDao_Impl(this);
        }
        return _searchVehiclesDao;
      }
    }
  }

  // Same cached, build-once pattern, for the inventoryMetadata table.
  @Override
  public InventoryMetadataDao inventoryMetadataDao() {
    if (_inventoryMetadataDao != null) {
      return _inventoryMetadataDao;
    } else {
      synchronized(this) {
        if(_inventoryMetadataDao == null) {
          _inventoryMetadataDao = new InventoryMetadataDao_Impl(this);
        }
        return _inventoryMetadataDao;
      }
    }
  }

  // Same cached, build-once pattern, for the inventoryVehicles table.
  @Override
  public InventoryVehiclesDao inventoryVehiclesDao() {
    if (_inventoryVehiclesDao != null) {
      return _inventoryVehiclesDao;
    } else {
      synchronized(this) {
        if(_inventoryVehiclesDao == null) {
          _inventoryVehiclesDao = new InventoryVehiclesDao_Impl(this);
        }
        return _inventoryVehiclesDao;
      }
    }
  }

  // The public name is accountSearchesDao while the field is _accountSearchDao; it fills and
  // returns that one field as the other accessors do.
  @Override
  public AccountSearchDao accountSearchesDao() {
    if (_accountSearchDao != null) {
      return _accountSearchDao;
    } else {
      synchronized(this) {
        if(_accountSearchDao == null) {
          _accountSearchDao = new AccountSearchDao_Impl(this);
        }
        return _accountSearchDao;
      }
    }
  }

  // Same cached, build-once pattern, for the followedVehicles table.
  @Override
  public FollowedVehiclesDao followedVehiclesDao() {
    if (_followedVehiclesDao != null) {
      return _followedVehiclesDao;
    } else {
      synchronized(this) {
        if(_followedVehiclesDao == null) {
          _followedVehiclesDao = new FollowedVehiclesDao_Impl(this);
        }
        return _followedVehiclesDao;
      }
    }
  }

  // Same cached, build-once pattern, for the report table.
  @Override
  public ReportDao reportDao() {
    if (_reportDao != null) {
      return _reportDao;
    } else {
      synchronized(this) {
        if(_reportDao == null) {
          _reportDao = new ReportDao_Impl(this);
        }
        return _reportDao;
      }
    }
  }

  // Same cached, build-once pattern, for the LoginLog table.
  @Override
  public LoginLogDao loginLogDao() {
    if (_loginLogDao != null) {
      return _loginLogDao;
    } else {
      synchronized(this) {
        if(_loginLogDao == null) {
          _loginLogDao = new LoginLogDao_Impl(this);
        }
        return _loginLogDao;
      }
    }
  }

  // Last of the fourteen accessors, for sort_options; a new table's DAO would need its own
  // volatile field and an accessor in this same form.
  @Override
  public SortOptionsDao sortOptionsDao() {
    if (_sortOptionsDao != null) {
      return _sortOptionsDao;
    } else {
      synchronized(this) {
        if(_sortOptionsDao == null) {
          _sortOptionsDao = new SortOptionsDao_Impl(this);
        }
        return _sortOptionsDao;
      }
    }
  }
}
