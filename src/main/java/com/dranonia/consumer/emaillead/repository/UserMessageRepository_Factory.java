/*
 * Supplies UserMessageRepository by constructor injection from five dependencies: the web API, the
 * vehicle DAO, the user account repository, the lead form setting and the server request helper.
 * get() resolves their providers in that order and passes the results to newInstance().
 * newInstance() calls the constructor directly, with no module and no null check. create() and the
 * public constructor are equivalent ways to build the factory itself.
 */
package com.dranonia.consumer.emaillead.repository;

import com.dranonia.consumer.persistence.preferences.LeadFormSetting;
import com.dranonia.consumer.repository.UserAccountRepository;
import com.dranonia.consumer.retrofit.HelixWebApi;
import com.dranonia.consumer.retrofit.ServerRequestsHelper;
import com.dranonia.consumer.vdp.VehicleDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UserMessageRepository on every get(); the component decides whether the result is cached.
 */
public final class UserMessageRepository_Factory implements Factory<UserMessageRepository> {
  private final Provider<HelixWebApi> helixWebApiProvider;

  private final Provider<VehicleDao> vehicleDaoProvider;

  private final Provider<UserAccountRepository> accountRepositoryProvider;

  private final Provider<LeadFormSetting> leadFormSettingProvider;

  private final Provider<ServerRequestsHelper> serverRequestsHelperProvider;

  public UserMessageRepository_Factory(Provider<HelixWebApi> helixWebApiProvider,
      Provider<VehicleDao> vehicleDaoProvider,
      Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<LeadFormSetting> leadFormSettingProvider,
      Provider<ServerRequestsHelper> serverRequestsHelperProvider) {
    this.helixWebApiProvider = helixWebApiProvider;
    this.vehicleDaoProvider = vehicleDaoProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.leadFormSettingProvider = leadFormSettingProvider;
    this.serverRequestsHelperProvider = serverRequestsHelperProvider;
  }

  @Override
  public UserMessageRepository get() {
    // Providers are asked left to right. If one throws, the later ones are not asked and no
    // repository is built.
    return newInstance(helixWebApiProvider.get(), vehicleDaoProvider.get(), accountRepositoryProvider.get(), leadFormSettingProvider.get(), serverRequestsHelperProvider.get());
  }

  public static UserMessageRepository_Factory create(Provider<HelixWebApi> helixWebApiProvider,
      Provider<VehicleDao> vehicleDaoProvider,
      Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<LeadFormSetting> leadFormSettingProvider,
      Provider<ServerRequestsHelper> serverRequestsHelperProvider) {
    return new UserMessageRepository_Factory(helixWebApiProvider, vehicleDaoProvider, accountRepositoryProvider, leadFormSettingProvider, serverRequestsHelperProvider);
  }

  /**
   * Values pass through by position, so the argument order must match the repository's
   * constructor. Changing that constructor needs the same change here, in get(), in create() and
   * in the fields.
   */
  public static UserMessageRepository newInstance(HelixWebApi helixWebApi, VehicleDao vehicleDao,
      UserAccountRepository accountRepository, LeadFormSetting leadFormSetting,
      ServerRequestsHelper serverRequestsHelper) {
    return new UserMessageRepository(helixWebApi, vehicleDao, accountRepository, leadFormSetting, serverRequestsHelper);
  }
}
