/*
 * Dagger Factory that supplies a Glide RequestManager from UclActivityModule. get delegates to the
 * static method, which calls the module and throws a NullPointerException through
 * checkNotNullFromProvides if it returns null. Nothing is cached, so each get asks the module
 * again.
 */
package com.dranonia.consumer.di;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UclActivityModule_ProvidesRequestManager$app_prodReleaseFactory implements Factory<RequestManager> {
  private final UclActivityModule module;

  public UclActivityModule_ProvidesRequestManager$app_prodReleaseFactory(UclActivityModule module) {
    this.module = module;
  }

  @Override
  public RequestManager get() {
    return providesRequestManager$app_prodRelease(module);
  }

  public static UclActivityModule_ProvidesRequestManager$app_prodReleaseFactory create(
      UclActivityModule module) {
    return new UclActivityModule_ProvidesRequestManager$app_prodReleaseFactory(module);
  }

  public static RequestManager providesRequestManager$app_prodRelease(UclActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRequestManager$app_prodRelease());
  }
}
