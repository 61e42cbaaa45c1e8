/*
 * Produces a ViewModel from ViewModelModule.providesConvertFollowToAccountViewModel. It resolves
 * seven collaborators: resource provider, Omniture service, tracking service, DranoniaWebApi,
 * account repository, followed-vehicles repository and search repo setting. It passes them with
 * the module to that method. The component builds the factory once via create() and calls get()
 * whenever a new model is requested. The static method serves callers that already hold the seven
 * values. The declared return type is the base ViewModel, so the concrete class is not visible to
 * callers.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository;
import com.dranonia.consumer.persistence.preferences.SearchRepoSetting;
import com.dranonia.consumer.repository.UserAccountRepository;
import com.dranonia.consumer.retrofit.DranoniaWebApi;
import com.dranonia.consumer.tracking.UCLTrackingService;
import com.dranonia.consumer.tracking.omniture.OmnitureService;
import com.dranonia.consumer.viewmodel.IResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ConvertFollowToAccountViewModel through
 * ViewModelModule.providesConvertFollowToAccountViewModel on every get(); nothing is cached.
 */
public final class ViewModelModule_ProvidesConvertFollowToAccountViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<IResourceProvider> resourceProviderProvider;

  /**
   * Both this OmnitureService and the UCLTrackingService below are passed in, so the model
   * receives the Omniture service directly as well as the tracking service.
   */
  private final Provider<OmnitureService> omnitureServiceProvider;

  private final Provider<UCLTrackingService> uclTrackingServiceProvider;

  /**
   * Passes the DranoniaWebApi straight to the model alongside the repositories, not only through
   * them.
   */
  private final Provider<DranoniaWebApi> webApiProvider;

  private final Provider<UserAccountRepository> accountRepositoryProvider;

  private final Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider;

  /**
   * SearchRepoSetting is the exact type that the application module's providesSearchRepoSetting
   * returns, so that binding's key matches this provider.
   */
  private final Provider<SearchRepoSetting> searchRepoSettingProvider;

  public ViewModelModule_ProvidesConvertFollowToAccountViewModelFactory(ViewModelModule module,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<UCLTrackingService> uclTrackingServiceProvider,
      Provider<DranoniaWebApi> webApiProvider,
      Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider,
      Provider<SearchRepoSetting> searchRepoSettingProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
    this.omnitureServiceProvider = omnitureServiceProvider;
    this.uclTrackingServiceProvider = uclTrackingServiceProvider;
    this.webApiProvider = webApiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.followedVehiclesRepositoryProvider = followedVehiclesRepositoryProvider;
    this.searchRepoSettingProvider = searchRepoSettingProvider;
  }

  @Override
  public ViewModel get() {
    // All seven providers are resolved left to right before the module method runs; if one throws,
    // the rest are not asked and no model is built.
    return providesConvertFollowToAccountViewModel(module, resourceProviderProvider.get(), omnitureServiceProvider.get(), uclTrackingServiceProvider.get(), webApiProvider.get(), accountRepositoryProvider.get(), followedVehiclesRepositoryProvider.get(), searchRepoSettingProvider.get());
  }

  public static ViewModelModule_ProvidesConvertFollowToAccountViewModelFactory create(ViewModelModule module,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<UCLTrackingService> uclTrackingServiceProvider,
      Provider<DranoniaWebApi> webApiProvider,
      Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider,
      Provider<SearchRepoSetting> searchRepoSettingProvider) {
    return new ViewModelModule_ProvidesConvertFollowToAccountViewModelFactory(module, resourceProviderProvider, omnitureServiceProvider, uclTrackingServiceProvider, webApiProvider, accountRepositoryProvider, followedVehiclesRepositoryProvider, searchRepoSettingProvider);
  }

  public static ViewModel providesConvertFollowToAccountViewModel(ViewModelModule instance, IResourceProvider resourceProvider, OmnitureService omnitureService, UCLTrackingService uclTrackingService, DranoniaWebApi webApi, UserAccountRepository accountRepository, FollowedVehiclesRepository followedVehiclesRepository, SearchRepoSetting searchRepoSetting) {
    // Throws NullPointerException if the module returns null. Arguments are passed positionally,
    // so their order must track the module method's parameters, and the seven distinct types make
    // a mismatch a compile error.
    return Preconditions.checkNotNullFromProvides(instance.providesConvertFollowToAccountViewModel(resourceProvider, omnitureService, uclTrackingService, webApi, accountRepository, followedVehiclesRepository, searchRepoSetting));
  }
}
