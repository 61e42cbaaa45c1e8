/*
 * Produces a ViewModel from ViewModelModule.providesConvertSearchToAccountViewModel. It resolves
 * eight collaborators: resource provider, Omniture service, tracking service, DranoniaWebApi,
 * account repository, saved-searches repository, ServerRequestsHelper and search repo setting. Its
 * shape matches the follow-to-account factory, except that the followed-vehicles repository is
 * replaced by the searches repository and a request helper is added. The component builds it once
 * via create() and calls get() for each new model. The static method takes already-resolved
 * values. Callers receive only the base ViewModel type.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;
import com.dranonia.consumer.persistence.preferences.SearchRepoSetting;
import com.dranonia.consumer.repository.AccountSearchesRepository;
import com.dranonia.consumer.repository.UserAccountRepository;
import com.dranonia.consumer.retrofit.DranoniaWebApi;
import com.dranonia.consumer.retrofit.ServerRequestsHelper;
import com.dranonia.consumer.tracking.UCLTrackingService;
import com.dranonia.consumer.tracking.omniture.OmnitureService;
import com.dranonia.consumer.viewmodel.IResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ConvertSearchToAccountViewModel through
 * ViewModelModule.providesConvertSearchToAccountViewModel on every get(); nothing is cached.
 */
public final class ViewModelModule_ProvidesConvertSearchToAccountViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<IResourceProvider> resourceProviderProvider;

  private final Provider<OmnitureService> omnitureServiceProvider;

  /**
   * Asks for UCLTrackingService, which is a separate key from the IUCLTrackingService produced by
   * the application module.
   */
  private final Provider<UCLTrackingService> uclTrackingServiceProvider;

  private final Provider<DranoniaWebApi> webApiProvider;

  private final Provider<UserAccountRepository> accountRepositoryProvider;

  /**
   * This is the same AccountSearchesRepository type that the saved-searches view model factory
   * requests, so both draw on one binding key.
   */
  private final Provider<AccountSearchesRepository> accountSearchesRepositoryProvider;

  /**
   * Requests ServerRequestsHelper, which is a different key from the IServerRequestHelper returned
   * by the application module's providesServerHelperSetting, so that binding does not fill this
   * slot.
   */
  private final Provider<ServerRequestsHelper> serverRequestsHelperProvider;

  private final Provider<SearchRepoSetting> searchRepoSettingProvider;

  public ViewModelModule_ProvidesConvertSearchToAccountViewModelFactory(ViewModelModule module,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<UCLTrackingService> uclTrackingServiceProvider,
      Provider<DranoniaWebApi> webApiProvider,
      Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<AccountSearchesRepository> accountSearchesRepositoryProvider,
      Provider<ServerRequestsHelper> serverRequestsHelperProvider,
      Provider<SearchRepoSetting> searchRepoSettingProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
    this.omnitureServiceProvider = omnitureServiceProvider;
    this.uclTrackingServiceProvider = uclTrackingServiceProvider;
    this.webApiProvider = webApiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountSearchesRepositoryProvider = accountSearchesRepositoryProvider;
    this.serverRequestsHelperProvider = serverRequestsHelperProvider;
    this.searchRepoSettingProvider = searchRepoSettingProvider;
  }

  @Override
  public ViewModel get() {
    // The eight providers are resolved left to right before the module method runs; an exception
    // from any of them ends get() before the later ones are asked.
    return providesConvertSearchToAccountViewModel(module, resourceProviderProvider.get(), omnitureServiceProvider.get(), uclTrackingServiceProvider.get(), webApiProvider.get(), accountRepositoryProvider.get(), accountSearchesRepositoryProvider.get(), serverRequestsHelperProvider.get(), searchRepoSettingProvider.get());
  }

  public static ViewModelModule_ProvidesConvertSearchToAccountViewModelFactory create(ViewModelModule module,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<UCLTrackingService> uclTrackingServiceProvider,
      Provider<DranoniaWebApi> webApiProvider,
      Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<AccountSearchesRepository> accountSearchesRepositoryProvider,
      Provider<ServerRequestsHelper> serverRequestsHelperProvider,
      Provider<SearchRepoSetting> searchRepoSettingProvider) {
    return new ViewModelModule_ProvidesConvertSearchToAccountViewModelFactory(module, resourceProviderProvider, omnitureServiceProvider, uclTrackingServiceProvider, webApiProvider, accountRepositoryProvider, accountSearchesRepositoryProvider, serverRequestsHelperProvider, searchRepoSettingProvider);
  }

  public static ViewModel providesConvertSearchToAccountViewModel(ViewModelModule instance, IResourceProvider resourceProvider, OmnitureService omnitureService, UCLTrackingService uclTrackingService, DranoniaWebApi webApi, UserAccountRepository accountRepository, AccountSearchesRepository accountSearchesRepository, ServerRequestsHelper serverRequestsHelper, SearchRepoSetting searchRepoSetting) {
    // Throws NullPointerException if the module returns null. Values go positionally to the module
    // method, and each of the eight has a distinct type, so an order mismatch fails to compile
    // instead of routing a value to the wrong parameter.
    return Preconditions.checkNotNullFromProvides(instance.providesConvertSearchToAccountViewModel(resourceProvider, omnitureService, uclTrackingService, webApi, accountRepository, accountSearchesRepository, serverRequestsHelper, searchRepoSetting));
  }
}
