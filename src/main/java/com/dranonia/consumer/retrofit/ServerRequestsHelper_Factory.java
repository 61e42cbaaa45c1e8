/*
 * Supplies ServerRequestsHelper objects to a Dagger component. create wraps the provider of the
 * account storage, and get takes one storage from it and hands it to newInstance, which calls the
 * constructor.
 */
package com.dranonia.consumer.retrofit;

import com.dranonia.consumer.persistence.UserAccountStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ServerRequestsHelper on every get(); the component decides whether the result is cached.
 */
public final class ServerRequestsHelper_Factory implements Factory<ServerRequestsHelper> {
  private final Provider<UserAccountStorage> accountStorageProvider;

  public ServerRequestsHelper_Factory(Provider<UserAccountStorage> accountStorageProvider) {
    this.accountStorageProvider = accountStorageProvider;
  }

  @Override
  public ServerRequestsHelper get() {
    // The storage is asked for on each call, so the provider's binding decides whether helpers
    // share one storage.
    return newInstance(accountStorageProvider.get());
  }

  public static ServerRequestsHelper_Factory create(
      Provider<UserAccountStorage> accountStorageProvider) {
    return new ServerRequestsHelper_Factory(accountStorageProvider);
  }

  public static ServerRequestsHelper newInstance(UserAccountStorage accountStorage) {
    return new ServerRequestsHelper(accountStorage);
  }
}
