package com.dranonia.consumer.persistence.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dranonia.consumer.persistence.db.entity.ModelEntity
import io.reactivex.rxjava3.core.Flowable

/**
 * The models of each make, current ones flagged, as last fetched from the server.
 */
@Dao
interface ModelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertModels(models: List<ModelEntity>?)

    @Query("DELETE FROM models WHERE make = :make")
    fun deleteForMake(make: String?)

    /**
     * The make's models whose name starts with namePrefix ("" gives all), current ones first.
     */
    @Query("SELECT * FROM models WHERE make = :make AND name LIKE :namePrefix || '%' ORDER BY current DESC, name")
    fun getModels(make: String?, namePrefix: String): Flowable<List<ModelEntity>>
}
