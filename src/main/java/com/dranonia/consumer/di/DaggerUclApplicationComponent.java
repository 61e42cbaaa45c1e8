package com.dranonia.consumer.di;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava3.RxDataStore;
import com.dranonia.consumer.BranchSRPObserver;
import com.dranonia.consumer.OptimizelyUCLManager;
import com.dranonia.consumer.UclApplication;
import com.dranonia.consumer.emaillead.repository.DisclaimerSetting;
import com.dranonia.consumer.entitymapper.AccountSearchMapper_Factory;
import com.dranonia.consumer.featuretest.OptimizelyService;
import com.dranonia.consumer.featuretest.OptimizelyService_Factory;
import com.dranonia.consumer.featuretest.OptimizelyUser;
import com.dranonia.consumer.firebase.FirebaseABTesting;
import com.dranonia.consumer.firebase.FirebaseTracking;
import com.dranonia.consumer.firebase.MockRemoteConfig;
import com.dranonia.consumer.followedvehicles.FollowedVehicleDataSource;
import com.dranonia.consumer.followedvehicles.FollowedVehiclesDao;
import com.dranonia.consumer.foxtap.FoxTapErrorInterceptor;
import com.dranonia.consumer.foxtap.FoxTapErrorInterceptor_Factory;
import com.dranonia.consumer.foxtap.FoxTapWebApi;
import com.dranonia.consumer.location.RxZip;
import com.dranonia.consumer.model.ForceUpdate;
import com.dranonia.consumer.persistence.MiscPreference;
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
import com.dranonia.consumer.persistence.preferences.PreferencesHelper;
import com.dranonia.consumer.persistence.preferences.RemoteSetting;
import com.dranonia.consumer.persistence.preferences.SearchRepoSetting;
import com.dranonia.consumer.persistence.preferences.UserProfile;
import com.dranonia.consumer.repository.AccountSearchesDataSource;
import com.dranonia.consumer.repository.IInternetObserver;
import com.dranonia.consumer.repository.UserAccountDataSource;
import com.dranonia.consumer.repository.UserAccountRepository_Factory;
import com.dranonia.consumer.retrofit.BeaconWebApi;
import com.dranonia.consumer.retrofit.DranoniaBundleApi;
import com.dranonia.consumer.retrofit.DranoniaWebApi;
import com.dranonia.consumer.retrofit.ErrorInterceptor;
import com.dranonia.consumer.retrofit.ErrorInterceptor_Factory;
import com.dranonia.consumer.retrofit.HelixWebApi;
import com.dranonia.consumer.retrofit.IServerRequestHelper;
import com.dranonia.consumer.retrofit.ISpotWebApi;
import com.dranonia.consumer.retrofit.ServerRequestsHelper_Factory;
import com.dranonia.consumer.search.data.db.dao.SearchMetadataDao;
import com.dranonia.consumer.tracking.BeaconService;
import com.dranonia.consumer.tracking.ISpotService;
import com.dranonia.consumer.tracking.ISpotService_Factory;
import com.dranonia.consumer.tracking.branch.BranchTrackingService;
import com.dranonia.consumer.tracking.branch.BranchTrackingService_Factory;
import com.dranonia.consumer.tracking.facebook.FacebookAnalyticsService;
import com.dranonia.consumer.tracking.facebook.FacebookAnalyticsService_Factory;
import com.dranonia.consumer.tracking.omniture.OmnitureService;
import com.dranonia.consumer.tracking.omniture.OmnitureService_Factory;
import com.dranonia.consumer.util.ApptentiveHelper;
import com.dranonia.consumer.util.OneTrustSdkManager;
import com.dranonia.consumer.vdp.VehicleDao;
import com.dranonia.consumer.viewmodel.IResourceProvider;
import com.foxtap.FoxTap;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

/**
 * Component object that hands out the application-wide bindings. Each field holds the provider for
 * one binding, and the fields are filled once by initialize. Providers wrapped with DoubleCheck
 * cache their first result, so the component gives out one shared instance of those bindings. The
 * other providers build a new object on every get().
 */
public final class DaggerUclApplicationComponent implements UclApplicationComponent {
  private Provider<BranchTrackingService> branchTrackingServiceProvider;

  private Provider<ErrorInterceptor> errorInterceptorProvider;

  private Provider<FacebookAnalyticsService> facebookAnalyticsServiceProvider;

  private Provider<FoxTapErrorInterceptor> foxTapErrorInterceptorProvider;

  private Provider<Scheduler> getIoSchedulerProvider;

  private Provider<OptimizelyUser> getOptimizelyUserProvider;

  private Provider<Scheduler> getUiSchedulerProvider;

  private Provider<ISpotService> iSpotServiceProvider;

  private Provider<OmnitureService> omnitureServiceProvider;

  private Provider<OptimizelyService> optimizelyServiceProvider;

  private Provider<FirebaseABTesting> provideABTestingExperimentProvider;

  private Provider<AccountSearchDao> provideAccountSearchDaoProvider;

  private Provider<AccountSearchesDataSource> provideAccountSearchDataSourceProvider;

  private Provider<UclApplication> provideApplicationProvider;

  private Provider<BeaconService> provideBeaconServiceProvider;

  private Provider<BeaconWebApi> provideBeaconWebApiProvider;

  private Provider<BodyTypeDao> provideBodyTypeDaoProvider;

  private Provider<BranchSRPObserver> provideBranchSRPDataProvider;

  private Provider<DranoniaBundleApi> provideDranoniaBundleApiProvider;

  private Provider<DranoniaWebApi> provideDranoniaWebApiProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DisclaimerSetting> provideDisclaimerSettingProvider;

  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  private Provider<FirebaseTracking> provideFirebaseTrackingProvider;

  private Provider<FollowedVehiclesDao> provideFollowedVehiclesDaoProvider;

  private Provider<FoxTap> provideFoxTapProvider;

  private Provider<FoxTapWebApi> provideFoxTapWebApiProvider;

  private Provider<HelixWebApi> provideHelixWebApiProvider;

  private Provider<ISpotWebApi> provideISPotWebApiProvider;

  private Provider<InventoryMetadataDao> provideInventoryMetadataDaoProvider;

  private Provider<InventoryVehiclesDao> provideInventoryVehiclesDaoProvider;

  private Provider<LoginLogDao> provideLoginDaoProvider;

  private Provider<MakeDao> provideMakeDaoProvider;

  private Provider<MiscPreference> provideMiscPrefsProvider;

  private Provider<ModelDao> provideModelDaoProvider;

  private Provider<PreferencesHelper> providePreferenceHelperProvider;

  private Provider<MockRemoteConfig> provideRemoteMockConfigProvider;

  private Provider<ReportDao> provideReportDaoProvider;

  private Provider<IResourceProvider> provideResourcesProvider;

  private Provider<RxDataStore<Preferences>> provideRxDataStoreProvider;

  private Provider<RxZip> provideRxZipProvider;

  private Provider<SearchMetadataDao> provideSearchMetadataDaoProvider;

  private Provider<SearchVehiclesDao> provideSearchedVehiclesDaoProvider;

  private Provider<SortOptionsDao> provideSortOptionsDaoProvider;

  private Provider<UclDatabase> provideUclDatabaseProvider;

  private Provider<OptimizelyUCLManager> provideUclOptimizelyProvider;

  private Provider<UserAccountDataSource> provideUserAccountDataSourceProvider;

  private Provider<VehicleDao> provideVehicleDaoProvider;

  private Provider<FetchRemoteSetting<RemoteSetting.AccountSearchSetting>> providesAccountSettingProvider;

  private Provider<AppUpdateManager> providesAppUpdateManagerProvider;

  private Provider<ApptentiveHelper> providesApptentiveHelperProvider;

  private Provider<FetchRemoteSetting<RemoteSetting.BodyTypeSetting>> providesBodyTypeSettingProvider;

  private Provider<FollowedVehicleDataSource> providesFollowedDataSourceProvider;

  private Provider<FetchRemoteSetting<RemoteSetting.FollowedSetting>> providesFollowedVehicleSettingProvider;

  private Provider<ForceUpdate> providesForceUpdateProvider;

  private Provider<IInternetObserver> providesInternetObserverProvider;

  private Provider<FetchRemoteSetting<RemoteSetting.MakeSetting>> providesMakeSettingProvider;

  private Provider<FetchRemoteSetting<RemoteSetting.ModelSetting>> providesModelSettingProvider;

  private Provider<OneTrustSdkManager> providesOneTrustSdkManagerProvider;

  private Provider<SearchRepoSetting> providesSearchRepoSettingProvider;

  private Provider<IServerRequestHelper> providesServerHelperSettingProvider;

  private Provider<FetchRemoteSetting<RemoteSetting.SortOptionsSetting>> providesSortOptionsSettingProvider;

  private Provider<UserProfile> providesUserProfileSettingProvider;

  /**
   * Only wires providers together; no binding is built here. Objects are created lazily on the
   * first get(). The order matters because each factory captures the provider references it is
   * given at creation time. A field read before it is assigned would be captured as null, and the
   * failure would only show up on first use. Any new line must come after every provider it passes
   * in.
   */
  private void initialize(final UclApplicationModule uclApplicationModuleParam) {
    this.provideApplicationProvider = DoubleCheck.provider(UclApplicationModule_ProvideApplicationFactory.create(uclApplicationModuleParam));
    // The database needs the application provider assigned on the line above. Every DAO below
    // reads from this single cached database.
    this.provideUclDatabaseProvider = DoubleCheck.provider(UclApplicationModule_ProvideUclDatabaseFactory.create(uclApplicationModuleParam, this.provideApplicationProvider));
    this.provideContextProvider = DoubleCheck.provider(UclApplicationModule_ProvideContextFactory.create(uclApplicationModuleParam));
    this.providesUserAccountStorageProvider = DoubleCheck.provider(UclApplicationModule_ProvidesUserAccountStorageFactory.create(uclApplicationModuleParam, this.provideContextProvider));
    this.providesInternetObserverProvider = DoubleCheck.provider(UclApplicationModule_ProvidesInternetObserverFactory.create(uclApplicationModuleParam, this.provideContextProvider));
    this.providesUserProfileSettingProvider = DoubleCheck.provider(UclApplicationModule_ProvidesUserProfileSettingFactory.create(uclApplicationModuleParam, providesUserAccountStorageProvider));
    // One cached data store backs every preference and remote-setting binding that takes it. They
    // all share the same store rather than opening separate ones.
    this.provideRxDataStoreProvider = DoubleCheck.provider(UclApplicationModule_ProvideRxDataStoreFactory.create(uclApplicationModuleParam, provideContextProvider));
    // Needs the user profile setting and the data store, so it must stay below both of them.
    this.providesUserMessageSettingProvider = DoubleCheck.provider(UclApplicationModule_ProvidesUserMessageSettingFactory.create(uclApplicationModuleParam, providesUserProfileSettingProvider, provideRxDataStoreProvider));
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
    // Not cached: the user account, account search and followed vehicle data sources each get
    // their own helper instance, all built from the same account storage.
    this.serverRequestsHelperProvider = ServerRequestsHelper_Factory.create(providesUserAccountStorageProvider);
    this.provideDranoniaWebApiProvider = DoubleCheck.provider(UclApplicationModule_ProvideDranoniaWebApiFactory.create(uclApplicationModuleParam, providesUserAccountStorageProvider, errorInterceptorProvider));
    this.providesUserAccountSettingProvider = DoubleCheck.provider(UclApplicationModule_ProvidesUserAccountSettingFactory.create(uclApplicationModuleParam, provideRxDataStoreProvider));
    // Same lazy dependency on the repository as the general error interceptor. It has no cache
    // either, so the FoxTap API gets its own instance.
    this.foxTapErrorInterceptorProvider = FoxTapErrorInterceptor_Factory.create(userAccountRepositoryProvider, providesInternetObserverProvider);
    this.provideFoxTapWebApiProvider = DoubleCheck.provider(UclApplicationModule_ProvideFoxTapWebApiFactory.create(uclApplicationModuleParam, providesUserAccountStorageProvider, foxTapErrorInterceptorProvider));
    this.provideDranoniaBundleApiProvider = DoubleCheck.provider(UclApplicationModule_ProvideDranoniaBundleApiFactory.create(uclApplicationModuleParam, errorInterceptorProvider));
    this.provideFoxTapProvider = DoubleCheck.provider(UclApplicationModule_ProvideFoxTapFactory.create(uclApplicationModuleParam));
    this.provideLoginDaoProvider = DoubleCheck.provider(UclApplicationModule_ProvideLoginDaoFactory.create(uclApplicationModuleParam, provideUclDatabaseProvider));
    // Depends on nearly every data-layer provider above, so it can only come after all of them. A
    // fresh AccountSearchMapper factory is passed here and again for the account search data
    // source.
    this.provideUserAccountDataSourceProvider = DoubleCheck.provider(UclApplicationModule_ProvideUserAccountDataSourceFactory.create(uclApplicationModuleParam, provideUclDatabaseProvider, provideFollowedVehiclesDaoProvider, provideAccountSearchDaoProvider, provideVehicleDaoProvider, provideReportDaoProvider, provideHelixWebApiProvider, serverRequestsHelperProvider, provideDranoniaWebApiProvider, providesUserAccountSettingProvider, provideFoxTapWebApiProvider, provideDranoniaBundleApiProvider, AccountSearchMapper_Factory.create(), provideFoxTapProvider, provideLoginDaoProvider));
    // Closes the cycle opened above. It must run after the data source provider exists and before
    // any repository lookup. A delegate can be set only once, and a second call throws. Wrapping
    // the delegate in DoubleCheck means the interceptors, the Omniture service and every other
    // consumer share one repository.
    DelegateFactory.setDelegate(userAccountRepositoryProvider, DoubleCheck.provider(UserAccountRepository_Factory.create(providesUserAccountStorageProvider, providesInternetObserverProvider, providesUserMessageSettingProvider, provideUserAccountDataSourceProvider, provideVehicleDaoProvider)));
    // Placed after setDelegate, so a get() here already resolves to the real repository.
    this.omnitureServiceProvider = DoubleCheck.provider(OmnitureService_Factory.create(userAccountRepositoryProvider, provideContextProvider));
    this.providesApptentiveHelperProvider = DoubleCheck.provider(UclApplicationModule_ProvidesApptentiveHelperFactory.create(uclApplicationModuleParam, provideContextProvider));
    this.provideMiscPrefsProvider = DoubleCheck.provider(UclApplicationModule_ProvideMiscPrefsFactory.create(uclApplicationModuleParam));
    this.provideFirebaseTrackingProvider = DoubleCheck.provider(UclApplicationModule_ProvideFirebaseTrackingFactory.create(uclApplicationModuleParam, provideContextProvider));
    // Needs misc prefs, Firebase tracking and the internet observer, so it must stay below those
    // lines.
    this.providesOneTrustSdkManagerProvider = DoubleCheck.provider(UclApplicationModule_ProvidesOneTrustSdkManagerFactory.create(uclApplicationModuleParam, provideContextProvider, provideMiscPrefsProvider, provideFirebaseTrackingProvider, providesInternetObserverProvider));
    this.providePreferenceHelperProvider = DoubleCheck.provider(UclApplicationModule_ProvidePreferenceHelperFactory.create(uclApplicationModuleParam, provideRxDataStoreProvider));
    this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(UclApplicationModule_ProvideFirebaseRemoteConfigFactory.create(uclApplicationModuleParam));
    this.provideBeaconWebApiProvider = DoubleCheck.provider(UclApplicationModule_ProvideBeaconWebApiFactory.create(uclApplicationModuleParam));
    this.provideBeaconServiceProvider = DoubleCheck.provider(UclApplicationModule_ProvideBeaconServiceFactory.create(uclApplicationModuleParam, provideBeaconWebApiProvider, provideContextProvider));
    this.facebookAnalyticsServiceProvider = DoubleCheck.provider(FacebookAnalyticsService_Factory.create(provideContextProvider));
    this.branchTrackingServiceProvider = DoubleCheck.provider(BranchTrackingService_Factory.create(provideContextProvider));
    this.provideUclOptimizelyProvider = DoubleCheck.provider(UclApplicationModule_ProvideUclOptimizelyFactory.create(uclApplicationModuleParam));
    this.getOptimizelyUserProvider = DoubleCheck.provider(UclApplicationModule_GetOptimizelyUserFactory.create(uclApplicationModuleParam, provideMiscPrefsProvider));
    // Not cached: each get() builds a new OptimizelyService. All of them share the cached manager
    // and Optimizely user. The tracking service below is cached, so it only asks for one.
    this.optimizelyServiceProvider = OptimizelyService_Factory.create(provideUclOptimizelyProvider, getOptimizelyUserProvider);
    // The iSpot API takes the general error interceptor, so it depends on the repository delegate
    // too. It must not be fetched before setDelegate has run.
    this.provideISPotWebApiProvider = DoubleCheck.provider(UclApplicationModule_ProvideISPotWebApiFactory.create(uclApplicationModuleParam, errorInterceptorProvider));
    this.iSpotServiceProvider = DoubleCheck.provider(ISpotService_Factory.create(provideISPotWebApiProvider, providesInternetObserverProvider));
    // Combines every tracker built above. Omniture, beacon, Facebook, Branch, Optimizely and iSpot
    // must all be assigned before this line.
    this.providesUCLTrackingServiceProvider = DoubleCheck.provider(UclApplicationModule_ProvidesUCLTrackingServiceFactory.create(uclApplicationModuleParam, omnitureServiceProvider, provideBeaconServiceProvider, facebookAnalyticsServiceProvider, branchTrackingServiceProvider, optimizelyServiceProvider, iSpotServiceProvider));
    this.provideResourcesProvider = DoubleCheck.provider(UclApplicationModule_ProvideResourcesFactory.create(uclApplicationModuleParam, provideContextProvider));
    this.provideSearchMetadataDaoProvider = DoubleCheck.provider(UclApplicationModule_ProvideSearchMetadataDaoFactory.create(uclApplicationModuleParam, provideUclDatabaseProvider));
    this.provideSearchedVehiclesDaoProvider = DoubleCheck.provider(UclApplicationModule_ProvideSearchedVehiclesDaoFactory.create(uclApplicationModuleParam, provideUclDatabaseProvider));
    this.providesSearchRepoSettingProvider = DoubleCheck.provider(UclApplicationModule_ProvidesSearchRepoSettingFactory.create(uclApplicationModuleParam, provideRxDataStoreProvider));
    this.providesAccountSettingProvider = DoubleCheck.provider(UclApplicationModule_ProvidesAccountSettingFactory.create(uclApplicationModuleParam, provideRxDataStoreProvider));
    this.provideAccountSearchDataSourceProvider = DoubleCheck.provider(UclApplicationModule_ProvideAccountSearchDataSourceFactory.create(uclApplicationModuleParam, provideHelixWebApiProvider, provideUclDatabaseProvider, provideAccountSearchDaoProvider, providesAccountSettingProvider, serverRequestsHelperProvider, AccountSearchMapper_Factory.create()));
    this.providesFollowedDataSourceProvider = DoubleCheck.provider(UclApplicationModule_ProvidesFollowedDataSourceFactory.create(uclApplicationModuleParam, provideVehicleDaoProvider, provideUclDatabaseProvider, serverRequestsHelperProvider, provideFollowedVehiclesDaoProvider, provideHelixWebApiProvider));
    this.providesFollowedVehicleSettingProvider = DoubleCheck.provider(UclApplicationModule_ProvidesFollowedVehicleSettingFactory.create(uclApplicationModuleParam, provideRxDataStoreProvider));
    this.provideInventoryMetadataDaoProvider = DoubleCheck.provider(UclApplicationModule_ProvideInventoryMetadataDaoFactory.create(uclApplicationModuleParam, provideUclDatabaseProvider));
    this.provideInventoryVehiclesDaoProvider = DoubleCheck.provider(UclApplicationModule_ProvideInventoryVehiclesDaoFactory.create(uclApplicationModuleParam, provideUclDatabaseProvider));
    this.provideMakeDaoProvider = DoubleCheck.provider(UclApplicationModule_ProvideMakeDaoFactory.create(uclApplicationModuleParam, provideUclDatabaseProvider));
    this.providesMakeSettingProvider = DoubleCheck.provider(UclApplicationModule_ProvidesMakeSettingFactory.create(uclApplicationModuleParam, provideRxDataStoreProvider));
    this.provideDisclaimerSettingProvider = DoubleCheck.provider(UclApplicationModule_ProvideDisclaimerSettingFactory.create(uclApplicationModuleParam, provideRxDataStoreProvider));
    // The IO and UI schedulers have the same type, so each is kept in its own field and provider.
    // Swapping the two fields would compile but run work on the wrong thread.
    this.getIoSchedulerProvider = DoubleCheck.provider(UclApplicationModule_GetIoSchedulerFactory.create(uclApplicationModuleParam));
    this.getUiSchedulerProvider = DoubleCheck.provider(UclApplicationModule_GetUiSchedulerFactory.create(uclApplicationModuleParam));
    this.providesUCLPreferencesHelperProvider = DoubleCheck.provider(UclApplicationModule_ProvidesUCLPreferencesHelperFactory.create(uclApplicationModuleParam, provideRxDataStoreProvider));
    this.provideRxZipProvider = DoubleCheck.provider(UclApplicationModule_ProvideRxZipFactory.create(uclApplicationModuleParam, provideContextProvider));
    this.provideModelDaoProvider = DoubleCheck.provider(UclApplicationModule_ProvideModelDaoFactory.create(uclApplicationModuleParam, provideUclDatabaseProvider));
    this.providesModelSettingProvider = DoubleCheck.provider(UclApplicationModule_ProvidesModelSettingFactory.create(uclApplicationModuleParam, provideRxDataStoreProvider));
    this.provideBodyTypeDaoProvider = DoubleCheck.provider(UclApplicationModule_ProvideBodyTypeDaoFactory.create(uclApplicationModuleParam, provideUclDatabaseProvider));
    this.providesBodyTypeSettingProvider = DoubleCheck.provider(UclApplicationModule_ProvidesBodyTypeSettingFactory.create(uclApplicationModuleParam, provideRxDataStoreProvider));
    this.provideSortOptionsDaoProvider = DoubleCheck.provider(UclApplicationModule_ProvideSortOptionsDaoFactory.create(uclApplicationModuleParam, provideUclDatabaseProvider));
    this.providesSortOptionsSettingProvider = DoubleCheck.provider(UclApplicationModule_ProvidesSortOptionsSettingFactory.create(uclApplicationModuleParam, provideRxDataStoreProvider));
    this.provideBranchSRPDataProvider = DoubleCheck.provider(UclApplicationModule_ProvideBranchSRPDataFactory.create(uclApplicationModuleParam));
    this.providesServerHelperSettingProvider = DoubleCheck.provider(UclApplicationModule_ProvidesServerHelperSettingFactory.create(uclApplicationModuleParam, providesUserAccountStorageProvider));
    // Shares the one cached remote config with the A/B testing binding further down.
    this.providesForceUpdateProvider = DoubleCheck.provider(UclApplicationModule_ProvidesForceUpdateFactory.create(uclApplicationModuleParam, provideFirebaseRemoteConfigProvider, provideContextProvider));
    this.providesAppUpdateManagerProvider = DoubleCheck.provider(UclApplicationModule_ProvidesAppUpdateManagerFactory.create(uclApplicationModuleParam, provideContextProvider));
    // Relies on the preference helper assigned earlier from the shared data store.
    this.provideRemoteMockConfigProvider = DoubleCheck.provider(UclApplicationModule_ProvideRemoteMockConfigFactory.create(uclApplicationModuleParam, providePreferenceHelperProvider));
    // Not cached: each injection builds a new FirebaseABTesting. They all read the same cached
    // remote config and mock config.
    this.provideABTestingExperimentProvider = UclApplicationModule_ProvideABTestingExperimentFactory.create(uclApplicationModuleParam, provideFirebaseRemoteConfigProvider, provideRemoteMockConfigProvider);
  }
}
