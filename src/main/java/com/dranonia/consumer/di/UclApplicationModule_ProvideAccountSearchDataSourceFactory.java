/*
 * Assembles an AccountSearchesDataSource from six collaborators by calling the module's
 * provideAccountSearchDataSource. The constructor, reached directly or through create(), keeps the
 * module and six providers without checking them. Each get() resolves all six providers and passes
 * the values, in parameter order, to the static method, which calls the module and rejects a null
 * result. The data source receives the UclDatabase and an AccountSearchDao as separate arguments,
 * so each comes from its own provider.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.entitymapper.AccountSearchMapper;
import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.persistence.db.dao.AccountSearchDao;
import com.dranonia.consumer.persistence.preferences.FetchRemoteSetting;
import com.dranonia.consumer.persistence.preferences.RemoteSetting;
import com.dranonia.consumer.repository.AccountSearchesDataSource;
import com.dranonia.consumer.retrofit.HelixWebApi;
import com.dranonia.consumer.retrofit.ServerRequestsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's AccountSearchesDataSource from provideAccountSearchDataSource() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideAccountSearchDataSourceFactory implements Factory<AccountSearchesDataSource> {
  private final UclApplicationModule module;

  private final Provider<HelixWebApi> helixWebApiProvider;

  private final Provider<UclDatabase> uclDatabaseProvider;

  private final Provider<AccountSearchDao> accountSearchDaoProvider;

  /**
   * Supplies the remote setting fetcher typed to AccountSearchSetting. Dagger matches bindings on
   * the full generic type, so this must agree exactly with what the graph binds.
   */
  private final Provider<FetchRemoteSetting<RemoteSetting.AccountSearchSetting>> accountSettingProvider;

  private final Provider<ServerRequestsHelper> serverRequestsHelperProvider;

  private final Provider<AccountSearchMapper> accountSearchMapperProvider;

  public UclApplicationModule_ProvideAccountSearchDataSourceFactory(UclApplicationModule module,
      Provider<HelixWebApi> helixWebApiProvider, Provider<UclDatabase> uclDatabaseProvider,
      Provider<AccountSearchDao> accountSearchDaoProvider,
      Provider<FetchRemoteSetting<RemoteSetting.AccountSearchSetting>> accountSettingProvider,
      Provider<ServerRequestsHelper> serverRequestsHelperProvider,
      Provider<AccountSearchMapper> accountSearchMapperProvider) {
    this.module = module;
    this.helixWebApiProvider = helixWebApiProvider;
    this.uclDatabaseProvider = uclDatabaseProvider;
    this.accountSearchDaoProvider = accountSearchDaoProvider;
    this.accountSettingProvider = accountSettingProvider;
    this.serverRequestsHelperProvider = serverRequestsHelperProvider;
    this.accountSearchMapperProvider = accountSearchMapperProvider;
  }

  @Override
  public AccountSearchesDataSource get() {
    // The six providers are asked in order, helixWebApi first and accountSearchMapper last, and
    // all before the module method runs. An exception from any one stops the call, and the
    // providers after it are not asked.
    return provideAccountSearchDataSource(module, helixWebApiProvider.get(), uclDatabaseProvider.get(), accountSearchDaoProvider.get(), accountSettingProvider.get(), serverRequestsHelperProvider.get(), accountSearchMapperProvider.get());
  }

  /**
   * Takes the same argument order as the constructor. All six provider types differ, so passing
   * two of them in swapped positions will not compile.
   */
  public static UclApplicationModule_ProvideAccountSearchDataSourceFactory create(
      UclApplicationModule module, Provider<HelixWebApi> helixWebApiProvider,
      Provider<UclDatabase> uclDatabaseProvider,
      Provider<AccountSearchDao> accountSearchDaoProvider,
      Provider<FetchRemoteSetting<RemoteSetting.AccountSearchSetting>> accountSettingProvider,
      Provider<ServerRequestsHelper> serverRequestsHelperProvider,
      Provider<AccountSearchMapper> accountSearchMapperProvider) {
    return new UclApplicationModule_ProvideAccountSearchDataSourceFactory(module, helixWebApiProvider, uclDatabaseProvider, accountSearchDaoProvider, accountSettingProvider, serverRequestsHelperProvider, accountSearchMapperProvider);
  }

  /**
   * Callable without a factory instance. The arguments pass straight through to the module in the
   * same order, and nothing is cached here.
   */
  public static AccountSearchesDataSource provideAccountSearchDataSource(
      UclApplicationModule instance, HelixWebApi helixWebApi, UclDatabase uclDatabase,
      AccountSearchDao accountSearchDao,
      FetchRemoteSetting<RemoteSetting.AccountSearchSetting> accountSetting,
      ServerRequestsHelper serverRequestsHelper, AccountSearchMapper accountSearchMapper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountSearchDataSource(helixWebApi, uclDatabase, accountSearchDao, accountSetting, serverRequestsHelper, accountSearchMapper));
  }
}
