package com.dranonia.consumer.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranonia.consumer.api.AccountSearch;
import com.dranonia.consumer.api.PortfolioResponse;
import com.dranonia.consumer.api.VehicleElement;
import com.dranonia.consumer.foxtap.LoginState;
import com.dranonia.consumer.foxtap.profile.ProfileVerifyResponse;
import com.dranonia.consumer.persistence.UserAccountStorage;
import com.dranonia.consumer.persistence.db.entity.AccountSearchEntity;
import com.dranonia.consumer.persistence.preferences.LeadFormSetting;
import com.dranonia.consumer.vdp.VehicleDao;
import com.dranonia.consumer.vdp.VehicleEntity;
import com.foxtap.FoxTapIntent;
import com.foxtap.Scope;
import com.foxtap.responsehandler.AuthResponse;
import com.foxtap.responsehandler.CredentialsResponse;
import com.jakewharton.rxrelay3.BehaviorRelay;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;
import timber.log.Timber;

/**
 * The signed-in account: signs in, up and out through the FoxTap SDK, keeps the credentials in
 * the account storage, and brings the account's follows and saved searches to the device when
 * it signs in. A failed sign-in or sign-up ends in an error whose message is the SDK's error code
 * ("invalid_user_password", "partial", "user_exists", ...), which the screens turn into texts.
 */
public class UserAccountRepository {

    /** The scopes a social sign-in asks the provider for. */
    private static final Scope SOCIAL_SCOPE = new Scope("openid", "profile", "email", "offline_access");

    private final UserAccountStorage accountStorage;
    private final IInternetObserver internetObserver;
    private final LeadFormSetting userMessageSetting;
    private final UserAccountDataSource userAccountDataSource;
    private final VehicleDao vehicleDao;

    /**
     * Replays the last known login status. It starts from what the storage holds now and changes
     * on every sign-in and sign-out made through this repository.
     */
    private final BehaviorRelay<Boolean> loginStatusRelay;

    /** True once an account was created on this run of the app, until sign-out. */
    private boolean signUpSuccess = false;

    @Inject
    public UserAccountRepository(UserAccountStorage accountStorage,
                                 IInternetObserver internetObserver,
                                 LeadFormSetting userMessageSetting,
                                 UserAccountDataSource userAccountDataSource,
                                 VehicleDao vehicleDao) {
        this.accountStorage = accountStorage;
        this.internetObserver = internetObserver;
        this.userMessageSetting = userMessageSetting;
        this.userAccountDataSource = userAccountDataSource;
        this.vehicleDao = vehicleDao;
        this.loginStatusRelay = BehaviorRelay.createDefault(accountStorage.isLoggedIn());
    }

    // region state

    public boolean isLoggedIn() {
        return accountStorage.isLoggedIn();
    }

    /** The signed-in account's id, "" when no one is signed in. */
    @NonNull
    public String getAccountId() {
        return accountStorage.getOneAccountId();
    }

    /**
     * Emits the current login status on subscribe, then each change of it.
     */
    @NonNull
    public Observable<Boolean> getObserveLoginStatus() {
        return loginStatusRelay.distinctUntilChanged();
    }

    /**
     * The login status with the account's flags, as of each change of the login status.
     */
    @NonNull
    public Observable<LoginState> getLoginState() {
        return getObserveLoginStatus().map(loggedIn -> loggedIn
                ? new LoginState.LoggedIn(accountStorage.getNewUser(), accountStorage.getSocialAccount(),
                accountStorage.getPartialAccount())
                : LoginState.LoggedOut.INSTANCE);
    }

    /** The account was made without a password (from a message to a dealer) and is not verified. */
    public boolean isPartial() {
        return accountStorage.getPartialAccount();
    }

    /** The account signed in through Apple, Facebook or Google. */
    public boolean isSocial() {
        return accountStorage.getSocialAccount();
    }

    /** The profile service met this account for the first time at its last sign-in. */
    public boolean checkNewUser() {
        return accountStorage.getNewUser();
    }

    public boolean getSignUpSuccess() {
        return signUpSuccess;
    }

    // endregion

    // region sign in and up

    @NonNull
    public Completable doSignIn(@NonNull String email, @NonNull String password) {
        return userAccountDataSource.foxTapDoSignIn(email, password)
                .flatMapCompletable(credentials -> completeSignIn(credentials, email, false));
    }

    /**
     * Signs in an account that has to verify its email first, through the SDK's universal login.
     */
    @NonNull
    public Completable doUniversalSignIn(@NonNull String email, @NonNull FoxTapIntent foxTapIntent) {
        return userAccountDataSource.foxTapUniversalSignIn(foxTapIntent, email)
                .flatMapCompletable(credentials -> completeSignIn(credentials, email, false));
    }

    /**
     * @param socialType the connection name, e.g. "google-oauth2"
     */
    @NonNull
    public Completable doSocialSignIn(@NonNull String socialType, @NonNull FoxTapIntent foxTapIntent) {
        return userAccountDataSource.foxTapDoSocialSignIn(socialType, foxTapIntent, SOCIAL_SCOPE)
                .flatMapCompletable(credentials -> completeSignIn(credentials, null, true));
    }

    @NonNull
    public Completable doSignUp(@NonNull String email, @NonNull String password) {
        return doSignUp(email, password, false);
    }

    /**
     * @param partialAccount true for the account a first lead creates with a generated password
     */
    @NonNull
    public Completable doSignUp(@NonNull String email, @NonNull String password, boolean partialAccount) {
        return userAccountDataSource.foxTapDoSignUp(email, password, partialAccount, partial -> {
                    accountStorage.savePartialAccount(partial);
                    return Unit.INSTANCE;
                })
                .flatMapCompletable(credentials -> completeSignIn(credentials, email, false))
                .doOnComplete(() -> signUpSuccess = true);
    }

    /**
     * A failure becomes an error carrying its code. Credentials are stored, then the profile is
     * verified and the account's follows and searches are brought to the device; those last steps
     * do not undo a sign-in when they fail.
     */
    private Completable completeSignIn(CredentialsResponse credentials, @Nullable String email, boolean social) {
        if (!(credentials instanceof CredentialsResponse.Success)) {
            String code = credentials instanceof CredentialsResponse.Failure
                    ? ((CredentialsResponse.Failure) credentials).getCode() : null;
            return Completable.error(new Exception(code));
        }
        CredentialsResponse.Success success = (CredentialsResponse.Success) credentials;
        String accountEmail = success.getEmail() != null && !success.getEmail().isEmpty() ? success.getEmail() : email;
        return Completable.fromAction(() -> {
                    accountStorage.setAuthMetadata(success);
                    accountStorage.saveEmail(accountEmail);
                    accountStorage.saveSocialAccount(social);
                    if (social) {
                        accountStorage.savePartialAccount(false);
                    }
                })
                .andThen(verifyProfile(success.getOneAccountId(), accountEmail, success.getAccessToken()))
                .andThen(loadPortfolio(success.getOneAccountId()))
                .andThen(loadBundleKey())
                .doOnComplete(() -> loginStatusRelay.accept(true));
    }

    private Completable verifyProfile(String accountId, @Nullable String email, String authToken) {
        return userAccountDataSource.verifyProfileRemote(accountId, email, authToken)
                .doOnSuccess(response -> {
                    ProfileVerifyResponse body = response.body();
                    if (response.isSuccessful() && body != null) {
                        accountStorage.saveNewUser(Boolean.TRUE.equals(body.getNewUser()));
                    }
                })
                .ignoreElement()
                .doOnError(Timber::e)
                .onErrorComplete();
    }

    /**
     * Stores the account's followed vehicles (marked followed) and its saved searches.
     */
    private Completable loadPortfolio(String accountId) {
        return userAccountDataSource.getPortfolioRemote(accountId)
                .doOnSuccess(response -> {
                    PortfolioResponse portfolio = response.body();
                    if (!response.isSuccessful() || portfolio == null) {
                        return;
                    }
                    List<VehicleEntity> followed = new ArrayList<>();
                    if (portfolio.getFollowedListings() != null && portfolio.getFollowedListings().getListings() != null) {
                        for (VehicleElement listing : portfolio.getFollowedListings().getListings()) {
                            VehicleEntity vehicle = new VehicleEntity(listing);
                            vehicle.setFollowed(true);
                            followed.add(vehicle);
                        }
                    }
                    userAccountDataSource.saveFollowedVehiclesLocal(followed);

                    List<AccountSearchEntity> searches = new ArrayList<>();
                    if (portfolio.getSavedSearches() != null) {
                        for (AccountSearch search : portfolio.getSavedSearches()) {
                            searches.add(userAccountDataSource.applyAccountSearchMapper(search));
                        }
                    }
                    userAccountDataSource.updateAccountSearchLocal(searches);
                })
                .ignoreElement()
                .doOnError(Timber::e)
                .onErrorComplete();
    }

    private Completable loadBundleKey() {
        return userAccountDataSource.getBundleKeyRemote(key -> {
                    accountStorage.saveBundleToken(key);
                    return Unit.INSTANCE;
                })
                .doOnError(Timber::e)
                .onErrorComplete();
    }

    // endregion

    // region passwords and email

    /** Sends a password-reset email through the web API. */
    @NonNull
    public Completable sendResetToken(@Nullable String email) {
        return userAccountDataSource.resetPasswordRemote(email);
    }

    /** Sends a password-reset (or verification) email through the SDK. */
    @NonNull
    public Single<AuthResponse> doResetPasswordAction(@NonNull String email) {
        return userAccountDataSource.foxTapResetPassword(email);
    }

    /** Sets a password with the reset token the account storage holds. */
    @NonNull
    public Completable setPassword(@Nullable String password) {
        return userAccountDataSource.setPasswordRemote(password, accountStorage.getAuthToken(),
                accountStorage.getResetToken());
    }

    @NonNull
    public Completable changePassword(@Nullable String currentPassword, @Nullable String newPassword) {
        return userAccountDataSource.changePasswordRemote(newPassword, currentPassword, accountStorage.getAuthToken());
    }

    /** True when no account uses this email yet; false also when the check fails. */
    @NonNull
    public Single<Boolean> emailIsFreeToUse(@Nullable String email) {
        return userAccountDataSource.validateEmailRemote(email);
    }

    // endregion

    // region sign out

    /**
     * Signs out of the SDK and removes the account from the device.
     */
    @NonNull
    public Completable logoutUserReactive(@Nullable FoxTapIntent foxTapIntent) {
        return Completable.fromAction(() -> {
            userAccountDataSource.foxTapLogout(foxTapIntent);
            clearAccount();
        });
    }

    /**
     * Signs out without a screen, for example when the server no longer accepts the session.
     */
    public void logoutUser() {
        logoutUserReactive(null)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> Timber.d("logoutUser(): signed out"), Timber::e);
    }

    private void clearAccount() {
        userAccountDataSource.logoutUserLocal();
        // The storage's fields follow its store asynchronously, so the ones isLoggedIn reads are
        // cleared at once as well.
        accountStorage.setAccountId(null);
        accountStorage.setAuthToken(null);
        accountStorage.clearAll();
        userMessageSetting.setOneClickEnabled(false);
        signUpSuccess = false;
        loginStatusRelay.accept(false);
    }

    // endregion
}
