/*
 * A view model that turns the repository's saved searches into tappable rows and tracks whether a
 * user is signed in. Each row carries two callbacks: a tap opens the search's results through the
 * navigator, and delete runs deleteSearch. Delete subscriptions are collected and disposed in
 * onCleared. The navigator is optional shared state that callbacks read when they fire, so it must
 * be set before taps can navigate.
 */
package com.dranonia.consumer.viewmodel

import androidx.lifecycle.ViewModel
import com.dranonia.consumer.navigation.AppSearchNavigator
import com.dranonia.consumer.persistence.db.entity.AccountSearchEntity
import com.dranonia.consumer.repository.AccountSearchesRepository
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.tracking.UCLTrackingService
import com.dranonia.consumer.tracking.omniture.context.SaveSearchListContext
import com.dranonia.consumer.tracking.omniture.context.SignUpContext
import com.dranonia.consumer.uimapper.AccountSearchMapper
import com.dranonia.consumer.uimodel.ActionableUiAccountSearch
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The saved-searches tab: the signed-in user's saved searches as rows (a tap opens the search's
 * results, delete removes it) and whether anyone is signed in.
 */
class AccountSearchesViewModel(
    private val searchesRepository: AccountSearchesRepository,
    private val userAccountRepository: UserAccountRepository,
    private val uiMapper: AccountSearchMapper,
    private val uclTrackingService: UCLTrackingService
) : ViewModel() {

    /**
     * Stays null until setNavigator is called; taps and delete errors that arrive before then are
     * dropped.
     */
    private var navigator: AppSearchNavigator? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Seeded with the sign-in state at construction, so new subscribers get a value at once. It
     * changes only when setIsUserLoggedIn is called.
     */
    private val loggedIn = BehaviorRelay.createDefault(userAccountRepository.isLoggedIn())

    /** Whether a user is signed in, as of the last setIsUserLoggedIn. */
    val isUserLoggedIn: Observable<Boolean> = loggedIn.hide()

    fun setNavigator(navigator: AppSearchNavigator) {
        this.navigator = navigator
    }

    /**
     * Reads the repository again and pushes the result, even if it has not changed.
     */
    fun setIsUserLoggedIn() {
        loggedIn.accept(userAccountRepository.isLoggedIn())
    }

    /**
     * Converts the repository stream to an Observable and rebuilds each Resource with the same
     * status and throwable, mapping every entity into a row.
     */
    fun observeActionableAccountSearches(): Observable<Resource<List<ActionableUiAccountSearch>>> =
        searchesRepository.getAccountSearches().toObservable().map { resource ->
            Resource.newResource(resource.status, resource.data.map { actionable(it) }, resource.throwable)
        }

    /**
     * Each row captures its own entity, so later taps and deletes act on that search.
     */
    private fun actionable(search: AccountSearchEntity) =
        ActionableUiAccountSearch(uiMapper.apply(search), {
            // Opens the results page with SearchParams built from the saved entity; the flag
            // passed is true for every row.
            navigator?.loadSRPFromSavedSearch(true, SearchParams(search))
        }) { deleteSearch(search) }

    fun deleteSearch(search: AccountSearchEntity) {
        // The subscription is kept so onCleared can dispose it. Success only logs, and failure
        // goes to the navigator's generic error message.
        compositeDisposable.add(searchesRepository.deleteAccountSearch(search)
            .subscribe({ Timber.d("Saved search deleted") }, { navigator?.showMessageForGenericThrowable(it) }))
    }

    fun trackSignUp() = uclTrackingService.trackSignUp(SignUpContext.SaveSearchesLoggedOutTapSignUpForm)

    fun trackSavedSearches() = uclTrackingService.trackTapSaveSearchList(SaveSearchListContext.UclMainMakeBodyType)

    /**
     * Disposing drops the callbacks of deletes still in flight, so none of them reach a navigator
     * after the screen is gone.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
