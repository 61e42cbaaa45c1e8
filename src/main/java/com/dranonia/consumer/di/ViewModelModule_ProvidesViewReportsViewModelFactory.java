/*
 * Supplies ViewModels from ViewModelModule.providesViewReportsViewModel. The module and six
 * providers are stored once, and each get() takes a value from every provider, left to right. It
 * passes them with the module to the static helper and returns whatever the module built after a
 * null check. Unlike the vehicle factories, its tracking input is the IUCLTrackingService
 * interface rather than UCLTrackingService.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;
import com.dranonia.consumer.reports.ReportsRepository;
import com.dranonia.consumer.reports.viewReport.ReportMapper;
import com.dranonia.consumer.repository.UserAccountRepository;
import com.dranonia.consumer.tracking.IUCLTrackingService;
import com.dranonia.consumer.tracking.omniture.OmnitureService;
import com.dranonia.consumer.viewmodel.IResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ViewReportsViewModel through ViewModelModule.providesViewReportsViewModel on every
 * get(); nothing is cached.
 */
public final class ViewModelModule_ProvidesViewReportsViewModelFactory implements Factory<ViewModel> {
  /**
   * One module instance backs every get(), so state it holds is shared by each ViewModel made
   * here.
   */
  private final ViewModelModule module;

  private final Provider<ReportsRepository> reportsRepositoryProvider;

  private final Provider<UserAccountRepository> accountRepositoryProvider;

  private final Provider<IResourceProvider> resourceProviderProvider;

  private final Provider<OmnitureService> omnitureServiceProvider;

  private final Provider<IUCLTrackingService> uclTrackingServiceProvider;

  private final Provider<ReportMapper> reportMapperProvider;

  public ViewModelModule_ProvidesViewReportsViewModelFactory(ViewModelModule module,
      Provider<ReportsRepository> reportsRepositoryProvider,
      Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<IUCLTrackingService> uclTrackingServiceProvider,
      Provider<ReportMapper> reportMapperProvider) {
    // Stored unchecked; a null provider throws NullPointerException only on the first get().
    this.module = module;
    this.reportsRepositoryProvider = reportsRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.omnitureServiceProvider = omnitureServiceProvider;
    this.uclTrackingServiceProvider = uclTrackingServiceProvider;
    this.reportMapperProvider = reportMapperProvider;
  }

  @Override
  public ViewModel get() {
    // If any provider throws, those after it are never asked and the module is not called.
    return providesViewReportsViewModel(module, reportsRepositoryProvider.get(), accountRepositoryProvider.get(), resourceProviderProvider.get(), omnitureServiceProvider.get(), uclTrackingServiceProvider.get(), reportMapperProvider.get());
  }

  /**
   * Same parameters in the same order as the constructor. The six provider types differ, so a swap
   * will not compile.
   */
  public static ViewModelModule_ProvidesViewReportsViewModelFactory create(ViewModelModule module,
      Provider<ReportsRepository> reportsRepositoryProvider,
      Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<IUCLTrackingService> uclTrackingServiceProvider,
      Provider<ReportMapper> reportMapperProvider) {
    return new ViewModelModule_ProvidesViewReportsViewModelFactory(module, reportsRepositoryProvider, accountRepositoryProvider, resourceProviderProvider, omnitureServiceProvider, uclTrackingServiceProvider, reportMapperProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers holding them can skip the providers.
   */
  public static ViewModel providesViewReportsViewModel(ViewModelModule instance, ReportsRepository reportsRepository, UserAccountRepository accountRepository, IResourceProvider resourceProvider, OmnitureService omnitureService, IUCLTrackingService uclTrackingService, ReportMapper reportMapper) {
    // Throws NullPointerException when the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesViewReportsViewModel(reportsRepository, accountRepository, resourceProvider, omnitureService, uclTrackingService, reportMapper));
  }
}
