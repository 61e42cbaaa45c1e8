/*
 * Hands out the module's UclApplication through Factory.get(), which delegates to the static
 * provideApplication for the module call and the null check.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.UclApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's UclApplication from provideApplication() on every get().
 */
public final class UclApplicationModule_ProvideApplicationFactory implements Factory<UclApplication> {
  /**
   * This is the only state. With no providers, what get() returns depends entirely on what this
   * module instance returns.
   */
  private final UclApplicationModule module;

  public UclApplicationModule_ProvideApplicationFactory(UclApplicationModule module) {
    this.module = module;
  }

  @Override
  public UclApplication get() {
    return provideApplication(module);
  }

  public static UclApplicationModule_ProvideApplicationFactory create(UclApplicationModule module) {
    return new UclApplicationModule_ProvideApplicationFactory(module);
  }

  /**
   * Static entry point that get() shares with any caller already holding the module.
   */
  public static UclApplication provideApplication(UclApplicationModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
