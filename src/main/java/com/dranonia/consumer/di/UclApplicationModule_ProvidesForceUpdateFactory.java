/*
 * Supplies a ForceUpdate built by the module's providesForceUpdate from a FirebaseRemoteConfig and
 * a Context. get() pulls both values from their providers, remote config first and context second.
 * It then passes them through the static method that wraps the module call in a null check.
 */
package com.dranonia.consumer.di;

import android.content.Context;
import com.dranonia.consumer.model.ForceUpdate;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's ForceUpdate from providesForceUpdate() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvidesForceUpdateFactory implements Factory<ForceUpdate> {
  private final UclApplicationModule module;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<Context> contextProvider;

  /**
   * Keeps both providers unresolved until get(), so creating the factory does not request the
   * remote config or the context.
   */
  public UclApplicationModule_ProvidesForceUpdateFactory(UclApplicationModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ForceUpdate get() {
    // If the remote config provider throws, the context provider is never asked, because Java
    // evaluates arguments left to right.
    return providesForceUpdate(module, remoteConfigProvider.get(), contextProvider.get());
  }

  public static UclApplicationModule_ProvidesForceUpdateFactory create(UclApplicationModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<Context> contextProvider) {
    return new UclApplicationModule_ProvidesForceUpdateFactory(module, remoteConfigProvider, contextProvider);
  }

  /**
   * Can be called with ready values instead of providers; the parameter order is remote config,
   * then context.
   */
  public static ForceUpdate providesForceUpdate(UclApplicationModule instance,
      FirebaseRemoteConfig remoteConfig, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesForceUpdate(remoteConfig, context));
  }
}
