/*
 * Builds the ApptentiveHelper binding. get() takes a Context from contextProvider and calls
 * providesApptentiveHelper with it and the stored module, and that call insists the module returns
 * a non-null helper.
 */
package com.dranonia.consumer.di;

import android.content.Context;
import com.dranonia.consumer.util.ApptentiveHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's ApptentiveHelper from providesApptentiveHelper() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvidesApptentiveHelperFactory implements Factory<ApptentiveHelper> {
  private final UclApplicationModule module;

  /**
   * Construction only stores this reference and never calls it. The Context is fetched on every
   * get().
   */
  private final Provider<Context> contextProvider;

  public UclApplicationModule_ProvidesApptentiveHelperFactory(UclApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApptentiveHelper get() {
    return providesApptentiveHelper(module, contextProvider.get());
  }

  public static UclApplicationModule_ProvidesApptentiveHelperFactory create(
      UclApplicationModule module, Provider<Context> contextProvider) {
    return new UclApplicationModule_ProvidesApptentiveHelperFactory(module, contextProvider);
  }

  /**
   * Static, so it works without a factory. checkNotNullFromProvides turns a null from the module
   * method into a NullPointerException at this point.
   */
  public static ApptentiveHelper providesApptentiveHelper(UclApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesApptentiveHelper(context));
  }
}
