/*
 * Builds FollowedVehiclesRepository objects for Dagger from four providers held since
 * construction. Each get() call asks every provider for a value once, in the constructor's
 * parameter order, and hands the four results to newInstance, which calls the repository
 * constructor directly. create and the public constructor are two ways of building the same
 * factory.
 */
package com.dranonia.consumer.followedvehicles;

import com.dranonia.consumer.persistence.preferences.FetchRemoteSetting;
import com.dranonia.consumer.persistence.preferences.RemoteSetting;
import com.dranonia.consumer.persistence.preferences.UserProfile;
import com.dranonia.consumer.repository.IInternetObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowedVehiclesRepository_Factory implements Factory<FollowedVehiclesRepository> {
  private final Provider<UserProfile> userProfileProvider;

  private final Provider<IInternetObserver> internetObserverProvider;

  private final Provider<FollowedVehicleDataSource> followedVehicleDataSourceProvider;

  private final Provider<FetchRemoteSetting<RemoteSetting.FollowedSetting>> followedVehicleSettingProvider;

  public FollowedVehiclesRepository_Factory(Provider<UserProfile> userProfileProvider,
      Provider<IInternetObserver> internetObserverProvider,
      Provider<FollowedVehicleDataSource> followedVehicleDataSourceProvider,
      Provider<FetchRemoteSetting<RemoteSetting.FollowedSetting>> followedVehicleSettingProvider) {
    this.userProfileProvider = userProfileProvider;
    this.internetObserverProvider = internetObserverProvider;
    this.followedVehicleDataSourceProvider = followedVehicleDataSourceProvider;
    this.followedVehicleSettingProvider = followedVehicleSettingProvider;
  }

  @Override
  public FollowedVehiclesRepository get() {
    // Provider values are fetched on every call and not cached here, so whether repositories share
    // a user profile, observer, data source or setting depends on how those providers are bound.
    return newInstance(userProfileProvider.get(), internetObserverProvider.get(), followedVehicleDataSourceProvider.get(), followedVehicleSettingProvider.get());
  }

  public static FollowedVehiclesRepository_Factory create(
      Provider<UserProfile> userProfileProvider,
      Provider<IInternetObserver> internetObserverProvider,
      Provider<FollowedVehicleDataSource> followedVehicleDataSourceProvider,
      Provider<FetchRemoteSetting<RemoteSetting.FollowedSetting>> followedVehicleSettingProvider) {
    return new FollowedVehiclesRepository_Factory(userProfileProvider, internetObserverProvider, followedVehicleDataSourceProvider, followedVehicleSettingProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the four dependencies;
   * get() routes through it so both paths build the repository the same way.
   */
  public static FollowedVehiclesRepository newInstance(UserProfile userProfile,
      IInternetObserver internetObserver, FollowedVehicleDataSource followedVehicleDataSource,
      FetchRemoteSetting<RemoteSetting.FollowedSetting> followedVehicleSetting) {
    return new FollowedVehiclesRepository(userProfile, internetObserver, followedVehicleDataSource, followedVehicleSetting);
  }
}
