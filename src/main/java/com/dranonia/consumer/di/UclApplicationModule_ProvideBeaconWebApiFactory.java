/*
 * Supplies the module's BeaconWebApi via Factory.get(). get() takes no inputs and routes through
 * the static provideBeaconWebApi for the module call and the null check.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.retrofit.BeaconWebApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's BeaconWebApi from provideBeaconWebApi() on every get().
 */
public final class UclApplicationModule_ProvideBeaconWebApiFactory implements Factory<BeaconWebApi> {
  /**
   * This is the sole state and every get() reads it. A null module makes get() fail with
   * NullPointerException when the module method is invoked.
   */
  private final UclApplicationModule module;

  public UclApplicationModule_ProvideBeaconWebApiFactory(UclApplicationModule module) {
    this.module = module;
  }

  @Override
  public BeaconWebApi get() {
    return provideBeaconWebApi(module);
  }

  public static UclApplicationModule_ProvideBeaconWebApiFactory create(
      UclApplicationModule module) {
    return new UclApplicationModule_ProvideBeaconWebApiFactory(module);
  }

  public static BeaconWebApi provideBeaconWebApi(UclApplicationModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBeaconWebApi());
  }
}
