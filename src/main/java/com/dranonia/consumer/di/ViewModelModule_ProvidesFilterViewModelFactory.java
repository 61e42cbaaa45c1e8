/*
 * Builds the filter screen's ViewModel on demand. It draws one object from each of twenty-four
 * injected Providers and hands them, with the ViewModelModule instance, to the module's own
 * providesFilterViewModel method. Construction, through the constructor or the static create, only
 * stores the providers. Nothing is resolved until get() is called, so building the factory cannot
 * fail on a missing dependency. Each get() call walks the providers in a fixed order and passes
 * the values through the static providesFilterViewModel helper. That helper refuses a null result
 * from the module, so callers only ever receive a real ViewModel or an exception.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;

import com.dranonia.consumer.BranchSRPObserver;
import com.dranonia.consumer.emaillead.repository.UserMessageRepository;
import com.dranonia.consumer.filter.repository.FacetsRepository;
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
import com.dranonia.consumer.uimapper.ColorUiMapper;
import com.dranonia.consumer.uimapper.FacetUiMapper;
import com.dranonia.consumer.uimapper.FilterUiMapper;
import com.dranonia.consumer.uimapper.MakeUiMapper;
import com.dranonia.consumer.uimapper.SimplifiedVehicleUiMapper;
import com.dranonia.consumer.util.ApptentiveHelper;
import com.dranonia.consumer.viewmodel.IResourceProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Declared as a Factory of the base ViewModel type, so callers see only ViewModel and must cast if
 * they need the concrete filter class.
 */
public final class ViewModelModule_ProvidesFilterViewModelFactory implements Factory<ViewModel> {
  /**
   * Module whose instance method does the real construction; it is kept so each get() can hand it
   * to the static helper as the receiver.
   */
  private final ViewModelModule module;

  private final Provider<FilterUiMapper> filterUiMapperProvider;

  private final Provider<FacetsRepository> facetsRepositoryProvider;

  private final Provider<ColorUiMapper> colorUiMapperProvider;

  private final Provider<FacetUiMapper> facetUiMapperProvider;

  private final Provider<RxZip> rxZipProvider;

  private final Provider<MakeRepository> makeRepositoryProvider;

  private final Provider<ModelRepository> modelRepositoryProvider;

  private final Provider<BodyTypeRepository> bodyTypeRepositoryProvider;

  private final Provider<MakeUiMapper> makeUiMapperProvider;

  private final Provider<BodyTypeUiMapper> bodyTypeUiMapperProvider;

  private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider;

  /**
   * This provider yields the SimplifiedVehicleUiMapper. It fills the uiMapper slot, fifteenth
   * among the dependencies, right after the followed-vehicles repository.
   */
  private final Provider<SimplifiedVehicleUiMapper> uiMapperProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<AccountSearchesRepository> accountSearchesRepositoryProvider;

  private final Provider<OmnitureService> omnitureServiceProvider;

  private final Provider<UCLTrackingService> uclTrackingServiceProvider;

  private final Provider<FirebaseTracking> firebaseTrackingProvider;

  /**
   * Holds a Provider of an IResourceProvider. Calling get() on it returns the IResourceProvider
   * object that the module receives, not any resource value itself.
   */
  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<ApptentiveHelper> apptentiveHelperProvider;

  private final Provider<BranchSRPObserver> branchSRPObserverProvider;

  private final Provider<UserMessageRepository> userMessageRepositoryProvider;

  /**
   * The constructor only assigns fields and checks nothing. A null Provider is not noticed here;
   * it surfaces as a NullPointerException at the first get() that dereferences it. Each parameter
   * has its own generic type, so passing a provider in the wrong slot is caught at compile time.
   */
  public ViewModelModule_ProvidesFilterViewModelFactory(ViewModelModule module,
      Provider<FilterUiMapper> filterUiMapperProvider,
      Provider<FacetsRepository> facetsRepositoryProvider,
      Provider<ColorUiMapper> colorUiMapperProvider,
      Provider<FacetUiMapper> facetUiMapperProvider, Provider<RxZip> rxZipProvider,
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
      Provider<UCLTrackingService> uclTrackingServiceProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<ApptentiveHelper> apptentiveHelperProvider,
      Provider<BranchSRPObserver> branchSRPObserverProvider,
      Provider<UserMessageRepository> userMessageRepositoryProvider) {
    // All fields are final and set exactly once, so a given factory instance resolves the same
    // twenty-four providers for its whole life.
    this.module = module;
    this.filterUiMapperProvider = filterUiMapperProvider;
    this.facetsRepositoryProvider = facetsRepositoryProvider;
    this.colorUiMapperProvider = colorUiMapperProvider;
    this.facetUiMapperProvider = facetUiMapperProvider;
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
    this.uclTrackingServiceProvider = uclTrackingServiceProvider;
    this.firebaseTrackingProvider = firebaseTrackingProvider;
    this.resourceProvider = resourceProvider;
    this.apptentiveHelperProvider = apptentiveHelperProvider;
    this.branchSRPObserverProvider = branchSRPObserverProvider;
    this.userMessageRepositoryProvider = userMessageRepositoryProvider;
  }

  /**
   * Every call asks all twenty-four providers again, and nothing is cached in this class. Whether
   * the dependencies, and so the ViewModel, are new or shared across calls depends entirely on how
   * each provider and the module method are bound.
   */
  @Override
  public ViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order:
    // filterUiMapperProvider first, userMessageRepositoryProvider last. If, for example, the sixth
    // provider, makeRepositoryProvider, throws, the eighteen after it are never asked and no
    // ViewModel is built.
    return providesFilterViewModel(module, filterUiMapperProvider.get(), facetsRepositoryProvider.get(), colorUiMapperProvider.get(), facetUiMapperProvider.get(), rxZipProvider.get(), makeRepositoryProvider.get(), modelRepositoryProvider.get(), bodyTypeRepositoryProvider.get(), makeUiMapperProvider.get(), bodyTypeUiMapperProvider.get(), sortOptionsRepositoryProvider.get(), firebaseRemoteConfigProvider.get(), searchRepositoryProvider.get(), followedVehiclesRepositoryProvider.get(), uiMapperProvider.get(), userAccountRepositoryProvider.get(), accountSearchesRepositoryProvider.get(), omnitureServiceProvider.get(), uclTrackingServiceProvider.get(), firebaseTrackingProvider.get(), resourceProvider.get(), apptentiveHelperProvider.get(), branchSRPObserverProvider.get(), userMessageRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order. Each call
   * returns a distinct new factory, even when given identical providers.
   */
  public static ViewModelModule_ProvidesFilterViewModelFactory create(ViewModelModule module,
      Provider<FilterUiMapper> filterUiMapperProvider,
      Provider<FacetsRepository> facetsRepositoryProvider,
      Provider<ColorUiMapper> colorUiMapperProvider,
      Provider<FacetUiMapper> facetUiMapperProvider, Provider<RxZip> rxZipProvider,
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
      Provider<UCLTrackingService> uclTrackingServiceProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<ApptentiveHelper> apptentiveHelperProvider,
      Provider<BranchSRPObserver> branchSRPObserverProvider,
      Provider<UserMessageRepository> userMessageRepositoryProvider) {
    return new ViewModelModule_ProvidesFilterViewModelFactory(module, filterUiMapperProvider, facetsRepositoryProvider, colorUiMapperProvider, facetUiMapperProvider, rxZipProvider, makeRepositoryProvider, modelRepositoryProvider, bodyTypeRepositoryProvider, makeUiMapperProvider, bodyTypeUiMapperProvider, sortOptionsRepositoryProvider, firebaseRemoteConfigProvider, searchRepositoryProvider, followedVehiclesRepositoryProvider, uiMapperProvider, userAccountRepositoryProvider, accountSearchesRepositoryProvider, omnitureServiceProvider, uclTrackingServiceProvider, firebaseTrackingProvider, resourceProvider, apptentiveHelperProvider, branchSRPObserverProvider, userMessageRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the twenty-four dependency objects build the ViewModel
   * without going through any Provider. The values are forwarded unchanged, in the same order, to
   * the module's method.
   */
  public static ViewModel providesFilterViewModel(ViewModelModule instance,
      FilterUiMapper filterUiMapper, FacetsRepository facetsRepository,
      ColorUiMapper colorUiMapper, FacetUiMapper facetUiMapper, RxZip rxZip,
      MakeRepository makeRepository, ModelRepository modelRepository,
      BodyTypeRepository bodyTypeRepository, MakeUiMapper makeUiMapper,
      BodyTypeUiMapper bodyTypeUiMapper, SortOptionsRepository sortOptionsRepository,
      FirebaseRemoteConfig firebaseRemoteConfig, SearchRepository searchRepository,
      FollowedVehiclesRepository followedVehiclesRepository, SimplifiedVehicleUiMapper uiMapper,
      UserAccountRepository userAccountRepository,
      AccountSearchesRepository accountSearchesRepository, OmnitureService omnitureService,
      UCLTrackingService uclTrackingService, FirebaseTracking firebaseTracking,
      IResourceProvider resourceProvider, ApptentiveHelper apptentiveHelper,
      BranchSRPObserver branchSRPObserver, UserMessageRepository userMessageRepository) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException when it is null, so this method never returns null. A null
    // instance fails earlier, with a NullPointerException, before the module method runs.
    return Preconditions.checkNotNullFromProvides(instance.providesFilterViewModel(filterUiMapper, facetsRepository, colorUiMapper, facetUiMapper, rxZip, makeRepository, modelRepository, bodyTypeRepository, makeUiMapper, bodyTypeUiMapper, sortOptionsRepository, firebaseRemoteConfig, searchRepository, followedVehiclesRepository, uiMapper, userAccountRepository, accountSearchesRepository, omnitureService, uclTrackingService, firebaseTracking, resourceProvider, apptentiveHelper, branchSRPObserver, userMessageRepository));
  }
}
