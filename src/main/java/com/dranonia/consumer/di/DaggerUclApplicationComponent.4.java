package com.dranonia.consumer.di;

import android.view.LayoutInflater;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.RequestManager;
import com.dranonia.consumer.NotificationsActivity;
import com.dranonia.consumer.NotificationsActivity_MembersInjector;
import com.dranonia.consumer.TheBaseActivity_MembersInjector;
import com.dranonia.consumer.adapters.RecyclerViewAdapter;
import com.dranonia.consumer.di.vehicledetails.VehicleComponent;
import com.dranonia.consumer.emaillead.repository.DisclaimersRepository;
import com.dranonia.consumer.emaillead.repository.UserMessageRepository;
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment;
import com.dranonia.consumer.featuretest.OptimizelyAPI;
import com.dranonia.consumer.filter.repository.FacetsRepository;
import com.dranonia.consumer.firebase.FirebaseTracking;
import com.dranonia.consumer.followedvehicles.FollowVehicleCase;
import com.dranonia.consumer.followedvehicles.FollowedVehicleUiMapper;
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository;
import com.dranonia.consumer.persistence.MiscPreference;
import com.dranonia.consumer.reports.ReportsRepository;
import com.dranonia.consumer.reports.viewReport.ReportMapper;
import com.dranonia.consumer.repository.AccountSearchesRepository;
import com.dranonia.consumer.repository.BodyTypeRepository;
import com.dranonia.consumer.repository.InternetObserver;
import com.dranonia.consumer.repository.MakeRepository;
import com.dranonia.consumer.repository.ModelRepository;
import com.dranonia.consumer.repository.ProfileRepository;
import com.dranonia.consumer.repository.SortOptionsRepository;
import com.dranonia.consumer.search.repository.SearchRepository;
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
import com.dranonia.consumer.util.ApptentiveHelper;
import com.dranonia.consumer.vdp.BaseVehicleRepository;
import com.dranonia.consumer.vdp.VehicleDetailsActivity;
import com.dranonia.consumer.vdp.VehicleDetailsActivity_MembersInjector;
import com.dranonia.consumer.vdp.VehicleRepository;
import com.dranonia.consumer.vdp.dealerinventory.InventoryRepository;
import com.dranonia.consumer.vdp.features.PopularFeaturesActivity;
import com.dranonia.consumer.vdp.features.PopularFeaturesActivity_MembersInjector;
import com.dranonia.consumer.vdp.gallery.VehicleGalleryActivity;
import com.dranonia.consumer.vdp.gallery.VehicleGalleryActivity_MembersInjector;
import com.dranonia.consumer.vdp.gallery.VehicleGalleryPagerActivity;
import com.dranonia.consumer.vdp.gallery.VehicleGalleryPagerActivity_MembersInjector;
import com.dranonia.consumer.vdp.paymentcalculator.PaymentCalculatorActivity;
import com.dranonia.consumer.vdp.pricehistory.PriceHistoryActivity;
import com.dranonia.consumer.vdp.pricehistory.PriceHistoryActivity_MembersInjector;
import com.dranonia.consumer.vdp.sellerdescription.SellerDescriptionActivity;
import com.dranonia.consumer.viewmodel.ApplicationUtil;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerUclApplicationComponent implements UclApplicationComponent {
  /**
   * Alias for this, so the nested components can read the application-level providers through the
   * same field name they use for their own parent reference.
   */
  private final DaggerUclApplicationComponent uclApplicationComponent = this;

  /**
   * Subcomponent for the vehicle screens. Bindings that live on the application component are read
   * through uclApplicationComponent; the RequestManager and adapter providers are held here. The
   * provider fields are not final and stay null until something assigns them, so no inject method
   * may run before that.
   */
  private static final class VehicleComponentImpl implements VehicleComponent {
    private final DaggerUclApplicationComponent uclApplicationComponent;

    private Provider<RequestManager> providesRequestManagerProvider;

    private Provider<RecyclerViewAdapter<String>> provideGalleryRecyclerViewAdapterProvider;

    private Provider<RecyclerViewAdapter<String>> provideFeaturesRecyclerViewAdapterProvider;

    /**
     * Each overload is chosen by the static type of the argument. An activity passed through a
     * supertype that has no overload here will not compile against this interface.
     */
    @Override
    public void inject(VehicleDetailsActivity activity) {
      injectVehicleDetailsActivity(activity);
    }

    @Override
    public void inject(VehicleGalleryActivity activity) {
      injectVehicleGalleryActivity(activity);
    }

    @Override
    public void inject(VehicleGalleryPagerActivity activity) {
      injectVehicleGalleryPagerActivity(activity);
    }

    @Override
    public void inject(PopularFeaturesActivity activity) {
      injectPopularFeaturesActivity(activity);
    }

    @Override
    public void inject(PriceHistoryActivity activity) {
      injectPriceHistoryActivity(activity);
    }

    @Override
    public void inject(PaymentCalculatorActivity activity) {
      injectPaymentCalculatorActivity(activity);
    }

    @Override
    public void inject(SellerDescriptionActivity activity) {
      injectSellerDescriptionActivity(activity);
    }

    @Override
    public void inject(NotificationsActivity activity) {
      injectNotificationsActivity(activity);
    }

    /**
     * The TheBaseActivity members are injected before the subclass members, the same order as
     * every other inject method here. Keep new base-class fields in this shared block so that all
     * eight activities stay consistent.
     */
    private VehicleDetailsActivity injectVehicleDetailsActivity(VehicleDetailsActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, (ApptentiveHelper) uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, (OmnitureService) uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, (FirebaseTracking) uclApplicationComponent.provideFirebaseTrackingProvider.get());
      // DoubleCheck.lazy wraps the provider in a new Lazy for each injected activity. The
      // experiment is not fetched until the activity calls get(). After that, the same Lazy
      // returns the first value it fetched.
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      // This is the only field specific to VehicleDetailsActivity. It comes from the application
      // component rather than from this subcomponent.
      VehicleDetailsActivity_MembersInjector.injectMiscPreference(instance, (MiscPreference) uclApplicationComponent.provideMiscPrefsProvider.get());
      return instance;
    }

    private VehicleGalleryActivity injectVehicleGalleryActivity(VehicleGalleryActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, (ApptentiveHelper) uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, (OmnitureService) uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, (FirebaseTracking) uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      // The gallery adapter comes from a field held on this subcomponent. It is not built inline
      // like the adapters in the price history and notification injectors.
      VehicleGalleryActivity_MembersInjector.injectAdapter(instance, provideGalleryRecyclerViewAdapterProvider.get());
      return instance;
    }

    private VehicleGalleryPagerActivity injectVehicleGalleryPagerActivity(VehicleGalleryPagerActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, (ApptentiveHelper) uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, (OmnitureService) uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, (FirebaseTracking) uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      // The RequestManager is taken from this subcomponent's provider, not from the application
      // component.
      VehicleGalleryPagerActivity_MembersInjector.injectRequestManager(instance, providesRequestManagerProvider.get());
      return instance;
    }

    private PopularFeaturesActivity injectPopularFeaturesActivity(PopularFeaturesActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, (ApptentiveHelper) uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, (OmnitureService) uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, (FirebaseTracking) uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      PopularFeaturesActivity_MembersInjector.injectAdapter(instance, provideFeaturesRecyclerViewAdapterProvider.get());
      return instance;
    }

    private PriceHistoryActivity injectPriceHistoryActivity(PriceHistoryActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, (ApptentiveHelper) uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, (OmnitureService) uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, (FirebaseTracking) uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      // This adapter is produced by a method call rather than by a stored provider, unlike the
      // gallery and features adapters.
      PriceHistoryActivity_MembersInjector.injectAdapter(instance, namedTypeFactoryRecyclerViewAdapterOfUiPriceRecord());
      return instance;
    }

    /**
     * This injects only the TheBaseActivity members. PaymentCalculatorActivity gets no members of
     * its own from this component.
     */
    private PaymentCalculatorActivity injectPaymentCalculatorActivity(PaymentCalculatorActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, (ApptentiveHelper) uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, (OmnitureService) uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, (FirebaseTracking) uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      return instance;
    }

    /**
     * This injects only the TheBaseActivity members, the same as the payment calculator injector.
     */
    private SellerDescriptionActivity injectSellerDescriptionActivity(SellerDescriptionActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, (ApptentiveHelper) uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, (OmnitureService) uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, (FirebaseTracking) uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      return instance;
    }

    /**
     * NotificationsActivity is injected through the vehicle subcomponent even though it is not
     * under the vdp package. Moving its inject method means moving this adapter binding as well.
     */
    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, (ApptentiveHelper) uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, (OmnitureService) uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, (FirebaseTracking) uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      NotificationsActivity_MembersInjector.injectAdapter(instance, namedTypeFactoryRecyclerViewAdapterOfDranoniaProduct());
      return instance;
    }
  }

  /**
   * Activity-level component that holds one provider per repository, mapper and view model. The
   * provider fields are not final and are only assigned by initialize, called as the last step of
   * the constructor, so none of them can be read until the constructor has returned.
   */
  private static final class UclActivityComponentImpl implements UclActivityComponent {
    private final DaggerUclApplicationComponent uclApplicationComponent;

    /**
     * Alias for this, kept alongside the parent reference.
     */
    private final UclActivityComponentImpl uclActivityComponentImpl = this;

    private Provider<ApplicationUtil> applicationUtilProvider;

    private Provider<ModelRepository> modelRepositoryProvider;

    private Provider<MakeRepository> makeRepositoryProvider;

    private Provider<BodyTypeRepository> bodyTypeRepositoryProvider;

    private Provider<FacetsRepository> facetsRepositoryProvider;

    private Provider<SearchRepository> searchRepositoryProvider;

    private Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

    private Provider<AccountSearchesRepository> accountSearchesRepositoryProvider;

    private Provider<InternetObserver> internetObserverProvider;

    private Provider<FollowedVehiclesRepository> followedVehiclesRepositoryProvider;

    private Provider<VehicleRepository> vehicleRepositoryProvider;

    private Provider<BaseVehicleRepository> baseVehicleRepositoryProvider;

    private Provider<ReportsRepository> reportsRepositoryProvider;

    private Provider<FollowVehicleCase> followVehicleCaseProvider;

    private Provider<DisclaimersRepository> disclaimersRepositoryProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<InventoryRepository> inventoryRepositoryProvider;

    private Provider<UCLTrackingService> uCLTrackingServiceProvider;

    private Provider<UserMessageRepository> userMessageRepositoryProvider;

    /**
     * The name is used as it stands. The binding supplies a LayoutInflater, separate from the
     * RequestManager provider below.
     */
    private Provider<LayoutInflater> providesLayoutInflater$app_prodReleaseProvider;

    /**
     * This is a separate provider from providesRequestManagerProvider in VehicleComponentImpl. The
     * two components do not share a RequestManager provider.
     */
    private Provider<RequestManager> providesRequestManager$app_prodReleaseProvider;

    private Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider;

    private Provider<OptimizelyAPI> getOptimizelyAPIProvider;

    private Provider<FollowedVehicleUiMapper> followedVehicleUiMapperProvider;

    private Provider<BodyTypeUiMapper> bodyTypeUiMapperProvider;

    private Provider<MakeUiMapper> makeUiMapperProvider;

    private Provider<FeaturesUiMapper> featuresUiMapperProvider;

    private Provider<PaymentCalculatorUiMapper> paymentCalculatorUiMapperProvider;

    private Provider<ColorUiMapper> colorUiMapperProvider;

    private Provider<SimplifiedVehicleUiMapper> simplifiedVehicleUiMapperProvider;

    private Provider<DetailedVehicleUiMapper> detailedVehicleUiMapperProvider;

    private Provider<ReportMapper> reportMapperProvider;

    private Provider<AccountSearchMapper> accountSearchMapperProvider;

    private Provider<DealerUiMapper> dealerUiMapperProvider;

    private Provider<FilterUiMapper> filterUiMapperProvider;

    /**
     * Every view model provider below is typed as the base ViewModel. A consumer gets no concrete
     * type from the provider and must know which entry it asked for.
     */
    private Provider<ViewModel> providesAccountSearchesViewModelProvider;

    private Provider<ViewModel> providesChangePasswordViewModelProvider;

    private Provider<ViewModel> providesConvertFollowToAccountViewModelProvider;

    private Provider<ViewModel> providesConvertSearchToAccountViewModelProvider;

    private Provider<ViewModel> providesDealerInventoryViewModelProvider;

    private Provider<ViewModel> providesFilterViewModelProvider;

    private Provider<ViewModel> providesFollowedVehiclesMainViewModelProvider;

    private Provider<ViewModel> providesFollowedVehiclesViewModelProvider;

    private Provider<ViewModel> providesHomeViewModelProvider;

    private Provider<ViewModel> providesInitialSearchViewModelProvider;

    private Provider<ViewModel> providesMessageFormViewModelProvider;

    private Provider<ViewModel> providesMoreViewModelProvider;

    private Provider<ViewModel> providesNavViewModelProvider;

    private Provider<ViewModel> providesNotificationsViewModelProvider;

    private Provider<ViewModel> providesOnboardingViewModelProvider;

    private Provider<ViewModel> providesPaymentCalculatorViewModelProvider;

    private Provider<ViewModel> providesPrivacyViewModelProvider;

    private Provider<ViewModel> providesProfileViewModelProvider;

    private Provider<ViewModel> providesRunReportsViewModelProvider;

    private Provider<ViewModel> providesSearchViewModelProvider;

    private Provider<ViewModel> providesSellerDescriptionViewModelProvider;

    private Provider<ViewModel> providesSimilarVehiclesViewModelProvider;

    private Provider<ViewModel> providesSuggestedVehiclesViewModelProvider;

    private Provider<ViewModel> providesUCLBaseViewModelProvider;

    private Provider<ViewModel> providesUpdateDranoniaViewModelProvider;

    private Provider<ViewModel> providesVehicleDetailsViewModelProvider;

    private Provider<ViewModel> providesVehicleFeaturesViewModelProvider;

    private Provider<ViewModel> providesVehicleGalleryViewModelProvider;

    private Provider<ViewModel> providesVehiclePriceHistoryViewModelProvider;

    private Provider<ViewModel> providesViewReportsViewModelProvider;

    /**
     * This module is created inside the constructor rather than passed in, so callers cannot
     * supply their own ViewModelModule.
     */
    private final ViewModelModule viewModelModule;

    /**
     * Supplied by the caller through the constructor. This field and the argument handed to
     * initialize are the same object.
     */
    private final UclActivityModule uclActivityModule;

    /**
     * The parent is passed in so that bindings scoped to the application are shared with it and
     * not recreated per activity component.
     */
    private UclActivityComponentImpl(DaggerUclApplicationComponent uclApplicationComponent,
        UclActivityModule uclActivityModuleParam) {
      this.uclApplicationComponent = uclApplicationComponent;
      // Both modules are assigned before initialize runs, so they are already set if initialize
      // reads them.
      viewModelModule = new ViewModelModule();
      uclActivityModule = uclActivityModuleParam;
      // This must stay the last statement. Every final field has to be set before the provider
      // graph is built, and the providers are null until this call returns.
      initialize(uclActivityModuleParam);
    }
  }
}
