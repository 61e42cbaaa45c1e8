/*
 * Dagger Factory that builds an OptimizelyAPI through UclActivityModule from three dependencies.
 * Each get asks every Provider for a value, in the order manager, user, preferences. It passes
 * them to the static getOptimizelyAPI, which calls the module and rejects a null result with a
 * NullPointerException.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.OptimizelyUCLManager;
import com.dranonia.consumer.featuretest.OptimizelyAPI;
import com.dranonia.consumer.featuretest.OptimizelyUser;
import com.dranonia.consumer.persistence.MiscPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UclActivityModule_GetOptimizelyAPIFactory implements Factory<OptimizelyAPI> {
  private final UclActivityModule module;

  /**
   * Supplies the OptimizelyUCLManager that the module receives as its optimizelyClient argument.
   */
  private final Provider<OptimizelyUCLManager> optimizelyClientProvider;

  private final Provider<OptimizelyUser> optimizelyUserProvider;

  private final Provider<MiscPreference> miscPreferenceProvider;

  public UclActivityModule_GetOptimizelyAPIFactory(UclActivityModule module,
      Provider<OptimizelyUCLManager> optimizelyClientProvider,
      Provider<OptimizelyUser> optimizelyUserProvider,
      Provider<MiscPreference> miscPreferenceProvider) {
    this.module = module;
    this.optimizelyClientProvider = optimizelyClientProvider;
    this.optimizelyUserProvider = optimizelyUserProvider;
    this.miscPreferenceProvider = miscPreferenceProvider;
  }

  @Override
  public OptimizelyAPI get() {
    // Providers are resolved on every call, so whether repeated get calls share dependencies
    // depends on how each Provider is scoped.
    return getOptimizelyAPI(module, optimizelyClientProvider.get(), optimizelyUserProvider.get(), miscPreferenceProvider.get());
  }

  public static UclActivityModule_GetOptimizelyAPIFactory create(UclActivityModule module,
      Provider<OptimizelyUCLManager> optimizelyClientProvider,
      Provider<OptimizelyUser> optimizelyUserProvider,
      Provider<MiscPreference> miscPreferenceProvider) {
    return new UclActivityModule_GetOptimizelyAPIFactory(module, optimizelyClientProvider, optimizelyUserProvider, miscPreferenceProvider);
  }

  /**
   * Usable without a factory when the three dependencies are already in hand.
   */
  public static OptimizelyAPI getOptimizelyAPI(UclActivityModule instance,
      OptimizelyUCLManager optimizelyClient, OptimizelyUser optimizelyUser,
      MiscPreference miscPreference) {
    return Preconditions.checkNotNullFromProvides(instance.getOptimizelyAPI(optimizelyClient, optimizelyUser, miscPreference));
  }
}
