/*
 * Supplies an AppUpdateManager. get() fetches a Context from contextProvider and passes it, with
 * the held module, to providesAppUpdateManager, which calls the module and refuses a null result.
 */
package com.dranonia.consumer.di;

import android.content.Context;
import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's AppUpdateManager from providesAppUpdateManager() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvidesAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final UclApplicationModule module;

  /**
   * Which Context arrives here is decided by the binding behind this provider, not by this class.
   * It is dereferenced only in get().
   */
  private final Provider<Context> contextProvider;

  public UclApplicationModule_ProvidesAppUpdateManagerFactory(UclApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    return providesAppUpdateManager(module, contextProvider.get());
  }

  public static UclApplicationModule_ProvidesAppUpdateManagerFactory create(
      UclApplicationModule module, Provider<Context> contextProvider) {
    return new UclApplicationModule_ProvidesAppUpdateManagerFactory(module, contextProvider);
  }

  /**
   * Static entry that takes the module and Context directly. A null from providesAppUpdateManager
   * on the module raises a NullPointerException through checkNotNullFromProvides.
   */
  public static AppUpdateManager providesAppUpdateManager(UclApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppUpdateManager(context));
  }
}
