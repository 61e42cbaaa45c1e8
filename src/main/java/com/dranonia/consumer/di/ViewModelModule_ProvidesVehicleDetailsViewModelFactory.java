/*
 * Turns one ViewModelModule and eleven dependency providers into a Factory<ViewModel>. The
 * constructor or create() stores them, and each get() pulls one value from every provider and
 * hands them to the static providesVehicleDetailsViewModel. That method calls the module and
 * rejects a null result. Code that already holds the eleven objects can call the static method
 * directly and skip the providers. Because Dagger's Factory is itself a Provider<ViewModel>, this
 * class fits as a value in a map from ViewModel classes to providers.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;
import com.dranonia.consumer.emaillead.repository.DisclaimersRepository;
import com.dranonia.consumer.emaillead.repository.UserMessageRepository;
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment;
import com.dranonia.consumer.firebase.FirebaseTracking;
import com.dranonia.consumer.followedvehicles.FollowVehicleCase;
import com.dranonia.consumer.persistence.UserAccountStorage;
import com.dranonia.consumer.repository.MakeRepository;
import com.dranonia.consumer.tracking.UCLTrackingService;
import com.dranonia.consumer.uimapper.DealerHoursUiMapper;
import com.dranonia.consumer.uimapper.DetailedVehicleUiMapper;
import com.dranonia.consumer.vdp.VehicleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's ViewModel from providesVehicleDetailsViewModel() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class ViewModelModule_ProvidesVehicleDetailsViewModelFactory implements Factory<ViewModel> {
  /**
   * The same module instance is passed to every get(), so any state the module keeps is shared by
   * all ViewModels built here.
   */
  private final ViewModelModule module;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<FollowVehicleCase> followVehicleCaseProvider;

  private final Provider<DisclaimersRepository> disclaimersRepositoryProvider;

  /**
   * Supplies the UCLTrackingService passed as the fourth argument, which the module call names
   * service.
   */
  private final Provider<UCLTrackingService> serviceProvider;

  private final Provider<FirebaseTracking> firebaseTrackingProvider;

  private final Provider<DetailedVehicleUiMapper> uiMapperProvider;

  private final Provider<DealerHoursUiMapper> dealerHoursUiMapperProvider;

  private final Provider<UserAccountStorage> userAccountStorageProvider;

  private final Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider;

  private final Provider<UserMessageRepository> userMessageRepositoryProvider;

  /**
   * Last of the eleven providers. Adding a dependency means extending the constructor, create(),
   * get() and the static method together, all in one order.
   */
  private final Provider<MakeRepository> makeRepositoryProvider;

  public ViewModelModule_ProvidesVehicleDetailsViewModelFactory(ViewModelModule module,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<FollowVehicleCase> followVehicleCaseProvider,
      Provider<DisclaimersRepository> disclaimersRepositoryProvider,
      Provider<UCLTrackingService> serviceProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<DetailedVehicleUiMapper> uiMapperProvider,
      Provider<DealerHoursUiMapper> dealerHoursUiMapperProvider,
      Provider<UserAccountStorage> userAccountStorageProvider,
      Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider,
      Provider<UserMessageRepository> userMessageRepositoryProvider,
      Provider<MakeRepository> makeRepositoryProvider) {
    // References are stored as given with no null check, so a null provider only shows up as a
    // NullPointerException on the first get().
    this.module = module;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.followVehicleCaseProvider = followVehicleCaseProvider;
    this.disclaimersRepositoryProvider = disclaimersRepositoryProvider;
    this.serviceProvider = serviceProvider;
    this.firebaseTrackingProvider = firebaseTrackingProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.dealerHoursUiMapperProvider = dealerHoursUiMapperProvider;
    this.userAccountStorageProvider = userAccountStorageProvider;
    this.newLeadSubmissionExperimentProvider = newLeadSubmissionExperimentProvider;
    this.userMessageRepositoryProvider = userMessageRepositoryProvider;
    this.makeRepositoryProvider = makeRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order. If
    // one throws, the later ones are never asked and the module is not called; objects already
    // obtained are simply dropped.
    return providesVehicleDetailsViewModel(module, vehicleRepositoryProvider.get(), followVehicleCaseProvider.get(), disclaimersRepositoryProvider.get(), serviceProvider.get(), firebaseTrackingProvider.get(), uiMapperProvider.get(), dealerHoursUiMapperProvider.get(), userAccountStorageProvider.get(), newLeadSubmissionExperimentProvider.get(), userMessageRepositoryProvider.get(), makeRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. The eleven provider types
   * all differ, so swapping any two arguments fails to compile rather than mis-wiring.
   */
  public static ViewModelModule_ProvidesVehicleDetailsViewModelFactory create(
      ViewModelModule module, Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<FollowVehicleCase> followVehicleCaseProvider,
      Provider<DisclaimersRepository> disclaimersRepositoryProvider,
      Provider<UCLTrackingService> serviceProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<DetailedVehicleUiMapper> uiMapperProvider,
      Provider<DealerHoursUiMapper> dealerHoursUiMapperProvider,
      Provider<UserAccountStorage> userAccountStorageProvider,
      Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider,
      Provider<UserMessageRepository> userMessageRepositoryProvider,
      Provider<MakeRepository> makeRepositoryProvider) {
    return new ViewModelModule_ProvidesVehicleDetailsViewModelFactory(module, vehicleRepositoryProvider, followVehicleCaseProvider, disclaimersRepositoryProvider, serviceProvider, firebaseTrackingProvider, uiMapperProvider, dealerHoursUiMapperProvider, userAccountStorageProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, makeRepositoryProvider);
  }

  /**
   * Makes the module call without providers, passing each argument straight through in the
   * module's parameter order. The result is typed only as the base ViewModel, so callers needing a
   * concrete subclass must cast.
   */
  public static ViewModel providesVehicleDetailsViewModel(ViewModelModule instance,
      VehicleRepository vehicleRepository, FollowVehicleCase followVehicleCase,
      DisclaimersRepository disclaimersRepository, UCLTrackingService service,
      FirebaseTracking firebaseTracking, DetailedVehicleUiMapper uiMapper,
      DealerHoursUiMapper dealerHoursUiMapper, UserAccountStorage userAccountStorage,
      NewLeadSubmissionExperiment newLeadSubmissionExperiment,
      UserMessageRepository userMessageRepository, MakeRepository makeRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesVehicleDetailsViewModel(vehicleRepository, followVehicleCase, disclaimersRepository, service, firebaseTracking, uiMapper, dealerHoursUiMapper, userAccountStorage, newLeadSubmissionExperiment, userMessageRepository, makeRepository));
  }
}
