/*
 * Creates FollowVehicleCase objects for injection from three providers: an async transformer for
 * Boolean results, the followed-vehicles repository and the user account repository. create wraps
 * the providers, get() resolves each of them once per call, and newInstance calls the constructor
 * with the resolved values.
 */
package com.dranonia.consumer.followedvehicles;

import com.dranonia.consumer.repository.UserAccountRepository;
import com.dranonia.consumer.usecases.AsyncTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FollowVehicleCase on every get(); the component decides whether the result is cached.
 */
public final class FollowVehicleCase_Factory implements Factory<FollowVehicleCase> {
  /**
   * The type key includes the Boolean argument, so only a binding for AsyncTransformer<Boolean>
   * satisfies this dependency.
   */
  private final Provider<AsyncTransformer<Boolean>> transformerProvider;

  private final Provider<FollowedVehiclesRepository> followRepositoryProvider;

  private final Provider<UserAccountRepository> accountUserRepositoryProvider;

  public FollowVehicleCase_Factory(Provider<AsyncTransformer<Boolean>> transformerProvider,
      Provider<FollowedVehiclesRepository> followRepositoryProvider,
      Provider<UserAccountRepository> accountUserRepositoryProvider) {
    this.transformerProvider = transformerProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.accountUserRepositoryProvider = accountUserRepositoryProvider;
  }

  @Override
  public FollowVehicleCase get() {
    // The transformer is resolved first, then the follow repository, then the account repository,
    // matching the constructor's parameter order.
    return newInstance(transformerProvider.get(), followRepositoryProvider.get(), accountUserRepositoryProvider.get());
  }

  public static FollowVehicleCase_Factory create(
      Provider<AsyncTransformer<Boolean>> transformerProvider,
      Provider<FollowedVehiclesRepository> followRepositoryProvider,
      Provider<UserAccountRepository> accountUserRepositoryProvider) {
    return new FollowVehicleCase_Factory(transformerProvider, followRepositoryProvider, accountUserRepositoryProvider);
  }

  /**
   * A caller that already holds the three dependencies can build the use case here without any
   * provider.
   */
  public static FollowVehicleCase newInstance(AsyncTransformer<Boolean> transformer,
      FollowedVehiclesRepository followRepository, UserAccountRepository accountUserRepository) {
    return new FollowVehicleCase(transformer, followRepository, accountUserRepository);
  }
}
