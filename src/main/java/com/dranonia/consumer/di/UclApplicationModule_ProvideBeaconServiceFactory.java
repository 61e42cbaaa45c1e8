/*
 * Creates a BeaconService through the module from a BeaconWebApi and an Android Context. Each
 * get() pulls both values from the stored providers and passes them to the static
 * provideBeaconService, which invokes the module and rejects a null result.
 */
package com.dranonia.consumer.di;

import android.content.Context;
import com.dranonia.consumer.retrofit.BeaconWebApi;
import com.dranonia.consumer.tracking.BeaconService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's BeaconService from provideBeaconService() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideBeaconServiceFactory implements Factory<BeaconService> {
  private final UclApplicationModule module;

  private final Provider<BeaconWebApi> beaconWebApiProvider;

  private final Provider<Context> contextProvider;

  public UclApplicationModule_ProvideBeaconServiceFactory(UclApplicationModule module,
      Provider<BeaconWebApi> beaconWebApiProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.beaconWebApiProvider = beaconWebApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BeaconService get() {
    // The BeaconWebApi provider is asked before the Context provider, and both before the module
    // runs. If either throws, no BeaconService is built.
    return provideBeaconService(module, beaconWebApiProvider.get(), contextProvider.get());
  }

  public static UclApplicationModule_ProvideBeaconServiceFactory create(UclApplicationModule module,
      Provider<BeaconWebApi> beaconWebApiProvider, Provider<Context> contextProvider) {
    return new UclApplicationModule_ProvideBeaconServiceFactory(module, beaconWebApiProvider, contextProvider);
  }

  /**
   * Static, so the module call and its null check can run with values already at hand instead of
   * providers.
   */
  public static BeaconService provideBeaconService(UclApplicationModule instance,
      BeaconWebApi beaconWebApi, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBeaconService(beaconWebApi, context));
  }
}
