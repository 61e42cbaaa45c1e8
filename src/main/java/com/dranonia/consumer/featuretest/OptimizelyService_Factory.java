/*
 * Creates OptimizelyService objects for injection from a manager provider and a user provider.
 * create wraps the two providers without resolving them. get() resolves each one once per call and
 * passes both values to newInstance, which calls the constructor.
 */
package com.dranonia.consumer.featuretest;

import com.dranonia.consumer.OptimizelyUCLManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new OptimizelyService on every get(). The component does not cache it, so each
 * injection gets its own, sharing the cached manager and user.
 */
public final class OptimizelyService_Factory implements Factory<OptimizelyService> {
  private final Provider<OptimizelyUCLManager> optimizelyUCLManagerProvider;

  private final Provider<OptimizelyUser> optimizelyUserProvider;

  public OptimizelyService_Factory(Provider<OptimizelyUCLManager> optimizelyUCLManagerProvider,
      Provider<OptimizelyUser> optimizelyUserProvider) {
    this.optimizelyUCLManagerProvider = optimizelyUCLManagerProvider;
    this.optimizelyUserProvider = optimizelyUserProvider;
  }

  @Override
  public OptimizelyService get() {
    // The manager is asked for first, then the user. Whatever the providers return, each call
    // yields a new service object, because newInstance always uses new.
    return newInstance(optimizelyUCLManagerProvider.get(), optimizelyUserProvider.get());
  }

  public static OptimizelyService_Factory create(Provider<OptimizelyUCLManager> optimizelyUCLManagerProvider,
      Provider<OptimizelyUser> optimizelyUserProvider) {
    return new OptimizelyService_Factory(optimizelyUCLManagerProvider, optimizelyUserProvider);
  }

  public static OptimizelyService newInstance(OptimizelyUCLManager optimizelyUCLManager,
      OptimizelyUser optimizelyUser) {
    return new OptimizelyService(optimizelyUCLManager, optimizelyUser);
  }
}
