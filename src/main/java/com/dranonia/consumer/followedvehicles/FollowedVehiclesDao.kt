package com.dranonia.consumer.followedvehicles

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The listings the user follows, with the state of each follow (see FollowedVehicleStatus).
 */
@Dao
interface FollowedVehiclesDao {

    /**
     * A listing already followed keeps its row; callers set its status afterwards.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(followedVehicle: FollowedVehicleEntity)

    @Query("DELETE FROM followedVehicles")
    fun deleteAll()

    @Query("DELETE FROM followedVehicles WHERE vehicleListingId = :listingId")
    fun deleteForListingId(listingId: String?)

    @Query("UPDATE followedVehicles SET updateStatus = :status WHERE vehicleListingId = :listingId")
    fun setUpdateStatus(listingId: String?, status: Int)

    /**
     * Moves the follows unfollowed on this device (STATUS_UNFOLLOWED_LOCAL) to the given status.
     */
    @Query("UPDATE followedVehicles SET updateStatus = :status WHERE updateStatus = 1")
    fun updateServerStatus(status: Int)
}
