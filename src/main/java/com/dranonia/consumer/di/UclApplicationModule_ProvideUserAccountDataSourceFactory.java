/*
 * Builds a UserAccountDataSource by taking one value from each of fourteen providers and passing
 * them, with the module, to the module's provideUserAccountDataSource. The constructor and
 * create() only store the providers, so nothing is resolved until get(). Each get() reads every
 * provider once, in the order the parameters are declared, and passes the values to the static
 * method. Callers that already hold the dependencies can call that static method directly and
 * still get the same null check.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.entitymapper.AccountSearchMapper;
import com.dranonia.consumer.followedvehicles.FollowedVehiclesDao;
import com.dranonia.consumer.foxtap.FoxTapWebApi;
import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.persistence.db.dao.AccountSearchDao;
import com.dranonia.consumer.persistence.db.dao.LoginLogDao;
import com.dranonia.consumer.persistence.db.dao.ReportDao;
import com.dranonia.consumer.persistence.preferences.UserAccountSetting;
import com.dranonia.consumer.repository.UserAccountDataSource;
import com.dranonia.consumer.retrofit.DranoniaBundleApi;
import com.dranonia.consumer.retrofit.DranoniaWebApi;
import com.dranonia.consumer.retrofit.HelixWebApi;
import com.dranonia.consumer.retrofit.ServerRequestsHelper;
import com.dranonia.consumer.vdp.VehicleDao;
import com.foxtap.FoxTap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the account's data source through UclApplicationModule.provideUserAccountDataSource on
 * every get(); the component wraps it in DoubleCheck, so the app holds one.
 */
public final class UclApplicationModule_ProvideUserAccountDataSourceFactory implements Factory<UserAccountDataSource> {
  /**
   * The module instance on which every provide call is made, so any state it holds is shared
   * across all get() calls.
   */
  private final UclApplicationModule module;

  /**
   * Supplies the database itself alongside the separate DAO providers below; the module method
   * receives both.
   */
  private final Provider<UclDatabase> uclDatabaseProvider;

  private final Provider<FollowedVehiclesDao> followedVehiclesDaoProvider;

  private final Provider<AccountSearchDao> accountSearchDaoProvider;

  private final Provider<VehicleDao> vehicleDaoProvider;

  private final Provider<ReportDao> reportDaoProvider;

  /**
   * HelixWebApi, DranoniaWebApi, FoxTapWebApi and DranoniaBundleApi each come from their own
   * provider and are resolved independently on every get().
   */
  private final Provider<HelixWebApi> helixWebApiProvider;

  private final Provider<ServerRequestsHelper> serverRequestsHelperProvider;

  private final Provider<DranoniaWebApi> webApiProvider;

  private final Provider<UserAccountSetting> userAccountSettingProvider;

  private final Provider<FoxTapWebApi> foxTapWebApiProvider;

  private final Provider<DranoniaBundleApi> bundleApiProvider;

  private final Provider<AccountSearchMapper> accountSearchMapperProvider;

  private final Provider<FoxTap> foxTapProvider;

  private final Provider<LoginLogDao> loginLogDaoProvider;

  /**
   * Stores the module and providers without calling any of them, so constructing the factory
   * resolves nothing; a failing dependency only shows up when get() runs.
   */
  public UclApplicationModule_ProvideUserAccountDataSourceFactory(UclApplicationModule module,
      Provider<UclDatabase> uclDatabaseProvider,
      Provider<FollowedVehiclesDao> followedVehiclesDaoProvider,
      Provider<AccountSearchDao> accountSearchDaoProvider,
      Provider<VehicleDao> vehicleDaoProvider,
      Provider<ReportDao> reportDaoProvider,
      Provider<HelixWebApi> helixWebApiProvider,
      Provider<ServerRequestsHelper> serverRequestsHelperProvider,
      Provider<DranoniaWebApi> webApiProvider,
      Provider<UserAccountSetting> userAccountSettingProvider,
      Provider<FoxTapWebApi> foxTapWebApiProvider,
      Provider<DranoniaBundleApi> bundleApiProvider,
      Provider<AccountSearchMapper> accountSearchMapperProvider,
      Provider<FoxTap> foxTapProvider,
      Provider<LoginLogDao> loginLogDaoProvider) {
    this.module = module;
    this.uclDatabaseProvider = uclDatabaseProvider;
    this.followedVehiclesDaoProvider = followedVehiclesDaoProvider;
    this.accountSearchDaoProvider = accountSearchDaoProvider;
    this.vehicleDaoProvider = vehicleDaoProvider;
    this.reportDaoProvider = reportDaoProvider;
    this.helixWebApiProvider = helixWebApiProvider;
    this.serverRequestsHelperProvider = serverRequestsHelperProvider;
    this.webApiProvider = webApiProvider;
    this.userAccountSettingProvider = userAccountSettingProvider;
    this.foxTapWebApiProvider = foxTapWebApiProvider;
    this.bundleApiProvider = bundleApiProvider;
    this.accountSearchMapperProvider = accountSearchMapperProvider;
    this.foxTapProvider = foxTapProvider;
    this.loginLogDaoProvider = loginLogDaoProvider;
  }

  @Override
  public UserAccountDataSource get() {
    // Java evaluates these arguments left to right, so the providers are asked in order from
    // uclDatabase to loginLogDao. If one throws, the later ones are not asked and the module
    // method is not reached. Each call asks all fourteen again and runs the module method again.
    return provideUserAccountDataSource(module, uclDatabaseProvider.get(), followedVehiclesDaoProvider.get(), accountSearchDaoProvider.get(), vehicleDaoProvider.get(), reportDaoProvider.get(), helixWebApiProvider.get(), serverRequestsHelperProvider.get(), webApiProvider.get(), userAccountSettingProvider.get(), foxTapWebApiProvider.get(), bundleApiProvider.get(), accountSearchMapperProvider.get(), foxTapProvider.get(), loginLogDaoProvider.get());
  }

  /**
   * Equivalent to the constructor: returns a new factory holding the same fifteen references, with
   * no lookups done.
   */
  public static UclApplicationModule_ProvideUserAccountDataSourceFactory create(UclApplicationModule module,
      Provider<UclDatabase> uclDatabaseProvider,
      Provider<FollowedVehiclesDao> followedVehiclesDaoProvider,
      Provider<AccountSearchDao> accountSearchDaoProvider,
      Provider<VehicleDao> vehicleDaoProvider,
      Provider<ReportDao> reportDaoProvider,
      Provider<HelixWebApi> helixWebApiProvider,
      Provider<ServerRequestsHelper> serverRequestsHelperProvider,
      Provider<DranoniaWebApi> webApiProvider,
      Provider<UserAccountSetting> userAccountSettingProvider,
      Provider<FoxTapWebApi> foxTapWebApiProvider,
      Provider<DranoniaBundleApi> bundleApiProvider,
      Provider<AccountSearchMapper> accountSearchMapperProvider,
      Provider<FoxTap> foxTapProvider,
      Provider<LoginLogDao> loginLogDaoProvider) {
    return new UclApplicationModule_ProvideUserAccountDataSourceFactory(module, uclDatabaseProvider, followedVehiclesDaoProvider, accountSearchDaoProvider, vehicleDaoProvider, reportDaoProvider, helixWebApiProvider, serverRequestsHelperProvider, webApiProvider, userAccountSettingProvider, foxTapWebApiProvider, bundleApiProvider, accountSearchMapperProvider, foxTapProvider, loginLogDaoProvider);
  }

  /**
   * Takes already-resolved values instead of providers, so the module method can be reached
   * without any providers; get() funnels through here.
   */
  public static UserAccountDataSource provideUserAccountDataSource(UclApplicationModule instance, UclDatabase uclDatabase, FollowedVehiclesDao followedVehiclesDao, AccountSearchDao accountSearchDao, VehicleDao vehicleDao, ReportDao reportDao, HelixWebApi helixWebApi, ServerRequestsHelper serverRequestsHelper, DranoniaWebApi webApi, UserAccountSetting userAccountSetting, FoxTapWebApi foxTapWebApi, DranoniaBundleApi bundleApi, AccountSearchMapper accountSearchMapper, FoxTap foxTap, LoginLogDao loginLogDao) {
    // checkNotNullFromProvides passes a non-null result straight back and throws
    // NullPointerException when the module returns null, so callers never receive null from this
    // path.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAccountDataSource(uclDatabase, followedVehiclesDao, accountSearchDao, vehicleDao, reportDao, helixWebApi, serverRequestsHelper, webApi, userAccountSetting, foxTapWebApi, bundleApi, accountSearchMapper, foxTap, loginLogDao));
  }
}
