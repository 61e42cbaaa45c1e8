/*
 * Supplies FacetsRepository for injection by holding one provider for each constructor argument
 * and resolving them only when an instance is wanted. create is the static way to build the
 * factory, and newInstance is the direct path for a caller that already holds all six values. The
 * factory keeps no state beyond the six final provider fields, so one factory can serve any number
 * of get() calls.
 */
package com.dranonia.consumer.filter.repository;

import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.repository.InternetObserver;
import com.dranonia.consumer.repository.UserAccountRepository;
import com.dranonia.consumer.retrofit.HelixWebApi;
import com.dranonia.consumer.retrofit.ServerRequestsHelper;
import com.dranonia.consumer.search.data.db.dao.SearchMetadataDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands out a new FacetsRepository on every get(); each provider is asked once per call, in constructor order.
 */
public final class FacetsRepository_Factory implements Factory<FacetsRepository> {
  /**
   * Only the provider is stored here; the HelixWebApi itself is obtained inside get().
   */
  private final Provider<HelixWebApi> webApiProvider;

  private final Provider<UclDatabase> uclDatabaseProvider;

  private final Provider<SearchMetadataDao> searchMetadataDaoProvider;

  private final Provider<InternetObserver> internetObserverProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<ServerRequestsHelper> serverRequestsHelperProvider;

  public FacetsRepository_Factory(Provider<HelixWebApi> webApiProvider,
      Provider<UclDatabase> uclDatabaseProvider,
      Provider<SearchMetadataDao> searchMetadataDaoProvider,
      Provider<InternetObserver> internetObserverProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ServerRequestsHelper> serverRequestsHelperProvider) {
    // No null checks are made. A null provider fails only when get() reaches it, with a
    // NullPointerException.
    this.webApiProvider = webApiProvider;
    this.uclDatabaseProvider = uclDatabaseProvider;
    this.searchMetadataDaoProvider = searchMetadataDaoProvider;
    this.internetObserverProvider = internetObserverProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.serverRequestsHelperProvider = serverRequestsHelperProvider;
  }

  @Override
  public FacetsRepository get() {
    // If one provider throws, the providers after it in the argument list are not asked and no
    // repository is built.
    return newInstance(webApiProvider.get(), uclDatabaseProvider.get(), searchMetadataDaoProvider.get(), internetObserverProvider.get(), userAccountRepositoryProvider.get(), serverRequestsHelperProvider.get());
  }

  /**
   * Each call returns a new factory, and factories built this way share nothing but the providers
   * passed in.
   */
  public static FacetsRepository_Factory create(Provider<HelixWebApi> webApiProvider,
      Provider<UclDatabase> uclDatabaseProvider,
      Provider<SearchMetadataDao> searchMetadataDaoProvider,
      Provider<InternetObserver> internetObserverProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ServerRequestsHelper> serverRequestsHelperProvider) {
    return new FacetsRepository_Factory(webApiProvider, uclDatabaseProvider, searchMetadataDaoProvider, internetObserverProvider, userAccountRepositoryProvider, serverRequestsHelperProvider);
  }

  public static FacetsRepository newInstance(HelixWebApi webApi,
      UclDatabase uclDatabase,
      SearchMetadataDao searchMetadataDao,
      InternetObserver internetObserver,
      UserAccountRepository userAccountRepository,
      ServerRequestsHelper serverRequestsHelper) {
    // This skips the providers entirely, so a caller holding the six values can build the
    // repository directly. Each call creates a separate repository.
    return new FacetsRepository(webApi, uclDatabase, searchMetadataDao, internetObserver, userAccountRepository, serverRequestsHelper);
  }
}
