/*
 * Supplies BodyTypeUiMapper objects to the dependency graph. create() wraps the resource
 * provider's Provider. get() resolves it and forwards the result to newInstance(), the same path
 * callers can take without a Provider.
 */
package com.dranonia.consumer.uimapper;

import com.dranonia.consumer.viewmodel.IResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands out a new BodyTypeUiMapper on every get(), built with the resource provider.
 */
public final class BodyTypeUiMapper_Factory implements Factory<BodyTypeUiMapper> {
  private final Provider<IResourceProvider> resourceProviderProvider;

  public BodyTypeUiMapper_Factory(Provider<IResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public BodyTypeUiMapper get() {
    // The dependency is resolved here, not when the factory is built, so building the factory
    // reads nothing.
    return newInstance(resourceProviderProvider.get());
  }

  public static BodyTypeUiMapper_Factory create(Provider<IResourceProvider> resourceProviderProvider) {
    return new BodyTypeUiMapper_Factory(resourceProviderProvider);
  }

  public static BodyTypeUiMapper newInstance(IResourceProvider resourceProvider) {
    return new BodyTypeUiMapper(resourceProvider);
  }
}
