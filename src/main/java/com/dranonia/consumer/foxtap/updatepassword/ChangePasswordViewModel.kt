/*
 * Connects the change-password screen to the account repository and to a navigator for UI effects.
 * The activity sets the navigator after the view model is created. Until then, every navigator
 * call here is a no-op.
 */
package com.dranonia.consumer.foxtap.updatepassword

import androidx.lifecycle.ViewModel
import com.dranonia.consumer.navigation.ChangePasswordNavigator
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.viewmodel.IResourceProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class ChangePasswordViewModel(
    private val accountRepository: UserAccountRepository,
    private val resourceProvider: IResourceProvider
) : ViewModel() {

    /**
     * Assigned by the activity; every use is null-safe, so calls made while it is null do nothing.
     */
    var navigator: ChangePasswordNavigator? = null
    private val compositeDisposable = CompositeDisposable()

    fun forgotPassword() {
        navigator?.navigateToForgotPassword()
    }

    fun moveResetPasswordSuccessful(email: String) {
        navigator?.moveResetPasswordSuccessful(email)
    }

    /**
     * The repository call is subscribed on the IO scheduler and delivers completion or error on
     * the main thread. Nothing runs until the caller subscribes.
     */
    fun savePasswordChanges(currentPasswordString: String, newPasswordString: String): Completable {

        return accountRepository.changePassword(
            currentPasswordString,
            newPasswordString
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs when the caller subscribes, so the keyboard closes and progress appears
                // just as the request starts.
                navigator?.hideKeyboard()
                navigator?.showProgress()
            }
    }

    fun hideProgress() {
        navigator?.hideProgress()
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun finishActivity() {
        navigator?.finishActivity()
    }

    fun showMessageForGenericThrowable(throwable: Throwable?) {
        navigator?.showMessageForGenericThrowable(throwable)
    }
}
