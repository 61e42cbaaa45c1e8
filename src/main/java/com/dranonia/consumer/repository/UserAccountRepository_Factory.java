/*
 * Supplies UserAccountRepository to Dagger: create stores five providers, get asks each for one
 * value and hands them to newInstance, which calls the repository's @Inject constructor in the
 * same parameter order. Apart from the providers, the factory keeps no state.
 */
package com.dranonia.consumer.repository;

import com.dranonia.consumer.persistence.UserAccountStorage;
import com.dranonia.consumer.persistence.preferences.LeadFormSetting;
import com.dranonia.consumer.vdp.VehicleDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserAccountRepository from its five dependencies on every get(); the component wraps it
 * in DoubleCheck, so the app holds one.
 */
public final class UserAccountRepository_Factory implements Factory<UserAccountRepository> {
  private final Provider<UserAccountStorage> accountStorageProvider;

  private final Provider<IInternetObserver> internetObserverProvider;

  private final Provider<LeadFormSetting> userMessageSettingProvider;

  private final Provider<UserAccountDataSource> userAccountDataSourceProvider;

  private final Provider<VehicleDao> vehicleDaoProvider;

  public UserAccountRepository_Factory(Provider<UserAccountStorage> accountStorageProvider,
      Provider<IInternetObserver> internetObserverProvider,
      Provider<LeadFormSetting> userMessageSettingProvider,
      Provider<UserAccountDataSource> userAccountDataSourceProvider,
      Provider<VehicleDao> vehicleDaoProvider) {
    this.accountStorageProvider = accountStorageProvider;
    this.internetObserverProvider = internetObserverProvider;
    this.userMessageSettingProvider = userMessageSettingProvider;
    this.userAccountDataSourceProvider = userAccountDataSourceProvider;
    this.vehicleDaoProvider = vehicleDaoProvider;
  }

  @Override
  public UserAccountRepository get() {
    // The repository constructor reads accountStorage.isLoggedIn() to seed its login relay, so the
    // storage value must be usable now; a null one fails here rather than at a later call.
    return newInstance(accountStorageProvider.get(), internetObserverProvider.get(), userMessageSettingProvider.get(), userAccountDataSourceProvider.get(), vehicleDaoProvider.get());
  }

  public static UserAccountRepository_Factory create(Provider<UserAccountStorage> accountStorageProvider,
      Provider<IInternetObserver> internetObserverProvider,
      Provider<LeadFormSetting> userMessageSettingProvider,
      Provider<UserAccountDataSource> userAccountDataSourceProvider,
      Provider<VehicleDao> vehicleDaoProvider) {
    // No provider is asked here. ErrorInterceptor_Factory wraps this repository's provider in
    // DoubleCheck.lazy, so get() first runs when the interceptor first reads that Lazy.
    return new UserAccountRepository_Factory(accountStorageProvider, internetObserverProvider, userMessageSettingProvider, userAccountDataSourceProvider, vehicleDaoProvider);
  }

  /**
   * Each of the five parameters has a different declared type, so a call with two arguments
   * swapped does not compile.
   */
  public static UserAccountRepository newInstance(UserAccountStorage accountStorage, IInternetObserver internetObserver, LeadFormSetting userMessageSetting, UserAccountDataSource userAccountDataSource, VehicleDao vehicleDao) {
    return new UserAccountRepository(accountStorage, internetObserver, userMessageSetting, userAccountDataSource, vehicleDao);
  }
}
