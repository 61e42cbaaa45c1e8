/*
 * Supplies DealerUiMapper objects to the dependency graph. create() stores the Provider of the
 * resource provider, and get() resolves it on every call before delegating to newInstance().
 * Callers that already have a resource provider can call newInstance() directly and skip the
 * Provider.
 */
package com.dranonia.consumer.uimapper;

import com.dranonia.consumer.viewmodel.IResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DealerUiMapper on every get(); the component decides whether the result is cached.
 */
public final class DealerUiMapper_Factory implements Factory<DealerUiMapper> {
  private final Provider<IResourceProvider> resourceProviderProvider;

  public DealerUiMapper_Factory(Provider<IResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public DealerUiMapper get() {
    // The resource provider is fetched here on each call, never at construction.
    return newInstance(resourceProviderProvider.get());
  }

  public static DealerUiMapper_Factory create(
      Provider<IResourceProvider> resourceProviderProvider) {
    return new DealerUiMapper_Factory(resourceProviderProvider);
  }

  public static DealerUiMapper newInstance(IResourceProvider resourceProvider) {
    return new DealerUiMapper(resourceProvider);
  }
}
