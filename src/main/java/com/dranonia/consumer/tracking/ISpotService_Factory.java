/*
 * Supplies ISpotService for Dagger. get() draws one web API and one internet observer from their
 * providers and passes them to newInstance. newInstance only calls the constructor and can be used
 * directly with objects already at hand.
 */
package com.dranonia.consumer.tracking;

import com.dranonia.consumer.repository.IInternetObserver;
import com.dranonia.consumer.retrofit.ISpotWebApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ISpotService on every get(); sharing comes from the scope that wraps this factory.
 */
public final class ISpotService_Factory implements Factory<ISpotService> {
  private final Provider<ISpotWebApi> iSpotWebApiProvider;

  private final Provider<IInternetObserver> internetObserverProvider;

  public ISpotService_Factory(Provider<ISpotWebApi> iSpotWebApiProvider,
      Provider<IInternetObserver> internetObserverProvider) {
    this.iSpotWebApiProvider = iSpotWebApiProvider;
    this.internetObserverProvider = internetObserverProvider;
  }

  @Override
  public ISpotService get() {
    // Each provider is asked on every call, so the instances given here depend on how those
    // providers are scoped.
    return newInstance(iSpotWebApiProvider.get(), internetObserverProvider.get());
  }

  public static ISpotService_Factory create(Provider<ISpotWebApi> iSpotWebApiProvider,
      Provider<IInternetObserver> internetObserverProvider) {
    return new ISpotService_Factory(iSpotWebApiProvider, internetObserverProvider);
  }

  /**
   * Skips the providers entirely; the caller owns the arguments it passes.
   */
  public static ISpotService newInstance(ISpotWebApi iSpotWebApi,
      IInternetObserver internetObserver) {
    return new ISpotService(iSpotWebApi, internetObserver);
  }
}
