/*
 * Declares the Room queries for the vehicle table and for the followedVehicles table that links
 * follows to vehicle listings. Flowable reads re-emit whenever the queried tables change, Single
 * reads emit once, and plain functions run synchronously on the calling thread, which Room does
 * not allow on the main thread. The followed-vehicle reads all select vehicles whose listingId
 * appears in followedVehicles with updateStatus 0.
 */
package com.dranonia.consumer.vdp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

@Dao
interface VehicleDao {

    /**
     * A row that clashes on a unique key is deleted and replaced by this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vehicleEntity: VehicleEntity)

    /**
     * Returns the new row id, or -1 when a clashing row already exists and the insert is skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIfNotExists(vehicleEntity: VehicleEntity): Long

    @Query("DELETE FROM vehicle")
    fun deleteData()

    @Query("SELECT * FROM vehicle WHERE vehicle.listingId = :listingId")
    fun getVehicleOnce(listingId: String): Single<VehicleEntity>

    /**
     * GROUP BY vin returns one row per vin even if several rows share it.
     */
    @Query("SELECT * FROM vehicle WHERE vin IN (:queryString) GROUP by vin")
    fun getVehiclesByQueryString(queryString: String): Flowable<List<VehicleEntity>>

    /**
     * A single-entity Flowable emits nothing while no row matches.
     */
    @Query("SELECT * FROM vehicle WHERE listingId = :listingId")
    fun getVehicleByListingId(listingId: String): Flowable<VehicleEntity>

    @Query("SELECT * FROM vehicle WHERE vin = :vin")
    fun getVehicleByVIN(vin: String): Flowable<VehicleEntity>

    @Query("SELECT * FROM vehicle WHERE dealer_listing_id = :dealerId")
    fun getVehiclesByDealerId(dealerId: String): Flowable<List<VehicleEntity>>

    /**
     * Each array element is bound as its own parameter in the IN list.
     */
    @Query("SELECT * FROM vehicle WHERE listingId IN (:listingIds)")
    fun getVehiclesByListingIds(listingIds: Array<String>): Flowable<List<VehicleEntity>>

    /**
     * Room stores Boolean as an integer, so followed = 0 means not followed.
     */
    @get:Query("SELECT listingId FROM vehicle WHERE followed = 0")
    val unfollowedVehicles: Single<List<String>>

    /**
     * Returns null when no vehicle has this vin.
     */
    @Query("SELECT lastUpdatedTimeStamp FROM vehicle WHERE vin = :vin")
    fun getTimeStampIfVehicleExist(vin: String): String?

    @Query("SELECT * FROM vehicle WHERE vehicle.listingId IN (SELECT vehicleListingId FROM followedVehicles WHERE updateStatus = 0 LIMIT :cnt)")
    fun getFollowedVehicles(cnt: Int): Flowable<List<VehicleEntity>>

    /**
     * CASE picks the sort column by name, so 'year' lists oldest first; any other string sorts
     * every row by NULL, leaving the order unspecified.
     */
    @Query("SELECT * FROM vehicle WHERE vehicle.listingId IN (SELECT vehicleListingId FROM followedVehicles WHERE updateStatus = 0) ORDER BY CASE :order WHEN 'followedAt' THEN followedAt WHEN 'year' THEN year WHEN 'currentPrice' THEN currentPrice WHEN 'mileage' THEN mileage END ASC")
    fun getFollowedVehiclesAsc(order: String): Flowable<List<VehicleEntity>>

    /**
     * Same selection and column choice as getFollowedVehiclesAsc, with 'year' listing newest
     * first.
     */
    @Query("SELECT * FROM vehicle WHERE vehicle.listingId IN (SELECT vehicleListingId FROM followedVehicles WHERE updateStatus = 0) ORDER BY CASE :order WHEN 'followedAt' THEN followedAt WHEN 'year' THEN year WHEN 'currentPrice' THEN currentPrice WHEN 'mileage' THEN mileage END DESC")
    fun getFollowedVehiclesDesc(order: String): Flowable<List<VehicleEntity>>

    /**
     * Counts follow rows in every state, not only the followed ones.
     */
    @Query("SELECT COUNT(*) FROM followedVehicles WHERE vehicleListingId = :vehicleId")
    fun getVehicleFollowCount(vehicleId: String): Int

    /**
     * Matches on the primary key and returns the number of rows changed, 0 if the vehicle is
     * absent.
     */
    @Update
    fun updateVehicle(vehicle: VehicleEntity): Int

    /**
     * Returns the number of vehicle rows updated, 0 when listingId matches none.
     */
    @Query("UPDATE vehicle SET followed = :followed, followCount = :updatedCount WHERE vehicle.listingId = :listingId")
    fun setVehicleFollowed(listingId: String?, followed: Boolean, updatedCount: Int): Int

    /**
     * Rows still followed (updateStatus = 0) are kept.
     */
    @Query("DELETE FROM followedVehicles WHERE updateStatus != 0")
    fun deleteFollowedVehiclesOnLogout()

    @Query("UPDATE vehicle SET sentLead = :leadStatus WHERE vehicle.listingId = :listingId")
    fun setVehicleLeadStatus(listingId: String, leadStatus: Boolean): Int

    /**
     * Clears the sent-lead flag on every vehicle row.
     */
    @Query("UPDATE vehicle SET sentLead = 0")
    fun updateSentLeadStatusOnLogout()

    /**
     * Applies the same followed value to every vehicle row; followCount is left unchanged.
     */
    @Query("UPDATE vehicle SET followed = :followed")
    fun setFollowStatusForAll(followed: Boolean)
}
