/*
 * Dagger Factory that supplies the FragmentActivity held by UclActivityModule. get delegates to
 * the static fragmentActivity$app_prodRelease, which calls the module and throws a
 * NullPointerException through checkNotNullFromProvides on a null result. The static method also
 * lets callers get the value without building a factory.
 */
package com.dranonia.consumer.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UclActivityModule_FragmentActivity$app_prodReleaseFactory implements Factory<FragmentActivity> {
  private final UclActivityModule module;

  public UclActivityModule_FragmentActivity$app_prodReleaseFactory(UclActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    return fragmentActivity$app_prodRelease(module);
  }

  public static UclActivityModule_FragmentActivity$app_prodReleaseFactory create(
      UclActivityModule module) {
    return new UclActivityModule_FragmentActivity$app_prodReleaseFactory(module);
  }

  public static FragmentActivity fragmentActivity$app_prodRelease(UclActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.fragmentActivity$app_prodRelease());
  }
}
