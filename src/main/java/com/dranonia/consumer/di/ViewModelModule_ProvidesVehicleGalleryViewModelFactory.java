/*
 * Builds ViewModels through ViewModelModule.providesVehicleGalleryViewModel. The module and seven
 * providers are stored once, and each get() takes a fresh value from each provider and forwards
 * them, with the module, to the static helper. The helper passes them on and throws on a null
 * result. Its parameter order starts with the VDPGalleryUiMapper and ends with the
 * UserMessageRepository, unlike the features and price-history factories, so argument lists cannot
 * be copied between them.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;
import com.dranonia.consumer.emaillead.repository.UserMessageRepository;
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment;
import com.dranonia.consumer.followedvehicles.FollowVehicleCase;
import com.dranonia.consumer.persistence.UserAccountStorage;
import com.dranonia.consumer.tracking.UCLTrackingService;
import com.dranonia.consumer.uimapper.VDPGalleryUiMapper;
import com.dranonia.consumer.vdp.BaseVehicleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's ViewModel from providesVehicleGalleryViewModel() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class ViewModelModule_ProvidesVehicleGalleryViewModelFactory implements Factory<ViewModel> {
  /**
   * One module instance serves every get(), so anything it holds is shared by each ViewModel built
   * here.
   */
  private final ViewModelModule module;

  /**
   * The mapper is the one input this factory does not share with the features and price-history
   * factories.
   */
  private final Provider<VDPGalleryUiMapper> uiMapperProvider;

  private final Provider<BaseVehicleRepository> vehicleRepositoryProvider;

  private final Provider<FollowVehicleCase> followVehicleCaseProvider;

  /**
   * Supplies the UCLTrackingService that reaches the module as trackVehicleCase.
   */
  private final Provider<UCLTrackingService> trackVehicleCaseProvider;

  private final Provider<UserAccountStorage> userAccountStorageProvider;

  private final Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider;

  private final Provider<UserMessageRepository> userMessageRepositoryProvider;

  public ViewModelModule_ProvidesVehicleGalleryViewModelFactory(ViewModelModule module,
      Provider<VDPGalleryUiMapper> uiMapperProvider,
      Provider<BaseVehicleRepository> vehicleRepositoryProvider,
      Provider<FollowVehicleCase> followVehicleCaseProvider,
      Provider<UCLTrackingService> trackVehicleCaseProvider,
      Provider<UserAccountStorage> userAccountStorageProvider,
      Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider,
      Provider<UserMessageRepository> userMessageRepositoryProvider) {
    // Stored as passed. Nothing is checked until get() calls each provider, where a null one
    // throws NullPointerException.
    this.module = module;
    this.uiMapperProvider = uiMapperProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.followVehicleCaseProvider = followVehicleCaseProvider;
    this.trackVehicleCaseProvider = trackVehicleCaseProvider;
    this.userAccountStorageProvider = userAccountStorageProvider;
    this.newLeadSubmissionExperimentProvider = newLeadSubmissionExperimentProvider;
    this.userMessageRepositoryProvider = userMessageRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are called left to right in field order; if any throws, none after it runs and the
    // module is never reached.
    return providesVehicleGalleryViewModel(module, uiMapperProvider.get(), vehicleRepositoryProvider.get(), followVehicleCaseProvider.get(), trackVehicleCaseProvider.get(), userAccountStorageProvider.get(), newLeadSubmissionExperimentProvider.get(), userMessageRepositoryProvider.get());
  }

  /**
   * Mirrors the constructor exactly. Because the seven provider types are distinct, passing them
   * in the wrong order does not compile.
   */
  public static ViewModelModule_ProvidesVehicleGalleryViewModelFactory create(
      ViewModelModule module, Provider<VDPGalleryUiMapper> uiMapperProvider,
      Provider<BaseVehicleRepository> vehicleRepositoryProvider,
      Provider<FollowVehicleCase> followVehicleCaseProvider,
      Provider<UCLTrackingService> trackVehicleCaseProvider,
      Provider<UserAccountStorage> userAccountStorageProvider,
      Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider,
      Provider<UserMessageRepository> userMessageRepositoryProvider) {
    return new ViewModelModule_ProvidesVehicleGalleryViewModelFactory(module, uiMapperProvider, vehicleRepositoryProvider, followVehicleCaseProvider, trackVehicleCaseProvider, userAccountStorageProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider);
  }

  /**
   * Lets code that already has the seven objects skip the providers. The result is typed only as
   * ViewModel.
   */
  public static ViewModel providesVehicleGalleryViewModel(ViewModelModule instance,
      VDPGalleryUiMapper uiMapper, BaseVehicleRepository vehicleRepository,
      FollowVehicleCase followVehicleCase, UCLTrackingService trackVehicleCase,
      UserAccountStorage userAccountStorage,
      NewLeadSubmissionExperiment newLeadSubmissionExperiment,
      UserMessageRepository userMessageRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesVehicleGalleryViewModel(uiMapper, vehicleRepository, followVehicleCase, trackVehicleCase, userAccountStorage, newLeadSubmissionExperiment, userMessageRepository));
  }
}
