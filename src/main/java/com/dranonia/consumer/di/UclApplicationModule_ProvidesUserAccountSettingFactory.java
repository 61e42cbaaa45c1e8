/*
 * Provides a UserAccountSetting. get() pulls an RxDataStore of Preferences from dataStoreProvider
 * and passes it, with the held module, to providesUserAccountSetting, which calls the module and
 * fails on a null result.
 */
package com.dranonia.consumer.di;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava3.RxDataStore;
import com.dranonia.consumer.persistence.preferences.UserAccountSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's UserAccountSetting from providesUserAccountSetting() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvidesUserAccountSettingFactory implements Factory<UserAccountSetting> {
  private final UclApplicationModule module;

  /**
   * Requested on each get(), not at construction. Sharing this DataStore with SearchRepoSetting or
   * other settings is decided by the provider's binding.
   */
  private final Provider<RxDataStore<Preferences>> dataStoreProvider;

  public UclApplicationModule_ProvidesUserAccountSettingFactory(UclApplicationModule module,
      Provider<RxDataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserAccountSetting get() {
    return providesUserAccountSetting(module, dataStoreProvider.get());
  }

  public static UclApplicationModule_ProvidesUserAccountSettingFactory create(
      UclApplicationModule module, Provider<RxDataStore<Preferences>> dataStoreProvider) {
    return new UclApplicationModule_ProvidesUserAccountSettingFactory(module, dataStoreProvider);
  }

  /**
   * Static entry that needs no factory instance. A null from the module's
   * providesUserAccountSetting becomes a NullPointerException through checkNotNullFromProvides
   * rather than an empty binding.
   */
  public static UserAccountSetting providesUserAccountSetting(UclApplicationModule instance,
      RxDataStore<Preferences> dataStore) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserAccountSetting(dataStore));
  }
}
