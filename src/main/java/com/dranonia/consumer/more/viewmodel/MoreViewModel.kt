package com.dranonia.consumer.more.viewmodel

import androidx.lifecycle.ViewModel
import com.dranonia.consumer.R
import com.dranonia.consumer.kotlin.uimodel.UiProfile
import com.dranonia.consumer.more.view.navigation.MoreNavigator
import com.dranonia.consumer.repository.ProfileRepository
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.tracking.IUCLTrackingService
import com.dranonia.consumer.tracking.omniture.OmnitureService
import com.dranonia.consumer.tracking.omniture.context.NavigationContext
import com.dranonia.consumer.tracking.omniture.context.SignInContext
import com.dranonia.consumer.tracking.omniture.context.SignUpContext
import com.dranonia.consumer.tracking.omniture.state.DranoniaState
import com.dranonia.consumer.viewmodel.ApplicationUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * The More screen: what it shows for the signed-in or signed-out user, and where each of its items
 * leads. The navigator is set by the fragment; taps made before it is set do nothing but track.
 */
class MoreViewModel(
    private val accountRepository: UserAccountRepository,
    private val profileRepository: ProfileRepository,
    private val omnitureService: OmnitureService,
    private val uclTrackingService: IUCLTrackingService,
    private val applicationUtil: ApplicationUtil
) : ViewModel() {

    private var navigator: MoreNavigator? = null
    private val compositeDisposable = CompositeDisposable()
    private var profileRefresh: Disposable? = null

    /**
     * The login status now and at each change.
     */
    val loggedInStatus: Observable<Boolean>
        get() = accountRepository.observeLoginStatus

    /**
     * "Open" when the companion app is installed, "get the app" otherwise.
     */
    val myDranoniaIcon: Int
        get() = if (applicationUtil.isAppInstalled()) R.drawable.ic_launch_drawable else R.drawable.ic_get_app_drawable

    fun setNavigator(navigator: MoreNavigator?) {
        this.navigator = navigator
    }

    fun isLoggedIn(): Boolean = accountRepository.isLoggedIn

    /**
     * Refreshes the signed-in user's profile. A new call replaces the refresh the last one started.
     */
    fun init() {
        profileRefresh?.let { compositeDisposable.remove(it) }
        profileRefresh = profileRepository.profileResource
            .subscribeOn(Schedulers.io())
            .subscribe({ Timber.d("profile %s", it.status) }, { Timber.e(it) })
            .also { compositeDisposable.add(it) }
    }

    /**
     * The profile for the greeting: its username is the first name, or the account's email when the
     * profile has no first name.
     */
    fun getProfile(): Observable<UiProfile> = profileRepository.profile.map { profile ->
        UiProfile(
            firstName = profile.firstName,
            lastName = profile.lastName,
            username = profile.firstName?.takeIf { it.isNotBlank() } ?: profile.email ?: profile.username ?: "",
            email = profile.email,
            zipCode = profile.zipCode,
            imageUrl = profile.getImageUrl()
        )
    }

    fun trackLoginState() {
        if (accountRepository.isLoggedIn) {
            uclTrackingService.trackUCLState(
                DranoniaState.DranoniaNavigationMoreLoggedIn.usingAccountId(accountRepository.accountId)
            )
        } else {
            uclTrackingService.trackUCLState(DranoniaState.DranoniaNavigationMoreLoggedOut)
        }
    }

    fun handleSignInClick() {
        uclTrackingService.trackNavigationEvents(NavigationContext.NavigationSignIn)
        navigator?.openSignIn(SignInContext.MoreScreenTapSignInForm)
    }

    fun handleSignUpClick() {
        uclTrackingService.trackNavigationEvents(NavigationContext.NavigationSignUp)
        navigator?.openSignUp(SignUpContext.MoreScreenTapSignUpForm)
    }

    fun handleRunReportsClick() {
        uclTrackingService.trackNavigationEvents(NavigationContext.NavigationVHR)
        navigator?.openRunReports()
    }

    /**
     * Signed-in users see their reports, others the sample reports; both open the same screen.
     */
    fun handleVehicleReportsClick() {
        uclTrackingService.trackNavigationEvents(
            if (accountRepository.isLoggedIn) NavigationContext.NavigationMyReports
            else NavigationContext.NavigationSampleReports
        )
        navigator?.openVehicleReports()
    }

    fun trackMyDranoniaClick() {
        uclTrackingService.trackNavigationEvents(NavigationContext.NavigationMyDranonia)
    }

    /**
     * The companion app could not be opened, so its store page is.
     */
    fun handleMyDranoniaClick() {
        navigator?.openMyDranoniaStorePage()
    }

    fun handleAboutClick() {
        omnitureService.trackPageSettingsAbout()
        navigator?.openAbout()
    }

    fun handlePrivacyClick() {
        omnitureService.trackPageSettingsPrivacyPolicy()
        navigator?.openPrivacy()
    }

    fun handleFeedbackClick() {
        omnitureService.trackPageSettingsSendFeedback()
        navigator?.openFeedback()
    }

    fun handleProfileClick() {
        navigator?.openProfile()
    }

    fun handleOptimizelyClick() {
        navigator?.openOptimizely()
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
