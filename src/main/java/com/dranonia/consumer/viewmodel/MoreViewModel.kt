/*
 * Drives the More screen: each tap handler first records a tracking event through the Omniture or
 * UCL service, then asks the registered MoreNavigator to open a screen. loadUserProfile subscribes
 * to the profile repository and pushes each Profile into a BehaviorRelay, which observeUiProfile
 * maps to a UserProfile for the view. For non-guest users it also fills the Apptentive person name
 * and email when those are still empty. setNavigationListener must be called before any tap
 * handler, and onCleared disposes the profile subscription.
 */
package com.dranonia.consumer.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.apptentive.android.sdk.Apptentive
import com.dranonia.consumer.R
import com.dranonia.consumer.kotlin.dataclass.Profile
import com.dranonia.consumer.kotlin.uimodel.UserProfile
import com.dranonia.consumer.navigation.MoreNavigator
import com.dranonia.consumer.repository.ProfileRepository
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.tracking.OmnitureService
import com.dranonia.consumer.tracking.UclTrackingService
import com.dranonia.consumer.tracking.context.NavigationContext
import com.dranonia.consumer.tracking.context.SignInContext
import com.dranonia.consumer.tracking.context.SignUpContext
import com.dranonia.consumer.tracking.events.UclEvent
import com.dranonia.consumer.tracking.events.account.UserSignedIn
import com.dranonia.consumer.tracking.events.account.UserSignedOut
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Implements view model logic for the 'More' screen
 */
class MoreViewModel(
  private val accountRepository: UserAccountRepository,
  private val profileRepository: ProfileRepository,
  private val omnitureService: OmnitureService,
  private val uclTrackingService: UclTrackingService,
  private val applicationUtil: ApplicationUtil
) : ViewModel() {

  /**
   * Set only by setNavigationListener; every tap handler dereferences it with !!, so a tap before
   * registration throws NullPointerException.
   */
  private var navigator: MoreNavigator? = null

  /**
   * Holds the subscriptions added by loadUserProfile; onCleared disposes them so they end with the
   * view model.
   */
  private val disposables = CompositeDisposable()
  /**
   * Replays the latest profile to each new observeUiProfile subscriber; as a relay it never emits
   * an error or completion.
   */
  private val profileSubject = BehaviorRelay.create<Profile>()


  private fun trackSignInNavigation() {
    uclTrackingService.trackNavigation(NavigationContext.NavigationSignIn)
  }

  private fun trackSignUpNavigation() {
    uclTrackingService.trackNavigation(NavigationContext.NavigationSignUp)
  }

  private fun trackUclEvent(event: UclEvent) {
    uclTrackingService.trackEvent(event)
  }

  fun observeSignedIn(): Observable<Boolean> {
    return accountRepository.observeSignedIn()
  }

  fun getAppIconRes(): Int {
    // Shows the launch icon when applicationUtil reports the app as installed, otherwise the
    // get-app icon.
    return if (applicationUtil.isAppInstalled()) R.drawable.ic_launch_drawable else R.drawable.ic_get_app_drawable
  }

  fun observeUiProfile(): Observable<UserProfile> {
    // Emits nothing until loadUserProfile has pushed a profile; each one goes through the shared
    // ProfileUiMapper.
    return profileSubject.map(ProfileUiMapper.PROFILE_UI_MAPPER)
  }

  fun onHelpTapped() {
    omnitureService.trackHelpTapped()
    navigator!!.openHelp()
  }

  fun onSettingsTapped() {
    omnitureService.trackSettingsTapped()
    navigator!!.openSettings()
  }

  fun onMyDranoniaTapped() {
    uclTrackingService.trackNavigation(NavigationContext.NavigationMyDranonia)
    navigator!!.openMyDranonia()
  }

  fun onLegalTapped() {
    omnitureService.trackLegalTapped()
    navigator!!.openLegal()
  }

  fun onSupportTapped() {
    navigator!!.openSupport()
  }

  fun onVehicleHistoryTapped() {
    uclTrackingService.trackNavigation(NavigationContext.NavigationVHR)
    navigator!!.openVehicleHistory()
  }

  fun onSignInTapped() {
    trackSignInNavigation()
    navigator!!.openSignIn(SignInContext.MoreScreenTapSignInForm)
  }

  fun onSignUpTapped() {
    trackSignUpNavigation()
    navigator!!.openSignUp(SignUpContext.MoreScreenTapSignUpForm)
  }

  fun onProfileTapped() {
    navigator!!.openProfile()
  }

  fun onReportsTapped() {
    // Signed-in users produce the MyReports navigation event and everyone else produces
    // SampleReports, but both open the same reports screen.
    if (accountRepository.isSignedIn()) {
      uclTrackingService.trackNavigation(NavigationContext.NavigationMyReports)
    } else {
      uclTrackingService.trackNavigation(NavigationContext.NavigationSampleReports)
    }
    navigator!!.openReports()
  }

  fun loadUserProfile() {
    // Each call adds a new subscription, so calling this twice keeps two running. Errors are
    // logged via ErrorLogger and then absorbed by the empty onError handler, which ends the
    // stream. With no observeOn, doOnNext runs on whichever thread emits.
    disposables.add(
      profileRepository.observeProfile()
        .subscribeOn(Schedulers.io())
        .doOnNext { profileResource ->
          profileSubject.accept(profileResource.data)

          // Guest profiles update the relay but are never sent to Apptentive.
          if (!profileResource.data.isGuest) {
            // Send user info to Apptentive
            if (TextUtils.isEmpty(Apptentive.getPersonName())) {
              val nameBuilder = StringBuilder()
              if (!TextUtils.isEmpty(profileResource.data.firstName)) {
                nameBuilder.append(profileResource.data.firstName)
              }
              if (!TextUtils.isEmpty(profileResource.data.lastName)) {
                if (nameBuilder.length > 0) {
                  nameBuilder.append(" ")
                }
                nameBuilder.append(profileResource.data.lastName)
              }
              if (nameBuilder.length > 0) {
                Apptentive.setPersonName(nameBuilder.toString())
              }
            }

            // The email follows the same rule: it is set only when Apptentive holds none.
            if (TextUtils.isEmpty(Apptentive.getPersonEmail())) {
              Apptentive.setPersonEmail(profileResource.data.email)
            }
          }
        }
        .doOnError(ErrorLogger.ERROR_LOGGER)
        .subscribe({ }, { })
    )
  }


  /**
   * Disposing here stops the profile subscription so it no longer updates the relay after the
   * screen's owner is gone.
   */
  override fun onCleared() {
    super.onCleared()
    disposables.dispose()
  }

  fun setNavigationListener(navigationListener: MoreNavigator) {
    navigator = navigationListener
  }

  fun trackAccountState() {
    // Signed-in users produce a UserSignedIn event carrying the account id; everyone else produces
    // the UserSignedOut object.
    if (accountRepository.isSignedIn()) {
      trackUclEvent(UserSignedIn.create(accountRepository.accountId()))
    } else {
      trackUclEvent(UserSignedOut)
    }
  }

}
