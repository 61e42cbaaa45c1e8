package com.dranonia.consumer.persistence.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dranonia.consumer.persistence.db.entity.PriceRangeEntity
import io.reactivex.rxjava3.core.Flowable

/**
 * The price brackets the search filter offers, in the order they were stored.
 */
@Dao
interface PriceRangeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(priceRanges: List<PriceRangeEntity>?)

    @Query("DELETE FROM price_range")
    fun deleteAll()

    @get:Query("SELECT * FROM price_range ORDER BY id")
    val priceRanges: Flowable<List<PriceRangeEntity>>
}
