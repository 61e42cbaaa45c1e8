/*
 * Supplies a FetchRemoteSetting typed to RemoteSetting.AccountSearchSetting by passing the
 * preferences RxDataStore from its provider to the module's providesAccountSetting. get() resolves
 * the store once per call and hands it to the static method, which wraps the module call in a null
 * check.
 */
package com.dranonia.consumer.di;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava3.RxDataStore;
import com.dranonia.consumer.persistence.preferences.FetchRemoteSetting;
import com.dranonia.consumer.persistence.preferences.RemoteSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's FetchRemoteSetting<RemoteSetting.AccountSearchSetting> from providesAccountSetting() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvidesAccountSettingFactory implements Factory<FetchRemoteSetting<RemoteSetting.AccountSearchSetting>> {
  /**
   * Every get() invokes providesAccountSetting on this same module instance.
   */
  private final UclApplicationModule module;

  private final Provider<RxDataStore<Preferences>> dataStoreProvider;

  /**
   * Only stores the references; the data store is not requested from its provider until get().
   */
  public UclApplicationModule_ProvidesAccountSettingFactory(UclApplicationModule module,
      Provider<RxDataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FetchRemoteSetting<RemoteSetting.AccountSearchSetting> get() {
    // The store comes fresh from the provider on each call, so whether every setting object shares
    // one store depends on that provider's binding.
    return providesAccountSetting(module, dataStoreProvider.get());
  }

  public static UclApplicationModule_ProvidesAccountSettingFactory create(
      UclApplicationModule module, Provider<RxDataStore<Preferences>> dataStoreProvider) {
    return new UclApplicationModule_ProvidesAccountSettingFactory(module, dataStoreProvider);
  }

  public static FetchRemoteSetting<RemoteSetting.AccountSearchSetting> providesAccountSetting(
      UclApplicationModule instance, RxDataStore<Preferences> dataStore) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAccountSetting(dataStore));
  }
}
