/*
 * Supplies a FetchRemoteSetting typed to RemoteSetting.BodyTypeSetting by handing the preferences
 * RxDataStore from its provider to the module's providesBodyTypeSetting. get() resolves the store
 * per call and goes through the static method, which wraps the module call in a null check.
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
 * Returns the module's FetchRemoteSetting<RemoteSetting.BodyTypeSetting> from providesBodyTypeSetting() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvidesBodyTypeSettingFactory implements Factory<FetchRemoteSetting<RemoteSetting.BodyTypeSetting>> {
  /**
   * Every get() calls providesBodyTypeSetting on this same module instance.
   */
  private final UclApplicationModule module;

  private final Provider<RxDataStore<Preferences>> dataStoreProvider;

  /**
   * Keeps the provider unresolved, so building the factory does not request the data store.
   */
  public UclApplicationModule_ProvidesBodyTypeSettingFactory(UclApplicationModule module,
      Provider<RxDataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FetchRemoteSetting<RemoteSetting.BodyTypeSetting> get() {
    // The data store is requested on each call, so whether setting objects share one store depends
    // on how that provider is bound.
    return providesBodyTypeSetting(module, dataStoreProvider.get());
  }

  public static UclApplicationModule_ProvidesBodyTypeSettingFactory create(
      UclApplicationModule module, Provider<RxDataStore<Preferences>> dataStoreProvider) {
    return new UclApplicationModule_ProvidesBodyTypeSettingFactory(module, dataStoreProvider);
  }

  public static FetchRemoteSetting<RemoteSetting.BodyTypeSetting> providesBodyTypeSetting(
      UclApplicationModule instance, RxDataStore<Preferences> dataStore) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesBodyTypeSetting(dataStore));
  }
}
