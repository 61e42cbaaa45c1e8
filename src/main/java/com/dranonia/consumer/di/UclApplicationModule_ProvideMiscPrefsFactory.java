/*
 * Provides the module's MiscPreference through a Factory. get() hands the stored module to the
 * static helper, which calls provideMiscPrefs and throws on null.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.persistence.MiscPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's MiscPreference from provideMiscPrefs() on every get().
 */
public final class UclApplicationModule_ProvideMiscPrefsFactory implements Factory<MiscPreference> {
  /**
   * The only field; each get() reads it, and no result is kept.
   */
  private final UclApplicationModule module;

  public UclApplicationModule_ProvideMiscPrefsFactory(UclApplicationModule module) {
    this.module = module;
  }

  @Override
  public MiscPreference get() {
    return provideMiscPrefs(module);
  }

  public static UclApplicationModule_ProvideMiscPrefsFactory create(UclApplicationModule module) {
    return new UclApplicationModule_ProvideMiscPrefsFactory(module);
  }

  /**
   * A static entry point for callers that hold the module but no factory.
   */
  public static MiscPreference provideMiscPrefs(UclApplicationModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMiscPrefs());
  }
}
