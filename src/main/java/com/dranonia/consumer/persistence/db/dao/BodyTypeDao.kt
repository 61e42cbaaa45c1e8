package com.dranonia.consumer.persistence.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dranonia.consumer.persistence.db.entity.BodyTypeEntity
import io.reactivex.rxjava3.core.Flowable

/**
 * The body types the search filter offers, as last fetched from the server.
 */
@Dao
interface BodyTypeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bodyTypes: List<BodyTypeEntity>?)

    @Query("DELETE FROM body_types")
    fun deleteAll()

    @get:Query("SELECT * FROM body_types ORDER BY name")
    val bodyTypes: Flowable<List<BodyTypeEntity>>
}
