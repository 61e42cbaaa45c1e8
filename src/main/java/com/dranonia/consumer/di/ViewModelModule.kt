/*
 * Wires the app's ViewModels into Dagger so that one ViewModelProvider.Factory can build any of
 * them. Each annotated method adds one entry to a multibound map: the key is the Class named in
 * ViewModelKey, and the value is a Provider that calls the method. Dagger gathers those entries
 * into the map that viewModelFactory receives and hands to UclViewModelFactory. Nothing is built
 * until a Provider's get() runs, and no method here carries a scope, so each get() runs the method
 * again and makes a new ViewModel. The module keeps no state and needs no call order.
 */
package com.dranonia.consumer.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dranonia.consumer.BranchSRPObserver
import com.dranonia.consumer.emaillead.repository.DisclaimersRepository
import com.dranonia.consumer.emaillead.repository.UserMessageRepository
import com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel
import com.dranonia.consumer.emaillead.viewmodel.SimilarVehiclesViewModel
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment
import com.dranonia.consumer.filter.repository.FacetsRepository
import com.dranonia.consumer.filter.viewmodel.FilterViewModel
import com.dranonia.consumer.firebase.FirebaseTracking
import com.dranonia.consumer.followedvehicles.FollowVehicleCase
import com.dranonia.consumer.followedvehicles.FollowedVehicleUiMapper
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository
import com.dranonia.consumer.followedvehicles.main.FollowedVehiclesMainViewModel
import com.dranonia.consumer.followedvehicles.main.FollowedVehiclesViewModel
import com.dranonia.consumer.followedvehicles.main.SuggestionsVehiclesViewModel
import com.dranonia.consumer.foxtap.OnboardingViewModel
import com.dranonia.consumer.foxtap.conversion.ConvertFollowToAccountViewModel
import com.dranonia.consumer.foxtap.conversion.ConvertSearchToAccountViewModel
import com.dranonia.consumer.foxtap.updatepassword.ChangePasswordViewModel
import com.dranonia.consumer.location.RxZip
import com.dranonia.consumer.model.ForceUpdate
import com.dranonia.consumer.more.viewmodel.MoreViewModel
import com.dranonia.consumer.persistence.UserAccountStorage
import com.dranonia.consumer.persistence.preferences.LeadFormSetting
import com.dranonia.consumer.persistence.preferences.RemoteSetting
import com.dranonia.consumer.persistence.preferences.ReportSetting
import com.dranonia.consumer.persistence.preferences.SearchRepoSetting
import com.dranonia.consumer.persistence.preferences.UCLSetting
import com.dranonia.consumer.reports.ReportsRepository
import com.dranonia.consumer.reports.runReports.RunReportsViewModel
import com.dranonia.consumer.reports.viewReport.ReportMapper
import com.dranonia.consumer.reports.viewReport.ViewReportsViewModel
import com.dranonia.consumer.repository.AccountSearchesRepository
import com.dranonia.consumer.repository.BodyTypeRepository
import com.dranonia.consumer.repository.MakeRepository
import com.dranonia.consumer.repository.ModelRepository
import com.dranonia.consumer.repository.ProfileRepository
import com.dranonia.consumer.repository.SortOptionsRepository
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.retrofit.DranoniaWebApi
import com.dranonia.consumer.retrofit.ServerRequestsHelper
import com.dranonia.consumer.search.repository.SearchRepository
import com.dranonia.consumer.search.viewmodel.InitialSearchViewModel
import com.dranonia.consumer.search.viewmodel.SearchViewModel
import com.dranonia.consumer.tracking.IUCLTrackingService
import com.dranonia.consumer.tracking.UCLTrackingService
import com.dranonia.consumer.tracking.omniture.OmnitureService
import com.dranonia.consumer.uimapper.AccountSearchMapper
import com.dranonia.consumer.uimapper.BodyTypeUiMapper
import com.dranonia.consumer.uimapper.ColorUiMapper
import com.dranonia.consumer.uimapper.DealerHoursUiMapper
import com.dranonia.consumer.uimapper.DealerUiMapper
import com.dranonia.consumer.uimapper.DetailedVehicleUiMapper
import com.dranonia.consumer.uimapper.FacetUiMapper
import com.dranonia.consumer.uimapper.FeaturesUiMapper
import com.dranonia.consumer.uimapper.FilterUiMapper
import com.dranonia.consumer.uimapper.MakeUiMapper
import com.dranonia.consumer.uimapper.PaymentCalculatorUiMapper
import com.dranonia.consumer.uimapper.PriceHistoryUiMapper
import com.dranonia.consumer.uimapper.SellerDescUiMapper
import com.dranonia.consumer.uimapper.SimplifiedVehicleUiMapper
import com.dranonia.consumer.uimapper.VDPGalleryUiMapper
import com.dranonia.consumer.util.ApptentiveHelper
import com.dranonia.consumer.util.OneTrustSdkManager
import com.dranonia.consumer.vdp.BaseVehicleRepository
import com.dranonia.consumer.vdp.VehicleDetailsViewModel
import com.dranonia.consumer.vdp.VehicleRepository
import com.dranonia.consumer.vdp.dealerinventory.DealerInventoryViewModel
import com.dranonia.consumer.vdp.dealerinventory.InventoryRepository
import com.dranonia.consumer.vdp.features.VehicleFeaturesViewModel
import com.dranonia.consumer.vdp.gallery.VehicleGalleryViewModel
import com.dranonia.consumer.vdp.paymentcalculator.PaymentCalculatorViewModel
import com.dranonia.consumer.vdp.pricehistory.VehiclePriceHistoryViewModel
import com.dranonia.consumer.vdp.sellerdescription.SellerDescriptionViewModel
import com.dranonia.consumer.viewmodel.AccountSearchesViewModel
import com.dranonia.consumer.viewmodel.ApplicationUtil
import com.dranonia.consumer.viewmodel.HomeViewModel
import com.dranonia.consumer.viewmodel.IResourceProvider
import com.dranonia.consumer.viewmodel.NavViewModel
import com.dranonia.consumer.viewmodel.NotificationsViewModel
import com.dranonia.consumer.viewmodel.PrivacyViewModel
import com.dranonia.consumer.viewmodel.ProfileViewModel
import com.dranonia.consumer.viewmodel.UCLBaseViewModel
import com.dranonia.consumer.viewmodel.UclViewModelFactory
import com.dranonia.consumer.viewmodel.UpdateDranoniaViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import io.reactivex.rxjava3.core.Scheduler

import javax.inject.Named
import javax.inject.Provider

/**
 * The module has no fields and no constructor arguments, so Dagger can create its instance itself.
 * Every method is unscoped, so any sharing of repositories or services between ViewModels depends
 * only on how those types are bound elsewhere.
 */
@Module
class ViewModelModule {

    /**
     * The map holds all IntoMap entries in this module and in any other module that contributes to
     * the same map type. JvmSuppressWildcards is needed because Kotlin would otherwise emit the
     * value type as a wildcard (? extends Provider<ViewModel>) in the Java signature. That would
     * not match the map type Dagger builds, and the graph would fail to compile with a missing
     * binding.
     */
    @Provides
    fun viewModelFactory(providerMap: Map<Class<out ViewModel>,
            @JvmSuppressWildcards Provider<ViewModel>>): ViewModelProvider.Factory {
        // Because this method is unscoped, each injection of the factory gets a new
        // UclViewModelFactory, but all of them share the same per-class Providers. Holding
        // Providers instead of instances means only the ViewModel that is asked for gets built,
        // along with its dependencies.
        return UclViewModelFactory(providerMap)
    }

    /**
     * Every parameter is declared nullable and asserted with !!, so a null from the graph fails
     * here with a NullPointerException when the ViewModel is created, not when the graph is built.
     * This method asks for the interface IUCLTrackingService, while many later methods ask for the
     * concrete UCLTrackingService, so both types must be bound.
     */
    @ViewModelKey(MoreViewModel::class)
    @Provides
    @IntoMap
    fun providesMoreViewModel(userAccountRepository: UserAccountRepository?, profileRepository: ProfileRepository?,
                              omnitureService: OmnitureService?, uclTrackingService: IUCLTrackingService?,
                              applicationUtil: ApplicationUtil?)
            : ViewModel = MoreViewModel(userAccountRepository!!, profileRepository!!, omnitureService!!,
            uclTrackingService!!, applicationUtil!!)

    /**
     * The ViewModelKey class and the constructed type are kept equal only by hand: Dagger checks
     * neither that the instance matches its key nor that the key is unique within this method. Two
     * methods with the same key anywhere in the map do make compilation fail with a duplicate-key
     * error.
     */
    @ViewModelKey(OnboardingViewModel::class)
    @Provides
    @IntoMap
    fun providesOnboardingViewModel(accountRepository: UserAccountRepository?,
                                    uclTrackingService: IUCLTrackingService?): ViewModel =
            OnboardingViewModel(accountRepository!!, uclTrackingService!!)

    /**
     * This is a single-dependency entry. A new NotificationsViewModel is built on each
     * Provider.get(), while the ProfileRepository it receives follows that repository's own
     * binding.
     */
    @ViewModelKey(NotificationsViewModel::class)
    @Provides
    @IntoMap
    fun providesNotificationsViewModel(profileRepository: ProfileRepository?): ViewModel =
            NotificationsViewModel(profileRepository!!)

    /**
     * Two repositories are passed in the order the constructor takes them, profile first and
     * account second. Each one is asserted non-null when the ViewModel is created.
     */
    @ViewModelKey(ProfileViewModel::class)
    @Provides
    @IntoMap
    fun providesProfileViewModel(profileRepository: ProfileRepository?,
                                 accountRepository: UserAccountRepository?): ViewModel =
            ProfileViewModel(profileRepository!!, accountRepository!!)

    /**
     * The account repository is paired with IResourceProvider. Both are asserted, so a missing or
     * null resource provider binding would show up only when this screen's ViewModel is first
     * requested.
     */
    @ViewModelKey(ChangePasswordViewModel::class)
    @Provides
    @IntoMap
    fun providesChangePasswordViewModel(accountRepository: UserAccountRepository?,
                                        resourceProvider: IResourceProvider?): ViewModel =
            ChangePasswordViewModel(accountRepository!!, resourceProvider!!)

    /**
     * Eight of the nine arguments are nullable and asserted. userMessageRepository is a non-null
     * Kotlin type, so Kotlin's own parameter check rejects null on entry, before the constructor
     * runs. Either way, a null ends in an exception at creation time.
     */
    @ViewModelKey(SearchViewModel::class)
    @Provides
    @IntoMap
    fun providesSearchViewModel(searchRepository: SearchRepository?,
                                userAccountRepository: UserAccountRepository?,
                                accountSearchesRepository: AccountSearchesRepository?,
                                omnitureService: OmnitureService?,
                                uclTrackingService: UCLTrackingService?,
                                firebaseTracking: FirebaseTracking?,
                                resourceProvider: IResourceProvider?,
                                apptentiveHelper: ApptentiveHelper?,
                                userMessageRepository: UserMessageRepository): ViewModel =
            SearchViewModel(searchRepository!!, userAccountRepository!!, accountSearchesRepository!!,
                    omnitureService!!, uclTrackingService!!, firebaseTracking!!, resourceProvider!!,
                    apptentiveHelper!!, userMessageRepository)

    /**
     * Seven dependencies, including the raw DranoniaWebApi and SearchRepoSetting, are passed
     * straight through in declaration order. If the constructor's parameter order changes, the
     * argument order here must change with it, because types that happen to match by position
     * would not be caught.
     */
    @ViewModelKey(ConvertFollowToAccountViewModel::class)
    @Provides
    @IntoMap
    fun providesConvertFollowToAccountViewModel(resourceProvider: IResourceProvider?,
                                                omnitureService: OmnitureService?,
                                                uclTrackingService: UCLTrackingService?,
                                                webApi: DranoniaWebApi?,
                                                accountRepository: UserAccountRepository?,
                                                followedVehiclesRepository: FollowedVehiclesRepository?,
                                                searchRepoSetting: SearchRepoSetting?): ViewModel =
            ConvertFollowToAccountViewModel(resourceProvider!!, omnitureService!!, uclTrackingService!!, webApi!!,
                    accountRepository!!, followedVehiclesRepository!!, searchRepoSetting!!)

    /**
     * This mirrors the follow-conversion entry above but takes AccountSearchesRepository and
     * ServerRequestsHelper instead of FollowedVehiclesRepository. The eight arguments all come
     * from the graph and are all asserted non-null.
     */
    @ViewModelKey(ConvertSearchToAccountViewModel::class)
    @Provides
    @IntoMap
    fun providesConvertSearchToAccountViewModel(resourceProvider: IResourceProvider?,
                                                omnitureService: OmnitureService?,
                                                uclTrackingService: UCLTrackingService?,
                                                webApi: DranoniaWebApi?,
                                                accountRepository: UserAccountRepository?,
                                                accountSearchesRepository: AccountSearchesRepository?,
                                                serverRequestsHelper: ServerRequestsHelper?,
                                                searchRepoSetting: SearchRepoSetting?): ViewModel =
            ConvertSearchToAccountViewModel(resourceProvider!!, omnitureService!!, uclTrackingService!!, webApi!!,
                    accountRepository!!, accountSearchesRepository!!, serverRequestsHelper!!, searchRepoSetting!!)

    /**
     * Twelve dependencies go in. newLeadSubmissionExperiment and userMessageRepository are
     * non-null Kotlin types, so they are passed without !!, while the other ten are nullable and
     * asserted. makeRepository is last in the parameter list and also last in the constructor
     * call.
     */
    @ViewModelKey(DealerInventoryViewModel::class)
    @Provides
    @IntoMap
    fun providesDealerInventoryViewModel(resourceProvider: IResourceProvider?,
                                         inventoryRepository: InventoryRepository?,
                                         accountRepository: UserAccountRepository?,
                                         followedVehiclesRepository: FollowedVehiclesRepository?,
                                         dealerUiMapper: DealerUiMapper?,
                                         omnitureService: OmnitureService?,
                                         uiMapper: DetailedVehicleUiMapper?,
                                         firebaseTracking: FirebaseTracking?,
                                         uclTrackingService: UCLTrackingService?,
                                         newLeadSubmissionExperiment: NewLeadSubmissionExperiment,
                                         userMessageRepository: UserMessageRepository,
                                         makeRepository: MakeRepository?): ViewModel =
            DealerInventoryViewModel(resourceProvider!!, inventoryRepository!!, accountRepository!!,
                    followedVehiclesRepository!!, dealerUiMapper!!, omnitureService!!, uiMapper!!,
                    firebaseTracking!!, uclTrackingService!!, newLeadSubmissionExperiment, userMessageRepository,
                    makeRepository!!)

    /**
     * leadFormSetting is the only non-null parameter and is passed as is. The other ten are
     * asserted. BaseVehicleRepository is requested here, not the concrete VehicleRepository that
     * VehicleDetailsViewModel asks for, so both types need bindings.
     */
    @ViewModelKey(MessageFormViewModel::class)
    @Provides
    @IntoMap
    fun providesMessageFormViewModel(messageRepository: UserMessageRepository?,
                                     vehicleRepository: BaseVehicleRepository?,
                                     followedVehiclesRepository: FollowedVehiclesRepository?,
                                     resourceProvider: IResourceProvider?,
                                     firebaseTracking: FirebaseTracking?,
                                     disclaimersRepository: DisclaimersRepository?,
                                     profileRepository: ProfileRepository?,
                                     searchRepository: SearchRepository?,
                                     uclTrackingService: UCLTrackingService?,
                                     userAccountStorage: UserAccountStorage?,
                                     leadFormSetting: LeadFormSetting): ViewModel =
            MessageFormViewModel(messageRepository!!, vehicleRepository!!, followedVehiclesRepository!!,
                    resourceProvider!!, firebaseTracking!!, disclaimersRepository!!, profileRepository!!,
                    searchRepository!!, uclTrackingService!!, userAccountStorage!!, leadFormSetting)

    /**
     * Every argument is asserted here, as the constructor takes them all non-null.
     */
    @ViewModelKey(SimilarVehiclesViewModel::class)
    @Provides
    @IntoMap
    fun providesSimilarVehiclesViewModel(messageRepository: UserMessageRepository?,
                                         vehicleRepository: BaseVehicleRepository?,
                                         followedVehiclesRepository: FollowedVehiclesRepository?,
                                         resourceProvider: IResourceProvider?,
                                         disclaimersRepository: DisclaimersRepository?,
                                         firebaseTracking: FirebaseTracking?,
                                         uclTrackingService: UCLTrackingService?): ViewModel =
            SimilarVehiclesViewModel(messageRepository!!, vehicleRepository!!, followedVehiclesRepository!!,
                    resourceProvider!!, disclaimersRepository!!, firebaseTracking!!, uclTrackingService!!)

    /**
     * The account searches list gets its repositories, an AccountSearchMapper and the concrete
     * tracking service. All four are asserted non-null when the ViewModel is created.
     */
    @ViewModelKey(AccountSearchesViewModel::class)
    @Provides
    @IntoMap
    fun providesAccountSearchesViewModel(searchesRepository: AccountSearchesRepository?,
                                         userAccountRepository: UserAccountRepository?,
                                         uiMapper: AccountSearchMapper?,
                                         uclTrackingService: UCLTrackingService?): ViewModel =
            AccountSearchesViewModel(searchesRepository!!, userAccountRepository!!, uiMapper!!, uclTrackingService!!)

    /**
     * The argument named service is the concrete UCLTrackingService and is passed first, matching
     * the constructor's first position. The repository and UI mapper follow.
     */
    @ViewModelKey(FollowedVehiclesViewModel::class)
    @Provides
    @IntoMap
    fun providesFollowedVehiclesViewModel(service: UCLTrackingService?,
                                          followedVehiclesRepository: FollowedVehiclesRepository?,
                                          followedVehicleUiMapper: FollowedVehicleUiMapper?): ViewModel =
            FollowedVehiclesViewModel(service!!, followedVehiclesRepository!!, followedVehicleUiMapper!!)

    /**
     * The parameter trackingVehicleCase is typed UCLTrackingService despite its name, and it is
     * passed as the tracking service. Only it and the user account repository are needed.
     */
    @ViewModelKey(FollowedVehiclesMainViewModel::class)
    @Provides
    @IntoMap
    fun providesFollowedVehiclesMainViewModel(trackingVehicleCase: UCLTrackingService?,
                                              userAccountRepository: UserAccountRepository?): ViewModel =
        FollowedVehiclesMainViewModel(trackingVehicleCase!!, userAccountRepository!!)

    /**
     * The two Scheduler parameters can be told apart only by their Named qualifiers. The strings
     * "IoScheduler" and "UiScheduler" must match the qualifiers on the Scheduler bindings exactly,
     * or Dagger reports a missing binding. Swapping the two names would compile but hand the
     * background scheduler to the UI slot and the UI scheduler to the background slot.
     */
    @ViewModelKey(SuggestionsVehiclesViewModel::class)
    @Provides
    @IntoMap
    fun providesSuggestedVehiclesViewModel(trackingVehicleCase: UCLTrackingService?,
                                           followedVehiclesRepository: FollowedVehiclesRepository?,
                                           followedVehicleUiMapper: FollowedVehicleUiMapper?,
                                           searchRepository: SearchRepository?,
                                           leadFormSetting: LeadFormSetting,
                                           newLeadSubmissionExperiment: NewLeadSubmissionExperiment,
                                           @Named("IoScheduler") bgScheduler: Scheduler,
                                           @Named("UiScheduler") uiScheduler: Scheduler): ViewModel =
        SuggestionsVehiclesViewModel(trackingVehicleCase!!, followedVehiclesRepository!!, followedVehicleUiMapper!!,
                searchRepository!!, leadFormSetting, newLeadSubmissionExperiment, bgScheduler, uiScheduler)

    /**
     * The setting is requested as UCLSetting<RemoteSetting.None> and then cast to ReportSetting.
     * Generics are erased, so the cast checks only that the bound object's class is a
     * ReportSetting. Any other implementation bound to that type throws ClassCastException when
     * this ViewModel is created. That parameter is non-null, so it gets no !!.
     */
    @ViewModelKey(RunReportsViewModel::class)
    @Provides
    @IntoMap
    fun providesRunReportsViewModel(accountRepository: UserAccountRepository?,
                                    reportsRepository: ReportsRepository?,
                                    resourceProvider: IResourceProvider?,
                                    sharedPreferencesHelper: UCLSetting<RemoteSetting.None>,
                                    uclTrackingService: UCLTrackingService?): ViewModel =
            RunReportsViewModel(accountRepository!!, reportsRepository!!, resourceProvider!!,
                    sharedPreferencesHelper as ReportSetting, uclTrackingService!!)

    /**
     * This entry takes the interface IUCLTrackingService, as the More entry does, together with a
     * ReportMapper. The order is reports repository first, then account repository, which is the
     * reverse of the run-reports entry.
     */
    @ViewModelKey(ViewReportsViewModel::class)
    @Provides
    @IntoMap
    fun providesViewReportsViewModel(reportsRepository: ReportsRepository?,
                                     accountRepository: UserAccountRepository?,
                                     resourceProvider: IResourceProvider?,
                                     omnitureService: OmnitureService?,
                                     uclTrackingService: IUCLTrackingService?,
                                     reportMapper: ReportMapper?): ViewModel =
            ViewReportsViewModel(reportsRepository!!, accountRepository!!, resourceProvider!!,
                    omnitureService!!, uclTrackingService!!, reportMapper!!)

    /**
     * This uses the same dependency shape as the other vehicle-detail sub-screens below:
     * FollowVehicleCase, BaseVehicleRepository, tracking, a screen-specific UI mapper, then three
     * non-null dependencies passed without assertion. Only the mapper type differs between them.
     */
    @ViewModelKey(PaymentCalculatorViewModel::class)
    @Provides
    @IntoMap
    fun providesPaymentCalculatorViewModel(followVehicleCase: FollowVehicleCase?,
                                           vehicleRepository: BaseVehicleRepository?,
                                           trackVehicleCase: UCLTrackingService?,
                                           uiMapper: PaymentCalculatorUiMapper?,
                                           newLeadSubmissionExperiment: NewLeadSubmissionExperiment,
                                           userMessageRepository: UserMessageRepository,
                                           userAccountStorage: UserAccountStorage): ViewModel =
            PaymentCalculatorViewModel(followVehicleCase!!, vehicleRepository!!, trackVehicleCase!!, uiMapper!!,
                    newLeadSubmissionExperiment, userMessageRepository, userAccountStorage)

    /**
     * Nineteen dependencies are nullable and asserted; userMessageRepository alone is non-null.
     * FirebaseRemoteConfig comes straight from the graph, so its binding, not this method, decides
     * which config instance the search screen reads.
     */
    @ViewModelKey(InitialSearchViewModel::class)
    @Provides
    @IntoMap
    fun providesInitialSearchViewModel(rxZip: RxZip?,
                                       makeRepository: MakeRepository?,
                                       modelRepository: ModelRepository?,
                                       bodyTypeRepository: BodyTypeRepository?,
                                       makeUiMapper: MakeUiMapper?,
                                       bodyTypeUiMapper: BodyTypeUiMapper?,
                                       sortOptionsRepository: SortOptionsRepository?,
                                       firebaseRemoteConfig: FirebaseRemoteConfig?,
                                       searchRepository: SearchRepository?,
                                       followedVehiclesRepository: FollowedVehiclesRepository?,
                                       uiMapper: SimplifiedVehicleUiMapper?,
                                       userAccountRepository: UserAccountRepository?,
                                       accountSearchesRepository: AccountSearchesRepository?,
                                       omnitureService: OmnitureService?,
                                       firebaseTracking: FirebaseTracking?,
                                       resourceProvider: IResourceProvider?,
                                       uclTrackingService: UCLTrackingService?,
                                       apptentiveHelper: ApptentiveHelper?,
                                       branchSRPObserver: BranchSRPObserver?,
                                       userMessageRepository: UserMessageRepository): ViewModel =
            InitialSearchViewModel(rxZip!!, makeRepository!!, modelRepository!!, bodyTypeRepository!!,
                    makeUiMapper!!, bodyTypeUiMapper!!, sortOptionsRepository!!, firebaseRemoteConfig!!,
                    searchRepository!!, followedVehiclesRepository!!, uiMapper!!, userAccountRepository!!,
                    accountSearchesRepository!!, omnitureService!!, firebaseTracking!!, resourceProvider!!,
                    uclTrackingService!!, apptentiveHelper!!, branchSRPObserver!!, userMessageRepository)

    /**
     * FilterViewModel needs the four filter-specific dependencies first, then the same set as
     * InitialSearchViewModel. Here the tracking service is passed before firebaseTracking, the
     * reverse of the initial-search entry, so the order must follow this constructor and cannot be
     * copied from the one above.
     */
    @ViewModelKey(FilterViewModel::class)
    @Provides
    @IntoMap
    fun providesFilterViewModel(filterUiMapper: FilterUiMapper?,
                                facetsRepository: FacetsRepository?,
                                colorUiMapper: ColorUiMapper?,
                                facetUiMapper: FacetUiMapper?,
                                rxZip: RxZip?,
                                makeRepository: MakeRepository?,
                                modelRepository: ModelRepository?,
                                bodyTypeRepository: BodyTypeRepository?,
                                makeUiMapper: MakeUiMapper?,
                                bodyTypeUiMapper: BodyTypeUiMapper?,
                                sortOptionsRepository: SortOptionsRepository?,
                                firebaseRemoteConfig: FirebaseRemoteConfig?,
                                searchRepository: SearchRepository?,
                                followedVehiclesRepository: FollowedVehiclesRepository?,
                                uiMapper: SimplifiedVehicleUiMapper?,
                                userAccountRepository: UserAccountRepository?,
                                accountSearchesRepository: AccountSearchesRepository?,
                                omnitureService: OmnitureService?,
                                uclTrackingService: UCLTrackingService?,
                                firebaseTracking: FirebaseTracking?,
                                resourceProvider: IResourceProvider?,
                                apptentiveHelper: ApptentiveHelper?,
                                branchSRPObserver: BranchSRPObserver?,
                                userMessageRepository: UserMessageRepository): ViewModel =
            FilterViewModel(filterUiMapper!!, facetsRepository!!, colorUiMapper!!, facetUiMapper!!, rxZip!!,
                    makeRepository!!, modelRepository!!, bodyTypeRepository!!, makeUiMapper!!, bodyTypeUiMapper!!,
                    sortOptionsRepository!!, firebaseRemoteConfig!!, searchRepository!!,
                    followedVehiclesRepository!!, uiMapper!!, userAccountRepository!!, accountSearchesRepository!!,
                    omnitureService!!, uclTrackingService!!, firebaseTracking!!, resourceProvider!!,
                    apptentiveHelper!!, branchSRPObserver!!, userMessageRepository)

    /**
     * The parameters are declared with vehicleRepository first, but the constructor call passes
     * followVehicleCase first and vehicleRepository second. The types differ, so a swap would not
     * compile. This is the only entry that requests the concrete VehicleRepository.
     * userMessageRepository is nullable and asserted here, unlike in most other entries.
     */
    @ViewModelKey(VehicleDetailsViewModel::class)
    @Provides
    @IntoMap
    fun providesVehicleDetailsViewModel(vehicleRepository: VehicleRepository?,
                                        followVehicleCase: FollowVehicleCase?,
                                        disclaimersRepository: DisclaimersRepository?,
                                        service: UCLTrackingService?,
                                        firebaseTracking: FirebaseTracking?,
                                        uiMapper: DetailedVehicleUiMapper?,
                                        dealerHoursUiMapper: DealerHoursUiMapper?,
                                        userAccountStorage: UserAccountStorage?,
                                        newLeadSubmissionExperiment: NewLeadSubmissionExperiment,
                                        userMessageRepository: UserMessageRepository?,
                                        makeRepository: MakeRepository?): ViewModel =
            VehicleDetailsViewModel(followVehicleCase!!, vehicleRepository!!, disclaimersRepository!!, service!!,
                    firebaseTracking!!, uiMapper!!, dealerHoursUiMapper!!, userAccountStorage!!,
                    newLeadSubmissionExperiment, userMessageRepository!!, makeRepository!!)

    /**
     * NavViewModel has no dependencies, so this entry exists only to make it reachable through the
     * shared factory under its class key.
     */
    @ViewModelKey(NavViewModel::class)
    @Provides
    @IntoMap
    fun providesNavViewModel(): ViewModel = NavViewModel()

    /**
     * The OneTrustSdkManager parameter is non-null, so it is passed without assertion. Kotlin's
     * entry check throws if it is ever null.
     */
    @ViewModelKey(PrivacyViewModel::class)
    @Provides
    @IntoMap
    fun providesPrivacyViewModel(otSdkManager: OneTrustSdkManager): ViewModel =
        PrivacyViewModel(otSdkManager)

    /**
     * The base ViewModel class gets its own key. Requesting UCLBaseViewModel through the factory
     * builds the base type itself, not any subclass registered under a different key.
     */
    @ViewModelKey(UCLBaseViewModel::class)
    @Provides
    @IntoMap
    fun providesUCLBaseViewModel(userAccountRepository: UserAccountRepository?): ViewModel =
            UCLBaseViewModel(userAccountRepository!!)

    /**
     * ForceUpdate is taken from the graph along with the account repository and both tracking
     * services. All four are asserted non-null when the home ViewModel is created.
     */
    @ViewModelKey(HomeViewModel::class)
    @Provides
    @IntoMap
    fun providesHomeViewModel(accountRepository: UserAccountRepository?,
                              omnitureService: OmnitureService?,
                              uclTrackingService: UCLTrackingService?,
                              forceUpdate: ForceUpdate?): ViewModel =
            HomeViewModel(accountRepository!!, omnitureService!!, uclTrackingService!!, forceUpdate!!)

    /**
     * This has the same dependency shape as the payment calculator entry, with FeaturesUiMapper as
     * the screen-specific mapper. The first four arguments are asserted and the last three are
     * non-null and passed as they are.
     */
    @ViewModelKey(VehicleFeaturesViewModel::class)
    @Provides
    @IntoMap
    fun providesVehicleFeaturesViewModel(followVehicleCase: FollowVehicleCase?,
                                         vehicleRepository: BaseVehicleRepository?,
                                         trackVehicleCase: UCLTrackingService?,
                                         uiMapper: FeaturesUiMapper?,
                                         newLeadSubmissionExperiment: NewLeadSubmissionExperiment,
                                         userMessageRepository: UserMessageRepository,
                                         userAccountStorage: UserAccountStorage): ViewModel =
            VehicleFeaturesViewModel(followVehicleCase!!, vehicleRepository!!, trackVehicleCase!!, uiMapper!!,
                    newLeadSubmissionExperiment, userMessageRepository, userAccountStorage)

    /**
     * This repeats the vehicle sub-screen pattern with PriceHistoryUiMapper. Because the seven
     * types are all distinct, a misordered argument would fail to compile rather than wire the
     * wrong object.
     */
    @ViewModelKey(VehiclePriceHistoryViewModel::class)
    @Provides
    @IntoMap
    fun providesVehiclePriceHistoryViewModel(followVehicleCase: FollowVehicleCase?,
                                             vehicleRepository: BaseVehicleRepository?,
                                             trackVehicleCase: UCLTrackingService?,
                                             uiMapper: PriceHistoryUiMapper?,
                                             newLeadSubmissionExperiment: NewLeadSubmissionExperiment,
                                             userMessageRepository: UserMessageRepository,
                                             userAccountStorage: UserAccountStorage): ViewModel =
            VehiclePriceHistoryViewModel(followVehicleCase!!, vehicleRepository!!, trackVehicleCase!!, uiMapper!!,
                    newLeadSubmissionExperiment, userMessageRepository, userAccountStorage)

    /**
     * Here the UI mapper comes first and userAccountStorage is nullable and asserted. In the
     * sibling sub-screen entries, the mapper is placed later and userAccountStorage is non-null.
     * The order follows this constructor.
     */
    @ViewModelKey(VehicleGalleryViewModel::class)
    @Provides
    @IntoMap
    fun providesVehicleGalleryViewModel(uiMapper: VDPGalleryUiMapper?,
                                        vehicleRepository: BaseVehicleRepository?,
                                        followVehicleCase: FollowVehicleCase?,
                                        trackVehicleCase: UCLTrackingService?,
                                        userAccountStorage: UserAccountStorage?,
                                        newLeadSubmissionExperiment: NewLeadSubmissionExperiment,
                                        userMessageRepository: UserMessageRepository): ViewModel =
            VehicleGalleryViewModel(uiMapper!!, vehicleRepository!!, followVehicleCase!!, trackVehicleCase!!,
                    userAccountStorage!!, newLeadSubmissionExperiment, userMessageRepository)

    /**
     * SellerDescUiMapper leads the argument list, followed by the shared vehicle dependencies.
     * Only the first four arguments are asserted.
     */
    @ViewModelKey(SellerDescriptionViewModel::class)
    @Provides
    @IntoMap
    fun providesSellerDescriptionViewModel(sellerDescUiMapper: SellerDescUiMapper?,
                                           followVehicleCase: FollowVehicleCase?,
                                           vehicleRepository: BaseVehicleRepository?,
                                           trackVehicleCase: UCLTrackingService?,
                                           newLeadSubmissionExperiment: NewLeadSubmissionExperiment,
                                           userMessageRepository: UserMessageRepository,
                                           userAccountStorage: UserAccountStorage): ViewModel =
            SellerDescriptionViewModel(sellerDescUiMapper!!, followVehicleCase!!, vehicleRepository!!,
                    trackVehicleCase!!, newLeadSubmissionExperiment, userMessageRepository, userAccountStorage)

    /**
     * AppUpdateManager is a Play Core type and must be bound elsewhere in the graph. Like
     * IResourceProvider, it is asserted non-null when the update ViewModel is created.
     */
    @ViewModelKey(UpdateDranoniaViewModel::class)
    @Provides
    @IntoMap
    fun providesUpdateDranoniaViewModel(resourceProvider: IResourceProvider?,
                                      appUpdateManager: AppUpdateManager?): ViewModel =
            UpdateDranoniaViewModel(resourceProvider!!, appUpdateManager!!)
}
