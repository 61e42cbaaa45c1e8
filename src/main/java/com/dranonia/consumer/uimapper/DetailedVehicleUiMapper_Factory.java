/*
 * Supplies DetailedVehicleUiMapper objects to the dependency graph from a Provider of the resource
 * provider. create() only stores that Provider. get() resolves it and passes the value to
 * newInstance(), the one place the mapper's constructor is called, which is also usable directly
 * with a resource provider in hand.
 */
package com.dranonia.consumer.uimapper;

import com.dranonia.consumer.viewmodel.IResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DetailedVehicleUiMapper on every get(); the component decides whether the result is cached.
 */
public final class DetailedVehicleUiMapper_Factory implements Factory<DetailedVehicleUiMapper> {
  private final Provider<IResourceProvider> resourceProviderProvider;

  public DetailedVehicleUiMapper_Factory(Provider<IResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public DetailedVehicleUiMapper get() {
    // Resolving per call means no resource provider is read until a mapper is requested.
    return newInstance(resourceProviderProvider.get());
  }

  public static DetailedVehicleUiMapper_Factory create(
      Provider<IResourceProvider> resourceProviderProvider) {
    return new DetailedVehicleUiMapper_Factory(resourceProviderProvider);
  }

  public static DetailedVehicleUiMapper newInstance(IResourceProvider resourceProvider) {
    return new DetailedVehicleUiMapper(resourceProvider);
  }
}
