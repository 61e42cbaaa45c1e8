/*
 * Reads and writes the accountSearch table of the signed-in account, keyed by searchId. Inserts
 * replace rows whose key already exists, and the Flowable queries emit again after each change to
 * the table, so views built on them follow inserts, deletes and flag updates.
 */
package com.dranonia.consumer.persistence.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dranonia.consumer.persistence.db.entity.AccountSearchEntity
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * The searches of the signed-in account: saved, suggested and recent ones.
 */
@Dao
interface AccountSearchDao {

    /**
     * REPLACE deletes the conflicting row and inserts the new one, so reinserting a known search
     * overwrites all of its columns.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(accountSearches: List<AccountSearchEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(accountSearch: AccountSearchEntity)

    @Query("DELETE FROM accountSearch")
    fun deleteAll()

    /**
     * A null id matches nothing, since searchId = NULL is never true in SQL; the same holds for
     * the null queryString and id parameters below.
     */
    @Query("DELETE FROM accountSearch WHERE searchId = :searchId")
    fun deleteBySearchId(searchId: Long?)

    @Query("UPDATE accountSearch SET isSubscribed = :subscribed WHERE searchId = :id")
    fun updateSearchSubscription(id: Long, subscribed: Boolean)

    /**
     * Only the saved flag is cleared; the row stays and still appears in getAccountSearches.
     */
    @Query("UPDATE  accountSearch SET isSaved = 0 WHERE searchId = :searchId")
    fun updateSearchSaveStatus(searchId: Long?)

    @Query("SELECT * FROM accountSearch ORDER BY lastChangedDate DESC")
    fun getAccountSearches(): Flowable<List<AccountSearchEntity>>

    @Query("SELECT count(*) FROM accountSearch WHERE isSaved = 1")
    fun getSavedSearchesCount(): Flowable<Int>

    @Query("SELECT count(*) FROM accountSearch WHERE queryString = :queryString AND isSaved = 1")
    fun getSavedSearchesWithQueryString(queryString: String?): Flowable<Int>

    /**
     * Room's Single fails with EmptyResultSetException when no saved row matches, rather than
     * emitting null.
     */
    @Query("SELECT * FROM accountSearch WHERE queryString = :queryString AND isSaved = 1")
    fun getSavedSearchWithQueryString(queryString: String?): Single<AccountSearchEntity>

    /**
     * These counts block and are not observed. A result of 0 means absent, so comparing both
     * counts tells a missing search apart from one that exists but is not saved.
     */
    @Query("SELECT count(*) FROM accountSearch WHERE searchId = :searchId")
    fun getItemCountById(searchId: Long?): Int

    @Query("SELECT count(*) FROM accountSearch WHERE searchId = :searchId AND isSaved = 1")
    fun getSavedItemCountById(searchId: Long?): Int
}
