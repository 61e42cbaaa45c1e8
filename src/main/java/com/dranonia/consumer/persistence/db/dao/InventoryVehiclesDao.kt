package com.dranonia.consumer.persistence.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dranonia.consumer.persistence.db.entity.InventoryVehiclesEntity

/**
 * Links each dealer to the vehicles of its inventory, with their position in it.
 */
@Dao
interface InventoryVehiclesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(inventoryVehicle: InventoryVehiclesEntity)

    @Query("SELECT COUNT(*) FROM inventoryVehicles WHERE dealerId = :dealerId")
    fun getStoredVehiclesForDealerId(dealerId: String): Int
}
