/*
 * Lets a Dagger component build SearchRepository from nine providers. create or the constructor
 * stores them; get asks each one for its value and passes the values to newInstance, which calls
 * the repository constructor with the same arguments in the same order. The factory holds only
 * providers, so building it opens no database, web client or settings store. Those are first
 * fetched at get.
 */
package com.dranonia.consumer.search.repository;

import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.persistence.db.dao.SearchVehiclesDao;
import com.dranonia.consumer.persistence.preferences.SearchRepoSetting;
import com.dranonia.consumer.repository.InternetObserver;
import com.dranonia.consumer.repository.UserAccountRepository;
import com.dranonia.consumer.retrofit.HelixWebApi;
import com.dranonia.consumer.retrofit.ServerRequestsHelper;
import com.dranonia.consumer.search.data.db.dao.SearchMetadataDao;
import com.dranonia.consumer.vdp.VehicleDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands out a new SearchRepository on every get(); each provider is asked once per call, in constructor order.
 */
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<HelixWebApi> webApiProvider;

  private final Provider<UclDatabase> uclDatabaseProvider;

  private final Provider<SearchMetadataDao> searchMetadataDaoProvider;

  private final Provider<VehicleDao> vehicleDaoProvider;

  private final Provider<SearchVehiclesDao> searchVehiclesDaoProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<SearchRepoSetting> searchRepoSettingProvider;

  private final Provider<InternetObserver> internetObserverProvider;

  private final Provider<ServerRequestsHelper> serverRequestsHelperProvider;

  public SearchRepository_Factory(Provider<HelixWebApi> webApiProvider,
      Provider<UclDatabase> uclDatabaseProvider,
      Provider<SearchMetadataDao> searchMetadataDaoProvider,
      Provider<VehicleDao> vehicleDaoProvider,
      Provider<SearchVehiclesDao> searchVehiclesDaoProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SearchRepoSetting> searchRepoSettingProvider,
      Provider<InternetObserver> internetObserverProvider,
      Provider<ServerRequestsHelper> serverRequestsHelperProvider) {
    // The fields are final and set once here, so the factory can be shared between threads once it
    // is built.
    this.webApiProvider = webApiProvider;
    this.uclDatabaseProvider = uclDatabaseProvider;
    this.searchMetadataDaoProvider = searchMetadataDaoProvider;
    this.vehicleDaoProvider = vehicleDaoProvider;
    this.searchVehiclesDaoProvider = searchVehiclesDaoProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.searchRepoSettingProvider = searchRepoSettingProvider;
    this.internetObserverProvider = internetObserverProvider;
    this.serverRequestsHelperProvider = serverRequestsHelperProvider;
  }

  @Override
  public SearchRepository get() {
    // Each call creates a separate repository. Each repository gets its own loadingPages map and
    // searchInProgress subject, so a page loading in one repository is not seen as loading by
    // another.
    return newInstance(webApiProvider.get(), uclDatabaseProvider.get(), searchMetadataDaoProvider.get(), vehicleDaoProvider.get(), searchVehiclesDaoProvider.get(), userAccountRepositoryProvider.get(), searchRepoSettingProvider.get(), internetObserverProvider.get(), serverRequestsHelperProvider.get());
  }

  /**
   * Same as calling the constructor. Each call returns a new factory that holds the same providers
   * it was given.
   */
  public static SearchRepository_Factory create(Provider<HelixWebApi> webApiProvider,
      Provider<UclDatabase> uclDatabaseProvider,
      Provider<SearchMetadataDao> searchMetadataDaoProvider,
      Provider<VehicleDao> vehicleDaoProvider,
      Provider<SearchVehiclesDao> searchVehiclesDaoProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SearchRepoSetting> searchRepoSettingProvider,
      Provider<InternetObserver> internetObserverProvider,
      Provider<ServerRequestsHelper> serverRequestsHelperProvider) {
    return new SearchRepository_Factory(webApiProvider, uclDatabaseProvider, searchMetadataDaoProvider, vehicleDaoProvider, searchVehiclesDaoProvider, userAccountRepositoryProvider, searchRepoSettingProvider, internetObserverProvider, serverRequestsHelperProvider);
  }

  /**
   * Takes already resolved values, so a caller that has them can build a repository without any
   * provider.
   */
  public static SearchRepository newInstance(HelixWebApi webApi,
      UclDatabase uclDatabase,
      SearchMetadataDao searchMetadataDao,
      VehicleDao vehicleDao,
      SearchVehiclesDao searchVehiclesDao,
      UserAccountRepository userAccountRepository,
      SearchRepoSetting searchRepoSetting,
      InternetObserver internetObserver,
      ServerRequestsHelper serverRequestsHelper) {
    // The arguments are passed in the order of the constructor's parameters. Kotlin checks that
    // each non-null parameter of that public constructor is not null at runtime, so a null
    // argument fails here.
    return new SearchRepository(webApi, uclDatabase, searchMetadataDao, vehicleDao, searchVehiclesDao, userAccountRepository, searchRepoSetting, internetObserver, serverRequestsHelper);
  }
}
