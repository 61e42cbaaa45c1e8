/*
 * Supplies the application-wide object graph of UclApplicationComponent from the one
 * UclApplication passed in. The application also serves as Context and as OptimizelyUCLManager.
 * The database yields every DAO, and one preference DataStore backs all the settings objects. The
 * web APIs come from factories fed with the account storage and error interceptors, and the data
 * sources and tracking services are built from those pieces. All providers but the A/B testing one
 * are scoped, so each object is built on its first request. That same instance then goes to every
 * later consumer, including those of the activity subcomponent.
 */
package com.dranonia.consumer.di

import android.content.Context
import android.provider.Settings
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.rxjava3.RxPreferenceDataStoreBuilder
import androidx.datastore.rxjava3.RxDataStore
import com.dranonia.consumer.BranchSRPObserver
import com.dranonia.consumer.OptimizelyUCLManager
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.emaillead.repository.DisclaimerSetting
import com.dranonia.consumer.entitymapper.AccountSearchMapper
import com.dranonia.consumer.featuretest.OptimizelyService
import com.dranonia.consumer.featuretest.OptimizelyUser
import com.dranonia.consumer.firebase.FirebaseABTesting
import com.dranonia.consumer.firebase.FirebaseTracking
import com.dranonia.consumer.firebase.MockRemoteConfig
import com.dranonia.consumer.followedvehicles.FollowedVehicleDataSource
import com.dranonia.consumer.followedvehicles.FollowedVehicleDataSourceImpl
import com.dranonia.consumer.followedvehicles.FollowedVehiclesDao
import com.dranonia.consumer.foxtap.FoxTapErrorInterceptor
import com.dranonia.consumer.foxtap.FoxTapWebApi
import com.dranonia.consumer.location.RxZip
import com.dranonia.consumer.model.ForceUpdate
import com.dranonia.consumer.persistence.MiscPreference
import com.dranonia.consumer.persistence.UserAccountStorage
import com.dranonia.consumer.persistence.db.UclDatabase
import com.dranonia.consumer.persistence.db.UclDatabaseFactory
import com.dranonia.consumer.persistence.db.dao.AccountSearchDao
import com.dranonia.consumer.persistence.db.dao.BodyTypeDao
import com.dranonia.consumer.persistence.db.dao.InventoryMetadataDao
import com.dranonia.consumer.persistence.db.dao.InventoryVehiclesDao
import com.dranonia.consumer.persistence.db.dao.LoginLogDao
import com.dranonia.consumer.persistence.db.dao.MakeDao
import com.dranonia.consumer.persistence.db.dao.ModelDao
import com.dranonia.consumer.persistence.db.dao.ReportDao
import com.dranonia.consumer.persistence.db.dao.SearchVehiclesDao
import com.dranonia.consumer.persistence.db.dao.SortOptionsDao
import com.dranonia.consumer.persistence.preferences.FetchRemoteSetting
import com.dranonia.consumer.persistence.preferences.LeadFormSetting
import com.dranonia.consumer.persistence.preferences.PreferencesHelper
import com.dranonia.consumer.persistence.preferences.RemoteSetting
import com.dranonia.consumer.persistence.preferences.ReportSetting
import com.dranonia.consumer.persistence.preferences.SearchRepoSetting
import com.dranonia.consumer.persistence.preferences.UCLSetting
import com.dranonia.consumer.persistence.preferences.UserAccountSetting
import com.dranonia.consumer.persistence.preferences.UserProfile
import com.dranonia.consumer.repository.AccountSearchesDataSource
import com.dranonia.consumer.repository.AccountSearchesDataSourceImpl
import com.dranonia.consumer.repository.IInternetObserver
import com.dranonia.consumer.repository.InternetObserver
import com.dranonia.consumer.repository.UserAccountDataSource
import com.dranonia.consumer.repository.UserAccountDataSourceImpl
import com.dranonia.consumer.retrofit.BeaconWebApi
import com.dranonia.consumer.retrofit.DranoniaBundleApi
import com.dranonia.consumer.retrofit.DranoniaWebApi
import com.dranonia.consumer.retrofit.ErrorInterceptor
import com.dranonia.consumer.retrofit.HelixWebApi
import com.dranonia.consumer.retrofit.IServerRequestHelper
import com.dranonia.consumer.retrofit.ISpotWebApi
import com.dranonia.consumer.retrofit.ServerRequestsHelper
import com.dranonia.consumer.search.data.db.dao.SearchMetadataDao
import com.dranonia.consumer.tracking.BeaconService
import com.dranonia.consumer.tracking.ISpotService
import com.dranonia.consumer.tracking.IUCLTrackingService
import com.dranonia.consumer.tracking.UCLTrackingService
import com.dranonia.consumer.tracking.branch.BranchTrackingService
import com.dranonia.consumer.tracking.facebook.FacebookAnalyticsService
import com.dranonia.consumer.tracking.omniture.OmnitureService
import com.dranonia.consumer.util.ApptentiveHelper
import com.dranonia.consumer.util.OneTrustSdkManager
import com.dranonia.consumer.vdp.VehicleDao
import com.dranonia.consumer.viewmodel.IResourceProvider
import com.dranonia.consumer.viewmodel.ResourceProvider
import com.foxtap.FoxTap
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Named

/**
 * App-wide bindings, built around the one UclApplication: the database and its DAOs, the
 * preference DataStore and the settings kept in it, the web APIs, the schedulers, the data sources
 * and the outside SDK clients. Every scoped binding is created once for the application component.
 */
@Module
class UclApplicationModule(private val application: UclApplication) {

    /**
     * Renaming this points the DataStore at a different file, so settings saved under the old name
     * would no longer be read.
     */
    companion object {
        /** The DataStore file (datastore/NAME.preferences_pb) of the app's settings. */
        const val DATA_STORE_NAME = "ucl_settings"
    }

    /**
     * Returns the constructor argument, which is also bound as Context and as OptimizelyUCLManager
     * below.
     */
    @Provides
    @ApplicationScope
    fun provideApplication(): UclApplication = application

    /**
     * Every Context request in the app graph gets the application, which outlives any activity, so
     * scoped objects holding it do not keep a screen's objects reachable.
     */
    @Provides
    @ApplicationScope
    fun provideContext(): Context = application

    /**
     * The database is created on the first request for it or for any DAO, and every DAO provider
     * below reads from that one instance. If creation throws, the scope stores nothing, and the
     * next request tries again.
     */
    @Provides
    @ApplicationScope
    fun provideUclDatabase(application: UclApplication): UclDatabase = UclDatabaseFactory.create(application)

    /**
     * One DataStore for the settings below: DataStore allows a single active instance per file.
     */
    @Provides
    @ApplicationScope
    fun provideRxDataStore(context: Context): RxDataStore<Preferences> =
        RxPreferenceDataStoreBuilder(context, DATA_STORE_NAME).build()

    /**
     * Consumers ask for the IResourceProvider interface, not the ResourceProvider class.
     */
    @Provides
    @ApplicationScope
    fun provideResources(context: Context): IResourceProvider = ResourceProvider(context)

    // Schedulers: both have the type Scheduler, so only the name tells them apart.

    @Provides
    @ApplicationScope
    @Named("IoScheduler")
    fun getIoScheduler(): Scheduler = Schedulers.io()

    /**
     * Injection sites must name "UiScheduler" or "IoScheduler" exactly. A misspelled name is a
     * missing binding and fails at compile time, and an unqualified Scheduler request matches
     * neither.
     */
    @Provides
    @ApplicationScope
    @Named("UiScheduler")
    fun getUiScheduler(): Scheduler = AndroidSchedulers.mainThread()

    // Preferences and settings

    @Provides
    @ApplicationScope
    fun providesUserAccountStorage(context: Context): UserAccountStorage = UserAccountStorage(context)

    /**
     * Built from the application field directly rather than from the injected Context, though both
     * are the same object.
     */
    @Provides
    @ApplicationScope
    fun provideMiscPrefs(): MiscPreference = MiscPreference(application)

    /**
     * Profile data goes through the shared UserAccountStorage, which the web APIs and the request
     * helper also receive.
     */
    @Provides
    @ApplicationScope
    fun providesUserProfileSetting(userAccountStorage: UserAccountStorage): UserProfile =
        UserProfile(userAccountStorage)

    /**
     * Needs the profile as well as the DataStore, so the first request for it also creates the
     * account storage, the profile and the DataStore, if they do not exist yet.
     */
    @Provides
    @ApplicationScope
    fun providesUserMessageSetting(userProfile: UserProfile, dataStore: RxDataStore<Preferences>): LeadFormSetting =
        LeadFormSetting(userProfile, dataStore)

    /**
     * Feeds the user account data source below.
     */
    @Provides
    @ApplicationScope
    fun providesUserAccountSetting(dataStore: RxDataStore<Preferences>): UserAccountSetting =
        UserAccountSetting(dataStore)

    /**
     * PreferencesHelper and UCLSetting<RemoteSetting.None> are separate Dagger keys. This
     * UCLSetting and the ReportSetting of the next provider are therefore two objects over the
     * same DataStore, and MockRemoteConfig receives this one.
     */
    @Provides
    @ApplicationScope
    fun providePreferenceHelper(dataStore: RxDataStore<Preferences>): PreferencesHelper =
        UCLSetting<RemoteSetting.None>(dataStore)

    /**
     * The settings of the reports screens; the run-reports view model takes them as ReportSetting.
     */
    @Provides
    @ApplicationScope
    fun providesUCLPreferencesHelper(dataStore: RxDataStore<Preferences>): UCLSetting<RemoteSetting.None> =
        ReportSetting(dataStore)

    /**
     * Like the other settings it shares the single DataStore, so its writes and theirs go to one
     * file.
     */
    @Provides
    @ApplicationScope
    fun providesSearchRepoSetting(dataStore: RxDataStore<Preferences>): SearchRepoSetting =
        SearchRepoSetting(dataStore)

    @Provides
    @ApplicationScope
    fun provideDisclaimerSetting(dataStore: RxDataStore<Preferences>): DisclaimerSetting =
        DisclaimerSetting(dataStore)

    /**
     * Dagger tells these six bindings apart by the full generic type, so
     * FetchRemoteSetting<RemoteSetting.MakeSetting> resolves only to the provider that passes
     * RemoteSetting.MakeSetting. A new one needs a new type argument together with its matching
     * object. The account-search one is the only one passed to a provider in this module.
     */
    @Provides
    @ApplicationScope
    fun providesAccountSetting(dataStore: RxDataStore<Preferences>): FetchRemoteSetting<RemoteSetting.AccountSearchSetting> =
        FetchRemoteSetting(dataStore, RemoteSetting.AccountSearchSetting)

    @Provides
    @ApplicationScope
    fun providesFollowedVehicleSetting(dataStore: RxDataStore<Preferences>): FetchRemoteSetting<RemoteSetting.FollowedSetting> =
        FetchRemoteSetting(dataStore, RemoteSetting.FollowedSetting)

    @Provides
    @ApplicationScope
    fun providesMakeSetting(dataStore: RxDataStore<Preferences>): FetchRemoteSetting<RemoteSetting.MakeSetting> =
        FetchRemoteSetting(dataStore, RemoteSetting.MakeSetting)

    @Provides
    @ApplicationScope
    fun providesModelSetting(dataStore: RxDataStore<Preferences>): FetchRemoteSetting<RemoteSetting.ModelSetting> =
        FetchRemoteSetting(dataStore, RemoteSetting.ModelSetting)

    @Provides
    @ApplicationScope
    fun providesBodyTypeSetting(dataStore: RxDataStore<Preferences>): FetchRemoteSetting<RemoteSetting.BodyTypeSetting> =
        FetchRemoteSetting(dataStore, RemoteSetting.BodyTypeSetting)

    @Provides
    @ApplicationScope
    fun providesSortOptionsSetting(dataStore: RxDataStore<Preferences>): FetchRemoteSetting<RemoteSetting.SortOptionsSetting> =
        FetchRemoteSetting(dataStore, RemoteSetting.SortOptionsSetting)

    // DAOs

    @Provides
    @ApplicationScope
    fun provideVehicleDao(db: UclDatabase): VehicleDao = db.vehicleDao()

    /**
     * The user account and followed vehicle data sources both receive this DAO, and they get the
     * same instance.
     */
    @Provides
    @ApplicationScope
    fun provideFollowedVehiclesDao(db: UclDatabase): FollowedVehiclesDao = db.followedVehiclesDao()

    /**
     * Also shared: both the user account and account search data sources receive it.
     */
    @Provides
    @ApplicationScope
    fun provideAccountSearchDao(db: UclDatabase): AccountSearchDao = db.accountSearchesDao()

    /**
     * Within this module, only the user account data source receives it.
     */
    @Provides
    @ApplicationScope
    fun provideReportDao(db: UclDatabase): ReportDao = db.reportDao()

    @Provides
    @ApplicationScope
    fun provideLoginDao(db: UclDatabase): LoginLogDao = db.loginLogDao()

    @Provides
    @ApplicationScope
    fun provideSearchMetadataDao(db: UclDatabase): SearchMetadataDao = db.searchMetadataDao()

    @Provides
    @ApplicationScope
    fun provideSearchedVehiclesDao(db: UclDatabase): SearchVehiclesDao = db.searchedVehiclesDao()

    @Provides
    @ApplicationScope
    fun provideInventoryMetadataDao(db: UclDatabase): InventoryMetadataDao = db.inventoryMetadataDao()

    @Provides
    @ApplicationScope
    fun provideInventoryVehiclesDao(db: UclDatabase): InventoryVehiclesDao = db.inventoryVehiclesDao()

    @Provides
    @ApplicationScope
    fun provideMakeDao(db: UclDatabase): MakeDao = db.makeDao()

    @Provides
    @ApplicationScope
    fun provideModelDao(db: UclDatabase): ModelDao = db.modelDao()

    @Provides
    @ApplicationScope
    fun provideBodyTypeDao(db: UclDatabase): BodyTypeDao = db.bodyTypeDao()

    @Provides
    @ApplicationScope
    fun provideSortOptionsDao(db: UclDatabase): SortOptionsDao = db.sortOptionsDao()

    // Web APIs: each takes its base URL from ApiServer's setting.

    @Provides
    @ApplicationScope
    fun provideHelixWebApi(accountStorage: UserAccountStorage, errorInterceptor: ErrorInterceptor): HelixWebApi =
        HelixWebApi.HelixFactory.create(accountStorage, errorInterceptor)

    /**
     * DranoniaWebApi and HelixWebApi take the account storage and the shared ErrorInterceptor. The
     * FoxTap API below takes FoxTapErrorInterceptor instead.
     */
    @Provides
    @ApplicationScope
    fun provideDranoniaWebApi(accountStorage: UserAccountStorage, errorInterceptor: ErrorInterceptor): DranoniaWebApi =
        DranoniaWebApi.Factory.create(accountStorage, errorInterceptor)

    @Provides
    @ApplicationScope
    fun provideFoxTapWebApi(accountStorage: UserAccountStorage, errorInterceptor: FoxTapErrorInterceptor): FoxTapWebApi =
        FoxTapWebApi.Factory.create(accountStorage, errorInterceptor)

    /**
     * Unlike the three APIs above, the bundle, iSpot and beacon APIs are built without
     * UserAccountStorage.
     */
    @Provides
    @ApplicationScope
    fun provideDranoniaBundleApi(errorInterceptor: ErrorInterceptor): DranoniaBundleApi =
        DranoniaBundleApi.Factory.create(errorInterceptor)

    @Provides
    @ApplicationScope
    fun provideISPotWebApi(errorInterceptor: ErrorInterceptor): ISpotWebApi = ISpotWebApi.Factory.create(errorInterceptor)

    /**
     * Takes no dependencies, and its only consumer here is the beacon service.
     */
    @Provides
    @ApplicationScope
    fun provideBeaconWebApi(): BeaconWebApi = BeaconWebApi.Factory.create()

    /**
     * Dagger matches by exact type, so this binding serves only requests for IServerRequestHelper.
     * The data sources below name ServerRequestsHelper itself, which is a different key.
     */
    @Provides
    @ApplicationScope
    fun providesServerHelperSetting(accountStorage: UserAccountStorage): IServerRequestHelper =
        ServerRequestsHelper(accountStorage)

    /**
     * Within this module, only the OneTrust manager consumes it.
     */
    @Provides
    @ApplicationScope
    fun providesInternetObserver(context: Context): IInternetObserver = InternetObserver(context)

    // Data sources

    @Provides
    @ApplicationScope
    fun provideUserAccountDataSource(
        uclDatabase: UclDatabase,
        followedVehiclesDao: FollowedVehiclesDao,
        accountSearchDao: AccountSearchDao,
        vehicleDao: VehicleDao,
        reportDao: ReportDao,
        helixWebApi: HelixWebApi,
        serverRequestsHelper: ServerRequestsHelper,
        webApi: DranoniaWebApi,
        userAccountSetting: UserAccountSetting,
        foxTapWebApi: FoxTapWebApi,
        bundleApi: DranoniaBundleApi,
        accountSearchMapper: AccountSearchMapper,
        foxTap: FoxTap,
        loginLogDao: LoginLogDao
    ): UserAccountDataSource = UserAccountDataSourceImpl(
        uclDatabase, followedVehiclesDao, accountSearchDao, vehicleDao, reportDao, helixWebApi,
        serverRequestsHelper, webApi, userAccountSetting, foxTapWebApi, bundleApi,
        accountSearchMapper, foxTap, loginLogDao
    )

    @Provides
    @ApplicationScope
    fun provideAccountSearchDataSource(
        helixWebApi: HelixWebApi,
        uclDatabase: UclDatabase,
        accountSearchDao: AccountSearchDao,
        accountSetting: FetchRemoteSetting<RemoteSetting.AccountSearchSetting>,
        serverRequestsHelper: ServerRequestsHelper,
        accountSearchMapper: AccountSearchMapper
    ): AccountSearchesDataSource = AccountSearchesDataSourceImpl(
        helixWebApi, uclDatabase, accountSearchDao, accountSetting, serverRequestsHelper, accountSearchMapper
    )

    /**
     * Shares the vehicle DAO, the followed-vehicles DAO, the database, the request helper and the
     * Helix API with the user account data source, so both work on the same objects.
     */
    @Provides
    @ApplicationScope
    fun providesFollowedDataSource(
        vehicleDao: VehicleDao,
        uclDatabase: UclDatabase,
        serverRequestsHelper: ServerRequestsHelper,
        followedVehiclesDao: FollowedVehiclesDao,
        helixWebApi: HelixWebApi
    ): FollowedVehicleDataSource =
        FollowedVehicleDataSourceImpl(vehicleDao, uclDatabase, serverRequestsHelper, followedVehiclesDao, helixWebApi)

    // Tracking

    @Provides
    @ApplicationScope
    fun provideBeaconService(beaconWebApi: BeaconWebApi, context: Context): BeaconService {
        // The beacons tell devices apart by the platform's per-install id.
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        // ANDROID_ID can come back null, so an empty string is passed instead, and the id is read
        // once, when the service is first requested.
        return BeaconService(beaconWebApi, deviceId, context)
    }

    @Provides
    @ApplicationScope
    fun provideFirebaseTracking(context: Context): FirebaseTracking = FirebaseTracking(context)

    /**
     * Bound as IUCLTrackingService, the type the onboarding, more and view-reports view models ask
     * for.
     */
    @Provides
    @ApplicationScope
    fun providesUCLTrackingService(
        omnitureService: OmnitureService,
        beaconService: BeaconService,
        facebookAnalyticsService: FacebookAnalyticsService,
        branchTrackingService: BranchTrackingService,
        optimizelyService: OptimizelyService,
        iSpotService: ISpotService
    ): IUCLTrackingService = UCLTrackingService(
        omnitureService, beaconService, facebookAnalyticsService,
        branchTrackingService, optimizelyService, iSpotService
    )

    // Outside SDK clients

    @Provides
    @ApplicationScope
    fun providesApptentiveHelper(context: Context): ApptentiveHelper = ApptentiveHelper(context)

    /**
     * Firebase tracking is asked for with the consent manager, so both exist once consent is read.
     */
    @Provides
    @ApplicationScope
    fun providesOneTrustSdkManager(
        context: Context,
        miscPrefs: MiscPreference,
        firebaseTracking: FirebaseTracking,
        internetObserver: IInternetObserver
    ): OneTrustSdkManager = OneTrustSdkManager(context, miscPrefs, internetObserver)

    /**
     * getInstance returns Firebase's default instance, and ForceUpdate and each FirebaseABTesting
     * receive this same one.
     */
    @Provides
    @ApplicationScope
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Receives the PreferencesHelper binding, which is the UCLSetting built above rather than the
     * ReportSetting.
     */
    @Provides
    @ApplicationScope
    fun provideRemoteMockConfig(preferencesHelper: PreferencesHelper): MockRemoteConfig =
        MockRemoteConfig(preferencesHelper)

    /**
     * Unscoped: every injection builds a new FirebaseABTesting over the shared remote and mock configs.
     */
    @Provides
    fun provideABTestingExperiment(remoteConfig: FirebaseRemoteConfig, mockRemoteConfig: MockRemoteConfig): FirebaseABTesting =
        FirebaseABTesting(remoteConfig, mockRemoteConfig)

    /**
     * Shares the remote config with the A/B testing objects, and its context is the application.
     */
    @Provides
    @ApplicationScope
    fun providesForceUpdate(remoteConfig: FirebaseRemoteConfig, context: Context): ForceUpdate =
        ForceUpdate(remoteConfig, context)

    /**
     * Play Core's update manager, created once over the application context.
     */
    @Provides
    @ApplicationScope
    fun providesAppUpdateManager(context: Context): AppUpdateManager = AppUpdateManagerFactory.create(context)

    /** The sign-in SDK client. */
    @Provides
    @ApplicationScope
    fun provideFoxTap(): FoxTap = FoxTap()

    /**
     * Compiles only because UclApplication implements OptimizelyUCLManager. UclActivityModule
     * passes this object to OptimizelyAPI as its client.
     */
    @Provides
    @ApplicationScope
    fun provideUclOptimizely(): OptimizelyUCLManager = application

    /**
     * setNewUUID runs once, when OptimizelyUser is first requested, and the scope hands that same
     * user to every later OptimizelyAPI.
     */
    @Provides
    @ApplicationScope
    fun getOptimizelyUser(miscPrefs: MiscPreference): OptimizelyUser = OptimizelyUser(miscPrefs.setNewUUID())

    @Provides
    @ApplicationScope
    fun provideRxZip(context: Context): RxZip = RxZip(context)

    /**
     * Every consumer gets the same observer instance, so state set on it through one consumer is
     * seen by the others.
     */
    @Provides
    @ApplicationScope
    fun provideBranchSRPData(): BranchSRPObserver = BranchSRPObserver()
}
