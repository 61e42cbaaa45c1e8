package com.dranonia.consumer.repository

import com.dranonia.consumer.api.AccountSearch
import com.dranonia.consumer.persistence.db.entity.AccountSearchEntity
import com.dranonia.consumer.persistence.preferences.FetchRemoteSetting
import com.dranonia.consumer.persistence.preferences.RemoteSetting
import com.dranonia.consumer.viewmodel.SearchParams
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response
import javax.inject.Inject

/**
 * The signed-in user's saved searches: the stored list, refreshed from the server when the
 * account-search setting says it is stale, and the save, unsave and delete, each
 * made for the signed-in account. Signed out, the list is empty and these do nothing.
 */
class AccountSearchesRepository @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val accountSetting: FetchRemoteSetting<RemoteSetting.AccountSearchSetting>,
    private val dataSource: AccountSearchesDataSource,
    private val internetObserver: InternetObserver
) {

    fun getAccountSearches(): Flowable<Resource<List<AccountSearchEntity>>> {
        if (!userAccountRepository.isLoggedIn()) {
            return Flowable.just(Resource.newResource(Status.SUCCESS, emptyList(), null))
        }
        val accountId = userAccountRepository.getAccountId()
        return Flowable.create<Resource<List<AccountSearchEntity>>>(
            { emitter ->
                object : NetworkBoundResourceV2<List<AccountSearch>, List<AccountSearchEntity>>(internetObserver, emitter) {
                    override fun saveCallResult(data: List<AccountSearchEntity>?) =
                        dataSource.saveCallResult(data ?: emptyList())

                    override fun shouldFetchFromRemote(): Flowable<Boolean> = accountSetting.shouldFetchFromRemote()

                    override val remote: Single<Response<List<AccountSearch>>>
                        get() = dataSource.getSearchesFromRemote(accountId)
                    override val local: Flowable<List<AccountSearchEntity>>
                        get() = dataSource.getSearchesFromDatabase()

                    override fun mapper(): Function<List<AccountSearch>, List<AccountSearchEntity>> = dataSource.mapper()
                }
            }, BackpressureStrategy.LATEST
        )
    }

    fun deleteAccountSearch(accountSearch: AccountSearchEntity): Completable =
        ifLoggedIn { dataSource.deleteAccountSearch(accountSearch, it) }

    /** Saves the criteria as a saved search, or removes the saved search that has them. */
    fun toggleSaveSearch(searchParams: SearchParams): Completable =
        ifLoggedIn { dataSource.toggleSaveSearch(searchParams, it) }

    /** Saves the criteria as a saved search (the sign-up flow's "save this search"). */
    fun saveAsAccountSearch(searchParams: SearchParams): Completable =
        ifLoggedIn { dataSource.saveAsAccountSearch(searchParams, it) }

    fun isSavedAsAccountSearch(searchParams: SearchParams): Observable<Boolean> =
        if (userAccountRepository.isLoggedIn()) dataSource.isSavedAsAccountSearch(searchParams)
        else Observable.just(false)

    /** The criteria of the search on screen, each time they change. */
    fun updateSearchParams(): Observable<SearchParams> = dataSource.updateSearchParams()

    fun setSearchParams(searchParams: SearchParams) = dataSource.setSearchParams(searchParams)

    private fun ifLoggedIn(action: (String) -> Completable): Completable =
        if (userAccountRepository.isLoggedIn()) action(userAccountRepository.getAccountId())
        else Completable.complete()
}
