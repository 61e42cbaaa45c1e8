/*
 * Produces the followed-vehicles main ViewModel by resolving a UCLTrackingService and a
 * UserAccountRepository from stored Providers on each get(). It passes both to the
 * ViewModelModule's providesFollowedVehiclesMainViewModel and rejects a null result.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;

import com.dranonia.consumer.repository.UserAccountRepository;
import com.dranonia.consumer.tracking.UCLTrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesFollowedVehiclesMainViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Despite its field name, this provider supplies the UCLTrackingService. That service becomes
   * the first argument to the module method.
   */
  private final Provider<UCLTrackingService> trackingVehicleCaseProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public ViewModelModule_ProvidesFollowedVehiclesMainViewModelFactory(ViewModelModule module,
      Provider<UCLTrackingService> trackingVehicleCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.module = module;
    this.trackingVehicleCaseProvider = trackingVehicleCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // The tracking provider is asked before the account-repository provider. If it throws, the
    // repository is never resolved. Neither value is cached between calls.
    return providesFollowedVehiclesMainViewModel(module, trackingVehicleCaseProvider.get(), userAccountRepositoryProvider.get());
  }

  public static ViewModelModule_ProvidesFollowedVehiclesMainViewModelFactory create(ViewModelModule module,
      Provider<UCLTrackingService> trackingVehicleCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new ViewModelModule_ProvidesFollowedVehiclesMainViewModelFactory(module, trackingVehicleCaseProvider, userAccountRepositoryProvider);
  }

  public static ViewModel providesFollowedVehiclesMainViewModel(ViewModelModule instance,
      UCLTrackingService trackingVehicleCase, UserAccountRepository userAccountRepository) {
    // Returns the module's ViewModel unchanged, or throws NullPointerException if the module
    // returned null or instance is null.
    return Preconditions.checkNotNullFromProvides(instance.providesFollowedVehiclesMainViewModel(trackingVehicleCase, userAccountRepository));
  }
}
