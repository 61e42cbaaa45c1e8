/*
 * Connects ViewModelModule.providesMessageFormViewModel to Dagger's Factory contract so the
 * message form ViewModel can be requested through a component. The module and eleven providers are
 * captured once. Each get() draws one value from every provider in declaration order and passes
 * the set to the static providesMessageFormViewModel, which delegates to the module and enforces a
 * non-null result. Callers that already hold the eleven dependencies can use that static method
 * directly.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;
import com.dranonia.consumer.emaillead.repository.DisclaimersRepository;
import com.dranonia.consumer.emaillead.repository.UserMessageRepository;
import com.dranonia.consumer.firebase.FirebaseTracking;
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository;
import com.dranonia.consumer.persistence.UserAccountStorage;
import com.dranonia.consumer.persistence.preferences.LeadFormSetting;
import com.dranonia.consumer.repository.ProfileRepository;
import com.dranonia.consumer.search.repository.SearchRepository;
import com.dranonia.consumer.tracking.UCLTrackingService;
import com.dranonia.consumer.vdp.BaseVehicleRepository;
import com.dranonia.consumer.viewmodel.IResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's ViewModel from providesMessageFormViewModel() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class ViewModelModule_ProvidesMessageFormViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Supplies the UserMessageRepository, which becomes the module parameter named
   * messageRepository.
   */
  private final Provider<UserMessageRepository> messageRepositoryProvider;

  /**
   * Typed as BaseVehicleRepository, so the form receives whatever binding the graph provides for
   * that type.
   */
  private final Provider<BaseVehicleRepository> vehicleRepositoryProvider;

  private final Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider;

  private final Provider<IResourceProvider> resourceProviderProvider;

  private final Provider<FirebaseTracking> firebaseTrackingProvider;

  private final Provider<DisclaimersRepository> disclaimersRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<UCLTrackingService> uclTrackingServiceProvider;

  /**
   * UserAccountStorage and the LeadFormSetting below come from the persistence package and are
   * queried on every get(), like the repositories.
   */
  private final Provider<UserAccountStorage> userAccountStorageProvider;

  private final Provider<LeadFormSetting> leadFormSettingProvider;

  public ViewModelModule_ProvidesMessageFormViewModelFactory(ViewModelModule module,
      Provider<UserMessageRepository> messageRepositoryProvider,
      Provider<BaseVehicleRepository> vehicleRepositoryProvider,
      Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<DisclaimersRepository> disclaimersRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UCLTrackingService> uclTrackingServiceProvider,
      Provider<UserAccountStorage> userAccountStorageProvider,
      Provider<LeadFormSetting> leadFormSettingProvider) {
    // Captures the providers without calling them; a null provider is not detected until get()
    // dereferences it.
    this.module = module;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.followedVehiclesRepositoryProvider = followedVehiclesRepositoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.firebaseTrackingProvider = firebaseTrackingProvider;
    this.disclaimersRepositoryProvider = disclaimersRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.uclTrackingServiceProvider = uclTrackingServiceProvider;
    this.userAccountStorageProvider = userAccountStorageProvider;
    this.leadFormSettingProvider = leadFormSettingProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are queried left to right, messageRepositoryProvider first and
    // leadFormSettingProvider last; if one throws, the rest are skipped and the module is never
    // called.
    return providesMessageFormViewModel(module, messageRepositoryProvider.get(), vehicleRepositoryProvider.get(), followedVehiclesRepositoryProvider.get(), resourceProviderProvider.get(), firebaseTrackingProvider.get(), disclaimersRepositoryProvider.get(), profileRepositoryProvider.get(), searchRepositoryProvider.get(), uclTrackingServiceProvider.get(), userAccountStorageProvider.get(), leadFormSettingProvider.get());
  }

  public static ViewModelModule_ProvidesMessageFormViewModelFactory create(ViewModelModule module,
      Provider<UserMessageRepository> messageRepositoryProvider,
      Provider<BaseVehicleRepository> vehicleRepositoryProvider,
      Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<DisclaimersRepository> disclaimersRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UCLTrackingService> uclTrackingServiceProvider,
      Provider<UserAccountStorage> userAccountStorageProvider,
      Provider<LeadFormSetting> leadFormSettingProvider) {
    // Static alternative to the constructor, with identical parameters in identical order.
    return new ViewModelModule_ProvidesMessageFormViewModelFactory(module, messageRepositoryProvider, vehicleRepositoryProvider, followedVehiclesRepositoryProvider, resourceProviderProvider, firebaseTrackingProvider, disclaimersRepositoryProvider, profileRepositoryProvider, searchRepositoryProvider, uclTrackingServiceProvider, userAccountStorageProvider, leadFormSettingProvider);
  }

  public static ViewModel providesMessageFormViewModel(ViewModelModule instance,
      UserMessageRepository messageRepository, BaseVehicleRepository vehicleRepository,
      FollowedVehiclesRepository followedVehiclesRepository, IResourceProvider resourceProvider,
      FirebaseTracking firebaseTracking, DisclaimersRepository disclaimersRepository,
      ProfileRepository profileRepository, SearchRepository searchRepository,
      UCLTrackingService uclTrackingService, UserAccountStorage userAccountStorage,
      LeadFormSetting leadFormSetting) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMessageFormViewModel(messageRepository, vehicleRepository, followedVehiclesRepository, resourceProvider, firebaseTracking, disclaimersRepository, profileRepository, searchRepository, uclTrackingService, userAccountStorage, leadFormSetting));
  }
}
