/*
 * Builds and holds the application's object graph. initialize creates one provider per binding,
 * and most are wrapped in DoubleCheck so the first get() caches the instance for the life of this
 * component; the rest build a new object on every get(). inject fills the application instance,
 * and the two plus methods open an activity-level and a vehicle-level subcomponent. Each
 * subcomponent keeps a reference back here, reads this component's provider fields directly and
 * adds its own repositories, mappers and view model providers. Because providers rather than
 * instances are passed around, nothing is built until some consumer calls get().
 */
package com.dranonia.consumer.di;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava3.RxDataStore;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.bumptech.glide.RequestManager;
import com.dranonia.consumer.BaseVehicleActivity;
import com.dranonia.consumer.BranchSRPObserver;
import com.dranonia.consumer.EditProfileActivity;
import com.dranonia.consumer.NewSearchActivity;
import com.dranonia.consumer.NewSearchActivity_MembersInjector;
import com.dranonia.consumer.NotificationsActivity;
import com.dranonia.consumer.NotificationsActivity_MembersInjector;
import com.dranonia.consumer.OptimizelyActivity;
import com.dranonia.consumer.OptimizelyUCLManager;
import com.dranonia.consumer.ProfileActivity;
import com.dranonia.consumer.TheBaseActivity;
import com.dranonia.consumer.TheBaseActivity_MembersInjector;
import com.dranonia.consumer.UclApplication;
import com.dranonia.consumer.UclApplication_MembersInjector;
import com.dranonia.consumer.adapters.RecyclerViewAdapter;
import com.dranonia.consumer.api.BusinessHours;
import com.dranonia.consumer.di.vehicledetails.VehicleComponent;
import com.dranonia.consumer.di.vehicledetails.VehicleModule;
import com.dranonia.consumer.di.vehicledetails.VehicleModule_ProvideFeaturesRecyclerViewAdapterFactory;
import com.dranonia.consumer.di.vehicledetails.VehicleModule_ProvideGalleryRecyclerViewAdapterFactory;
import com.dranonia.consumer.di.vehicledetails.VehicleModule_ProvideNotificationRecyclerViewAdapterFactory;
import com.dranonia.consumer.di.vehicledetails.VehicleModule_ProvidePricesRecyclerViewAdapterFactory;
import com.dranonia.consumer.di.vehicledetails.VehicleModule_ProvideVDPGalleryUiMapperFactory;
import com.dranonia.consumer.di.vehicledetails.VehicleModule_ProvidesActivityFactory;
import com.dranonia.consumer.di.vehicledetails.VehicleModule_ProvidesFollowVehicleFactory;
import com.dranonia.consumer.di.vehicledetails.VehicleModule_ProvidesGalleryViewHolderTypeFactoryImplFactory;
import com.dranonia.consumer.di.vehicledetails.VehicleModule_ProvidesLayoutInflaterFactory;
import com.dranonia.consumer.di.vehicledetails.VehicleModule_ProvidesRequestManagerFactory;
import com.dranonia.consumer.di.vehicledetails.VehicleModule_ProvidesTrackVehicleUseCaseFactory;
import com.dranonia.consumer.di.vehicledetails.VehicleModule_ProvidesVehicleRepositoryFactory;
import com.dranonia.consumer.emaillead.repository.DisclaimerSetting;
import com.dranonia.consumer.emaillead.repository.DisclaimersRepository;
import com.dranonia.consumer.emaillead.repository.DisclaimersRepository_Factory;
import com.dranonia.consumer.emaillead.repository.UserMessageRepository;
import com.dranonia.consumer.emaillead.repository.UserMessageRepository_Factory;
import com.dranonia.consumer.emaillead.view.fragments.EditLeadInfoFragment;
import com.dranonia.consumer.emaillead.view.fragments.MessageFormFragment;
import com.dranonia.consumer.emaillead.view.fragments.MessageFormFragment_MembersInjector;
import com.dranonia.consumer.emaillead.view.fragments.RepeatLeadBottomSheet;
import com.dranonia.consumer.emaillead.view.fragments.RepeatLeadSimilarVehiclesFragment;
import com.dranonia.consumer.emaillead.view.fragments.SimilarVehiclesFragment;
import com.dranonia.consumer.emaillead.view.fragments.SimilarVehiclesFragment_MembersInjector;
import com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel;
import com.dranonia.consumer.emaillead.viewmodel.SimilarVehiclesViewModel;
import com.dranonia.consumer.entitymapper.AccountSearchMapper_Factory;
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment;
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment_Factory;
import com.dranonia.consumer.featuretest.OptimizelyAPI;
import com.dranonia.consumer.featuretest.OptimizelyService;
import com.dranonia.consumer.featuretest.OptimizelyService_Factory;
import com.dranonia.consumer.featuretest.OptimizelyUser;
import com.dranonia.consumer.filter.repository.FacetsRepository;
import com.dranonia.consumer.filter.repository.FacetsRepository_Factory;
import com.dranonia.consumer.filter.view.activity.FilterActivity;
import com.dranonia.consumer.filter.view.fragment.BodyTypeFragment;
import com.dranonia.consumer.filter.view.fragment.DriveTypeFragment;
import com.dranonia.consumer.filter.view.fragment.EngineFragment;
import com.dranonia.consumer.filter.view.fragment.ExteriorColorFragment;
import com.dranonia.consumer.filter.view.fragment.FilterPillarsScreen;
import com.dranonia.consumer.filter.view.fragment.FiltersMainFragment;
import com.dranonia.consumer.filter.view.fragment.FuelTypeFragment;
import com.dranonia.consumer.filter.view.fragment.InteriorColorFragment;
import com.dranonia.consumer.filter.view.fragment.OptionsFragment;
import com.dranonia.consumer.filter.view.fragment.TransmissionFragment;
import com.dranonia.consumer.filter.view.fragment.TrimsFragment;
import com.dranonia.consumer.filter.viewmodel.FilterViewModel;
import com.dranonia.consumer.firebase.FirebaseABTesting;
import com.dranonia.consumer.firebase.FirebaseTracking;
import com.dranonia.consumer.firebase.MockRemoteConfig;
import com.dranonia.consumer.followedvehicles.FollowVehicleCase;
import com.dranonia.consumer.followedvehicles.FollowVehicleCase_Factory;
import com.dranonia.consumer.followedvehicles.FollowedVehicleDataSource;
import com.dranonia.consumer.followedvehicles.FollowedVehicleUiMapper;
import com.dranonia.consumer.followedvehicles.FollowedVehicleUiMapper_Factory;
import com.dranonia.consumer.followedvehicles.FollowedVehicleViewHolderTypeFactoryImpl;
import com.dranonia.consumer.followedvehicles.FollowedVehiclesDao;
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository;
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository_Factory;
import com.dranonia.consumer.followedvehicles.main.FollowedVehiclesMainFragment;
import com.dranonia.consumer.followedvehicles.main.FollowedVehiclesMainViewModel;
import com.dranonia.consumer.followedvehicles.main.FollowedVehiclesViewModel;
import com.dranonia.consumer.followedvehicles.main.SuggestionsVehiclesViewModel;
import com.dranonia.consumer.followedvehicles.seeall.FollowedVehiclesFragment;
import com.dranonia.consumer.followedvehicles.seeall.FollowedVehiclesFragment_MembersInjector;
import com.dranonia.consumer.foxtap.FoxTapErrorInterceptor;
import com.dranonia.consumer.foxtap.FoxTapErrorInterceptor_Factory;
import com.dranonia.consumer.foxtap.FoxTapWebApi;
import com.dranonia.consumer.foxtap.OnboardingViewModel;
import com.dranonia.consumer.foxtap.OptInPushNotificationFragment;
import com.dranonia.consumer.foxtap.conversion.ConvertFollowToAccountViewModel;
import com.dranonia.consumer.foxtap.conversion.ConvertFragment;
import com.dranonia.consumer.foxtap.conversion.ConvertSearchToAccountViewModel;
import com.dranonia.consumer.foxtap.conversion.ConvertSuccessfulActivity;
import com.dranonia.consumer.foxtap.resetpassword.ResetPasswordFragment;
import com.dranonia.consumer.foxtap.resetpassword.ResetPasswordSuccessfulFragment;
import com.dranonia.consumer.foxtap.signin.LoginEmailFragment;
import com.dranonia.consumer.foxtap.signin.LoginFragment;
import com.dranonia.consumer.foxtap.signup.SignUpEmailFragment;
import com.dranonia.consumer.foxtap.signup.SignUpFragment;
import com.dranonia.consumer.foxtap.signup.SignUpSuccessfulActivity;
import com.dranonia.consumer.foxtap.updatepassword.ChangePasswordViewModel;
import com.dranonia.consumer.fragment.BasePillarsScreen;
import com.dranonia.consumer.fragment.ExperimentChooserFragment;
import com.dranonia.consumer.fragment.ExperimentChooserFragment_MembersInjector;
import com.dranonia.consumer.fragment.ForgotPasswordActivity;
import com.dranonia.consumer.fragment.HomeScreen;
import com.dranonia.consumer.fragment.LocationFragment;
import com.dranonia.consumer.fragment.LogoutDialogFragment;
import com.dranonia.consumer.fragment.LogoutDialogFragment_MembersInjector;
import com.dranonia.consumer.fragment.MakesScreen;
import com.dranonia.consumer.fragment.ModelsScreen;
import com.dranonia.consumer.fragment.OneTrustFragment;
import com.dranonia.consumer.fragment.PillarsScreen;
import com.dranonia.consumer.fragment.PrivacyFragment;
import com.dranonia.consumer.holders.notification.NotificationsViewHolderTypeFactoryImpl;
import com.dranonia.consumer.holders.vehicledetails.GalleryViewHolderTypeFactoryImpl;
import com.dranonia.consumer.holders.vehicledetails.HoursViewHolderTypeFactoryImpl;
import com.dranonia.consumer.holders.vehicledetails.VehicleViewHolderTypeFactoryImpl;
import com.dranonia.consumer.holders.vehicledetails.VehicleViewHolderTypeFactoryImpl_Factory;
import com.dranonia.consumer.kotlin.uimodel.ActionableFollowedVehicle;
import com.dranonia.consumer.kotlin.uimodel.DranoniaProduct;
import com.dranonia.consumer.location.RxZip;
import com.dranonia.consumer.model.ForceUpdate;
import com.dranonia.consumer.more.view.fragment.MoreFragment;
import com.dranonia.consumer.more.viewmodel.MoreViewModel;
import com.dranonia.consumer.persistence.MiscPreference;
import com.dranonia.consumer.persistence.UserAccountStorage;
import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.persistence.db.dao.AccountSearchDao;
import com.dranonia.consumer.persistence.db.dao.BodyTypeDao;
import com.dranonia.consumer.persistence.db.dao.InventoryMetadataDao;
import com.dranonia.consumer.persistence.db.dao.InventoryVehiclesDao;
import com.dranonia.consumer.persistence.db.dao.LoginLogDao;
import com.dranonia.consumer.persistence.db.dao.MakeDao;
import com.dranonia.consumer.persistence.db.dao.ModelDao;
import com.dranonia.consumer.persistence.db.dao.ReportDao;
import com.dranonia.consumer.persistence.db.dao.SearchVehiclesDao;
import com.dranonia.consumer.persistence.db.dao.SortOptionsDao;
import com.dranonia.consumer.persistence.preferences.FetchRemoteSetting;
import com.dranonia.consumer.persistence.preferences.LeadFormSetting;
import com.dranonia.consumer.persistence.preferences.PreferencesHelper;
import com.dranonia.consumer.persistence.preferences.RemoteSetting;
import com.dranonia.consumer.persistence.preferences.SearchRepoSetting;
import com.dranonia.consumer.persistence.preferences.UCLSetting;
import com.dranonia.consumer.persistence.preferences.UserAccountSetting;
import com.dranonia.consumer.persistence.preferences.UserProfile;
import com.dranonia.consumer.reports.ReportsRepository;
import com.dranonia.consumer.reports.ReportsRepository_Factory;
import com.dranonia.consumer.reports.runReports.RunReportByPlateFragment;
import com.dranonia.consumer.reports.runReports.RunReportByPlateFragment_MembersInjector;
import com.dranonia.consumer.reports.runReports.RunReportByVinFragment;
import com.dranonia.consumer.reports.runReports.RunReportByVinFragment_MembersInjector;
import com.dranonia.consumer.reports.runReports.RunReportsViewModel;
import com.dranonia.consumer.reports.runReports.VhrListFragment;
import com.dranonia.consumer.reports.viewReport.ReportMapper;
import com.dranonia.consumer.reports.viewReport.ReportMapper_Factory;
import com.dranonia.consumer.reports.viewReport.ViewReportsViewModel;
import com.dranonia.consumer.repository.AccountSearchesDataSource;
import com.dranonia.consumer.repository.AccountSearchesRepository;
import com.dranonia.consumer.repository.AccountSearchesRepository_Factory;
import com.dranonia.consumer.repository.BodyTypeRepository;
import com.dranonia.consumer.repository.BodyTypeRepository_Factory;
import com.dranonia.consumer.repository.IInternetObserver;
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
import com.dranonia.consumer.repository.UserAccountDataSource;
import com.dranonia.consumer.repository.UserAccountRepository;
import com.dranonia.consumer.repository.UserAccountRepository_Factory;
import com.dranonia.consumer.retrofit.BeaconWebApi;
import com.dranonia.consumer.retrofit.DranoniaBundleApi;
import com.dranonia.consumer.retrofit.DranoniaWebApi;
import com.dranonia.consumer.retrofit.ErrorInterceptor;
import com.dranonia.consumer.retrofit.ErrorInterceptor_Factory;
import com.dranonia.consumer.retrofit.HelixWebApi;
import com.dranonia.consumer.retrofit.IServerRequestHelper;
import com.dranonia.consumer.retrofit.ServerRequestsHelper;
import com.dranonia.consumer.retrofit.ISpotWebApi;
import com.dranonia.consumer.retrofit.ServerRequestsHelper_Factory;
import com.dranonia.consumer.search.data.db.dao.SearchMetadataDao;
import com.dranonia.consumer.search.repository.SearchRepository;
import com.dranonia.consumer.search.repository.SearchRepository_Factory;
import com.dranonia.consumer.search.view.activity.SearchResultsActivity;
import com.dranonia.consumer.search.view.fragment.SRPScreen;
import com.dranonia.consumer.search.view.fragment.SearchScreen;
import com.dranonia.consumer.search.view.fragment.SearchScreen_MembersInjector;
import com.dranonia.consumer.search.viewmodel.InitialSearchViewModel;
import com.dranonia.consumer.search.viewmodel.SearchViewModel;
import com.dranonia.consumer.tracking.BeaconService;
import com.dranonia.consumer.tracking.IUCLTrackingService;
import com.dranonia.consumer.tracking.ISpotService;
import com.dranonia.consumer.tracking.ISpotService_Factory;
import com.dranonia.consumer.tracking.UCLTrackingService;
import com.dranonia.consumer.tracking.UCLTrackingService_Factory;
import com.dranonia.consumer.tracking.branch.BranchTrackingService;
import com.dranonia.consumer.tracking.branch.BranchTrackingService_Factory;
import com.dranonia.consumer.tracking.facebook.FacebookAnalyticsService;
import com.dranonia.consumer.tracking.facebook.FacebookAnalyticsService_Factory;
import com.dranonia.consumer.tracking.omniture.OmnitureService;
import com.dranonia.consumer.tracking.omniture.OmnitureService_Factory;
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
import com.dranonia.consumer.uimapper.VDPGalleryUiMapper;
import com.dranonia.consumer.uimapper.VDPGalleryUiMapper_Factory;
import com.dranonia.consumer.uimodel.UiPriceRecord;
import com.dranonia.consumer.usecases.AsyncTransformer_Factory;
import com.dranonia.consumer.util.ApptentiveHelper;
import com.dranonia.consumer.util.OneTrustSdkManager;
import com.dranonia.consumer.vdp.BaseVehicleRepository;
import com.dranonia.consumer.vdp.BaseVehicleRepository_Factory;
import com.dranonia.consumer.vdp.VehicleDao;
import com.dranonia.consumer.vdp.VehicleDetailsActivity;
import com.dranonia.consumer.vdp.VehicleDetailsActivity_MembersInjector;
import com.dranonia.consumer.vdp.VehicleDetailsViewModel;
import com.dranonia.consumer.vdp.VehicleRepository;
import com.dranonia.consumer.vdp.VehicleRepository_Factory;
import com.dranonia.consumer.vdp.dealerinventory.DealerCpoInfoDialogFragment;
import com.dranonia.consumer.vdp.dealerinventory.DealerInventoryActivity;
import com.dranonia.consumer.vdp.dealerinventory.DealerInventoryViewModel;
import com.dranonia.consumer.vdp.dealerinventory.InventoryRepository;
import com.dranonia.consumer.vdp.dealerinventory.InventoryRepository_Factory;
import com.dranonia.consumer.vdp.features.PopularFeaturesActivity;
import com.dranonia.consumer.vdp.features.PopularFeaturesActivity_MembersInjector;
import com.dranonia.consumer.vdp.features.VehicleFeaturesViewModel;
import com.dranonia.consumer.vdp.gallery.VehicleGalleryActivity;
import com.dranonia.consumer.vdp.gallery.VehicleGalleryActivity_MembersInjector;
import com.dranonia.consumer.vdp.gallery.VehicleGalleryPagerActivity;
import com.dranonia.consumer.vdp.gallery.VehicleGalleryPagerActivity_MembersInjector;
import com.dranonia.consumer.vdp.gallery.VehicleGalleryViewModel;
import com.dranonia.consumer.vdp.paymentcalculator.PaymentCalculatorActivity;
import com.dranonia.consumer.vdp.paymentcalculator.PaymentCalculatorViewModel;
import com.dranonia.consumer.vdp.pricehistory.PriceHistoryActivity;
import com.dranonia.consumer.vdp.pricehistory.PriceHistoryActivity_MembersInjector;
import com.dranonia.consumer.vdp.pricehistory.VehiclePriceHistoryViewModel;
import com.dranonia.consumer.vdp.sellerdescription.SellerDescriptionActivity;
import com.dranonia.consumer.vdp.sellerdescription.SellerDescriptionViewModel;
import com.dranonia.consumer.vdp.view.fragment.DealerHoursFragment;
import com.dranonia.consumer.vdp.view.fragment.VehicleDetailsFragment;
import com.dranonia.consumer.viewmodel.AccountSearchesViewModel;
import com.dranonia.consumer.viewmodel.ApplicationUtil;
import com.dranonia.consumer.viewmodel.ApplicationUtil_Factory;
import com.dranonia.consumer.viewmodel.HomeViewModel;
import com.dranonia.consumer.viewmodel.IResourceProvider;
import com.dranonia.consumer.viewmodel.NavViewModel;
import com.dranonia.consumer.viewmodel.NotificationsViewModel;
import com.dranonia.consumer.viewmodel.PrivacyViewModel;
import com.dranonia.consumer.viewmodel.ProfileViewModel;
import com.dranonia.consumer.viewmodel.UCLBaseViewModel;
import com.dranonia.consumer.viewmodel.UpdateDranoniaViewModel;
import com.dranonia.consumer.OptimizelyActivity_MembersInjector;
import com.dranonia.consumer.emaillead.view.fragments.EditLeadInfoFragment_MembersInjector;
import com.dranonia.consumer.emaillead.view.fragments.RepeatLeadBottomSheet_MembersInjector;
import com.dranonia.consumer.emaillead.view.fragments.RepeatLeadSimilarVehiclesFragment_MembersInjector;
import com.dranonia.consumer.filter.view.fragment.BodyTypeFragment_MembersInjector;
import com.dranonia.consumer.filter.view.fragment.FilterColorFragment_MembersInjector;
import com.dranonia.consumer.filter.view.fragment.FilterFacetsFragment_MembersInjector;
import com.dranonia.consumer.filter.view.fragment.FiltersMainFragment_MembersInjector;
import com.dranonia.consumer.followedvehicles.main.FollowedVehiclesMainFragment_MembersInjector;
import com.dranonia.consumer.foxtap.OptInPushNotificationFragment_MembersInjector;
import com.dranonia.consumer.foxtap.conversion.ConvertFragment_MembersInjector;
import com.dranonia.consumer.foxtap.conversion.ConvertSuccessfulActivity_MembersInjector;
import com.dranonia.consumer.foxtap.resetpassword.ResetPasswordFragment_MembersInjector;
import com.dranonia.consumer.foxtap.resetpassword.ResetPasswordSuccessfulFragment_MembersInjector;
import com.dranonia.consumer.foxtap.signin.LoginEmailFragment_MembersInjector;
import com.dranonia.consumer.foxtap.signin.LoginFragment_MembersInjector;
import com.dranonia.consumer.foxtap.signup.SignUpEmailFragment_MembersInjector;
import com.dranonia.consumer.foxtap.signup.SignUpFragment_MembersInjector;
import com.dranonia.consumer.foxtap.signup.SignUpSuccessfulActivity_MembersInjector;
import com.dranonia.consumer.fragment.BasePillarsScreen_MembersInjector;
import com.dranonia.consumer.fragment.HomeScreen_MembersInjector;
import com.dranonia.consumer.fragment.LocationFragment_MembersInjector;
import com.dranonia.consumer.fragment.MakesScreen_MembersInjector;
import com.dranonia.consumer.fragment.ModelsScreen_MembersInjector;
import com.dranonia.consumer.fragment.OneTrustFragment_MembersInjector;
import com.dranonia.consumer.fragment.PrivacyFragment_MembersInjector;
import com.dranonia.consumer.more.view.fragment.MoreFragment_MembersInjector;
import com.dranonia.consumer.reports.runReports.VhrListFragment_MembersInjector;
import com.dranonia.consumer.search.view.fragment.SRPScreen_MembersInjector;
import com.dranonia.consumer.vdp.dealerinventory.DealerCpoInfoDialogFragment_MembersInjector;
import com.dranonia.consumer.vdp.view.fragment.DealerHoursFragment_MembersInjector;
import com.dranonia.consumer.vdp.view.fragment.VehicleDetailsFragment_MembersInjector;
import com.foxtap.FoxTap;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Map;

import javax.inject.Provider;

/**
 * The only way to get an instance is builder().uclApplicationModule(...).build(), because the
 * constructor is private. Every instance has its own set of cached singletons. Two components
 * built from the same module therefore share the module object but not, for example, the database
 * or the user account repository.
 */
public final class DaggerUclApplicationComponent implements UclApplicationComponent {
  /**
   * Kept after construction for firebaseABTesting, which calls the module's A/B testing method
   * directly on each use instead of going through a provider field.
   */
  private final UclApplicationModule uclApplicationModule;

  /**
   * A self reference handed to every subcomponent, so the nested static classes can read this
   * component's provider fields. It is always the same object as this.
   */
  private final DaggerUclApplicationComponent uclApplicationComponent = this;

  /**
   * Cached. The app-level tracking service and every UCLTrackingService built in either
   * subcomponent all receive this one Branch tracking instance.
   */
  private Provider<BranchTrackingService> branchTrackingServiceProvider;

  /**
   * Not cached. It is handed to the Helix, Dranonia, Dranonia bundle and ISpot API bindings, while
   * the FoxTap API takes its own interceptor type from foxTapErrorInterceptorProvider instead.
   */
  private Provider<ErrorInterceptor> errorInterceptorProvider;

  /**
   * Cached. Like the Branch service, it is one of the six parts every tracking service in the
   * graph is built from.
   */
  private Provider<FacebookAnalyticsService> facebookAnalyticsServiceProvider;

  /**
   * Not cached. It depends on the same user account repository delegate as
   * errorInterceptorProvider and is passed only to the FoxTap web API binding.
   */
  private Provider<FoxTapErrorInterceptor> foxTapErrorInterceptorProvider;

  /**
   * Cached scheduler for background work. It is injected into NewSearchActivity as its background
   * scheduler and passed to the suggested-vehicles view model provider in both subcomponents.
   */
  private Provider<Scheduler> getIoSchedulerProvider;

  /**
   * Cached and derived from MiscPreference. Every OptimizelyService, every
   * NewLeadSubmissionExperiment and the activity subcomponent's OptimizelyAPI read this same user
   * object.
   */
  private Provider<OptimizelyUser> getOptimizelyUserProvider;

  /**
   * Cached UI scheduler, paired with getIoSchedulerProvider wherever that one is used.
   */
  private Provider<Scheduler> getUiSchedulerProvider;

  /**
   * Cached. Its API binding carries the shared uncached error interceptor, so that interceptor is
   * resolved once, when this service's API is first built.
   */
  private Provider<ISpotService> iSpotServiceProvider;

  /**
   * Cached. getTrackingService returns it, so the value callers get there is the same object
   * injected into every activity's base members and into the view models that take an
   * OmnitureService.
   */
  private Provider<OmnitureService> omnitureServiceProvider;

  /**
   * Not cached. The cached app-level tracking service captures one OptimizelyService when it is
   * first built, while every subcomponent tracking service builds its own over the shared manager
   * and user.
   */
  private Provider<OptimizelyService> optimizelyServiceProvider;

  /**
   * Not cached. Each get() builds a new FirebaseABTesting from the cached remote and mock configs,
   * and activities receive it only through DoubleCheck.lazy.
   */
  private Provider<FirebaseABTesting> provideABTestingExperimentProvider;

  /**
   * Every DAO binding, this one included, is cached and comes from the single cached UclDatabase,
   * so all repositories that take a given DAO share one instance.
   */
  private Provider<AccountSearchDao> provideAccountSearchDaoProvider;

  /**
   * Cached. Built with the entitymapper AccountSearchMapper factory, which takes no arguments,
   * unlike the uimapper class of the same short name that the subcomponents use.
   */
  private Provider<AccountSearchesDataSource> provideAccountSearchDataSourceProvider;

  /**
   * Cached application object. It is read only to build the database; every other binding that
   * needs Android state takes provideContextProvider, which comes from a separate module method.
   */
  private Provider<UclApplication> provideApplicationProvider;

  /**
   * Cached. Built from the beacon web API and Context, and one of the six tracking parts.
   */
  private Provider<BeaconService> provideBeaconServiceProvider;

  /**
   * Cached. The module builds it without the error interceptor or the account storage that the
   * Helix and Dranonia APIs take.
   */
  private Provider<BeaconWebApi> provideBeaconWebApiProvider;

  private Provider<BodyTypeDao> provideBodyTypeDaoProvider;

  /**
   * Cached. NewSearchActivity and the initial-search and filter view model providers in both
   * subcomponents all reach this one Branch SRP observer.
   */
  private Provider<BranchSRPObserver> provideBranchSRPDataProvider;

  /**
   * Cached. It takes the uncached error interceptor but, unlike the Helix and Dranonia APIs, not
   * the user account storage.
   */
  private Provider<DranoniaBundleApi> provideDranoniaBundleApiProvider;

  /**
   * Cached. Used by the user account data source, the profile and reports repositories and the two
   * account-conversion view models.
   */
  private Provider<DranoniaWebApi> provideDranoniaWebApiProvider;

  /**
   * Cached Context. Most Android-facing bindings derive from it, including storage, the DataStore,
   * resources, tracking services, RxZip and the app update manager.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Cached. Read from the DataStore and used only by the disclaimers repository in each
   * subcomponent.
   */
  private Provider<DisclaimerSetting> provideDisclaimerSettingProvider;

  /**
   * Cached. The application receives it as a Lazy, and it also feeds the force-update check, the
   * A/B testing object and the initial-search and filter view models.
   */
  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  /**
   * Cached. It needs only Context, and it is injected into every base activity and several view
   * models, as well as being passed to the OneTrust manager.
   */
  private Provider<FirebaseTracking> provideFirebaseTrackingProvider;

  /**
   * Cached. The user account data source and the followed-vehicles data source both take this DAO.
   */
  private Provider<FollowedVehiclesDao> provideFollowedVehiclesDaoProvider;

  /**
   * Cached. The module builds it with no dependencies, and it is passed only to the user account
   * data source.
   */
  private Provider<FoxTap> provideFoxTapProvider;

  /**
   * Cached. Built from account storage and the FoxTap interceptor, and read only by the user
   * account data source.
   */
  private Provider<FoxTapWebApi> provideFoxTapWebApiProvider;

  /**
   * Cached and the most widely shared API. The user account data source, the account search and
   * followed data sources, and the search, inventory, make, model, body type, sort option, facet,
   * disclaimer, vehicle and user message repositories all take it.
   */
  private Provider<HelixWebApi> provideHelixWebApiProvider;

  /**
   * Cached. Built with the uncached error interceptor and read only by the ISpot tracking service.
   */
  private Provider<ISpotWebApi> provideISPotWebApiProvider;

  /**
   * Cached. Together with the inventory vehicles DAO below, it is read only by the inventory
   * repositories.
   */
  private Provider<InventoryMetadataDao> provideInventoryMetadataDaoProvider;

  private Provider<InventoryVehiclesDao> provideInventoryVehiclesDaoProvider;

  /**
   * Cached. Read only by the user account data source.
   */
  private Provider<LoginLogDao> provideLoginDaoProvider;

  /**
   * Cached. Read only by the make repositories in each subcomponent.
   */
  private Provider<MakeDao> provideMakeDaoProvider;

  /**
   * Cached. The module creates it with no inputs; it feeds the Optimizely user, the OneTrust
   * manager and the experiment objects, and it is injected directly into the application and many
   * screens.
   */
  private Provider<MiscPreference> provideMiscPrefsProvider;

  /**
   * Cached. Read only by the model repositories.
   */
  private Provider<ModelDao> provideModelDaoProvider;

  /**
   * Cached helper over the shared DataStore. It is injected into the application and is the only
   * input of the mock remote config.
   */
  private Provider<PreferencesHelper> providePreferenceHelperProvider;

  /**
   * Cached. It must be assigned after the preference helper it wraps and before the A/B testing
   * binding that captures it.
   */
  private Provider<MockRemoteConfig> provideRemoteMockConfigProvider;

  /**
   * Cached. Passed to the user account data source and the reports repositories.
   */
  private Provider<ReportDao> provideReportDaoProvider;

  /**
   * Cached resource provider built from Context. Every UI mapper in both subcomponents takes it,
   * as do many view models.
   */
  private Provider<IResourceProvider> provideResourcesProvider;

  /**
   * One cached DataStore of preferences. The user message, user account, search repo, account,
   * followed, make, model, body type, sort option, disclaimer and UCL settings, as well as the
   * preference helper, all read through it.
   */
  private Provider<RxDataStore<Preferences>> provideRxDataStoreProvider;

  /**
   * Cached. Built from Context and passed to the initial-search and filter view models.
   */
  private Provider<RxZip> provideRxZipProvider;

  /**
   * Cached. Shared by the search repositories and the facets repositories.
   */
  private Provider<SearchMetadataDao> provideSearchMetadataDaoProvider;

  /**
   * Cached. Read only by the search repositories.
   */
  private Provider<SearchVehiclesDao> provideSearchedVehiclesDaoProvider;

  /**
   * Cached. Read only by the sort options repositories.
   */
  private Provider<SortOptionsDao> provideSortOptionsDaoProvider;

  /**
   * Cached database built from the application binding. Each DAO binding and several repositories
   * and data sources take it.
   */
  private Provider<UclDatabase> provideUclDatabaseProvider;

  /**
   * Cached Optimizely manager built by the module with no inputs. It is shared by
   * OptimizelyService, NewLeadSubmissionExperiment and the OptimizelyAPI.
   */
  private Provider<OptimizelyUCLManager> provideUclOptimizelyProvider;

  /**
   * Cached. It has to be built before the repository delegate is set, because the repository
   * binding captures it.
   */
  private Provider<UserAccountDataSource> provideUserAccountDataSourceProvider;

  /**
   * Cached. It is taken by the user account data source and repository, the followed data source,
   * and the search, inventory, vehicle, base vehicle and user message repositories.
   */
  private Provider<VehicleDao> provideVehicleDaoProvider;

  /**
   * The FetchRemoteSetting fields here and below are each a cached typed view over the shared
   * DataStore. Each is read by the one repository or data source that fetches that kind of remote
   * data.
   */
  private Provider<FetchRemoteSetting<RemoteSetting.AccountSearchSetting>> providesAccountSettingProvider;

  /**
   * Cached. Built from Context and read only by the UpdateDranonia view model providers.
   */
  private Provider<AppUpdateManager> providesAppUpdateManagerProvider;

  /**
   * Cached. Injected into the application and into every activity's base members, and passed to
   * the search, initial-search and filter view models.
   */
  private Provider<ApptentiveHelper> providesApptentiveHelperProvider;

  private Provider<FetchRemoteSetting<RemoteSetting.BodyTypeSetting>> providesBodyTypeSettingProvider;

  /**
   * Cached. Built from the vehicle and followed DAOs, the database, an uncached server helper and
   * the Helix API, and read by the followed-vehicles repositories.
   */
  private Provider<FollowedVehicleDataSource> providesFollowedDataSourceProvider;

  private Provider<FetchRemoteSetting<RemoteSetting.FollowedSetting>> providesFollowedVehicleSettingProvider;

  /**
   * Cached. Built from remote config and Context, and read only by the home view model providers.
   */
  private Provider<ForceUpdate> providesForceUpdateProvider;

  /**
   * Cached, app-wide connectivity observer. Most repositories in the subcomponents instead take
   * their own uncached InternetObserver; only the followed-vehicles repositories and the activity
   * subcomponent's vehicle repository use this one.
   */
  private Provider<IInternetObserver> providesInternetObserverProvider;

  private Provider<FetchRemoteSetting<RemoteSetting.MakeSetting>> providesMakeSettingProvider;

  private Provider<FetchRemoteSetting<RemoteSetting.ModelSetting>> providesModelSettingProvider;

  /**
   * Cached. It needs Context, MiscPreference, FirebaseTracking and the internet observer, and it
   * is used by the application and the privacy view model providers.
   */
  private Provider<OneTrustSdkManager> providesOneTrustSdkManagerProvider;

  /**
   * Cached. Read by the search repositories and the two account-conversion view models.
   */
  private Provider<SearchRepoSetting> providesSearchRepoSettingProvider;

  /**
   * Cached IServerRequestHelper. Only the activity subcomponent's VehicleRepository reads it;
   * every other server-helper consumer takes the uncached serverRequestsHelperProvider.
   */
  private Provider<IServerRequestHelper> providesServerHelperSettingProvider;

  private Provider<FetchRemoteSetting<RemoteSetting.SortOptionsSetting>> providesSortOptionsSettingProvider;

  /**
   * Cached and built from user account storage. Both the lead form setting and the
   * followed-vehicles repositories read it.
   */
  private Provider<UserProfile> providesUserProfileSettingProvider;

  /**
   * Cached storage shared by the APIs, repositories, view models, the application and
   * NewSearchActivity.
   */
  private Provider<UserAccountStorage> providesUserAccountStorageProvider;

  /**
   * Cached lead form setting built from the user profile and the DataStore. The user account
   * repository, the user message repositories and several view models read it.
   */
  private Provider<LeadFormSetting> providesUserMessageSettingProvider;

  /**
   * Stands in for the repository until initialize sets its delegate, so the interceptors and data
   * sources that need it can be built first.
   */
  private Provider<UserAccountRepository> userAccountRepositoryProvider;

  /**
   * Not cached. Every consumer gets its own ServerRequestsHelper, and all of them wrap the one
   * cached account storage.
   */
  private Provider<ServerRequestsHelper> serverRequestsHelperProvider;

  /**
   * Cached. Built from the DataStore and read only by the user account data source.
   */
  private Provider<UserAccountSetting> providesUserAccountSettingProvider;

  /**
   * Cached app-level tracking service. It is separate from the UCLTrackingService objects the
   * subcomponents build from the same six parts, and it is passed to the More and ViewReports view
   * models.
   */
  private Provider<IUCLTrackingService> providesUCLTrackingServiceProvider;

  /**
   * Cached. Built from the DataStore and passed only to the run-reports view model providers.
   */
  private Provider<UCLSetting<RemoteSetting.None>> providesUCLPreferencesHelperProvider;

  /**
   * Reached only through Builder.build, which has already checked that the module is non-null.
   */
  private DaggerUclApplicationComponent(UclApplicationModule uclApplicationModuleParam) {
    // Stored before initialize runs because firebaseABTesting reads this field after construction.
    // initialize itself uses the parameter.
    this.uclApplicationModule = uclApplicationModuleParam;
    // No binding's value is created here. initialize only wires factories and DoubleCheck wrappers
    // and never calls get(), so the first real construction happens on the first request.
    initialize(uclApplicationModuleParam);
  }

  /**
   * Every component starts here. The returned builder must be given a module before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unscoped: every call builds a new FirebaseABTesting from the cached remote and mock configs.
   */
  private FirebaseABTesting firebaseABTesting() {
    // Fetches both cached configs on every call. Each FirebaseABTesting built here is new, but all
    // of them see the same remote and mock config objects.
    return UclApplicationModule_ProvideABTestingExperimentFactory.provideABTestingExperiment(uclApplicationModule, provideFirebaseRemoteConfigProvider.get(), provideRemoteMockConfigProvider.get());
  }

  /**
   * Assignment order follows dependency order. Each create call captures the provider fields
   * passed to it at that moment, so a field read before its assignment would be captured as null
   * and fail only when that binding is first requested.
   */
  private void initialize(final UclApplicationModule uclApplicationModuleParam) {
    // Comes first because the database binding on the next line captures it.
    this.provideApplicationProvider = DoubleCheck.provider(UclApplicationModule_ProvideApplicationFactory.create(uclApplicationModuleParam));
    this.provideUclDatabaseProvider = DoubleCheck.provider(UclApplicationModule_ProvideUclDatabaseFactory.create(uclApplicationModuleParam, this.provideApplicationProvider));
    // Context is assigned after the database because the database is built from the application
    // binding, not from this one.
    this.provideContextProvider = DoubleCheck.provider(UclApplicationModule_ProvideContextFactory.create(uclApplicationModuleParam));
    // Storage needs Context and is captured below by the user profile, the APIs and many
    // repositories.
    this.providesUserAccountStorageProvider = DoubleCheck.provider(UclApplicationModule_ProvidesUserAccountStorageFactory.create(uclApplicationModuleParam, this.provideContextProvider));
    // The app-wide observer is assigned before the interceptors on the cycle lines, which capture
    // it alongside the repository delegate.
    this.providesInternetObserverProvider = DoubleCheck.provider(UclApplicationModule_ProvidesInternetObserverFactory.create(uclApplicationModuleParam, this.provideContextProvider));
    // The user profile is derived from storage, so storage must already be assigned.
    this.providesUserProfileSettingProvider = DoubleCheck.provider(UclApplicationModule_ProvidesUserProfileSettingFactory.create(uclApplicationModuleParam, providesUserAccountStorageProvider));
    // The DataStore also needs only Context. Every setting binding assigned later captures it.
    this.provideRxDataStoreProvider = DoubleCheck.provider(UclApplicationModule_ProvideRxDataStoreFactory.create(uclApplicationModuleParam, provideContextProvider));
    // The lead form setting needs both the user profile and the DataStore, so it follows both. The
    // repository delegate captures it later.
    this.providesUserMessageSettingProvider = DoubleCheck.provider(UclApplicationModule_ProvidesUserMessageSettingFactory.create(uclApplicationModuleParam, providesUserProfileSettingProvider, provideRxDataStoreProvider));
    // These four DAOs are wired before the cycle because the user account data source captures
    // them, and the repository delegate captures the vehicle DAO as well.
    this.provideFollowedVehiclesDaoProvider = DoubleCheck.provider(UclApplicationModule_ProvideFollowedVehiclesDaoFactory.create(uclApplicationModuleParam, provideUclDatabaseProvider));
    this.provideAccountSearchDaoProvider = DoubleCheck.provider(UclApplicationModule_ProvideAccountSearchDaoFactory.create(uclApplicationModuleParam, provideUclDatabaseProvider));
    this.provideVehicleDaoProvider = DoubleCheck.provider(UclApplicationModule_ProvideVehicleDaoFactory.create(uclApplicationModuleParam, provideUclDatabaseProvider));
    this.provideReportDaoProvider = DoubleCheck.provider(UclApplicationModule_ProvideReportDaoFactory.create(uclApplicationModuleParam, provideUclDatabaseProvider));
    // The user account repository is needed before it can be built; its delegate is set further down.
    this.userAccountRepositoryProvider = new DelegateFactory<>();
    // Cycle: this interceptor needs the repository, the repository needs the user account data
    // source, and that data source needs the Helix and Dranonia APIs built with this interceptor.
    // Passing the delegate works only because the interceptor factory keeps the provider and calls
    // get() later. If anything calls get() on the repository before setDelegate runs,
    // DelegateFactory throws IllegalStateException. This binding is not cached, so each API built
    // with it gets its own interceptor instance.
    this.errorInterceptorProvider = ErrorInterceptor_Factory.create(userAccountRepositoryProvider, providesInternetObserverProvider);
    // The Helix and Dranonia APIs take the same storage and interceptor provider. Because the
    // interceptor is not cached, each API ends up with a distinct interceptor.
    this.provideHelixWebApiProvider = DoubleCheck.provider(UclApplicationModule_ProvideHelixWebApiFactory.create(uclApplicationModuleParam, providesUserAccountStorageProvider, errorInterceptorProvider));
    // Uncached and with no part in the cycle. It is assigned here because the data source and many
    // repositories capture it.
    this.serverRequestsHelperProvider = ServerRequestsHelper_Factory.create(providesUserAccountStorageProvider);
    // Built from the same storage and interceptor provider as the Helix API. Being cached, it
    // resolves its interceptor once, on first use.
    this.provideDranoniaWebApiProvider = DoubleCheck.provider(UclApplicationModule_ProvideDranoniaWebApiFactory.create(uclApplicationModuleParam, providesUserAccountStorageProvider, errorInterceptorProvider));
    // Reads only the DataStore. It is another input the user account data source needs before the
    // delegate is set.
    this.providesUserAccountSettingProvider = DoubleCheck.provider(UclApplicationModule_ProvidesUserAccountSettingFactory.create(uclApplicationModuleParam, provideRxDataStoreProvider));
    // Captures the repository delegate and the observer, just as errorInterceptorProvider does.
    // Its repository dependency is therefore under the same setDelegate rule.
    this.foxTapErrorInterceptorProvider = FoxTapErrorInterceptor_Factory.create(userAccountRepositoryProvider, providesInternetObserverProvider);
    // Built from storage and the FoxTap interceptor, and needed by the user account data source
    // below.
    this.provideFoxTapWebApiProvider = DoubleCheck.provider(UclApplicationModule_ProvideFoxTapWebApiFactory.create(uclApplicationModuleParam, providesUserAccountStorageProvider, foxTapErrorInterceptorProvider));
    // The bundle API captures the uncached interceptor but not account storage.
    this.provideDranoniaBundleApiProvider = DoubleCheck.provider(UclApplicationModule_ProvideDranoniaBundleApiFactory.create(uclApplicationModuleParam, errorInterceptorProvider));
    // Has no dependencies. It is assigned before the data source, which captures it.
    this.provideFoxTapProvider = DoubleCheck.provider(UclApplicationModule_ProvideFoxTapFactory.create(uclApplicationModuleParam));
    // The login DAO is the last database piece the data source needs.
    this.provideLoginDaoProvider = DoubleCheck.provider(UclApplicationModule_ProvideLoginDaoFactory.create(uclApplicationModuleParam, provideUclDatabaseProvider));
    // Every provider this data source captures is assigned above. It is the last dependency the
    // repository binding needs before the delegate can be set.
    this.provideUserAccountDataSourceProvider = DoubleCheck.provider(UclApplicationModule_ProvideUserAccountDataSourceFactory.create(uclApplicationModuleParam, provideUclDatabaseProvider, provideFollowedVehiclesDaoProvider, provideAccountSearchDaoProvider, provideVehicleDaoProvider, provideReportDaoProvider, provideHelixWebApiProvider, serverRequestsHelperProvider, provideDranoniaWebApiProvider, providesUserAccountSettingProvider, provideFoxTapWebApiProvider, provideDranoniaBundleApiProvider, AccountSearchMapper_Factory.create(), provideFoxTapProvider, provideLoginDaoProvider));
    // Closes the cycle. The delegate is a DoubleCheck, so every holder of
    // userAccountRepositoryProvider, including both interceptors and both subcomponents, gets one
    // cached repository. DelegateFactory accepts a single delegate; a second setDelegate call
    // throws IllegalStateException.
    DelegateFactory.setDelegate(userAccountRepositoryProvider, DoubleCheck.provider(UserAccountRepository_Factory.create(providesUserAccountStorageProvider, providesInternetObserverProvider, providesUserMessageSettingProvider, provideUserAccountDataSourceProvider, provideVehicleDaoProvider)));
    // From here on, bindings may capture the repository provider like any other. Omniture is
    // cached, so getTrackingService and every injected activity share one instance.
    this.omnitureServiceProvider = DoubleCheck.provider(OmnitureService_Factory.create(userAccountRepositoryProvider, provideContextProvider));
    // Cached. Built from Context and read by the application, the base activities and three search
    // view models.
    this.providesApptentiveHelperProvider = DoubleCheck.provider(UclApplicationModule_ProvidesApptentiveHelperFactory.create(uclApplicationModuleParam, provideContextProvider));
    // Assigned before the OneTrust manager and the Optimizely user, which both capture it.
    this.provideMiscPrefsProvider = DoubleCheck.provider(UclApplicationModule_ProvideMiscPrefsFactory.create(uclApplicationModuleParam));
    // Assigned here because the OneTrust manager on the next line captures it.
    this.provideFirebaseTrackingProvider = DoubleCheck.provider(UclApplicationModule_ProvideFirebaseTrackingFactory.create(uclApplicationModuleParam, provideContextProvider));
    // Needs MiscPreference and FirebaseTracking, so it follows the two lines above; the observer
    // was assigned much earlier.
    this.providesOneTrustSdkManagerProvider = DoubleCheck.provider(UclApplicationModule_ProvidesOneTrustSdkManagerFactory.create(uclApplicationModuleParam, provideContextProvider, provideMiscPrefsProvider, provideFirebaseTrackingProvider, providesInternetObserverProvider));
    // Wraps the DataStore. The mock remote config captures it at the end of initialize.
    this.providePreferenceHelperProvider = DoubleCheck.provider(UclApplicationModule_ProvidePreferenceHelperFactory.create(uclApplicationModuleParam, provideRxDataStoreProvider));
    // Has no inputs. It is assigned before the force-update and A/B testing bindings, which
    // capture it.
    this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(UclApplicationModule_ProvideFirebaseRemoteConfigFactory.create(uclApplicationModuleParam));
    this.provideBeaconWebApiProvider = DoubleCheck.provider(UclApplicationModule_ProvideBeaconWebApiFactory.create(uclApplicationModuleParam));
    // Must follow its web API on the line above.
    this.provideBeaconServiceProvider = DoubleCheck.provider(UclApplicationModule_ProvideBeaconServiceFactory.create(uclApplicationModuleParam, provideBeaconWebApiProvider, provideContextProvider));
    // Needs only Context. Its instance is shared by every tracking service in the graph.
    this.facebookAnalyticsServiceProvider = DoubleCheck.provider(FacebookAnalyticsService_Factory.create(provideContextProvider));
    // Needs only Context and is shared in the same way as the Facebook service.
    this.branchTrackingServiceProvider = DoubleCheck.provider(BranchTrackingService_Factory.create(provideContextProvider));
    // The Optimizely manager has no inputs. It is wired before OptimizelyService and the
    // experiment bindings that capture it.
    this.provideUclOptimizelyProvider = DoubleCheck.provider(UclApplicationModule_ProvideUclOptimizelyFactory.create(uclApplicationModuleParam));
    // The Optimizely user reads MiscPreference, which was assigned earlier.
    this.getOptimizelyUserProvider = DoubleCheck.provider(UclApplicationModule_GetOptimizelyUserFactory.create(uclApplicationModuleParam, provideMiscPrefsProvider));
    // Left uncached. Each get() pairs the cached manager with the cached user in a new
    // OptimizelyService.
    this.optimizelyServiceProvider = OptimizelyService_Factory.create(provideUclOptimizelyProvider, getOptimizelyUserProvider);
    // Captures the uncached interceptor. Being cached, this API resolves its interceptor once.
    this.provideISPotWebApiProvider = DoubleCheck.provider(UclApplicationModule_ProvideISPotWebApiFactory.create(uclApplicationModuleParam, errorInterceptorProvider));
    // Built from its API and the app-wide observer.
    this.iSpotServiceProvider = DoubleCheck.provider(ISpotService_Factory.create(provideISPotWebApiProvider, providesInternetObserverProvider));
    // Needs all six tracking parts, so it comes after each of them. Being cached, it resolves
    // those parts once, on its first get().
    this.providesUCLTrackingServiceProvider = DoubleCheck.provider(UclApplicationModule_ProvidesUCLTrackingServiceFactory.create(uclApplicationModuleParam, omnitureServiceProvider, provideBeaconServiceProvider, facebookAnalyticsServiceProvider, branchTrackingServiceProvider, optimizelyServiceProvider, iSpotServiceProvider));
    // Every UI mapper in both subcomponents captures this, so it must be set before any plus call.
    this.provideResourcesProvider = DoubleCheck.provider(UclApplicationModule_ProvideResourcesFactory.create(uclApplicationModuleParam, provideContextProvider));
    this.provideSearchMetadataDaoProvider = DoubleCheck.provider(UclApplicationModule_ProvideSearchMetadataDaoFactory.create(uclApplicationModuleParam, provideUclDatabaseProvider));
    this.provideSearchedVehiclesDaoProvider = DoubleCheck.provider(UclApplicationModule_ProvideSearchedVehiclesDaoFactory.create(uclApplicationModuleParam, provideUclDatabaseProvider));
    // The search repo setting reads the DataStore. Search repositories and conversion view models
    // take it.
    this.providesSearchRepoSettingProvider = DoubleCheck.provider(UclApplicationModule_ProvidesSearchRepoSettingFactory.create(uclApplicationModuleParam, provideRxDataStoreProvider));
    this.providesAccountSettingProvider = DoubleCheck.provider(UclApplicationModule_ProvidesAccountSettingFactory.create(uclApplicationModuleParam, provideRxDataStoreProvider));
    // Uses the entitymapper AccountSearchMapper factory. The subcomponents name the uimapper class
    // by its full path because this import holds the short name.
    this.provideAccountSearchDataSourceProvider = DoubleCheck.provider(UclApplicationModule_ProvideAccountSearchDataSourceFactory.create(uclApplicationModuleParam, provideHelixWebApiProvider, provideUclDatabaseProvider, provideAccountSearchDaoProvider, providesAccountSettingProvider, serverRequestsHelperProvider, AccountSearchMapper_Factory.create()));
    // Captures an uncached server helper. Because the data source is cached, that helper is built
    // once, on its first get().
    this.providesFollowedDataSourceProvider = DoubleCheck.provider(UclApplicationModule_ProvidesFollowedDataSourceFactory.create(uclApplicationModuleParam, provideVehicleDaoProvider, provideUclDatabaseProvider, serverRequestsHelperProvider, provideFollowedVehiclesDaoProvider, provideHelixWebApiProvider));
    // The followed-vehicle setting is paired with the data source above by the followed-vehicles
    // repositories.
    this.providesFollowedVehicleSettingProvider = DoubleCheck.provider(UclApplicationModule_ProvidesFollowedVehicleSettingFactory.create(uclApplicationModuleParam, provideRxDataStoreProvider));
    this.provideInventoryMetadataDaoProvider = DoubleCheck.provider(UclApplicationModule_ProvideInventoryMetadataDaoFactory.create(uclApplicationModuleParam, provideUclDatabaseProvider));
    this.provideInventoryVehiclesDaoProvider = DoubleCheck.provider(UclApplicationModule_ProvideInventoryVehiclesDaoFactory.create(uclApplicationModuleParam, provideUclDatabaseProvider));
    this.provideMakeDaoProvider = DoubleCheck.provider(UclApplicationModule_ProvideMakeDaoFactory.create(uclApplicationModuleParam, provideUclDatabaseProvider));
    this.providesMakeSettingProvider = DoubleCheck.provider(UclApplicationModule_ProvidesMakeSettingFactory.create(uclApplicationModuleParam, provideRxDataStoreProvider));
    // The disclaimer setting is assigned here, before any subcomponent's disclaimers repository
    // captures it.
    this.provideDisclaimerSettingProvider = DoubleCheck.provider(UclApplicationModule_ProvideDisclaimerSettingFactory.create(uclApplicationModuleParam, provideRxDataStoreProvider));
    // The io scheduler is cached. Both subcomponents read it after plus, never during this method.
    this.getIoSchedulerProvider = DoubleCheck.provider(UclApplicationModule_GetIoSchedulerFactory.create(uclApplicationModuleParam));
    this.getUiSchedulerProvider = DoubleCheck.provider(UclApplicationModule_GetUiSchedulerFactory.create(uclApplicationModuleParam));
    // The UCL preferences helper comes from the DataStore and is used only by the run-reports view
    // model providers.
    this.providesUCLPreferencesHelperProvider = DoubleCheck.provider(UclApplicationModule_ProvidesUCLPreferencesHelperFactory.create(uclApplicationModuleParam, provideRxDataStoreProvider));
    // RxZip needs Context. The search and filter view models take it.
    this.provideRxZipProvider = DoubleCheck.provider(UclApplicationModule_ProvideRxZipFactory.create(uclApplicationModuleParam, provideContextProvider));
    this.provideModelDaoProvider = DoubleCheck.provider(UclApplicationModule_ProvideModelDaoFactory.create(uclApplicationModuleParam, provideUclDatabaseProvider));
    this.providesModelSettingProvider = DoubleCheck.provider(UclApplicationModule_ProvidesModelSettingFactory.create(uclApplicationModuleParam, provideRxDataStoreProvider));
    this.provideBodyTypeDaoProvider = DoubleCheck.provider(UclApplicationModule_ProvideBodyTypeDaoFactory.create(uclApplicationModuleParam, provideUclDatabaseProvider));
    this.providesBodyTypeSettingProvider = DoubleCheck.provider(UclApplicationModule_ProvidesBodyTypeSettingFactory.create(uclApplicationModuleParam, provideRxDataStoreProvider));
    this.provideSortOptionsDaoProvider = DoubleCheck.provider(UclApplicationModule_ProvideSortOptionsDaoFactory.create(uclApplicationModuleParam, provideUclDatabaseProvider));
    this.providesSortOptionsSettingProvider = DoubleCheck.provider(UclApplicationModule_ProvidesSortOptionsSettingFactory.create(uclApplicationModuleParam, provideRxDataStoreProvider));
    // The Branch SRP observer has no inputs and is cached, so every screen that takes it sees one
    // observer.
    this.provideBranchSRPDataProvider = DoubleCheck.provider(UclApplicationModule_ProvideBranchSRPDataFactory.create(uclApplicationModuleParam));
    // This server helper is cached, unlike serverRequestsHelperProvider, and only the activity
    // subcomponent's vehicle repository reads it.
    this.providesServerHelperSettingProvider = DoubleCheck.provider(UclApplicationModule_ProvidesServerHelperSettingFactory.create(uclApplicationModuleParam, providesUserAccountStorageProvider));
    // Force update captures the remote config assigned at the top of this block, which must come
    // first.
    this.providesForceUpdateProvider = DoubleCheck.provider(UclApplicationModule_ProvidesForceUpdateFactory.create(uclApplicationModuleParam, provideFirebaseRemoteConfigProvider, provideContextProvider));
    // The app update manager needs only Context. It reaches the UpdateDranonia view models.
    this.providesAppUpdateManagerProvider = DoubleCheck.provider(UclApplicationModule_ProvidesAppUpdateManagerFactory.create(uclApplicationModuleParam, provideContextProvider));
    // Must come after the preference helper, which it wraps, and before the A/B testing line,
    // which captures it.
    this.provideRemoteMockConfigProvider = DoubleCheck.provider(UclApplicationModule_ProvideRemoteMockConfigFactory.create(uclApplicationModuleParam, providePreferenceHelperProvider));
    // Assigned last because it captures the mock config from the line above. It is left uncached,
    // so each get() builds a new FirebaseABTesting.
    this.provideABTestingExperimentProvider = UclApplicationModule_ProvideABTestingExperimentFactory.create(uclApplicationModuleParam, provideFirebaseRemoteConfigProvider, provideRemoteMockConfigProvider);
  }

  @Override
  public OmnitureService getTrackingService() {
    // Returns the same cached instance that is injected as OmnitureService elsewhere, so all
    // callers share its state.
    return omnitureServiceProvider.get();
  }

  @Override
  public void inject(UclApplication application) {
    // Forwards to injectUclApplication. This must run after build(), and it sets the application's
    // fields from this component's singletons.
    injectUclApplication(application);
  }

  @Override
  public UclActivityComponent plus(UclActivityModule uclActivityModule) {
    // A null module throws NullPointerException here, before any subcomponent is created.
    Preconditions.checkNotNull(uclActivityModule);
    // Each call makes a new subcomponent with its own cached layout inflater, request manager and
    // OptimizelyAPI. App-level singletons are shared through the parent reference.
    return new UclActivityComponentImpl(uclApplicationComponent, uclActivityModule);
  }

  @Override
  public VehicleComponent plus(VehicleModule vehicleModule) {
    // A null module throws NullPointerException before the subcomponent is built.
    Preconditions.checkNotNull(vehicleModule);
    // Each call makes a new VehicleComponentImpl. Its cached tracking service, follow case,
    // vehicle repository, activity and adapters therefore live for one plus call, not for the
    // application.
    return new VehicleComponentImpl(uclApplicationComponent, vehicleModule);
  }

  private UclApplication injectUclApplication(UclApplication instance) {
    // Each get() here builds its object if this is the first request anywhere in the graph, so
    // injecting the application can trigger construction of OneTrust and its inputs.
    UclApplication_MembersInjector.injectApptentiveHelper(instance, providesApptentiveHelperProvider.get());
    UclApplication_MembersInjector.injectOneTrustSdkManager(instance, providesOneTrustSdkManagerProvider.get());
    UclApplication_MembersInjector.injectMiscPrefs(instance, provideMiscPrefsProvider.get());
    // Storage is the same cached instance the APIs and repositories use.
    UclApplication_MembersInjector.injectAccountStorage(instance, providesUserAccountStorageProvider.get());
    UclApplication_MembersInjector.injectUclPreferencesHelper(instance, providePreferenceHelperProvider.get());
    // Wrapped in a Lazy so the application does not create remote config during injection. Because
    // the provider is already cached, the Lazy resolves to the same instance the rest of the graph
    // receives.
    UclApplication_MembersInjector.injectRemoteConfig(instance, DoubleCheck.lazy(provideFirebaseRemoteConfigProvider));
    return instance;
  }

  /**
   * Vehicle-screen subcomponent. Its provider fields are wired to the parent's fields and to
   * VehicleModule, so the values it caches are scoped to one plus(VehicleModule) call and shared
   * by every screen injected through it.
   */
  private static final class VehicleComponentImpl implements VehicleComponent {
    /**
     * Kept after initialize because the price and notification adapter methods call module methods
     * on it at injection time.
     */
    private final VehicleModule vehicleModule;

    /**
     * A fresh ViewModelModule per subcomponent. Every view model provider binding here and the
     * view model factory method go through it.
     */
    private final ViewModelModule viewModelModule;

    /**
     * The parent component, whose provider fields are read directly throughout initialize and the
     * inject methods.
     */
    private final DaggerUclApplicationComponent uclApplicationComponent;

    private final VehicleComponentImpl vehicleComponentImpl = this;

    /**
     * Cached per subcomponent and built from the activity binding. The gallery, features, prices
     * and notification adapters all use this one inflater.
     */
    private Provider<LayoutInflater> providesLayoutInflaterProvider;

    /**
     * Cached activity taken from VehicleModule. The layout inflater, request manager and gallery
     * UI mapper are all derived from it.
     */
    private Provider<BaseVehicleActivity> providesActivityProvider;

    /**
     * Cached, so every vehicle view model created through this subcomponent shares one
     * FollowVehicleCase.
     */
    private Provider<FollowVehicleCase> providesFollowVehicleProvider;

    /**
     * Cached here, so every view model in this subcomponent that takes tracking shares one
     * UCLTrackingService. The activity subcomponent instead builds a new one per consumer.
     */
    private Provider<UCLTrackingService> providesTrackVehicleUseCaseProvider;

    /**
     * Cached and built through VehicleModule with the local uncached observer and server helper.
     */
    private Provider<VehicleRepository> providesVehicleRepositoryProvider;

    /**
     * Cached per subcomponent. It is injected into the gallery pager activity and feeds the
     * gallery view holder factory.
     */
    private Provider<RequestManager> providesRequestManagerProvider;

    /**
     * Not cached. Each consumer gets a new BaseVehicleRepository over the shared vehicle DAO.
     */
    private Provider<BaseVehicleRepository> baseVehicleRepositoryProvider;

    private Provider<ReportMapper> reportMapperProvider;

    private Provider<ReportsRepository> reportsRepositoryProvider;

    private Provider<ApplicationUtil> applicationUtilProvider;

    /**
     * Not cached. Every repository here that takes it gets its own InternetObserver built from
     * Context.
     */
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

    /**
     * Cached, so one gallery adapter serves every VehicleGalleryActivity injected through this
     * subcomponent.
     */
    private Provider<RecyclerViewAdapter<String>> provideGalleryRecyclerViewAdapterProvider;

    /**
     * Cached and built from the request manager. It is read only by the gallery adapter binding.
     */
    private Provider<GalleryViewHolderTypeFactoryImpl> providesGalleryViewHolderTypeFactoryImplProvider;

    /**
     * Cached, so one features adapter serves every PopularFeaturesActivity injected through this
     * subcomponent.
     */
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

    /**
     * Not cached. Each view model that takes it gets a new experiment over the parent's cached
     * manager, user and prefs.
     */
    private Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider;

    /**
     * None of the ViewModel provider fields is cached. Each get() builds a new view model, and the
     * view model factory decides when to call it.
     */
    private Provider<ViewModel> providesUCLBaseViewModelProvider;

    private Provider<ViewModel> providesSimilarVehiclesViewModelProvider;

    private Provider<ViewModel> providesNavViewModelProvider;

    /**
     * Not cached. Each view model that takes it gets its own UserMessageRepository.
     */
    private Provider<UserMessageRepository> userMessageRepositoryProvider;

    private Provider<ViewModel> providesProfileViewModelProvider;

    private Provider<ViewModel> providesHomeViewModelProvider;

    private Provider<ViewModel> providesFilterViewModelProvider;

    private Provider<InventoryRepository> inventoryRepositoryProvider;

    private Provider<ViewModel> providesPrivacyViewModelProvider;

    private Provider<ColorUiMapper> colorUiMapperProvider;

    /**
     * Cached and built from this subcomponent's activity. The activity subcomponent uses a
     * no-argument VDPGalleryUiMapper factory instead.
     */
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
      // The parent is stored first because initialize reads its provider fields.
      this.uclApplicationComponent = uclApplicationComponent;
      // A new ViewModelModule, built with no arguments, for this subcomponent only.
      this.viewModelModule = new ViewModelModule();
      this.vehicleModule = vehicleModuleParam;
      // Wires every provider without calling get(). Screens are built only when an inject method
      // runs.
      initialize(vehicleModuleParam);
    }

    /**
     * Builds a new immutable map on each call, keying 30 view model classes to their uncached
     * providers. The size hint matches those 30 entries.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // ImmutableMap rejects a repeated class key at build() with IllegalArgumentException, so an
      // entry added twice would fail on the first injection. A class missing from the map is left
      // to the factory to handle.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(30).put(MoreViewModel.class, providesMoreViewModelProvider).put(OnboardingViewModel.class, providesOnboardingViewModelProvider).put(NotificationsViewModel.class, providesNotificationsViewModelProvider).put(ProfileViewModel.class, providesProfileViewModelProvider).put(ChangePasswordViewModel.class, providesChangePasswordViewModelProvider).put(SearchViewModel.class, providesSearchViewModelProvider).put(ConvertFollowToAccountViewModel.class, providesConvertFollowToAccountViewModelProvider).put(ConvertSearchToAccountViewModel.class, providesConvertSearchToAccountViewModelProvider).put(DealerInventoryViewModel.class, providesDealerInventoryViewModelProvider).put(MessageFormViewModel.class, providesMessageFormViewModelProvider).put(SimilarVehiclesViewModel.class, providesSimilarVehiclesViewModelProvider).put(AccountSearchesViewModel.class, providesAccountSearchesViewModelProvider).put(FollowedVehiclesViewModel.class, providesFollowedVehiclesViewModelProvider).put(FollowedVehiclesMainViewModel.class, providesFollowedVehiclesMainViewModelProvider).put(SuggestionsVehiclesViewModel.class, providesSuggestedVehiclesViewModelProvider).put(RunReportsViewModel.class, providesRunReportsViewModelProvider).put(ViewReportsViewModel.class, providesViewReportsViewModelProvider).put(PaymentCalculatorViewModel.class, providesPaymentCalculatorViewModelProvider).put(InitialSearchViewModel.class, providesInitialSearchViewModelProvider).put(FilterViewModel.class, providesFilterViewModelProvider).put(VehicleDetailsViewModel.class, providesVehicleDetailsViewModelProvider).put(NavViewModel.class, providesNavViewModelProvider).put(PrivacyViewModel.class, providesPrivacyViewModelProvider).put(UCLBaseViewModel.class, providesUCLBaseViewModelProvider).put(HomeViewModel.class, providesHomeViewModelProvider).put(VehicleFeaturesViewModel.class, providesVehicleFeaturesViewModelProvider).put(VehiclePriceHistoryViewModel.class, providesVehiclePriceHistoryViewModelProvider).put(VehicleGalleryViewModel.class, providesVehicleGalleryViewModelProvider).put(SellerDescriptionViewModel.class, providesSellerDescriptionViewModelProvider).put(UpdateDranoniaViewModel.class, providesUpdateDranoniaViewModelProvider).build();
    }

    /**
     * Passes a freshly built map to the module's factory method on every call, so each injected
     * screen gets the result of its own call.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return ViewModelModule_ViewModelFactoryFactory.viewModelFactory(viewModelModule, mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Not cached. Each PriceHistoryActivity injection gets an adapter built with a new
     * VehicleViewHolderTypeFactoryImpl and the subcomponent's cached inflater.
     */
    private RecyclerViewAdapter<UiPriceRecord> namedTypeFactoryRecyclerViewAdapterOfUiPriceRecord(
        ) {
      // Calling get() on the inflater here builds the cached activity and inflater if no earlier
      // injection has done so.
      return VehicleModule_ProvidePricesRecyclerViewAdapterFactory.providePricesRecyclerViewAdapter(vehicleModule, providesLayoutInflaterProvider.get(), new VehicleViewHolderTypeFactoryImpl());
    }

    /**
     * Not cached. Each NotificationsActivity injection gets an adapter built with a new
     * NotificationsViewHolderTypeFactoryImpl and the cached inflater.
     */
    private RecyclerViewAdapter<DranoniaProduct> namedTypeFactoryRecyclerViewAdapterOfDranoniaProduct(
        ) {
      return VehicleModule_ProvideNotificationRecyclerViewAdapterFactory.provideNotificationRecyclerViewAdapter(vehicleModule, providesLayoutInflaterProvider.get(), new NotificationsViewHolderTypeFactoryImpl());
    }

    // Wires the repositories, mappers and view model factories of the vehicle subcomponent.
    private void initialize(final VehicleModule vehicleModuleParam) {
      // Uncached. It is separate from the parent's cached IInternetObserver, and each repository
      // below that takes it gets its own instance.
      this.internetObserverProvider = InternetObserver_Factory.create(uclApplicationComponent.provideContextProvider);
      // The profile repository mixes the parent's cached API, storage and repository delegate with
      // an uncached server helper and the local observer.
      this.profileRepositoryProvider = ProfileRepository_Factory.create(uclApplicationComponent.provideDranoniaWebApiProvider, uclApplicationComponent.serverRequestsHelperProvider, uclApplicationComponent.providesUserAccountStorageProvider, uclApplicationComponent.userAccountRepositoryProvider, internetObserverProvider);
      this.applicationUtilProvider = ApplicationUtil_Factory.create(uclApplicationComponent.provideContextProvider);
      // The More view model takes both the cached app-level tracking service and Omniture, plus an
      // uncached ApplicationUtil.
      this.providesMoreViewModelProvider = ViewModelModule_ProvidesMoreViewModelFactory.create(viewModelModule, uclApplicationComponent.userAccountRepositoryProvider, profileRepositoryProvider, uclApplicationComponent.omnitureServiceProvider, uclApplicationComponent.providesUCLTrackingServiceProvider, applicationUtilProvider);
      this.providesOnboardingViewModelProvider = ViewModelModule_ProvidesOnboardingViewModelFactory.create(viewModelModule, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.providesUCLTrackingServiceProvider);
      this.providesNotificationsViewModelProvider = ViewModelModule_ProvidesNotificationsViewModelFactory.create(viewModelModule, profileRepositoryProvider);
      this.providesProfileViewModelProvider = ViewModelModule_ProvidesProfileViewModelFactory.create(viewModelModule, profileRepositoryProvider, uclApplicationComponent.userAccountRepositoryProvider);
      this.providesChangePasswordViewModelProvider = ViewModelModule_ProvidesChangePasswordViewModelFactory.create(viewModelModule, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.provideResourcesProvider);
      // Uncached. Each view model that takes it gets a new SearchRepository over the parent's
      // cached DAOs, settings and Helix API.
      this.searchRepositoryProvider = SearchRepository_Factory.create(uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideSearchMetadataDaoProvider, uclApplicationComponent.provideVehicleDaoProvider, uclApplicationComponent.provideSearchedVehiclesDaoProvider, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.providesSearchRepoSettingProvider, internetObserverProvider, uclApplicationComponent.serverRequestsHelperProvider);
      this.accountSearchesRepositoryProvider = AccountSearchesRepository_Factory.create(uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.providesAccountSettingProvider, uclApplicationComponent.provideAccountSearchDataSourceProvider, internetObserverProvider);
      // Cached per subcomponent. It is built through VehicleModule from the same six parts as the
      // parent's tracking service, but it is a different object from that service.
      this.providesTrackVehicleUseCaseProvider = DoubleCheck.provider(VehicleModule_ProvidesTrackVehicleUseCaseFactory.create(vehicleModuleParam, uclApplicationComponent.provideBeaconServiceProvider, uclApplicationComponent.omnitureServiceProvider, uclApplicationComponent.facebookAnalyticsServiceProvider, uclApplicationComponent.branchTrackingServiceProvider, uclApplicationComponent.optimizelyServiceProvider, uclApplicationComponent.iSpotServiceProvider));
      // Uncached user message repository. It is captured by many view models below, and each of
      // them builds its own.
      this.userMessageRepositoryProvider = UserMessageRepository_Factory.create(uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.provideVehicleDaoProvider, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.providesUserMessageSettingProvider, uclApplicationComponent.serverRequestsHelperProvider);
      // The search view model receives this subcomponent's cached tracking service, not the
      // parent's IUCLTrackingService.
      this.providesSearchViewModelProvider = ViewModelModule_ProvidesSearchViewModelFactory.create(viewModelModule, searchRepositoryProvider, uclApplicationComponent.userAccountRepositoryProvider, accountSearchesRepositoryProvider, uclApplicationComponent.omnitureServiceProvider, providesTrackVehicleUseCaseProvider, uclApplicationComponent.provideFirebaseTrackingProvider, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.providesApptentiveHelperProvider, userMessageRepositoryProvider);
      // Takes the parent's cached IInternetObserver rather than the local InternetObserver the
      // other repositories here use.
      this.followedVehiclesRepositoryProvider = FollowedVehiclesRepository_Factory.create(uclApplicationComponent.providesUserProfileSettingProvider, uclApplicationComponent.providesInternetObserverProvider, uclApplicationComponent.providesFollowedDataSourceProvider, uclApplicationComponent.providesFollowedVehicleSettingProvider);
      // Conversion view models take the Dranonia API directly, along with the tracking service and
      // a repository.
      this.providesConvertFollowToAccountViewModelProvider = ViewModelModule_ProvidesConvertFollowToAccountViewModelFactory.create(viewModelModule, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.omnitureServiceProvider, providesTrackVehicleUseCaseProvider, uclApplicationComponent.provideDranoniaWebApiProvider, uclApplicationComponent.userAccountRepositoryProvider, followedVehiclesRepositoryProvider, uclApplicationComponent.providesSearchRepoSettingProvider);
      this.providesConvertSearchToAccountViewModelProvider = ViewModelModule_ProvidesConvertSearchToAccountViewModelFactory.create(viewModelModule, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.omnitureServiceProvider, providesTrackVehicleUseCaseProvider, uclApplicationComponent.provideDranoniaWebApiProvider, uclApplicationComponent.userAccountRepositoryProvider, accountSearchesRepositoryProvider, uclApplicationComponent.serverRequestsHelperProvider, uclApplicationComponent.providesSearchRepoSettingProvider);
      // The inventory repository uses the parent's inventory DAOs and the local observer.
      this.inventoryRepositoryProvider = InventoryRepository_Factory.create(uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideInventoryMetadataDaoProvider, uclApplicationComponent.provideInventoryVehiclesDaoProvider, uclApplicationComponent.provideVehicleDaoProvider, internetObserverProvider, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.serverRequestsHelperProvider);
      this.dealerUiMapperProvider = DealerUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.detailedVehicleUiMapperProvider = DetailedVehicleUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      // Uncached. Each view model gets a new experiment over the cached Optimizely manager, user
      // and prefs.
      this.newLeadSubmissionExperimentProvider = NewLeadSubmissionExperiment_Factory.create(uclApplicationComponent.provideUclOptimizelyProvider, uclApplicationComponent.getOptimizelyUserProvider, uclApplicationComponent.provideMiscPrefsProvider);
      this.makeRepositoryProvider = MakeRepository_Factory.create(uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideMakeDaoProvider, uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.providesMakeSettingProvider, internetObserverProvider);
      // The dealer inventory view model needs the inventory, followed-vehicles, user message and
      // make repositories, so it comes after all four.
      this.providesDealerInventoryViewModelProvider = ViewModelModule_ProvidesDealerInventoryViewModelFactory.create(viewModelModule, uclApplicationComponent.provideResourcesProvider, inventoryRepositoryProvider, uclApplicationComponent.userAccountRepositoryProvider, followedVehiclesRepositoryProvider, dealerUiMapperProvider, uclApplicationComponent.omnitureServiceProvider, detailedVehicleUiMapperProvider, uclApplicationComponent.provideFirebaseTrackingProvider, providesTrackVehicleUseCaseProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, makeRepositoryProvider);
      // Reads only the vehicle DAO.
      this.baseVehicleRepositoryProvider = BaseVehicleRepository_Factory.create(uclApplicationComponent.provideVehicleDaoProvider);
      // Combines the Helix API, the local observer and the disclaimer setting.
      this.disclaimersRepositoryProvider = DisclaimersRepository_Factory.create(uclApplicationComponent.provideHelixWebApiProvider, internetObserverProvider, uclApplicationComponent.provideDisclaimerSettingProvider);
      // Assigned after every repository it captures: user message, base vehicle, followed,
      // disclaimers, profile and search.
      this.providesMessageFormViewModelProvider = ViewModelModule_ProvidesMessageFormViewModelFactory.create(viewModelModule, userMessageRepositoryProvider, baseVehicleRepositoryProvider, followedVehiclesRepositoryProvider, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.provideFirebaseTrackingProvider, disclaimersRepositoryProvider, profileRepositoryProvider, searchRepositoryProvider, providesTrackVehicleUseCaseProvider, uclApplicationComponent.providesUserAccountStorageProvider, uclApplicationComponent.providesUserMessageSettingProvider);
      this.providesSimilarVehiclesViewModelProvider = ViewModelModule_ProvidesSimilarVehiclesViewModelFactory.create(viewModelModule, userMessageRepositoryProvider, baseVehicleRepositoryProvider, followedVehiclesRepositoryProvider, uclApplicationComponent.provideResourcesProvider, disclaimersRepositoryProvider, uclApplicationComponent.provideFirebaseTrackingProvider, providesTrackVehicleUseCaseProvider);
      // The full name is needed because the short name AccountSearchMapper_Factory refers to the
      // entitymapper import. This uimapper factory takes resources.
      this.accountSearchMapperProvider = com.dranonia.consumer.uimapper.AccountSearchMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      // The account searches view model pairs the repository with this uimapper
      // AccountSearchMapper.
      this.providesAccountSearchesViewModelProvider = ViewModelModule_ProvidesAccountSearchesViewModelFactory.create(viewModelModule, accountSearchesRepositoryProvider, uclApplicationComponent.userAccountRepositoryProvider, accountSearchMapperProvider, providesTrackVehicleUseCaseProvider);
      // One uncached mapper provider, shared by the followed and suggested-vehicles view models.
      this.followedVehicleUiMapperProvider = FollowedVehicleUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.providesFollowedVehiclesViewModelProvider = ViewModelModule_ProvidesFollowedVehiclesViewModelFactory.create(viewModelModule, providesTrackVehicleUseCaseProvider, followedVehiclesRepositoryProvider, followedVehicleUiMapperProvider);
      this.providesFollowedVehiclesMainViewModelProvider = ViewModelModule_ProvidesFollowedVehiclesMainViewModelFactory.create(viewModelModule, providesTrackVehicleUseCaseProvider, uclApplicationComponent.userAccountRepositoryProvider);
      // The suggested-vehicles view model is the only one here that takes both schedulers.
      this.providesSuggestedVehiclesViewModelProvider = ViewModelModule_ProvidesSuggestedVehiclesViewModelFactory.create(viewModelModule, providesTrackVehicleUseCaseProvider, followedVehiclesRepositoryProvider, followedVehicleUiMapperProvider, searchRepositoryProvider, uclApplicationComponent.providesUserMessageSettingProvider, newLeadSubmissionExperimentProvider, uclApplicationComponent.getIoSchedulerProvider, uclApplicationComponent.getUiSchedulerProvider);
      // The reports repository uses the Dranonia API, not Helix.
      this.reportsRepositoryProvider = ReportsRepository_Factory.create(uclApplicationComponent.provideDranoniaWebApiProvider, uclApplicationComponent.provideReportDaoProvider, uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.providesUserAccountStorageProvider, uclApplicationComponent.userAccountRepositoryProvider, internetObserverProvider);
      this.providesRunReportsViewModelProvider = ViewModelModule_ProvidesRunReportsViewModelFactory.create(viewModelModule, uclApplicationComponent.userAccountRepositoryProvider, reportsRepositoryProvider, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.providesUCLPreferencesHelperProvider, providesTrackVehicleUseCaseProvider);
      this.reportMapperProvider = ReportMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.providesViewReportsViewModelProvider = ViewModelModule_ProvidesViewReportsViewModelFactory.create(viewModelModule, reportsRepositoryProvider, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.omnitureServiceProvider, uclApplicationComponent.providesUCLTrackingServiceProvider, reportMapperProvider);
      // Cached, so all vehicle view models below share one FollowVehicleCase. It must be assigned
      // before the payment calculator and the later view models capture it.
      this.providesFollowVehicleProvider = DoubleCheck.provider(VehicleModule_ProvidesFollowVehicleFactory.create(vehicleModuleParam, followedVehiclesRepositoryProvider, uclApplicationComponent.userAccountRepositoryProvider));
      this.paymentCalculatorUiMapperProvider = PaymentCalculatorUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      // The payment calculator view model receives the cached follow case and tracking service.
      this.providesPaymentCalculatorViewModelProvider = ViewModelModule_ProvidesPaymentCalculatorViewModelFactory.create(viewModelModule, providesFollowVehicleProvider, baseVehicleRepositoryProvider, providesTrackVehicleUseCaseProvider, paymentCalculatorUiMapperProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, uclApplicationComponent.providesUserAccountStorageProvider);
      this.modelRepositoryProvider = ModelRepository_Factory.create(uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideModelDaoProvider, uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.providesModelSettingProvider, internetObserverProvider);
      this.bodyTypeRepositoryProvider = BodyTypeRepository_Factory.create(uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideBodyTypeDaoProvider, uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.providesBodyTypeSettingProvider, internetObserverProvider);
      this.makeUiMapperProvider = MakeUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.bodyTypeUiMapperProvider = BodyTypeUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.sortOptionsRepositoryProvider = SortOptionsRepository_Factory.create(uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideSortOptionsDaoProvider, uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.providesSortOptionsSettingProvider, internetObserverProvider);
      this.simplifiedVehicleUiMapperProvider = SimplifiedVehicleUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      // Assigned after every repository and mapper it captures. Its argument order has to match
      // the module method's parameters.
      this.providesInitialSearchViewModelProvider = ViewModelModule_ProvidesInitialSearchViewModelFactory.create(viewModelModule, uclApplicationComponent.provideRxZipProvider, makeRepositoryProvider, modelRepositoryProvider, bodyTypeRepositoryProvider, makeUiMapperProvider, bodyTypeUiMapperProvider, sortOptionsRepositoryProvider, uclApplicationComponent.provideFirebaseRemoteConfigProvider, searchRepositoryProvider, followedVehiclesRepositoryProvider, simplifiedVehicleUiMapperProvider, uclApplicationComponent.userAccountRepositoryProvider, accountSearchesRepositoryProvider, uclApplicationComponent.omnitureServiceProvider, uclApplicationComponent.provideFirebaseTrackingProvider, uclApplicationComponent.provideResourcesProvider, providesTrackVehicleUseCaseProvider, uclApplicationComponent.providesApptentiveHelperProvider, uclApplicationComponent.provideBranchSRPDataProvider, userMessageRepositoryProvider);
      this.filterUiMapperProvider = FilterUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.facetsRepositoryProvider = FacetsRepository_Factory.create(uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideSearchMetadataDaoProvider, internetObserverProvider, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.serverRequestsHelperProvider);
      this.colorUiMapperProvider = ColorUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      // Takes every initial-search input plus the filter, facet and color mappers and the facets
      // repository. FacetUiMapper_Factory.create() needs no inputs.
      this.providesFilterViewModelProvider = ViewModelModule_ProvidesFilterViewModelFactory.create(viewModelModule, filterUiMapperProvider, facetsRepositoryProvider, colorUiMapperProvider, FacetUiMapper_Factory.create(), uclApplicationComponent.provideRxZipProvider, makeRepositoryProvider, modelRepositoryProvider, bodyTypeRepositoryProvider, makeUiMapperProvider, bodyTypeUiMapperProvider, sortOptionsRepositoryProvider, uclApplicationComponent.provideFirebaseRemoteConfigProvider, searchRepositoryProvider, followedVehiclesRepositoryProvider, simplifiedVehicleUiMapperProvider, uclApplicationComponent.userAccountRepositoryProvider, accountSearchesRepositoryProvider, uclApplicationComponent.omnitureServiceProvider, providesTrackVehicleUseCaseProvider, uclApplicationComponent.provideFirebaseTrackingProvider, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.providesApptentiveHelperProvider, uclApplicationComponent.provideBranchSRPDataProvider, userMessageRepositoryProvider);
      // Cached and built through VehicleModule. The activity subcomponent builds its vehicle
      // repository differently.
      this.providesVehicleRepositoryProvider = DoubleCheck.provider(VehicleModule_ProvidesVehicleRepositoryFactory.create(vehicleModuleParam, uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.provideVehicleDaoProvider, uclApplicationComponent.providesUserAccountStorageProvider, internetObserverProvider, uclApplicationComponent.serverRequestsHelperProvider, uclApplicationComponent.provideUclDatabaseProvider));
      // DealerHoursUiMapper_Factory.create() needs no inputs, so a new mapper is built with each
      // view model.
      this.providesVehicleDetailsViewModelProvider = ViewModelModule_ProvidesVehicleDetailsViewModelFactory.create(viewModelModule, providesVehicleRepositoryProvider, providesFollowVehicleProvider, disclaimersRepositoryProvider, providesTrackVehicleUseCaseProvider, uclApplicationComponent.provideFirebaseTrackingProvider, detailedVehicleUiMapperProvider, DealerHoursUiMapper_Factory.create(), uclApplicationComponent.providesUserAccountStorageProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, makeRepositoryProvider);
      // The nav view model has no dependencies beyond the module.
      this.providesNavViewModelProvider = ViewModelModule_ProvidesNavViewModelFactory.create(viewModelModule);
      this.providesPrivacyViewModelProvider = ViewModelModule_ProvidesPrivacyViewModelFactory.create(viewModelModule, uclApplicationComponent.providesOneTrustSdkManagerProvider);
      // The base view model takes only the repository delegate.
      this.providesUCLBaseViewModelProvider = ViewModelModule_ProvidesUCLBaseViewModelFactory.create(viewModelModule, uclApplicationComponent.userAccountRepositoryProvider);
      // The home view model reads the force-update binding, which is cached at the parent.
      this.providesHomeViewModelProvider = ViewModelModule_ProvidesHomeViewModelFactory.create(viewModelModule, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.omnitureServiceProvider, providesTrackVehicleUseCaseProvider, uclApplicationComponent.providesForceUpdateProvider);
      this.featuresUiMapperProvider = FeaturesUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.providesVehicleFeaturesViewModelProvider = ViewModelModule_ProvidesVehicleFeaturesViewModelFactory.create(viewModelModule, providesFollowVehicleProvider, baseVehicleRepositoryProvider, providesTrackVehicleUseCaseProvider, featuresUiMapperProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, uclApplicationComponent.providesUserAccountStorageProvider);
      // PriceHistoryUiMapper_Factory.create() takes no inputs.
      this.providesVehiclePriceHistoryViewModelProvider = ViewModelModule_ProvidesVehiclePriceHistoryViewModelFactory.create(viewModelModule, providesFollowVehicleProvider, baseVehicleRepositoryProvider, providesTrackVehicleUseCaseProvider, PriceHistoryUiMapper_Factory.create(), newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, uclApplicationComponent.providesUserAccountStorageProvider);
      // Cached activity. It must be assigned before the gallery mapper, inflater and request
      // manager lines, which capture it.
      this.providesActivityProvider = DoubleCheck.provider(VehicleModule_ProvidesActivityFactory.create(vehicleModuleParam));
      // Built from the activity above, which is why it sits after it.
      this.provideVDPGalleryUiMapperProvider = DoubleCheck.provider(VehicleModule_ProvideVDPGalleryUiMapperFactory.create(vehicleModuleParam, providesActivityProvider));
      // The gallery view model captures the cached gallery mapper, so all gallery view models here
      // share one mapper.
      this.providesVehicleGalleryViewModelProvider = ViewModelModule_ProvidesVehicleGalleryViewModelFactory.create(viewModelModule, provideVDPGalleryUiMapperProvider, baseVehicleRepositoryProvider, providesFollowVehicleProvider, providesTrackVehicleUseCaseProvider, uclApplicationComponent.providesUserAccountStorageProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider);
      this.providesSellerDescriptionViewModelProvider = ViewModelModule_ProvidesSellerDescriptionViewModelFactory.create(viewModelModule, SellerDescUiMapper_Factory.create(), providesFollowVehicleProvider, baseVehicleRepositoryProvider, providesTrackVehicleUseCaseProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, uclApplicationComponent.providesUserAccountStorageProvider);
      this.providesUpdateDranoniaViewModelProvider = ViewModelModule_ProvidesUpdateDranoniaViewModelFactory.create(viewModelModule, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.providesAppUpdateManagerProvider);
      // The inflater is derived from the cached activity and is shared by every adapter in this
      // subcomponent.
      this.providesLayoutInflaterProvider = DoubleCheck.provider(VehicleModule_ProvidesLayoutInflaterFactory.create(vehicleModuleParam, providesActivityProvider));
      // The request manager is also derived from the activity and is cached.
      this.providesRequestManagerProvider = DoubleCheck.provider(VehicleModule_ProvidesRequestManagerFactory.create(vehicleModuleParam, providesActivityProvider));
      // Built from the request manager, so it must follow it.
      this.providesGalleryViewHolderTypeFactoryImplProvider = DoubleCheck.provider(VehicleModule_ProvidesGalleryViewHolderTypeFactoryImplFactory.create(vehicleModuleParam, providesRequestManagerProvider));
      // Needs both the inflater and the gallery type factory, so it comes after both.
      this.provideGalleryRecyclerViewAdapterProvider = DoubleCheck.provider(VehicleModule_ProvideGalleryRecyclerViewAdapterFactory.create(vehicleModuleParam, providesLayoutInflaterProvider, providesGalleryViewHolderTypeFactoryImplProvider));
      // Cached, so the features adapter and its type factory are built once per subcomponent, on
      // first injection.
      this.provideFeaturesRecyclerViewAdapterProvider = DoubleCheck.provider(VehicleModule_ProvideFeaturesRecyclerViewAdapterFactory.create(vehicleModuleParam, providesLayoutInflaterProvider, VehicleViewHolderTypeFactoryImpl_Factory.create()));
    }

    /**
     * Each inject override forwards to a private method that sets the members and returns the
     * instance; the return value is dropped here.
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

    /**
     * NotificationsActivity is injected through this vehicle subcomponent, so its adapter uses
     * this subcomponent's inflater.
     */
    @Override
    public void inject(NotificationsActivity activity) {
      injectNotificationsActivity(activity);
    }

    /**
     * Sets the base activity members first, then the activity's own MiscPreference. The view model
     * factory is built afresh for this activity, and the A/B testing object is only a Lazy, not
     * created here.
     */
    private VehicleDetailsActivity injectVehicleDetailsActivity(VehicleDetailsActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, (ApptentiveHelper) uclApplicationComponent.providesApptentiveHelperProvider.get());
      // Each injection builds a new view model map and hands it to the factory method.
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, (OmnitureService) uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, (FirebaseTracking) uclApplicationComponent.provideFirebaseTrackingProvider.get());
      // DoubleCheck.lazy wraps the uncached A/B testing provider, so this activity's Lazy builds
      // one FirebaseABTesting on first get() and keeps it. Another activity builds its own.
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      VehicleDetailsActivity_MembersInjector.injectMiscPreference(instance, (MiscPreference) uclApplicationComponent.provideMiscPrefsProvider.get());
      return instance;
    }

    /**
     * Base members first, then the gallery adapter. The adapter is cached per subcomponent, so two
     * gallery activities injected through the same VehicleComponentImpl receive the same adapter
     * object.
     */
    private VehicleGalleryActivity injectVehicleGalleryActivity(VehicleGalleryActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, (ApptentiveHelper) uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, (OmnitureService) uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, (FirebaseTracking) uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      // The first get() here also builds the activity, inflater, request manager and gallery type
      // factory.
      VehicleGalleryActivity_MembersInjector.injectAdapter(instance, provideGalleryRecyclerViewAdapterProvider.get());
      return instance;
    }

    /**
     * Base members first, then the cached request manager shared with the gallery type factory.
     */
    private VehicleGalleryPagerActivity injectVehicleGalleryPagerActivity(VehicleGalleryPagerActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, (ApptentiveHelper) uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, (OmnitureService) uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, (FirebaseTracking) uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      VehicleGalleryPagerActivity_MembersInjector.injectRequestManager(instance, providesRequestManagerProvider.get());
      return instance;
    }

    /**
     * Base members first, then the cached features adapter, which is shared in the same way as the
     * gallery adapter.
     */
    private PopularFeaturesActivity injectPopularFeaturesActivity(PopularFeaturesActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, (ApptentiveHelper) uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, (OmnitureService) uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, (FirebaseTracking) uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      PopularFeaturesActivity_MembersInjector.injectAdapter(instance, provideFeaturesRecyclerViewAdapterProvider.get());
      return instance;
    }

    /**
     * Base members first, then a new prices adapter built at this moment.
     */
    private PriceHistoryActivity injectPriceHistoryActivity(PriceHistoryActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, (ApptentiveHelper) uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, (OmnitureService) uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, (FirebaseTracking) uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      PriceHistoryActivity_MembersInjector.injectAdapter(instance, namedTypeFactoryRecyclerViewAdapterOfUiPriceRecord());
      return instance;
    }

    /**
     * Gets only the base activity members; its view model comes from the factory.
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
     * Gets only the base activity members, like the payment calculator activity.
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
     * Base members first, then a notification adapter that is new on each injection.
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
   * General activity and fragment subcomponent. It mirrors the vehicle subcomponent's repositories
   * and 30 view model providers but leaves tracking and follow bindings uncached, and it adds
   * Optimizely, layout inflater and request manager bindings from UclActivityModule.
   */
  private static final class UclActivityComponentImpl implements UclActivityComponent {
    private final DaggerUclApplicationComponent uclApplicationComponent;

    /**
     * The same object as this.
     */
    private final UclActivityComponentImpl uclActivityComponentImpl = this;

    /**
     * A fresh ViewModelModule per subcomponent, shared by all of its view model bindings.
     */
    private final ViewModelModule viewModelModule;

    /**
     * Kept after construction because the adapter methods and the branch session builder call
     * module methods at injection time.
     */
    private final UclActivityModule uclActivityModule;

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

    /**
     * Not cached. Built directly from VehicleRepository_Factory with the parent's cached observer
     * and cached server helper setting.
     */
    private Provider<VehicleRepository> vehicleRepositoryProvider;

    private Provider<BaseVehicleRepository> baseVehicleRepositoryProvider;

    private Provider<ReportsRepository> reportsRepositoryProvider;

    /**
     * Not cached. Each vehicle view model here gets its own FollowVehicleCase with its own
     * AsyncTransformer.
     */
    private Provider<FollowVehicleCase> followVehicleCaseProvider;

    private Provider<DisclaimersRepository> disclaimersRepositoryProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<InventoryRepository> inventoryRepositoryProvider;

    /**
     * Not cached, unlike the vehicle subcomponent's binding. Each consumer builds a
     * UCLTrackingService from the parent's cached parts and its own uncached OptimizelyService.
     */
    private Provider<UCLTrackingService> uCLTrackingServiceProvider;

    private Provider<UserMessageRepository> userMessageRepositoryProvider;

    /**
     * Cached per subcomponent and built from the module alone. Every adapter method here uses it.
     */
    private Provider<LayoutInflater> providesLayoutInflater$app_prodReleaseProvider;

    /**
     * Cached per subcomponent. Every followed-vehicle type factory wraps this one request manager.
     */
    private Provider<RequestManager> providesRequestManager$app_prodReleaseProvider;

    /**
     * Not cached. It backs the view model bindings, while the inject methods use
     * newLeadSubmissionExperiment().
     */
    private Provider<NewLeadSubmissionExperiment> newLeadSubmissionExperimentProvider;

    /**
     * Cached per subcomponent. Only injectOptimizelyActivity reads it.
     */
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

    /**
     * The uimapper AccountSearchMapper, built with resources for the account searches view model.
     */
    private Provider<AccountSearchMapper> accountSearchMapperProvider;

    private Provider<DealerUiMapper> dealerUiMapperProvider;

    private Provider<FilterUiMapper> filterUiMapperProvider;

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

    private UclActivityComponentImpl(DaggerUclApplicationComponent uclApplicationComponent,
        UclActivityModule uclActivityModuleParam) {
      // The parent is stored first because initialize reads its fields.
      this.uclApplicationComponent = uclApplicationComponent;
      // A new ViewModelModule, built with no arguments.
      viewModelModule = new ViewModelModule();
      // Kept for module calls made at injection time.
      uclActivityModule = uclActivityModuleParam;
      initialize(uclActivityModuleParam);
    }

    /**
     * Builds a new immutable map on each call with the same 30 keys as the vehicle subcomponent's
     * map, but bound to this subcomponent's providers.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // A repeated key would make build() throw IllegalArgumentException. The size hint matches
      // the 30 entries.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(
              30)
          .put(MoreViewModel.class, providesMoreViewModelProvider)
          .put(OnboardingViewModel.class, providesOnboardingViewModelProvider)
          .put(NotificationsViewModel.class, providesNotificationsViewModelProvider)
          .put(ProfileViewModel.class, providesProfileViewModelProvider)
          .put(ChangePasswordViewModel.class, providesChangePasswordViewModelProvider)
          .put(SearchViewModel.class, providesSearchViewModelProvider)
          .put(
              ConvertFollowToAccountViewModel.class,
              providesConvertFollowToAccountViewModelProvider)
          .put(
              ConvertSearchToAccountViewModel.class,
              providesConvertSearchToAccountViewModelProvider)
          .put(DealerInventoryViewModel.class, providesDealerInventoryViewModelProvider)
          .put(MessageFormViewModel.class, providesMessageFormViewModelProvider)
          .put(SimilarVehiclesViewModel.class, providesSimilarVehiclesViewModelProvider)
          .put(AccountSearchesViewModel.class, providesAccountSearchesViewModelProvider)
          .put(
              FollowedVehiclesViewModel.class, providesFollowedVehiclesViewModelProvider)
          .put(
              FollowedVehiclesMainViewModel.class,
              providesFollowedVehiclesMainViewModelProvider)
          .put(
              SuggestionsVehiclesViewModel.class,
              providesSuggestedVehiclesViewModelProvider)
          .put(RunReportsViewModel.class, providesRunReportsViewModelProvider)
          .put(ViewReportsViewModel.class, providesViewReportsViewModelProvider)
          .put(PaymentCalculatorViewModel.class,
              providesPaymentCalculatorViewModelProvider)
          .put(InitialSearchViewModel.class, providesInitialSearchViewModelProvider)
          .put(FilterViewModel.class, providesFilterViewModelProvider)
          .put(VehicleDetailsViewModel.class, providesVehicleDetailsViewModelProvider)
          .put(NavViewModel.class, providesNavViewModelProvider)
          .put(PrivacyViewModel.class, providesPrivacyViewModelProvider)
          .put(UCLBaseViewModel.class, providesUCLBaseViewModelProvider)
          .put(HomeViewModel.class, providesHomeViewModelProvider)
          .put(VehicleFeaturesViewModel.class, providesVehicleFeaturesViewModelProvider)
          .put(VehiclePriceHistoryViewModel.class, providesVehiclePriceHistoryViewModelProvider)
          .put(VehicleGalleryViewModel.class, providesVehicleGalleryViewModelProvider)
          .put(SellerDescriptionViewModel.class, providesSellerDescriptionViewModelProvider)
          .put(UpdateDranoniaViewModel.class, providesUpdateDranoniaViewModelProvider)
          .build();
    }

    /**
     * Passes a freshly built map on every call, so each injected screen receives its own factory
     * result.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return ViewModelModule_ViewModelFactoryFactory.viewModelFactory(
              viewModelModule, mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Builds a new experiment with the constructor on each call, reading the three cached parent
     * singletons. newLeadSubmissionExperimentProvider uses the same three inputs.
     */
    private NewLeadSubmissionExperiment newLeadSubmissionExperiment() {
      return new NewLeadSubmissionExperiment(
          (OptimizelyUCLManager) uclApplicationComponent.provideUclOptimizelyProvider.get(),
          (OptimizelyUser) uclApplicationComponent.getOptimizelyUserProvider.get(),
          (MiscPreference) uclApplicationComponent.provideMiscPrefsProvider.get());
    }

    /**
     * Each call wraps the subcomponent's cached request manager in a new type factory.
     */
    private FollowedVehicleViewHolderTypeFactoryImpl followedVehicleViewHolderTypeFactoryImpl() {
      return new FollowedVehicleViewHolderTypeFactoryImpl(
          providesRequestManager$app_prodReleaseProvider.get());
    }

    /**
     * Not cached. Each call runs the module method with the cached inflater and a new
     * followed-vehicle type factory.
     */
    private RecyclerViewAdapter<ActionableFollowedVehicle>
        namedTypeFactoryRecyclerViewAdapterOfActionableFollowedVehicle() {
      return UclActivityModule_ProvideFollowingCarRecyclerViewAdapters$app_prodReleaseFactory
          .provideFollowingCarRecyclerViewAdapters$app_prodRelease(
              uclActivityModule,
              providesLayoutInflater$app_prodReleaseProvider.get(),
              followedVehicleViewHolderTypeFactoryImpl());
    }

    /**
     * Not cached. Each call runs the module method with the cached inflater and a new
     * HoursViewHolderTypeFactoryImpl.
     */
    private RecyclerViewAdapter<BusinessHours> namedTypeFactoryRecyclerViewAdapterOfBusinessHours() {
      return UclActivityModule_ProvideHoursRecyclerViewAdapter$app_prodReleaseFactory
          .provideHoursRecyclerViewAdapter$app_prodRelease(
              uclActivityModule,
              providesLayoutInflater$app_prodReleaseProvider.get(),
              new HoursViewHolderTypeFactoryImpl());
    }

    /**
     * Follows the same order as the vehicle subcomponent's initialize. The differences are the
     * tracking service, follow case, vehicle repository and gallery mapper bindings, plus the
     * module-backed inflater, request manager and OptimizelyAPI at the end.
     */
    private void initialize(final UclActivityModule uclActivityModuleParam) {
      // Uncached. Every repository here that takes it gets its own InternetObserver built from
      // Context.
      this.internetObserverProvider = InternetObserver_Factory.create(uclApplicationComponent.provideContextProvider);
      this.profileRepositoryProvider = ProfileRepository_Factory.create(uclApplicationComponent.provideDranoniaWebApiProvider, uclApplicationComponent.serverRequestsHelperProvider, uclApplicationComponent.providesUserAccountStorageProvider, uclApplicationComponent.userAccountRepositoryProvider, internetObserverProvider);
      this.applicationUtilProvider = ApplicationUtil_Factory.create(uclApplicationComponent.provideContextProvider);
      // The More view model takes the parent's cached IUCLTrackingService, not this subcomponent's
      // uncached UCLTrackingService.
      this.providesMoreViewModelProvider = ViewModelModule_ProvidesMoreViewModelFactory.create(viewModelModule, uclApplicationComponent.userAccountRepositoryProvider, profileRepositoryProvider, uclApplicationComponent.omnitureServiceProvider, uclApplicationComponent.providesUCLTrackingServiceProvider, applicationUtilProvider);
      this.providesOnboardingViewModelProvider = ViewModelModule_ProvidesOnboardingViewModelFactory.create(viewModelModule, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.providesUCLTrackingServiceProvider);
      this.providesNotificationsViewModelProvider = ViewModelModule_ProvidesNotificationsViewModelFactory.create(viewModelModule, profileRepositoryProvider);
      this.providesProfileViewModelProvider = ViewModelModule_ProvidesProfileViewModelFactory.create(viewModelModule, profileRepositoryProvider, uclApplicationComponent.userAccountRepositoryProvider);
      this.providesChangePasswordViewModelProvider = ViewModelModule_ProvidesChangePasswordViewModelFactory.create(viewModelModule, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.provideResourcesProvider);
      this.searchRepositoryProvider = SearchRepository_Factory.create(uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideSearchMetadataDaoProvider, uclApplicationComponent.provideVehicleDaoProvider, uclApplicationComponent.provideSearchedVehiclesDaoProvider, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.providesSearchRepoSettingProvider, internetObserverProvider, uclApplicationComponent.serverRequestsHelperProvider);
      this.accountSearchesRepositoryProvider = AccountSearchesRepository_Factory.create(uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.providesAccountSettingProvider, uclApplicationComponent.provideAccountSearchDataSourceProvider, internetObserverProvider);
      // Uncached. Each view model provider that takes it builds a separate UCLTrackingService
      // whenever it builds a view model.
      this.uCLTrackingServiceProvider = UCLTrackingService_Factory.create(uclApplicationComponent.omnitureServiceProvider, uclApplicationComponent.provideBeaconServiceProvider, uclApplicationComponent.facebookAnalyticsServiceProvider, uclApplicationComponent.branchTrackingServiceProvider, uclApplicationComponent.optimizelyServiceProvider, uclApplicationComponent.iSpotServiceProvider);
      this.userMessageRepositoryProvider = UserMessageRepository_Factory.create(uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.provideVehicleDaoProvider, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.providesUserMessageSettingProvider, uclApplicationComponent.serverRequestsHelperProvider);
      this.providesSearchViewModelProvider = ViewModelModule_ProvidesSearchViewModelFactory.create(viewModelModule, searchRepositoryProvider, uclApplicationComponent.userAccountRepositoryProvider, accountSearchesRepositoryProvider, uclApplicationComponent.omnitureServiceProvider, uCLTrackingServiceProvider, uclApplicationComponent.provideFirebaseTrackingProvider, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.providesApptentiveHelperProvider, userMessageRepositoryProvider);
      // Uses the parent's cached IInternetObserver, unlike most repositories here.
      this.followedVehiclesRepositoryProvider = FollowedVehiclesRepository_Factory.create(uclApplicationComponent.providesUserProfileSettingProvider, uclApplicationComponent.providesInternetObserverProvider, uclApplicationComponent.providesFollowedDataSourceProvider, uclApplicationComponent.providesFollowedVehicleSettingProvider);
      this.providesConvertFollowToAccountViewModelProvider = ViewModelModule_ProvidesConvertFollowToAccountViewModelFactory.create(viewModelModule, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.omnitureServiceProvider, uCLTrackingServiceProvider, uclApplicationComponent.provideDranoniaWebApiProvider, uclApplicationComponent.userAccountRepositoryProvider, followedVehiclesRepositoryProvider, uclApplicationComponent.providesSearchRepoSettingProvider);
      this.providesConvertSearchToAccountViewModelProvider = ViewModelModule_ProvidesConvertSearchToAccountViewModelFactory.create(viewModelModule, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.omnitureServiceProvider, uCLTrackingServiceProvider, uclApplicationComponent.provideDranoniaWebApiProvider, uclApplicationComponent.userAccountRepositoryProvider, accountSearchesRepositoryProvider, uclApplicationComponent.serverRequestsHelperProvider, uclApplicationComponent.providesSearchRepoSettingProvider);
      this.inventoryRepositoryProvider = InventoryRepository_Factory.create(uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideInventoryMetadataDaoProvider, uclApplicationComponent.provideInventoryVehiclesDaoProvider, uclApplicationComponent.provideVehicleDaoProvider, internetObserverProvider, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.serverRequestsHelperProvider);
      this.dealerUiMapperProvider = DealerUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.detailedVehicleUiMapperProvider = DetailedVehicleUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      // Uncached. It gives each view model a new experiment over the cached Optimizely manager,
      // user and prefs.
      this.newLeadSubmissionExperimentProvider = NewLeadSubmissionExperiment_Factory.create(uclApplicationComponent.provideUclOptimizelyProvider, uclApplicationComponent.getOptimizelyUserProvider, uclApplicationComponent.provideMiscPrefsProvider);
      this.makeRepositoryProvider = MakeRepository_Factory.create(uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideMakeDaoProvider, uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.providesMakeSettingProvider, internetObserverProvider);
      this.providesDealerInventoryViewModelProvider = ViewModelModule_ProvidesDealerInventoryViewModelFactory.create(viewModelModule, uclApplicationComponent.provideResourcesProvider, inventoryRepositoryProvider, uclApplicationComponent.userAccountRepositoryProvider, followedVehiclesRepositoryProvider, dealerUiMapperProvider, uclApplicationComponent.omnitureServiceProvider, detailedVehicleUiMapperProvider, uclApplicationComponent.provideFirebaseTrackingProvider, uCLTrackingServiceProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, makeRepositoryProvider);
      this.baseVehicleRepositoryProvider = BaseVehicleRepository_Factory.create(uclApplicationComponent.provideVehicleDaoProvider);
      this.disclaimersRepositoryProvider = DisclaimersRepository_Factory.create(uclApplicationComponent.provideHelixWebApiProvider, internetObserverProvider, uclApplicationComponent.provideDisclaimerSettingProvider);
      this.providesMessageFormViewModelProvider = ViewModelModule_ProvidesMessageFormViewModelFactory.create(viewModelModule, userMessageRepositoryProvider, baseVehicleRepositoryProvider, followedVehiclesRepositoryProvider, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.provideFirebaseTrackingProvider, disclaimersRepositoryProvider, profileRepositoryProvider, searchRepositoryProvider, uCLTrackingServiceProvider, uclApplicationComponent.providesUserAccountStorageProvider, uclApplicationComponent.providesUserMessageSettingProvider);
      this.providesSimilarVehiclesViewModelProvider = ViewModelModule_ProvidesSimilarVehiclesViewModelFactory.create(viewModelModule, userMessageRepositoryProvider, baseVehicleRepositoryProvider, followedVehiclesRepositoryProvider, uclApplicationComponent.provideResourcesProvider, disclaimersRepositoryProvider, uclApplicationComponent.provideFirebaseTrackingProvider, uCLTrackingServiceProvider);
      // The full name selects the uimapper mapper, since the short import name is the entitymapper
      // factory.
      this.accountSearchMapperProvider = com.dranonia.consumer.uimapper.AccountSearchMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.providesAccountSearchesViewModelProvider = ViewModelModule_ProvidesAccountSearchesViewModelFactory.create(viewModelModule, accountSearchesRepositoryProvider, uclApplicationComponent.userAccountRepositoryProvider, accountSearchMapperProvider, uCLTrackingServiceProvider);
      this.followedVehicleUiMapperProvider = FollowedVehicleUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.providesFollowedVehiclesViewModelProvider = ViewModelModule_ProvidesFollowedVehiclesViewModelFactory.create(viewModelModule, uCLTrackingServiceProvider, followedVehiclesRepositoryProvider, followedVehicleUiMapperProvider);
      this.providesFollowedVehiclesMainViewModelProvider = ViewModelModule_ProvidesFollowedVehiclesMainViewModelFactory.create(viewModelModule, uCLTrackingServiceProvider, uclApplicationComponent.userAccountRepositoryProvider);
      this.providesSuggestedVehiclesViewModelProvider = ViewModelModule_ProvidesSuggestedVehiclesViewModelFactory.create(viewModelModule, uCLTrackingServiceProvider, followedVehiclesRepositoryProvider, followedVehicleUiMapperProvider, searchRepositoryProvider, uclApplicationComponent.providesUserMessageSettingProvider, newLeadSubmissionExperimentProvider, uclApplicationComponent.getIoSchedulerProvider, uclApplicationComponent.getUiSchedulerProvider);
      this.reportsRepositoryProvider = ReportsRepository_Factory.create(uclApplicationComponent.provideDranoniaWebApiProvider, uclApplicationComponent.provideReportDaoProvider, uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.providesUserAccountStorageProvider, uclApplicationComponent.userAccountRepositoryProvider, internetObserverProvider);
      this.providesRunReportsViewModelProvider = ViewModelModule_ProvidesRunReportsViewModelFactory.create(viewModelModule, uclApplicationComponent.userAccountRepositoryProvider, reportsRepositoryProvider, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.providesUCLPreferencesHelperProvider, uCLTrackingServiceProvider);
      this.reportMapperProvider = ReportMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      // The ViewReports view model takes the parent's cached IUCLTrackingService instead of the
      // uncached UCLTrackingService.
      this.providesViewReportsViewModelProvider = ViewModelModule_ProvidesViewReportsViewModelFactory.create(viewModelModule, reportsRepositoryProvider, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.omnitureServiceProvider, uclApplicationComponent.providesUCLTrackingServiceProvider, reportMapperProvider);
      // Uncached and built with a new AsyncTransformer per FollowVehicleCase. It must come before
      // the vehicle view models that capture it.
      this.followVehicleCaseProvider = FollowVehicleCase_Factory.create(AsyncTransformer_Factory.create(), followedVehiclesRepositoryProvider, uclApplicationComponent.userAccountRepositoryProvider);
      this.paymentCalculatorUiMapperProvider = PaymentCalculatorUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.providesPaymentCalculatorViewModelProvider = ViewModelModule_ProvidesPaymentCalculatorViewModelFactory.create(viewModelModule, followVehicleCaseProvider, baseVehicleRepositoryProvider, uCLTrackingServiceProvider, paymentCalculatorUiMapperProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, uclApplicationComponent.providesUserAccountStorageProvider);
      this.modelRepositoryProvider = ModelRepository_Factory.create(uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideModelDaoProvider, uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.providesModelSettingProvider, internetObserverProvider);
      this.bodyTypeRepositoryProvider = BodyTypeRepository_Factory.create(uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideBodyTypeDaoProvider, uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.providesBodyTypeSettingProvider, internetObserverProvider);
      this.makeUiMapperProvider = MakeUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.bodyTypeUiMapperProvider = BodyTypeUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.sortOptionsRepositoryProvider = SortOptionsRepository_Factory.create(uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideSortOptionsDaoProvider, uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.providesSortOptionsSettingProvider, internetObserverProvider);
      this.simplifiedVehicleUiMapperProvider = SimplifiedVehicleUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.providesInitialSearchViewModelProvider = ViewModelModule_ProvidesInitialSearchViewModelFactory.create(viewModelModule, uclApplicationComponent.provideRxZipProvider, makeRepositoryProvider, modelRepositoryProvider, bodyTypeRepositoryProvider, makeUiMapperProvider, bodyTypeUiMapperProvider, sortOptionsRepositoryProvider, uclApplicationComponent.provideFirebaseRemoteConfigProvider, searchRepositoryProvider, followedVehiclesRepositoryProvider, simplifiedVehicleUiMapperProvider, uclApplicationComponent.userAccountRepositoryProvider, accountSearchesRepositoryProvider, uclApplicationComponent.omnitureServiceProvider, uclApplicationComponent.provideFirebaseTrackingProvider, uclApplicationComponent.provideResourcesProvider, uCLTrackingServiceProvider, uclApplicationComponent.providesApptentiveHelperProvider, uclApplicationComponent.provideBranchSRPDataProvider, userMessageRepositoryProvider);
      this.filterUiMapperProvider = FilterUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.facetsRepositoryProvider = FacetsRepository_Factory.create(uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.provideUclDatabaseProvider, uclApplicationComponent.provideSearchMetadataDaoProvider, internetObserverProvider, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.serverRequestsHelperProvider);
      this.colorUiMapperProvider = ColorUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.providesFilterViewModelProvider = ViewModelModule_ProvidesFilterViewModelFactory.create(viewModelModule, filterUiMapperProvider, facetsRepositoryProvider, colorUiMapperProvider, FacetUiMapper_Factory.create(), uclApplicationComponent.provideRxZipProvider, makeRepositoryProvider, modelRepositoryProvider, bodyTypeRepositoryProvider, makeUiMapperProvider, bodyTypeUiMapperProvider, sortOptionsRepositoryProvider, uclApplicationComponent.provideFirebaseRemoteConfigProvider, searchRepositoryProvider, followedVehiclesRepositoryProvider, simplifiedVehicleUiMapperProvider, uclApplicationComponent.userAccountRepositoryProvider, accountSearchesRepositoryProvider, uclApplicationComponent.omnitureServiceProvider, uCLTrackingServiceProvider, uclApplicationComponent.provideFirebaseTrackingProvider, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.providesApptentiveHelperProvider, uclApplicationComponent.provideBranchSRPDataProvider, userMessageRepositoryProvider);
      // Uncached. Built with the parent's cached observer and cached server helper setting, where
      // the vehicle subcomponent uses local uncached ones.
      this.vehicleRepositoryProvider = VehicleRepository_Factory.create(uclApplicationComponent.provideHelixWebApiProvider, uclApplicationComponent.provideVehicleDaoProvider, uclApplicationComponent.providesUserAccountStorageProvider, uclApplicationComponent.providesInternetObserverProvider, uclApplicationComponent.providesServerHelperSettingProvider, uclApplicationComponent.provideUclDatabaseProvider);
      // The vehicle details view model gets a new VehicleRepository and FollowVehicleCase each
      // time it is built.
      this.providesVehicleDetailsViewModelProvider = ViewModelModule_ProvidesVehicleDetailsViewModelFactory.create(viewModelModule, vehicleRepositoryProvider, followVehicleCaseProvider, disclaimersRepositoryProvider, uCLTrackingServiceProvider, uclApplicationComponent.provideFirebaseTrackingProvider, detailedVehicleUiMapperProvider, DealerHoursUiMapper_Factory.create(), uclApplicationComponent.providesUserAccountStorageProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, makeRepositoryProvider);
      this.providesNavViewModelProvider = ViewModelModule_ProvidesNavViewModelFactory.create(viewModelModule);
      this.providesPrivacyViewModelProvider = ViewModelModule_ProvidesPrivacyViewModelFactory.create(viewModelModule, uclApplicationComponent.providesOneTrustSdkManagerProvider);
      this.providesUCLBaseViewModelProvider = ViewModelModule_ProvidesUCLBaseViewModelFactory.create(viewModelModule, uclApplicationComponent.userAccountRepositoryProvider);
      this.providesHomeViewModelProvider = ViewModelModule_ProvidesHomeViewModelFactory.create(viewModelModule, uclApplicationComponent.userAccountRepositoryProvider, uclApplicationComponent.omnitureServiceProvider, uCLTrackingServiceProvider, uclApplicationComponent.providesForceUpdateProvider);
      this.featuresUiMapperProvider = FeaturesUiMapper_Factory.create(uclApplicationComponent.provideResourcesProvider);
      this.providesVehicleFeaturesViewModelProvider = ViewModelModule_ProvidesVehicleFeaturesViewModelFactory.create(viewModelModule, followVehicleCaseProvider, baseVehicleRepositoryProvider, uCLTrackingServiceProvider, featuresUiMapperProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, uclApplicationComponent.providesUserAccountStorageProvider);
      this.providesVehiclePriceHistoryViewModelProvider = ViewModelModule_ProvidesVehiclePriceHistoryViewModelFactory.create(viewModelModule, followVehicleCaseProvider, baseVehicleRepositoryProvider, uCLTrackingServiceProvider, PriceHistoryUiMapper_Factory.create(), newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, uclApplicationComponent.providesUserAccountStorageProvider);
      // VDPGalleryUiMapper_Factory.create() takes no activity, so each gallery view model gets a
      // new mapper.
      this.providesVehicleGalleryViewModelProvider = ViewModelModule_ProvidesVehicleGalleryViewModelFactory.create(viewModelModule, VDPGalleryUiMapper_Factory.create(), baseVehicleRepositoryProvider, followVehicleCaseProvider, uCLTrackingServiceProvider, uclApplicationComponent.providesUserAccountStorageProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider);
      this.providesSellerDescriptionViewModelProvider = ViewModelModule_ProvidesSellerDescriptionViewModelFactory.create(viewModelModule, SellerDescUiMapper_Factory.create(), followVehicleCaseProvider, baseVehicleRepositoryProvider, uCLTrackingServiceProvider, newLeadSubmissionExperimentProvider, userMessageRepositoryProvider, uclApplicationComponent.providesUserAccountStorageProvider);
      this.providesUpdateDranoniaViewModelProvider = ViewModelModule_ProvidesUpdateDranoniaViewModelFactory.create(viewModelModule, uclApplicationComponent.provideResourcesProvider, uclApplicationComponent.providesAppUpdateManagerProvider);
      // Cached and built from the module alone, with no activity binding.
      this.providesLayoutInflater$app_prodReleaseProvider = DoubleCheck.provider(UclActivityModule_ProvidesLayoutInflater$app_prodReleaseFactory.create(uclActivityModuleParam));
      // Cached and built from the module alone. The followed-vehicle type factories read it.
      this.providesRequestManager$app_prodReleaseProvider = DoubleCheck.provider(UclActivityModule_ProvidesRequestManager$app_prodReleaseFactory.create(uclActivityModuleParam));
      // Cached and built from the parent's Optimizely manager, user and prefs. Only
      // OptimizelyActivity reads it.
      this.getOptimizelyAPIProvider = DoubleCheck.provider(UclActivityModule_GetOptimizelyAPIFactory.create(uclActivityModuleParam, uclApplicationComponent.provideUclOptimizelyProvider, uclApplicationComponent.getOptimizelyUserProvider, uclApplicationComponent.provideMiscPrefsProvider));
    }

    /**
     * Like every override here, it forwards to a private method that sets members in a fixed order
     * and returns the instance.
     */
    @Override
    public void inject(final TheBaseActivity theBaseActivity) {
      injectTheBaseActivity(theBaseActivity);
    }

    @Override
    public void inject(final ProfileActivity profileActivity) {
      injectProfileActivity(profileActivity);
    }

    @Override
    public void inject(final NewSearchActivity newSearchActivity) {
      injectNewSearchActivity(newSearchActivity);
    }

    @Override
    public void inject(final SearchResultsActivity searchResultsActivity) {
      injectSearchResultsActivity(searchResultsActivity);
    }

    @Override
    public void inject(final MessageFormFragment messageFormFragment) {
      injectMessageFormFragment(messageFormFragment);
    }

    @Override
    public void inject(final SimilarVehiclesFragment similarVehiclesFragment) {
      injectSimilarVehiclesFragment(similarVehiclesFragment);
    }

    @Override
    public void inject(final FollowedVehiclesFragment followedVehiclesFragment) {
      injectFollowedVehiclesFragment(followedVehiclesFragment);
    }

    @Override
    public void inject(final FilterActivity filterActivity) {
      injectFilterActivity(filterActivity);
    }

    @Override
    public void inject(final ForgotPasswordActivity forgotPasswordActivity) {
      injectForgotPasswordActivity(forgotPasswordActivity);
    }

    @Override
    public void inject(final RunReportByPlateFragment runReportByPlateFragment) {
      injectRunReportByPlateFragment(runReportByPlateFragment);
    }

    @Override
    public void inject(final RunReportByVinFragment runReportByVinFragment) {
      injectRunReportByVinFragment(runReportByVinFragment);
    }

    @Override
    public void inject(final EditProfileActivity editProfileActivity) {
      injectEditProfileActivity(editProfileActivity);
    }

    @Override
    public void inject(final LogoutDialogFragment logoutDialogFragment) {
      injectLogoutDialogFragment(logoutDialogFragment);
    }

    @Override
    public void inject(final ExperimentChooserFragment experimentChooserFragment) {
      injectExperimentChooserFragment(experimentChooserFragment);
    }

    @Override
    public void inject(final SearchScreen searchScreen) {
      injectSearchScreen(searchScreen);
    }

    @Override
    public void inject(final ModelsScreen modelsScreen) {
      injectModelsScreen(modelsScreen);
    }

    @Override
    public void inject(final BasePillarsScreen basePillarsScreen) {
      injectBasePillarsScreen(basePillarsScreen);
    }

    @Override
    public void inject(final PillarsScreen pillarsScreen) {
      injectPillarsScreen(pillarsScreen);
    }

    @Override
    public void inject(final FilterPillarsScreen filterPillarsScreen) {
      injectFilterPillarsScreen(filterPillarsScreen);
    }

    @Override
    public void inject(final SRPScreen srpScreen) {
      injectSRPScreen(srpScreen);
    }

    @Override
    public void inject(final FiltersMainFragment filtersMainFragment) {
      injectFiltersMainFragment(filtersMainFragment);
    }

    @Override
    public void inject(final HomeScreen homeScreen) {
      injectHomeScreen(homeScreen);
    }

    @Override
    public void inject(final MoreFragment moreFragment) {
      injectMoreFragment(moreFragment);
    }

    @Override
    public void inject(final LocationFragment locationFragment) {
      injectLocationFragment(locationFragment);
    }

    @Override
    public void inject(final MakesScreen makesScreen) {
      injectMakesScreen(makesScreen);
    }

    @Override
    public void inject(final BodyTypeFragment bodyTypeFragment) {
      injectBodyTypeFragment(bodyTypeFragment);
    }

    @Override
    public void inject(final ExteriorColorFragment exteriorColorFragment) {
      injectExteriorColorFragment(exteriorColorFragment);
    }

    @Override
    public void inject(final InteriorColorFragment interiorColorFragment) {
      injectInteriorColorFragment(interiorColorFragment);
    }

    @Override
    public void inject(final EngineFragment engineFragment) {
      injectEngineFragment(engineFragment);
    }

    @Override
    public void inject(final TransmissionFragment transmissionFragment) {
      injectTransmissionFragment(transmissionFragment);
    }

    @Override
    public void inject(final TrimsFragment trimsFragment) {
      injectTrimsFragment(trimsFragment);
    }

    @Override
    public void inject(final FuelTypeFragment fuelTypeFragment) {
      injectFuelTypeFragment(fuelTypeFragment);
    }

    @Override
    public void inject(final DriveTypeFragment driveTypeFragment) {
      injectDriveTypeFragment(driveTypeFragment);
    }

    @Override
    public void inject(final OptionsFragment optionsFragment) {
      injectOptionsFragment(optionsFragment);
    }

    @Override
    public void inject(final FollowedVehiclesMainFragment followedVehiclesMainFragment) {
      injectFollowedVehiclesMainFragment(followedVehiclesMainFragment);
    }

    @Override
    public void inject(final SignUpEmailFragment signUpEmailFragment) {
      injectSignUpEmailFragment(signUpEmailFragment);
    }

    @Override
    public void inject(final LoginEmailFragment loginEmailFragment) {
      injectLoginEmailFragment(loginEmailFragment);
    }

    /**
     * Forwards a LoginFragment under the parameter name loginEmailFragment to injectLoginFragment.
     */
    @Override
    public void inject(final LoginFragment loginEmailFragment) {
      injectLoginFragment(loginEmailFragment);
    }

    @Override
    public void inject(final SignUpFragment signUpFragment) {
      injectSignUpFragment(signUpFragment);
    }

    @Override
    public void inject(final SignUpSuccessfulActivity signUpSuccessfulActivity) {
      injectSignUpSuccessfulActivity(signUpSuccessfulActivity);
    }

    @Override
    public void inject(final ConvertFragment convertFragment) {
      injectConvertFragment(convertFragment);
    }

    @Override
    public void inject(final ConvertSuccessfulActivity convertSuccessfulActivity) {
      injectConvertSuccessfulActivity(convertSuccessfulActivity);
    }

    @Override
    public void inject(final ResetPasswordFragment resetPasswordFragment) {
      injectResetPasswordFragment(resetPasswordFragment);
    }

    @Override
    public void inject(final ResetPasswordSuccessfulFragment resetPasswordSuccessfulFragment) {
      injectResetPasswordSuccessfulFragment(resetPasswordSuccessfulFragment);
    }

    @Override
    public void inject(final VhrListFragment vhrListFragment) {
      injectVhrListFragment(vhrListFragment);
    }

    @Override
    public void inject(final OptimizelyActivity optimizelyActivity) {
      injectOptimizelyActivity(optimizelyActivity);
    }

    @Override
    public void inject(final OneTrustFragment oneTrustFragment) {
      injectOneTrustFragment(oneTrustFragment);
    }

    @Override
    public void inject(final PrivacyFragment privacyPolicyFragment) {
      injectPrivacyFragment(privacyPolicyFragment);
    }

    @Override
    public void inject(final DealerInventoryActivity dealerInventoryActivity) {
      injectDealerInventoryActivity(dealerInventoryActivity);
    }

    @Override
    public void inject(final RepeatLeadBottomSheet repeatLeadBottomSheet) {
      injectRepeatLeadBottomSheet(repeatLeadBottomSheet);
    }

    @Override
    public void inject(
        final RepeatLeadSimilarVehiclesFragment repeatLeadSimilarVehiclesFragment) {
      injectRepeatLeadSimilarVehiclesFragment(repeatLeadSimilarVehiclesFragment);
    }

    @Override
    public void inject(final EditLeadInfoFragment editLeadInfoFragment) {
      injectEditLeadInfoFragment(editLeadInfoFragment);
    }

    @Override
    public void inject(final VehicleDetailsFragment vehicleDetailsFragment) {
      injectVehicleDetailsFragment(vehicleDetailsFragment);
    }

    @Override
    public void inject(final DealerCpoInfoDialogFragment dealerCpoInfoDialog) {
      injectDealerCpoInfoDialogFragment(dealerCpoInfoDialog);
    }

    @Override
    public void inject(final DealerHoursFragment dealerHoursFragment) {
      injectDealerHoursFragment(dealerHoursFragment);
    }

    @Override
    public void inject(final OptInPushNotificationFragment optInPushNotificationFragment) {
      injectOptInPushNotificationFragment(optInPushNotificationFragment);
    }

    /**
     * Sets the five members every activity here receives: the cached Apptentive helper, a new view
     * model factory, cached Omniture and Firebase tracking, and a per-activity Lazy A/B testing
     * object.
     */
    private TheBaseActivity injectTheBaseActivity(TheBaseActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, uclApplicationComponent.provideFirebaseTrackingProvider.get());
      // The Lazy wraps the uncached provider, so this activity builds at most one
      // FirebaseABTesting, and only when it first asks.
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      return instance;
    }

    /**
     * Gets only the five base members.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      return instance;
    }

    /**
     * Base members first, then MiscPreference, storage, both schedulers, the Branch observer and a
     * branch session builder.
     */
    private NewSearchActivity injectNewSearchActivity(NewSearchActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      NewSearchActivity_MembersInjector.injectMiscPreference(instance, uclApplicationComponent.provideMiscPrefsProvider.get());
      NewSearchActivity_MembersInjector.injectAccountStorage(instance, uclApplicationComponent.providesUserAccountStorageProvider.get());
      // The same cached io scheduler the suggested-vehicles view models receive.
      NewSearchActivity_MembersInjector.injectBgScheduler(instance, uclApplicationComponent.getIoSchedulerProvider.get());
      NewSearchActivity_MembersInjector.injectUiScheduler(instance, uclApplicationComponent.getUiSchedulerProvider.get());
      NewSearchActivity_MembersInjector.injectBranchSRPObserver(instance, uclApplicationComponent.provideBranchSRPDataProvider.get());
      // The session builder comes straight from the module method on each injection; no provider
      // field holds it.
      NewSearchActivity_MembersInjector.injectBranchSessionBuilder(instance, UclActivityModule_ProvideBranchSessionBuilderFactory.provideBranchSessionBuilder(uclActivityModule));
      return instance;
    }

    /**
     * Gets only the five base members.
     */
    private SearchResultsActivity injectSearchResultsActivity(SearchResultsActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      return instance;
    }

    /**
     * Fragments get no base activity members. This one receives a new experiment, then a new view
     * model factory.
     */
    private MessageFormFragment injectMessageFormFragment(MessageFormFragment instance) {
      MessageFormFragment_MembersInjector.injectNewLeadSubmissionExperiment(instance, newLeadSubmissionExperiment());
      MessageFormFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Gets the same two members as the message form, set in the reverse order.
     */
    private SimilarVehiclesFragment injectSimilarVehiclesFragment(SimilarVehiclesFragment instance) {
      SimilarVehiclesFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      SimilarVehiclesFragment_MembersInjector.injectNewLeadSubmissionExperiment(instance, newLeadSubmissionExperiment());
      return instance;
    }

    /**
     * Gets a followed-vehicle adapter built for this injection, then a new view model factory.
     */
    private FollowedVehiclesFragment injectFollowedVehiclesFragment(
        FollowedVehiclesFragment instance) {
      FollowedVehiclesFragment_MembersInjector.injectFollowedListRecyclerViewAdapter(instance, namedTypeFactoryRecyclerViewAdapterOfActionableFollowedVehicle());
      FollowedVehiclesFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Gets only the five base members.
     */
    private FilterActivity injectFilterActivity(FilterActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      return instance;
    }

    /**
     * Gets only the five base members.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      return instance;
    }

    /**
     * Gets only a view model factory.
     */
    private RunReportByPlateFragment injectRunReportByPlateFragment(
        RunReportByPlateFragment instance) {
      RunReportByPlateFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Gets only a view model factory, like the plate fragment.
     */
    private RunReportByVinFragment injectRunReportByVinFragment(RunReportByVinFragment instance) {
      RunReportByVinFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Gets only the five base members.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      return instance;
    }

    /**
     * Gets only a view model factory.
     */
    private LogoutDialogFragment injectLogoutDialogFragment(LogoutDialogFragment instance) {
      LogoutDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Unlike the activities, this receives a FirebaseABTesting built at injection time by
     * firebaseABTesting(), not a Lazy. It also receives the cached MiscPreference and mock remote
     * config.
     */
    private ExperimentChooserFragment injectExperimentChooserFragment(
        ExperimentChooserFragment instance) {
      ExperimentChooserFragment_MembersInjector.injectAbTesting(instance, uclApplicationComponent.firebaseABTesting());
      ExperimentChooserFragment_MembersInjector.injectMiscPreference(instance, uclApplicationComponent.provideMiscPrefsProvider.get());
      ExperimentChooserFragment_MembersInjector.injectMockRemoteConfig(instance, uclApplicationComponent.provideRemoteMockConfigProvider.get());
      return instance;
    }

    /**
     * Gets only a view model factory.
     */
    private SearchScreen injectSearchScreen(SearchScreen instance) {
      SearchScreen_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Gets a view model factory and the cached MiscPreference.
     */
    private BasePillarsScreen injectBasePillarsScreen(BasePillarsScreen instance) {
      BasePillarsScreen_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      BasePillarsScreen_MembersInjector.injectMiscPreference(instance, uclApplicationComponent.provideMiscPrefsProvider.get());
      return instance;
    }

    /**
     * Gets only a view model factory.
     */
    private ModelsScreen injectModelsScreen(ModelsScreen instance) {
      ModelsScreen_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Uses BasePillarsScreen's injector, so it receives exactly the two members that
     * injectBasePillarsScreen sets.
     */
    private PillarsScreen injectPillarsScreen(PillarsScreen instance) {
      BasePillarsScreen_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      BasePillarsScreen_MembersInjector.injectMiscPreference(instance, uclApplicationComponent.provideMiscPrefsProvider.get());
      return instance;
    }

    /**
     * Also set through BasePillarsScreen's injector, with the same two members.
     */
    private FilterPillarsScreen injectFilterPillarsScreen(FilterPillarsScreen instance) {
      BasePillarsScreen_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      BasePillarsScreen_MembersInjector.injectMiscPreference(instance, uclApplicationComponent.provideMiscPrefsProvider.get());
      return instance;
    }

    /**
     * Gets a new experiment, the cached MiscPreference and a new view model factory, in that
     * order.
     */
    private SRPScreen injectSRPScreen(SRPScreen instance) {
      SRPScreen_MembersInjector.injectNewLeadSubmissionExperiment(instance, newLeadSubmissionExperiment());
      SRPScreen_MembersInjector.injectMiscPreference(instance, uclApplicationComponent.provideMiscPrefsProvider.get());
      SRPScreen_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Gets only a view model factory.
     */
    private FiltersMainFragment injectFiltersMainFragment(FiltersMainFragment instance) {
      FiltersMainFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Gets only a view model factory.
     */
    private HomeScreen injectHomeScreen(HomeScreen instance) {
      HomeScreen_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Gets a view model factory and the cached MiscPreference.
     */
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      MoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      MoreFragment_MembersInjector.injectMiscPreference(instance, uclApplicationComponent.provideMiscPrefsProvider.get());
      return instance;
    }

    /**
     * Gets only a view model factory.
     */
    private LocationFragment injectLocationFragment(LocationFragment instance) {
      LocationFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Gets only a view model factory.
     */
    private MakesScreen injectMakesScreen(MakesScreen instance) {
      MakesScreen_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Gets only a view model factory, through BodyTypeFragment's own injector.
     */
    private BodyTypeFragment injectBodyTypeFragment(BodyTypeFragment instance) {
      BodyTypeFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Set through the FilterColorFragment injector, which the interior color fragment uses too.
     */
    private ExteriorColorFragment injectExteriorColorFragment(ExteriorColorFragment instance) {
      FilterColorFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Receives the same single member as the exterior color fragment, through the same injector.
     */
    private InteriorColorFragment injectInteriorColorFragment(InteriorColorFragment instance) {
      FilterColorFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Set through the FilterFacetsFragment injector, which the transmission, trims, fuel type,
     * drive type and options fragments also use.
     */
    private EngineFragment injectEngineFragment(EngineFragment instance) {
      FilterFacetsFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Receives a view model factory through the FilterFacetsFragment injector.
     */
    private TransmissionFragment injectTransmissionFragment(TransmissionFragment instance) {
      FilterFacetsFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Receives a view model factory through the FilterFacetsFragment injector.
     */
    private TrimsFragment injectTrimsFragment(TrimsFragment instance) {
      FilterFacetsFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Receives a view model factory through the FilterFacetsFragment injector.
     */
    private FuelTypeFragment injectFuelTypeFragment(FuelTypeFragment instance) {
      FilterFacetsFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Receives a view model factory through the FilterFacetsFragment injector.
     */
    private DriveTypeFragment injectDriveTypeFragment(DriveTypeFragment instance) {
      FilterFacetsFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Receives a view model factory through the FilterFacetsFragment injector.
     */
    private OptionsFragment injectOptionsFragment(OptionsFragment instance) {
      FilterFacetsFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * The adapter method runs once per adapter field, so the main list and the suggestion list
     * each get the result of their own call. Nothing in this class caches it; only the inflater
     * and request manager are shared.
     */
    private FollowedVehiclesMainFragment injectFollowedVehiclesMainFragment(FollowedVehiclesMainFragment instance) {
      FollowedVehiclesMainFragment_MembersInjector.injectAdapter(instance, namedTypeFactoryRecyclerViewAdapterOfActionableFollowedVehicle());
      FollowedVehiclesMainFragment_MembersInjector.injectSuggestionAdapter(instance, namedTypeFactoryRecyclerViewAdapterOfActionableFollowedVehicle());
      FollowedVehiclesMainFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // A new experiment is built for this fragment after its view model factory.
      FollowedVehiclesMainFragment_MembersInjector.injectNewLeadSubmissionExperiment(instance, newLeadSubmissionExperiment());
      return instance;
    }

    /**
     * Gets only a view model factory.
     */
    private SignUpEmailFragment injectSignUpEmailFragment(SignUpEmailFragment instance) {
      SignUpEmailFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Gets only a view model factory.
     */
    private LoginEmailFragment injectLoginEmailFragment(LoginEmailFragment instance) {
      LoginEmailFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Gets only a view model factory.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Gets only a view model factory.
     */
    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      SignUpFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Base members first, then the cached MiscPreference.
     */
    private SignUpSuccessfulActivity injectSignUpSuccessfulActivity(SignUpSuccessfulActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      SignUpSuccessfulActivity_MembersInjector.injectMiscPreference(instance, uclApplicationComponent.provideMiscPrefsProvider.get());
      return instance;
    }

    /**
     * Gets only a view model factory.
     */
    private ConvertFragment injectConvertFragment(ConvertFragment instance) {
      ConvertFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Base members first, then the cached MiscPreference, the same pair the sign-up successful
     * activity gets.
     */
    private ConvertSuccessfulActivity injectConvertSuccessfulActivity(ConvertSuccessfulActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      ConvertSuccessfulActivity_MembersInjector.injectMiscPreference(instance, uclApplicationComponent.provideMiscPrefsProvider.get());
      return instance;
    }

    /**
     * Gets only a view model factory.
     */
    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      ResetPasswordFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Gets only a view model factory.
     */
    private ResetPasswordSuccessfulFragment injectResetPasswordSuccessfulFragment(ResetPasswordSuccessfulFragment instance) {
      ResetPasswordSuccessfulFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Gets only a view model factory.
     */
    private VhrListFragment injectVhrListFragment(VhrListFragment instance) {
      VhrListFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Base members first, then this subcomponent's cached OptimizelyAPI and MiscPreference. It is
     * the only injection that reads getOptimizelyAPIProvider.
     */
    private OptimizelyActivity injectOptimizelyActivity(OptimizelyActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      OptimizelyActivity_MembersInjector.injectOptimizelyAPI(instance, getOptimizelyAPIProvider.get());
      OptimizelyActivity_MembersInjector.injectMiscPrefs(instance, uclApplicationComponent.provideMiscPrefsProvider.get());
      return instance;
    }

    /**
     * Gets only a view model factory.
     */
    private OneTrustFragment injectOneTrustFragment(OneTrustFragment instance) {
      OneTrustFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Gets only a view model factory.
     */
    private PrivacyFragment injectPrivacyFragment(PrivacyFragment instance) {
      PrivacyFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Gets only the five base members. Its view model comes through the factory.
     */
    private DealerInventoryActivity injectDealerInventoryActivity(DealerInventoryActivity instance) {
      TheBaseActivity_MembersInjector.injectApptentiveHelper(instance, uclApplicationComponent.providesApptentiveHelperProvider.get());
      TheBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      TheBaseActivity_MembersInjector.injectOmnitureService(instance, uclApplicationComponent.omnitureServiceProvider.get());
      TheBaseActivity_MembersInjector.injectFirebaseTracking(instance, uclApplicationComponent.provideFirebaseTrackingProvider.get());
      TheBaseActivity_MembersInjector.injectAbTesting(instance, DoubleCheck.lazy(uclApplicationComponent.provideABTestingExperimentProvider));
      return instance;
    }

    /**
     * Gets a new view model factory, then a new experiment.
     */
    private RepeatLeadBottomSheet injectRepeatLeadBottomSheet(RepeatLeadBottomSheet instance) {
      RepeatLeadBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      RepeatLeadBottomSheet_MembersInjector.injectNewLeadSubmissionExperiment(instance, newLeadSubmissionExperiment());
      return instance;
    }

    /**
     * Gets the same two members as the repeat lead bottom sheet, in the same order.
     */
    private RepeatLeadSimilarVehiclesFragment injectRepeatLeadSimilarVehiclesFragment(RepeatLeadSimilarVehiclesFragment instance) {
      RepeatLeadSimilarVehiclesFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      RepeatLeadSimilarVehiclesFragment_MembersInjector.injectNewLeadSubmissionExperiment(instance, newLeadSubmissionExperiment());
      return instance;
    }

    /**
     * Gets only a view model factory.
     */
    private EditLeadInfoFragment injectEditLeadInfoFragment(EditLeadInfoFragment instance) {
      EditLeadInfoFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Gets the cached MiscPreference first, then a new view model factory.
     */
    private VehicleDetailsFragment injectVehicleDetailsFragment(VehicleDetailsFragment instance) {
      VehicleDetailsFragment_MembersInjector.injectMiscPreference(instance, uclApplicationComponent.provideMiscPrefsProvider.get());
      VehicleDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Gets only a view model factory.
     */
    private DealerCpoInfoDialogFragment injectDealerCpoInfoDialogFragment(DealerCpoInfoDialogFragment instance) {
      DealerCpoInfoDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * Gets a view model factory, then an hours adapter built for this injection.
     */
    private DealerHoursFragment injectDealerHoursFragment(DealerHoursFragment instance) {
      DealerHoursFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      DealerHoursFragment_MembersInjector.injectAdapter(instance, namedTypeFactoryRecyclerViewAdapterOfBusinessHours());
      return instance;
    }

    /**
     * Gets only a view model factory.
     */
    private OptInPushNotificationFragment injectOptInPushNotificationFragment(OptInPushNotificationFragment instance) {
      OptInPushNotificationFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Collects the one required module. Each build() call makes an independent component with its
   * own singletons, even when called twice on the same builder.
   */
  public static final class Builder {
    private UclApplicationModule uclApplicationModule;

    /**
     * Private so that builder() is the only way to get one.
     */
    private Builder() {
    }

    /**
     * Rejects null right away with NullPointerException. A second call replaces the module set
     * before.
     */
    public Builder uclApplicationModule(UclApplicationModule uclApplicationModule) {
      this.uclApplicationModule = Preconditions.checkNotNull(uclApplicationModule);
      return this;
    }

    /**
     * Throws IllegalStateException when no UclApplicationModule was set.
     */
    public UclApplicationComponent build() {
      Preconditions.checkBuilderRequirement(uclApplicationModule, UclApplicationModule.class);
      // The module is set by this point. The constructor stores it and wires every provider
      // without building any of them.
      return new DaggerUclApplicationComponent(uclApplicationModule);
    }
  }
}
