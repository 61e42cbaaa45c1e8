/*
 * Loads the vehicle for the VIN held by the base view model and splits the result into a follow
 * flag, the shared vehicle value and a mapped price-history UI model. Each goes into a
 * BehaviorRelay, so the screen can subscribe before or after loading and still get the latest
 * value.
 */
package com.dranonia.consumer.vdp.pricehistory

import com.dranonia.consumer.emaillead.repository.UserMessageRepository
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment
import com.dranonia.consumer.followedvehicles.FollowVehicleCase
import com.dranonia.consumer.persistence.UserAccountStorage
import com.dranonia.consumer.tracking.UCLTrackingService
import com.dranonia.consumer.uimapper.PriceHistoryUiMapper
import com.dranonia.consumer.uimodel.UiVehiclePriceHistory
import com.dranonia.consumer.vdp.BaseVehicleRepository
import com.dranonia.consumer.vdp.BaseVehicleViewModel
import com.dranonia.consumer.vdp.VehicleEntity
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class VehiclePriceHistoryViewModel @Inject constructor(
    val followVehicleCase: FollowVehicleCase,
    val vehicleRepository: BaseVehicleRepository,
    private val trackServiceUCL: UCLTrackingService,
    val uiMapper: PriceHistoryUiMapper,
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
     * The BehaviorRelay keeps only the latest mapped history and replays it to each new observer,
     * so a view that subscribes after the load still renders it.
     */
    private val uiPriceHistoryRelay = BehaviorRelay.create<UiVehiclePriceHistory>()
    private val followStatusRelay = BehaviorRelay.create<Boolean>()

    fun trackPriceHistoryState() {
        trackServiceUCL.trackPriceHistoryState()
    }

    fun observeUiVehiclePriceHistory(): BehaviorRelay<UiVehiclePriceHistory> = uiPriceHistoryRelay

    fun observeFollowed(): BehaviorRelay<Boolean> = followStatusRelay

    /**
     * A VIN must be set before this runs, because the `!!` throws if it is missing. The doOnNext
     * step runs before the map, so the follow flag and the vehicle are published before the UI
     * model. Errors reach an empty handler, so on a failure the relays keep their previous values.
     */
    fun init() {
        compositeDisposable.add(
            vehicleRepository.getVehicleByVin(vehicleVINSubject.value!!)
                .doOnNext { entity: VehicleEntity ->
                    followStatusRelay.accept(entity.followed)
                    vehicleSubject.accept(entity)
                }
                .subscribeOn(Schedulers.io())
                .map { entity -> uiMapper.apply(entity) }
                .subscribe({
                    uiPriceHistoryRelay.accept(it)
                }, { })
        )
    }

}
