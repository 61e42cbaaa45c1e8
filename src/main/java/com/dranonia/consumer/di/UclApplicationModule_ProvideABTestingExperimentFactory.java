/*
 * Builds a FirebaseABTesting through the module from two inputs, a FirebaseRemoteConfig and a
 * MockRemoteConfig. create() or the constructor stores the module and both providers. Each get()
 * then pulls one value from each provider and passes them to the static
 * provideABTestingExperiment, which calls the module and rejects a null result.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.firebase.FirebaseABTesting;
import com.dranonia.consumer.firebase.MockRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's FirebaseABTesting from provideABTestingExperiment() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideABTestingExperimentFactory implements Factory<FirebaseABTesting> {
  private final UclApplicationModule module;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<MockRemoteConfig> mockRemoteConfigProvider;

  public UclApplicationModule_ProvideABTestingExperimentFactory(UclApplicationModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<MockRemoteConfig> mockRemoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.mockRemoteConfigProvider = mockRemoteConfigProvider;
  }

  @Override
  public FirebaseABTesting get() {
    // Java evaluates arguments left to right, so the remote config provider is asked before the
    // mock one. If either throws, the module method is never reached.
    return provideABTestingExperiment(module, remoteConfigProvider.get(), mockRemoteConfigProvider.get());
  }

  public static UclApplicationModule_ProvideABTestingExperimentFactory create(
      UclApplicationModule module, Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<MockRemoteConfig> mockRemoteConfigProvider) {
    return new UclApplicationModule_ProvideABTestingExperimentFactory(module, remoteConfigProvider, mockRemoteConfigProvider);
  }

  /**
   * Static so that get() and any other caller holding the module run the same module call with the
   * same null check.
   */
  public static FirebaseABTesting provideABTestingExperiment(UclApplicationModule instance,
      FirebaseRemoteConfig remoteConfig, MockRemoteConfig mockRemoteConfig) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideABTestingExperiment(remoteConfig, mockRemoteConfig));
  }
}
