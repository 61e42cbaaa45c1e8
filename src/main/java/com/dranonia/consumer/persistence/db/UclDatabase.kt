/*
 * Defines the app's Room database: the abstract class exposes one getter per DAO, and its
 * companion object holds the file name and a chain of schema migrations that each step the version
 * up by one, from 1 to 18. Room generates the getters' implementations and, when it opens an older
 * file, chains migrations whose start and end versions link the installed version to the target.
 * For example, a file at version 5 upgraded to 18 runs MIGRATION_5_6 through MIGRATION_17_18,
 * thirteen steps, in order. Early steps rebuild or drop whole tables, and later ones only add
 * columns or create new tables, so cached rows survive from version 4 onward. After migrating,
 * Room checks the resulting tables against its entity definitions, so each SQL string must match
 * them column for column.
 */
package com.dranonia.consumer.persistence.db

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.dranonia.consumer.followedvehicles.FollowedVehiclesDao
import com.dranonia.consumer.persistence.db.dao.AccountSearchDao
import com.dranonia.consumer.persistence.db.dao.BodyTypeDao
import com.dranonia.consumer.persistence.db.dao.InventoryMetadataDao
import com.dranonia.consumer.persistence.db.dao.InventoryVehiclesDao
import com.dranonia.consumer.persistence.db.dao.LoginLogDao
import com.dranonia.consumer.persistence.db.dao.MakeDao
import com.dranonia.consumer.persistence.db.dao.ModelDao
import com.dranonia.consumer.persistence.db.dao.PriceRangeDao
import com.dranonia.consumer.persistence.db.dao.ReportDao
import com.dranonia.consumer.persistence.db.dao.SearchVehiclesDao
import com.dranonia.consumer.persistence.db.dao.SortOptionsDao
import com.dranonia.consumer.search.data.db.dao.SearchMetadataDao
import com.dranonia.consumer.vdp.VehicleDao

/**
 * Abstract because Room generates the concrete subclass, and callers get the DAOs only through
 * these getters, not by constructing them.
 */
abstract class UclDatabase : RoomDatabase() {
    /**
     * Each getter takes no arguments and is implemented by Room; callers should fetch DAOs here
     * and not build their own, so every DAO shares this database's connection and transactions.
     */
    abstract fun vehicleDao(): VehicleDao
    abstract fun inventoryVehiclesDao(): InventoryVehiclesDao
    abstract fun searchedVehiclesDao(): SearchVehiclesDao
    abstract fun bodyTypeDao(): BodyTypeDao
    abstract fun priceRangeDao(): PriceRangeDao
    abstract fun modelDao(): ModelDao
    abstract fun makeDao(): MakeDao
    abstract fun reportDao(): ReportDao
    abstract fun followedVehiclesDao(): FollowedVehiclesDao
    abstract fun inventoryMetadataDao(): InventoryMetadataDao
    abstract fun searchMetadataDao(): SearchMetadataDao
    abstract fun accountSearchesDao(): AccountSearchDao
    abstract fun loginLogDao(): LoginLogDao
    abstract fun sortOptionsDao(): SortOptionsDao

    companion object {
        /**
         * Name string for the database; any code that opens the database with a different name
         * reaches a separate, empty database that none of these migrations have touched.
         */
        const val DATABASE_NAME = "room-ucl-db"

        @JvmField
        val MIGRATION_1_2 = object : Migration(1, 2) {
            // Rebuilds vehicle in four steps (create a copy, fill it, drop the old table, rename
            // the copy) because SQLite's ALTER TABLE cannot change an existing table's primary key
            // or column definitions.
            override fun migrate(database: SupportSQLiteDatabase) {
                // The new table is keyed by listingId, not id, and adds twelve history columns
                // (vehicle_use, owner, service, accident) that the old table lacks.
                database.execSQL("CREATE TABLE IF NOT EXISTS vehicle_new (id INTEGER NOT NULL, listingId TEXT NOT NULL, year INTEGER NOT NULL, vin TEXT, make TEXT, model TEXT, trim TEXT, topOptions TEXT, otherOptions TEXT, mileage INTEGER NOT NULL, badge TEXT, listPrice INTEGER NOT NULL, discountPrice INTEGER NOT NULL, currentPrice INTEGER NOT NULL, onePrice INTEGER NOT NULL, bodyStyle TEXT, exteriorColor TEXT, interiorColor TEXT, engine TEXT, driveType TEXT, transmission TEXT, fuel TEXT, mpgCity INTEGER NOT NULL, mpgHighway INTEGER NOT NULL, mpgCombined INTEGER NOT NULL, followCount INTEGER NOT NULL, sellerComments TEXT, stockNumber TEXT, imageCount INTEGER NOT NULL, baseImageUrl TEXT, oneOwner INTEGER NOT NULL, accidentsReported INTEGER NOT NULL, personalUse INTEGER NOT NULL, serviceRecords INTEGER NOT NULL, hasViewed INTEGER NOT NULL, sentLead INTEGER NOT NULL, certified INTEGER NOT NULL, followed INTEGER NOT NULL, numberOfServiceRecords INTEGER NOT NULL, distanceToDealer REAL NOT NULL, recordType TEXT, dealerType TEXT, backfill INTEGER NOT NULL, listingStatus TEXT, stateDisclaimer TEXT, leadStatus INTEGER NOT NULL, leadSentTimestamp INTEGER NOT NULL, icrUrl TEXT, onlineOnly INTEGER NOT NULL, snapshots TEXT, priceArrows TEXT, priceHistories TEXT, dealer_listing_id TEXT, dealer_listing_name TEXT, dealer_listing_inventoryUrl TEXT, dealer_listing_website TEXT, dealer_listing_address TEXT, dealer_listing_city TEXT, dealer_listing_state TEXT, dealer_listing_zip TEXT, dealer_listing_phone TEXT, dealer_listing_latitude REAL, dealer_listing_longitude REAL, dealer_listing_onlineOnly INTEGER, vehicle_use_history_entries TEXT, vehicle_use_history_text TEXT, vehicle_use_history_icon TEXT, owner_history_entries TEXT, owner_history_text TEXT, owner_history_icon TEXT, service_history_entries TEXT, service_history_text TEXT, service_history_icon TEXT, accident_history_accidentSummaries TEXT, accident_history_text TEXT, accident_history_icon TEXT, downPaymentAmount REAL, downPaymentPercent INTEGER, interestRate REAL, loanAmount REAL, monthlyPayment REAL, price INTEGER, termInMonths INTEGER, PRIMARY KEY(listingId))")
                // Copies every column the two tables share. The twelve history columns are left
                // out of both lists, so they start as NULL in every copied row. Because listingId
                // is the primary key and this is a plain INSERT, two old rows with the same
                // listingId would make it throw, and the whole migration would fail.
                database.execSQL("INSERT INTO vehicle_new (id, listingId, year, vin, make, model, trim, topOptions, otherOptions, mileage, badge, listPrice, discountPrice, currentPrice, onePrice, bodyStyle, exteriorColor, interiorColor, engine, driveType, transmission, fuel, mpgCity, mpgHighway, mpgCombined, followCount, sellerComments, stockNumber, imageCount, baseImageUrl, oneOwner, accidentsReported, personalUse, serviceRecords, hasViewed, sentLead, certified, followed, numberOfServiceRecords, distanceToDealer, recordType, dealerType, backfill, listingStatus, stateDisclaimer, leadStatus, leadSentTimestamp, icrUrl, onlineOnly, snapshots, priceArrows, priceHistories, dealer_listing_id, dealer_listing_name, dealer_listing_inventoryUrl, dealer_listing_website, dealer_listing_address, dealer_listing_city, dealer_listing_state, dealer_listing_zip, dealer_listing_phone, dealer_listing_latitude, dealer_listing_longitude, dealer_listing_onlineOnly, downPaymentAmount, downPaymentPercent, interestRate, loanAmount, monthlyPayment, price, termInMonths) SELECT id, listingId, year, vin, make, model, trim, topOptions, otherOptions, mileage, badge, listPrice, discountPrice, currentPrice, onePrice, bodyStyle, exteriorColor, interiorColor, engine, driveType, transmission, fuel, mpgCity, mpgHighway, mpgCombined, followCount, sellerComments, stockNumber, imageCount, baseImageUrl, oneOwner, accidentsReported, personalUse, serviceRecords, hasViewed, sentLead, certified, followed, numberOfServiceRecords, distanceToDealer, recordType, dealerType, backfill, listingStatus, stateDisclaimer, leadStatus, leadSentTimestamp, icrUrl, onlineOnly, snapshots, priceArrows, priceHistories, dealer_listing_id, dealer_listing_name, dealer_listing_inventoryUrl, dealer_listing_website, dealer_listing_address, dealer_listing_city, dealer_listing_state, dealer_listing_zip, dealer_listing_phone, dealer_listing_latitude, dealer_listing_longitude, dealer_listing_onlineOnly, downPaymentAmount, downPaymentPercent, interestRate, loanAmount, monthlyPayment, price, termInMonths FROM vehicle")
                // Dropping the old table only after the copy succeeds means a failure above leaves
                // the original data in place.
                database.execSQL("DROP TABLE vehicle")
                // Renaming gives the rebuilt table the name the vehicle DAO queries, so nothing
                // else has to change.
                database.execSQL("ALTER TABLE vehicle_new RENAME TO vehicle")
            }
        }

        @JvmField
        val MIGRATION_2_3 = object : Migration(2, 3) {
            // Unlike 1→2, this step drops and recreates all three tables instead of copying, so
            // every cached search result, search metadata row and vehicle row is lost on upgrade.
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF EXISTS lets the step run whether or not an earlier schema created
                // searchVehicles.
                database.execSQL("DROP TABLE IF EXISTS searchVehicles")
                // The composite primary key lets a listing appear once per query string.
                // insertOrder is a separate NOT NULL column, so callers have to supply the
                // position themselves.
                database.execSQL("CREATE TABLE IF NOT EXISTS searchVehicles (queryString TEXT NOT NULL, vehicleListingId TEXT NOT NULL, insertOrder INTEGER NOT NULL, PRIMARY KEY(queryString, vehicleListingId))")
                database.execSQL("DROP TABLE IF EXISTS searchMetadata")
                // One metadata row per queryString, holding paging counters plus facet_ and
                // search_area_ columns, which are the flattened fields of nested values stored in
                // the same row.
                database.execSQL("CREATE TABLE IF NOT EXISTS searchMetadata (queryString TEXT NOT NULL, lastUpdated INTEGER NOT NULL, enhancedCount INTEGER NOT NULL, basicCount INTEGER NOT NULL, total INTEGER NOT NULL, pageSize INTEGER NOT NULL, pageCount INTEGER NOT NULL, currentPage INTEGER NOT NULL, facet_exteriorColors TEXT, facet_trims TEXT, facet_interiorColors TEXT, facet_engines TEXT, facet_transmissions TEXT, facet_driveTypes TEXT, facet_fuelTypes TEXT, facet_bodyTypes TEXT, facet_options TEXT, facet_mileages TEXT, facet_years TEXT, facet_pillarCombos TEXT, facet_prices TEXT, search_area_city TEXT, search_area_state TEXT, search_area_zip TEXT, search_area_latitude REAL, search_area_longitude REAL, search_area_radius INTEGER, search_area_dynamicRadius INTEGER, PRIMARY KEY(queryString))")
                // The vehicle table is dropped even though the definition below matches the one
                // built by 1→2, so the rebuild only clears the cache.
                database.execSQL("DROP TABLE IF EXISTS vehicle")
                // Same column list and listingId key as the table created in 1→2, so later ALTER
                // TABLE steps can assume this exact starting shape.
                database.execSQL("CREATE TABLE IF NOT EXISTS vehicle (id INTEGER NOT NULL, listingId TEXT NOT NULL, year INTEGER NOT NULL, vin TEXT, make TEXT, model TEXT, trim TEXT, topOptions TEXT, otherOptions TEXT, mileage INTEGER NOT NULL, badge TEXT, listPrice INTEGER NOT NULL, discountPrice INTEGER NOT NULL, currentPrice INTEGER NOT NULL, onePrice INTEGER NOT NULL, bodyStyle TEXT, exteriorColor TEXT, interiorColor TEXT, engine TEXT, driveType TEXT, transmission TEXT, fuel TEXT, mpgCity INTEGER NOT NULL, mpgHighway INTEGER NOT NULL, mpgCombined INTEGER NOT NULL, followCount INTEGER NOT NULL, sellerComments TEXT, stockNumber TEXT, imageCount INTEGER NOT NULL, baseImageUrl TEXT, oneOwner INTEGER NOT NULL, accidentsReported INTEGER NOT NULL, personalUse INTEGER NOT NULL, serviceRecords INTEGER NOT NULL, hasViewed INTEGER NOT NULL, sentLead INTEGER NOT NULL, certified INTEGER NOT NULL, followed INTEGER NOT NULL, numberOfServiceRecords INTEGER NOT NULL, distanceToDealer REAL NOT NULL, recordType TEXT, dealerType TEXT, backfill INTEGER NOT NULL, listingStatus TEXT, stateDisclaimer TEXT, leadStatus INTEGER NOT NULL, leadSentTimestamp INTEGER NOT NULL, icrUrl TEXT, onlineOnly INTEGER NOT NULL, snapshots TEXT, priceArrows TEXT, priceHistories TEXT, dealer_listing_id TEXT, dealer_listing_name TEXT, dealer_listing_inventoryUrl TEXT, dealer_listing_website TEXT, dealer_listing_address TEXT, dealer_listing_city TEXT, dealer_listing_state TEXT, dealer_listing_zip TEXT, dealer_listing_phone TEXT, dealer_listing_latitude REAL, dealer_listing_longitude REAL, dealer_listing_onlineOnly INTEGER, vehicle_use_history_entries TEXT, vehicle_use_history_text TEXT, vehicle_use_history_icon TEXT, owner_history_entries TEXT, owner_history_text TEXT, owner_history_icon TEXT, service_history_entries TEXT, service_history_text TEXT, service_history_icon TEXT, accident_history_accidentSummaries TEXT, accident_history_text TEXT, accident_history_icon TEXT, downPaymentAmount REAL, downPaymentPercent INTEGER, interestRate REAL, loanAmount REAL, monthlyPayment REAL, price INTEGER, termInMonths INTEGER, PRIMARY KEY(listingId))")
            }
        }

        @JvmField
        val MIGRATION_3_4 = object : Migration(3, 4) {
            // Again rebuilds all three cache tables from empty; only searchVehicles changes shape,
            // while searchMetadata and vehicle keep their version-3 definitions.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS searchVehicles")
                // The row key becomes an AUTOINCREMENT id and insertOrder disappears. Each new row
                // gets a larger id than any before it, so rows for one query can be read back in
                // the order they were inserted.
                database.execSQL("CREATE TABLE IF NOT EXISTS searchVehicles (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, queryString TEXT NOT NULL, vehicleListingId TEXT NOT NULL)")
                // The unique index keeps the old rule of one row per (queryString,
                // vehicleListingId), so inserting the same pair twice now conflicts on the index
                // instead of the primary key. Plain CREATE, without IF NOT EXISTS, works here
                // because dropping the table above also removed any old index on it.
                database.execSQL("CREATE UNIQUE INDEX index_searchVehicles_queryString_vehicleListingId ON searchVehicles(queryString, vehicleListingId)")

                // Recreated without changes, so this step, like the next one, only discards cached
                // rows.
                database.execSQL("DROP TABLE IF EXISTS searchMetadata")
                database.execSQL("CREATE TABLE IF NOT EXISTS searchMetadata (queryString TEXT NOT NULL, lastUpdated INTEGER NOT NULL, enhancedCount INTEGER NOT NULL, basicCount INTEGER NOT NULL, total INTEGER NOT NULL, pageSize INTEGER NOT NULL, pageCount INTEGER NOT NULL, currentPage INTEGER NOT NULL, facet_exteriorColors TEXT, facet_trims TEXT, facet_interiorColors TEXT, facet_engines TEXT, facet_transmissions TEXT, facet_driveTypes TEXT, facet_fuelTypes TEXT, facet_bodyTypes TEXT, facet_options TEXT, facet_mileages TEXT, facet_years TEXT, facet_pillarCombos TEXT, facet_prices TEXT, search_area_city TEXT, search_area_state TEXT, search_area_zip TEXT, search_area_latitude REAL, search_area_longitude REAL, search_area_radius INTEGER, search_area_dynamicRadius INTEGER, PRIMARY KEY(queryString))")

                // Dropping vehicle here again clears every cached listing.
                database.execSQL("DROP TABLE IF EXISTS vehicle")
                database.execSQL("CREATE TABLE IF NOT EXISTS vehicle (id INTEGER NOT NULL, listingId TEXT NOT NULL, year INTEGER NOT NULL, vin TEXT, make TEXT, model TEXT, trim TEXT, topOptions TEXT, otherOptions TEXT, mileage INTEGER NOT NULL, badge TEXT, listPrice INTEGER NOT NULL, discountPrice INTEGER NOT NULL, currentPrice INTEGER NOT NULL, onePrice INTEGER NOT NULL, bodyStyle TEXT, exteriorColor TEXT, interiorColor TEXT, engine TEXT, driveType TEXT, transmission TEXT, fuel TEXT, mpgCity INTEGER NOT NULL, mpgHighway INTEGER NOT NULL, mpgCombined INTEGER NOT NULL, followCount INTEGER NOT NULL, sellerComments TEXT, stockNumber TEXT, imageCount INTEGER NOT NULL, baseImageUrl TEXT, oneOwner INTEGER NOT NULL, accidentsReported INTEGER NOT NULL, personalUse INTEGER NOT NULL, serviceRecords INTEGER NOT NULL, hasViewed INTEGER NOT NULL, sentLead INTEGER NOT NULL, certified INTEGER NOT NULL, followed INTEGER NOT NULL, numberOfServiceRecords INTEGER NOT NULL, distanceToDealer REAL NOT NULL, recordType TEXT, dealerType TEXT, backfill INTEGER NOT NULL, listingStatus TEXT, stateDisclaimer TEXT, leadStatus INTEGER NOT NULL, leadSentTimestamp INTEGER NOT NULL, icrUrl TEXT, onlineOnly INTEGER NOT NULL, snapshots TEXT, priceArrows TEXT, priceHistories TEXT, dealer_listing_id TEXT, dealer_listing_name TEXT, dealer_listing_inventoryUrl TEXT, dealer_listing_website TEXT, dealer_listing_address TEXT, dealer_listing_city TEXT, dealer_listing_state TEXT, dealer_listing_zip TEXT, dealer_listing_phone TEXT, dealer_listing_latitude REAL, dealer_listing_longitude REAL, dealer_listing_onlineOnly INTEGER, vehicle_use_history_entries TEXT, vehicle_use_history_text TEXT, vehicle_use_history_icon TEXT, owner_history_entries TEXT, owner_history_text TEXT, owner_history_icon TEXT, service_history_entries TEXT, service_history_text TEXT, service_history_icon TEXT, accident_history_accidentSummaries TEXT, accident_history_text TEXT, accident_history_icon TEXT, downPaymentAmount REAL, downPaymentPercent INTEGER, interestRate REAL, loanAmount REAL, monthlyPayment REAL, price INTEGER, termInMonths INTEGER, PRIMARY KEY(listingId))")
            }
        }

        @JvmField
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // From this step on, changes only add columns. SQLite fills the new nullable
                // column with NULL in existing rows, so cached vehicles stay in place.
                database.execSQL("ALTER TABLE vehicle ADD COLUMN vdpUrl TEXT")
            }
        }

        @JvmField
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Two separate statements are needed because SQLite's ALTER TABLE adds one column
                // per statement. Both start as NULL in existing rows.
                database.execSQL("ALTER TABLE vehicle ADD COLUMN cpoData TEXT")
                database.execSQL("ALTER TABLE vehicle ADD COLUMN dealer_listing_businessHours TEXT")
            }
        }

        @JvmField
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite refuses to add a NOT NULL column without a non-null default, so DEFAULT 0
                // is required. It also sets followedAt to 0 in every existing row.
                database.execSQL("ALTER TABLE vehicle ADD COLUMN followedAt INTEGER DEFAULT 0 NOT NULL")
            }
        }

        @JvmField
        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Changes followedVehicles, not vehicle. No step in this chain creates that table,
                // and the ALTER throws if it is missing when the step runs. Existing rows get
                // updateStatus 0.
                database.execSQL("ALTER TABLE followedVehicles ADD COLUMN updateStatus INTEGER DEFAULT 0 NOT NULL")
            }
        }

        @JvmField
        val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Nullable, so existing rows read NULL for the contact until the vehicle is stored
                // again.
                database.execSQL("ALTER TABLE vehicle ADD COLUMN dealer_listing_contact TEXT")
            }
        }

        @JvmField
        val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // A nullable TEXT column, so existing rows read NULL for images until they are
                // written again.
                database.execSQL("ALTER TABLE vehicle ADD COLUMN images TEXT")
            }
        }

        @JvmField
        val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // email is the primary key, so each address has at most one row holding its
                // unsuccessfulCount. IF NOT EXISTS makes the step harmless if the table is already
                // there.
                database.execSQL("CREATE TABLE IF NOT EXISTS LoginLog (email TEXT PRIMARY KEY NOT NULL, unsuccessfulCount INTEGER NOT NULL)")
            }
        }

        @JvmField
        val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Stored as TEXT, not INTEGER like the other timestamp columns, so comparisons on
                // it in SQL are string comparisons.
                database.execSQL("ALTER TABLE vehicle ADD COLUMN lastUpdatedTimeStamp TEXT")
            }
        }

        @JvmField
        val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Declared INTEGER with no NOT NULL, so existing rows hold NULL, which differs
                // from 0 when read back.
                database.execSQL("ALTER TABLE vehicle ADD COLUMN isSold INTEGER")
            }
        }

        @JvmField
        val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Three nullable columns, added in order by three statements; all are NULL in
                // existing rows.
                database.execSQL("ALTER TABLE vehicle ADD COLUMN placed INTEGER")
                database.execSQL("ALTER TABLE vehicle ADD COLUMN tpEligible INTEGER ")
                database.execSQL("ALTER TABLE vehicle ADD COLUMN tpCostPerVdp REAL")
            }
        }

        @JvmField
        val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Another nullable TEXT column, NULL in existing rows.
                database.execSQL("ALTER TABLE vehicle ADD COLUMN snapshotDamageSeverity TEXT")
            }
        }

        @JvmField
        val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The dealer_listing_ prefix matches the other flattened dealer columns, so the
                // new column belongs to the same nested value. It is nullable and starts as NULL.
                database.execSQL("ALTER TABLE vehicle ADD COLUMN dealer_listing_sellMyCarEligible INTEGER")
            }
        }

        @JvmField
        val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // A standalone table keyed by label, so each label can be stored once; value may
                // be NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS sort_options (label TEXT PRIMARY KEY NOT NULL, value TEXT)")
            }
        }

        @JvmField
        val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Two nullable TEXT columns, one on the vehicle itself and one among the
                // dealer_listing_ fields; both are NULL in existing rows.
                database.execSQL("ALTER TABLE vehicle ADD COLUMN dealerBadgingExperience TEXT")
                database.execSQL("ALTER TABLE vehicle ADD COLUMN dealer_listing_franchisePartnerships TEXT")
            }
        }
    }
}
