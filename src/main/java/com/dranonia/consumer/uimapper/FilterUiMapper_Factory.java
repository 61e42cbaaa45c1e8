/*
 * Gives the dependency graph a way to build FilterUiMapper: create() stores the resource provider
 * binding, and get() resolves it and hands the result to newInstance(), which can also be called
 * directly with a resource provider.
 */
package com.dranonia.consumer.uimapper;

import com.dranonia.consumer.viewmodel.IResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands out a new FilterUiMapper on every get(), built with the resource provider.
 */
public final class FilterUiMapper_Factory implements Factory<FilterUiMapper> {
  private final Provider<IResourceProvider> resourceProviderProvider;

  public FilterUiMapper_Factory(Provider<IResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public FilterUiMapper get() {
    // The provider is read on each get(), not in the constructor, so its own binding decides any
    // sharing.
    return newInstance(resourceProviderProvider.get());
  }

  public static FilterUiMapper_Factory create(Provider<IResourceProvider> resourceProviderProvider) {
    return new FilterUiMapper_Factory(resourceProviderProvider);
  }

  public static FilterUiMapper newInstance(IResourceProvider resourceProvider) {
    return new FilterUiMapper(resourceProvider);
  }
}
