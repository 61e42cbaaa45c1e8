/*
 * Builds a short list of suggested vehicles for the followed-vehicles screen by taking one of the
 * user's followed vehicles at random and searching for similar listings. A refresh signal loads
 * the followed vehicles into a shared map and then fires a search trigger. That trigger turns a
 * random map entry into search parameters, which pass through a debounced search chain into a
 * result relay. The exposed observable reads that relay and keeps at most five unfollowed
 * vehicles, each wrapped with actions that call the navigator, tracking and repository. All
 * subscriptions live in one CompositeDisposable that is disposed when the view model is cleared.
 */
package com.dranonia.consumer.followedvehicles.main

import androidx.lifecycle.ViewModel
import com.dranonia.consumer.enums.FollowedVehicleOrder
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment
import com.dranonia.consumer.followedvehicles.FollowedVehicleUiMapper
import com.dranonia.consumer.followedvehicles.IFollowedVehicleRepository
import com.dranonia.consumer.followedvehicles.UiFollowedVehicle
import com.dranonia.consumer.kotlin.uimodel.ActionableFollowedVehicle
import com.dranonia.consumer.navigation.FollowedVehiclesNavigator
import com.dranonia.consumer.persistence.preferences.LeadFormSetting
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.search.data.db.SearchResult
import com.dranonia.consumer.search.data.db.entity.SearchMetadataEntity
import com.dranonia.consumer.search.repository.SearchRepository
import com.dranonia.consumer.tracking.BeaconService
import com.dranonia.consumer.tracking.IUCLTrackingService
import com.dranonia.consumer.tracking.omniture.context.FollowContext
import com.dranonia.consumer.emaillead.viewmodel.LeadSource
import com.dranonia.consumer.uimodel.ActionableUiItem
import com.dranonia.consumer.util.extensions.getAdjustedYear
import com.dranonia.consumer.util.extensions.getRandomNumber
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.viewmodel.SearchParams
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * bgScheduler and uiScheduler are used only while the init chains are wired. User actions reach
 * the screen only after setNavigator has supplied a navigator, because every navigator call is
 * null-safe.
 */
class SuggestionsVehiclesViewModel(
    private val trackingVehicleCase: IUCLTrackingService,
    private val followedVehiclesRepository: IFollowedVehicleRepository,
    private val followedVehicleUiMapper: FollowedVehicleUiMapper,
    private val searchRepository: SearchRepository,
    private val leadFormSetting: LeadFormSetting,
    private val newLeadSubmissionExperiment: NewLeadSubmissionExperiment,
    bgScheduler: Scheduler,
    uiScheduler: Scheduler
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    private var navigator: FollowedVehiclesNavigator? = null
    /**
     * Set from outside. The follow callback reads it once, only when its listingId matches the
     * tapped vehicle, and then sets it back to null so the count is not applied to a later tap.
     */
    var followedStatus: FollowedStatus? = null

    /**
     * Receives only SUCCESS results from the search chain, so LOADING results never replace what
     * is shown.
     */
    private val searchResult: BehaviorRelay<Resource<SearchResult>> = BehaviorRelay.create()
    /**
     * Replaced by a new relay seeded with each new set of defaults. The flatMap below then
     * subscribes to the new relay.
     */
    private var searchParams: BehaviorRelay<SearchParams> = BehaviorRelay.create()
    private var defaultSearchSubject: BehaviorSubject<SearchParams> = BehaviorSubject.create()
    private val searching: BehaviorRelay<Boolean> = BehaviorRelay.create()
    /**
     * Seeded with an empty Throwable so it holds a value from the start. After a success it is
     * reset to a new empty Throwable.
     */
    private val errorOccurred: BehaviorRelay<Throwable> = BehaviorRelay.createDefault(Throwable())

    /**
     * Pool of followed vehicles keyed by listingId, from which the search reference is drawn. The
     * refresh chain rebuilds it, and the search chain removes entries that come back marked as
     * followed.
     */
    private var noSuggestedCarsList: ConcurrentHashMap<String, VehicleEntity> = ConcurrentHashMap()
    private var triggerSearch: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Starts with true, so subscribing in init loads followed vehicles once without a call to
     * refreshSuggestedVehicles.
     */
    private var refresh: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    fun setNavigator(navigator: FollowedVehiclesNavigator?) {
        this.navigator = navigator
    }

    /**
     * The switchMap in init drops any followed-vehicle load still running and starts a new one.
     */
    fun refreshSuggestedVehicles() {
        refresh.onNext(true)
    }

    /**
     * If a trigger fires after this, the pick list is empty, getRandomFollowedVehicle returns
     * null, and a default UiFollowedVehicle is used instead.
     */
    fun clearSuggestions() {
        noSuggestedCarsList.clear()
    }

    /**
     * Equal consecutive resources are skipped. Vehicles are taken in result order, skipping
     * followed ones, until five are collected. For example, eight results with two followed give
     * the first five unfollowed. No unfollowed vehicle gives EMPTY with an empty list.
     */
    val observeSuggestedVehicles: Observable<Resource<List<ActionableUiItem<ActionableFollowedVehicle>>>> =
        searchResult.distinctUntilChanged().map { resource ->
            val actionableVehicleItems = mutableListOf<ActionableUiItem<ActionableFollowedVehicle>>()
            for (vehicleEntity in resource.data.vehicles) {
                if (vehicleEntity.followed) {
                    continue
                }
                // The trailing lambda is empty, so the item adds no action beyond those in
                // ActionableFollowedVehicle.
                actionableVehicleItems.add(ActionableUiItem(7, getActionableSuggestedVehicle(vehicleEntity)) {})
                if (actionableVehicleItems.size == LIST_ONLY_UP_TO_FIVE_SUGGESTIONS) {
                    break
                }
            }
            // Both branches pass a new empty Throwable because no error is carried here.
            return@map if (actionableVehicleItems.isEmpty()) {
                Resource.newResource<List<ActionableUiItem<ActionableFollowedVehicle>>>(
                    Status.EMPTY,
                    mutableListOf(),
                    Throwable()
                )
            } else {
                Resource.newResource<List<ActionableUiItem<ActionableFollowedVehicle>>>(
                    Status.SUCCESS,
                    actionableVehicleItems,
                    Throwable()
                )
            }
        }

    /**
     * Three chains are linked in order: refresh fills the pool and fires triggerSearch,
     * triggerSearch publishes defaults, and the defaults drive the search that feeds searchResult.
     */
    init {

        /**
         * Used to drive the process of suggested cars, it will trigger a search only when no-suggested cars list is ready
         */
        compositeDisposable.add(
            refresh
                .subscribeOn(bgScheduler)
                .observeOn(uiScheduler)
                .switchMap {
                    // Converted to an Observable so the switchMap can cancel an earlier load. The
                    // filter below drops empty results, so having no followed vehicles starts no
                    // search and keeps the previous suggestions.
                    followedVehiclesRepository.getFollowedVehicles(
                        1,
                        FollowedVehicleOrder.Recent(),
                        false
                    ).toObservable()
                }.filter { resource ->
                    resource.data.isNotEmpty()
                }.map { r ->
                    noSuggestedCarsList.clear()
                    // The pool is rebuilt from scratch. If two entries share a listingId, the
                    // later one wins.
                    r.data.forEach { it ->
                        noSuggestedCarsList[it.listingId] = it
                    }
                    // Fired only after the pool is filled. Firing earlier would pick from a stale
                    // or empty pool.
                    triggerSearch.onNext(true)
                }.subscribe()
        )

        /**
         * Used to build the suggestion search params from a random followed vehicle.
         */
        compositeDisposable.add(
            triggerSearch.filter { it }.map {
                // The concurrent map's values are copied to a list, so removals made by the search
                // chain cannot change the list while an entry is picked.
                val listingToSearch = getRandomFollowedVehicle(noSuggestedCarsList.values.toList())
                val vehicle = if (listingToSearch != null) {
                    // The mapper may return null, in which case a default vehicle is used.
                    followedVehicleUiMapper.apply(listingToSearch) ?: UiFollowedVehicle()
                } else {
                    UiFollowedVehicle()
                }
                return@map vehicle
            }.subscribeOn(bgScheduler).subscribe { t ->
                if (t.listingId != null) {
                    // Null when the followed vehicle has no dealer info; it is then passed as is
                    // to the builder.
                    val zipcode = t.uiDealerInfo?.zipCode
                    // The year range takes offsets of -1 and +1 around the followed vehicle's
                    // year. The search uses a radius of 75 with dynamic radius enabled and "BEST"
                    // sorting.
                    defaultSearchSubject.onNext(
                        SearchParams.Builder()
                            .make(t.vehicleMake)
                            .listingId(t.listingId)
                            .model(t.vehicleModel)
                            .city(t.city)
                            .lowerYear(getAdjustedYear(t.year, PREVIOUS_YEAR))
                            .upperYear(getAdjustedYear(t.year, NEXT_YEAR))
                            .zipCode(zipcode)
                            .radius(SUGGESTED_VEHICLE_SEARCH_RADIUS)
                            .dynamicRadius(true)
                            .sortValue("BEST")
                            .build()
                    )
                }
            }
        )

        compositeDisposable.add(
            defaultSearchSubject.subscribeOn(bgScheduler)
                .map {
                    // The map produces Unit. Its only effect is to swap in a relay seeded with the
                    // new params, which flatMap then subscribes to.
                    searchParams = BehaviorRelay.createDefault(it)
                }
                .flatMap {
                    searchParams
                }
                .doOnNext {
                    // Params whose queryString equals the previous one are dropped just below, so
                    // picking the same followed vehicle twice in a row does not repeat the search.
                    Timber.d("SearchParams emitted: %s", it.queryString)
                }
                .distinctUntilChanged { sp1, sp2 -> sp1.queryString == sp2.queryString }
                .doOnNext {
                    Timber.d("Has enough params..")
                }
                .debounce(10, TimeUnit.MILLISECONDS)
                .doOnNext {
                    // Marked as searching before the request. It is cleared only when a SUCCESS or
                    // ERROR result arrives.
                    searching.accept(true)
                    Timber.d("-------Search params are good to go!------")
                }
                .toFlowable(BackpressureStrategy.LATEST).switchMap {
                    // LATEST keeps only the newest pending params, and switchMap cancels a search
                    // still running when new params arrive.
                    searchRepository.getSearchResults(it)
                }.map { resource ->
                    val vehiclesList = mutableListOf<VehicleEntity>()
                    resource.data.vehicles.forEach {
                        // followed vehicles are left out and dropped from the no-suggested list
                        if (!it.followed) {
                            vehiclesList.add(it)
                        } else {
                            noSuggestedCarsList.remove(it.listingId)
                        }
                    }
                    // If no unfollowed results remain and the pool is empty, the result is SUCCESS
                    // with nothing, which the observable turns into EMPTY. If every result was
                    // followed but pool entries remain, the result is LOADING, which is not
                    // published, so the old suggestions stay. Otherwise the result is SUCCESS with
                    // the unfollowed vehicles and the original metadata.
                    return@map if (vehiclesList.isEmpty() && noSuggestedCarsList.isEmpty()) {
                        Resource.newResource(Status.SUCCESS, SearchResult(SearchMetadataEntity(), emptyList()), Throwable())
                    } else if (vehiclesList.isEmpty() && noSuggestedCarsList.isNotEmpty()) {
                        Resource.newResource(Status.LOADING, SearchResult(SearchMetadataEntity(), emptyList()), Throwable())
                    } else {
                        Resource.newResource(
                            Status.SUCCESS,
                            SearchResult(
                                resource.data.metadata,
                                vehiclesList
                            ),
                            Throwable()
                        )
                    }
                }.distinctUntilChanged().subscribe {
                    // Only SUCCESS reaches searchResult and, through it, observeSuggestedVehicles.
                    if (it.status == Status.SUCCESS) {
                        searchResult.accept(it)
                    }
                    // On success, the error relay is reset to a new empty Throwable. On error, it
                    // gets the result's throwable, or an empty one if that is null.
                    if (it.status == Status.SUCCESS || it.status == Status.ERROR) {
                        searching.accept(false)
                        errorOccurred.accept(
                            if (it.status == Status.ERROR) {
                                it.throwable ?: Throwable()
                            } else {
                                Throwable()
                            }
                        )
                    }
                }
        )
    }

    /**
     * Wraps the mapped vehicle with five callbacks: open details, toggle follow, call the dealer,
     * check availability, and a no-op. Each callback acts on the same vehicleEntity instance,
     * whose fields the follow toggle changes in place.
     */
    private fun getActionableSuggestedVehicle(vehicleEntity: VehicleEntity): ActionableFollowedVehicle {
        return ActionableFollowedVehicle(
            followedVehicleUiMapper.apply(vehicleEntity),
            {
                // The details page opens only when the vehicle has a VIN.
                vehicleEntity.vin?.let {
                    navigator?.loadVehicleDetailsPage(vehicleEntity.listingId, it)
                }
            },
            { isFollowed: Boolean ->
                if (isFollowed) {
                    // The followed flag is set on the shared entity only when following.
                    // Unfollowing leaves the flag unchanged.
                    vehicleEntity.followed = isFollowed
                    trackingVehicleCase.trackFollow(
                        vehicleEntity,
                        FollowContext.FollowMainSuggestions,
                        BeaconService.BeaconVdp.FOLLOWED_SCREEN_FOLLOW_CAR,
                        null
                    )
                } else {
                    trackingVehicleCase.trackUnFollow(
                        vehicleEntity,
                        FollowContext.FollowMainSuggestions,
                        null,
                        null
                    )
                }
                // A pending count from followedStatus replaces the entity's count before the
                // remote call, so the request sends that count.
                followedStatus?.let { status ->
                    if (status.listingId == vehicleEntity.listingId) {
                        vehicleEntity.followCount = status.followCount
                        followedStatus = null
                    }
                }
                // Added to compositeDisposable so an in-flight update is disposed when the view
                // model is cleared.
                compositeDisposable.add(
                    followedVehiclesRepository.updateRemoteFollowedVehicleStatus(
                        vehicleEntity.listingId,
                        isFollowed,
                        vehicleEntity.followCount
                    ).doOnComplete {
                        // The local count changes only after the remote update completes. The
                        // value sent was the count before the change. For example, following at 3
                        // gives 4, unfollowing at 3 gives 2, and unfollowing at 0 stays 0.
                        vehicleEntity.followCount = if (isFollowed) {
                            vehicleEntity.followCount + 1
                        } else {
                            if (vehicleEntity.followCount > 0) vehicleEntity.followCount - 1 else 0
                        }
                    }.subscribe(
                        {
                            Timber.d("%sVehicle followed from suggestions", "FollowedCarsScreen\t")
                        },
                        {
                            // A failed update shows a generic message through the navigator. The
                            // local count is not changed.
                            navigator?.showMessageForGenericThrowable(it)
                        }
                    ))
            },
            {
                navigator?.openDealerPhone(vehicleEntity)
            },
            {
                vehicleEntity.vin?.let {
                    // The test is activated before newLeadSubmissionEnabled is read, and that
                    // value is passed to the navigator. Nothing happens when the VIN is null.
                    newLeadSubmissionExperiment.activateABTest()
                    navigator?.openCheckAvailability(
                        vehicleEntity.listingId,
                        it,
                        LeadSource.SRP,
                        newLeadSubmissionExperiment.newLeadSubmissionEnabled
                    )
                }
            },
            {
                Timber.d("No Action required")
            }
        )
    }

    /**
     * Returns null for an empty list and the only element for a list of one. Otherwise the index
     * comes from getRandomNumber(size).
     */
    private fun getRandomFollowedVehicle(listOfVehicleEntity: List<VehicleEntity>): VehicleEntity? {
        return if (listOfVehicleEntity.isEmpty()) null else {
            if (listOfVehicleEntity.size == 1) {
                listOfVehicleEntity[0]
            } else {
                listOfVehicleEntity[getRandomNumber(listOfVehicleEntity.size)]
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops every init chain and any pending follow update.
        compositeDisposable.dispose()
    }

    companion object {
        /**
         * observeSuggestedVehicles stops adding items once it reaches this many.
         */
        const val LIST_ONLY_UP_TO_FIVE_SUGGESTIONS = 5
        /**
         * Used as the starting radius together with dynamicRadius(true).
         */
        const val SUGGESTED_VEHICLE_SEARCH_RADIUS = 75

        /**
         * When the user follows a car this app will call search using the followed car
         * as reference to build the filter.
         * Year: will use -1 and +1 of the year of the followed car
         */
        const val PREVIOUS_YEAR = -1
        const val NEXT_YEAR = 1
    }
}
