/*
 * Wraps the module's no-argument provideFirebaseRemoteConfig in a Factory. get() passes the stored
 * module to the static helper, which calls it and rejects null.
 */
package com.dranonia.consumer.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's FirebaseRemoteConfig from provideFirebaseRemoteConfig() on every get().
 */
public final class UclApplicationModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  /**
   * The only state; get() reuses this module and keeps no result of its own.
   */
  private final UclApplicationModule module;

  public UclApplicationModule_ProvideFirebaseRemoteConfigFactory(UclApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig(module);
  }

  public static UclApplicationModule_ProvideFirebaseRemoteConfigFactory create(
      UclApplicationModule module) {
    return new UclApplicationModule_ProvideFirebaseRemoteConfigFactory(module);
  }

  /**
   * Usable without a factory instance, for example by a caller that already holds the module.
   */
  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(UclApplicationModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfig());
  }
}
