package com.dranonia.consumer.persistence.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dranonia.consumer.persistence.db.entity.InventoryMetadataEntity
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * Paging state of each dealer's inventory, one row per dealer. lastUpdated is the time in ms the
 * row was written; a row is valid while it is newer than the caller's threshold.
 */
@Dao
interface InventoryMetadataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(inventoryMetadata: InventoryMetadataEntity)

    /**
     * Fails with EmptyResultSetException when the dealer has no row.
     */
    @Query("SELECT * FROM inventoryMetadata WHERE dealerId = :dealerId")
    fun getInventoryMetadataOnce(dealerId: String): Single<InventoryMetadataEntity>

    @Query("SELECT * FROM inventoryMetadata WHERE dealerId = :dealerId AND lastUpdated > :validThreshold")
    fun getInventoryMetadataThatStillValid(dealerId: String, validThreshold: Long): Flowable<List<InventoryMetadataEntity>>

    /**
     * The pages loaded while the row is valid, 0 when it is absent or stale.
     */
    @Query("SELECT currentPage FROM inventoryMetadata WHERE dealerId = :dealerId AND lastUpdated > :validThreshold")
    fun getNumberValidOfLoadedPages(dealerId: String, validThreshold: Long): Int
}
