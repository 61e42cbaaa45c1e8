/*
 * Supplies AccountSearchMapper objects to the dependency graph. create() keeps the Provider of the
 * resource provider. get() reads it on each call and passes the result to newInstance(), which
 * builds a mapper directly when a resource provider is already at hand.
 */
package com.dranonia.consumer.uimapper;

import com.dranonia.consumer.viewmodel.IResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands out a new AccountSearchMapper on every get(), built with the resource provider.
 */
public final class AccountSearchMapper_Factory implements Factory<AccountSearchMapper> {
  private final Provider<IResourceProvider> resourceProviderProvider;

  public AccountSearchMapper_Factory(Provider<IResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public AccountSearchMapper get() {
    // The provider is read per call, so each mapper gets whatever resource provider the graph
    // holds at that moment.
    return newInstance(resourceProviderProvider.get());
  }

  public static AccountSearchMapper_Factory create(Provider<IResourceProvider> resourceProviderProvider) {
    return new AccountSearchMapper_Factory(resourceProviderProvider);
  }

  public static AccountSearchMapper newInstance(IResourceProvider resourceProvider) {
    return new AccountSearchMapper(resourceProvider);
  }
}
