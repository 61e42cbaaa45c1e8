/*
 * Turns a repository stream of vehicles for one VIN into feature screen states. Each vehicle is
 * first pushed to the base view model's vehicleSubject, then its followed flag goes into a relay
 * that the activity's follow icon observes, and finally it is mapped to a UI state.
 */
package com.dranonia.consumer.vdp.features

import com.dranonia.consumer.emaillead.repository.UserMessageRepository
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment
import com.dranonia.consumer.followedvehicles.FollowVehicleCase
import com.dranonia.consumer.persistence.UserAccountStorage
import com.dranonia.consumer.tracking.UCLTrackingService
import com.dranonia.consumer.uimapper.FeaturesUiMapper
import com.dranonia.consumer.uimodel.UiVehicleFeaturesState
import com.dranonia.consumer.vdp.BaseVehicleRepository
import com.dranonia.consumer.vdp.BaseVehicleViewModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

class VehicleFeaturesViewModel(
    followVehicleCase: FollowVehicleCase,
    val vehicleRepository: BaseVehicleRepository,
    private val trackServiceUCL: UCLTrackingService,
    val uiMapper: FeaturesUiMapper,
    newLeadSubmissionExperiment: NewLeadSubmissionExperiment,
    userMessageRepository: UserMessageRepository,
    userAccountStorage: UserAccountStorage
) : BaseVehicleViewModel(
    followVehicleCase,
    trackServiceUCL,
    newLeadSubmissionExperiment,
    userMessageRepository,
    userAccountStorage
) {
    /**
     * Holds the latest follow flag and replays it to new subscribers. It stays empty until the
     * first vehicle is emitted, so the follow icon is not updated before then.
     */
    private val followStatusRelay = BehaviorRelay.create<Boolean>()

    fun trackPopularFeaturesState() {
        trackServiceUCL.trackPopularFeaturesState()
    }

    fun observeUiVehicleFeatures(vin: String): Flowable<UiVehicleFeaturesState> {
        // doOnNext runs before map, so the base view model receives the raw vehicle before it is
        // mapped. subscribeOn moves the repository and mapping work onto the io scheduler.
        return vehicleRepository.getVehicleByVin(vin)
            .doOnNext { vehicleSubject.accept(it) }
            .map {
                followStatusRelay.accept(it.followed)
                uiMapper.apply(it)
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returns the relay itself rather than a read-only stream, so callers also receive its
     * replayed latest value.
     */
    fun observeFollowStatus(): BehaviorRelay<Boolean> = followStatusRelay
}
