/*
 * Builds MakeUiMapper for the dependency graph: the constructor only stores the resource provider
 * binding, and get() resolves that binding and passes the result to the static newInstance(), the
 * same path a direct caller can take.
 */
package com.dranonia.consumer.uimapper;

import com.dranonia.consumer.viewmodel.IResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands out a new MakeUiMapper on every get(), built with the resource provider.
 */
public final class MakeUiMapper_Factory implements Factory<MakeUiMapper> {
  private final Provider<IResourceProvider> resourceProviderProvider;

  public MakeUiMapper_Factory(Provider<IResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public MakeUiMapper get() {
    // Resolving here defers the lookup until a mapper is actually requested.
    return newInstance(resourceProviderProvider.get());
  }

  public static MakeUiMapper_Factory create(Provider<IResourceProvider> resourceProviderProvider) {
    return new MakeUiMapper_Factory(resourceProviderProvider);
  }

  public static MakeUiMapper newInstance(IResourceProvider resourceProvider) {
    return new MakeUiMapper(resourceProvider);
  }
}
