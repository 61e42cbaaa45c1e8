/*
 * Provides Dagger with a ViewModel produced by ViewModelModule.providesRunReportsViewModel from
 * five dependencies. They are account and reports repositories, a resource provider, a UCLSetting
 * typed on RemoteSetting.None, and the UCL tracking service. The constructor and create only
 * record the module and providers, and get() resolves each provider in turn and hands the values
 * to the static helper. That helper calls the module and throws NullPointerException on a null
 * result, so callers never receive null.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;
import com.dranonia.consumer.persistence.preferences.RemoteSetting;
import com.dranonia.consumer.persistence.preferences.UCLSetting;
import com.dranonia.consumer.reports.ReportsRepository;
import com.dranonia.consumer.repository.UserAccountRepository;
import com.dranonia.consumer.tracking.UCLTrackingService;
import com.dranonia.consumer.viewmodel.IResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a RunReportsViewModel through ViewModelModule.providesRunReportsViewModel on every get();
 * nothing is cached.
 */
public final class ViewModelModule_ProvidesRunReportsViewModelFactory implements Factory<ViewModel> {
  /**
   * Receiver of the module call; it is not checked here, so a null module surfaces only when get()
   * runs.
   */
  private final ViewModelModule module;

  private final Provider<UserAccountRepository> accountRepositoryProvider;

  private final Provider<ReportsRepository> reportsRepositoryProvider;

  private final Provider<IResourceProvider> resourceProviderProvider;

  /**
   * Typed on UCLSetting<RemoteSetting.None>; Dagger matches bindings by the full generic type, so
   * a UCLSetting with another type argument would not satisfy it.
   */
  private final Provider<UCLSetting<RemoteSetting.None>> sharedPreferencesHelperProvider;

  private final Provider<UCLTrackingService> uclTrackingServiceProvider;

  /**
   * Stores the five providers without calling them.
   */
  public ViewModelModule_ProvidesRunReportsViewModelFactory(ViewModelModule module,
      Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<ReportsRepository> reportsRepositoryProvider,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<UCLSetting<RemoteSetting.None>> sharedPreferencesHelperProvider,
      Provider<UCLTrackingService> uclTrackingServiceProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.reportsRepositoryProvider = reportsRepositoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.uclTrackingServiceProvider = uclTrackingServiceProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are called left to right, account repository first and tracking service last; one
    // that throws stops the rest and the module call.
    return providesRunReportsViewModel(module, accountRepositoryProvider.get(), reportsRepositoryProvider.get(), resourceProviderProvider.get(), sharedPreferencesHelperProvider.get(), uclTrackingServiceProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the same six arguments in the same order.
   */
  public static ViewModelModule_ProvidesRunReportsViewModelFactory create(ViewModelModule module,
      Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<ReportsRepository> reportsRepositoryProvider,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<UCLSetting<RemoteSetting.None>> sharedPreferencesHelperProvider,
      Provider<UCLTrackingService> uclTrackingServiceProvider) {
    return new ViewModelModule_ProvidesRunReportsViewModelFactory(module, accountRepositoryProvider, reportsRepositoryProvider, resourceProviderProvider, sharedPreferencesHelperProvider, uclTrackingServiceProvider);
  }

  /**
   * Static so the ViewModel can be built from dependencies already resolved, without any providers
   * or factory instance.
   */
  public static ViewModel providesRunReportsViewModel(ViewModelModule instance, UserAccountRepository accountRepository, ReportsRepository reportsRepository, IResourceProvider resourceProvider, UCLSetting<RemoteSetting.None> sharedPreferencesHelper, UCLTrackingService uclTrackingService) {
    return Preconditions.checkNotNullFromProvides(instance.providesRunReportsViewModel(accountRepository, reportsRepository, resourceProvider, sharedPreferencesHelper, uclTrackingService));
  }
}
