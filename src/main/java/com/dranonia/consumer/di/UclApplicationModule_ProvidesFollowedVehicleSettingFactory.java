/*
 * Supplies a FetchRemoteSetting typed to RemoteSetting.FollowedSetting by passing the preferences
 * RxDataStore from its provider to the module's providesFollowedVehicleSetting. get() resolves the
 * store per call and goes through the static method, which wraps the module call in a null check.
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
 * Returns the module's FetchRemoteSetting<RemoteSetting.FollowedSetting> from providesFollowedVehicleSetting() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvidesFollowedVehicleSettingFactory implements Factory<FetchRemoteSetting<RemoteSetting.FollowedSetting>> {
  /**
   * Every get() calls providesFollowedVehicleSetting on this same module instance.
   */
  private final UclApplicationModule module;

  private final Provider<RxDataStore<Preferences>> dataStoreProvider;

  /**
   * Holds the provider without calling it, so no data store is requested when the factory is
   * built.
   */
  public UclApplicationModule_ProvidesFollowedVehicleSettingFactory(UclApplicationModule module,
      Provider<RxDataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FetchRemoteSetting<RemoteSetting.FollowedSetting> get() {
    // The store is requested again on every call, so whether each setting object shares one store
    // depends on that provider's binding.
    return providesFollowedVehicleSetting(module, dataStoreProvider.get());
  }

  public static UclApplicationModule_ProvidesFollowedVehicleSettingFactory create(
      UclApplicationModule module, Provider<RxDataStore<Preferences>> dataStoreProvider) {
    return new UclApplicationModule_ProvidesFollowedVehicleSettingFactory(module, dataStoreProvider);
  }

  public static FetchRemoteSetting<RemoteSetting.FollowedSetting> providesFollowedVehicleSetting(
      UclApplicationModule instance, RxDataStore<Preferences> dataStore) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesFollowedVehicleSetting(dataStore));
  }
}
