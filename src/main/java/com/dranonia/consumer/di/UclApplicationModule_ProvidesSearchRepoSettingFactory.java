/*
 * Provides a SearchRepoSetting. get() pulls an RxDataStore of Preferences from dataStoreProvider
 * and passes it, with the stored module, to providesSearchRepoSetting, which calls the module and
 * rejects a null result.
 */
package com.dranonia.consumer.di;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava3.RxDataStore;
import com.dranonia.consumer.persistence.preferences.SearchRepoSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's SearchRepoSetting from providesSearchRepoSetting() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvidesSearchRepoSettingFactory implements Factory<SearchRepoSetting> {
  private final UclApplicationModule module;

  /**
   * A handle to a Preferences DataStore, fetched again on each get(). Whether this is the same
   * store other settings receive, such as UserAccountSetting, depends on how the provider is
   * bound, not on this class.
   */
  private final Provider<RxDataStore<Preferences>> dataStoreProvider;

  public UclApplicationModule_ProvidesSearchRepoSettingFactory(UclApplicationModule module,
      Provider<RxDataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SearchRepoSetting get() {
    return providesSearchRepoSetting(module, dataStoreProvider.get());
  }

  public static UclApplicationModule_ProvidesSearchRepoSettingFactory create(
      UclApplicationModule module, Provider<RxDataStore<Preferences>> dataStoreProvider) {
    return new UclApplicationModule_ProvidesSearchRepoSettingFactory(module, dataStoreProvider);
  }

  /**
   * Static path that skips the factory. A null SearchRepoSetting from the module method is turned
   * into a NullPointerException by checkNotNullFromProvides, so consumers never receive null.
   */
  public static SearchRepoSetting providesSearchRepoSetting(UclApplicationModule instance,
      RxDataStore<Preferences> dataStore) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchRepoSetting(dataStore));
  }
}
