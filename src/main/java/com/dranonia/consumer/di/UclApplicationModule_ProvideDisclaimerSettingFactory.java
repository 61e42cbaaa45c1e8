/*
 * Creates DisclaimerSetting from a preferences RxDataStore by delegating to
 * UclApplicationModule.provideDisclaimerSetting; the same RxDataStore<Preferences> type also feeds
 * the PreferencesHelper factory, so both are built from whatever store that binding yields.
 */
package com.dranonia.consumer.di;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava3.RxDataStore;
import com.dranonia.consumer.emaillead.repository.DisclaimerSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's DisclaimerSetting from provideDisclaimerSetting() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideDisclaimerSettingFactory implements Factory<DisclaimerSetting> {
  private final UclApplicationModule module;

  /**
   * The preferences DataStore used to build the setting; it is only resolved inside get().
   */
  private final Provider<RxDataStore<Preferences>> dataStoreProvider;

  public UclApplicationModule_ProvideDisclaimerSettingFactory(UclApplicationModule module,
      Provider<RxDataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DisclaimerSetting get() {
    // Resolves the DataStore, then builds the setting; because of this order, a DataStore failure
    // stops the call before provideDisclaimerSetting runs.
    return provideDisclaimerSetting(module, dataStoreProvider.get());
  }

  public static UclApplicationModule_ProvideDisclaimerSettingFactory create(
      UclApplicationModule module, Provider<RxDataStore<Preferences>> dataStoreProvider) {
    return new UclApplicationModule_ProvideDisclaimerSettingFactory(module, dataStoreProvider);
  }

  public static DisclaimerSetting provideDisclaimerSetting(UclApplicationModule instance,
      RxDataStore<Preferences> dataStore) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDisclaimerSetting(dataStore));
  }
}
