/*
 * Makes the module's Android Context available as a Factory. get() takes no inputs and goes
 * through the static provideContext, which calls the module and rejects null.
 */
package com.dranonia.consumer.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's Context from provideContext() on every get().
 */
public final class UclApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final UclApplicationModule module;

  public UclApplicationModule_ProvideContextFactory(UclApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static UclApplicationModule_ProvideContextFactory create(UclApplicationModule module) {
    return new UclApplicationModule_ProvideContextFactory(module);
  }

  /**
   * Static, so a Context can be obtained from a module instance without creating a factory.
   */
  public static Context provideContext(UclApplicationModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
