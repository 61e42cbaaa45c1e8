/*
 * Produces the followed-vehicles list ViewModel from three dependencies: a UCLTrackingService, a
 * FollowedVehiclesRepository and a FollowedVehicleUiMapper. The constructor or create only stores
 * their Providers. Each get() resolves all three in that order and passes them to the
 * ViewModelModule's providesFollowedVehiclesViewModel. A null result from the module is turned
 * into a NullPointerException rather than returned.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;

import com.dranonia.consumer.followedvehicles.FollowedVehicleUiMapper;
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository;
import com.dranonia.consumer.tracking.UCLTrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesFollowedVehiclesViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<UCLTrackingService> uCLTrackingServiceProvider;

  private final Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider;

  /**
   * Supplies the FollowedVehicleUiMapper, the last of the three values handed to the module.
   */
  private final Provider<FollowedVehicleUiMapper> followedVehicleUiMapperProvider;

  public ViewModelModule_ProvidesFollowedVehiclesViewModelFactory(ViewModelModule module,
      Provider<UCLTrackingService> uCLTrackingServiceProvider,
      Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider,
      Provider<FollowedVehicleUiMapper> followedVehicleUiMapperProvider) {
    this.module = module;
    this.uCLTrackingServiceProvider = uCLTrackingServiceProvider;
    this.followedVehiclesRepositoryProvider = followedVehiclesRepositoryProvider;
    this.followedVehicleUiMapperProvider = followedVehicleUiMapperProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are asked left to right: tracking, then repository, then mapper. A failure in an
    // earlier one skips the later ones. All three are requested again on every call, so sharing
    // across calls depends on the bindings behind them.
    return providesFollowedVehiclesViewModel(module, uCLTrackingServiceProvider.get(), followedVehiclesRepositoryProvider.get(), followedVehicleUiMapperProvider.get());
  }

  public static ViewModelModule_ProvidesFollowedVehiclesViewModelFactory create(
      ViewModelModule module, Provider<UCLTrackingService> uCLTrackingServiceProvider,
      Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider,
      Provider<FollowedVehicleUiMapper> followedVehicleUiMapperProvider) {
    // Creates a fresh factory each time. It does no checking, so null providers only fail once
    // get() runs.
    return new ViewModelModule_ProvidesFollowedVehiclesViewModelFactory(module, uCLTrackingServiceProvider, followedVehiclesRepositoryProvider, followedVehicleUiMapperProvider);
  }

  public static ViewModel providesFollowedVehiclesViewModel(ViewModelModule instance,
      UCLTrackingService uclTrackingService,
      FollowedVehiclesRepository followedVehiclesRepository,
      FollowedVehicleUiMapper followedVehicleUiMapper) {
    // Forwards the three values unchanged to the module method. checkNotNullFromProvides passes a
    // non-null ViewModel through and throws NullPointerException on null, so this never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesFollowedVehiclesViewModel(uclTrackingService, followedVehiclesRepository, followedVehicleUiMapper));
  }
}
