/*
 * Supplies the sort-options remote setting. It resolves one RxDataStore of Preferences and passes
 * it, with the module, to UclApplicationModule.providesSortOptionsSetting. create() builds the
 * factory once for the component and get() is called per request. The static method serves callers
 * that already hold the data store.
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
 * Returns the module's FetchRemoteSetting<RemoteSetting.SortOptionsSetting> from providesSortOptionsSetting() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvidesSortOptionsSettingFactory implements Factory<FetchRemoteSetting<RemoteSetting.SortOptionsSetting>> {
  private final UclApplicationModule module;

  private final Provider<RxDataStore<Preferences>> dataStoreProvider;

  public UclApplicationModule_ProvidesSortOptionsSettingFactory(UclApplicationModule module,
      Provider<RxDataStore<Preferences>> dataStoreProvider) {
    // Both references are final and assigned only here, so a factory always delegates to the same
    // module and provider.
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FetchRemoteSetting<RemoteSetting.SortOptionsSetting> get() {
    // Dagger keys include type arguments, so this result is bound as FetchRemoteSetting of
    // RemoteSetting.SortOptionsSetting and will not satisfy a request for FetchRemoteSetting with
    // another type argument.
    return providesSortOptionsSetting(module, dataStoreProvider.get());
  }

  public static UclApplicationModule_ProvidesSortOptionsSettingFactory create(
      UclApplicationModule module, Provider<RxDataStore<Preferences>> dataStoreProvider) {
    return new UclApplicationModule_ProvidesSortOptionsSettingFactory(module, dataStoreProvider);
  }

  public static FetchRemoteSetting<RemoteSetting.SortOptionsSetting> providesSortOptionsSetting(
      UclApplicationModule instance, RxDataStore<Preferences> dataStore) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSortOptionsSetting(dataStore));
  }
}
