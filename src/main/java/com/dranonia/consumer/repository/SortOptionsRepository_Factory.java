/*
 * Supplies SortOptionsRepository to a Dagger graph: create wraps five providers in a factory, get
 * pulls one value from each and passes them to newInstance, and newInstance calls the repository
 * constructor directly. The factory keeps only the providers, so any sharing of one repository has
 * to come from whatever wraps this factory. newInstance can also be called alone with ready
 * values.
 */
package com.dranonia.consumer.repository;

import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.persistence.db.dao.SortOptionsDao;
import com.dranonia.consumer.persistence.preferences.FetchRemoteSetting;
import com.dranonia.consumer.persistence.preferences.RemoteSetting;
import com.dranonia.consumer.retrofit.HelixWebApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands out a new SortOptionsRepository on every get(); each provider is asked once per call, in constructor order.
 */
public final class SortOptionsRepository_Factory implements Factory<SortOptionsRepository> {
  private final Provider<UclDatabase> uclDatabaseProvider;

  private final Provider<SortOptionsDao> sortOptionsDaoProvider;

  private final Provider<HelixWebApi> webApiProvider;

  /**
   * Despite its name, this provider yields a FetchRemoteSetting for the sort-options setting,
   * which becomes the repository's fourth constructor argument.
   */
  private final Provider<FetchRemoteSetting<RemoteSetting.SortOptionsSetting>> sharedPreferencesHelperProvider;

  private final Provider<InternetObserver> internetObserverProvider;

  public SortOptionsRepository_Factory(Provider<UclDatabase> uclDatabaseProvider,
      Provider<SortOptionsDao> sortOptionsDaoProvider,
      Provider<HelixWebApi> webApiProvider,
      Provider<FetchRemoteSetting<RemoteSetting.SortOptionsSetting>> sharedPreferencesHelperProvider,
      Provider<InternetObserver> internetObserverProvider) {
    this.uclDatabaseProvider = uclDatabaseProvider;
    this.sortOptionsDaoProvider = sortOptionsDaoProvider;
    this.webApiProvider = webApiProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.internetObserverProvider = internetObserverProvider;
  }

  @Override
  public SortOptionsRepository get() {
    // If a provider throws, the providers after it are not asked and no repository is built; a
    // provider that returns null passes that null straight to the constructor, since nothing here
    // checks it.
    return newInstance(uclDatabaseProvider.get(), sortOptionsDaoProvider.get(), webApiProvider.get(), sharedPreferencesHelperProvider.get(), internetObserverProvider.get());
  }

  public static SortOptionsRepository_Factory create(Provider<UclDatabase> uclDatabaseProvider,
      Provider<SortOptionsDao> sortOptionsDaoProvider,
      Provider<HelixWebApi> webApiProvider,
      Provider<FetchRemoteSetting<RemoteSetting.SortOptionsSetting>> sharedPreferencesHelperProvider,
      Provider<InternetObserver> internetObserverProvider) {
    // Only wraps the providers; none of them is asked until get() runs.
    return new SortOptionsRepository_Factory(uclDatabaseProvider, sortOptionsDaoProvider, webApiProvider, sharedPreferencesHelperProvider, internetObserverProvider);
  }

  public static SortOptionsRepository newInstance(UclDatabase uclDatabase,
      SortOptionsDao sortOptionsDao,
      HelixWebApi webApi,
      FetchRemoteSetting<RemoteSetting.SortOptionsSetting> sharedPreferencesHelper,
      InternetObserver internetObserver) {
    // All five arguments are passed by position, so this order must match the
    // SortOptionsRepository constructor.
    return new SortOptionsRepository(uclDatabase, sortOptionsDao, webApi, sharedPreferencesHelper, internetObserver);
  }
}
