/*
 * Backs the account-conversion screen that starts from saving a search. setSearchParams puts
 * non-null params into a relay, and ConvertFragment observes that relay through
 * observeSearchParam. doTheInitialIntendedAction saves the latest params as an account search and
 * then tracks the action. The relay must hold a value before that call, or `searchRelay.value!!`
 * throws.
 */
package com.dranonia.consumer.foxtap.conversion

import com.dranonia.consumer.R
import com.dranonia.consumer.persistence.preferences.SearchRepoSetting
import com.dranonia.consumer.repository.AccountSearchesRepository
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.retrofit.DranoniaWebApi
import com.dranonia.consumer.retrofit.ServerRequestsHelper
import com.dranonia.consumer.tracking.IUCLTrackingService
import com.dranonia.consumer.tracking.omniture.OmnitureService
import com.dranonia.consumer.viewmodel.IResourceProvider
import com.dranonia.consumer.viewmodel.SearchParams
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Completable

class ConvertSearchToAccountViewModel(
    resourceProvider: IResourceProvider,
    omnitureService: OmnitureService,
    uclTrackingService: IUCLTrackingService,
    webApi: DranoniaWebApi,
    accountRepository: UserAccountRepository,
    private val accountSearchesRepository: AccountSearchesRepository,
    private val serverRequestsHelper: ServerRequestsHelper,
    searchRepoSetting: SearchRepoSetting
) : ConvertToAccountViewModel(
    resourceProvider,
    omnitureService,
    uclTrackingService,
    webApi,
    accountRepository,
    searchRepoSetting
) {

    /**
     * Replays the latest params to each new subscriber; its value stays null until the first
     * accept.
     */
    private val searchRelay: BehaviorRelay<SearchParams?> = BehaviorRelay.create()

    override val convertButtonText: String get() = resourceProvider.getString(R.string.label_save_search)

    override val title: String get() = resourceProvider.getString(R.string.label_save_search)

    override fun doTheInitialIntendedAction(): Completable {
        // Wrapping the tracking in fromAction after andThen delays it until the save completes,
        // and the tracking is skipped if the save fails.
        return accountSearchesRepository.saveAsAccountSearch(searchRelay.value!!).andThen(Completable.fromAction {
            trackingContext?.let {
                uclTrackingService.trackAction(it)
            }
        })
    }

    /**
     * Null params are dropped, so the previous search stays current.
     */
    fun setSearchParams(searchParams: SearchParams?) {
        searchParams?.let {
            searchRelay.accept(it)
        }
    }

    /**
     * Returns the relay itself rather than a read-only Observable, so callers could also push
     * values into it.
     */
    fun observeSearchParam(): BehaviorRelay<SearchParams?> {
        return searchRelay
    }
}
