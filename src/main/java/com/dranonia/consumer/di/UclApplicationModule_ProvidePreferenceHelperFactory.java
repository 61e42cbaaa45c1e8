/*
 * Produces PreferencesHelper from a preferences RxDataStore via
 * UclApplicationModule.providePreferenceHelper; the resulting PreferencesHelper type is what the
 * MockRemoteConfig factory takes, and the RxDataStore<Preferences> type is what the RxDataStore
 * factory yields from a Context.
 */
package com.dranonia.consumer.di;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava3.RxDataStore;
import com.dranonia.consumer.persistence.preferences.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's PreferencesHelper from providePreferenceHelper() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvidePreferenceHelperFactory implements Factory<PreferencesHelper> {
  private final UclApplicationModule module;

  /**
   * Supplies the DataStore only when get() runs.
   */
  private final Provider<RxDataStore<Preferences>> dataStoreProvider;

  public UclApplicationModule_ProvidePreferenceHelperFactory(UclApplicationModule module,
      Provider<RxDataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PreferencesHelper get() {
    // The DataStore is resolved before the module call, so any failure there stops
    // providePreferenceHelper from running.
    return providePreferenceHelper(module, dataStoreProvider.get());
  }

  public static UclApplicationModule_ProvidePreferenceHelperFactory create(
      UclApplicationModule module, Provider<RxDataStore<Preferences>> dataStoreProvider) {
    return new UclApplicationModule_ProvidePreferenceHelperFactory(module, dataStoreProvider);
  }

  public static PreferencesHelper providePreferenceHelper(UclApplicationModule instance,
      RxDataStore<Preferences> dataStore) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceHelper(dataStore));
  }
}
