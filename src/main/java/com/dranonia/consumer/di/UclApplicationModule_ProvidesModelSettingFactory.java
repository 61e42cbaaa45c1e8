/*
 * Supplies a FetchRemoteSetting typed to RemoteSetting.ModelSetting by giving the preferences
 * RxDataStore from its provider to the module's providesModelSetting. get() resolves the store per
 * call and passes it through the static method, which wraps the module call in a null check.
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
 * Returns the module's FetchRemoteSetting<RemoteSetting.ModelSetting> from providesModelSetting() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvidesModelSettingFactory implements Factory<FetchRemoteSetting<RemoteSetting.ModelSetting>> {
  /**
   * Each get() calls providesModelSetting on this same module instance.
   */
  private final UclApplicationModule module;

  private final Provider<RxDataStore<Preferences>> dataStoreProvider;

  /**
   * Stores the provider only, so the data store is not requested until get() runs.
   */
  public UclApplicationModule_ProvidesModelSettingFactory(UclApplicationModule module,
      Provider<RxDataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FetchRemoteSetting<RemoteSetting.ModelSetting> get() {
    // The store is fetched from the provider every time, so whether setting objects share one
    // store depends on how that provider is bound.
    return providesModelSetting(module, dataStoreProvider.get());
  }

  public static UclApplicationModule_ProvidesModelSettingFactory create(UclApplicationModule module,
      Provider<RxDataStore<Preferences>> dataStoreProvider) {
    return new UclApplicationModule_ProvidesModelSettingFactory(module, dataStoreProvider);
  }

  public static FetchRemoteSetting<RemoteSetting.ModelSetting> providesModelSetting(
      UclApplicationModule instance, RxDataStore<Preferences> dataStore) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesModelSetting(dataStore));
  }
}
