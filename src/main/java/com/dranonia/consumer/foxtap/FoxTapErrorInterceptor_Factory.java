package com.dranonia.consumer.foxtap;

import com.dranonia.consumer.repository.IInternetObserver;
import com.dranonia.consumer.repository.UserAccountRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FoxTapErrorInterceptor on every get(). The repository is handed over as a Lazy, so it is
 * only looked up when the interceptor first needs it; that lets the component build the interceptor
 * before the repository it depends on.
 */
public final class FoxTapErrorInterceptor_Factory implements Factory<FoxTapErrorInterceptor> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<IInternetObserver> internetObserverProvider;

  public FoxTapErrorInterceptor_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<IInternetObserver> internetObserverProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.internetObserverProvider = internetObserverProvider;
  }

  @Override
  public FoxTapErrorInterceptor get() {
    return newInstance(DoubleCheck.lazy(userAccountRepositoryProvider), internetObserverProvider.get());
  }

  public static FoxTapErrorInterceptor_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<IInternetObserver> internetObserverProvider) {
    return new FoxTapErrorInterceptor_Factory(userAccountRepositoryProvider, internetObserverProvider);
  }

  public static FoxTapErrorInterceptor newInstance(
      Lazy<UserAccountRepository> userAccountRepository, IInternetObserver internetObserver) {
    return new FoxTapErrorInterceptor(userAccountRepository, internetObserver);
  }
}
