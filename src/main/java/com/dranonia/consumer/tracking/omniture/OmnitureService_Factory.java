/*
 * Supplies OmnitureService objects built from a user account repository and a Context. create()
 * stores both providers without reading them. Each get() reads both at call time and passes the
 * values to newInstance(), which can also be called directly when both values are already in hand.
 */
package com.dranonia.consumer.tracking.omniture;

import android.content.Context;

import com.dranonia.consumer.repository.UserAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new OmnitureService on every get(); the component wraps it in DoubleCheck, so the app
 * shares one.
 */
public final class OmnitureService_Factory implements Factory<OmnitureService> {
  private final Provider<UserAccountRepository> accountRepositoryProvider;

  private final Provider<Context> contextProvider;

  public OmnitureService_Factory(Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<Context> contextProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OmnitureService get() {
    // The arguments follow the constructor's order, repository first and then context. Both
    // providers are read again on every call.
    return newInstance(accountRepositoryProvider.get(), contextProvider.get());
  }

  public static OmnitureService_Factory create(Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<Context> contextProvider) {
    return new OmnitureService_Factory(accountRepositoryProvider, contextProvider);
  }

  public static OmnitureService newInstance(UserAccountRepository accountRepository,
      Context context) {
    return new OmnitureService(accountRepository, context);
  }
}
