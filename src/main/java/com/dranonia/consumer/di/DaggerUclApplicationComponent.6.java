package com.dranonia.consumer.di;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.RequestManager;
import com.dranonia.consumer.emaillead.repository.DisclaimersRepository;
import com.dranonia.consumer.emaillead.repository.DisclaimersRepository_Factory;
import com.dranonia.consumer.emaillead.repository.UserMessageRepository;
import com.dranonia.consumer.emaillead.repository.UserMessageRepository_Factory;
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment;
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment_Factory;
import com.dranonia.consumer.featuretest.OptimizelyAPI;
import com.dranonia.consumer.filter.repository.FacetsRepository;
import com.dranonia.consumer.filter.repository.FacetsRepository_Factory;
import com.dranonia.consumer.followedvehicles.FollowVehicleCase;
import com.dranonia.consumer.followedvehicles.FollowVehicleCase_Factory;
import com.dranonia.consumer.followedvehicles.FollowedVehicleUiMapper;
import com.dranonia.consumer.followedvehicles.FollowedVehicleUiMapper_Factory;
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository;
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository_Factory;
import com.dranonia.consumer.reports.ReportsRepository;
import com.dranonia.consumer.reports.ReportsRepository_Factory;
import com.dranonia.consumer.reports.viewReport.ReportMapper;
import com.dranonia.consumer.reports.viewReport.ReportMapper_Factory;
import com.dranonia.consumer.repository.AccountSearchesRepository;
import com.dranonia.consumer.repository.AccountSearchesRepository_Factory;
import com.dranonia.consumer.repository.BodyTypeRepository;
import com.dranonia.consumer.repository.BodyTypeRepository_Factory;
import com.dranonia.consumer.repository.InternetObserver;
import com.dranonia.consumer.repository.InternetObserver_Factory;
import com.dranonia.consumer.repository.MakeRepository;
import com.dranonia.consumer.repository.MakeRepository_Factory;
import com.dranonia.consumer.repository.ModelRepository;
import com.dranonia.consumer.repository.ModelRepository_Factory;
import com.dranonia.consumer.repository.ProfileRepository;
import com.dranonia.consumer.repository.ProfileRepository_Factory;
import com.dranonia.consumer.repository.SortOptionsRepository;
import com.dranonia.consumer.repository.SortOptionsRepository_Factory;
import com.dranonia.consumer.search.repository.SearchRepository;
import com.dranonia.consumer.search.repository.SearchRepository_Factory;
import com.dranonia.consumer.tracking.UCLTrackingService;
import com.dranonia.consumer.tracking.UCLTrackingService_Factory;
import com.dranonia.consumer.uimapper.AccountSearchMapper;
import com.dranonia.consumer.uimapper.BodyTypeUiMapper;
import com.dranonia.consumer.uimapper.BodyTypeUiMapper_Factory;
import com.dranonia.consumer.uimapper.ColorUiMapper;
import com.dranonia.consumer.uimapper.ColorUiMapper_Factory;
import com.dranonia.consumer.uimapper.DealerHoursUiMapper_Factory;
import com.dranonia.consumer.uimapper.DealerUiMapper;
import com.dranonia.consumer.uimapper.DealerUiMapper_Factory;
import com.dranonia.consumer.uimapper.DetailedVehicleUiMapper;
import com.dranonia.consumer.uimapper.DetailedVehicleUiMapper_Factory;
import com.dranonia.consumer.uimapper.FacetUiMapper_Factory;
import com.dranonia.consumer.uimapper.FeaturesUiMapper;
import com.dranonia.consumer.uimapper.FeaturesUiMapper_Factory;
import com.dranonia.consumer.uimapper.FilterUiMapper;
import com.dranonia.consumer.uimapper.FilterUiMapper_Factory;
import com.dranonia.consumer.uimapper.MakeUiMapper;
import com.dranonia.consumer.uimapper.MakeUiMapper_Factory;
import com.dranonia.consumer.uimapper.PaymentCalculatorUiMapper;
import com.dranonia.consumer.uimapper.PaymentCalculatorUiMapper_Factory;
import com.dranonia.consumer.uimapper.PriceHistoryUiMapper_Factory;
import com.dranonia.consumer.uimapper.SellerDescUiMapper_Factory;
import com.dranonia.consumer.uimapper.SimplifiedVehicleUiMapper;
import com.dranonia.consumer.uimapper.SimplifiedVehicleUiMapper_Factory;
import com.dranonia.consumer.uimapper.VDPGalleryUiMapper_Factory;
import com.dranonia.consumer.usecases.AsyncTransformer_Factory;
import com.dranonia.consumer.vdp.BaseVehicleRepository;
import com.dranonia.consumer.vdp.BaseVehicleRepository_Factory;
import com.dranonia.consumer.vdp.VehicleRepository;
import com.dranonia.consumer.vdp.VehicleRepository_Factory;
import com.dranonia.consumer.vdp.dealerinventory.InventoryRepository;
import com.dranonia.consumer.vdp.dealerinventory.InventoryRepository_Factory;
import com.dranonia.consumer.viewmodel.ApplicationUtil;
import com.dranonia.consumer.viewmodel.ApplicationUtil_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Application-level Dagger component. The activity component below reads the shared providers
 * through this class, and builds the activity-scoped graph on top of them.
 */
public final class DaggerUclApplicationComponent implements UclApplicationComponent {

  /**
   * Holds a named reference to this component, so the activity component's code reaches every
   * application-level provider the same way.
   */
  private final DaggerUclApplicationComponent uclApplicationComponent = this;

  /**
   * Activity-level component. Its providers are set once by initialize. A provider without a
   * DoubleCheck wrapper builds a new object on every get(). Only the last three providers return
   * one cached instance per component.
   */
  private static final class UclActivityComponentImpl implements UclActivityComponent {

    /**
     * Local observer built from the application context. Most repositories here take this one.
     * FollowedVehiclesRepository and VehicleRepository take the application-level observer
     * instead.
     */
    private Provider<InternetObserver> internetObserverProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<ApplicationUtil> applicationUtilProvider;

    /**
     * Every ViewModel provider is typed as the ViewModel base class. Callers get the supertype and
     * must cast to the concrete class they asked for.
     */
    private Provider<ViewModel> providesMoreViewModelProvider;

    private Provider<ViewModel> providesOnboardingViewModelProvider;

    private Provider<ViewModel> providesNotificationsViewModelProvider;

    private Provider<ViewModel> providesProfileViewModelProvider;

    private Provider<ViewModel> providesChangePasswordViewModelProvider;

    private Provider<SearchRepository> searchRepositoryProvider;

    private Provider<AccountSearchesRepository> accountSearchesRepositoryProvider;

    /**
     * This locally built tracking service is not the application-level
     * providesUCLTrackingServiceProvider. The More, Onboarding and ViewReports view models take
     * the application one. The other view models that track take this one.
     */
    private Provider<UCLTrackingService> uCLTrackingServiceProvider;

    private Provider<UserMessageRepository> userMessageRepositoryProvider;

    private Provider<ViewModel> providesSearchViewModelProvider;

    private Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider;

    private Provider<ViewModel> providesConvertFollowToAccountViewModelProvider;

    private Provider<ViewModel> providesConvertSearchToAccountViewModelProvider;

    private Provider<InventoryRepository> inventoryRepositoryProvider;

    private Provider<DealerUiMapper> dealerUiMapperProvider;

    private Provider<DetailedVehicleUiMapper> detailedVehicleUiMapperProvider;

    private Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider;

    private Provider<MakeRepository> makeRepositoryProvider;

    private Provider<ViewModel> providesDealerInventoryViewModelProvider;

    private Provider<BaseVehicleRepository> baseVehicleRepositoryProvider;

    private Provider<DisclaimersRepository> disclaimersRepositoryProvider;

    private Provider<ViewModel> providesMessageFormViewModelProvider;

    private Provider<ViewModel> providesSimilarVehiclesViewModelProvider;

    private Provider<AccountSearchMapper> accountSearchMapperProvider;

    private Provider<ViewModel> providesAccountSearchesViewModelProvider;

    private Provider<FollowedVehicleUiMapper> followedVehicleUiMapperProvider;

    private Provider<ViewModel> providesFollowedVehiclesViewModelProvider;

    private Provider<ViewModel> providesFollowedVehiclesMainViewModelProvider;

    private Provider<ViewModel> providesSuggestedVehiclesViewModelProvider;

    private Provider<ReportsRepository> reportsRepositoryProvider;

    private Provider<ViewModel> providesRunReportsViewModelProvider;

    private Provider<ReportMapper> reportMapperProvider;

    private Provider<ViewModel> providesViewReportsViewModelProvider;

    private Provider<FollowVehicleCase> followVehicleCaseProvider;

    private Provider<PaymentCalculatorUiMapper> paymentCalculatorUiMapperProvider;

    private Provider<ViewModel> providesPaymentCalculatorViewModelProvider;

    private Provider<ModelRepository> modelRepositoryProvider;

    private Provider<BodyTypeRepository> bodyTypeRepositoryProvider;

    private Provider<MakeUiMapper> makeUiMapperProvider;

    private Provider<BodyTypeUiMapper> bodyTypeUiMapperProvider;

    private Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

    private Provider<SimplifiedVehicleUiMapper> simplifiedVehicleUiMapperProvider;

    private Provider<ViewModel> providesInitialSearchViewModelProvider;

    private Provider<FilterUiMapper> filterUiMapperProvider;

    private Provider<FacetsRepository> facetsRepositoryProvider;

    private Provider<ColorUiMapper> colorUiMapperProvider;

    private Provider<ViewModel> providesFilterViewModelProvider;

    private Provider<VehicleRepository> vehicleRepositoryProvider;

    private Provider<ViewModel> providesVehicleDetailsViewModelProvider;

    private Provider<ViewModel> providesNavViewModelProvider;

    private Provider<ViewModel> providesPrivacyViewModelProvider;

    private Provider<ViewModel> providesUCLBaseViewModelProvider;

    private Provider<ViewModel> providesHomeViewModelProvider;

    private Provider<FeaturesUiMapper> featuresUiMapperProvider;

    private Provider<ViewModel> providesVehicleFeaturesViewModelProvider;

    private Provider<ViewModel> providesVehiclePriceHistoryViewModelProvider;

    private Provider<ViewModel> providesVehicleGalleryViewModelProvider;

    private Provider<ViewModel> providesSellerDescriptionViewModelProvider;

    private Provider<ViewModel> providesUpdateDranoniaViewModelProvider;

    /**
     * Wrapped in DoubleCheck by initialize. One inflater is shared for the life of this component.
     */
    private Provider<LayoutInflater> providesLayoutInflater$app_prodReleaseProvider;

    private Provider<RequestManager> providesRequestManager$app_prodReleaseProvider;

    /**
     * Cached per component. NewLeadSubmissionExperiment is built from the same three application
     * providers but is not cached, so each get() of it creates a new experiment object.
     */
    private Provider<OptimizelyAPI> getOptimizelyAPIProvider;

    /**
     * Wires every provider field. Order matters: each create call reads the fields passed to it at
     * that moment. A local provider must therefore be assigned above its first use, or the factory
     * receives null. For example, internetObserverProvider (218) must come before
     * profileRepositoryProvider (219) and every later repository that takes it. The module
     * parameter is used only by the three cached providers at the end.
     */
    private void initialize(final UclActivityModule uclActivityModuleParam) {
      this.internetObserverProvider = InternetObserver_Factory.create(uclApplicationComponent.provideContextProvider);
      // Depends on the local internetObserverProvider assigned just above. Swapping these two
      // lines would hand the factory a null observer.
      this.profileRepositoryProvider = ProfileRepository_Factory.create(uclApplicationComponent.provideDranoniaWebApiProvider, uclApplicationComponent.serverRequestsHelperProvider, uclApplicationComponent.providesUserAccountStorageProvider, uclApplicationComponent.userAccountRepositoryProvider, internetObserverProvider);
      this.applicationUtilProvider = ApplicationUtil_Factory.create(uclApplicationComponent.provideContextProvider);
      // Arguments are positional and must follow the factory's parameter order. Several are
      // Provider instances of unrelated types, so a swap shows up as a type error. Two providers
      // of the same type in swapped places would compile silently.
      this.providesMoreViewModelProvider = ViewModelModule_ProvidesMoreViewModelFactory.create(viewModelModule, uclApplicationComponent.userAccountRepositoryProvider, profileRepositoryProvider, uclApplicationComponent.omnitureServiceProvider, uclApplicationComponent.providesUCLTrackingServiceProvider, applicationUtilProvider);
      this.providesOnboardingViewModelProvider = ViewModelModule_ProvidesOnboardingViewModelFactory.create(viewModelModule, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.providesUCLTrackingServiceProvider);
      this.providesNotificationsViewModelProvider = ViewModelModule_ProvidesNotificationsViewModelFactory.create(viewModelModule, profileRepositoryProvider);
      this.providesProfileViewModelProvider = ViewModelModule_ProvidesProfileViewModelFactory.create(viewModelModule, profileRepositoryProvider, uclApplicationComponent.userAccountRepositoryProvider);
      this.providesChangePasswordViewModelProvider = ViewModelModule_ProvidesChangePasswordViewModelFactory.create(viewModelModule, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.provideResourcesProvider);
      // Shared by the search, message-form, suggested-vehicles, initial-search and filter view
      // models. Each of those get() calls builds its own repository, because this provider is not
      // cached.
      this.searchRepositoryProvider = SearchRepository_Factory.create(uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideSearchMetadataDaoProvider, uclApplicationComponent.provideVehicleDaoProvider, uclApplicationComponent.provideSearchedVehiclesDaoProvider, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.providesSearchRepoSettingProvider, internetObserverProvider, uclApplicationComponent.serverRequestsHelperProvider);
      this.accountSearchesRepositoryProvider = AccountSearchesRepository_Factory.create(uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.providesAccountSettingProvider, uclApplicationComponent.provideAccountSearchDataSourceProvider, internetObserverProvider);
      // Fans tracking out to six application-level services. The repository and view-model
      // providers below take this local instance, so it must be assigned before 230.
      this.uCLTrackingServiceProvider = UCLTrackingService_Factory.create(uclApplicationComponent.omnitureServiceProvider, uclApplicationComponent.provideBeaconServiceProvider, uclApplicationComponent.facebookAnalyticsServiceProvider, uclApplicationComponent.branchTrackingServiceProvider, uclApplicationComponent.optimizelyServiceProvider, uclApplicationComponent.iSpotServiceProvider);
      this.userMessageRepositoryProvider = UserMessageRepository_Factory.create(uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.provideVehicleDaoProvider, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.providesUserMessageSettingProvider, uclApplicationComponent.serverRequestsHelperProvider);
      this.providesSearchViewModelProvider = ViewModelModule_ProvidesSearchViewModelFactory.create(viewModelModule, searchRepositoryProvider, uclApplicationComponent.userAccountRepositoryProvider, accountSearchesRepositoryProvider, uclApplicationComponent.omnitureServiceProvider, uCLTrackingServiceProvider, uclApplicationComponent.provideFirebaseTrackingProvider, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.providesApptentiveHelperProvider, userMessageRepositoryProvider);
      // Takes the application-level providesInternetObserverProvider, not the local
      // internetObserverProvider from 218.
      this.followedVehiclesRepositoryProvider = FollowedVehiclesRepository_Factory.create(uclApplicationComponent.providesUserProfileSettingProvider, uclApplicationComponent.providesInternetObserverProvider, uclApplicationComponent.providesFollowedDataSourceProvider, uclApplicationComponent.providesFollowedVehicleSettingProvider);
      this.providesConvertFollowToAccountViewModelProvider = ViewModelModule_ProvidesConvertFollowToAccountViewModelFactory.create(viewModelModule, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.omnitureServiceProvider, uCLTrackingServiceProvider, uclApplicationComponent.provideDranoniaWebApiProvider, uclApplicationComponent.userAccountRepositoryProvider, followedVehiclesRepositoryProvider, uclApplicationComponent.providesSearchRepoSettingProvider);
      this.providesConvertSearchToAccountViewModelProvider = ViewModelModule_ProvidesConvertSearchToAccountViewModelFactory.create(viewModelModule, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.omnitureServiceProvider, uCLTrackingServiceProvider, uclApplicationComponent.provideDranoniaWebApiProvider, uclApplicationComponent.userAccountRepositoryProvider, accountSearchesRepositoryProvider, uclApplicationComponent.serverRequestsHelperProvider, uclApplicationComponent.providesSearchRepoSettingProvider);
      this.inventoryRepositoryProvider = InventoryRepository_Factory.create(uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideInventoryMetadataDaoProvider, uclApplicationComponent.provideInventoryVehiclesDaoProvider, uclApplicationComponent.provideVehicleDaoProvider, internetObserverProvider, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.serverRequestsHelperProvider);
      this.dealerUiMapperProvider = DealerUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.detailedVehicleUiMapperProvider = DetailedVehicleUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      // Assigned here because the dealer-inventory, payment-calculator, suggested-vehicles,
      // vehicle-details and VDP-section view models below all take it.
      this.newLeadSubmissionExperimentProvider = NewLeadSubmissionExperiment_Factory.create(uclApplicationComponent.provideUclOptimizelyProvider, uclApplicationComponent.getOptimizelyUserProvider, uclApplicationComponent.provideMiscPrefsProvider);
      this.makeRepositoryProvider = MakeRepository_Factory.create(uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideMakeDaoProvider, uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.providesMakeSettingProvider, internetObserverProvider);
      // Needs inventory, dealer mapper, detailed mapper, experiment and make repository. All of
      // those are assigned above this line.
      this.providesDealerInventoryViewModelProvider = ViewModelModule_ProvidesDealerInventoryViewModelFactory.create(viewModelModule, uclApplicationComponent.provideResourcesProvider, inventoryRepositoryProvider, uclApplicationComponent.userAccountRepositoryProvider, followedVehiclesRepositoryProvider, dealerUiMapperProvider, uclApplicationComponent.omnitureServiceProvider, detailedVehicleUiMapperProvider, uclApplicationComponent.provideFirebaseTrackingProvider, uCLTrackingServiceProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, makeRepositoryProvider);
      this.baseVehicleRepositoryProvider = BaseVehicleRepository_Factory.create(uclApplicationComponent.provideVehicleDaoProvider);
      this.disclaimersRepositoryProvider = DisclaimersRepository_Factory.create(uclApplicationComponent.provideHelixWebApiProvider, internetObserverProvider, uclApplicationComponent.provideDisclaimerSettingProvider);
      this.providesMessageFormViewModelProvider = ViewModelModule_ProvidesMessageFormViewModelFactory.create(viewModelModule, userMessageRepositoryProvider, baseVehicleRepositoryProvider, followedVehiclesRepositoryProvider, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.provideFirebaseTrackingProvider, disclaimersRepositoryProvider, profileRepositoryProvider, searchRepositoryProvider, uCLTrackingServiceProvider, uclApplicationComponent.providesUserAccountStorageProvider, uclApplicationComponent.providesUserMessageSettingProvider);
      this.providesSimilarVehiclesViewModelProvider = ViewModelModule_ProvidesSimilarVehiclesViewModelFactory.create(viewModelModule, userMessageRepositoryProvider, baseVehicleRepositoryProvider, followedVehiclesRepositoryProvider, uclApplicationComponent.provideResourcesProvider, disclaimersRepositoryProvider, uclApplicationComponent.provideFirebaseTrackingProvider, uCLTrackingServiceProvider);
      // Uses the fully qualified factory name. Only AccountSearchMapper, not its factory, is
      // imported at the top of the file.
      this.accountSearchMapperProvider = com.dranonia.consumer.uimapper.AccountSearchMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.providesAccountSearchesViewModelProvider = ViewModelModule_ProvidesAccountSearchesViewModelFactory.create(viewModelModule, accountSearchesRepositoryProvider, uclApplicationComponent.userAccountRepositoryProvider, accountSearchMapperProvider, uCLTrackingServiceProvider);
      this.followedVehicleUiMapperProvider = FollowedVehicleUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.providesFollowedVehiclesViewModelProvider = ViewModelModule_ProvidesFollowedVehiclesViewModelFactory.create(viewModelModule, uCLTrackingServiceProvider, followedVehiclesRepositoryProvider, followedVehicleUiMapperProvider);
      this.providesFollowedVehiclesMainViewModelProvider = ViewModelModule_ProvidesFollowedVehiclesMainViewModelFactory.create(viewModelModule, uCLTrackingServiceProvider, uclApplicationComponent.userAccountRepositoryProvider);
      // The only view model here that receives the IO and UI schedulers directly from the
      // application component.
      this.providesSuggestedVehiclesViewModelProvider = ViewModelModule_ProvidesSuggestedVehiclesViewModelFactory.create(viewModelModule, uCLTrackingServiceProvider, followedVehiclesRepositoryProvider, followedVehicleUiMapperProvider, searchRepositoryProvider, uclApplicationComponent.providesUserMessageSettingProvider, newLeadSubmissionExperimentProvider, uclApplicationComponent.getIoSchedulerProvider, uclApplicationComponent.getUiSchedulerProvider);
      this.reportsRepositoryProvider = ReportsRepository_Factory.create(uclApplicationComponent.provideDranoniaWebApiProvider, uclApplicationComponent.provideReportDaoProvider, uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.providesUserAccountStorageProvider, uclApplicationComponent.userAccountRepositoryProvider, internetObserverProvider);
      this.providesRunReportsViewModelProvider = ViewModelModule_ProvidesRunReportsViewModelFactory.create(viewModelModule, uclApplicationComponent.userAccountRepositoryProvider, reportsRepositoryProvider, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.providesUCLPreferencesHelperProvider, uCLTrackingServiceProvider);
      this.reportMapperProvider = ReportMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.providesViewReportsViewModelProvider = ViewModelModule_ProvidesViewReportsViewModelFactory.create(viewModelModule, reportsRepositoryProvider, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.omnitureServiceProvider, uclApplicationComponent.providesUCLTrackingServiceProvider, reportMapperProvider);
      // AsyncTransformer_Factory.create() takes no arguments. That transformer has no dependencies
      // of its own, so a fresh one is passed in here.
      this.followVehicleCaseProvider = FollowVehicleCase_Factory.create(AsyncTransformer_Factory.create(), followedVehiclesRepositoryProvider, uclApplicationComponent.userAccountRepositoryProvider);
      this.paymentCalculatorUiMapperProvider = PaymentCalculatorUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.providesPaymentCalculatorViewModelProvider = ViewModelModule_ProvidesPaymentCalculatorViewModelFactory.create(viewModelModule, followVehicleCaseProvider, baseVehicleRepositoryProvider, uCLTrackingServiceProvider, paymentCalculatorUiMapperProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, uclApplicationComponent.providesUserAccountStorageProvider);
      this.modelRepositoryProvider = ModelRepository_Factory.create(uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideModelDaoProvider, uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.providesModelSettingProvider, internetObserverProvider);
      this.bodyTypeRepositoryProvider = BodyTypeRepository_Factory.create(uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideBodyTypeDaoProvider, uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.providesBodyTypeSettingProvider, internetObserverProvider);
      this.makeUiMapperProvider = MakeUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.bodyTypeUiMapperProvider = BodyTypeUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.sortOptionsRepositoryProvider = SortOptionsRepository_Factory.create(uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideSortOptionsDaoProvider, uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.providesSortOptionsSettingProvider, internetObserverProvider);
      this.simplifiedVehicleUiMapperProvider = SimplifiedVehicleUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      // The initial-search view model takes 20 providers. The order here is omniture, Firebase
      // tracking, resources, then the local tracking service. The filter view model at 267 uses a
      // different order for the same four, so the two lists cannot be copied between factories
      // as-is.
      this.providesInitialSearchViewModelProvider = ViewModelModule_ProvidesInitialSearchViewModelFactory.create(viewModelModule, uclApplicationComponent.provideRxZipProvider, makeRepositoryProvider, modelRepositoryProvider, bodyTypeRepositoryProvider, makeUiMapperProvider, bodyTypeUiMapperProvider, sortOptionsRepositoryProvider, uclApplicationComponent.provideFirebaseRemoteConfigProvider, searchRepositoryProvider, followedVehiclesRepositoryProvider, simplifiedVehicleUiMapperProvider, uclApplicationComponent.userAccountRepositoryProvider, accountSearchesRepositoryProvider, uclApplicationComponent.omnitureServiceProvider, uclApplicationComponent.provideFirebaseTrackingProvider, uclApplicationComponent.provideResourcesProvider, uCLTrackingServiceProvider, uclApplicationComponent.providesApptentiveHelperProvider, uclApplicationComponent.provideBranchSRPDataProvider, userMessageRepositoryProvider);
      this.filterUiMapperProvider = FilterUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.facetsRepositoryProvider = FacetsRepository_Factory.create(uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideSearchMetadataDaoProvider, internetObserverProvider, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.serverRequestsHelperProvider);
      this.colorUiMapperProvider = ColorUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      // Same dependencies as the initial-search view model, plus four filter-specific ones in
      // front: filter mapper, facets repository, color mapper and a dependency-free FacetUiMapper.
      // Note that the tracking and Firebase providers appear in a different order than at 263.
      this.providesFilterViewModelProvider = ViewModelModule_ProvidesFilterViewModelFactory.create(viewModelModule, filterUiMapperProvider, facetsRepositoryProvider, colorUiMapperProvider, FacetUiMapper_Factory.create(), uclApplicationComponent.provideRxZipProvider, makeRepositoryProvider, modelRepositoryProvider, bodyTypeRepositoryProvider, makeUiMapperProvider, bodyTypeUiMapperProvider, sortOptionsRepositoryProvider, uclApplicationComponent.provideFirebaseRemoteConfigProvider, searchRepositoryProvider, followedVehiclesRepositoryProvider, simplifiedVehicleUiMapperProvider, uclApplicationComponent.userAccountRepositoryProvider, accountSearchesRepositoryProvider, uclApplicationComponent.omnitureServiceProvider, uCLTrackingServiceProvider, uclApplicationComponent.provideFirebaseTrackingProvider, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.providesApptentiveHelperProvider, uclApplicationComponent.provideBranchSRPDataProvider, userMessageRepositoryProvider);
      // Like 231, takes the application-level internet observer rather than the local one. It also
      // takes providesServerHelperSettingProvider, not serverRequestsHelperProvider.
      this.vehicleRepositoryProvider = VehicleRepository_Factory.create(uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.provideVehicleDaoProvider, uclApplicationComponent.providesUserAccountStorageProvider, uclApplicationComponent.providesInternetObserverProvider, uclApplicationComponent.providesServerHelperSettingProvider, uclApplicationComponent.provideUclDatabaseProvider);
      // DealerHoursUiMapper_Factory.create() is inlined without a field, because no other provider
      // here needs that mapper.
      this.providesVehicleDetailsViewModelProvider = ViewModelModule_ProvidesVehicleDetailsViewModelFactory.create(viewModelModule, vehicleRepositoryProvider, followVehicleCaseProvider, disclaimersRepositoryProvider, uCLTrackingServiceProvider, uclApplicationComponent.provideFirebaseTrackingProvider, detailedVehicleUiMapperProvider, DealerHoursUiMapper_Factory.create(), uclApplicationComponent.providesUserAccountStorageProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, makeRepositoryProvider);
      // Needs nothing but the module, so each get() returns a view model with no injected
      // collaborators.
      this.providesNavViewModelProvider = ViewModelModule_ProvidesNavViewModelFactory.create(viewModelModule);
      this.providesPrivacyViewModelProvider = ViewModelModule_ProvidesPrivacyViewModelFactory.create(viewModelModule, uclApplicationComponent.providesOneTrustSdkManagerProvider);
      this.providesUCLBaseViewModelProvider = ViewModelModule_ProvidesUCLBaseViewModelFactory.create(viewModelModule, uclApplicationComponent.userAccountRepositoryProvider);
      this.providesHomeViewModelProvider = ViewModelModule_ProvidesHomeViewModelFactory.create(viewModelModule, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.omnitureServiceProvider, uCLTrackingServiceProvider, uclApplicationComponent.providesForceUpdateProvider);
      this.featuresUiMapperProvider = FeaturesUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.providesVehicleFeaturesViewModelProvider = ViewModelModule_ProvidesVehicleFeaturesViewModelFactory.create(viewModelModule, followVehicleCaseProvider, baseVehicleRepositoryProvider, uCLTrackingServiceProvider, featuresUiMapperProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, uclApplicationComponent.providesUserAccountStorageProvider);
      // PriceHistoryUiMapper is created inline with no dependencies. The rest of the argument list
      // matches the payment-calculator and features view models in the same positions.
      this.providesVehiclePriceHistoryViewModelProvider = ViewModelModule_ProvidesVehiclePriceHistoryViewModelFactory.create(viewModelModule, followVehicleCaseProvider, baseVehicleRepositoryProvider, uCLTrackingServiceProvider, PriceHistoryUiMapper_Factory.create(), newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, uclApplicationComponent.providesUserAccountStorageProvider);
      this.providesVehicleGalleryViewModelProvider = ViewModelModule_ProvidesVehicleGalleryViewModelFactory.create(viewModelModule, VDPGalleryUiMapper_Factory.create(), baseVehicleRepositoryProvider, followVehicleCaseProvider, uCLTrackingServiceProvider, uclApplicationComponent.providesUserAccountStorageProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider);
      this.providesSellerDescriptionViewModelProvider = ViewModelModule_ProvidesSellerDescriptionViewModelFactory.create(viewModelModule, SellerDescUiMapper_Factory.create(), followVehicleCaseProvider, baseVehicleRepositoryProvider, uCLTrackingServiceProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, uclApplicationComponent.providesUserAccountStorageProvider);
      this.providesUpdateDranoniaViewModelProvider = ViewModelModule_ProvidesUpdateDranoniaViewModelFactory.create(viewModelModule, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.providesAppUpdateManagerProvider);
      // DoubleCheck caches the first value from get() and returns it on every later call, with
      // thread-safe initialization. One inflater per activity component.
      this.providesLayoutInflater$app_prodReleaseProvider = DoubleCheck.provider(UclActivityModule_ProvidesLayoutInflater$app_prodReleaseFactory.create(uclActivityModuleParam));
      // Cached the same way as the inflater, so one RequestManager per activity component is
      // shared by all injected users.
      this.providesRequestManager$app_prodReleaseProvider = DoubleCheck.provider(UclActivityModule_ProvidesRequestManager$app_prodReleaseFactory.create(uclActivityModuleParam));
      // Cached per component. It takes the same Optimizely client, user and misc-prefs providers
      // as NewLeadSubmissionExperiment at 237, which stays uncached.
      this.getOptimizelyAPIProvider = DoubleCheck.provider(UclActivityModule_GetOptimizelyAPIFactory.create(uclActivityModuleParam, uclApplicationComponent.provideUclOptimizelyProvider, uclApplicationComponent.getOptimizelyUserProvider, uclApplicationComponent.provideMiscPrefsProvider));
    }

  }
}
