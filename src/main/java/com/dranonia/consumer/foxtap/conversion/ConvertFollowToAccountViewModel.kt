/*
 * Backs the account-conversion screen that starts from following a vehicle. setVehicle stores the
 * vehicle in a field and pushes it into a relay, which the screen reads through vehicleObservable.
 * doTheInitialIntendedAction marks the stored vehicle as followed and then sends the tracking
 * calls. setVehicle must get a non-null vehicle before the action runs, or the `!!` dereferences
 * throw.
 */
package com.dranonia.consumer.foxtap.conversion

import com.dranonia.consumer.R
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository
import com.dranonia.consumer.persistence.preferences.SearchRepoSetting
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.retrofit.DranoniaWebApi
import com.dranonia.consumer.tracking.BeaconService
import com.dranonia.consumer.tracking.IUCLTrackingService
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.tracking.omniture.OmnitureService
import com.dranonia.consumer.tracking.omniture.context.FollowContext
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.viewmodel.IResourceProvider
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class ConvertFollowToAccountViewModel(
    resourceProvider: IResourceProvider,
    omnitureService: OmnitureService,
    private val UCLTrackingService: IUCLTrackingService,
    webApi: DranoniaWebApi,
    private val accountRepository: UserAccountRepository,
    private val followedVehiclesRepository: FollowedVehiclesRepository,
    searchRepoSetting: SearchRepoSetting
): ConvertToAccountViewModel(resourceProvider,omnitureService,UCLTrackingService,webApi, accountRepository,searchRepoSetting) {

    /**
     * Holds the last non-null vehicle passed to setVehicle, which doTheInitialIntendedAction reads
     * with `!!`.
     */
    private var vehicle: VehicleEntity? = null
    /**
     * BehaviorRelay replays the latest vehicle to each new subscriber, so a view that subscribes
     * late still gets it.
     */
    private var vehicleRelay: BehaviorRelay<VehicleEntity> = BehaviorRelay.create()
    var targetedPlacement: TargetedPlacementAttr? = null

    private var fromSrp = false

    fun init(vehicleEntity: VehicleEntity, fromSrp: Boolean) {
        // ignore
    }

    override val convertButtonText: String get() = resourceProvider.getString(R.string.label_start_following)

    override val title: String get() = resourceProvider.getString(R.string.label_follow_this_car)

    /**
     * Tracking sits in doOnComplete, so it runs only after the follow update succeeds; if the
     * update fails, the error passes through and nothing is tracked.
     */
    override fun doTheInitialIntendedAction(): Completable {
        return followedVehiclesRepository.updateVehicleFollowStatus(vehicle!!.listingId, true, vehicle!!.followCount).doOnComplete {
            UCLTrackingService.trackFollow(vehicle!!, if (fromSrp) BeaconService.BeaconVdp.SRP_FOLLOW_CAR else BeaconService.BeaconVdp.VDP_FOLLOW_CAR, targetedPlacement)
            (trackingContext as? FollowContext)?.let {
                it.syncTrackAction(true)
                uclTrackingService.trackAction(it)
            }
        }
    }

    /**
     * A null vehicle is ignored: the previous vehicle stays and the relay emits nothing.
     */
    fun setVehicle(vehicle: VehicleEntity?) {
        vehicle?.let{
            this.vehicle = it
            vehicleRelay.accept(it)
        }
    }

    /**
     * The identity map returns the relay as a plain Observable, so callers cannot push values into
     * it.
     */
    fun vehicleObservable(): Observable<VehicleEntity> {
        return vehicleRelay.map {
            it
        }
    }
}
