/*
 * Wraps the module's no-input UI Scheduler method in Dagger's Factory interface. get() forwards to
 * the static getUiScheduler, which calls the module and rejects a null Scheduler.
 */
package com.dranonia.consumer.di;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's Scheduler from getUiScheduler() on every get().
 */
public final class UclApplicationModule_GetUiSchedulerFactory implements Factory<Scheduler> {
  /**
   * This is held for the factory's lifetime, and every get() calls back into this same module
   * instance.
   */
  private final UclApplicationModule module;

  public UclApplicationModule_GetUiSchedulerFactory(UclApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return getUiScheduler(module);
  }

  public static UclApplicationModule_GetUiSchedulerFactory create(UclApplicationModule module) {
    return new UclApplicationModule_GetUiSchedulerFactory(module);
  }

  /**
   * Static, so code already holding the module can get the Scheduler with the same null check and
   * no factory object.
   */
  public static Scheduler getUiScheduler(UclApplicationModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getUiScheduler());
  }
}
