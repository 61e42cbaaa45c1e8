/*
 * Shared base for view models that turn a follow or saved search into an account. Subclasses
 * supply the title, the button text and doTheInitialIntendedAction. The base runs that action, the
 * password reset and the set-password request on the io scheduler and observes results on the main
 * thread. It drives the screen through navigator: progress on subscribe, hidden on either outcome,
 * then a success step or a message chosen by exception type. navigator must be set before any of
 * these calls, since each one dereferences it with !!. All subscriptions go into
 * compositeDisposable, which onCleared disposes.
 */
package com.dranonia.consumer.foxtap.conversion

import androidx.lifecycle.ViewModel
import com.dranonia.consumer.R
import com.dranonia.consumer.exception.ForbiddenException
import com.dranonia.consumer.exception.InvalidLoginCredentialsException
import com.dranonia.consumer.exception.NotFoundException
import com.dranonia.consumer.exception.TooManyRequestsException
import com.dranonia.consumer.exception.UnProcessableEntityException
import com.dranonia.consumer.model.CreateAccountPayload
import com.dranonia.consumer.navigation.OnboardingNavigator
import com.dranonia.consumer.persistence.preferences.SearchRepoSetting
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.retrofit.DranoniaWebApi
import com.dranonia.consumer.tracking.IUCLTrackingService
import com.dranonia.consumer.tracking.omniture.OmnitureService
import com.dranonia.consumer.tracking.omniture.context.TapTracking
import com.dranonia.consumer.viewmodel.IResourceProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

abstract class ConvertToAccountViewModel(
    protected val resourceProvider: IResourceProvider,
    protected val omnitureService: OmnitureService,
    protected val uclTrackingService: IUCLTrackingService,
    protected val webApi: DranoniaWebApi,
    private val accountRepository: UserAccountRepository,
    private val searchRepoSetting: SearchRepoSetting
) : ViewModel() {
    /**
     * After onCleared disposes it, anything added here is disposed at once, so these calls do
     * nothing once the view model is cleared.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    var navigator: OnboardingNavigator? = null
    /**
     * Set from outside only through setEmail; handleResetPassword sends whatever it holds, null
     * included.
     */
    var existingEmail: String? = null
        protected set

    /**
     * Each read builds a new payload with an empty string, and nothing is kept between reads.
     */
    protected val accountData: CreateAccountPayload
        get() = CreateAccountPayload("")
    var zipCode: String? = null
    var password: String? = null
    var conversionType: ConversionType? = null

    fun createAccount() {}
    fun forgotPassword() {}
    fun setEmail(email: String?) {
        existingEmail = email
    }

    /**
     * foxActionType is only passed on to the success navigation together with conversionType,
     * which is still null if no caller set it.
     */
    fun completeActionAfterSignIn(foxActionType: FoxActionType) {
        Timber.d("FoxTapOnBoarding: Finish pending task after sign in")
        compositeDisposable.add(doTheInitialIntendedAction()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Timber.d("FoxTapOnBoarding: Showing ProgressBar")
                navigator!!.showProgress()
            }
            .subscribe({
                Timber.d("FoxTapOnBoarding: Showing ProgressBar")
                navigator!!.hideProgress()
                navigator!!.navigateToOnBoardingSuccess(
                    conversionType,
                    foxActionType
                )
            }) { throwable ->
                Timber.e(throwable)
                navigator!!.hideProgress()
                // Only a credentials failure gets its own message; every other error goes to the
                // navigator's generic handler.
                if (throwable is InvalidLoginCredentialsException) {
                    navigator!!.showMessage(R.string.msg_invalid_credentials)
                } else {
                    navigator!!.showMessageForGenericThrowable(throwable)
                }
            }
        )
    }

    fun handleResetPassword() {
        compositeDisposable.add(
            accountRepository.sendResetToken(existingEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    navigator!!.hideKeyboard()
                    navigator!!.showProgress()
                }
                .subscribe({
                    navigator!!.hideProgress()
                    navigator!!.showMessage(R.string.msg_success_password_reset)
                }) { throwable ->
                    Timber.e(throwable)
                    navigator!!.hideProgress()
                    // Not-found and too-many-requests failures each get their own message;
                    // anything else goes to the generic handler.
                    if (throwable is NotFoundException) {
                        navigator!!.showMessage(R.string.msg_invalid_email_account)
                    } else if (throwable is TooManyRequestsException) {
                        navigator!!.showMessage(R.string.msg_too_many_requests)
                    } else {
                        navigator!!.showMessageForGenericThrowable(throwable)
                    }
                }
        )
    }

    /**
     * Sends the password field as it stands; only success records the confirmation page.
     */
    fun handleSetPassword() {
        compositeDisposable.add(
            accountRepository.setPassword(password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    navigator!!.hideKeyboard()
                    navigator!!.showProgress()
                }
                .subscribe({
                    navigator!!.hideProgress()
                    trackAccountCreationSuccessful()
                }) { throwable ->
                    Timber.e(throwable)
                    navigator!!.hideProgress()
                    if (throwable is ForbiddenException) {
                        navigator!!.showMessage(R.string.msg_invalid_existing_password)
                    } else if (throwable is UnProcessableEntityException) {
                        navigator!!.showMessage(R.string.msg_invalid_new_password)
                    } else {
                        navigator!!.showMessageForGenericThrowable(throwable)
                    }
                }
        )
    }

    abstract val title: String

    /**
     * Skips the password step: shows the account-created state and records the same confirmation
     * page as a successful handleSetPassword.
     */
    fun updatePasswordLater() {
        navigator!!.showAccountCreated()
        trackAccountCreationSuccessful()
    }

    abstract val convertButtonText: String

    /**
     * Subclass work run by completeActionAfterSignIn; each call subscribes to the returned
     * Completable again.
     */
    protected abstract fun doTheInitialIntendedAction(): Completable
    /**
     * A runtime type check: any subclass that is not ConvertFollowToAccountViewModel, or derived
     * from it, is tracked as a saved search.
     */
    private val isFollowConversion: Boolean
        get() = this is ConvertFollowToAccountViewModel

    private fun trackAccountCreationSuccessful() {
        if (isFollowConversion) {
            omnitureService.trackPageFollowCarConfirmation()
        } else {
            omnitureService.trackPageSaveSearchConfirmation()
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    var trackingContext: TapTracking.Source? = null
}
