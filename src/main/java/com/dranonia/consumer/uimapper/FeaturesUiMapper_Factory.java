/*
 * Supplies FeaturesUiMapper objects to the dependency graph. create() holds the resource
 * provider's Provider unread. Each get() resolves it and delegates to newInstance(), which
 * constructs the mapper and can be called directly when a resource provider is already available.
 */
package com.dranonia.consumer.uimapper;

import com.dranonia.consumer.viewmodel.IResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FeaturesUiMapper on every get(); the component decides whether the result is cached.
 */
public final class FeaturesUiMapper_Factory implements Factory<FeaturesUiMapper> {
  private final Provider<IResourceProvider> resourceProviderProvider;

  public FeaturesUiMapper_Factory(Provider<IResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public FeaturesUiMapper get() {
    // The provider is read on every call, so this factory holds no resource provider of its own.
    return newInstance(resourceProviderProvider.get());
  }

  public static FeaturesUiMapper_Factory create(
      Provider<IResourceProvider> resourceProviderProvider) {
    return new FeaturesUiMapper_Factory(resourceProviderProvider);
  }

  public static FeaturesUiMapper newInstance(IResourceProvider resourceProvider) {
    return new FeaturesUiMapper(resourceProvider);
  }
}
