/*
 * Provides Dagger with a ViewModel from ViewModelModule.providesSimilarVehiclesViewModel, built
 * from seven dependencies. Those are message, vehicle, followed-vehicles and disclaimers
 * repositories, a resource provider, FirebaseTracking and the UCL tracking service. Construction
 * only records the module and seven providers, and get() resolves each one and hands the values to
 * the static helper, which calls the module and refuses a null result. Because the providers are
 * read again on every get(), the factory itself holds no per-call state and can be reused.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;
import com.dranonia.consumer.emaillead.repository.DisclaimersRepository;
import com.dranonia.consumer.emaillead.repository.UserMessageRepository;
import com.dranonia.consumer.firebase.FirebaseTracking;
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository;
import com.dranonia.consumer.tracking.UCLTrackingService;
import com.dranonia.consumer.vdp.BaseVehicleRepository;
import com.dranonia.consumer.viewmodel.IResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's ViewModel from providesSimilarVehiclesViewModel() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class ViewModelModule_ProvidesSimilarVehiclesViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Supplies the UserMessageRepository, resolved first in get() and passed as messageRepository.
   */
  private final Provider<UserMessageRepository> messageRepositoryProvider;

  private final Provider<BaseVehicleRepository> vehicleRepositoryProvider;

  private final Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider;

  private final Provider<IResourceProvider> resourceProviderProvider;

  /**
   * Supplies the DisclaimersRepository passed fifth to the module method.
   */
  private final Provider<DisclaimersRepository> disclaimersRepositoryProvider;

  private final Provider<FirebaseTracking> firebaseTrackingProvider;

  private final Provider<UCLTrackingService> uclTrackingServiceProvider;

  /**
   * Stores references only; no provider is called and no argument is checked, so problems with a
   * provider show up at get() time.
   */
  public ViewModelModule_ProvidesSimilarVehiclesViewModelFactory(ViewModelModule module,
      Provider<UserMessageRepository> messageRepositoryProvider,
      Provider<BaseVehicleRepository> vehicleRepositoryProvider,
      Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<DisclaimersRepository> disclaimersRepositoryProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<UCLTrackingService> uclTrackingServiceProvider) {
    this.module = module;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.followedVehiclesRepositoryProvider = followedVehiclesRepositoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.disclaimersRepositoryProvider = disclaimersRepositoryProvider;
    this.firebaseTrackingProvider = firebaseTrackingProvider;
    this.uclTrackingServiceProvider = uclTrackingServiceProvider;
  }

  @Override
  public ViewModel get() {
    // Argument evaluation runs left to right, so the message repository is resolved first and the
    // tracking service last. A provider that throws keeps those after it, and the module call,
    // from running.
    return providesSimilarVehiclesViewModel(module, messageRepositoryProvider.get(), vehicleRepositoryProvider.get(), followedVehiclesRepositoryProvider.get(), resourceProviderProvider.get(), disclaimersRepositoryProvider.get(), firebaseTrackingProvider.get(), uclTrackingServiceProvider.get());
  }

  /**
   * Same effect as the constructor; it takes the eight arguments in the same order.
   */
  public static ViewModelModule_ProvidesSimilarVehiclesViewModelFactory create(
      ViewModelModule module, Provider<UserMessageRepository> messageRepositoryProvider,
      Provider<BaseVehicleRepository> vehicleRepositoryProvider,
      Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<DisclaimersRepository> disclaimersRepositoryProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<UCLTrackingService> uclTrackingServiceProvider) {
    return new ViewModelModule_ProvidesSimilarVehiclesViewModelFactory(module, messageRepositoryProvider, vehicleRepositoryProvider, followedVehiclesRepositoryProvider, resourceProviderProvider, disclaimersRepositoryProvider, firebaseTrackingProvider, uclTrackingServiceProvider);
  }

  /**
   * Usable without a factory when the seven dependencies are already resolved; the module instance
   * is passed explicitly because the method is static.
   */
  public static ViewModel providesSimilarVehiclesViewModel(ViewModelModule instance,
      UserMessageRepository messageRepository, BaseVehicleRepository vehicleRepository,
      FollowedVehiclesRepository followedVehiclesRepository, IResourceProvider resourceProvider,
      DisclaimersRepository disclaimersRepository, FirebaseTracking firebaseTracking,
      UCLTrackingService uclTrackingService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSimilarVehiclesViewModel(messageRepository, vehicleRepository, followedVehiclesRepository, resourceProvider, disclaimersRepository, firebaseTracking, uclTrackingService));
  }
}
