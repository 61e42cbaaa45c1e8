/*
 * Holds the old and new password typed on a change-password screen and submits them through the
 * account repository, sending the outcome to a navigator. Setters push each typed value or flag
 * into a relay. observeSubmitEnabled derives the button state from the old password and the submit
 * flag, and changePassword reads the latest relay values at the moment it is called. setNavigator
 * must run before changePassword, because every callback of that request calls the navigator. The
 * request's subscription is kept in one composite that onCleared disposes.
 */
package com.dranonia.consumer.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.dranonia.consumer.R;
import com.dranonia.consumer.exception.ForbiddenException;
import com.dranonia.consumer.exception.UnProcessableEntityException;
import com.dranonia.consumer.navigation.ChangePasswordNavigator;
import com.dranonia.consumer.repository.AccountRepository;
import com.jakewharton.rxrelay2.BehaviorRelay;

import i.a.b_2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ChangePasswordViewModel extends ViewModel {

    private final AccountRepository accountRepository;

    /**
     * Until a setter runs these relays hold no value, so changePassword sends whatever was last
     * accepted.
     */
    private BehaviorRelay<String> oldPassword = BehaviorRelay.create();
    private BehaviorRelay<String> newPassword = BehaviorRelay.create();
    /**
     * Starts at false so the submit combination has a flag value before the screen reports one.
     */
    private BehaviorRelay<Boolean> submitEnabled = BehaviorRelay.createDefault(false);

    private ChangePasswordNavigator navigator;
    private CompositeDisposable disposables;

    public ChangePasswordViewModel(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
        disposables = new CompositeDisposable();
    }

    public void setNavigator(ChangePasswordNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing drops an in-flight password change so its callbacks do not reach a navigator
        // whose screen has been cleared.
        disposables.dispose();
    }

    public void changePassword() {
        disposables.b(accountRepository.changePassword(this.oldPassword.o(), this.newPassword.o())
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .b((Consumer<Disposable>) disposable -> {
                    // Runs when the request is subscribed, so the keyboard hides and progress
                    // shows before the network call starts.
                    this.navigator.hideKeyboard();
                    this.navigator.showProgress();
                }).a(() -> {
                    this.navigator.hideProgress();
                    this.navigator.finish();
                }, error -> {
                    b_2.a(error);
                    this.navigator.hideProgress();
                    // ForbiddenException and UnProcessableEntityException each get a fixed string
                    // message; any other error is passed whole to showError.
                    if (error instanceof ForbiddenException) {
                        this.navigator.showMessage(R.string.password_reset_error_authentication);
                    } else if (error instanceof UnProcessableEntityException) {
                        this.navigator.showMessage(R.string.password_reset_error_bad_password);
                    } else {
                        this.navigator.showError(error);
                    }
                }));
    }

    public Observable<Boolean> observeSubmitEnabled() {
        // The combiner receives the old password and the submit flag, not the new password. For
        // example, old "abc" with flag true gives true, while an empty old password gives false
        // whatever the flag; a null old password would throw on length().
        return Observable.a(oldPassword, submitEnabled, (old, newPas) -> old.length() > 0 && newPas);
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword.accept(oldPassword);
    }

    public void setNewPassword(String newPassword) {
        this.newPassword.accept(newPassword);
    }

    public void setSubmitEnabled(boolean submitEnabled) {
        this.submitEnabled.accept(submitEnabled);
    }
}
