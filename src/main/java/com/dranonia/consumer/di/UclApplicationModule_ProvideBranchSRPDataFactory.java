/*
 * Exposes the module's provideBranchSRPData result, a BranchSRPObserver, as a Factory with no
 * inputs. get() calls the static method, which queries the module and rejects null.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.BranchSRPObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's BranchSRPObserver from provideBranchSRPData() on every get().
 */
public final class UclApplicationModule_ProvideBranchSRPDataFactory implements Factory<BranchSRPObserver> {
  /**
   * Kept for the factory's lifetime and consulted on each get(). Whether the same observer comes
   * back each time depends on the module and on how the binding is scoped.
   */
  private final UclApplicationModule module;

  public UclApplicationModule_ProvideBranchSRPDataFactory(UclApplicationModule module) {
    this.module = module;
  }

  @Override
  public BranchSRPObserver get() {
    return provideBranchSRPData(module);
  }

  public static UclApplicationModule_ProvideBranchSRPDataFactory create(
      UclApplicationModule module) {
    return new UclApplicationModule_ProvideBranchSRPDataFactory(module);
  }

  public static BranchSRPObserver provideBranchSRPData(UclApplicationModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBranchSRPData());
  }
}
