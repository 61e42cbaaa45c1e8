/*
 * Adapts ViewModelModule.providesDealerInventoryViewModel to Dagger's Factory interface so a
 * component can ask for the dealer inventory ViewModel when it needs one. The constructor or
 * create() stores the module and twelve dependency providers without calling any of them. get()
 * resolves all twelve in declaration order and hands them to the static
 * providesDealerInventoryViewModel, which calls the module and rejects a null result. Callers that
 * already hold the twelve objects can call that static method directly. Instances hold no mutable
 * state.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;
import com.dranonia.consumer.emaillead.repository.UserMessageRepository;
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment;
import com.dranonia.consumer.firebase.FirebaseTracking;
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository;
import com.dranonia.consumer.repository.MakeRepository;
import com.dranonia.consumer.repository.UserAccountRepository;
import com.dranonia.consumer.tracking.UCLTrackingService;
import com.dranonia.consumer.tracking.omniture.OmnitureService;
import com.dranonia.consumer.uimapper.DealerUiMapper;
import com.dranonia.consumer.uimapper.DetailedVehicleUiMapper;
import com.dranonia.consumer.vdp.dealerinventory.InventoryRepository;
import com.dranonia.consumer.viewmodel.IResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's ViewModel from providesDealerInventoryViewModel() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class ViewModelModule_ProvidesDealerInventoryViewModelFactory implements Factory<ViewModel> {
  /**
   * Module instance whose providesDealerInventoryViewModel builds the ViewModel; the factory adds
   * no logic around that call.
   */
  private final ViewModelModule module;

  private final Provider<IResourceProvider> resourceProviderProvider;

  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  private final Provider<UserAccountRepository> accountRepositoryProvider;

  private final Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider;

  private final Provider<DealerUiMapper> dealerUiMapperProvider;

  private final Provider<OmnitureService> omnitureServiceProvider;

  /**
   * Supplies the DetailedVehicleUiMapper; do not confuse it with dealerUiMapperProvider, which
   * supplies the DealerUiMapper.
   */
  private final Provider<DetailedVehicleUiMapper> uiMapperProvider;

  private final Provider<FirebaseTracking> firebaseTrackingProvider;

  private final Provider<UCLTrackingService> uclTrackingServiceProvider;

  private final Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider;

  private final Provider<UserMessageRepository> userMessageRepositoryProvider;

  private final Provider<MakeRepository> makeRepositoryProvider;

  public ViewModelModule_ProvidesDealerInventoryViewModelFactory(ViewModelModule module,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider,
      Provider<DealerUiMapper> dealerUiMapperProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<DetailedVehicleUiMapper> uiMapperProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<UCLTrackingService> uclTrackingServiceProvider,
      Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider,
      Provider<UserMessageRepository> userMessageRepositoryProvider,
      Provider<MakeRepository> makeRepositoryProvider) {
    // Only stores references: no provider is invoked and none is null-checked here, so a null
    // provider shows up later as a NullPointerException from get().
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.followedVehiclesRepositoryProvider = followedVehiclesRepositoryProvider;
    this.dealerUiMapperProvider = dealerUiMapperProvider;
    this.omnitureServiceProvider = omnitureServiceProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.firebaseTrackingProvider = firebaseTrackingProvider;
    this.uclTrackingServiceProvider = uclTrackingServiceProvider;
    this.newLeadSubmissionExperimentProvider = newLeadSubmissionExperimentProvider;
    this.userMessageRepositoryProvider = userMessageRepositoryProvider;
    this.makeRepositoryProvider = makeRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // Java evaluates arguments left to right, so resourceProviderProvider is queried first and
    // makeRepositoryProvider last; if one throws, the providers after it are never asked and no
    // ViewModel is built. The argument order must match the module method's parameter list, and
    // the compiler catches a swap only where the two types are not assignable to each other.
    return providesDealerInventoryViewModel(module, resourceProviderProvider.get(), inventoryRepositoryProvider.get(), accountRepositoryProvider.get(), followedVehiclesRepositoryProvider.get(), dealerUiMapperProvider.get(), omnitureServiceProvider.get(), uiMapperProvider.get(), firebaseTrackingProvider.get(), uclTrackingServiceProvider.get(), newLeadSubmissionExperimentProvider.get(), userMessageRepositoryProvider.get(), makeRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same thirteen arguments in the same order;
   * like the constructor, it does no validation or caching.
   */
  public static ViewModelModule_ProvidesDealerInventoryViewModelFactory create(
      ViewModelModule module, Provider<IResourceProvider> resourceProviderProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider,
      Provider<DealerUiMapper> dealerUiMapperProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<DetailedVehicleUiMapper> uiMapperProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<UCLTrackingService> uclTrackingServiceProvider,
      Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider,
      Provider<UserMessageRepository> userMessageRepositoryProvider,
      Provider<MakeRepository> makeRepositoryProvider) {
    return new ViewModelModule_ProvidesDealerInventoryViewModelFactory(module, resourceProviderProvider, inventoryRepositoryProvider, accountRepositoryProvider, followedVehiclesRepositoryProvider, dealerUiMapperProvider, omnitureServiceProvider, uiMapperProvider, firebaseTrackingProvider, uclTrackingServiceProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, makeRepositoryProvider);
  }

  /**
   * Resolves nothing itself: it receives ready dependencies and forwards them unchanged, in the
   * same order, to the module method, so callers that already hold the objects can skip the
   * providers.
   */
  public static ViewModel providesDealerInventoryViewModel(ViewModelModule instance,
      IResourceProvider resourceProvider, InventoryRepository inventoryRepository,
      UserAccountRepository accountRepository,
      FollowedVehiclesRepository followedVehiclesRepository, DealerUiMapper dealerUiMapper,
      OmnitureService omnitureService, DetailedVehicleUiMapper uiMapper,
      FirebaseTracking firebaseTracking, UCLTrackingService uclTrackingService,
      NewLeadSubmissionExperiment newLeadSubmissionExperiment,
      UserMessageRepository userMessageRepository, MakeRepository makeRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDealerInventoryViewModel(resourceProvider, inventoryRepository, accountRepository, followedVehiclesRepository, dealerUiMapper, omnitureService, uiMapper, firebaseTracking, uclTrackingService, newLeadSubmissionExperiment, userMessageRepository, makeRepository));
  }
}
