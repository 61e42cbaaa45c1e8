/*
 * Supplies ColorUiMapper objects to the dependency graph. The factory stores only the Provider of
 * the resource provider. get() reads it and hands the value to newInstance(), which also serves
 * callers that already hold a resource provider.
 */
package com.dranonia.consumer.uimapper;

import com.dranonia.consumer.viewmodel.IResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands out a new ColorUiMapper on every get(), built with the resource provider.
 */
public final class ColorUiMapper_Factory implements Factory<ColorUiMapper> {
  private final Provider<IResourceProvider> resourceProviderProvider;

  public ColorUiMapper_Factory(Provider<IResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public ColorUiMapper get() {
    // Each call reads the provider afresh. The factory keeps no mapper of its own.
    return newInstance(resourceProviderProvider.get());
  }

  public static ColorUiMapper_Factory create(Provider<IResourceProvider> resourceProviderProvider) {
    return new ColorUiMapper_Factory(resourceProviderProvider);
  }

  public static ColorUiMapper newInstance(IResourceProvider resourceProvider) {
    return new ColorUiMapper(resourceProvider);
  }
}
