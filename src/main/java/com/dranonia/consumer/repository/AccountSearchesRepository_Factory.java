/*
 * Lets the dependency-injection graph build AccountSearchesRepository on demand: the constructor
 * only stores the four providers, and get() resolves them and passes the values to newInstance,
 * which calls the repository constructor. The static create wraps a set of providers. newInstance
 * serves a caller that already holds resolved dependencies. No repository is kept here, so whether
 * instances are shared is decided by the scope around this factory, not by this class.
 */
package com.dranonia.consumer.repository;

import com.dranonia.consumer.persistence.preferences.FetchRemoteSetting;
import com.dranonia.consumer.persistence.preferences.RemoteSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands out a new AccountSearchesRepository on every get(); each provider is asked once per call, in constructor order.
 */
public final class AccountSearchesRepository_Factory implements Factory<AccountSearchesRepository> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  /**
   * The generic argument marks this as the account-search setting, so the provider of another
   * remote setting, such as the body-type one, is a different binding and cannot fill this slot.
   */
  private final Provider<FetchRemoteSetting<RemoteSetting.AccountSearchSetting>> accountSettingProvider;

  private final Provider<AccountSearchesDataSource> dataSourceProvider;

  private final Provider<InternetObserver> internetObserverProvider;

  public AccountSearchesRepository_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<FetchRemoteSetting<RemoteSetting.AccountSearchSetting>> accountSettingProvider,
      Provider<AccountSearchesDataSource> dataSourceProvider,
      Provider<InternetObserver> internetObserverProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.accountSettingProvider = accountSettingProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.internetObserverProvider = internetObserverProvider;
  }

  @Override
  public AccountSearchesRepository get() {
    // Nothing is resolved before this call. If a provider throws, this get() fails and no
    // repository is built.
    return newInstance(userAccountRepositoryProvider.get(), accountSettingProvider.get(), dataSourceProvider.get(), internetObserverProvider.get());
  }

  public static AccountSearchesRepository_Factory create(Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<FetchRemoteSetting<RemoteSetting.AccountSearchSetting>> accountSettingProvider,
      Provider<AccountSearchesDataSource> dataSourceProvider,
      Provider<InternetObserver> internetObserverProvider) {
    return new AccountSearchesRepository_Factory(userAccountRepositoryProvider, accountSettingProvider, dataSourceProvider, internetObserverProvider);
  }

  /**
   * Builds the repository directly from resolved values. The parameters follow the order of the
   * repository constructor's parameters.
   */
  public static AccountSearchesRepository newInstance(UserAccountRepository userAccountRepository,
      FetchRemoteSetting<RemoteSetting.AccountSearchSetting> accountSetting,
      AccountSearchesDataSource dataSource,
      InternetObserver internetObserver) {
    return new AccountSearchesRepository(userAccountRepository, accountSetting, dataSource, internetObserver);
  }
}
