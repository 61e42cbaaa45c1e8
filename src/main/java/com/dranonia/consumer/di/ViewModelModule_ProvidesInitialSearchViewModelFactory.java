/*
 * Adapts ViewModelModule.providesInitialSearchViewModel to Dagger's Factory so a component can
 * obtain the search ViewModel on request. It keeps the module and twenty providers, all fixed at
 * construction. get() pulls one value from each provider in declaration order and passes them to
 * the static providesInitialSearchViewModel, which calls the module and refuses a null return.
 * That static method is also the direct route when the twenty dependencies are already resolved.
 * The factory has no mutable state, so one instance can serve repeated get() calls.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;

import com.dranonia.consumer.BranchSRPObserver;
import com.dranonia.consumer.emaillead.repository.UserMessageRepository;
import com.dranonia.consumer.firebase.FirebaseTracking;
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository;
import com.dranonia.consumer.location.RxZip;
import com.dranonia.consumer.repository.AccountSearchesRepository;
import com.dranonia.consumer.repository.BodyTypeRepository;
import com.dranonia.consumer.repository.MakeRepository;
import com.dranonia.consumer.repository.ModelRepository;
import com.dranonia.consumer.repository.SortOptionsRepository;
import com.dranonia.consumer.repository.UserAccountRepository;
import com.dranonia.consumer.search.repository.SearchRepository;
import com.dranonia.consumer.tracking.UCLTrackingService;
import com.dranonia.consumer.tracking.omniture.OmnitureService;
import com.dranonia.consumer.uimapper.BodyTypeUiMapper;
import com.dranonia.consumer.uimapper.MakeUiMapper;
import com.dranonia.consumer.uimapper.SimplifiedVehicleUiMapper;
import com.dranonia.consumer.util.ApptentiveHelper;
import com.dranonia.consumer.viewmodel.IResourceProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the search-flow ViewModel; each get() makes a new instance.
 */
public final class ViewModelModule_ProvidesInitialSearchViewModelFactory implements Factory<ViewModel> {
  /**
   * Receiver for the module call made in providesInitialSearchViewModel.
   */
  private final ViewModelModule module;

  private final Provider<RxZip> rxZipProvider;

  private final Provider<MakeRepository> makeRepositoryProvider;

  private final Provider<ModelRepository> modelRepositoryProvider;

  private final Provider<BodyTypeRepository> bodyTypeRepositoryProvider;

  private final Provider<MakeUiMapper> makeUiMapperProvider;

  private final Provider<BodyTypeUiMapper> bodyTypeUiMapperProvider;

  private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

  /**
   * Supplies the Firebase Remote Config instance, which is queried on every get() like the other
   * providers.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider;

  /**
   * Supplies a SimplifiedVehicleUiMapper, not the DetailedVehicleUiMapper that the dealer
   * inventory factory injects under the same field name.
   */
  private final Provider<SimplifiedVehicleUiMapper> uiMapperProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<AccountSearchesRepository> accountSearchesRepositoryProvider;

  private final Provider<OmnitureService> omnitureServiceProvider;

  private final Provider<FirebaseTracking> firebaseTrackingProvider;

  /**
   * Supplies IResourceProvider, which sits seventeenth in this argument list but first in the
   * dealer inventory factory. Argument order must therefore follow this module method's signature,
   * not another factory's.
   */
  private final Provider<IResourceProvider> resourceProviderProvider;

  private final Provider<UCLTrackingService> uclTrackingServiceProvider;

  private final Provider<ApptentiveHelper> apptentiveHelperProvider;

  private final Provider<BranchSRPObserver> branchSRPObserverProvider;

  private final Provider<UserMessageRepository> userMessageRepositoryProvider;

  /**
   * Stores every provider as given, without invoking or null-checking any of them, so construction
   * is cheap and the dependency graph is only walked when get() runs.
   */
  public ViewModelModule_ProvidesInitialSearchViewModelFactory(ViewModelModule module,
      Provider<RxZip> rxZipProvider,
      Provider<MakeRepository> makeRepositoryProvider,
      Provider<ModelRepository> modelRepositoryProvider,
      Provider<BodyTypeRepository> bodyTypeRepositoryProvider,
      Provider<MakeUiMapper> makeUiMapperProvider,
      Provider<BodyTypeUiMapper> bodyTypeUiMapperProvider,
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider,
      Provider<SimplifiedVehicleUiMapper> uiMapperProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AccountSearchesRepository> accountSearchesRepositoryProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<UCLTrackingService> uclTrackingServiceProvider,
      Provider<ApptentiveHelper> apptentiveHelperProvider,
      Provider<BranchSRPObserver> branchSRPObserverProvider,
      Provider<UserMessageRepository> userMessageRepositoryProvider) {
    this.module = module;
    this.rxZipProvider = rxZipProvider;
    this.makeRepositoryProvider = makeRepositoryProvider;
    this.modelRepositoryProvider = modelRepositoryProvider;
    this.bodyTypeRepositoryProvider = bodyTypeRepositoryProvider;
    this.makeUiMapperProvider = makeUiMapperProvider;
    this.bodyTypeUiMapperProvider = bodyTypeUiMapperProvider;
    this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.followedVehiclesRepositoryProvider = followedVehiclesRepositoryProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.accountSearchesRepositoryProvider = accountSearchesRepositoryProvider;
    this.omnitureServiceProvider = omnitureServiceProvider;
    this.firebaseTrackingProvider = firebaseTrackingProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.uclTrackingServiceProvider = uclTrackingServiceProvider;
    this.apptentiveHelperProvider = apptentiveHelperProvider;
    this.branchSRPObserverProvider = branchSRPObserverProvider;
    this.userMessageRepositoryProvider = userMessageRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // Arguments are evaluated left to right, so rxZipProvider is asked first and
    // userMessageRepositoryProvider last. For example, if the eighth provider,
    // firebaseRemoteConfigProvider, throws, the remaining twelve are never called and nothing
    // reaches the module. Each provider is called exactly once per get().
    return providesInitialSearchViewModel(module, rxZipProvider.get(), makeRepositoryProvider.get(), modelRepositoryProvider.get(), bodyTypeRepositoryProvider.get(), makeUiMapperProvider.get(), bodyTypeUiMapperProvider.get(), sortOptionsRepositoryProvider.get(), firebaseRemoteConfigProvider.get(), searchRepositoryProvider.get(), followedVehiclesRepositoryProvider.get(), uiMapperProvider.get(), userAccountRepositoryProvider.get(), accountSearchesRepositoryProvider.get(), omnitureServiceProvider.get(), firebaseTrackingProvider.get(), resourceProviderProvider.get(), uclTrackingServiceProvider.get(), apptentiveHelperProvider.get(), branchSRPObserverProvider.get(), userMessageRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; its parameter order matches the fields and must stay
   * aligned with the constructor's.
   */
  public static ViewModelModule_ProvidesInitialSearchViewModelFactory create(ViewModelModule module,
      Provider<RxZip> rxZipProvider,
      Provider<MakeRepository> makeRepositoryProvider,
      Provider<ModelRepository> modelRepositoryProvider,
      Provider<BodyTypeRepository> bodyTypeRepositoryProvider,
      Provider<MakeUiMapper> makeUiMapperProvider,
      Provider<BodyTypeUiMapper> bodyTypeUiMapperProvider,
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider,
      Provider<SimplifiedVehicleUiMapper> uiMapperProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AccountSearchesRepository> accountSearchesRepositoryProvider,
      Provider<OmnitureService> omnitureServiceProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<UCLTrackingService> uclTrackingServiceProvider,
      Provider<ApptentiveHelper> apptentiveHelperProvider,
      Provider<BranchSRPObserver> branchSRPObserverProvider,
      Provider<UserMessageRepository> userMessageRepositoryProvider) {
    return new ViewModelModule_ProvidesInitialSearchViewModelFactory(module, rxZipProvider, makeRepositoryProvider, modelRepositoryProvider, bodyTypeRepositoryProvider, makeUiMapperProvider, bodyTypeUiMapperProvider, sortOptionsRepositoryProvider, firebaseRemoteConfigProvider, searchRepositoryProvider, followedVehiclesRepositoryProvider, uiMapperProvider, userAccountRepositoryProvider, accountSearchesRepositoryProvider, omnitureServiceProvider, firebaseTrackingProvider, resourceProviderProvider, uclTrackingServiceProvider, apptentiveHelperProvider, branchSRPObserverProvider, userMessageRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies, letting a caller bypass the providers, and forwards all
   * twenty arguments to the module in the same order.
   */
  public static ViewModel providesInitialSearchViewModel(ViewModelModule instance,
      RxZip rxZip,
      MakeRepository makeRepository,
      ModelRepository modelRepository,
      BodyTypeRepository bodyTypeRepository,
      MakeUiMapper makeUiMapper,
      BodyTypeUiMapper bodyTypeUiMapper,
      SortOptionsRepository sortOptionsRepository,
      FirebaseRemoteConfig firebaseRemoteConfig,
      SearchRepository searchRepository,
      FollowedVehiclesRepository followedVehiclesRepository,
      SimplifiedVehicleUiMapper uiMapper,
      UserAccountRepository userAccountRepository,
      AccountSearchesRepository accountSearchesRepository,
      OmnitureService omnitureService,
      FirebaseTracking firebaseTracking,
      IResourceProvider resourceProvider,
      UCLTrackingService uclTrackingService,
      ApptentiveHelper apptentiveHelper,
      BranchSRPObserver branchSRPObserver,
      UserMessageRepository userMessageRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // neither this method nor get() ever hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providesInitialSearchViewModel(rxZip, makeRepository, modelRepository, bodyTypeRepository, makeUiMapper, bodyTypeUiMapper, sortOptionsRepository, firebaseRemoteConfig, searchRepository, followedVehiclesRepository, uiMapper, userAccountRepository, accountSearchesRepository, omnitureService, firebaseTracking, resourceProvider, uclTrackingService, apptentiveHelper, branchSRPObserver, userMessageRepository));
  }
}
