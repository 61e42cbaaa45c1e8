package com.dranonia.consumer.di;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.RequestManager;
import com.dranonia.consumer.BaseVehicleActivity;
import com.dranonia.consumer.adapters.RecyclerViewAdapter;
import com.dranonia.consumer.di.vehicledetails.VehicleComponent;
import com.dranonia.consumer.di.vehicledetails.VehicleModule;
import com.dranonia.consumer.di.vehicledetails.VehicleModule_ProvideFeaturesRecyclerViewAdapterFactory;
import com.dranonia.consumer.di.vehicledetails.VehicleModule_ProvideGalleryRecyclerViewAdapterFactory;
import com.dranonia.consumer.di.vehicledetails.VehicleModule_ProvideVDPGalleryUiMapperFactory;
import com.dranonia.consumer.di.vehicledetails.VehicleModule_ProvidesActivityFactory;
import com.dranonia.consumer.di.vehicledetails.VehicleModule_ProvidesFollowVehicleFactory;
import com.dranonia.consumer.di.vehicledetails.VehicleModule_ProvidesGalleryViewHolderTypeFactoryImplFactory;
import com.dranonia.consumer.di.vehicledetails.VehicleModule_ProvidesLayoutInflaterFactory;
import com.dranonia.consumer.di.vehicledetails.VehicleModule_ProvidesRequestManagerFactory;
import com.dranonia.consumer.di.vehicledetails.VehicleModule_ProvidesTrackVehicleUseCaseFactory;
import com.dranonia.consumer.di.vehicledetails.VehicleModule_ProvidesVehicleRepositoryFactory;
import com.dranonia.consumer.emaillead.repository.DisclaimersRepository;
import com.dranonia.consumer.emaillead.repository.DisclaimersRepository_Factory;
import com.dranonia.consumer.emaillead.repository.UserMessageRepository_Factory;
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment;
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment_Factory;
import com.dranonia.consumer.filter.repository.FacetsRepository;
import com.dranonia.consumer.filter.repository.FacetsRepository_Factory;
import com.dranonia.consumer.followedvehicles.FollowVehicleCase;
import com.dranonia.consumer.followedvehicles.FollowedVehicleUiMapper;
import com.dranonia.consumer.followedvehicles.FollowedVehicleUiMapper_Factory;
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository;
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository_Factory;
import com.dranonia.consumer.holders.vehicledetails.GalleryViewHolderTypeFactoryImpl;
import com.dranonia.consumer.holders.vehicledetails.VehicleViewHolderTypeFactoryImpl_Factory;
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
import com.dranonia.consumer.repository.SortOptionsRepository_Factory;
import com.dranonia.consumer.search.repository.SearchRepository_Factory;
import com.dranonia.consumer.tracking.UCLTrackingService;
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
import com.dranonia.consumer.uimapper.SimplifiedVehicleUiMapper_Factory;
import com.dranonia.consumer.uimapper.VDPGalleryUiMapper;
import com.dranonia.consumer.vdp.BaseVehicleRepository;
import com.dranonia.consumer.vdp.BaseVehicleRepository_Factory;
import com.dranonia.consumer.vdp.VehicleRepository;
import com.dranonia.consumer.vdp.dealerinventory.InventoryRepository;
import com.dranonia.consumer.vdp.dealerinventory.InventoryRepository_Factory;
import com.dranonia.consumer.viewmodel.ApplicationUtil;
import com.dranonia.consumer.viewmodel.ApplicationUtil_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root component implementation. Its fields hold the app-wide providers that the nested vehicle
 * subcomponent reads through uclApplicationComponent.
 */
public final class DaggerUclApplicationComponent implements UclApplicationComponent {
  /**
   * Self-reference, so subcomponent code can name parent providers as uclApplicationComponent.x.
   * It is assigned at construction, so it is never null once the object exists.
   */
  private final DaggerUclApplicationComponent uclApplicationComponent = this;

  /**
   * Subcomponent built around one VehicleModule. Every DoubleCheck-wrapped provider assigned in
   * initialize holds a single instance for the life of this object, and those instances are not
   * shared with other VehicleComponentImpl objects.
   */
  private static final class VehicleComponentImpl implements VehicleComponent {
    /**
     * Memoized activity from the module. The layout inflater, request manager and gallery UI
     * mapper all derive from this one activity, so they always agree on which activity they belong
     * to.
     */
    private Provider<BaseVehicleActivity> providesActivityProvider;

    private Provider<RequestManager> providesRequestManagerProvider;

    private Provider<LayoutInflater> providesLayoutInflaterProvider;

    /**
     * None of the ViewModel providers is wrapped in DoubleCheck. Every get() runs the module
     * method again and returns a new ViewModel, so any reuse of a view model across screen
     * recreation has to come from whoever calls get().
     */
    private Provider<ViewModel> providesSearchViewModelProvider;

    private Provider<ViewModel> providesMessageFormViewModelProvider;

    private Provider<ViewModel> providesSimilarVehiclesViewModelProvider;

    private Provider<ViewModel> providesAccountSearchesViewModelProvider;

    private Provider<ViewModel> providesInitialSearchViewModelProvider;

    private Provider<ViewModel> providesFilterViewModelProvider;

    private Provider<ViewModel> providesOnboardingViewModelProvider;

    private Provider<ViewModel> providesChangePasswordViewModelProvider;

    private Provider<ViewModel> providesNotificationsViewModelProvider;

    private Provider<ViewModel> providesProfileViewModelProvider;

    private Provider<ViewModel> providesRunReportsViewModelProvider;

    private Provider<ViewModel> providesViewReportsViewModelProvider;

    private Provider<ViewModel> providesConvertFollowToAccountViewModelProvider;

    private Provider<ViewModel> providesConvertSearchToAccountViewModelProvider;

    private Provider<ViewModel> providesMoreViewModelProvider;

    private Provider<ViewModel> providesFollowedVehiclesViewModelProvider;

    private Provider<ViewModel> providesFollowedVehiclesMainViewModelProvider;

    private Provider<ViewModel> providesSuggestedVehiclesViewModelProvider;

    /**
     * Scoped, so the vehicle details, payment calculator, features, price history, gallery and
     * seller description view models share one FollowVehicleCase.
     */
    private Provider<FollowVehicleCase> providesFollowVehicleProvider;

    private Provider<ViewModel> providesDealerInventoryViewModelProvider;

    private Provider<ViewModel> providesVehicleDetailsViewModelProvider;

    private Provider<VDPGalleryUiMapper> provideVDPGalleryUiMapperProvider;

    private Provider<ViewModel> providesVehicleGalleryViewModelProvider;

    private Provider<ViewModel> providesVehiclePriceHistoryViewModelProvider;

    private Provider<ViewModel> providesVehicleFeaturesViewModelProvider;

    private Provider<ViewModel> providesPaymentCalculatorViewModelProvider;

    private Provider<ViewModel> providesSellerDescriptionViewModelProvider;

    private Provider<ViewModel> providesHomeViewModelProvider;

    private Provider<ViewModel> providesNavViewModelProvider;

    private Provider<ViewModel> providesUCLBaseViewModelProvider;

    private Provider<ViewModel> providesUpdateDranoniaViewModelProvider;

    private Provider<ViewModel> providesPrivacyViewModelProvider;

    private Provider<GalleryViewHolderTypeFactoryImpl> providesGalleryViewHolderTypeFactoryImplProvider;

    private Provider<RecyclerViewAdapter<String>> provideGalleryRecyclerViewAdapterProvider;

    private Provider<RecyclerViewAdapter<String>> provideFeaturesRecyclerViewAdapterProvider;

    private Provider<AccountSearchMapper> accountSearchMapperProvider;

    private Provider<AccountSearchesRepository> accountSearchesRepositoryProvider;

    private Provider<ApplicationUtil> applicationUtilProvider;

    private Provider<BaseVehicleRepository> baseVehicleRepositoryProvider;

    private Provider<BodyTypeRepository> bodyTypeRepositoryProvider;

    private Provider<BodyTypeUiMapper> bodyTypeUiMapperProvider;

    private Provider<ColorUiMapper> colorUiMapperProvider;

    private Provider<DealerUiMapper> dealerUiMapperProvider;

    private Provider<DetailedVehicleUiMapper> detailedVehicleUiMapperProvider;

    private Provider<DisclaimersRepository> disclaimersRepositoryProvider;

    private Provider<FacetsRepository> facetsRepositoryProvider;

    private Provider<FeaturesUiMapper> featuresUiMapperProvider;

    private Provider<FilterUiMapper> filterUiMapperProvider;

    private Provider<FollowedVehicleUiMapper> followedVehicleUiMapperProvider;

    private Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider;

    private Provider<InternetObserver> internetObserverProvider;

    private Provider<InventoryRepository> inventoryRepositoryProvider;

    private Provider<MakeRepository> makeRepositoryProvider;

    private Provider<MakeUiMapper> makeUiMapperProvider;

    private Provider<ModelRepository> modelRepositoryProvider;

    private Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider;

    private Provider<PaymentCalculatorUiMapper> paymentCalculatorUiMapperProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    /**
     * One UCLTrackingService per subcomponent, built from the beacon, Omniture, Facebook, Branch,
     * Optimizely and iSpot services. Every view model here that tracks events receives this same
     * instance.
     */
    private Provider<UCLTrackingService> providesTrackVehicleUseCaseProvider;

    /**
     * Scoped vehicle repository. In initialize only the vehicle details view model takes it.
     */
    private Provider<VehicleRepository> providesVehicleRepositoryProvider;

    private Provider<ReportMapper> reportMapperProvider;

    // Wires the repositories, mappers and view model factories of the vehicle subcomponent.
    private void initialize(final VehicleModule vehicleModuleParam) {
      // Assigned first because most repositories below take internetObserverProvider. It is
      // unscoped, so each repository that calls get() receives its own InternetObserver.
      this.internetObserverProvider = InternetObserver_Factory.create(uclApplicationComponent.provideContextProvider);
      // Ordering rule for the whole method: each create(...) reads the provider fields at the
      // moment it runs. A field that is not yet assigned is passed as null, and the failure
      // surfaces only on the first get(), not here. Any reordering must keep every provider
      // assigned above its first use.
      this.profileRepositoryProvider = ProfileRepository_Factory.create(uclApplicationComponent.provideDranoniaWebApiProvider, uclApplicationComponent.serverRequestsHelperProvider, uclApplicationComponent.providesUserAccountStorageProvider, uclApplicationComponent.userAccountRepositoryProvider, internetObserverProvider);
      this.applicationUtilProvider = ApplicationUtil_Factory.create(uclApplicationComponent.provideContextProvider);
      this.providesMoreViewModelProvider = ViewModelModule_ProvidesMoreViewModelFactory.create(viewModelModule, uclApplicationComponent.userAccountRepositoryProvider, profileRepositoryProvider, uclApplicationComponent.omnitureServiceProvider, uclApplicationComponent.providesUCLTrackingServiceProvider, applicationUtilProvider);
      this.providesOnboardingViewModelProvider = ViewModelModule_ProvidesOnboardingViewModelFactory.create(viewModelModule, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.providesUCLTrackingServiceProvider);
      this.providesNotificationsViewModelProvider = ViewModelModule_ProvidesNotificationsViewModelFactory.create(viewModelModule, profileRepositoryProvider);
      this.providesProfileViewModelProvider = ViewModelModule_ProvidesProfileViewModelFactory.create(viewModelModule, profileRepositoryProvider, uclApplicationComponent.userAccountRepositoryProvider);
      this.providesChangePasswordViewModelProvider = ViewModelModule_ProvidesChangePasswordViewModelFactory.create(viewModelModule, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.provideResourcesProvider);
      // Unscoped, like the other plain repository factories. Each view model that takes it gets a
      // separate SearchRepository instance, so in-memory state in one instance is not visible to
      // another.
      this.searchRepositoryProvider = SearchRepository_Factory.create(uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideSearchMetadataDaoProvider, uclApplicationComponent.provideVehicleDaoProvider, uclApplicationComponent.provideSearchedVehiclesDaoProvider, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.providesSearchRepoSettingProvider, internetObserverProvider, uclApplicationComponent.serverRequestsHelperProvider);
      this.accountSearchesRepositoryProvider = AccountSearchesRepository_Factory.create(uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.providesAccountSettingProvider, uclApplicationComponent.provideAccountSearchDataSourceProvider, internetObserverProvider);
      this.providesTrackVehicleUseCaseProvider = DoubleCheck.provider(VehicleModule_ProvidesTrackVehicleUseCaseFactory.create(vehicleModuleParam, uclApplicationComponent.provideBeaconServiceProvider, uclApplicationComponent.omnitureServiceProvider, uclApplicationComponent.facebookAnalyticsServiceProvider, uclApplicationComponent.branchTrackingServiceProvider, uclApplicationComponent.optimizelyServiceProvider, uclApplicationComponent.iSpotServiceProvider));
      this.userMessageRepositoryProvider = UserMessageRepository_Factory.create(uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.provideVehicleDaoProvider, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.providesUserMessageSettingProvider, uclApplicationComponent.serverRequestsHelperProvider);
      this.providesSearchViewModelProvider = ViewModelModule_ProvidesSearchViewModelFactory.create(viewModelModule, searchRepositoryProvider, uclApplicationComponent.userAccountRepositoryProvider, accountSearchesRepositoryProvider, uclApplicationComponent.omnitureServiceProvider, providesTrackVehicleUseCaseProvider, uclApplicationComponent.provideFirebaseTrackingProvider, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.providesApptentiveHelperProvider, userMessageRepositoryProvider);
      this.followedVehiclesRepositoryProvider = FollowedVehiclesRepository_Factory.create(uclApplicationComponent.providesUserProfileSettingProvider, uclApplicationComponent.providesInternetObserverProvider, uclApplicationComponent.providesFollowedDataSourceProvider, uclApplicationComponent.providesFollowedVehicleSettingProvider);
      this.providesConvertFollowToAccountViewModelProvider = ViewModelModule_ProvidesConvertFollowToAccountViewModelFactory.create(viewModelModule, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.omnitureServiceProvider, providesTrackVehicleUseCaseProvider, uclApplicationComponent.provideDranoniaWebApiProvider, uclApplicationComponent.userAccountRepositoryProvider, followedVehiclesRepositoryProvider, uclApplicationComponent.providesSearchRepoSettingProvider);
      this.providesConvertSearchToAccountViewModelProvider = ViewModelModule_ProvidesConvertSearchToAccountViewModelFactory.create(viewModelModule, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.omnitureServiceProvider, providesTrackVehicleUseCaseProvider, uclApplicationComponent.provideDranoniaWebApiProvider, uclApplicationComponent.userAccountRepositoryProvider, accountSearchesRepositoryProvider, uclApplicationComponent.serverRequestsHelperProvider, uclApplicationComponent.providesSearchRepoSettingProvider);
      this.inventoryRepositoryProvider = InventoryRepository_Factory.create(uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideInventoryMetadataDaoProvider, uclApplicationComponent.provideInventoryVehiclesDaoProvider, uclApplicationComponent.provideVehicleDaoProvider, internetObserverProvider, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.serverRequestsHelperProvider);
      this.dealerUiMapperProvider = DealerUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.detailedVehicleUiMapperProvider = DetailedVehicleUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.newLeadSubmissionExperimentProvider = NewLeadSubmissionExperiment_Factory.create(uclApplicationComponent.provideUclOptimizelyProvider, uclApplicationComponent.getOptimizelyUserProvider, uclApplicationComponent.provideMiscPrefsProvider);
      this.makeRepositoryProvider = MakeRepository_Factory.create(uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideMakeDaoProvider, uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.providesMakeSettingProvider, internetObserverProvider);
      // The dealer inventory view model gets both the shared follow repository and the scoped
      // tracking service. The detailed vehicle mapper it receives is unscoped and is not the one
      // the details view model later gets.
      this.providesDealerInventoryViewModelProvider = ViewModelModule_ProvidesDealerInventoryViewModelFactory.create(viewModelModule, uclApplicationComponent.provideResourcesProvider, inventoryRepositoryProvider, uclApplicationComponent.userAccountRepositoryProvider, followedVehiclesRepositoryProvider, dealerUiMapperProvider, uclApplicationComponent.omnitureServiceProvider, detailedVehicleUiMapperProvider, uclApplicationComponent.provideFirebaseTrackingProvider, providesTrackVehicleUseCaseProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, makeRepositoryProvider);
      this.baseVehicleRepositoryProvider = BaseVehicleRepository_Factory.create(uclApplicationComponent.provideVehicleDaoProvider);
      this.disclaimersRepositoryProvider = DisclaimersRepository_Factory.create(uclApplicationComponent.provideHelixWebApiProvider, internetObserverProvider, uclApplicationComponent.provideDisclaimerSettingProvider);
      // The message form and similar-vehicles view models take the same repository providers, but
      // because these are unscoped, each view model still receives its own repository objects.
      this.providesMessageFormViewModelProvider = ViewModelModule_ProvidesMessageFormViewModelFactory.create(viewModelModule, userMessageRepositoryProvider, baseVehicleRepositoryProvider, followedVehiclesRepositoryProvider, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.provideFirebaseTrackingProvider, disclaimersRepositoryProvider, profileRepositoryProvider, searchRepositoryProvider, providesTrackVehicleUseCaseProvider, uclApplicationComponent.providesUserAccountStorageProvider, uclApplicationComponent.providesUserMessageSettingProvider);
      this.providesSimilarVehiclesViewModelProvider = ViewModelModule_ProvidesSimilarVehiclesViewModelFactory.create(viewModelModule, userMessageRepositoryProvider, baseVehicleRepositoryProvider, followedVehiclesRepositoryProvider, uclApplicationComponent.provideResourcesProvider, disclaimersRepositoryProvider, uclApplicationComponent.provideFirebaseTrackingProvider, providesTrackVehicleUseCaseProvider);
      this.accountSearchMapperProvider = com.dranonia.consumer.uimapper.AccountSearchMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.providesAccountSearchesViewModelProvider = ViewModelModule_ProvidesAccountSearchesViewModelFactory.create(viewModelModule, accountSearchesRepositoryProvider, uclApplicationComponent.userAccountRepositoryProvider, accountSearchMapperProvider, providesTrackVehicleUseCaseProvider);
      this.followedVehicleUiMapperProvider = FollowedVehicleUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.providesFollowedVehiclesViewModelProvider = ViewModelModule_ProvidesFollowedVehiclesViewModelFactory.create(viewModelModule, providesTrackVehicleUseCaseProvider, followedVehiclesRepositoryProvider, followedVehicleUiMapperProvider);
      this.providesFollowedVehiclesMainViewModelProvider = ViewModelModule_ProvidesFollowedVehiclesMainViewModelFactory.create(viewModelModule, providesTrackVehicleUseCaseProvider, uclApplicationComponent.userAccountRepositoryProvider);
      this.providesSuggestedVehiclesViewModelProvider = ViewModelModule_ProvidesSuggestedVehiclesViewModelFactory.create(viewModelModule, providesTrackVehicleUseCaseProvider, followedVehiclesRepositoryProvider, followedVehicleUiMapperProvider, searchRepositoryProvider, uclApplicationComponent.providesUserMessageSettingProvider, newLeadSubmissionExperimentProvider, uclApplicationComponent.getIoSchedulerProvider, uclApplicationComponent.getUiSchedulerProvider);
      this.reportsRepositoryProvider = ReportsRepository_Factory.create(uclApplicationComponent.provideDranoniaWebApiProvider, uclApplicationComponent.provideReportDaoProvider, uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.providesUserAccountStorageProvider, uclApplicationComponent.userAccountRepositoryProvider, internetObserverProvider);
      this.providesRunReportsViewModelProvider = ViewModelModule_ProvidesRunReportsViewModelFactory.create(viewModelModule, uclApplicationComponent.userAccountRepositoryProvider, reportsRepositoryProvider, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.providesUCLPreferencesHelperProvider, providesTrackVehicleUseCaseProvider);
      this.reportMapperProvider = ReportMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.providesViewReportsViewModelProvider = ViewModelModule_ProvidesViewReportsViewModelFactory.create(viewModelModule, reportsRepositoryProvider, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.omnitureServiceProvider, uclApplicationComponent.providesUCLTrackingServiceProvider, reportMapperProvider);
      this.providesFollowVehicleProvider = DoubleCheck.provider(VehicleModule_ProvidesFollowVehicleFactory.create(vehicleModuleParam, followedVehiclesRepositoryProvider, uclApplicationComponent.userAccountRepositoryProvider));
      this.paymentCalculatorUiMapperProvider = PaymentCalculatorUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.providesPaymentCalculatorViewModelProvider = ViewModelModule_ProvidesPaymentCalculatorViewModelFactory.create(viewModelModule, providesFollowVehicleProvider, baseVehicleRepositoryProvider, providesTrackVehicleUseCaseProvider, paymentCalculatorUiMapperProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, uclApplicationComponent.providesUserAccountStorageProvider);
      this.modelRepositoryProvider = ModelRepository_Factory.create(uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideModelDaoProvider, uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.providesModelSettingProvider, internetObserverProvider);
      this.bodyTypeRepositoryProvider = BodyTypeRepository_Factory.create(uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideBodyTypeDaoProvider, uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.providesBodyTypeSettingProvider, internetObserverProvider);
      this.makeUiMapperProvider = MakeUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.bodyTypeUiMapperProvider = BodyTypeUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.sortOptionsRepositoryProvider = SortOptionsRepository_Factory.create(uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideSortOptionsDaoProvider, uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.providesSortOptionsSettingProvider, internetObserverProvider);
      this.simplifiedVehicleUiMapperProvider = SimplifiedVehicleUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      // The initial search view model takes twenty dependencies. The make, model, body type and
      // sort option repositories and their mappers must already be assigned above it.
      this.providesInitialSearchViewModelProvider = ViewModelModule_ProvidesInitialSearchViewModelFactory.create(viewModelModule, uclApplicationComponent.provideRxZipProvider, makeRepositoryProvider, modelRepositoryProvider, bodyTypeRepositoryProvider, makeUiMapperProvider, bodyTypeUiMapperProvider, sortOptionsRepositoryProvider, uclApplicationComponent.provideFirebaseRemoteConfigProvider, searchRepositoryProvider, followedVehiclesRepositoryProvider, simplifiedVehicleUiMapperProvider, uclApplicationComponent.userAccountRepositoryProvider, accountSearchesRepositoryProvider, uclApplicationComponent.omnitureServiceProvider, uclApplicationComponent.provideFirebaseTrackingProvider, uclApplicationComponent.provideResourcesProvider, providesTrackVehicleUseCaseProvider, uclApplicationComponent.providesApptentiveHelperProvider, uclApplicationComponent.provideBranchSRPDataProvider, userMessageRepositoryProvider);
      this.filterUiMapperProvider = FilterUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.facetsRepositoryProvider = FacetsRepository_Factory.create(uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideSearchMetadataDaoProvider, internetObserverProvider, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.serverRequestsHelperProvider);
      this.colorUiMapperProvider = ColorUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      // The filter view model repeats the initial search dependencies and adds the filter, facet
      // and color mappers. FacetUiMapper_Factory.create() takes no arguments, so it is created
      // inline rather than stored in a field.
      this.providesFilterViewModelProvider = ViewModelModule_ProvidesFilterViewModelFactory.create(viewModelModule, filterUiMapperProvider, facetsRepositoryProvider, colorUiMapperProvider, FacetUiMapper_Factory.create(), uclApplicationComponent.provideRxZipProvider, makeRepositoryProvider, modelRepositoryProvider, bodyTypeRepositoryProvider, makeUiMapperProvider, bodyTypeUiMapperProvider, sortOptionsRepositoryProvider, uclApplicationComponent.provideFirebaseRemoteConfigProvider, searchRepositoryProvider, followedVehiclesRepositoryProvider, simplifiedVehicleUiMapperProvider, uclApplicationComponent.userAccountRepositoryProvider, accountSearchesRepositoryProvider, uclApplicationComponent.omnitureServiceProvider, providesTrackVehicleUseCaseProvider, uclApplicationComponent.provideFirebaseTrackingProvider, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.providesApptentiveHelperProvider, uclApplicationComponent.provideBranchSRPDataProvider, userMessageRepositoryProvider);
      this.providesVehicleRepositoryProvider = DoubleCheck.provider(VehicleModule_ProvidesVehicleRepositoryFactory.create(vehicleModuleParam, uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.provideVehicleDaoProvider, uclApplicationComponent.providesUserAccountStorageProvider, internetObserverProvider, uclApplicationComponent.serverRequestsHelperProvider, uclApplicationComponent.provideUclDatabaseProvider));
      // DealerHoursUiMapper_Factory.create() is inline and unscoped, so each details view model
      // gets its own dealer hours mapper.
      this.providesVehicleDetailsViewModelProvider = ViewModelModule_ProvidesVehicleDetailsViewModelFactory.create(viewModelModule, providesVehicleRepositoryProvider, providesFollowVehicleProvider, disclaimersRepositoryProvider, providesTrackVehicleUseCaseProvider, uclApplicationComponent.provideFirebaseTrackingProvider, detailedVehicleUiMapperProvider, DealerHoursUiMapper_Factory.create(), uclApplicationComponent.providesUserAccountStorageProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, makeRepositoryProvider);
      // The nav view model takes no dependencies beyond the module.
      this.providesNavViewModelProvider = ViewModelModule_ProvidesNavViewModelFactory.create(viewModelModule);
      this.providesPrivacyViewModelProvider = ViewModelModule_ProvidesPrivacyViewModelFactory.create(viewModelModule, uclApplicationComponent.providesOneTrustSdkManagerProvider);
      this.providesUCLBaseViewModelProvider = ViewModelModule_ProvidesUCLBaseViewModelFactory.create(viewModelModule, uclApplicationComponent.userAccountRepositoryProvider);
      this.providesHomeViewModelProvider = ViewModelModule_ProvidesHomeViewModelFactory.create(viewModelModule, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.omnitureServiceProvider, providesTrackVehicleUseCaseProvider, uclApplicationComponent.providesForceUpdateProvider);
      this.featuresUiMapperProvider = FeaturesUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.providesVehicleFeaturesViewModelProvider = ViewModelModule_ProvidesVehicleFeaturesViewModelFactory.create(viewModelModule, providesFollowVehicleProvider, baseVehicleRepositoryProvider, providesTrackVehicleUseCaseProvider, featuresUiMapperProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, uclApplicationComponent.providesUserAccountStorageProvider);
      // PriceHistoryUiMapper_Factory.create() is inline and takes no arguments. A new mapper is
      // built for each price history view model.
      this.providesVehiclePriceHistoryViewModelProvider = ViewModelModule_ProvidesVehiclePriceHistoryViewModelFactory.create(viewModelModule, providesFollowVehicleProvider, baseVehicleRepositoryProvider, providesTrackVehicleUseCaseProvider, PriceHistoryUiMapper_Factory.create(), newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, uclApplicationComponent.providesUserAccountStorageProvider);
      this.providesActivityProvider = DoubleCheck.provider(VehicleModule_ProvidesActivityFactory.create(vehicleModuleParam));
      this.provideVDPGalleryUiMapperProvider = DoubleCheck.provider(VehicleModule_ProvideVDPGalleryUiMapperFactory.create(vehicleModuleParam, providesActivityProvider));
      this.providesVehicleGalleryViewModelProvider = ViewModelModule_ProvidesVehicleGalleryViewModelFactory.create(viewModelModule, provideVDPGalleryUiMapperProvider, baseVehicleRepositoryProvider, providesFollowVehicleProvider, providesTrackVehicleUseCaseProvider, uclApplicationComponent.providesUserAccountStorageProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider);
      // SellerDescUiMapper_Factory.create() is inline, so a new seller description mapper is built
      // with each view model.
      this.providesSellerDescriptionViewModelProvider = ViewModelModule_ProvidesSellerDescriptionViewModelFactory.create(viewModelModule, SellerDescUiMapper_Factory.create(), providesFollowVehicleProvider, baseVehicleRepositoryProvider, providesTrackVehicleUseCaseProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, uclApplicationComponent.providesUserAccountStorageProvider);
      this.providesUpdateDranoniaViewModelProvider = ViewModelModule_ProvidesUpdateDranoniaViewModelFactory.create(viewModelModule, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.providesAppUpdateManagerProvider);
      this.providesLayoutInflaterProvider = DoubleCheck.provider(VehicleModule_ProvidesLayoutInflaterFactory.create(vehicleModuleParam, providesActivityProvider));
      this.providesRequestManagerProvider = DoubleCheck.provider(VehicleModule_ProvidesRequestManagerFactory.create(vehicleModuleParam, providesActivityProvider));
      this.providesGalleryViewHolderTypeFactoryImplProvider = DoubleCheck.provider(VehicleModule_ProvidesGalleryViewHolderTypeFactoryImplFactory.create(vehicleModuleParam, providesRequestManagerProvider));
      // The inflater and gallery type factory are both scoped. This adapter is memoized too, so
      // every get() on this subcomponent returns the same gallery adapter.
      this.provideGalleryRecyclerViewAdapterProvider = DoubleCheck.provider(VehicleModule_ProvideGalleryRecyclerViewAdapterFactory.create(vehicleModuleParam, providesLayoutInflaterProvider, providesGalleryViewHolderTypeFactoryImplProvider));
      // Shares the memoized LayoutInflater with the gallery adapter. The
      // VehicleViewHolderTypeFactoryImpl provider is unscoped, but since the adapter itself is
      // memoized, only one type factory is drawn for it per subcomponent.
      this.provideFeaturesRecyclerViewAdapterProvider = DoubleCheck.provider(VehicleModule_ProvideFeaturesRecyclerViewAdapterFactory.create(vehicleModuleParam, providesLayoutInflaterProvider, VehicleViewHolderTypeFactoryImpl_Factory.create()));
    }
  }
}
