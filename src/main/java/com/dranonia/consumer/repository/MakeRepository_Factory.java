/*
 * Lets the injection graph create MakeRepository from the database, a make DAO, the web API, the
 * make remote setting and the connectivity observer. The constructor stores the providers
 * unresolved. get() resolves all five and hands them to newInstance, which calls the repository
 * constructor. create wraps a set of providers, and newInstance serves callers whose dependencies
 * are already resolved. No instance is kept here, so any sharing depends only on the scope around
 * this factory.
 */
package com.dranonia.consumer.repository;

import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.persistence.db.dao.MakeDao;
import com.dranonia.consumer.persistence.preferences.FetchRemoteSetting;
import com.dranonia.consumer.persistence.preferences.RemoteSetting;
import com.dranonia.consumer.retrofit.HelixWebApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands out a new MakeRepository on every get(); each provider is asked once per call, in constructor order.
 */
public final class MakeRepository_Factory implements Factory<MakeRepository> {
  private final Provider<UclDatabase> uclDatabaseProvider;

  private final Provider<MakeDao> makeDaoProvider;

  private final Provider<HelixWebApi> webApiProvider;

  /**
   * The generic argument selects the make setting among the remote settings, so a provider for
   * another setting kind is a separate binding.
   */
  private final Provider<FetchRemoteSetting<RemoteSetting.MakeSetting>> sharedPreferencesHelperProvider;

  private final Provider<InternetObserver> internetObserverProvider;

  public MakeRepository_Factory(Provider<UclDatabase> uclDatabaseProvider,
      Provider<MakeDao> makeDaoProvider,
      Provider<HelixWebApi> webApiProvider,
      Provider<FetchRemoteSetting<RemoteSetting.MakeSetting>> sharedPreferencesHelperProvider,
      Provider<InternetObserver> internetObserverProvider) {
    this.uclDatabaseProvider = uclDatabaseProvider;
    this.makeDaoProvider = makeDaoProvider;
    this.webApiProvider = webApiProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.internetObserverProvider = internetObserverProvider;
  }

  @Override
  public MakeRepository get() {
    // Each call resolves new values from the providers. A throwing provider ends the call before
    // the repository is built.
    return newInstance(uclDatabaseProvider.get(), makeDaoProvider.get(), webApiProvider.get(), sharedPreferencesHelperProvider.get(), internetObserverProvider.get());
  }

  public static MakeRepository_Factory create(Provider<UclDatabase> uclDatabaseProvider,
      Provider<MakeDao> makeDaoProvider,
      Provider<HelixWebApi> webApiProvider,
      Provider<FetchRemoteSetting<RemoteSetting.MakeSetting>> sharedPreferencesHelperProvider,
      Provider<InternetObserver> internetObserverProvider) {
    return new MakeRepository_Factory(uclDatabaseProvider, makeDaoProvider, webApiProvider, sharedPreferencesHelperProvider, internetObserverProvider);
  }

  /**
   * A plain constructor call with no injection involved, usable wherever all five values are
   * already at hand.
   */
  public static MakeRepository newInstance(UclDatabase uclDatabase,
      MakeDao makeDao,
      HelixWebApi webApi,
      FetchRemoteSetting<RemoteSetting.MakeSetting> sharedPreferencesHelper,
      InternetObserver internetObserver) {
    return new MakeRepository(uclDatabase, makeDao, webApi, sharedPreferencesHelper, internetObserver);
  }
}
