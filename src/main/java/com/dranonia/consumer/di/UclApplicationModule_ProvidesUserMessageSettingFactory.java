/*
 * Supplies a LeadFormSetting. It resolves a UserProfile and an RxDataStore of Preferences and
 * passes both, with the module, to UclApplicationModule.providesUserMessageSetting. The component
 * builds the factory once via create() and then calls get() per request. The static method accepts
 * already-resolved values.
 */
package com.dranonia.consumer.di;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava3.RxDataStore;
import com.dranonia.consumer.persistence.preferences.LeadFormSetting;
import com.dranonia.consumer.persistence.preferences.UserProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's LeadFormSetting from providesUserMessageSetting() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvidesUserMessageSettingFactory implements Factory<LeadFormSetting> {
  private final UclApplicationModule module;

  /**
   * Requires a UserProfile binding in the same graph, so building a LeadFormSetting also builds
   * whatever that profile depends on.
   */
  private final Provider<UserProfile> userProfileProvider;

  private final Provider<RxDataStore<Preferences>> dataStoreProvider;

  public UclApplicationModule_ProvidesUserMessageSettingFactory(UclApplicationModule module,
      Provider<UserProfile> userProfileProvider,
      Provider<RxDataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.userProfileProvider = userProfileProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LeadFormSetting get() {
    // The profile is resolved before the data store, so a failure while building the profile means
    // the data store is never requested.
    return providesUserMessageSetting(module, userProfileProvider.get(), dataStoreProvider.get());
  }

  public static UclApplicationModule_ProvidesUserMessageSettingFactory create(
      UclApplicationModule module, Provider<UserProfile> userProfileProvider,
      Provider<RxDataStore<Preferences>> dataStoreProvider) {
    return new UclApplicationModule_ProvidesUserMessageSettingFactory(module, userProfileProvider, dataStoreProvider);
  }

  public static LeadFormSetting providesUserMessageSetting(UclApplicationModule instance,
      UserProfile userProfile, RxDataStore<Preferences> dataStore) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesUserMessageSetting(userProfile, dataStore));
  }
}
