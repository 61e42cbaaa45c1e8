/*
 * Produces the home screen ViewModel from a UserAccountRepository, an OmnitureService, a
 * UCLTrackingService and a ForceUpdate. Each is drawn from its own stored Provider every time
 * get() is called. The four values go, with the ViewModelModule instance, through the static
 * providesHomeViewModel helper to the module's method. A null return from that method is rejected
 * with a NullPointerException.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;

import com.dranonia.consumer.model.ForceUpdate;
import com.dranonia.consumer.repository.UserAccountRepository;
import com.dranonia.consumer.tracking.UCLTrackingService;
import com.dranonia.consumer.tracking.omniture.OmnitureService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesHomeViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<UserAccountRepository> accountRepositoryProvider;

  private final Provider<OmnitureService> omnitureServiceProvider;

  private final Provider<UCLTrackingService> uclTrackingServiceProvider;

  /**
   * Supplies the ForceUpdate model object. It is resolved like the service dependencies and passed
   * as the last argument to the module.
   */
  private final Provider<ForceUpdate> forceUpdateProvider;

  public ViewModelModule_ProvidesHomeViewModelFactory(ViewModelModule module,
      Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<UCLTrackingService> uclTrackingServiceProvider,
      Provider<ForceUpdate> forceUpdateProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.omnitureServiceProvider = omnitureServiceProvider;
    this.uclTrackingServiceProvider = uclTrackingServiceProvider;
    this.forceUpdateProvider = forceUpdateProvider;
  }

  @Override
  public ViewModel get() {
    // The four providers are asked in field order: account repository, Omniture, tracking, then
    // ForceUpdate. If, say, the Omniture provider throws, the tracking and ForceUpdate providers
    // are not asked and no ViewModel is built. Nothing is cached here between calls.
    return providesHomeViewModel(module, accountRepositoryProvider.get(), omnitureServiceProvider.get(), uclTrackingServiceProvider.get(), forceUpdateProvider.get());
  }

  public static ViewModelModule_ProvidesHomeViewModelFactory create(ViewModelModule module,
      Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<UCLTrackingService> uclTrackingServiceProvider,
      Provider<ForceUpdate> forceUpdateProvider) {
    return new ViewModelModule_ProvidesHomeViewModelFactory(module, accountRepositoryProvider, omnitureServiceProvider, uclTrackingServiceProvider, forceUpdateProvider);
  }

  public static ViewModel providesHomeViewModel(ViewModelModule instance,
      UserAccountRepository accountRepository, OmnitureService omnitureService,
      UCLTrackingService uclTrackingService, ForceUpdate forceUpdate) {
    // Callers holding the four values can build the ViewModel directly through this helper. It
    // returns the module's result unchanged, or throws NullPointerException when that result or
    // instance is null.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeViewModel(accountRepository, omnitureService, uclTrackingService, forceUpdate));
  }
}
