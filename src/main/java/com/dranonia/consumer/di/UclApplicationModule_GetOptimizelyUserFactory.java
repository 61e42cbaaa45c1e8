/*
 * Builds the OptimizelyUser binding from MiscPreference by delegating to
 * UclApplicationModule.getOptimizelyUser; get() supplies the preference from its provider, and the
 * static method makes the call and does the null check.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.featuretest.OptimizelyUser;
import com.dranonia.consumer.persistence.MiscPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's OptimizelyUser from getOptimizelyUser() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_GetOptimizelyUserFactory implements Factory<OptimizelyUser> {
  private final UclApplicationModule module;

  /**
   * Read lazily: the constructor only stores it, so no MiscPreference is requested until get()
   * runs.
   */
  private final Provider<MiscPreference> miscPrefsProvider;

  public UclApplicationModule_GetOptimizelyUserFactory(UclApplicationModule module,
      Provider<MiscPreference> miscPrefsProvider) {
    this.module = module;
    this.miscPrefsProvider = miscPrefsProvider;
  }

  @Override
  public OptimizelyUser get() {
    return getOptimizelyUser(module, miscPrefsProvider.get());
  }

  public static UclApplicationModule_GetOptimizelyUserFactory create(UclApplicationModule module,
      Provider<MiscPreference> miscPrefsProvider) {
    return new UclApplicationModule_GetOptimizelyUserFactory(module, miscPrefsProvider);
  }

  public static OptimizelyUser getOptimizelyUser(UclApplicationModule instance,
      MiscPreference miscPrefs) {
    // checkNotNullFromProvides throws NullPointerException when getOptimizelyUser returns null, so
    // a null fails here at injection rather than later where the user object is used.
    return Preconditions.checkNotNullFromProvides(instance.getOptimizelyUser(miscPrefs));
  }
}
