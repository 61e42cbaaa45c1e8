/*
 * Supplies ViewModels from ViewModelModule.providesVehicleFeaturesViewModel. The constructor or
 * create() keeps the module and seven providers, and each get() draws one object from each
 * provider in field order. It passes them, with the module, to the static helper, which forwards
 * them and refuses a null result. Unlike the details factory, it takes a BaseVehicleRepository and
 * a FeaturesUiMapper and has no disclaimer, Firebase, dealer-hours or make dependency.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;
import com.dranonia.consumer.emaillead.repository.UserMessageRepository;
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment;
import com.dranonia.consumer.followedvehicles.FollowVehicleCase;
import com.dranonia.consumer.persistence.UserAccountStorage;
import com.dranonia.consumer.tracking.UCLTrackingService;
import com.dranonia.consumer.uimapper.FeaturesUiMapper;
import com.dranonia.consumer.vdp.BaseVehicleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's ViewModel from providesVehicleFeaturesViewModel() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class ViewModelModule_ProvidesVehicleFeaturesViewModelFactory implements Factory<ViewModel> {
  /**
   * Held for the factory's lifetime and reused by each get(), so module state is shared across all
   * ViewModels built here.
   */
  private final ViewModelModule module;

  private final Provider<FollowVehicleCase> followVehicleCaseProvider;

  private final Provider<BaseVehicleRepository> vehicleRepositoryProvider;

  /**
   * Supplies the UCLTrackingService that reaches the module as trackVehicleCase.
   */
  private final Provider<UCLTrackingService> trackVehicleCaseProvider;

  private final Provider<FeaturesUiMapper> uiMapperProvider;

  private final Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider;

  private final Provider<UserMessageRepository> userMessageRepositoryProvider;

  private final Provider<UserAccountStorage> userAccountStorageProvider;

  public ViewModelModule_ProvidesVehicleFeaturesViewModelFactory(ViewModelModule module,
      Provider<FollowVehicleCase> followVehicleCaseProvider,
      Provider<BaseVehicleRepository> vehicleRepositoryProvider,
      Provider<UCLTrackingService> trackVehicleCaseProvider,
      Provider<FeaturesUiMapper> uiMapperProvider,
      Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider,
      Provider<UserMessageRepository> userMessageRepositoryProvider,
      Provider<UserAccountStorage> userAccountStorageProvider) {
    // No null checks here; a missing provider shows up as a NullPointerException only when get()
    // first runs.
    this.module = module;
    this.followVehicleCaseProvider = followVehicleCaseProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.trackVehicleCaseProvider = trackVehicleCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.newLeadSubmissionExperimentProvider = newLeadSubmissionExperimentProvider;
    this.userMessageRepositoryProvider = userMessageRepositoryProvider;
    this.userAccountStorageProvider = userAccountStorageProvider;
  }

  @Override
  public ViewModel get() {
    // Arguments are evaluated left to right, so a provider that throws stops the remaining
    // providers and the module call. The exception then reaches the caller of get().
    return providesVehicleFeaturesViewModel(module, followVehicleCaseProvider.get(), vehicleRepositoryProvider.get(), trackVehicleCaseProvider.get(), uiMapperProvider.get(), newLeadSubmissionExperimentProvider.get(), userMessageRepositoryProvider.get(), userAccountStorageProvider.get());
  }

  /**
   * Same parameters and order as the constructor. All seven provider types differ, so a swapped
   * pair is a compile error.
   */
  public static ViewModelModule_ProvidesVehicleFeaturesViewModelFactory create(
      ViewModelModule module, Provider<FollowVehicleCase> followVehicleCaseProvider,
      Provider<BaseVehicleRepository> vehicleRepositoryProvider,
      Provider<UCLTrackingService> trackVehicleCaseProvider,
      Provider<FeaturesUiMapper> uiMapperProvider,
      Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider,
      Provider<UserMessageRepository> userMessageRepositoryProvider,
      Provider<UserAccountStorage> userAccountStorageProvider) {
    return new ViewModelModule_ProvidesVehicleFeaturesViewModelFactory(module, followVehicleCaseProvider, vehicleRepositoryProvider, trackVehicleCaseProvider, uiMapperProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, userAccountStorageProvider);
  }

  /**
   * Usable without providers when the dependencies are already at hand. It only forwards them in
   * order, so the module method decides what is built.
   */
  public static ViewModel providesVehicleFeaturesViewModel(ViewModelModule instance,
      FollowVehicleCase followVehicleCase, BaseVehicleRepository vehicleRepository,
      UCLTrackingService trackVehicleCase, FeaturesUiMapper uiMapper,
      NewLeadSubmissionExperiment newLeadSubmissionExperiment,
      UserMessageRepository userMessageRepository, UserAccountStorage userAccountStorage) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesVehicleFeaturesViewModel(followVehicleCase, vehicleRepository, trackVehicleCase, uiMapper, newLeadSubmissionExperiment, userMessageRepository, userAccountStorage));
  }
}
