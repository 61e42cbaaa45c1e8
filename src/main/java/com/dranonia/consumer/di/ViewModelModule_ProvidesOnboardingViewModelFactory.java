/*
 * Adapts ViewModelModule.providesOnboardingViewModel to Dagger's Factory. The module and two
 * providers are stored at construction. Each get() resolves the account repository and then the
 * tracking service, and passes both to the static helper, which delegates to the module and
 * rejects null.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;
import com.dranonia.consumer.repository.UserAccountRepository;
import com.dranonia.consumer.tracking.IUCLTrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a OnboardingViewModel through ViewModelModule.providesOnboardingViewModel on every get();
 * nothing is cached.
 */
public final class ViewModelModule_ProvidesOnboardingViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<UserAccountRepository> accountRepositoryProvider;

  /**
   * Keyed on the interface IUCLTrackingService, so it needs a binding for that interface rather
   * than for the concrete UCLTrackingService.
   */
  private final Provider<IUCLTrackingService> uclTrackingServiceProvider;

  public ViewModelModule_ProvidesOnboardingViewModelFactory(ViewModelModule module,
      Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<IUCLTrackingService> uclTrackingServiceProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.uclTrackingServiceProvider = uclTrackingServiceProvider;
  }

  @Override
  public ViewModel get() {
    // The account repository is resolved before the tracking service; if the first provider fails,
    // the second is never called.
    return providesOnboardingViewModel(module, accountRepositoryProvider.get(), uclTrackingServiceProvider.get());
  }

  public static ViewModelModule_ProvidesOnboardingViewModelFactory create(ViewModelModule module,
      Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<IUCLTrackingService> uclTrackingServiceProvider) {
    return new ViewModelModule_ProvidesOnboardingViewModelFactory(module, accountRepositoryProvider, uclTrackingServiceProvider);
  }

  /**
   * Callable directly with resolved dependencies; forwards them unchanged and turns a null module
   * result into a NullPointerException.
   */
  public static ViewModel providesOnboardingViewModel(ViewModelModule instance, UserAccountRepository accountRepository, IUCLTrackingService uclTrackingService) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnboardingViewModel(accountRepository, uclTrackingService));
  }
}
