/*
 * Runs the onboarding flow for sign-in, sign-up and password reset. Screens call this view model,
 * which sends auth calls to UserAccountRepository, navigation to an OnboardingNavigator and
 * analytics to IUCLTrackingService. setNavigator must run before init, forgotPassword,
 * showAccountCreated paths and the social or universal sign-in calls, since those use navigator
 * with !! or cast it. The isConversionOnBoarding and conversionType fields decide two things:
 * where completion goes (the onConversionComplete relay or the More screen) and which state each
 * track method sends. Password-reset subscriptions are held in one CompositeDisposable, which is
 * disposed in onCleared.
 */
package com.dranonia.consumer.foxtap

import androidx.lifecycle.ViewModel

import com.dranonia.consumer.R
import com.dranonia.consumer.exception.NotFoundException
import com.dranonia.consumer.exception.TooManyRequestsException
import com.dranonia.consumer.foxtap.conversion.ConversionType
import com.dranonia.consumer.foxtap.conversion.FoxActionType
import com.dranonia.consumer.navigation.OnboardingNavigator
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.tracking.IUCLTrackingService
import com.dranonia.consumer.tracking.omniture.context.FollowContext
import com.dranonia.consumer.tracking.omniture.context.OptInContext
import com.dranonia.consumer.tracking.omniture.context.SaveSearchContext
import com.dranonia.consumer.tracking.omniture.context.SignInContext
import com.dranonia.consumer.tracking.omniture.context.SignUpContext
import com.dranonia.consumer.tracking.omniture.context.TapTracking
import com.dranonia.consumer.tracking.omniture.state.DranoniaState
import com.dranonia.consumer.tracking.omniture.state.OmnitureState
import com.dranonia.consumer.tracking.omniture.state.UCLState
import com.dranonia.consumer.viewmodel.OnboardingStartupScreen
import com.foxtap.FoxTapIntent
import com.foxtap.responsehandler.AuthResponse
import com.jakewharton.rxrelay3.BehaviorRelay

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.Serializable

import timber.log.Timber

class OnboardingViewModel(
    private val accountRepository: UserAccountRepository,
    private val uclTrackingService: IUCLTrackingService,
) : ViewModel() {
    /**
     * Set only by init for a SIGN_IN start; reportConversion reads it to tell report conversions
     * from follow and saved-search ones.
     */
    var vhrVehicleName: String? = null
    var conversionType: ConversionType? = null
    var navigator: OnboardingNavigator? = null
        private set
    /**
     * The tap that started the flow; set by the navigate and track helpers and sent as an action
     * by trackIncomingAction once login or sign-up completes.
     */
    var incomingContext: TapTracking.Source? = null
    var isConversionOnBoarding: Boolean = false
    var isAccessibilityEnabled: Boolean = false
    /**
     * A BehaviorRelay replays its latest value, so an observer that subscribes after completion
     * still receives the SignIn or SignUp action.
     */
    private var onConversionComplete: BehaviorRelay<FoxActionType> = BehaviorRelay.create()
    /**
     * Read by doThePasswordReset; stays null until setEmail is called.
     */
    private var existingEmail: String? = null
    private var password: String? = null
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Holds the latest back-button flag so new observers get the current value at once.
     */
    private val disableBackButtonRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()

    // A vehicle report conversion: a vehicle name is set and it is neither a follow nor a saved search
    fun reportConversion(): Boolean =
        conversionType != ConversionType.ConversionFollow
                && conversionType != ConversionType.ConversionSavedSearch
                && !vhrVehicleName.isNullOrEmpty()

    fun setNavigator(onboardingNavigator: OnboardingNavigator) {
        this.navigator = onboardingNavigator
    }

    /**
     * Exposed as Observable so observers can only read completions; only onLoginComplete and
     * onSignUpComplete push into it.
     */
    fun observeOnBoardingComplete(): Observable<FoxActionType> {
        return onConversionComplete
    }

    /**
     * Only a SIGN_IN start with a non-null vehicle name switches on conversion onboarding; every
     * other screen, or a null name, leaves the state untouched.
     */
    fun init(startupScreen: OnboardingStartupScreen, vehicleName: String?) {
        when (startupScreen) {
            OnboardingStartupScreen.SIGN_IN -> {
                vehicleName?.run {
                    vhrVehicleName = this
                    isConversionOnBoarding = true
                    // Throws if setNavigator has not been called yet.
                    navigator!!.showReportToRun(this)
                }
            }
            else -> {}
        }
    }

    fun setEmail(email: String) {
        existingEmail = email
    }

    fun setPassword(password: String) {
        this.password = password
    }

    fun forgotPassword() {
        navigator!!.navigateToForgotPasswordFragment()
    }

    fun showProgress() {
        navigator?.showProgress()
    }

    fun hideProgress() {
        navigator?.hideProgress()
    }

    fun hideKeyboard() {
        navigator?.hideKeyboard()
    }

    /**
     * In a conversion flow the sign-up toggle is recorded as the incoming context, so it is what
     * gets tracked after sign-up completes.
     */
    fun navigateToSignUpFragmentFromLogin() {
        if (isConversionOnBoarding) {
            incomingContext = SignUpContext.ToggleFromSignInTapSignUpForm
        }
        navigator?.navigateToSignUpFragmentFromLogin()
    }

    private fun navigateToMoreFragment() {
        navigator!!.navigateToMoreFragment()
    }

    /**
     * Sends a reset token for the email stored by setEmail. The request runs on the io scheduler
     * and results are handled on the main thread. doOnSubscribe runs at subscription time, on the
     * calling thread. The subscription is kept in compositeDisposable, so onCleared can cancel it.
     */
    fun doThePasswordReset() {
        compositeDisposable.add(
            accountRepository.sendResetToken(existingEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    navigator?.hideKeyboard()
                    navigator?.showProgress()
                }
                .subscribe({
                    navigator?.hideProgress()
                    navigator?.showMessage(R.string.msg_success_password_reset)
                }, { throwable ->
                    Timber.e(throwable)
                    navigator?.hideProgress()
                    // A missing account and rate limiting get their own messages; any other error
                    // goes to the navigator's generic handler.
                    when (throwable) {
                        is NotFoundException -> navigator?.showMessage(R.string.msg_invalid_email_account)
                        is TooManyRequestsException -> navigator?.showMessage(R.string.msg_too_many_requests)
                        else -> navigator?.showMessageForGenericThrowable(throwable)
                    }
                })
        )
    }


    /**
     * Only records the context; nothing is sent until trackIncomingAction runs.
     */
    fun trackSignIn() {
        incomingContext = if (isConversionOnBoarding) {
            SignInContext.ToggleFromSignUpTapSignInForm
        } else {
            SignInContext.MoreScreenTapSignInForm
        }
    }

    fun trackSignUp() {
        incomingContext = if (isConversionOnBoarding) {
            SignUpContext.ToggleFromSignInTapSignUpForm
        } else {
            SignUpContext.MoreScreenTapSignUpForm
        }
    }

    /**
     * Disposing cancels any pending password-reset request so its callbacks cannot touch the
     * navigator after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        this.compositeDisposable.dispose()
    }

    fun navigateToLoginFragmentFromSignUp() {
        if (isConversionOnBoarding) {
            incomingContext = SignInContext.ToggleFromSignUpTapSignInForm
        }
        navigator?.navigateToLoginFragmentFromSignUp()
    }

    /**
     * Returns the repository Completable unchanged; the caller subscribes and handles success or
     * error.
     */
    fun doSignIn(email: String, password: String): Completable {
        return accountRepository.doSignIn(email, password)
    }

    fun doUniversalSignIn(email: String): Completable {
        // The cast fails if navigator is null or does not implement FoxTapIntent.
        return accountRepository.doUniversalSignIn(email, navigator as FoxTapIntent)
    }

    fun doSignIn(socialType: String): Completable {
        return accountRepository.doSocialSignIn(socialType, navigator as FoxTapIntent)
    }

    fun doSignUp(email: String, password: String): Completable {
        return accountRepository.doSignUp(email, password)
    }

    /**
     * A user the repository reports as new is treated as a sign-up. Example: conversion flow,
     * existing user: incomingContext becomes ToggleFromSignUpTapSignInForm, it is tracked, then
     * SignIn is emitted on the relay instead of opening the More screen.
     */
    fun onLoginComplete() {
        if (accountRepository.checkNewUser()) {
            onSignUpComplete()
        } else {
            trackSignIn()
            trackIncomingAction()
            if (isConversionOnBoarding) {
                onConversionComplete.accept(FoxActionType.SignIn)
            } else {
                navigateToMoreFragment()
            }
        }
    }

    /**
     * Unlike onLoginComplete, this does not set incomingContext, so it must already be set, for
     * example by trackSignUp or navigateToSignUpFragmentFromLogin. Outside conversions, social
     * accounts go to the More screen and email sign-ups see the account-created screen.
     */
    fun onSignUpComplete() {
        trackIncomingAction()
        if (isConversionOnBoarding) {
            onConversionComplete.accept(FoxActionType.SignUp)
        } else if (accountRepository.isSocial()) {
            navigateToMoreFragment()
        } else {
            navigator!!.showAccountCreated()
        }
    }

    /**
     * Skips follow, saved-search and report conversions. A null incomingContext passes both
     * is-checks and then fails at the !! unless reportConversion is true.
     */
    private fun trackIncomingAction() {
        if (incomingContext !is FollowContext
            && incomingContext !is SaveSearchContext
            && !reportConversion()
        ) {
            uclTrackingService.trackAction(incomingContext!!)
        }
    }

    fun navigateToLoginEmailFragmentFromResetPassword() {
        navigator?.navigateToLoginEmailFragmentFromResetPassword()
    }

    fun navigateToRequestReceivedFragmentFromResetPassword(email: String) {
        navigator?.navigateToRequestReceivedFragment(email)
    }

    fun fromResetPasswordSuccessfulFragmentToLoginEmailFragment() {
        navigator?.navigateToResetPasswordSuccessfulFragmentToLoginEmailFragment()
    }

    fun disableBackButton(isDisabled: Boolean) {
        disableBackButtonRelay.accept(isDisabled)
    }

    /**
     * Returns the relay itself, so holders can also push values into it, not only observe.
     */
    fun observeBackButtonRelay(): BehaviorRelay<Boolean> = disableBackButtonRelay

    private fun trackState(trackState: OmnitureState) {
        uclTrackingService.trackUCLState(trackState)
    }

    fun trackTapOptInPushNotification() {
        uclTrackingService.trackAction(OptInContext.OptInPushNotification)
    }

    /**
     * Sends two states in order: the Dranonia sign-up state, then a UCL state. In a conversion,
     * anything not a follow uses the saved-search states; for example, a ConversionSavedSearch or
     * a null conversionType gives UCLSaveSearchSignUp.
     */
    fun trackSignUpMainPage() {
        trackStateUsingAccountId(DranoniaState.DranoniaUCLOnboardingSignUp)
        val trackState = if (isConversionOnBoarding) {
            if (conversionType is ConversionType.ConversionFollow) {
                UCLState.UCLFollowCarSignUp
            } else {
                UCLState.UCLSaveSearchSignUp
            }
        } else {
            UCLState.UCLOnboardingSignUpPageCreateAccount
        }
        trackStateUsingAccountId(trackState)
    }

    fun trackSignUpEmailAddress() {
        val trackState = if (isConversionOnBoarding) {
            if (conversionType is ConversionType.ConversionFollow) {
                UCLState.UCLFollowCarSignUpEmailAddress
            } else {
                UCLState.UCLSaveSearchSignUpEmailAddress
            }
        } else {
            UCLState.UCLOnboardingSignUpEmailAddressPage
        }
        trackStateUsingAccountId(trackState)
    }

    fun trackSignUpExistingAccount() {
        val trackState = if (isConversionOnBoarding) {
            if (conversionType is ConversionType.ConversionFollow) {
                UCLState.UCLFollowCarExistingAccount
            } else {
                UCLState.UCLSaveSearchExistingAccount
            }
        } else {
            UCLState.UCLOnboardingSignUpErrorExistingAccount
        }
        trackStateUsingAccountId(trackState)
    }

    fun trackSignUpSuccess() {
        val trackState = UCLState.UCLOnboardingSignUpAccountCreated
        trackStateUsingAccountId(trackState)
    }

    /**
     * Besides tracking, this writes OptInPushNotificationFragment.currentView, a static shared
     * value that the opt-in screen reads later; it changes only in conversion flows.
     */
    fun trackSignInState() {
        var trackState: OmnitureState
        trackStateUsingAccountId(DranoniaState.DranoniaUCLOnboardingSignIn)
        if (isConversionOnBoarding) {
            if (conversionType is ConversionType.ConversionFollow) {
                trackState = UCLState.UCLFollowCarSignIn
                OptInPushNotificationFragment.currentView = "SrpFollow"
            } else {
                trackState = UCLState.UCLSaveSearchSignIn
                OptInPushNotificationFragment.currentView = "SrpSaveSearch"
            }
        } else {
            trackState = UCLState.UCLOnboardingSignInPage
        }
        trackStateUsingAccountId(trackState)
    }

    fun trackLoginEmailFragment() {
        val trackState = if (isConversionOnBoarding) {
            if (conversionType is ConversionType.ConversionFollow) {
                UCLState.UCLFollowCarSignInEmailAddress
            } else {
                UCLState.UCLSaveSearchSignInEmailAddress
            }
        } else {
            UCLState.UCLOnboardingSignInEmailAddressPage
        }
        trackStateUsingAccountId(trackState)
    }

    /**
     * Like trackSignUpMainPage, sends the Dranonia state before the UCL page state.
     */
    fun trackForgotPassword() {
        trackStateUsingAccountId(DranoniaState.DranoniaUCLOnboardingForgotPassword)
        val trackState = UCLState.UCLOnboardingForgotPasswordPage
        trackStateUsingAccountId(trackState)
    }

    fun trackForgotPasswordRequestReceived() {
        val trackState = UCLState.UCLOnboardingForgotPasswordRequestReceived
        trackStateUsingAccountId(trackState)
    }

    fun trackVerifyPartialAccount() {
        val trackState = if (isConversionOnBoarding) {
            if (conversionType is ConversionType.ConversionFollow) {
                UCLState.UCLFollowCarVerify
            } else {
                UCLState.UCLSaveSearchVerify
            }
        } else {
            UCLState.UCLOnboardingSignInVerifyAccountPartial
        }
        trackStateUsingAccountId(trackState)
    }

    fun trackPartialAccountVerifyEmailSent() {
        val trackState = if (isConversionOnBoarding) {
            if (conversionType is ConversionType.ConversionFollow) {
                UCLState.UCLFollowCarVerifyEmailSent
            } else {
                UCLState.UCLSaveSearchVeryEmailSent
            }
        } else {
            UCLState.UCLOnboardingSignInVerifyAccountEmailSent
        }
        trackStateUsingAccountId(trackState)
    }

    fun trackSignInSuccess() {
        val trackState = UCLState.UCLOnboardingSignInSuccess
        trackStateUsingAccountId(trackState)
    }

    /**
     * Takes Serializable values and checks them with is, so null or unexpected values fall into
     * the else branches. For example, null for both gives UCLSaveSearchSignInConfirmation.
     */
    fun trackConfirmConversionComplete(conversionType: Serializable?, actionType: Serializable?) {
        val trackState = if (conversionType is ConversionType.ConversionFollow) {
            if (actionType is FoxActionType.SignUp) {
                UCLState.UCLFollowCarSignUpConfirmation
            } else {
                UCLState.UCLFollowCarConfirmationSignIn
            }
        } else {
            if (actionType is FoxActionType.SignUp) {
                UCLState.UCLSaveSearchSignUpConfirmation
            } else {
                UCLState.UCLSaveSearchSignInConfirmation
            }
        }
        trackStateUsingAccountId(trackState)
    }

    /**
     * Returns the repository Single directly; unlike doThePasswordReset it sets no schedulers and
     * keeps no subscription here.
     */
    fun doResetPasswordAction(email: String): Single<AuthResponse> {
        return accountRepository.doResetPasswordAction(email)
    }

    /**
     * Every track method in this class ends here. A logged-in user's state is tagged with the
     * repository account id through usingAccountId before sending; otherwise the state is sent
     * unchanged.
     */
    fun trackStateUsingAccountId(trackState: OmnitureState) {
        if (accountRepository.isLoggedIn()) {
            trackState(trackState.usingAccountId(accountRepository.getAccountId()))
        } else {
            trackState(trackState)
        }
    }

    /**
     * Lets callers outside this class send a push-notification state with the same account-id
     * handling.
     */
    fun trackPushNotificationState(omnitureState: OmnitureState) {
        trackStateUsingAccountId(omnitureState)
    }
}
