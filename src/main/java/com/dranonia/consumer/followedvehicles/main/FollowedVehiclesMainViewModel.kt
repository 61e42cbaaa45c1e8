/*
 * Relays the repository's login status into a local subject and sends analytics events for the
 * followed-vehicles main screen. Calling init starts the relay. The screen can then read the
 * latest login value, either by subscribing through observeLogInStatus or synchronously inside
 * trackUclTapMain. The track methods each forward a fixed context or state to the tracking
 * service. onCleared disposes the relay subscription.
 */
package com.dranonia.consumer.followedvehicles.main

import androidx.lifecycle.ViewModel

import com.dranonia.consumer.navigation.FollowedVehiclesNavigator
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.tracking.UCLTrackingService
import com.dranonia.consumer.tracking.omniture.context.FollowingVehicleContext
import com.dranonia.consumer.tracking.omniture.context.MainLinkContext
import com.dranonia.consumer.tracking.omniture.context.SignInContext
import com.dranonia.consumer.tracking.omniture.context.SignUpContext
import com.dranonia.consumer.tracking.omniture.state.UCLState

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class FollowedVehiclesMainViewModel(private val uclTrackingService: UCLTrackingService, private val userAccountRepository: UserAccountRepository) : ViewModel() {

    private var navigator: FollowedVehiclesNavigator? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * BehaviorSubject replays its latest login value to each new subscriber and exposes it through
     * value, which trackUclTapMain reads.
     */
    private val loginObservable: BehaviorSubject<Boolean> = BehaviorSubject.create()

    // Relays the repository's login status into the locally held subject
    fun init() {
        // The subscription is held in compositeDisposable so onCleared can end it; calling init
        // twice adds a second relay.
        compositeDisposable.add(userAccountRepository.observeLoginStatus.subscribe {
            loginObservable.onNext(it)
        })
    }

    fun observeLogInStatus() = loginObservable

    fun trackLoggedOutState() {
        uclTrackingService.trackUCLState(UCLState.UCLFollowMainLoggedOut)
    }

    /**
     * Both branches attach the repository's current account id; only the chosen state differs by
     * whether vehicles exist.
     */
    fun trackLoggedIn(hasVehicles : Boolean) {
        if(hasVehicles) {
            uclTrackingService.trackUCLState(UCLState.UCLFollowMainLoggedIn.usingAccountId(userAccountRepository.accountId))
        } else {
            uclTrackingService.trackUCLState(UCLState.UCLFollowLoggedOut.usingAccountId(userAccountRepository.accountId))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops the repository subscription from outliving the ViewModel.
        compositeDisposable.dispose()
    }

    fun trackTapSeeAllVehicles() {
        uclTrackingService.trackSeeAllFollowedVehicles(FollowingVehicleContext.TapFollowSeeAllVEhicles)
    }

    fun setNavigator(navigator: FollowedVehiclesNavigator?) {
        this.navigator = navigator
    }

    fun trackUclTapMain() {
        // The !! throws if init has not yet relayed a value, so this must only run after a login
        // status has arrived.
        if(loginObservable.value!!) {
            uclTrackingService.trackUCLMain(MainLinkContext.FollowEmptyState)
        } else {
            uclTrackingService.trackUCLMain(MainLinkContext.FollowLoggedOutEmpty)
        }
    }

    fun trackSignIn() {
        uclTrackingService.trackSignIn(SignInContext.FollowEmptyStateTapSignInForm)
    }

    fun trackSignUp() {
        uclTrackingService.trackSignUp(SignUpContext.FollowEmptyStateTapSignUpForm)
    }

}
