package com.dranonia.consumer.retrofit;

import com.dranonia.consumer.repository.IInternetObserver;
import com.dranonia.consumer.repository.UserAccountRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ErrorInterceptor on every get(). The repository is handed over as a Lazy, so it is
 * only looked up when the interceptor first needs it; that lets the component build the interceptor
 * before the repository it depends on.
 */
public final class ErrorInterceptor_Factory implements Factory<ErrorInterceptor> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<IInternetObserver> internetObserverProvider;

  public ErrorInterceptor_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<IInternetObserver> internetObserverProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.internetObserverProvider = internetObserverProvider;
  }

  @Override
  public ErrorInterceptor get() {
    return newInstance(DoubleCheck.lazy(userAccountRepositoryProvider), internetObserverProvider.get());
  }

  public static ErrorInterceptor_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<IInternetObserver> internetObserverProvider) {
    return new ErrorInterceptor_Factory(userAccountRepositoryProvider, internetObserverProvider);
  }

  public static ErrorInterceptor newInstance(Lazy<UserAccountRepository> userAccountRepository,
      IInternetObserver internetObserver) {
    return new ErrorInterceptor(userAccountRepository, internetObserver);
  }
}
