/*
 * Lets the dependency graph construct SimplifiedVehicleUiMapper: create() and the constructor both
 * just keep the resource provider binding, get() resolves it, and newInstance() passes the
 * resolved resource provider straight to the mapper's constructor.
 */
package com.dranonia.consumer.uimapper;

import com.dranonia.consumer.viewmodel.IResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands out a new SimplifiedVehicleUiMapper on every get(), built with the resource provider.
 */
public final class SimplifiedVehicleUiMapper_Factory implements Factory<SimplifiedVehicleUiMapper> {
  private final Provider<IResourceProvider> resourceProviderProvider;

  public SimplifiedVehicleUiMapper_Factory(Provider<IResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public SimplifiedVehicleUiMapper get() {
    // The binding is resolved only when get() runs, never at construction time.
    return newInstance(resourceProviderProvider.get());
  }

  public static SimplifiedVehicleUiMapper_Factory create(Provider<IResourceProvider> resourceProviderProvider) {
    return new SimplifiedVehicleUiMapper_Factory(resourceProviderProvider);
  }

  public static SimplifiedVehicleUiMapper newInstance(IResourceProvider resourceProvider) {
    return new SimplifiedVehicleUiMapper(resourceProvider);
  }
}
