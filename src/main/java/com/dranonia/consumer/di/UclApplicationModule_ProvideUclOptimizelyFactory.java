/*
 * Hands out OptimizelyUCLManager instances by calling the held module's provideUclOptimizely(),
 * which takes no arguments, so no providers are stored and get() touches only the module.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.OptimizelyUCLManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's OptimizelyUCLManager from provideUclOptimizely() on every get().
 */
public final class UclApplicationModule_ProvideUclOptimizelyFactory implements Factory<OptimizelyUCLManager> {
  private final UclApplicationModule module;

  public UclApplicationModule_ProvideUclOptimizelyFactory(UclApplicationModule module) {
    this.module = module;
  }

  @Override
  public OptimizelyUCLManager get() {
    // Routes through the static method so both entry points share one null check; the module
    // method runs again on each call.
    return provideUclOptimizely(module);
  }

  public static UclApplicationModule_ProvideUclOptimizelyFactory create(
      UclApplicationModule module) {
    return new UclApplicationModule_ProvideUclOptimizelyFactory(module);
  }

  public static OptimizelyUCLManager provideUclOptimizely(UclApplicationModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUclOptimizely());
  }
}
