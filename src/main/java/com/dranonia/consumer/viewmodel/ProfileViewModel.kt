/*
 * Holds the profile screen's state in Rx relays. init starts a profile load that reruns on each
 * refresh request and an email check that runs on each entered email, and their results feed
 * profileResource and emailVerification. The setters push edited fields into relays that isSavable
 * compares with the repository's current profile, and saveProfileUpdates builds a Profile from
 * those same relays. Navigation and progress UI go through a ProfileNavigator, which setNavigator
 * must supply before any handle, save or sign-out call. All subscriptions share one
 * CompositeDisposable that is disposed in onCleared.
 */
package com.dranonia.consumer.viewmodel

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.apptentive.android.sdk.Apptentive
import com.dranonia.consumer.foxtap.LoginState
import com.dranonia.consumer.kotlin.dataclass.Profile
import com.dranonia.consumer.kotlin.uimodel.EmailVerification
import com.dranonia.consumer.kotlin.uimodel.UiProfile
import com.dranonia.consumer.navigation.ProfileNavigator
import com.dranonia.consumer.repository.ProfileRepository
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.util.extensions.isValidEmailAddress
import com.foxtap.FoxTapIntent
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import timber.log.Timber

class ProfileViewModel(private val profileRepository: ProfileRepository,
                     private val accountRepository: UserAccountRepository) : ViewModel() {

    /**
     * The edited fields have no default value, so they stay empty until their setter is first
     * called.
     */
    private val firstName = BehaviorRelay.create<String>()
    private val lastName = BehaviorRelay.create<String>()
    private val email = BehaviorRelay.create<String>()
    private val zipCode = BehaviorRelay.create<String>()

    /**
     * This holds the latest load result and replays it to each new subscriber of
     * uiProfileResource.
     */
    private val profileResource = BehaviorRelay.create<Resource<Profile>>()
    /**
     * The default value true makes init load the profile once as soon as it subscribes.
     */
    private val refreshProfile : BehaviorRelay<Boolean> = BehaviorRelay.createDefault(true)
    private val emailVerification  : BehaviorRelay<EmailVerification> = BehaviorRelay.createDefault(EmailVerification.NONE)
    private var navigator: ProfileNavigator? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * This should be called once. Each call adds another pair of subscriptions, and
     * refreshProfile's replayed value would start one more load.
     */
    fun init() {

        compositeDisposable.add(
            refreshProfile.toFlowable(BackpressureStrategy.LATEST)
                .switchMap {
                    // switchMap drops the load in flight when a new refresh arrives, and LATEST
                    // keeps only the newest pending request.
                    profileRepository.getProfileResource()
                }
                .subscribeOn(Schedulers.io())
                .subscribe({ resource -> profileResource.accept(resource) }, { throwable -> Timber.e(throwable) } ))

        // An email equal to the saved one, ignoring case, is not sent to the server. A well-formed
        // new email is checked for availability, and anything else becomes WRONG_FORMAT.
        compositeDisposable.add(
            email.flatMapSingle{ emailAddress ->
                if (isTheSameEmail(emailAddress)) Single.just(EmailVerification.NONE)
                else if(emailAddress.isValidEmailAddress()) {
                    // A failed check leaves the email unchecked (NONE), and later emails are still checked.
                    accountRepository.emailIsFreeToUse(emailAddress).map { isAvailable -> if (isAvailable) EmailVerification.AVAILABLE else EmailVerification.NOT_AVAILABLE }
                        .onErrorReturnItem(EmailVerification.NONE)
                }
                else Single.just(EmailVerification.WRONG_FORMAT)
            }.subscribeOn(Schedulers.io())
                .subscribe{ emailVerificationResult -> emailVerification.accept(emailVerificationResult)})

    }

    fun setNavigator(navigator: ProfileNavigator?) {
        this.navigator = navigator
    }

    fun uiProfileResource(): Observable<Resource<UiProfile>> {
        // This maps each load result to a UI model and keeps its status and throwable.
        return profileResource.map {
            val profile = it.data
            val uiProfile = UiProfile().apply {
                imageUrl = profile.getImageUrl()
                username = "${if (TextUtils.isEmpty(profile.firstName)) {""} else {profile.firstName}} ${if (TextUtils.isEmpty(profile.lastName)) {""} else {profile.lastName}}"
                firstName  = profile.firstName
                lastName = profile.lastName
                username = profile.username
                // A null email becomes an empty string, and any other email is lowercased with
                // Locale.US.
                email = profile.email?.lowercase(Locale.US) ?: ""
                zipCode = profile.zipCode
            }
            Resource(it.status, uiProfile, it.throwable)

        }.distinctUntilChanged()
    }

    fun getEmailVerification(): Observable<EmailVerification> {return emailVerification}

    fun isSavable(): Observable<Boolean> {
        return Observable.combineLatest(firstName, lastName,email, zipCode, emailVerification, { fn, ln, em, zip, emailVerificationResult ->
            val profileData = profileRepository.getProfile().value
            // Any change makes the profile savable, but only while the email's verification is
            // AVAILABLE or NONE.
            (!(fn == profileData?.firstName) || !(ln == profileData.lastName) || !(em.equals(profileData.email,true)) || !(zip == profileData.zipCode)) && ((emailVerificationResult == EmailVerification.AVAILABLE) || (emailVerificationResult == EmailVerification.NONE))
        })
    }

    /**
     * Each call makes a new relay and a new subscription, which lives until onCleared.
     */
    fun getUiProfile() : BehaviorRelay<UiProfile> {

        val uiProfile = BehaviorRelay.create<UiProfile>()

        compositeDisposable.add(
            profileRepository.getProfile()
                .subscribeOn(Schedulers.io())
                .subscribe { profile ->
                    uiProfile.accept(UiProfile(profile.firstName, profile.lastName, profile.username,
                                                profile.email, profile.zipCode, profile.getImageUrl()))
                }
        )

        return uiProfile
    }

    fun setFirstName(firstName : String) {
        this.firstName.accept(firstName)
    }

    fun setLastName(lastName : String) {
        this.lastName.accept(lastName)
    }

    fun setEmail(email : String) {
        this.email.accept(email)
    }

    fun setZipCode(zipCode : String) {
        this.zipCode.accept(zipCode)
    }

    fun refreshProfile() {
        Timber.d("refreshProfile()")
        refreshProfile.accept(true)
    }

    @SuppressLint("CheckResult")
    fun saveProfileUpdates() {
        // Fields whose setter was never called are read as null.
        val profileUpdate = Profile().apply {
            firstName = this@ProfileViewModel.firstName.value
            lastName = this@ProfileViewModel.lastName.value
            email = this@ProfileViewModel.email.value
            // The entered email is sent as the username too.
            username = this@ProfileViewModel.email.value
            zipCode = this@ProfileViewModel.zipCode.value
        }


        compositeDisposable.add(
            profileRepository.updateProfile(profileUpdate)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    navigator!!.hideKeyboard()
                    navigator!!.showProgress()
                }
                .subscribe(
                    {
                        navigator!!.hideProgress()
                        navigator!!.showUpdatedViewProfile()
                    },
                    { throwable ->
                        Timber.e(throwable)
                        navigator!!.hideProgress()
                        navigator!!.showMessageForGenericThrowable(throwable)
                    }
                )
        )


    }

    fun handleEditProfile(){
        navigator!!.showEditProfile()
    }

    fun handleEditPassword(){
        navigator!!.showChangePassword()
    }

    fun handleSignOut() {
        navigator!!.showLogoutDialog()
    }

    fun signOutWithoutConfirmation() {

        compositeDisposable.add(
            accountRepository.logoutUserReactive(navigator as FoxTapIntent)
                .doOnComplete {
                    Apptentive.setPersonName(null)
                    Apptentive.setPersonEmail(null)
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
        )

        // The activity is finished right after the logout is subscribed, without waiting for it to
        // complete.
        navigator!!.finishActivity()
    }

    /**
     * Returns false when no profile or no saved email is cached yet, so the email then goes
     * through the normal check.
     */
    private fun isTheSameEmail(email: String) : Boolean {
        val profileEmail = profileRepository.getProfile().value?.email
        return profileEmail != null && email.equals(profileEmail, true)
    }

    override fun onCleared() {
        // Disposing stops the load, the email check, the save and the logout subscriptions still
        // running.
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun handleNotificationClick() {
       navigator!!.showNotificationSetting()
    }

    fun loginState(): Observable<LoginState> {
        return accountRepository.getLoginState()
    }
}
