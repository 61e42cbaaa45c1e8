package com.dranonia.consumer.persistence.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dranonia.consumer.persistence.db.entity.MakeEntity
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * The vehicle makes, popular ones flagged, as last fetched from the server.
 */
@Dao
interface MakeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(makes: List<MakeEntity>?)

    @Query("DELETE FROM makes")
    fun deleteAll()

    /**
     * Popular makes first, each group by name.
     */
    @get:Query("SELECT * FROM makes ORDER BY popular DESC, name")
    val makes: Flowable<List<MakeEntity>>

    /**
     * Fails with EmptyResultSetException when no make has this name.
     */
    @Query("SELECT * FROM makes WHERE name = :makeName")
    fun getMakeByName(makeName: String?): Single<MakeEntity>

    @get:Query("SELECT name FROM makes WHERE cpoPartner = 1 ORDER BY name")
    val cpoPartners: Flowable<List<String>>
}
