/*
 * Checks the Room database that UclDatabaseFactory builds: a vehicle with embedded parts
 * round-trips, the followed-list and login-log DAOs keep their rules, and a version-1 file
 * migrates. writeVersion1 makes a version-1 file by creating today's database and cutting it back
 * with raw SQL. The last two tests then open it through the factory, so every migration runs, or
 * apply MIGRATION_1_2 alone through a bare open helper. All of them use the one named database
 * file in the app's database directory.
 */
package com.dranonia.consumer.persistence

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import com.dranonia.consumer.followedvehicles.FollowedVehicleEntity
import com.dranonia.consumer.followedvehicles.FollowedVehicleStatus
import com.dranonia.consumer.persistence.db.UclDatabase
import com.dranonia.consumer.persistence.db.UclDatabaseFactory
import com.dranonia.consumer.persistence.db.entity.LoginLogEntity
import com.dranonia.consumer.persistence.db.entity.OwnerHistory
import com.dranonia.consumer.persistence.db.entity.OwnerHistoryEntry
import com.dranonia.consumer.vdp.DealerListing
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.vdp.paymentcalculator.MonthlyPaymentEstimate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UclDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Main-thread queries let DAO calls run on the test thread.
     */
    private fun open(): UclDatabase = UclDatabaseFactory.builder(context).allowMainThreadQueries().build()

    /**
     * Fills the embedded dealer, owner and payment parts, so a read shows whether their columns
     * map back.
     */
    private fun vehicle(id: String) = VehicleEntity().apply {
        listingId = id; vin = "VIN$id"; make = "Honda"; followCount = 3
        dealerListing = DealerListing().apply { this.id = "D1"; name = "Lot"; latitude = 30.5 }
        owner = OwnerHistory().apply { text = "1 owner"; entries = emptyArray<OwnerHistoryEntry>() }
        monthlyPaymentEstimate = MonthlyPaymentEstimate().apply { monthlyPayment = 312.5f; termInMonths = 60 }
    }

    @Test
    fun currentDatabaseKeepsAVehicleWithItsEmbeddedParts() {
        val db = open()
        db.vehicleDao().insert(vehicle("L1"))

        // The DAO returns a stream; timeout turns a missing row into a failure instead of a hang.
        val read = db.vehicleDao().getVehicleByVIN("VINL1").timeout(5, TimeUnit.SECONDS).blockingFirst()

        // 18 is the schema version the current database opens at.
        assertEquals(18, db.openHelper.readableDatabase.version)
        assertEquals("Honda", read.make)
        assertEquals("Lot", read.dealerListing!!.name)
        assertEquals(30.5, read.dealerListing!!.latitude!!, 0.0)
        assertEquals("1 owner", read.owner!!.text)
        assertEquals(312.5f, read.monthlyPaymentEstimate!!.monthlyPayment)
        // Never set in vehicle(), so it reads back as null.
        assertNull(read.accident)
        // Room returns -1 for an insert that was ignored, so the second L1 is not written.
        assertEquals(-1L, db.vehicleDao().insertIfNotExists(vehicle("L1")))
        db.close()
    }

    @Test
    fun followedListHoldsOnlyVehiclesStillFollowed() {
        val db = open()
        listOf("L1", "L2").forEach { db.vehicleDao().insert(vehicle(it)) }
        val followed = db.followedVehiclesDao()
        followed.insert(FollowedVehicleEntity("L1"))
        followed.insert(FollowedVehicleEntity("L2"))
        // L1 becomes followed with a follow count of 4, replacing the 3 from vehicle().
        db.vehicleDao().setVehicleFollowed("L1", true, 4)

        // L2 marked as unfollowed locally drops out of the list, though its follow row stays.
        followed.setUpdateStatus("L2", FollowedVehicleStatus.STATUS_UNFOLLOWED_LOCAL)
        val list = db.vehicleDao().getFollowedVehicles(10).timeout(5, TimeUnit.SECONDS).blockingFirst()

        assertEquals(listOf("L1"), list.map { it.listingId })
        assertEquals(4, list[0].followCount)
        assertTrue(list[0].followed)
        db.close()
    }

    @Test
    fun loginLogCountsWrongPasswordsUntilASuccess() {
        val db = open()
        val log = db.loginLogDao()
        // null means the email has no row yet.
        assertNull(log.exists("a@b.c"))
        log.insert(LoginLogEntity("a@b.c", 1))
        // Each failed login adds one, so the count of 1 becomes 2.
        log.unSuccessfulLogin("a@b.c")
        assertEquals(2, log.exists("a@b.c")!!.unsuccessfulCount)
        // A success resets the count to 0.
        log.successfulLogin("a@b.c")
        assertEquals(0, log.exists("a@b.c")!!.unsuccessfulCount)
        db.close()
    }

    /** A file at version 1: today's tables, less those added later, and the first vehicle table. */
    private fun writeVersion1() {
        // Touching writableDatabase makes Room create the file with today's schema before it is
        // edited by hand.
        open().apply { openHelper.writableDatabase; close() }
        // Opened with the platform API instead of Room, so Room's schema checks do not run on
        // these edits.
        SQLiteDatabase.openDatabase(context.getDatabasePath(UclDatabase.DATABASE_NAME).path, null, SQLiteDatabase.OPEN_READWRITE).apply {
            // Drops the tables version 1 did not have, and vehicle, which is rebuilt below in its
            // first layout.
            listOf("LoginLog", "sort_options", "vehicle").forEach { execSQL("DROP TABLE $it") }
            // followedVehicles at version 1 had no updateStatus column.
            execSQL("ALTER TABLE followedVehicles DROP COLUMN updateStatus")
            // Each column gets DEFAULT 0 and no type, e.g. "id DEFAULT 0, listingId DEFAULT 0", so
            // the insert below need only name listingId and vin.
            execSQL("CREATE TABLE vehicle (" + V1_COLUMNS.split(", ").joinToString { "$it DEFAULT 0" } + ")")
            // Seeds one vehicle, its follow and one make, the rows the migration tests look for.
            execSQL("INSERT INTO vehicle (listingId, vin) VALUES ('L1', 'V1')")
            execSQL("INSERT INTO followedVehicles (vehicleListingId) VALUES ('L1')")
            execSQL("INSERT INTO makes (id, name, cpoPartner, popular, makeType) VALUES (7, 'Honda', 0, 1, 0)")
            // Sets the file's user version to 1, so the next open runs the upgrade from 1.
            version = 1
            close()
        }
    }

    @Test
    fun versionOneMigratesToTheCurrentSchemaKeepingFollowsAndMakes() {
        writeVersion1()

        // Opening through the factory runs the migrations from 1 up to the current version.
        val db = open()

        assertEquals(18, db.openHelper.readableDatabase.version)
        // single() requires that the seeded make, and only it, survives.
        assertEquals("Honda", db.makeDao().makes.timeout(5, TimeUnit.SECONDS).blockingFirst().single().name)
        // MIGRATION_2_3 rebuilds the vehicle table empty; the follow rows stay, now marked followed.
        assertEquals(0, db.vehicleDao().getVehiclesByListingIds(arrayOf("L1")).timeout(5, TimeUnit.SECONDS).blockingFirst().size)
        // updateStatus, absent at version 1, is filled in for the follow row that was kept.
        db.query("SELECT vehicleListingId, updateStatus FROM followedVehicles", null).use {
            assertTrue(it.moveToFirst())
            assertEquals("L1", it.getString(0))
            assertEquals(FollowedVehicleStatus.STATUS_FOLLOWED, it.getInt(1))
        }
        // LoginLog, dropped in writeVersion1, exists again and is empty.
        assertNull(db.loginLogDao().exists("a@b.c"))
        db.close()
    }

    @Test
    fun firstMigrationCopiesTheVehiclesIntoTheNewTable() {
        writeVersion1()
        // A bare helper at version 1 with no-op callbacks opens the file as it stands, so only the
        // migration called below changes it.
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name(UclDatabase.DATABASE_NAME)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: androidx.sqlite.db.SupportSQLiteDatabase) = Unit
                    override fun onUpgrade(db: androidx.sqlite.db.SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )
        val db = helper.writableDatabase

        UclDatabase.MIGRATION_1_2.migrate(db)

        // vehicle_use_history_text is new in the copied table, and the copied row has no value for
        // it.
        db.query("SELECT listingId, vin, vehicle_use_history_text FROM vehicle").use {
            assertTrue(it.moveToFirst())
            assertEquals("L1", it.getString(0))
            assertEquals("V1", it.getString(1))
            assertTrue(it.isNull(2))
        }
        helper.close()
    }

    private companion object {
        /**
         * The version-1 vehicle table's columns, separated by a comma and a space, the separator
         * writeVersion1 splits on.
         */
        const val V1_COLUMNS = "id, listingId, year, vin, make, model, trim, topOptions, otherOptions, mileage, badge, listPrice, " +
            "discountPrice, currentPrice, onePrice, bodyStyle, exteriorColor, interiorColor, engine, driveType, transmission, fuel, " +
            "mpgCity, mpgHighway, mpgCombined, followCount, sellerComments, stockNumber, imageCount, baseImageUrl, oneOwner, " +
            "accidentsReported, personalUse, serviceRecords, hasViewed, sentLead, certified, followed, numberOfServiceRecords, " +
            "distanceToDealer, recordType, dealerType, backfill, listingStatus, stateDisclaimer, leadStatus, leadSentTimestamp, icrUrl, " +
            "onlineOnly, snapshots, priceArrows, priceHistories, dealer_listing_id, dealer_listing_name, dealer_listing_inventoryUrl, " +
            "dealer_listing_website, dealer_listing_address, dealer_listing_city, dealer_listing_state, dealer_listing_zip, " +
            "dealer_listing_phone, dealer_listing_latitude, dealer_listing_longitude, dealer_listing_onlineOnly, downPaymentAmount, " +
            "downPaymentPercent, interestRate, loanAmount, monthlyPayment, price, termInMonths"
    }
}
