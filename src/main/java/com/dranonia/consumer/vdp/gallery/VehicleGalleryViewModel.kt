/*
 * Loads one vehicle by the ID given to setVehicle and turns it into gallery UI state. Callers must
 * call setVehicle before init, because init reads the inherited ID subject with a non-null
 * assertion. Init fetches the vehicle and pushes it to the inherited vehicle subject and to the
 * follow-state relay. It then maps the vehicle to a UiGalleryState, stores that in the state relay
 * and publishes a one-element list of ActionableVDPGallery. That gallery's lambda builds clickable
 * image items for the requested image size. The tracking methods report list, grid and
 * single-photo views.
 */
package com.dranonia.consumer.vdp.gallery

import com.dranonia.consumer.emaillead.repository.UserMessageRepository
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment
import com.dranonia.consumer.followedvehicles.FollowVehicleCase
import com.dranonia.consumer.persistence.UserAccountStorage
import com.dranonia.consumer.tracking.UCLTrackingService
import com.dranonia.consumer.tracking.omniture.context.PhotoGalleryContext
import com.dranonia.consumer.tracking.omniture.state.UCLState
import com.dranonia.consumer.uimapper.VDPGalleryUiMapper
import com.dranonia.consumer.uimodel.ActionableUiItem
import com.dranonia.consumer.uimodel.ActionableVDPGallery
import com.dranonia.consumer.uimodel.UiGalleryState
import com.dranonia.consumer.vdp.BaseVehicleRepository
import com.dranonia.consumer.vdp.BaseVehicleViewModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * Reactive modeling of the behavior of the Vehicle Gallery Screens
 */
class VehicleGalleryViewModel(
    private val vdpGalleryUiMapper: VDPGalleryUiMapper,
    private val vehicleRepository: BaseVehicleRepository,
    private val followVehicleCase: FollowVehicleCase,
    private val uclTrackingService: UCLTrackingService,
    private val userAccountStorage: UserAccountStorage,
    newLeadSubmissionExperiment: NewLeadSubmissionExperiment,
    userMessageRepository: UserMessageRepository
) : BaseVehicleViewModel(
    followVehicleCase,
    uclTrackingService,
    newLeadSubmissionExperiment,
    userMessageRepository,
    userAccountStorage
) {

    /**
     * SMALL_IMAGES and LARGE_IMAGES are the imageSize values that getActionableVehicle checks, and
     * the two view constants are the viewType values that trackSelectedGalleryView checks; any
     * other value is ignored.
     */
    companion object {
        const val SMALL_IMAGES = 1
        const val LARGE_IMAGES = 0
        const val PHOTO_GALLERY_LIST_VIEW = 0
        const val PHOTO_GALLERY_GRID_VIEW = 1
    }

    /**
     * BehaviorRelay replays its latest value, so observers that subscribe after init has run still
     * receive the current follow state, UI state and gallery list.
     */
    private var uiGalleryFollowStateRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
    private var uiGalleryStateRelay: BehaviorRelay<UiGalleryState> = BehaviorRelay.create()
    private val uiGalleryResources: BehaviorRelay<List<ActionableVDPGallery>> = BehaviorRelay.create()

    /**
     * The identity map hands out a plain Observable, so callers can read the relay but cannot push
     * values into it.
     */
    val followStateObservable: Observable<Boolean> = uiGalleryFollowStateRelay.map { it }
    /**
     * The getter builds a new Observable on each access; each gallery is wrapped with type 1 and a
     * click handler that does nothing.
     */
    val actionableUiGalleryStateList: Observable<List<ActionableUiItem<ActionableVDPGallery>>>
        get() = uiGalleryResources
            .map { list ->
                val actionableVehicles = ArrayList<ActionableUiItem<ActionableVDPGallery>>()
                for (gallery in list) {
                    actionableVehicles.add(ActionableUiItem(1, gallery) {})
                }
                actionableVehicles
            }

    /**
     * Initialize the model / view model
     */
    fun init() {
        // If setVehicle was never called with a non-null ID, this value is null and the assertion
        // below throws here, before any subscription is made.
        val vehicleID = vehicleIDSubject.value

        compositeDisposable.add(
            vehicleRepository.getVehicle(vehicleID!!)
                .doOnNext { Timber.d("Option menu item is successfully initialized!") }
                .doOnNext { vehicleSubject.accept(it) }
                .doOnNext { Timber.d("Vehicle Subject is successfully initialized!") }
                .doOnNext {
                    // The follow state is published before mapping, so follow observers are
                    // updated even if the mapper later fails and the error handler ends the
                    // stream.
                    uiGalleryFollowStateRelay.accept(
                        it.followed
                    )
                }
                .doOnNext { Timber.d("Followed Value is Updated :${it.followed}") }
                .map { vdpGalleryUiMapper.apply(it) }
                .map {
                    // The state relay is updated as a side effect inside map, before the
                    // single-element gallery list reaches uiGalleryResources.
                    uiGalleryStateRelay.accept(it)
                    listOf(getActionableVehicle(uiGalleryState = it, vehicleID = vehicleIDSubject.value!!))
                }

                .subscribeOn(Schedulers.io())
                .subscribe({ uiGalleryResources.accept(it) }, { Timber.e(it) })
        )
    }

    /**
     * The item list is rebuilt on every call of the returned lambda, so one gallery can serve both
     * large and small image requests.
     */
    private fun getActionableVehicle(uiGalleryState: UiGalleryState, vehicleID: String): ActionableVDPGallery {
        return ActionableVDPGallery { imageSize ->
            // Each call of the returned lambda has its own variable, so click handlers built by
            // one call keep that call's image list.
            lateinit var imageList: ArrayList<String>
            val items = ArrayList<ActionableUiItem<String>>()
            try {
                // The loop runs galleryImageCount times and indexes the chosen URL list. If that
                // list is shorter, for example a count of 5 with 3 URLs, the exception stops the
                // loop and the 3 items built so far are returned.
                for (index in 0 until uiGalleryState.galleryImageCount) {
                    // An imageSize that is neither constant adds nothing, so the lambda returns an
                    // empty list.
                    when (imageSize) {
                        LARGE_IMAGES -> {
                            imageList = uiGalleryState.imageUrlsLarge
                            items.add(ActionableUiItem(1, imageList[index]) {
                                // A tap opens the pager at the tapped index with the whole list,
                                // so paging can move to the other images; the safe call makes the
                                // tap do nothing while no navigator is set.
                                navigator?.openVehicleGalleryPager(
                                    index,
                                    imageList,
                                    vehicleID,
                                    targetedPlacementAttr
                                )
                            })
                        }
                        SMALL_IMAGES -> {
                            imageList = uiGalleryState.imageUrlsSmall
                            items.add(ActionableUiItem(1, imageList[index]) {
                                navigator?.openVehicleGalleryPager(
                                    index,
                                    imageList,
                                    vehicleID,
                                    targetedPlacementAttr
                                )
                            })
                        }
                    }
                }
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
            items
        }
    }

    /**
     * Set the vehicle to the current model
     * @param vehicleID The vehicle ID
     */
    fun setVehicle(vehicleID: String?) {
        // A null ID is ignored and leaves any earlier ID in place.
        if (vehicleID != null) {
            vehicleIDSubject.onNext(vehicleID)
        }
    }

    val uiState: Observable<UiGalleryState>
        get() = uiGalleryStateRelay

    /**
     * Tracks the state of the current view
     * @param viewType The given view identifier
     */
    fun trackSelectedGalleryView(viewType: Int) {
        when (viewType) {
            PHOTO_GALLERY_LIST_VIEW -> {
                // The stored account ID is sent only when the user is logged in; otherwise an
                // empty account ID is sent.
                uclTrackingService.trackUCLState(
                    UCLState.UCLVDPSubscreenPhotoListView
                        .usingAccountId(
                            if (userAccountStorage.isLoggedIn()) userAccountStorage.accountId else ""
                        )
                )
                uclTrackingService.trackGalleryPhotoListView(PhotoGalleryContext.VdpTrackPhotoGalleryListView)
            }
            PHOTO_GALLERY_GRID_VIEW -> {
                uclTrackingService.trackUCLState(
                    UCLState.UCLVDPSubscreenPhotoGridView
                        .usingAccountId(
                            if (userAccountStorage.isLoggedIn()) userAccountStorage.accountId else ""
                        )
                )
                uclTrackingService.trackGalleryPhotoGridView(PhotoGalleryContext.VdpTrackPhotoGalleryGridView)
            }
        }
    }

    /**
     * Tracks the state of the current single photo viewer
     */
    fun trackSinglePhotoView() {
        uclTrackingService.trackUCLState(
            UCLState.UCLVDPSubscreenPhotoSingleView.usingAccountId(
                if (userAccountStorage.isLoggedIn()) userAccountStorage.accountId else ""
            )
        )
    }

    /**
     * Clear the model
     */
    override fun onCleared() {
        super.onCleared()
        // This disposes the gallery load started by init, so no more values reach the relays after
        // the view model is cleared.
        compositeDisposable.clear()
    }
}
