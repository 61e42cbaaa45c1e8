/*
 * Lets the injection graph create ProfileRepository from the web API, the request helper, the
 * account storage, the account repository and the connectivity observer. get() resolves the five
 * providers and passes them to newInstance, which runs the repository constructor. That
 * constructor reads the stored profile immediately, so accountStorageProvider must yield a working
 * storage by the time get() runs. create wraps providers, and newInstance takes resolved values.
 */
package com.dranonia.consumer.repository;

import com.dranonia.consumer.persistence.UserAccountStorage;
import com.dranonia.consumer.retrofit.DranoniaWebApi;
import com.dranonia.consumer.retrofit.ServerRequestsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ProfileRepository on every get(); it keeps no instance itself.
 */
public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<DranoniaWebApi> webApiProvider;

  private final Provider<ServerRequestsHelper> serverRequestsHelperProvider;

  /**
   * The storage is read during construction: ProfileRepository seeds its profile relay from it
   * before returning.
   */
  private final Provider<UserAccountStorage> accountStorageProvider;

  private final Provider<UserAccountRepository> accountRepositoryProvider;

  private final Provider<InternetObserver> internetObserverProvider;

  public ProfileRepository_Factory(Provider<DranoniaWebApi> webApiProvider,
      Provider<ServerRequestsHelper> serverRequestsHelperProvider,
      Provider<UserAccountStorage> accountStorageProvider,
      Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<InternetObserver> internetObserverProvider) {
    this.webApiProvider = webApiProvider;
    this.serverRequestsHelperProvider = serverRequestsHelperProvider;
    this.accountStorageProvider = accountStorageProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.internetObserverProvider = internetObserverProvider;
  }

  @Override
  public ProfileRepository get() {
    // Each ProfileRepository has its own profile relay. Two repositories from separate get() calls
    // therefore do not see each other's updateProfile results through getProfile(), unless an
    // outer scope hands out a single instance.
    return newInstance(webApiProvider.get(), serverRequestsHelperProvider.get(), accountStorageProvider.get(), accountRepositoryProvider.get(), internetObserverProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<DranoniaWebApi> webApiProvider,
      Provider<ServerRequestsHelper> serverRequestsHelperProvider,
      Provider<UserAccountStorage> accountStorageProvider,
      Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<InternetObserver> internetObserverProvider) {
    return new ProfileRepository_Factory(webApiProvider, serverRequestsHelperProvider, accountStorageProvider, accountRepositoryProvider, internetObserverProvider);
  }

  /**
   * The arguments follow the ProfileRepository constructor's parameter order exactly.
   */
  public static ProfileRepository newInstance(DranoniaWebApi webApi, ServerRequestsHelper serverRequestsHelper, UserAccountStorage accountStorage, UserAccountRepository accountRepository, InternetObserver internetObserver) {
    return new ProfileRepository(webApi, serverRequestsHelper, accountStorage, accountRepository, internetObserver);
  }
}
