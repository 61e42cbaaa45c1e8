/*
 * Keeps locally stored account searches in step with a remote saved-search service. Deletes and
 * subscription changes write the local table first and then call the server, undoing the local
 * write if that call errors; saving calls the server first and then reloads the remote list into
 * the database. Each server call gets headers from prepareRequestsHeaders, which chooses the
 * endpoint from the search id and flags. The search params of every entity refreshed after a save
 * are pushed into a BehaviorRelay that updateSearchParams hands to subscribers.
 */
package com.dranonia.consumer.repository

import com.dranonia.consumer.api.AccountSearch
import com.dranonia.consumer.api.SaveSearchRequestBody
import com.dranonia.consumer.api.SavedSearchSubscriptionBody
import com.dranonia.consumer.entitymapper.AccountSearchMapper
import com.dranonia.consumer.enums.UCLEndpoints
import com.dranonia.consumer.exception.ConflictException
import com.dranonia.consumer.persistence.db.UclDatabase
import com.dranonia.consumer.persistence.db.dao.AccountSearchDao
import com.dranonia.consumer.persistence.db.entity.AccountSearchEntity
import com.dranonia.consumer.persistence.preferences.FetchRemoteSetting
import com.dranonia.consumer.persistence.preferences.RemoteSetting
import com.dranonia.consumer.retrofit.HelixWebApi
import com.dranonia.consumer.retrofit.IServerRequestHelper
import com.dranonia.consumer.viewmodel.SearchParams
import com.jakewharton.rxrelay3.BehaviorRelay

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import retrofit2.Response

import timber.log.Timber

class AccountSearchesDataSourceImpl @Inject constructor(
    private val helixWebApi: HelixWebApi,
    private val uclDatabase: UclDatabase,
    private val accountSearchDao: AccountSearchDao,
    private val accountSetting: FetchRemoteSetting<RemoteSetting.AccountSearchSetting>,
    private val serverRequestsHelper: IServerRequestHelper,
    private val accountSearchApiMapper: AccountSearchMapper
) : AccountSearchesDataSource {
    /**
     * Holds the latest SearchParams and replays it to each new subscriber, so a late subscriber
     * still sees the most recent value.
     */
    private val updateSearchParamRelay: BehaviorRelay<SearchParams> = BehaviorRelay.create()

    /**
     * The mapper turns the params into a pair whose second part is the query string, and the DAO
     * counts stored searches with that query; for example a count of 2 maps to true and 0 to
     * false.
     */
    override fun isSavedAsAccountSearch(searchParams: SearchParams): Observable<Boolean> =
        Observable.just(searchParams)
            .map { accountSearchApiMapper.accountSearchParamsMapper().apply(it) }
            .flatMap { (_, searchQuery) -> accountSearchDao.getSavedSearchesWithQueryString(searchQuery).toObservable() }
            .map { itemCount -> itemCount > 0 }
            .subscribeOn(Schedulers.io())

    /**
     * firstElement takes only the first answer, so the toggle acts once even if the count stream
     * emits again after the delete or save changes the table.
     */
    override fun toggleSaveSearch(searchParams: SearchParams, accountId: String): Completable =
        isSavedAsAccountSearch(searchParams)
            .firstElement()
            .flatMapCompletable { isAlreadySaved ->
                if (isAlreadySaved) {
                    deleteAccountSearchParams(searchParams, accountId)
                } else {
                    saveAsAccountSearch(searchParams, accountId)
                }
            }

    /**
     * Deleting the row first updates local readers at once; if the server call errors the row is
     * reinserted and the error still reaches the subscriber, because doOnError does not swallow
     * it. A null searchId throws before any call is made.
     */
    override fun deleteAccountSearch(accountSearch: AccountSearchEntity, accountId: String): Completable =
        Completable.fromAction { accountSearchDao.deleteBySearchId(accountSearch.searchId) }
            .andThen(helixWebApi.deleteSavedSearch(prepareRequestsHeaders(accountId, accountSearch.searchId!!, shouldBeRemoved = true), accountId, accountSearch.searchId!!)
                .doOnError {
                    Timber.w("Error deleting saved search, reverting local data")
                    accountSearchDao.insert(accountSearch)
                }
            )
            .doOnComplete { Timber.d("Account search successfully deleted") }
            .subscribeOn(Schedulers.io())

    /**
     * An entity whose searchId equals Long.MIN_VALUE is dropped by the filter, so the Completable
     * completes without deleting anything locally or remotely.
     */
    override fun deleteAccountSearchParams(searchParams: SearchParams, accountId: String): Completable =
        Single.just(searchParams)
            .map { accountSearchApiMapper.accountSearchParamsMapper().apply(it) }
            .flatMap { (_, searchQuery) -> accountSearchDao.getSavedSearchWithQueryString(searchQuery) }
            .filter { entity -> entity.searchId != Long.MIN_VALUE }
            .flatMapCompletable { saveSearch -> deleteAccountSearch(saveSearch, accountId) }
            .subscribeOn(Schedulers.io())

    /**
     * The local flag is flipped before the request, and the body is built from the unchanged
     * entity: with isSubscribed false, the row becomes true, the body sends true, and on an error
     * the row is set back to false.
     */
    override fun updateSearchSubscription(accountSearch: AccountSearchEntity, accountId: String): Completable =
        Completable.fromAction { accountSearchDao.updateSearchSubscription(accountSearch.searchId!!, !accountSearch.isSubscribed) }
            .andThen(helixWebApi.updateSearchSubscription(prepareRequestsHeaders(accountId, accountSearch.searchId!!), accountId, accountSearch.searchId!!, getSubscriptionUpdateBody(accountSearch))
                .doOnError {
                    Timber.w("Error updating subscription, reverting local data")
                    accountSearchDao.updateSearchSubscription(accountSearch.searchId!!, accountSearch.isSubscribed)
                }
            )
            .doOnComplete { Timber.d("Search subscription successfully toggled") }
            .subscribeOn(Schedulers.io())

    /**
     * The returned Completable completes as soon as the save request is subscribed; the server
     * reply, the refetch and the database writes are handled inside the nested subscriptions.
     */
    override fun saveAsAccountSearch(searchParams: SearchParams, accountId: String): Completable =
        Completable
            .fromAction {
                helixWebApi.saveSearch(prepareRequestsHeaders(accountId), accountId, SaveSearchRequestBody(searchParams))
                    .subscribeOn(Schedulers.io())
                    .subscribe({ response ->
                        if (response.isSuccessful) {
                            // After a successful save the whole remote list is fetched again, and
                            // each item is mapped and written to the table one at a time.
                            getSearchesFromRemote(accountId)
                                    .observeOn(Schedulers.io())
                                    .subscribe({ response ->
                                        response.body()?.forEach {
                                            // A null paramsList becomes an empty array before
                                            // mapping, so the mapper always receives an array.
                                            if (it.paramsList == null) {
                                                it.paramsList = emptyArray()
                                            }
                                            val accountSearchEntity = accountSearchApiMapper.accountSearchApiMapper().apply(it)
                                            // Every refreshed entity is pushed to the relay in
                                            // turn, so the last item of the response stays as the
                                            // relay's current value.
                                            setSearchParams(SearchParams(accountSearchEntity))
                                            uclDatabase.runInTransaction {
                                                // A row is inserted directly when no row has this id
                                                // or the saved-item count for it is zero; otherwise
                                                // the old row is deleted and reinserted, and the
                                                // transaction keeps readers from seeing the gap
                                                // between the two steps.
                                                if (accountSearchDao.getItemCountById(accountSearchEntity.searchId) == 0 || accountSearchDao.getSavedItemCountById(accountSearchEntity.searchId) == 0) {
                                                    accountSearchDao.insert(accountSearchEntity)
                                                } else {
                                                    accountSearchDao.deleteBySearchId(accountSearchEntity.searchId)
                                                    accountSearchDao.insert(accountSearchEntity)
                                                }
                                            }
                                        }
                                    }, { error ->
                                        Timber.e("Error $error")
                                    })
                            // This is logged right after the refetch is subscribed, before its
                            // result arrives.
                            Timber.d("Saved successfully, updated local db")
                        } else {
                            Timber.w("Save search returned: %s, removing from database", response.code())
                            // Only status 429 raises ConflictException; any other failing status
                            // is only logged.
                            if (response.code() == 429){
                                throw ConflictException()
                            }
                        }
                    }, { error ->
                        Timber.d("Failed to save search, removing from database")
                    })
            }
            .subscribeOn(Schedulers.io())

    override fun mapper(): Function<List<AccountSearch>, List<AccountSearchEntity>> = Function { searchList ->
        searchList.map { accountSearchApiMapper.accountSearchApiMapper().apply(it) }
    }

    /**
     * Clearing the table, inserting the fetched list and recording the fetch time share one
     * transaction, so the timestamp changes only when the replacement succeeds.
     */
    override fun saveCallResult(data: List<AccountSearchEntity>) {
        uclDatabase.runInTransaction {
            accountSearchDao.deleteAll()
            accountSearchDao.insert(data)
            accountSetting.updateLastFetchTime()
        }
    }

    override fun getSearchesFromRemote(accountId: String): Single<Response<List<AccountSearch>>> =
            helixWebApi.getSavedSearches(prepareRequestsHeaders(accountId, shouldFetchSearches = true), accountId)

    override fun getSearchesFromDatabase(): Flowable<List<AccountSearchEntity>> = accountSearchDao.getAccountSearches()

    /**
     * The body sends the opposite of isSubscribed, so the entity must still carry the state from
     * before the toggle; a null consumerId or searchId throws.
     */
    override fun getSubscriptionUpdateBody(accountSearch: AccountSearchEntity): SavedSearchSubscriptionBody =
        SavedSearchSubscriptionBody(accountSearch.consumerId!!.toString(), accountSearch.searchId!!.toString(), !accountSearch.isSubscribed)

    /**
     * A non-zero searchId chooses the delete or subscription-update endpoint through
     * shouldBeRemoved, while zero chooses the list-fetch or save endpoint through
     * shouldFetchSearches. shouldBeRemoved is ignored when searchId is zero. In both branches
     * setUclEndPointParams runs before returnEndpoint.
     */
    override fun prepareRequestsHeaders(accountId: String, searchId: Long, shouldBeRemoved: Boolean, shouldFetchSearches: Boolean): HashMap<String, String> {
        val requestHeaders: HashMap<String, String>

        if (searchId != 0L) {
            UCLEndpoints.setUclEndPointParams(accountId, searchId)

            requestHeaders = if (shouldBeRemoved) {
                serverRequestsHelper.prepareRequestsHeader(UCLEndpoints.DeleteSavedSearch.returnEndpoint())
            } else {
                serverRequestsHelper.prepareRequestsHeader(UCLEndpoints.UpdateSearchSubscription.returnEndpoint())
            }
        } else {
            UCLEndpoints.setUclEndPointParams(accountId)

            requestHeaders = if (shouldFetchSearches) {
                serverRequestsHelper.prepareRequestsHeader(UCLEndpoints.SavedSearches.returnEndpoint())
            } else {
                serverRequestsHelper.prepareRequestsHeader(UCLEndpoints.SaveSearch.returnEndpoint())
            }
        }

        return requestHeaders
    }

    override fun setSearchParams(updatedSearchParams: SearchParams) {
        updateSearchParamRelay.accept(updatedSearchParams)
    }

    /**
     * The relay itself is returned, so callers can both observe it and push values into it.
     */
    override fun updateSearchParams(): BehaviorRelay<SearchParams> = updateSearchParamRelay
}
