/*
 * Supplies a UCLSetting typed with RemoteSetting.None. It resolves an RxDataStore of Preferences
 * and passes it, with the module, to UclApplicationModule.providesUCLPreferencesHelper. The
 * component creates the factory once via create() and calls get() for each request. The static
 * method can be used directly when the data store is already resolved.
 */
package com.dranonia.consumer.di;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava3.RxDataStore;
import com.dranonia.consumer.persistence.preferences.RemoteSetting;
import com.dranonia.consumer.persistence.preferences.UCLSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's UCLSetting<RemoteSetting.None> from providesUCLPreferencesHelper() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvidesUCLPreferencesHelperFactory implements Factory<UCLSetting<RemoteSetting.None>> {
  private final UclApplicationModule module;

  private final Provider<RxDataStore<Preferences>> dataStoreProvider;

  public UclApplicationModule_ProvidesUCLPreferencesHelperFactory(UclApplicationModule module,
      Provider<RxDataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UCLSetting<RemoteSetting.None> get() {
    // The data store provider is asked before the module method runs, so a failure while building
    // the store surfaces here, before any UCLSetting code executes.
    return providesUCLPreferencesHelper(module, dataStoreProvider.get());
  }

  public static UclApplicationModule_ProvidesUCLPreferencesHelperFactory create(
      UclApplicationModule module, Provider<RxDataStore<Preferences>> dataStoreProvider) {
    return new UclApplicationModule_ProvidesUCLPreferencesHelperFactory(module, dataStoreProvider);
  }

  public static UCLSetting<RemoteSetting.None> providesUCLPreferencesHelper(
      UclApplicationModule instance, RxDataStore<Preferences> dataStore) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesUCLPreferencesHelper(dataStore));
  }
}
