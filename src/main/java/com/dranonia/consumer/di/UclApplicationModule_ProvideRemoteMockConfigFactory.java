/*
 * Creates MockRemoteConfig from a PreferencesHelper by calling
 * UclApplicationModule.provideRemoteMockConfig; in the dependency types of these factories it sits
 * at the end of the chain Context to RxDataStore<Preferences> to PreferencesHelper to
 * MockRemoteConfig.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.firebase.MockRemoteConfig;
import com.dranonia.consumer.persistence.preferences.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's MockRemoteConfig from provideRemoteMockConfig() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideRemoteMockConfigFactory implements Factory<MockRemoteConfig> {
  private final UclApplicationModule module;

  /**
   * Read only in get(); the constructor keeps the reference without using it.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public UclApplicationModule_ProvideRemoteMockConfigFactory(UclApplicationModule module,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public MockRemoteConfig get() {
    // Fetches the helper, then builds the config through the static method.
    return provideRemoteMockConfig(module, preferencesHelperProvider.get());
  }

  public static UclApplicationModule_ProvideRemoteMockConfigFactory create(
      UclApplicationModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new UclApplicationModule_ProvideRemoteMockConfigFactory(module, preferencesHelperProvider);
  }

  public static MockRemoteConfig provideRemoteMockConfig(UclApplicationModule instance,
      PreferencesHelper preferencesHelper) {
    // Throws NullPointerException if provideRemoteMockConfig returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteMockConfig(preferencesHelper));
  }
}
