/*
 * Declares the Room queries over the searchMetadata table, keyed by queryString. A caller writes a
 * row with insert and reads it back in one of three ways: as a Flowable that emits again when the
 * table changes, as a one-shot Single or Maybe, or as a blocking Int for the freshness checks.
 * Those checks compare lastUpdated with a threshold the caller passes in.
 */
package com.dranonia.consumer.search.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dranonia.consumer.search.data.db.entity.SearchMetadataEntity
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * Counts, paging, facets and area of each search, one row per query string. lastUpdated is the
 * time in ms the row was written; a row is valid while it is newer than the caller's threshold.
 */
@Dao
interface SearchMetadataDao {

    /**
     * With REPLACE, a row that clashes with an existing key takes its place instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(searchParams: SearchMetadataEntity)

    @Query("SELECT * FROM searchMetadata WHERE queryString = :queryString")
    fun getSearchMetadata(queryString: String?): Flowable<SearchMetadataEntity>

    /**
     * Room's Single ends with an EmptyResultSetException when no row matches.
     */
    @Query("SELECT * FROM searchMetadata WHERE queryString = :queryString")
    fun getSearchMetadataOnce(queryString: String?): Single<SearchMetadataEntity>

    /**
     * The Maybe completes empty when no row matches.
     */
    @Query("SELECT search_area_radius FROM searchMetadata WHERE queryString = :queryString")
    fun getExtendedRadiusOnce(queryString: String?): Maybe<Int>

    /**
     * The comparison is strict, so a row with lastUpdated 1000 and threshold 1000 is left out. A
     * stale or missing row emits an empty list.
     */
    @Query("SELECT * FROM searchMetadata WHERE queryString = :queryString AND lastUpdated > :validThreshold")
    fun getSearchMetadataThatStillValid(queryString: String?, validThreshold: Long): Flowable<List<SearchMetadataEntity>>

    @Query("SELECT total FROM searchMetadata WHERE queryString = :queryString")
    fun getListingsCountForQueryString(queryString: String?): Flowable<Int>

    /**
     * Blocking; Room refuses to run it on the main thread unless the database allows it.
     */
    @Query("SELECT currentPage FROM searchMetadata WHERE queryString = :queryString AND lastUpdated > :validThreshold")
    fun getNumberValidOfLoadedPages(queryString: String?, validThreshold: Long): Int

    /**
     * COUNT always yields one row, so this returns 0 when nothing is fresh.
     */
    @Query("SELECT COUNT (*) FROM searchMetadata WHERE queryString = :queryString AND lastUpdated > :validThreshold")
    fun getNumberOfValidMetadataEntries(queryString: String?, validThreshold: Long): Int
}
