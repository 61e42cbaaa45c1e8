/*
 * Drives the flow that turns a guest into an account holder after a follow or a saved search,
 * leaving the specific payloads and post-sign-in request to subclasses. The screen fills email and
 * passwords through setters, then calls createAccount, signIn, sendPasswordReset or
 * loginWithPassword. Each builds a repository request, shows progress when subscribed, and on
 * completion or error moves the navigator to the next step or shows a message. isFollowFlow checks
 * the concrete class to choose between the follow and search variants of every navigator step and
 * tracking event. The navigator must be set before any of these calls.
 */
package com.dranonia.consumer.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.dranonia.consumer.R;
import com.dranonia.consumer.api.ConversionResponse;
import com.dranonia.consumer.exception.ConflictException;
import com.dranonia.consumer.exception.ForbiddenException;
import com.dranonia.consumer.exception.InvalidLoginCredentialsException;
import com.dranonia.consumer.exception.NotFoundException;
import com.dranonia.consumer.exception.TooManyRequestsException;
import com.dranonia.consumer.exception.UnProcessableEntityException;
import com.dranonia.consumer.model.CreateAccountPayload;
import com.dranonia.consumer.navigation.ConvertToAccountNavigator;
import com.dranonia.consumer.repository.AccountRepository;
import com.dranonia.consumer.service.ConversionService;
import com.dranonia.consumer.util.TrackingService;

import i.a.b_2;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.t;

import retrofit2.u;

public abstract class ConvertToAccountViewModel extends ViewModel {
  protected final ResourceProvider resources;
  protected final TrackingService tracker;
  protected final ConversionService conversionService;
  protected ConvertToAccountNavigator navigator;
  /**
   * Holds every request subscription so onCleared can stop them all together.
   */
  protected CompositeDisposable disposables = new CompositeDisposable();
  /**
   * email is shared by createAccount, signIn and sendPasswordReset. password feeds only the
   * creation payload, while loginPassword serves both signIn and loginWithPassword.
   */
  protected String email;
  protected String password;
  protected String loginPassword;
  private final AccountRepository accountRepository;

  public ConvertToAccountViewModel(ResourceProvider resourceProvider,
                                   TrackingService tracker,
                                   ConversionService conversionService,
                                   AccountRepository accountRepository) {
    super();
    this.resources = resourceProvider;
    this.tracker = tracker;
    this.conversionService = conversionService;
    this.accountRepository = accountRepository;
  }

  public void setNavigator(ConvertToAccountNavigator navigator) {
    this.navigator = navigator;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public abstract String getTitle();

  public abstract String getButtonText();

  public void setPassword(String password) {
    this.password = password;
  }

  public void setLoginPassword(String loginPassword) {
    this.loginPassword = loginPassword;
  }

  CreateAccountPayload buildCreatePayload() {
    // The middle constructor argument is always null; only email and password come from this view
    // model.
    return new CreateAccountPayload(this.email, null, this.password);
  }

  /*
   *  BEGIN METHODS IMPLEMENTED BY CONCRETE VIEW MODELS
   */

  /*
   *  Returns the call to convert a guest to a user
   */
  protected abstract t<u<ConversionResponse>> createConversionCall();

  /*
   *  Returns a request to create and track the guest conversion
   */
  protected abstract Completable createConversionRequest();

  /*
   * Returns the request that completes the flow after signing in
   */
  protected abstract Completable requestConversion(boolean authenticated);

  /*
   *  END METHODS IMPLEMENTED BY CONCRETE VIEW MODELS
   */

  private boolean isFollowFlow() {
    // Any subclass other than ConvertFollowToAccountViewModel, such as the search variant, is
    // treated as the search flow.
    return this instanceof ConvertFollowToAccountViewModel;
  }

  /**
   * Called from both loginWithPassword and finishConversion, so the finished event fires on either
   * ending of the flow.
   */
  private void trackConversion() {
    if (this.isFollowFlow()) {
      tracker.trackFollowConversionFinished();
    } else {
      tracker.trackSearchConversionFinished();
    }
  }

  protected void updateLoadingState() {
    // Subclasses call this at the end of their start methods, so the sign-in step is shown once
    // the follow or search data is stored.
    navigator.showSignIn(isFollowFlow());
  }

  public void createAccount() {
    // createConversionCall is built first and passed to convertGuest with the email.
    // createConversionRequest is then called, and its completable is attached to the same chain.
    this.disposables.b(accountRepository.convertGuest(email, createConversionCall())
                           .b(createConversionRequest())
                           .b(Schedulers.b())
                           .a(AndroidSchedulers.mainThread())
                           .b((Consumer<Disposable>) disposable -> {
                             this.navigator.hideKeyboard();
                             this.navigator.showProgress();
                           }).a(() -> {
                             this.navigator.hideProgress();
                             b_2.a("Convert successful, show password");
                             // On success the flow moves to password creation and then records the
                             // account-created event for the matching flow.
                             this.navigator.showCreatePassword(isFollowFlow());
                             if (this.isFollowFlow()) {
                               tracker.trackFollowAccountCreated();
                             } else {
                               tracker.trackSearchAccountCreated();
                             }
                           }, error -> {
                             b_2.a(error);
                             this.navigator.hideProgress();
                             // ConflictException routes to the account-exists step for the current
                             // flow; every other error goes to showError.
                             if (error instanceof ConflictException) {
                               this.navigator.showAccountExists(isFollowFlow());
                             } else {
                               this.navigator.showError(error);
                             }
                           }));
  }

  public void navigateNext() {
    navigator.showNextStep(isFollowFlow());
  }

  public void signIn() {
    // requestConversion is invoked inside a lambda, not when this chain is built, and always with
    // authenticated set to false.
    this.disposables.b(accountRepository.signIn(email, loginPassword)
                           .b(Completable.a(() -> requestConversion(false)))
                           .b(Schedulers.b())
                           .a(AndroidSchedulers.mainThread())
                           .b((Consumer<Disposable>) disposable -> {
                             this.navigator.hideKeyboard();
                             this.navigator.showProgress();
                           }).a(() -> {
                             this.navigator.hideProgress();
                             this.navigator.finish();
                           }, error -> {
                             b_2.a(error);
                             this.navigator.hideProgress();
                             // InvalidLoginCredentialsException shows the bad-credentials message;
                             // any other error goes to showError.
                             if (error instanceof InvalidLoginCredentialsException) {
                               this.navigator.showMessage(R.string.login_error_bad_creds);
                             } else {
                               this.navigator.showError(error);
                             }
                           }));
  }

  public void sendPasswordReset() {
    this.disposables.b(accountRepository.sendPasswordReset(email)
                           .b(Schedulers.b())
                           .a(AndroidSchedulers.mainThread())
                           .b((Consumer<Disposable>) disposable -> {
                             this.navigator.hideKeyboard();
                             this.navigator.showProgress();
                           }).a(() -> {
                             this.navigator.hideProgress();
                             // After the confirmation message the flow advances the same way
                             // navigateNext does.
                             this.navigator.showMessage(R.string.password_reset_sent);
                             this.navigator.showNextStep(isFollowFlow());
                           }, error -> {
                             b_2.a(error);
                             this.navigator.hideProgress();
                             // NotFoundException and TooManyRequestsException map to their own
                             // messages; anything else goes to showError.
                             if (error instanceof NotFoundException) {
                               this.navigator.showMessage(R.string.password_reset_error_not_found);
                             } else if (error instanceof TooManyRequestsException) {
                               this.navigator.showMessage(R.string.login_error_too_many_requests);
                             } else {
                               this.navigator.showError(error);
                             }
                           }));
  }

  public void loginWithPassword() {
    // Sets loginPassword as the account password; success ends the whole flow and records the
    // finished conversion.
    this.disposables.b(accountRepository.setPassword(loginPassword)
                           .b(Schedulers.b())
                           .a(AndroidSchedulers.mainThread())
                           .b((Consumer<Disposable>) disposable -> {
                             this.navigator.hideKeyboard();
                             this.navigator.showProgress();
                           }).a(() -> {
                             this.navigator.hideProgress();
                             navigator.finishFlow(this.isFollowFlow());
                             trackConversion();
                           }, error -> {
                             b_2.a(error);
                             this.navigator.hideProgress();
                             // The error mapping matches ChangePasswordViewModel: a forbidden
                             // response and an unprocessable password each get a fixed message.
                             if (error instanceof ForbiddenException) {
                               this.navigator.showMessage(R.string.password_reset_error_authentication);
                             } else if (error instanceof UnProcessableEntityException) {
                               this.navigator.showMessage(R.string.password_reset_error_bad_password);
                             } else {
                               this.navigator.showError(error);
                             }
                           }));
  }

  public void finishConversion() {
    // Ends the flow and records the finished event without making any network request.
    navigator.finishFlow(isFollowFlow());
    trackConversion();
  }

  public void navigateToPasswordEntry() {
    navigator.showPasswordEntry(isFollowFlow());
  }

  public void navigateToSignIn() {
    navigator.showSignIn(isFollowFlow());
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // Stops any pending request so its callbacks do not reach the navigator after the view model
    // is cleared.
    disposables.dispose();
  }
}
