/*
 * Supplies a FetchRemoteSetting typed to RemoteSetting.MakeSetting by giving the preferences
 * RxDataStore from its provider to the module's providesMakeSetting. get() resolves the store per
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
 * Returns the module's FetchRemoteSetting<RemoteSetting.MakeSetting> from providesMakeSetting() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvidesMakeSettingFactory implements Factory<FetchRemoteSetting<RemoteSetting.MakeSetting>> {
  /**
   * Each get() calls providesMakeSetting on this same module instance.
   */
  private final UclApplicationModule module;

  private final Provider<RxDataStore<Preferences>> dataStoreProvider;

  /**
   * Stores the provider only, so the data store is not requested until get() runs.
   */
  public UclApplicationModule_ProvidesMakeSettingFactory(UclApplicationModule module,
      Provider<RxDataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FetchRemoteSetting<RemoteSetting.MakeSetting> get() {
    // The store is fetched from the provider every time, so whether setting objects share one
    // store depends on how that provider is bound.
    return providesMakeSetting(module, dataStoreProvider.get());
  }

  public static UclApplicationModule_ProvidesMakeSettingFactory create(UclApplicationModule module,
      Provider<RxDataStore<Preferences>> dataStoreProvider) {
    return new UclApplicationModule_ProvidesMakeSettingFactory(module, dataStoreProvider);
  }

  public static FetchRemoteSetting<RemoteSetting.MakeSetting> providesMakeSetting(
      UclApplicationModule instance, RxDataStore<Preferences> dataStore) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMakeSetting(dataStore));
  }
}
