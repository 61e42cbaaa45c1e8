/*
 * Dagger Factory that supplies the LayoutInflater from UclActivityModule. The static method calls
 * the module, and checkNotNullFromProvides throws a NullPointerException on a null result. get
 * keeps no cache, so each call goes back to the module.
 */
package com.dranonia.consumer.di;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UclActivityModule_ProvidesLayoutInflater$app_prodReleaseFactory implements Factory<LayoutInflater> {
  private final UclActivityModule module;

  public UclActivityModule_ProvidesLayoutInflater$app_prodReleaseFactory(UclActivityModule module) {
    this.module = module;
  }

  @Override
  public LayoutInflater get() {
    return providesLayoutInflater$app_prodRelease(module);
  }

  public static UclActivityModule_ProvidesLayoutInflater$app_prodReleaseFactory create(
      UclActivityModule module) {
    return new UclActivityModule_ProvidesLayoutInflater$app_prodReleaseFactory(module);
  }

  public static LayoutInflater providesLayoutInflater$app_prodRelease(UclActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLayoutInflater$app_prodRelease());
  }
}
