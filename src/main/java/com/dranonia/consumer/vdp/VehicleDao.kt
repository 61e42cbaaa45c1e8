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
     * A row with the same primary key is replaced, not kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vehicleEntity: VehicleEntity)

    /**
     * Returns the new row id, or -1 when a row with that key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIfNotExists(vehicleEntity: VehicleEntity): Long

    @Query("DELETE FROM vehicle")
    fun deleteData()

    /**
     * Room makes this Single fail with EmptyResultSetException when no row matches.
     */
    @Query("SELECT * FROM vehicle WHERE vehicle.listing_id = :listingId")
    fun getVehicleOnce(listingId: String): Single<VehicleEntity>

    /**
     * GROUP BY vin returns at most one row for each vin.
     */
    @Query("SELECT * FROM vehicle WHERE vin IN (:queryString) GROUP by vin")
    fun getVehiclesByQueryString(queryString: String): Flowable<List<VehicleEntity>>

    @Query("SELECT * FROM vehicle WHERE listing_id = :listingId")
    fun getVehicleByListingId(listingId: String): Flowable<VehicleEntity?>

    @Query("SELECT * FROM vehicle WHERE vin = :vin")
    fun getVehicleByVIN(vin: String): Flowable<VehicleEntity>

    @Query("SELECT * FROM vehicle WHERE dealer_id = :dealerId")
    fun getVehiclesByDealerId(dealerId: String): Flowable<List<VehicleEntity>>

    @Query("SELECT * FROM vehicle WHERE listing_id IN (:listingIds)")
    fun getVehiclesByListingIds(listingIds: Array<String>): Flowable<List<VehicleEntity>>

    @Query("SELECT listing_id FROM vehicle WHERE is_followed = 0")
    fun getUnfollowedVehicles(): Single<List<String>>

    /**
     * Null when no vehicle has this vin.
     */
    @Query("SELECT timestamp FROM vehicle WHERE vin = :vin")
    fun getTimeStampIfVehicleExist(vin: String): String?

    @Query("SELECT * FROM vehicle WHERE vehicle.listing_id IN (SELECT vehicle_id FROM followed WHERE current_user = 1 LIMIT :cnt)")
    fun getFollowedVehicles(cnt: Int): Flowable<List<VehicleEntity>>

    @Query("SELECT * FROM vehicle WHERE vehicle.listing_id IN (SELECT vehicle_id FROM followed WHERE current_user = 1) ORDER BY :order ASC")
    fun getFollowedVehiclesAsc(order: String): Flowable<List<VehicleEntity>>

    @Query("SELECT * FROM vehicle WHERE vehicle.listing_id IN (SELECT vehicle_id FROM followed WHERE current_user = 1) ORDER BY :order DESC")
    fun getFollowedVehiclesDesc(order: String): Flowable<List<VehicleEntity>>

    /**
     * Counts follow rows for every user, not only the current one.
     */
    @Query("SELECT COUNT(*) FROM followed WHERE vehicle_id = :vehicleId")
    fun getVehicleFollowCount(vehicleId: String): Int

    /**
     * Matches on the primary key and returns the number of rows changed, which is 0 when the row
     * is absent.
     */
    @Update
    fun updateVehicle(vehicle: VehicleEntity): Int

    @Query("UPDATE vehicle SET is_followed = :followed, follow_count = :updatedCount WHERE vehicle.listing_id = :listingId")
    fun setVehicleFollowed(listingId: String, followed: Boolean, updatedCount: Int): Int

    /**
     * Rows of the current user (current_user = 1) are kept.
     */
    @Query("DELETE FROM followed WHERE current_user = 0")
    fun deleteFollowedVehiclesOnLogout()

    @Query("UPDATE vehicle SET has_lead_sent = :leadStatus WHERE vehicle.listing_id = :listingId")
    fun setVehicleLeadStatus(listingId: String, leadStatus: Boolean): Int

    /**
     * Clears the flag on every vehicle, whoever sent the lead.
     */
    @Query("UPDATE vehicle SET has_lead_sent = 0")
    fun updateSentLeadStatusOnLogout()

    @Query("UPDATE vehicle SET is_followed = :followed")
    fun setFollowStatusForAll(followed: Boolean)
}
