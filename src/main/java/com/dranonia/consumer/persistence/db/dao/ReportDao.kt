package com.dranonia.consumer.persistence.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dranonia.consumer.persistence.db.entity.ReportEntity
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * The vehicle history reports the user has run.
 */
@Dao
interface ReportDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(report: ReportEntity?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(reports: List<ReportEntity>?)

    @Query("DELETE FROM report")
    fun deleteAll()

    /**
     * Most recently run first.
     */
    @get:Query("SELECT * FROM report ORDER BY dateLastRan DESC")
    val reports: Flowable<List<ReportEntity>>

    /**
     * Reports of this VIN still valid at currentTime: those that never expire (0) or expire later.
     */
    @Query("SELECT COUNT(*) FROM report WHERE vin = :vin AND (expirationDate = 0 OR expirationDate > :currentTime)")
    fun getNumberOfReportsWithVin(vin: String?, currentTime: Long): Single<Int>

    @Query("SELECT COUNT(*) FROM report WHERE vin = :vin")
    fun getNumberOfAllReportsWithVin(vin: String?): Single<Int>
}
