/*
 * Produces the preferences RxDataStore from an Android Context via
 * UclApplicationModule.provideRxDataStore; its RxDataStore<Preferences> type is the input that the
 * DisclaimerSetting and PreferencesHelper factories take.
 */
package com.dranonia.consumer.di;

import android.content.Context;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava3.RxDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's RxDataStore<Preferences> from provideRxDataStore() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideRxDataStoreFactory implements Factory<RxDataStore<Preferences>> {
  private final UclApplicationModule module;

  /**
   * Consulted only in get().
   */
  private final Provider<Context> contextProvider;

  public UclApplicationModule_ProvideRxDataStoreFactory(UclApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxDataStore<Preferences> get() {
    // Passes the Context to the static method, which builds the DataStore; the factory holds
    // nothing afterwards.
    return provideRxDataStore(module, contextProvider.get());
  }

  public static UclApplicationModule_ProvideRxDataStoreFactory create(UclApplicationModule module,
      Provider<Context> contextProvider) {
    return new UclApplicationModule_ProvideRxDataStoreFactory(module, contextProvider);
  }

  public static RxDataStore<Preferences> provideRxDataStore(UclApplicationModule instance,
      Context context) {
    // A null DataStore from the module raises NullPointerException here, so nothing that takes the
    // DataStore from this factory receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideRxDataStore(context));
  }
}
