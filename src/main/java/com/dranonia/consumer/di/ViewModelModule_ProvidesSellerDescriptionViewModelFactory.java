/*
 * Supplies Dagger with a ViewModel from ViewModelModule.providesSellerDescriptionViewModel, built
 * from a SellerDescUiMapper and six more dependencies. Those are the follow-vehicle case, vehicle
 * repository, tracking service, experiment, message repository and account storage. The
 * constructor and create only keep the module and seven providers, and get() resolves them and
 * passes the values through the static helper, which calls the module and rejects null. Its
 * dependencies match the payment calculator factory's except that it uses SellerDescUiMapper where
 * that factory uses PaymentCalculatorUiMapper, and it takes the mapper first rather than fifth in
 * every argument list.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;
import com.dranonia.consumer.emaillead.repository.UserMessageRepository;
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment;
import com.dranonia.consumer.followedvehicles.FollowVehicleCase;
import com.dranonia.consumer.persistence.UserAccountStorage;
import com.dranonia.consumer.tracking.UCLTrackingService;
import com.dranonia.consumer.uimapper.SellerDescUiMapper;
import com.dranonia.consumer.vdp.BaseVehicleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's ViewModel from providesSellerDescriptionViewModel() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class ViewModelModule_ProvidesSellerDescriptionViewModelFactory implements Factory<ViewModel> {
  /**
   * Receiver of the module call; not checked at construction, so a null module fails only once
   * get() runs.
   */
  private final ViewModelModule module;

  /**
   * Resolved first in get(), ahead of every other dependency.
   */
  private final Provider<SellerDescUiMapper> sellerDescUiMapperProvider;

  private final Provider<FollowVehicleCase> followVehicleCaseProvider;

  private final Provider<BaseVehicleRepository> vehicleRepositoryProvider;

  private final Provider<UCLTrackingService> trackVehicleCaseProvider;

  private final Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider;

  private final Provider<UserMessageRepository> userMessageRepositoryProvider;

  private final Provider<UserAccountStorage> userAccountStorageProvider;

  /**
   * References are stored without null checks or provider calls, so a null provider fails only
   * when get() reaches it.
   */
  public ViewModelModule_ProvidesSellerDescriptionViewModelFactory(ViewModelModule module,
      Provider<SellerDescUiMapper> sellerDescUiMapperProvider,
      Provider<FollowVehicleCase> followVehicleCaseProvider,
      Provider<BaseVehicleRepository> vehicleRepositoryProvider,
      Provider<UCLTrackingService> trackVehicleCaseProvider,
      Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider,
      Provider<UserMessageRepository> userMessageRepositoryProvider,
      Provider<UserAccountStorage> userAccountStorageProvider) {
    this.module = module;
    this.sellerDescUiMapperProvider = sellerDescUiMapperProvider;
    this.followVehicleCaseProvider = followVehicleCaseProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.trackVehicleCaseProvider = trackVehicleCaseProvider;
    this.newLeadSubmissionExperimentProvider = newLeadSubmissionExperimentProvider;
    this.userMessageRepositoryProvider = userMessageRepositoryProvider;
    this.userAccountStorageProvider = userAccountStorageProvider;
  }

  @Override
  public ViewModel get() {
    // Left-to-right argument evaluation fixes the resolution order: mapper, follow case, vehicle
    // repository, tracking service, experiment, message repository, account storage. A provider
    // that throws stops those after it, and the module is not called.
    return providesSellerDescriptionViewModel(module, sellerDescUiMapperProvider.get(), followVehicleCaseProvider.get(), vehicleRepositoryProvider.get(), trackVehicleCaseProvider.get(), newLeadSubmissionExperimentProvider.get(), userMessageRepositoryProvider.get(), userAccountStorageProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same eight arguments in the same order.
   */
  public static ViewModelModule_ProvidesSellerDescriptionViewModelFactory create(
      ViewModelModule module, Provider<SellerDescUiMapper> sellerDescUiMapperProvider,
      Provider<FollowVehicleCase> followVehicleCaseProvider,
      Provider<BaseVehicleRepository> vehicleRepositoryProvider,
      Provider<UCLTrackingService> trackVehicleCaseProvider,
      Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider,
      Provider<UserMessageRepository> userMessageRepositoryProvider,
      Provider<UserAccountStorage> userAccountStorageProvider) {
    return new ViewModelModule_ProvidesSellerDescriptionViewModelFactory(module, sellerDescUiMapperProvider, followVehicleCaseProvider, vehicleRepositoryProvider, trackVehicleCaseProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, userAccountStorageProvider);
  }

  /**
   * Static so the ViewModel can be produced from dependencies already resolved, with no factory
   * instance or providers. Its parameter order is the one the module method takes.
   */
  public static ViewModel providesSellerDescriptionViewModel(ViewModelModule instance,
      SellerDescUiMapper sellerDescUiMapper, FollowVehicleCase followVehicleCase,
      BaseVehicleRepository vehicleRepository, UCLTrackingService trackVehicleCase,
      NewLeadSubmissionExperiment newLeadSubmissionExperiment,
      UserMessageRepository userMessageRepository, UserAccountStorage userAccountStorage) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSellerDescriptionViewModel(sellerDescUiMapper, followVehicleCase, vehicleRepository, trackVehicleCase, newLeadSubmissionExperiment, userMessageRepository, userAccountStorage));
  }
}
