/*
 * Supplies FollowedVehicleUiMapper instances to the dependency graph, each built around the
 * IResourceProvider that its provider returns at that moment.
 */
package com.dranonia.consumer.followedvehicles;

import com.dranonia.consumer.viewmodel.IResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FollowedVehicleUiMapper on every get(); the component decides whether the result is cached.
 */
public final class FollowedVehicleUiMapper_Factory implements Factory<FollowedVehicleUiMapper> {
  private final Provider<IResourceProvider> resourceProviderProvider;

  public FollowedVehicleUiMapper_Factory(Provider<IResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public FollowedVehicleUiMapper get() {
    // The resource provider is asked again on each call, so the binding's scope decides which
    // instance the mapper gets.
    return newInstance(resourceProviderProvider.get());
  }

  public static FollowedVehicleUiMapper_Factory create(
      Provider<IResourceProvider> resourceProviderProvider) {
    return new FollowedVehicleUiMapper_Factory(resourceProviderProvider);
  }

  /**
   * Builds a mapper from a resource provider already in hand, with no factory involved.
   */
  public static FollowedVehicleUiMapper newInstance(IResourceProvider resourceProvider) {
    return new FollowedVehicleUiMapper(resourceProvider);
  }
}
