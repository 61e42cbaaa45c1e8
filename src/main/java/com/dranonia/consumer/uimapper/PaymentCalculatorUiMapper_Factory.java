/*
 * Supplies PaymentCalculatorUiMapper to the dependency graph: create() wraps the resource provider
 * binding in a fresh factory, and get() resolves that binding and forwards the resource provider
 * to newInstance(), which only calls the mapper's constructor.
 */
package com.dranonia.consumer.uimapper;

import com.dranonia.consumer.viewmodel.IResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PaymentCalculatorUiMapper on every get(); the component decides whether the result is cached.
 */
public final class PaymentCalculatorUiMapper_Factory implements Factory<PaymentCalculatorUiMapper> {
  private final Provider<IResourceProvider> resourceProviderProvider;

  public PaymentCalculatorUiMapper_Factory(Provider<IResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public PaymentCalculatorUiMapper get() {
    // Nothing is held between calls, so two get() calls yield two distinct mappers, each with what
    // the provider returns then.
    return newInstance(resourceProviderProvider.get());
  }

  public static PaymentCalculatorUiMapper_Factory create(
      Provider<IResourceProvider> resourceProviderProvider) {
    return new PaymentCalculatorUiMapper_Factory(resourceProviderProvider);
  }

  public static PaymentCalculatorUiMapper newInstance(IResourceProvider resourceProvider) {
    return new PaymentCalculatorUiMapper(resourceProvider);
  }
}
