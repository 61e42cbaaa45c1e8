/*
 * Loads a vehicle by its VIN and republishes it three ways: the raw entity goes into the inherited
 * vehicle subject, its followed flag goes into a Boolean relay, and a seller-description UI model
 * built by the mapper goes into a second relay. The VIN must be set before init is called. The two
 * observe methods hand those relays to the view.
 */
package com.dranonia.consumer.vdp.sellerdescription

import com.dranonia.consumer.emaillead.repository.UserMessageRepository
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment
import com.dranonia.consumer.followedvehicles.FollowVehicleCase
import com.dranonia.consumer.persistence.UserAccountStorage
import com.dranonia.consumer.tracking.UCLTrackingService
import com.dranonia.consumer.uimapper.SellerDescUiMapper
import com.dranonia.consumer.uimodel.UiSellerDescription
import com.dranonia.consumer.vdp.BaseVehicleRepository
import com.dranonia.consumer.vdp.BaseVehicleViewModel
import com.jakewharton.rxrelay3.BehaviorRelay

import io.reactivex.rxjava3.schedulers.Schedulers

class SellerDescriptionViewModel(
    private val sellerDescUiMapper: SellerDescUiMapper,
    followVehicleCase: FollowVehicleCase,
    val vehicleRepository: BaseVehicleRepository,
    trackServiceUCL: UCLTrackingService,
    newLeadSubmissionExperiment: NewLeadSubmissionExperiment,
    userMessageRepository: UserMessageRepository,
    userAccountStorage: UserAccountStorage,
) : BaseVehicleViewModel(
    followVehicleCase,
    trackServiceUCL,
    newLeadSubmissionExperiment,
    userMessageRepository,
    userAccountStorage
) {

    /**
     * Behavior relays keep the latest value and replay it to each new subscriber, so a view that
     * subscribes after loading finishes still gets the follow state and description.
     */
    private val followStatusRelay = BehaviorRelay.create<Boolean>()
    private val uiSellerDescriptionRelay = BehaviorRelay.create<UiSellerDescription>()

    fun init() {
        // The VIN must already be present before init runs; the !! throws a NullPointerException
        // otherwise.
        val vid = vehicleVINSubject.value!!

        compositeDisposable.add(
            vehicleRepository
                .getVehicleByVin(vid)
                .doOnNext { vehicleEntity ->
                    vehicleSubject.accept(vehicleEntity)
                    // doOnNext runs before map, so for each emitted entity the vehicle subject and
                    // follow flag update before the mapper runs. subscribeOn(io) puts all of this
                    // on an io thread. On error the stack trace is only printed, and the relays
                    // keep their previous values.
                    followStatusRelay.accept(vehicleEntity.followed)
                }
                .subscribeOn(Schedulers.io())
                .map { sellerDescUiMapper.apply(it) }
                .subscribe(
                    { uiSellerDescriptionRelay.accept(it) },
                    { it.printStackTrace() }
                )
        )
    }

    fun observeFollowed(): BehaviorRelay<Boolean> {
        return followStatusRelay
    }

    fun observeSellerDescription(): BehaviorRelay<UiSellerDescription> {
        return uiSellerDescriptionRelay
    }
}
