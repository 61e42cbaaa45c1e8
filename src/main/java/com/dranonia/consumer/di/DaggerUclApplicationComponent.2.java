package com.dranonia.consumer.di;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.RequestManager;
import com.dranonia.consumer.BaseVehicleActivity;
import com.dranonia.consumer.UclApplication;
import com.dranonia.consumer.UclApplication_MembersInjector;
import com.dranonia.consumer.adapters.RecyclerViewAdapter;
import com.dranonia.consumer.di.vehicledetails.VehicleComponent;
import com.dranonia.consumer.di.vehicledetails.VehicleModule;
import com.dranonia.consumer.di.vehicledetails.VehicleModule_ProvideNotificationRecyclerViewAdapterFactory;
import com.dranonia.consumer.di.vehicledetails.VehicleModule_ProvidePricesRecyclerViewAdapterFactory;
import com.dranonia.consumer.emaillead.repository.DisclaimersRepository;
import com.dranonia.consumer.emaillead.repository.UserMessageRepository;
import com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel;
import com.dranonia.consumer.emaillead.viewmodel.SimilarVehiclesViewModel;
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment;
import com.dranonia.consumer.filter.repository.FacetsRepository;
import com.dranonia.consumer.filter.viewmodel.FilterViewModel;
import com.dranonia.consumer.followedvehicles.FollowVehicleCase;
import com.dranonia.consumer.followedvehicles.FollowedVehicleUiMapper;
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository;
import com.dranonia.consumer.followedvehicles.main.FollowedVehiclesMainViewModel;
import com.dranonia.consumer.followedvehicles.main.FollowedVehiclesViewModel;
import com.dranonia.consumer.followedvehicles.main.SuggestionsVehiclesViewModel;
import com.dranonia.consumer.foxtap.OnboardingViewModel;
import com.dranonia.consumer.foxtap.conversion.ConvertFollowToAccountViewModel;
import com.dranonia.consumer.foxtap.conversion.ConvertSearchToAccountViewModel;
import com.dranonia.consumer.foxtap.updatepassword.ChangePasswordViewModel;
import com.dranonia.consumer.holders.notification.NotificationsViewHolderTypeFactoryImpl;
import com.dranonia.consumer.holders.vehicledetails.GalleryViewHolderTypeFactoryImpl;
import com.dranonia.consumer.holders.vehicledetails.VehicleViewHolderTypeFactoryImpl;
import com.dranonia.consumer.kotlin.uimodel.DranoniaProduct;
import com.dranonia.consumer.more.viewmodel.MoreViewModel;
import com.dranonia.consumer.persistence.MiscPreference;
import com.dranonia.consumer.persistence.UserAccountStorage;
import com.dranonia.consumer.persistence.preferences.PreferencesHelper;
import com.dranonia.consumer.reports.ReportsRepository;
import com.dranonia.consumer.reports.runReports.RunReportsViewModel;
import com.dranonia.consumer.reports.viewReport.ReportMapper;
import com.dranonia.consumer.reports.viewReport.ViewReportsViewModel;
import com.dranonia.consumer.repository.AccountSearchesRepository;
import com.dranonia.consumer.repository.BodyTypeRepository;
import com.dranonia.consumer.repository.InternetObserver;
import com.dranonia.consumer.repository.MakeRepository;
import com.dranonia.consumer.repository.ModelRepository;
import com.dranonia.consumer.repository.ProfileRepository;
import com.dranonia.consumer.repository.SortOptionsRepository;
import com.dranonia.consumer.search.repository.SearchRepository;
import com.dranonia.consumer.search.viewmodel.InitialSearchViewModel;
import com.dranonia.consumer.search.viewmodel.SearchViewModel;
import com.dranonia.consumer.tracking.UCLTrackingService;
import com.dranonia.consumer.tracking.omniture.OmnitureService;
import com.dranonia.consumer.uimapper.AccountSearchMapper;
import com.dranonia.consumer.uimapper.BodyTypeUiMapper;
import com.dranonia.consumer.uimapper.ColorUiMapper;
import com.dranonia.consumer.uimapper.DealerUiMapper;
import com.dranonia.consumer.uimapper.DetailedVehicleUiMapper;
import com.dranonia.consumer.uimapper.FeaturesUiMapper;
import com.dranonia.consumer.uimapper.FilterUiMapper;
import com.dranonia.consumer.uimapper.MakeUiMapper;
import com.dranonia.consumer.uimapper.PaymentCalculatorUiMapper;
import com.dranonia.consumer.uimapper.SimplifiedVehicleUiMapper;
import com.dranonia.consumer.uimapper.VDPGalleryUiMapper;
import com.dranonia.consumer.uimodel.UiPriceRecord;
import com.dranonia.consumer.util.ApptentiveHelper;
import com.dranonia.consumer.util.OneTrustSdkManager;
import com.dranonia.consumer.vdp.BaseVehicleRepository;
import com.dranonia.consumer.vdp.VehicleDetailsViewModel;
import com.dranonia.consumer.vdp.VehicleRepository;
import com.dranonia.consumer.vdp.dealerinventory.DealerInventoryViewModel;
import com.dranonia.consumer.vdp.dealerinventory.InventoryRepository;
import com.dranonia.consumer.vdp.features.VehicleFeaturesViewModel;
import com.dranonia.consumer.vdp.gallery.VehicleGalleryViewModel;
import com.dranonia.consumer.vdp.paymentcalculator.PaymentCalculatorViewModel;
import com.dranonia.consumer.vdp.pricehistory.VehiclePriceHistoryViewModel;
import com.dranonia.consumer.vdp.sellerdescription.SellerDescriptionViewModel;
import com.dranonia.consumer.viewmodel.AccountSearchesViewModel;
import com.dranonia.consumer.viewmodel.ApplicationUtil;
import com.dranonia.consumer.viewmodel.HomeViewModel;
import com.dranonia.consumer.viewmodel.NavViewModel;
import com.dranonia.consumer.viewmodel.NotificationsViewModel;
import com.dranonia.consumer.viewmodel.PrivacyViewModel;
import com.dranonia.consumer.viewmodel.ProfileViewModel;
import com.dranonia.consumer.viewmodel.UCLBaseViewModel;
import com.dranonia.consumer.viewmodel.UpdateDranoniaViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Application-level component. It holds the providers for application-wide objects, injects
 * UclApplication, and creates the activity and vehicle subcomponents from their modules.
 */
public final class DaggerUclApplicationComponent implements UclApplicationComponent {
  private Provider<MiscPreference> provideMiscPrefsProvider;

  private Provider<OmnitureService> omnitureServiceProvider;

  private Provider<PreferencesHelper> providePreferenceHelperProvider;

  private Provider<ApptentiveHelper> providesApptentiveHelperProvider;

  private Provider<OneTrustSdkManager> providesOneTrustSdkManagerProvider;

  private Provider<UserAccountStorage> providesUserAccountStorageProvider;

  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  /**
   * Self reference handed to every subcomponent, so subcomponents resolve shared bindings through
   * this instance's providers.
   */
  private final DaggerUclApplicationComponent uclApplicationComponent = this;

  @Override
  public OmnitureService getTrackingService() {
    // Every call goes through the provider, so whether the same OmnitureService is returned each
    // time depends on that provider.
    return omnitureServiceProvider.get();
  }

  @Override
  public void inject(UclApplication application) {
    injectUclApplication(application);
  }

  @Override
  public UclActivityComponent plus(UclActivityModule uclActivityModule) {
    // A null module fails here with NullPointerException, before any subcomponent state is
    // created.
    Preconditions.checkNotNull(uclActivityModule);
    // Each call builds a new subcomponent, so nothing held by one returned component is shared
    // with another.
    return new UclActivityComponentImpl(uclApplicationComponent, uclActivityModule);
  }

  @Override
  public VehicleComponent plus(VehicleModule vehicleModule) {
    // A null module fails here with NullPointerException, before the vehicle subcomponent is
    // created.
    Preconditions.checkNotNull(vehicleModule);
    // Each call builds a new VehicleComponentImpl with its own provider fields and its own
    // ViewModelModule.
    return new VehicleComponentImpl(uclApplicationComponent, vehicleModule);
  }

  /**
   * Sets the application's injected members and returns the same instance it was given.
   */
  private UclApplication injectUclApplication(UclApplication instance) {
    // These five members are fetched from their providers right away and set on the application in
    // this order, before inject returns.
    UclApplication_MembersInjector.injectApptentiveHelper(instance, providesApptentiveHelperProvider.get());
    UclApplication_MembersInjector.injectOneTrustSdkManager(instance, providesOneTrustSdkManagerProvider.get());
    UclApplication_MembersInjector.injectMiscPrefs(instance, provideMiscPrefsProvider.get());
    UclApplication_MembersInjector.injectAccountStorage(instance, providesUserAccountStorageProvider.get());
    UclApplication_MembersInjector.injectUclPreferencesHelper(instance, providePreferenceHelperProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once, on first use,
    // and then returns that same instance. Because of this, FirebaseRemoteConfig is not obtained
    // while the application is being injected, unlike the five members above.
    UclApplication_MembersInjector.injectRemoteConfig(instance, DoubleCheck.lazy(provideFirebaseRemoteConfigProvider));
    return instance;
  }

  /**
   * Vehicle-screen subcomponent. It keeps its own provider for each repository, mapper and
   * ViewModel, plus a reference to the parent component for application-level bindings.
   */
  private static final class VehicleComponentImpl implements VehicleComponent {
    private final VehicleModule vehicleModule;

    private final ViewModelModule viewModelModule;

    private final DaggerUclApplicationComponent uclApplicationComponent;

    private final VehicleComponentImpl vehicleComponentImpl = this;

    private Provider<LayoutInflater> providesLayoutInflaterProvider;

    private Provider<BaseVehicleActivity> providesActivityProvider;

    private Provider<FollowVehicleCase> providesFollowVehicleProvider;

    private Provider<UCLTrackingService> providesTrackVehicleUseCaseProvider;

    private Provider<VehicleRepository> providesVehicleRepositoryProvider;

    private Provider<RequestManager> providesRequestManagerProvider;

    private Provider<BaseVehicleRepository> baseVehicleRepositoryProvider;

    private Provider<ReportMapper> reportMapperProvider;

    private Provider<ReportsRepository> reportsRepositoryProvider;

    private Provider<ApplicationUtil> applicationUtilProvider;

    private Provider<InternetObserver> internetObserverProvider;

    private Provider<AccountSearchMapper> accountSearchMapperProvider;

    private Provider<MakeUiMapper> makeUiMapperProvider;

    private Provider<BodyTypeUiMapper> bodyTypeUiMapperProvider;

    private Provider<SimplifiedVehicleUiMapper> simplifiedVehicleUiMapperProvider;

    private Provider<DetailedVehicleUiMapper> detailedVehicleUiMapperProvider;

    private Provider<DealerUiMapper> dealerUiMapperProvider;

    private Provider<FilterUiMapper> filterUiMapperProvider;

    private Provider<FeaturesUiMapper> featuresUiMapperProvider;

    private Provider<FollowedVehicleUiMapper> followedVehicleUiMapperProvider;

    private Provider<RecyclerViewAdapter<String>> provideGalleryRecyclerViewAdapterProvider;

    private Provider<GalleryViewHolderTypeFactoryImpl> providesGalleryViewHolderTypeFactoryImplProvider;

    private Provider<RecyclerViewAdapter<String>> provideFeaturesRecyclerViewAdapterProvider;

    private Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

    private Provider<ModelRepository> modelRepositoryProvider;

    private Provider<DisclaimersRepository> disclaimersRepositoryProvider;

    private Provider<BodyTypeRepository> bodyTypeRepositoryProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<FacetsRepository> facetsRepositoryProvider;

    private Provider<SearchRepository> searchRepositoryProvider;

    private Provider<MakeRepository> makeRepositoryProvider;

    private Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider;

    private Provider<AccountSearchesRepository> accountSearchesRepositoryProvider;

    private Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider;

    private Provider<ViewModel> providesUCLBaseViewModelProvider;

    private Provider<ViewModel> providesSimilarVehiclesViewModelProvider;

    private Provider<ViewModel> providesNavViewModelProvider;

    private Provider<UserMessageRepository> userMessageRepositoryProvider;

    private Provider<ViewModel> providesProfileViewModelProvider;

    private Provider<ViewModel> providesHomeViewModelProvider;

    private Provider<ViewModel> providesFilterViewModelProvider;

    private Provider<InventoryRepository> inventoryRepositoryProvider;

    private Provider<ViewModel> providesPrivacyViewModelProvider;

    private Provider<ColorUiMapper> colorUiMapperProvider;

    private Provider<VDPGalleryUiMapper> provideVDPGalleryUiMapperProvider;

    private Provider<ViewModel> providesMessageFormViewModelProvider;

    private Provider<PaymentCalculatorUiMapper> paymentCalculatorUiMapperProvider;

    private Provider<ViewModel> providesPaymentCalculatorViewModelProvider;

    private Provider<ViewModel> providesSuggestedVehiclesViewModelProvider;

    private Provider<ViewModel> providesChangePasswordViewModelProvider;

    private Provider<ViewModel> providesConvertSearchToAccountViewModelProvider;

    private Provider<ViewModel> providesConvertFollowToAccountViewModelProvider;

    private Provider<ViewModel> providesOnboardingViewModelProvider;

    private Provider<ViewModel> providesFollowedVehiclesMainViewModelProvider;

    private Provider<ViewModel> providesUpdateDranoniaViewModelProvider;

    private Provider<ViewModel> providesDealerInventoryViewModelProvider;

    private Provider<ViewModel> providesVehicleGalleryViewModelProvider;

    private Provider<ViewModel> providesVehiclePriceHistoryViewModelProvider;

    private Provider<ViewModel> providesSellerDescriptionViewModelProvider;

    private Provider<ViewModel> providesVehicleFeaturesViewModelProvider;

    private Provider<ViewModel> providesAccountSearchesViewModelProvider;

    private Provider<ViewModel> providesRunReportsViewModelProvider;

    private Provider<ViewModel> providesViewReportsViewModelProvider;

    private Provider<ViewModel> providesVehicleDetailsViewModelProvider;

    private Provider<ViewModel> providesMoreViewModelProvider;

    private Provider<ViewModel> providesFollowedVehiclesViewModelProvider;

    private Provider<ViewModel> providesNotificationsViewModelProvider;

    private Provider<ViewModel> providesInitialSearchViewModelProvider;

    private Provider<ViewModel> providesSearchViewModelProvider;

    private VehicleComponentImpl(DaggerUclApplicationComponent uclApplicationComponent,
        VehicleModule vehicleModuleParam) {
      this.uclApplicationComponent = uclApplicationComponent;
      // The ViewModelModule is created here rather than passed in, so every VehicleComponentImpl
      // gets its own instance.
      this.viewModelModule = new ViewModelModule();
      // Both module fields are assigned before initialize runs, so they are already set for
      // anything that reads them during initialization.
      this.vehicleModule = vehicleModuleParam;
      initialize(vehicleModuleParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Maps each ViewModel class to the provider that builds it, so a ViewModel is only built
      // when the factory asks for that class. There are 30 entries, matching the expected size
      // passed to the builder. The size is only a capacity hint and does not limit the map.
      // build() throws IllegalArgumentException if a class is put twice, so every key must stay
      // unique. A new map is built on every call, but the providers in it are the same fields each
      // time.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(30).put(MoreViewModel.class, providesMoreViewModelProvider).put(OnboardingViewModel.class, providesOnboardingViewModelProvider).put(NotificationsViewModel.class, providesNotificationsViewModelProvider).put(ProfileViewModel.class, providesProfileViewModelProvider).put(ChangePasswordViewModel.class, providesChangePasswordViewModelProvider).put(SearchViewModel.class, providesSearchViewModelProvider).put(ConvertFollowToAccountViewModel.class, providesConvertFollowToAccountViewModelProvider).put(ConvertSearchToAccountViewModel.class, providesConvertSearchToAccountViewModelProvider).put(DealerInventoryViewModel.class, providesDealerInventoryViewModelProvider).put(MessageFormViewModel.class, providesMessageFormViewModelProvider).put(SimilarVehiclesViewModel.class, providesSimilarVehiclesViewModelProvider).put(AccountSearchesViewModel.class, providesAccountSearchesViewModelProvider).put(FollowedVehiclesViewModel.class, providesFollowedVehiclesViewModelProvider).put(FollowedVehiclesMainViewModel.class, providesFollowedVehiclesMainViewModelProvider).put(SuggestionsVehiclesViewModel.class, providesSuggestedVehiclesViewModelProvider).put(RunReportsViewModel.class, providesRunReportsViewModelProvider).put(ViewReportsViewModel.class, providesViewReportsViewModelProvider).put(PaymentCalculatorViewModel.class, providesPaymentCalculatorViewModelProvider).put(InitialSearchViewModel.class, providesInitialSearchViewModelProvider).put(FilterViewModel.class, providesFilterViewModelProvider).put(VehicleDetailsViewModel.class, providesVehicleDetailsViewModelProvider).put(NavViewModel.class, providesNavViewModelProvider).put(PrivacyViewModel.class, providesPrivacyViewModelProvider).put(UCLBaseViewModel.class, providesUCLBaseViewModelProvider).put(HomeViewModel.class, providesHomeViewModelProvider).put(VehicleFeaturesViewModel.class, providesVehicleFeaturesViewModelProvider).put(VehiclePriceHistoryViewModel.class, providesVehiclePriceHistoryViewModelProvider).put(VehicleGalleryViewModel.class, providesVehicleGalleryViewModelProvider).put(SellerDescriptionViewModel.class, providesSellerDescriptionViewModelProvider).put(UpdateDranoniaViewModel.class, providesUpdateDranoniaViewModelProvider).build();
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // A new factory is built on every call, from a freshly built class-to-provider map.
      return ViewModelModule_ViewModelFactoryFactory.viewModelFactory(viewModelModule, mapOfClassOfAndProviderOfViewModel());
    }

    private RecyclerViewAdapter<UiPriceRecord> namedTypeFactoryRecyclerViewAdapterOfUiPriceRecord(
        ) {
      // Each call reads the LayoutInflater from its provider and passes a new
      // VehicleViewHolderTypeFactoryImpl, so returned adapters do not share a type factory.
      return VehicleModule_ProvidePricesRecyclerViewAdapterFactory.providePricesRecyclerViewAdapter(vehicleModule, providesLayoutInflaterProvider.get(), new VehicleViewHolderTypeFactoryImpl());
    }

    private RecyclerViewAdapter<DranoniaProduct> namedTypeFactoryRecyclerViewAdapterOfDranoniaProduct(
        ) {
      // Same pattern as the price-record adapter, but with a new
      // NotificationsViewHolderTypeFactoryImpl on each call.
      return VehicleModule_ProvideNotificationRecyclerViewAdapterFactory.provideNotificationRecyclerViewAdapter(vehicleModule, providesLayoutInflaterProvider.get(), new NotificationsViewHolderTypeFactoryImpl());
    }
  }
}
