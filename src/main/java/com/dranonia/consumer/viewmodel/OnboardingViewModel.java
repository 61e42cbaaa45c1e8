/*
 * Backs the onboarding screens: the view fills in email, name and password through setters, and
 * signIn, createAccount and checkEmail send the stored values to the account repository and report
 * back through the navigator. Each request hides the keyboard and shows progress when it starts,
 * and hides progress when it ends with either result. Known exception types map to message
 * resources, and other errors go to showError. The navigation methods record sign-in or sign-up
 * analytics before switching screens. setNavigator must be called before any of these, and
 * onCleared disposes every pending request.
 */
package com.dranonia.consumer.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.dranonia.consumer.R;
import com.dranonia.consumer.exception.ConflictException;
import com.dranonia.consumer.exception.InvalidLoginCredentialsException;
import com.dranonia.consumer.exception.NotFoundException;
import com.dranonia.consumer.exception.TooManyRequestsException;
import com.dranonia.consumer.navigation.OnboardingNavigator;
import com.dranonia.consumer.repository.AccountRepository;
import com.dranonia.consumer.util.TrackingService;

import i.a.b_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class OnboardingViewModel extends ViewModel {

    private final ResourceProvider resources;
    private final AccountRepository accountRepository;
    private final TrackingService appAnalytics;

    private CompositeDisposable disposables;
    private OnboardingNavigator navigator;

    /**
     * These hold the last values passed to the setters, and the request methods read them as they
     * stand at call time, so a field that was never set is passed as null.
     */
    private String email;
    private String name;
    private String password;

    public OnboardingViewModel(AccountRepository accountRepository,
                               ResourceProvider resources,
                               TrackingService appAnalytics) {
        this.accountRepository = accountRepository;
        this.resources = resources;
        this.appAnalytics = appAnalytics;
        this.disposables = new CompositeDisposable();
    }

    public void setNavigator(OnboardingNavigator navigator) {
        this.navigator = navigator;
    }

    public String getTitle() {
        return resources.getString(R.string.onboarding_title);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Records sign-in analytics before showing sign-in, the same pair of steps the SIGN_IN startup
     * case uses.
     */
    public void onContinue() {
        appAnalytics.trackSignIn();
        navigator.showSignIn();
    }

    public void goBack() {
        navigator.goBack();
    }

    public void signIn() {
        // On success, progress is hidden and onboarding is finished. An
        // InvalidLoginCredentialsException shows the invalid-credentials text instead of the
        // generic error.
        disposables.b(accountRepository.signIn(email, password)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .b(disposable -> {
                    navigator.hideKeyboard();
                    navigator.showProgress();
                }).a(() -> {
                    navigator.hideProgress();
                    navigator.finishOnboarding();
                },
                e -> {
                    b_2.a(e);
                    navigator.hideProgress();
                    if (e instanceof InvalidLoginCredentialsException) {
                        navigator.showMessage(R.string.invalid_login_account_error);
                    } else {
                        navigator.showError(e);
                    }
                }));
    }

    public void createAccount() {
        // name is passed only here; signIn and checkEmail use only email and password or email
        // alone.
        disposables.b(accountRepository.createAccount(email, password, name)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .b(disposable -> {
                    navigator.hideKeyboard();
                    navigator.showProgress();
                }).a(() -> {
                    navigator.hideProgress();
                    b_2.a("Account successfully created!");
                    navigator.showAccountCreated();
                },
                e -> {
                    b_2.a(e);
                    navigator.hideProgress();
                    // A conflict shows the conflict text and then switches to sign-in, so an
                    // address already in use lands on the sign-in form rather than on a generic
                    // error.
                    if (e instanceof ConflictException) {
                        b_2.a("User already exists");
                        navigator.showMessage(R.string.conflict_error);
                        navigator.showSignIn();
                    } else {
                        navigator.showError(e);
                    }

                }));
    }

    public void checkEmail() {
        // When the check completes without error, the account_not_found text and the sign-in
        // screen are shown. NotFoundException and TooManyRequestsException each map to their own
        // text, and any other error goes to showError.
        disposables.b(accountRepository.checkEmail(email)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .b(disposable -> {
                    navigator.hideKeyboard();
                    navigator.showProgress();
                }).a(() -> {
                            navigator.hideProgress();
                            navigator.showMessage(R.string.account_not_found);
                            navigator.showSignIn();
                        },
                        e -> {
                            b_2.a(e);
                            navigator.hideProgress();
                            if (e instanceof NotFoundException) {
                                navigator.showMessage(R.string.not_found_error);
                            } else if (e instanceof TooManyRequestsException) {
                                navigator.showMessage(R.string.too_many_requests_error);
                            } else {
                                navigator.showError(e);
                            }
                        }));
    }

    /**
     * Only SIGN_IN and SIGN_UP are handled; other values do nothing, and a null startupScreen
     * throws NullPointerException. The email is prefilled only for sign-in, only when it is
     * non-null, and before the screen is shown.
     */
    public void showStartupScreen(OnboardingStartupScreen startupScreen, String email) {
        switch (startupScreen) {
            case SIGN_IN:
                appAnalytics.trackSignIn();
                if (email != null) navigator.prefillEmail(email);
                navigator.showSignIn();
                break;
            case SIGN_UP:
                appAnalytics.trackSignUp();
                navigator.showSignUp();
                break;
        }
    }

    public void trackStartup() {
        appAnalytics.trackOnboardingStartup();
    }

    public void onSignUpClicked() {
        appAnalytics.trackSignUp();
        navigator.showSignUp();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels pending account requests, so their callbacks stop reaching the
        // navigator.
        disposables.dispose();
    }
}
