/*
 * Hands ReportsRepository instances to the dependency graph. It holds six providers; get() asks
 * each provider once, in constructor order, and passes the results to newInstance. create is the
 * static way to build the factory, and newInstance builds a repository from instances already in
 * hand.
 */
package com.dranonia.consumer.reports;

import com.dranonia.consumer.persistence.UserAccountStorage;
import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.persistence.db.dao.ReportDao;
import com.dranonia.consumer.repository.InternetObserver;
import com.dranonia.consumer.repository.UserAccountRepository;
import com.dranonia.consumer.retrofit.DranoniaWebApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ReportsRepository on every get(); it keeps no instance itself.
 */
public final class ReportsRepository_Factory implements Factory<ReportsRepository> {
  /**
   * The fields keep the order of the repository constructor's arguments: web api, report DAO,
   * database, account storage, account repository, internet observer.
   */
  private final Provider<DranoniaWebApi> webApiProvider;

  private final Provider<ReportDao> reportDaoProvider;

  private final Provider<UclDatabase> uclDatabaseProvider;

  private final Provider<UserAccountStorage> accountStorageProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<InternetObserver> internetObserverProvider;

  public ReportsRepository_Factory(Provider<DranoniaWebApi> webApiProvider,
      Provider<ReportDao> reportDaoProvider,
      Provider<UclDatabase> uclDatabaseProvider,
      Provider<UserAccountStorage> accountStorageProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<InternetObserver> internetObserverProvider) {
    this.webApiProvider = webApiProvider;
    this.reportDaoProvider = reportDaoProvider;
    this.uclDatabaseProvider = uclDatabaseProvider;
    this.accountStorageProvider = accountStorageProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.internetObserverProvider = internetObserverProvider;
  }

  @Override
  public ReportsRepository get() {
    // Every provider is asked again on each call, so whether two repositories share a dependency
    // depends only on how that provider is scoped.
    return newInstance(webApiProvider.get(), reportDaoProvider.get(), uclDatabaseProvider.get(), accountStorageProvider.get(), userAccountRepositoryProvider.get(), internetObserverProvider.get());
  }

  public static ReportsRepository_Factory create(Provider<DranoniaWebApi> webApiProvider,
      Provider<ReportDao> reportDaoProvider,
      Provider<UclDatabase> uclDatabaseProvider,
      Provider<UserAccountStorage> accountStorageProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<InternetObserver> internetObserverProvider) {
    return new ReportsRepository_Factory(webApiProvider, reportDaoProvider, uclDatabaseProvider, accountStorageProvider, userAccountRepositoryProvider, internetObserverProvider);
  }

  /**
   * The arguments are passed by position, so their order here must match the ReportsRepository
   * constructor.
   */
  public static ReportsRepository newInstance(DranoniaWebApi webApi, ReportDao reportDao, UclDatabase uclDatabase, UserAccountStorage accountStorage, UserAccountRepository userAccountRepository, InternetObserver internetObserver) {
    return new ReportsRepository(webApi, reportDao, uclDatabase, accountStorage, userAccountRepository, internetObserver);
  }
}
