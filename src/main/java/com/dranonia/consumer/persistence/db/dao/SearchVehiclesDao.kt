package com.dranonia.consumer.persistence.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dranonia.consumer.persistence.db.entity.SearchVehiclesEntity
import io.reactivex.rxjava3.core.Flowable

/**
 * Links each search (its query string) to the vehicles it found, in the order they came.
 */
@Dao
interface SearchVehiclesDao {

    /**
     * A listing already stored for the query string keeps its row and place.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(searchVehicles: List<SearchVehiclesEntity>)

    @Query("DELETE FROM searchVehicles WHERE queryString = :queryString")
    fun deleteForQueryString(queryString: String)

    @Query("SELECT vehicleListingId FROM searchVehicles WHERE queryString = :queryString ORDER BY id")
    fun getVehicleListingIds(queryString: String): Flowable<List<String>>

    @Query("SELECT COUNT(*) FROM searchVehicles WHERE queryString = :queryString")
    fun getNumberOfStoredVehicles(queryString: String): Int
}
