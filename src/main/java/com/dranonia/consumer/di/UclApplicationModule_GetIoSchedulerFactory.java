/*
 * Dagger Factory that supplies an RxJava Scheduler from UclApplicationModule's getIoScheduler. The
 * static method calls the module and throws a NullPointerException through
 * checkNotNullFromProvides when the result is null.
 */
package com.dranonia.consumer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

public final class UclApplicationModule_GetIoSchedulerFactory implements Factory<Scheduler> {
  private final UclApplicationModule module;

  public UclApplicationModule_GetIoSchedulerFactory(UclApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return getIoScheduler(module);
  }

  public static UclApplicationModule_GetIoSchedulerFactory create(UclApplicationModule module) {
    return new UclApplicationModule_GetIoSchedulerFactory(module);
  }

  public static Scheduler getIoScheduler(UclApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getIoScheduler());
  }
}
