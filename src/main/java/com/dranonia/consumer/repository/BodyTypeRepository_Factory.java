/*
 * Lets the injection graph create BodyTypeRepository with its five dependencies: the database, the
 * body-type DAO, the web API, the body-type remote setting and the connectivity observer. The
 * constructor only stores providers. get() resolves all five and forwards them to newInstance,
 * whose call matches the repository's Kotlin constructor parameter for parameter. create is the
 * static way to wrap providers, and newInstance suits a caller that already holds the values.
 */
package com.dranonia.consumer.repository;

import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.persistence.db.dao.BodyTypeDao;
import com.dranonia.consumer.persistence.preferences.FetchRemoteSetting;
import com.dranonia.consumer.persistence.preferences.RemoteSetting;
import com.dranonia.consumer.retrofit.HelixWebApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands out a new BodyTypeRepository on every get(); each provider is asked once per call, in constructor order.
 */
public final class BodyTypeRepository_Factory implements Factory<BodyTypeRepository> {
  private final Provider<UclDatabase> uclDatabaseProvider;

  private final Provider<BodyTypeDao> bodyTypeDaoProvider;

  private final Provider<HelixWebApi> webApiProvider;

  /**
   * Only the body-type setting fits here. The repository asks it whether the list is stale and
   * stamps its fetch time after each save.
   */
  private final Provider<FetchRemoteSetting<RemoteSetting.BodyTypeSetting>> sharedPreferencesHelperProvider;

  private final Provider<InternetObserver> internetObserverProvider;

  public BodyTypeRepository_Factory(Provider<UclDatabase> uclDatabaseProvider,
      Provider<BodyTypeDao> bodyTypeDaoProvider,
      Provider<HelixWebApi> webApiProvider,
      Provider<FetchRemoteSetting<RemoteSetting.BodyTypeSetting>> sharedPreferencesHelperProvider,
      Provider<InternetObserver> internetObserverProvider) {
    this.uclDatabaseProvider = uclDatabaseProvider;
    this.bodyTypeDaoProvider = bodyTypeDaoProvider;
    this.webApiProvider = webApiProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.internetObserverProvider = internetObserverProvider;
  }

  @Override
  public BodyTypeRepository get() {
    // The five values are not cached, so a second get() asks every provider again. A provider that
    // throws aborts the call before any repository exists.
    return newInstance(uclDatabaseProvider.get(), bodyTypeDaoProvider.get(), webApiProvider.get(), sharedPreferencesHelperProvider.get(), internetObserverProvider.get());
  }

  public static BodyTypeRepository_Factory create(Provider<UclDatabase> uclDatabaseProvider,
      Provider<BodyTypeDao> bodyTypeDaoProvider,
      Provider<HelixWebApi> webApiProvider,
      Provider<FetchRemoteSetting<RemoteSetting.BodyTypeSetting>> sharedPreferencesHelperProvider,
      Provider<InternetObserver> internetObserverProvider) {
    return new BodyTypeRepository_Factory(uclDatabaseProvider, bodyTypeDaoProvider, webApiProvider, sharedPreferencesHelperProvider, internetObserverProvider);
  }

  /**
   * The arguments go straight to the BodyTypeRepository constructor in its declared order, with no
   * providers involved.
   */
  public static BodyTypeRepository newInstance(UclDatabase uclDatabase,
      BodyTypeDao bodyTypeDao,
      HelixWebApi webApi,
      FetchRemoteSetting<RemoteSetting.BodyTypeSetting> sharedPreferencesHelper,
      InternetObserver internetObserver) {
    return new BodyTypeRepository(uclDatabase, bodyTypeDao, webApi, sharedPreferencesHelper, internetObserver);
  }
}
