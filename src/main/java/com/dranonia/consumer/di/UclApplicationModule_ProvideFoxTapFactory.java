/*
 * Exposes the module's provideFoxTap through a Factory. get() passes the stored module to the
 * static helper, which calls it and fails on null.
 */
package com.dranonia.consumer.di;

import com.foxtap.FoxTap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's FoxTap from provideFoxTap() on every get().
 */
public final class UclApplicationModule_ProvideFoxTapFactory implements Factory<FoxTap> {
  /**
   * Kept for the factory's life; no FoxTap is stored here, so each get() reaches the module.
   */
  private final UclApplicationModule module;

  public UclApplicationModule_ProvideFoxTapFactory(UclApplicationModule module) {
    this.module = module;
  }

  @Override
  public FoxTap get() {
    return provideFoxTap(module);
  }

  public static UclApplicationModule_ProvideFoxTapFactory create(UclApplicationModule module) {
    return new UclApplicationModule_ProvideFoxTapFactory(module);
  }

  public static FoxTap provideFoxTap(UclApplicationModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFoxTap());
  }
}
