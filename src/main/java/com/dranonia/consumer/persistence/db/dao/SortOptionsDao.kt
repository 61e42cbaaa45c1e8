package com.dranonia.consumer.persistence.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dranonia.consumer.persistence.db.entity.SortOptionsEntity
import io.reactivex.rxjava3.core.Flowable

/**
 * The sort choices of the results screen, as last fetched from the server.
 */
@Dao
interface SortOptionsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(sortOptions: List<SortOptionsEntity>?)

    @Query("DELETE FROM sort_options")
    fun deleteAll()

    @get:Query("SELECT * FROM sort_options")
    val sortOptions: Flowable<List<SortOptionsEntity>>
}
