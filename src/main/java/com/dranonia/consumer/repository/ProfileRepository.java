package com.dranonia.consumer.repository;

import androidx.annotation.NonNull;

import com.dranonia.consumer.exception.ServerException;
import com.dranonia.consumer.kotlin.dataclass.Profile;
import com.dranonia.consumer.kotlin.dataclass.ProfilePayload;
import com.dranonia.consumer.persistence.UserAccountStorage;
import com.dranonia.consumer.retrofit.DranoniaWebApi;
import com.dranonia.consumer.retrofit.ServerRequestsHelper;
import com.jakewharton.rxrelay3.BehaviorRelay;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The signed-in account's profile: fetched from the web API, kept in the account storage, and
 * patched there and on the server when the user edits it.
 */
public class ProfileRepository {

    private final DranoniaWebApi webApi;
    private final ServerRequestsHelper serverRequestsHelper;
    private final UserAccountStorage accountStorage;
    private final UserAccountRepository accountRepository;
    private final InternetObserver internetObserver;

    /** The last known profile; empty until the storage or the server provides one. */
    private final BehaviorRelay<Profile> profileRelay = BehaviorRelay.create();

    @Inject
    public ProfileRepository(DranoniaWebApi webApi,
                             ServerRequestsHelper serverRequestsHelper,
                             UserAccountStorage accountStorage,
                             UserAccountRepository accountRepository,
                             InternetObserver internetObserver) {
        this.webApi = webApi;
        this.serverRequestsHelper = serverRequestsHelper;
        this.accountStorage = accountStorage;
        this.accountRepository = accountRepository;
        this.internetObserver = internetObserver;
        if (accountStorage.getProfile() != null) {
            profileRelay.accept(accountStorage.getProfile());
        }
    }

    /**
     * The stored profile, refreshed from the server while signed in. The stored profile emits
     * nothing until one was saved, so the first Resource may wait for the server.
     */
    @NonNull
    public Flowable<Resource<Profile>> getProfileResource() {
        return Flowable.create(emitter -> new NetworkBoundResourceV2<Profile, Profile>(internetObserver, emitter) {
            @Override
            public void saveCallResult(Profile data) {
                if (data != null) {
                    accountStorage.saveProfile(data);
                    profileRelay.accept(data);
                }
            }

            @NonNull
            @Override
            public Flowable<Boolean> shouldFetchFromRemote() {
                return Flowable.just(accountRepository.isLoggedIn());
            }

            @NonNull
            @Override
            public Function<Profile, Profile> mapper() {
                return profile -> profile;
            }

            @NonNull
            @Override
            public Flowable<Profile> getLocal() {
                return accountStorage.getProfileObservable();
            }

            @NonNull
            @Override
            public Single<Response<Profile>> getRemote() {
                return webApi.getProfile(serverRequestsHelper.prepareAuth0RequestHeader(accountStorage.getAuthToken()),
                        encodedAccountId());
            }
        }, BackpressureStrategy.LATEST);
    }

    /**
     * Replays the last known profile to each subscriber; value is null until there is one.
     */
    @NonNull
    public BehaviorRelay<Profile> getProfile() {
        return profileRelay;
    }

    /**
     * Patches the given fields of the profile on the server, then keeps the profile with those
     * fields changed. A field left null in the update keeps its stored value.
     */
    @NonNull
    public Completable updateProfile(@NonNull Profile update) {
        ProfilePayload payload = ProfilePayload.Companion.builder().profile(update).build();
        return webApi.updateProfile(encodedAccountId(), payload)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(response -> {
                    if (!response.isSuccessful()) {
                        return Completable.error(new ServerException(response.code()));
                    }
                    return Completable.fromAction(() -> {
                        Profile merged = merge(profileRelay.getValue(), update);
                        accountStorage.saveProfile(merged);
                        profileRelay.accept(merged);
                    });
                });
    }

    private static Profile merge(Profile stored, Profile update) {
        Profile base = stored != null ? stored : new Profile();
        return new Profile(
                base.getProfileId(),
                update.getUsername() != null ? update.getUsername() : base.getUsername(),
                update.getFirstName() != null ? update.getFirstName() : base.getFirstName(),
                update.getLastName() != null ? update.getLastName() : base.getLastName(),
                update.getEmail() != null ? update.getEmail() : base.getEmail(),
                update.getZipCode() != null ? update.getZipCode() : base.getZipCode(),
                update.getEmailOptIn() != null ? update.getEmailOptIn() : base.getEmailOptIn(),
                update.getStatus() != null ? update.getStatus() : base.getStatus(),
                update.getCommunicationPrefs() != null ? update.getCommunicationPrefs() : base.getCommunicationPrefs(),
                update.getProfileAvatar() != null ? update.getProfileAvatar() : base.getProfileAvatar());
    }

    /** The account id as a path segment; the profile paths take it already escaped. */
    private String encodedAccountId() {
        try {
            return URLEncoder.encode(accountRepository.getAccountId(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            Timber.e(e);
            return accountRepository.getAccountId();
        }
    }
}
