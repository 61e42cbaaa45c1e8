/*
 * Declares the contract for a data source of saved account searches: a local database stream, a
 * remote fetch wrapped in a Retrofit Response, and Completable operations that save, delete,
 * update or toggle searches. The mapper turns remote AccountSearch lists into AccountSearchEntity
 * lists, the type saveCallResult accepts. Current search parameters travel through a
 * BehaviorRelay, which replays its latest value to each new subscriber.
 */
package com.dranonia.consumer.repository

import com.dranonia.consumer.api.AccountSearch
import com.dranonia.consumer.api.SavedSearchSubscriptionBody
import com.dranonia.consumer.persistence.db.entity.AccountSearchEntity
import com.dranonia.consumer.viewmodel.SearchParams
import com.jakewharton.rxrelay3.BehaviorRelay

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

import java.util.HashMap

import retrofit2.Response

interface AccountSearchesDataSource {

    fun getSearchesFromDatabase(): Flowable<List<AccountSearchEntity>>
    fun getSearchesFromRemote(accountId: String): Single<Response<List<AccountSearch>>>

    fun getSubscriptionUpdateBody(accountSearch: AccountSearchEntity): SavedSearchSubscriptionBody
    /**
     * Callers passing only accountId get searchId 0 and both flags false.
     */
    fun prepareRequestsHeaders(
        accountId: String,
        searchId: Long = 0L,
        shouldBeRemoved: Boolean = false,
        shouldFetchSearches: Boolean = false
    ): HashMap<String, String>

    fun mapper(): Function<List<AccountSearch>, List<AccountSearchEntity>>
    fun saveCallResult(data: List<AccountSearchEntity>)

    fun deleteAccountSearch(accountSearch: AccountSearchEntity, accountId: String): Completable
    fun updateSearchSubscription(accountSearch: AccountSearchEntity, accountId: String): Completable
    fun saveAsAccountSearch(searchParams: SearchParams, accountId: String): Completable
    fun deleteAccountSearchParams(searchParams: SearchParams, accountId: String): Completable
    /**
     * Exposes the relay itself, so callers can both subscribe to it and push values into it.
     */
    fun updateSearchParams(): BehaviorRelay<SearchParams>
    fun setSearchParams(updatedSearchParams: SearchParams)
    fun toggleSaveSearch(searchParams: SearchParams, accountId: String): Completable
    fun isSavedAsAccountSearch(searchParams: SearchParams): Observable<Boolean>
}
