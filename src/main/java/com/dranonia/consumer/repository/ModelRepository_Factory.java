/*
 * Lets the injection graph create ModelRepository from the database, a model DAO, the web API, the
 * model remote setting and the connectivity observer. The providers are only stored at
 * construction. get() asks each one for its value and passes the results to newInstance, which
 * calls the repository constructor. create is the static way to wrap providers, and newInstance is
 * for a caller that already holds the dependencies. This class keeps no repository, so every get()
 * yields a fresh one unless an outer scope caches it.
 */
package com.dranonia.consumer.repository;

import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.persistence.db.dao.ModelDao;
import com.dranonia.consumer.persistence.preferences.FetchRemoteSetting;
import com.dranonia.consumer.persistence.preferences.RemoteSetting;
import com.dranonia.consumer.retrofit.HelixWebApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands out a new ModelRepository on every get(); each provider is asked once per call, in constructor order.
 */
public final class ModelRepository_Factory implements Factory<ModelRepository> {
  private final Provider<UclDatabase> uclDatabaseProvider;

  private final Provider<ModelDao> modelDaoProvider;

  private final Provider<HelixWebApi> webApiProvider;

  /**
   * Typed by the model setting, so it cannot be satisfied by the make or body-type setting
   * providers.
   */
  private final Provider<FetchRemoteSetting<RemoteSetting.ModelSetting>> sharedPreferencesHelperProvider;

  private final Provider<InternetObserver> internetObserverProvider;

  public ModelRepository_Factory(Provider<UclDatabase> uclDatabaseProvider,
      Provider<ModelDao> modelDaoProvider,
      Provider<HelixWebApi> webApiProvider,
      Provider<FetchRemoteSetting<RemoteSetting.ModelSetting>> sharedPreferencesHelperProvider,
      Provider<InternetObserver> internetObserverProvider) {
    this.uclDatabaseProvider = uclDatabaseProvider;
    this.modelDaoProvider = modelDaoProvider;
    this.webApiProvider = webApiProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.internetObserverProvider = internetObserverProvider;
  }

  @Override
  public ModelRepository get() {
    // Resolution happens here rather than in the constructor. A provider that throws makes this
    // get() fail with no repository created.
    return newInstance(uclDatabaseProvider.get(), modelDaoProvider.get(), webApiProvider.get(), sharedPreferencesHelperProvider.get(), internetObserverProvider.get());
  }

  public static ModelRepository_Factory create(Provider<UclDatabase> uclDatabaseProvider,
      Provider<ModelDao> modelDaoProvider,
      Provider<HelixWebApi> webApiProvider,
      Provider<FetchRemoteSetting<RemoteSetting.ModelSetting>> sharedPreferencesHelperProvider,
      Provider<InternetObserver> internetObserverProvider) {
    return new ModelRepository_Factory(uclDatabaseProvider, modelDaoProvider, webApiProvider, sharedPreferencesHelperProvider, internetObserverProvider);
  }

  /**
   * The arguments are passed to the ModelRepository constructor in the same order, bypassing the
   * providers entirely.
   */
  public static ModelRepository newInstance(UclDatabase uclDatabase,
      ModelDao modelDao,
      HelixWebApi webApi,
      FetchRemoteSetting<RemoteSetting.ModelSetting> sharedPreferencesHelper,
      InternetObserver internetObserver) {
    return new ModelRepository(uclDatabase, modelDao, webApi, sharedPreferencesHelper, internetObserver);
  }
}
