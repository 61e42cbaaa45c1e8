/*
 * Wraps ViewModelModule.providesMoreViewModel as a Dagger Factory. The module and five providers
 * are stored at construction. get() resolves the five in order and hands them to the static
 * providesMoreViewModel, which calls the module and rejects a null result.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;
import com.dranonia.consumer.repository.ProfileRepository;
import com.dranonia.consumer.repository.UserAccountRepository;
import com.dranonia.consumer.tracking.IUCLTrackingService;
import com.dranonia.consumer.tracking.omniture.OmnitureService;
import com.dranonia.consumer.viewmodel.ApplicationUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a MoreViewModel through ViewModelModule.providesMoreViewModel on every get(); nothing is
 * cached.
 */
public final class ViewModelModule_ProvidesMoreViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<OmnitureService> omnitureServiceProvider;

  /**
   * Requested by the interface type IUCLTrackingService, while the search, dealer inventory and
   * message form factories take the concrete UCLTrackingService. The graph must therefore bind the
   * interface type itself for this factory to be satisfiable.
   */
  private final Provider<IUCLTrackingService> uclTrackingServiceProvider;

  private final Provider<ApplicationUtil> applicationUtilProvider;

  public ViewModelModule_ProvidesMoreViewModelFactory(ViewModelModule module,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<IUCLTrackingService> uclTrackingServiceProvider,
      Provider<ApplicationUtil> applicationUtilProvider) {
    this.module = module;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.omnitureServiceProvider = omnitureServiceProvider;
    this.uclTrackingServiceProvider = uclTrackingServiceProvider;
    this.applicationUtilProvider = applicationUtilProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are called in this order: user account, profile, OmnitureService, tracking, then
    // ApplicationUtil. An exception from any of them stops the sequence before the module is
    // reached.
    return providesMoreViewModel(module, userAccountRepositoryProvider.get(), profileRepositoryProvider.get(), omnitureServiceProvider.get(), uclTrackingServiceProvider.get(), applicationUtilProvider.get());
  }

  public static ViewModelModule_ProvidesMoreViewModelFactory create(ViewModelModule module,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<IUCLTrackingService> uclTrackingServiceProvider,
      Provider<ApplicationUtil> applicationUtilProvider) {
    return new ViewModelModule_ProvidesMoreViewModelFactory(module, userAccountRepositoryProvider, profileRepositoryProvider, omnitureServiceProvider, uclTrackingServiceProvider, applicationUtilProvider);
  }

  /**
   * Usable without a factory instance when the five dependencies are already resolved; a null from
   * the module becomes a NullPointerException.
   */
  public static ViewModel providesMoreViewModel(ViewModelModule instance, UserAccountRepository userAccountRepository, ProfileRepository profileRepository, OmnitureService omnitureService, IUCLTrackingService uclTrackingService, ApplicationUtil applicationUtil) {
    return Preconditions.checkNotNullFromProvides(instance.providesMoreViewModel(userAccountRepository, profileRepository, omnitureService, uclTrackingService, applicationUtil));
  }
}
