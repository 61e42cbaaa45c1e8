/*
 * Loads vehicle records from FollowedVehiclesRepository into vehiclesResource, and
 * getVehicleStates turns each emitted Resource into one holding ActionableVehicle items. Each item
 * pairs mapped display data with an open action that goes through navigator and a follow-toggle
 * action that calls the repository. Subscriptions from loading and toggling share disposables and
 * end in onCleared.
 */
package com.dranonia.consumer.viewmodel

import android.arch.lifecycle.ViewModel
import com.dranonia.consumer.kotlin.uimodel.ActionableVehicle
import com.dranonia.consumer.navigation.FollowedVehiclesNavigator
import com.dranonia.consumer.persistence.db.entity.VehicleEntity
import com.dranonia.consumer.repository.FollowedVehiclesRepository
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.uimapper.FollowedVehicleUiMapper
import com.dranonia.consumer.util.AppSettingsNavigator
import com.dranonia.consumer.util.TrackingService
import com.jakewharton.rxrelay2.b_2
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class FollowedVehiclesViewModel(
    private val trackingService: TrackingService,
    private val followedVehiclesRepository: FollowedVehiclesRepository,
    private val followedVehicleUiMapper: FollowedVehicleUiMapper
) : ViewModel() {

    /**
     * Written only by loadFollowedVehicles and read only by getVehicleStates.
     */
    private val vehiclesResource: b_2<Resource<List<VehicleEntity>>> = b_2.n()

    /**
     * While null, each vehicle's open action does nothing.
     */
    var navigator: FollowedVehiclesNavigator? = null

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Status and throwable pass through unchanged; null data stays null and an empty list stays
     * empty.
     */
    fun getVehicleStates(): Observable<Resource<List<ActionableVehicle>>> =
        vehiclesResource.map { source ->
            Resource(source.status, source.data?.map { getActionableVehicle(it) }, source.throwable)
        }

    /**
     * Each call adds one more subscription, so repeated calls push further results into
     * vehiclesResource.
     */
    fun loadFollowedVehicles() {
        disposables.add(followedVehiclesRepository.getFollowedVehicles()
            .b(io.reactivex.g.b_2.b())
            .b { vehiclesResource.accept(it) })
    }

    fun trackScreenView() {
        trackingService.trackScreenView()
    }

    /**
     * Both actions capture this entity, so each ActionableVehicle acts only on its own record.
     */
    private fun getActionableVehicle(entity: VehicleEntity) = ActionableVehicle(
        followedVehicleUiMapper.apply(entity),
        {
            // navigator is read when the action runs, not when the item is built, so a navigator
            // set later still takes effect.
            navigator?.apply {
                val settingsForVehicle = AppSettingsNavigator.forVehicle(entity)
                val listingId = entity.listingId
                openVehicle(settingsForVehicle, listingId)
            }
        },
        {
            // Held in disposables so that onCleared cancels a toggle that is still running.
            disposables.add(followedVehiclesRepository.toggleFollow(entity)
                .subscribe({ }, { }))
        }
    )
}
