/*
 * Turns the repository's followed VehicleEntity list into clickable rows and handles the actions
 * those rows fire. Each row bundles the mapped UI model with lambdas that close over its
 * VehicleEntity, so each tap reaches navigation, tracking or the repository with that vehicle. The
 * navigator and lead experiment are set after construction and may be null; the parts of an action
 * that use them then do nothing. Subscriptions started by actions are collected in one
 * CompositeDisposable, which onCleared disposes.
 */
package com.dranonia.consumer.followedvehicles.main

import androidx.lifecycle.ViewModel
import com.dranonia.consumer.emaillead.viewmodel.LeadSource
import com.dranonia.consumer.enums.FollowedVehicleOrder
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment
import com.dranonia.consumer.followedvehicles.FollowedVehicleUiMapper
import com.dranonia.consumer.followedvehicles.IFollowedVehicleRepository
import com.dranonia.consumer.kotlin.uimodel.ActionableFollowedVehicle
import com.dranonia.consumer.navigation.FollowedVehiclesNavigator
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.tracking.BeaconService
import com.dranonia.consumer.tracking.IUCLTrackingService
import com.dranonia.consumer.tracking.omniture.context.FollowContext
import com.dranonia.consumer.uimodel.ActionableUiItem
import com.dranonia.consumer.vdp.VehicleEntity
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The followed vehicles of the account as rows of the followed screens (the recent row on the main
 * screen, the full list on the see-all screen), with their follow, call, message and remove
 * actions. Every follow change is published, so the suggestions list can show it too.
 */
class FollowedVehiclesViewModel(
    private val trackingService: IUCLTrackingService,
    private val followedVehiclesRepository: IFollowedVehicleRepository,
    private val followedVehicleUiMapper: FollowedVehicleUiMapper
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * A PublishRelay never errors or completes and replays nothing, so a subscriber only sees
     * follow changes made after it subscribed.
     */
    private val followStatusRelay: PublishRelay<FollowedStatus> = PublishRelay.create()
    private var navigator: FollowedVehiclesNavigator? = null
    private var newLeadSubmissionExperiment: NewLeadSubmissionExperiment? = null

    /**
     * Held until replaced; passing null turns the navigation steps of every action into no-ops.
     */
    fun setNavigator(navigator: FollowedVehiclesNavigator?) {
        this.navigator = navigator
    }

    fun setNewLeadSubmissionExperiment(newLeadSubmissionExperiment: NewLeadSubmissionExperiment) {
        this.newLeadSubmissionExperiment = newLeadSubmissionExperiment
    }

    /**
     * Exposed as an Observable, so callers can subscribe but cannot push statuses.
     */
    fun getFollowStatusObservable(): Observable<FollowedStatus> = followStatusRelay

    /**
     * The followed vehicles as rows of [limit] item type, [offset] of them at most (0 for all of them,
     * sorted by [followedVehicleOrder]). A loaded empty list is EMPTY.
     */
    fun followedVehicles(
        offset: Int,
        followedVehicleOrder: FollowedVehicleOrder,
        isAsc: Boolean,
        limit: Int
    ): Observable<Resource<List<ActionableUiItem<ActionableFollowedVehicle>>>> =
        followedVehiclesRepository.getFollowedVehicles(offset, followedVehicleOrder, isAsc)
            .toObservable()
            .map { resource ->
                val items = resource.data.map { ActionableUiItem(limit, getActionableFollowedVehicle(it)) {} }
                // Only a successful empty load becomes EMPTY. For example, an error with no data
                // keeps its error status and throwable. The offset reaches only the repository,
                // while limit is passed unchanged into each ActionableUiItem.
                val status = if (resource.status == Status.SUCCESS && items.isEmpty()) Status.EMPTY else resource.status
                Resource.newResource<List<ActionableUiItem<ActionableFollowedVehicle>>>(status, items, resource.throwable)
            }

    /**
     * Emits one resource with a null status and an empty list, then completes.
     */
    fun getEmptyFollowedVehiclesList(): Observable<Resource<List<ActionableUiItem<ActionableFollowedVehicle>>>> =
        Observable.just(Resource.newResource(null, emptyList(), null))

    /**
     * Leaving the screen sends the unfollows made on it to the server.
     */
    fun onScreenSwitch() {
        followedVehiclesRepository.syncUnFollowedVehicles()
    }

    /**
     * The lambdas, in order, open details, change the follow, call the dealer, request
     * availability and remove a sold vehicle. The constructor's parameter order decides which row
     * action each one becomes.
     */
    private fun getActionableFollowedVehicle(vehicle: VehicleEntity): ActionableFollowedVehicle =
        ActionableFollowedVehicle(
            followedVehicleUiMapper.apply(vehicle),
            {
                // A vehicle with a null VIN opens nothing on tap.
                vehicle.vin?.let { navigator?.loadVehicleDetailsPage(vehicle.listingId, it, null, 0) }
            },
            { isFollowing -> changeFollow(vehicle, isFollowing) },
            { navigator?.openDealerPhone(vehicle) },
            {
                vehicle.vin?.let {
                    // The test is activated before its flag is read, and a null experiment counts
                    // as disabled because of the "== true" check.
                    newLeadSubmissionExperiment?.activateABTest()
                    navigator?.openCheckAvailability(
                        vehicle.listingId, it, LeadSource.FOLLOWED_CARS,
                        newLeadSubmissionExperiment?.newLeadSubmissionEnabled == true
                    )
                }
            },
            {
                // Added to the composite so that onCleared cancels the removal if it is still
                // pending. A failure is shown through the navigator.
                compositeDisposable.add(
                    followedVehiclesRepository.removeSoldVehicle(vehicle.listingId, vehicle.followCount)
                        .subscribe({ Timber.d("Sold vehicle removed") }, { navigator?.showMessageForGenericThrowable(it) })
                )
            }
        )

    private fun changeFollow(vehicle: VehicleEntity, follow: Boolean) {
        if (follow) {
            // Tracking runs before the request, so it is sent whether or not the server accepts
            // the change.
            trackingService.trackFollow(vehicle, FollowContext.FollowMainCarsFollowing, BeaconService.BeaconVdp.FOLLOWED_SCREEN_FOLLOW_CAR, null)
        } else {
            trackingService.trackUnFollow(vehicle, FollowContext.FollowMainCarsFollowing, null, null)
        }
        compositeDisposable.add(
            followedVehiclesRepository.updateRemoteFollowedVehicleStatus(vehicle.listingId, follow, vehicle.followCount)
                .subscribe({
                    // The count moves only once the server took the change, and never below 0.
                    vehicle.followed = follow
                    vehicle.followCount = if (follow) vehicle.followCount + 1 else maxOf(vehicle.followCount - 1, 0)
                    // Subscribers get the listing, the new state and the updated count; for
                    // example, a follow at 5 publishes 6. On failure the entity stays unchanged
                    // and nothing is published.
                    followStatusRelay.accept(FollowedStatus(vehicle.listingId, follow, vehicle.followCount))
                }, { navigator?.showMessageForGenericThrowable(it) })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any pending follow or removal requests, so their success blocks no longer touch
        // the entity or the relay; anything added later is disposed at once.
        compositeDisposable.dispose()
    }
}
