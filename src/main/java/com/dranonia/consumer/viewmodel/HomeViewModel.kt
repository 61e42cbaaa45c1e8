package com.dranonia.consumer.viewmodel

import androidx.lifecycle.ViewModel
import com.dranonia.consumer.model.ForceUpdate
import com.dranonia.consumer.navigation.HomeNavigator
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.tracking.UCLTrackingService
import com.dranonia.consumer.tracking.omniture.OmnitureService
import com.dranonia.consumer.tracking.omniture.context.FollowListContext
import com.dranonia.consumer.tracking.omniture.context.HomeContext
import com.dranonia.consumer.tracking.omniture.context.SaveSearchListContext
import com.dranonia.consumer.tracking.omniture.context.SignInContext
import com.dranonia.consumer.tracking.omniture.context.SignUpContext
import com.dranonia.consumer.tracking.omniture.state.UCLState
import io.reactivex.rxjava3.core.Observable

/**
 * The home screen: its buttons (search, reports, followed cars or sign-in, saved searches or
 * sign-up), their tracking, and the forced update that the remote config can ask for.
 */
class HomeViewModel(
    private val accountRepository: UserAccountRepository,
    private val omnitureService: OmnitureService,
    private val uclTrackingService: UCLTrackingService,
    private val forceUpdate: ForceUpdate
) : ViewModel() {

    private var navigator: HomeNavigator? = null

    fun setNavigator(navigator: HomeNavigator?) {
        this.navigator = navigator
    }

    fun isUserLoggedIn(): Boolean = accountRepository.isLoggedIn()

    /** The home page view, once per visit that did not come in through a home deep link. */
    fun trackLoginState() {
        omnitureService.trackPageMain()
    }

    fun trackTapHomeSearchUsedCars() = uclTrackingService.trackTapHomeMainEvents(HomeContext.HomeMainTapUCL)

    fun trackTapHomeVHRRunReports() = uclTrackingService.trackTapHomeMainEvents(HomeContext.HomeMainTapVHR)

    fun trackTapFollowedCars() = uclTrackingService.trackTapFollowedList(FollowListContext.HomePage)

    fun trackTapSavedSearches() = uclTrackingService.trackTapSaveSearchList(SaveSearchListContext.DranoniaHomeSaveSearcheList)

    /**
     * The push opt-in prompt's page view. currentView names the screen the prompt is shown over
     * (OptInPushNotificationFragment.currentView); the signed-in account rides along.
     */
    fun trackPushNotificationState(currentView: String) {
        val state = when (currentView) {
            "SrpSaveSearch" -> UCLState.UCLPushNotificationOptInSaveSearchConfirmation
            "SrpFollow", "FollowedFragment" -> UCLState.UCLPushNotificationOptInFollowConfirmation
            "MoreFragment" -> UCLState.UCLPushNotificationOptMorePage
            "HomePage" -> UCLState.UCLPushNotificationOptInHomePage
            else -> UCLState.UCLPushNotificationOptInOnBoardingConfirmation
        }
        uclTrackingService.trackUCLState(
            if (accountRepository.isLoggedIn()) state.usingAccountId(accountRepository.getAccountId()) else state
        )
    }

    fun openGetReports() {
        navigator?.openGetReports()
    }

    fun signIn() {
        navigator?.openSignIn(SignInContext.HomeScreenTapSignInForm)
    }

    fun signUp() {
        navigator?.openSignUp(SignUpContext.HomeScreenTapSignUpForm)
    }

    /** The store address, each time the remote config names a newer version than this one. */
    fun observerForceUpdateUrl(): Observable<String> =
        forceUpdate.observeValueChange()
            .filter { (it.serverCurrentVersion ?: 0) > it.appCurrentVersion && !it.updateUrl.isNullOrEmpty() }
            .map { it.updateUrl!! }

    fun navigateToForceUpdateScreen(updateUrl: String) {
        navigator?.navigateToForceUpdateScreen(updateUrl)
    }
}
