/*
 * Lets the component obtain a follow-vehicle use case. get() resolves the followed-vehicles
 * repository and then the user account repository, and passes both to the module's provider method
 * through a static helper that rejects null. The factory keeps no state beyond the module and the
 * two providers fixed at construction.
 */
package com.dranonia.consumer.di.vehicledetails;

import com.dranonia.consumer.followedvehicles.FollowVehicleCase;
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository;
import com.dranonia.consumer.repository.UserAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's FollowVehicleCase from providesFollowVehicle() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class VehicleModule_ProvidesFollowVehicleFactory implements Factory<FollowVehicleCase> {
  private final VehicleModule module;

  private final Provider<FollowedVehiclesRepository> followRepositoryProvider;

  private final Provider<UserAccountRepository> accountUserRepositoryProvider;

  public VehicleModule_ProvidesFollowVehicleFactory(VehicleModule module,
      Provider<FollowedVehiclesRepository> followRepositoryProvider,
      Provider<UserAccountRepository> accountUserRepositoryProvider) {
    this.module = module;
    this.followRepositoryProvider = followRepositoryProvider;
    this.accountUserRepositoryProvider = accountUserRepositoryProvider;
  }

  @Override
  public FollowVehicleCase get() {
    // If either provider throws, the module method is never called and no use case is built; the
    // account repository provider is not asked if the first one fails.
    return providesFollowVehicle(module, followRepositoryProvider.get(), accountUserRepositoryProvider.get());
  }

  public static VehicleModule_ProvidesFollowVehicleFactory create(VehicleModule module,
      Provider<FollowedVehiclesRepository> followRepositoryProvider,
      Provider<UserAccountRepository> accountUserRepositoryProvider) {
    return new VehicleModule_ProvidesFollowVehicleFactory(module, followRepositoryProvider, accountUserRepositoryProvider);
  }

  /**
   * Takes resolved instances rather than providers, so it can build the use case without a factory
   * object. The argument order must match the module method's parameters.
   */
  public static FollowVehicleCase providesFollowVehicle(VehicleModule instance,
      FollowedVehiclesRepository followRepository, UserAccountRepository accountUserRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesFollowVehicle(followRepository, accountUserRepository));
  }
}
