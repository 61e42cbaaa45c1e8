/*
 * Dagger Factory that supplies the Activity held by UclActivityModule. get and the static
 * activity$app_prodRelease both call the module's method, and checkNotNullFromProvides throws a
 * NullPointerException if it returns null. create builds a factory bound to one module instance.
 */
package com.dranonia.consumer.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UclActivityModule_Activity$app_prodReleaseFactory implements Factory<Activity> {
  private final UclActivityModule module;

  public UclActivityModule_Activity$app_prodReleaseFactory(UclActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return activity$app_prodRelease(module);
  }

  public static UclActivityModule_Activity$app_prodReleaseFactory create(UclActivityModule module) {
    return new UclActivityModule_Activity$app_prodReleaseFactory(module);
  }

  public static Activity activity$app_prodRelease(UclActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activity$app_prodRelease());
  }
}
