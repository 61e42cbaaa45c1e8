/*
 * Hands Dagger a ViewModel built by ViewModelModule.providesSearchViewModel from nine
 * dependencies. The constructor and create keep the module and nine providers as final references
 * and call nothing. Each get() resolves all nine providers and passes their values, with the
 * module, to the static providesSearchViewModel, which calls the module and refuses a null result.
 * The same argument order runs through the constructor, get(), the static helper and the module
 * call, so adding or removing a dependency means changing all four in step.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;

import com.dranonia.consumer.emaillead.repository.UserMessageRepository;
import com.dranonia.consumer.firebase.FirebaseTracking;
import com.dranonia.consumer.repository.AccountSearchesRepository;
import com.dranonia.consumer.repository.UserAccountRepository;
import com.dranonia.consumer.search.repository.SearchRepository;
import com.dranonia.consumer.tracking.UCLTrackingService;
import com.dranonia.consumer.tracking.omniture.OmnitureService;
import com.dranonia.consumer.util.ApptentiveHelper;
import com.dranonia.consumer.viewmodel.IResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the search ViewModel; each get() makes a new instance.
 */
public final class ViewModelModule_ProvidesSearchViewModelFactory implements Factory<ViewModel> {
  /**
   * Receiver for the module call; a null here surfaces as a NullPointerException on the first
   * get(), not at construction.
   */
  private final ViewModelModule module;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<AccountSearchesRepository> accountSearchesRepositoryProvider;

  private final Provider<OmnitureService> omnitureServiceProvider;

  private final Provider<UCLTrackingService> uclTrackingServiceProvider;

  private final Provider<FirebaseTracking> firebaseTrackingProvider;

  private final Provider<IResourceProvider> resourceProviderProvider;

  private final Provider<ApptentiveHelper> apptentiveHelperProvider;

  private final Provider<UserMessageRepository> userMessageRepositoryProvider;

  /**
   * Each provider parameter has a distinct type, so a caller that reorders arguments fails to
   * compile rather than silently swapping dependencies.
   */
  public ViewModelModule_ProvidesSearchViewModelFactory(ViewModelModule module,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AccountSearchesRepository> accountSearchesRepositoryProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<UCLTrackingService> uclTrackingServiceProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<ApptentiveHelper> apptentiveHelperProvider,
      Provider<UserMessageRepository> userMessageRepositoryProvider) {
    this.module = module;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.accountSearchesRepositoryProvider = accountSearchesRepositoryProvider;
    this.omnitureServiceProvider = omnitureServiceProvider;
    this.uclTrackingServiceProvider = uclTrackingServiceProvider;
    this.firebaseTrackingProvider = firebaseTrackingProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.apptentiveHelperProvider = apptentiveHelperProvider;
    this.userMessageRepositoryProvider = userMessageRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // All nine providers are resolved before the module is called, in declaration order from
    // searchRepository to userMessageRepository. An exception from any of them skips those after
    // it and the module call.
    return providesSearchViewModel(module, searchRepositoryProvider.get(), userAccountRepositoryProvider.get(), accountSearchesRepositoryProvider.get(), omnitureServiceProvider.get(), uclTrackingServiceProvider.get(), firebaseTrackingProvider.get(), resourceProviderProvider.get(), apptentiveHelperProvider.get(), userMessageRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor; the module and providers are not validated.
   */
  public static ViewModelModule_ProvidesSearchViewModelFactory create(ViewModelModule module,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AccountSearchesRepository> accountSearchesRepositoryProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<UCLTrackingService> uclTrackingServiceProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<ApptentiveHelper> apptentiveHelperProvider,
      Provider<UserMessageRepository> userMessageRepositoryProvider) {
    return new ViewModelModule_ProvidesSearchViewModelFactory(module, searchRepositoryProvider, userAccountRepositoryProvider, accountSearchesRepositoryProvider, omnitureServiceProvider, uclTrackingServiceProvider, firebaseTrackingProvider, resourceProviderProvider, apptentiveHelperProvider, userMessageRepositoryProvider);
  }

  /**
   * Lets a caller with resolved dependencies build the ViewModel without providers; it throws
   * NullPointerException if the module returns null, so the result is never null.
   */
  public static ViewModel providesSearchViewModel(ViewModelModule instance,
      SearchRepository searchRepository,
      UserAccountRepository userAccountRepository,
      AccountSearchesRepository accountSearchesRepository,
      OmnitureService omnitureService,
      UCLTrackingService uclTrackingService,
      FirebaseTracking firebaseTracking,
      IResourceProvider resourceProvider,
      ApptentiveHelper apptentiveHelper,
      UserMessageRepository userMessageRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchViewModel(searchRepository, userAccountRepository, accountSearchesRepository, omnitureService, uclTrackingService, firebaseTracking, resourceProvider, apptentiveHelper, userMessageRepository));
  }
}
