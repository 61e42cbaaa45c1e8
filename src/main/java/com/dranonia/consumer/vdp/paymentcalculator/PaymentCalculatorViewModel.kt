/*
 * Drives a payment calculator screen for the vehicle whose VIN is in vehicleVINSubject. init loads
 * the vehicle in the background, storing it in vehicleSubject and its followed flag in
 * followStatusRelay. Callers push PaymentEvents, which are folded into one running PaymentDetails
 * and mapped with the loaded vehicle into a UiPaymentCalculator stream. Events that arrive before
 * the vehicle loads produce no output, and nothing is re-emitted when it arrives; only the next
 * event emits.
 */
package com.dranonia.consumer.vdp.paymentcalculator

import com.dranonia.consumer.emaillead.repository.UserMessageRepository
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment
import com.dranonia.consumer.followedvehicles.FollowVehicleCase
import com.dranonia.consumer.persistence.UserAccountStorage
import com.dranonia.consumer.tracking.UCLTrackingService
import com.dranonia.consumer.uievent.PaymentDetails
import com.dranonia.consumer.uievent.PaymentEvent
import com.dranonia.consumer.uimapper.PaymentCalculatorUiMapper
import com.dranonia.consumer.uimodel.UiPaymentCalculator
import com.dranonia.consumer.vdp.BaseVehicleRepository
import com.dranonia.consumer.vdp.BaseVehicleViewModel
import com.dranonia.consumer.vdp.VehicleEntity
import com.jakewharton.rxrelay3.BehaviorRelay

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import timber.log.Timber

public class PaymentCalculatorViewModel(
    followVehicleCase: FollowVehicleCase,
    public val vehicleRepository: BaseVehicleRepository,
    private val trackServiceUCL: UCLTrackingService,
    public val uiMapper: PaymentCalculatorUiMapper,
    newLeadSubmissionExperiment: NewLeadSubmissionExperiment,
    userMessageRepository: UserMessageRepository,
    userAccountStorage: UserAccountStorage
) : BaseVehicleViewModel(followVehicleCase, trackServiceUCL, newLeadSubmissionExperiment, userMessageRepository, userAccountStorage) {

    private val paymentEventRelay: BehaviorSubject<PaymentEvent> = BehaviorSubject.create()
    private var followStatusRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
    private var currentPriceSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    /**
     * Backpressure keeps only the latest pending event. scan folds each event into the accumulated
     * details, starting from PaymentDetails(), and skip(1) drops that seed emission.
     */
    private val paymentUiObservable: Flowable<UiPaymentCalculator> = paymentEventRelay.toSerialized().toFlowable(BackpressureStrategy.LATEST)
        .scan(PaymentDetails(), { payment, payFun -> computeMonthlyEstimatedPayment(payment, payFun) })
        .skip(1) // skip scan() initial value
        .filter {

            if (vehicleSubject.value == null) {
                Timber.d("VehicleSubject is null. Not emitting anything")
            }
            // A state passes only once a vehicle is loaded and currentPrice is above 0. A rejected
            // state is still held by scan, so its values carry into the result of the next event.
            vehicleSubject.value != null && it.currentPrice > 0
        }.map {
            Timber.d("VehicleSubject is not null. Preparing payment data")
            uiMapper.apply(it, vehicleSubject.value!!)
        }
        .replay(1)
        .autoConnect(1) { d -> compositeDisposable.add(d) }

    public fun sendComputePaymentEvent(paymentEvent: PaymentEvent) {
        paymentEventRelay.onNext(paymentEvent)
    }

    public fun setCurrentPrice(currentPrice: Int) {
        currentPriceSubject.onNext(currentPrice)
    }

    public fun init() {
        // vehicleVINSubject must already hold a VIN, or the !! throws. The vehicle reaches
        // vehicleSubject inside map, before the follow flag is published. A failed load is only
        // logged.
        compositeDisposable.add(
            vehicleRepository.getVehicleByVin(vehicleVINSubject.value!!)
                .map { vehicleDetails ->
                    vehicleSubject.accept(vehicleDetails)
                    vehicleDetails
                }.subscribeOn(Schedulers.io())
                .subscribe({ vehicleDetails ->
                    followStatusRelay.accept(vehicleDetails.followed)
                }, { throwable ->
                    Timber.e(throwable, "Failed to load vehicle by VIN")
                })
        )
    }

    public fun observeCurrentPrice(): BehaviorSubject<Int> {
        return currentPriceSubject
    }

    public fun observeUiPayment(): Flowable<UiPaymentCalculator> {
        return paymentUiObservable
    }

    public fun observeFollowed(): BehaviorRelay<Boolean> {
        return followStatusRelay
    }

    public fun observeVehicleDetails(): BehaviorRelay<VehicleEntity> {
        return vehicleSubject
    }

    /**
     * DefaultPayment returns a fresh copy with four fields replaced. The other events set one
     * field on the previous instance in place and return it, so the remaining fields carry over
     * from earlier events.
     */
    private fun computeMonthlyEstimatedPayment(previousState: PaymentDetails, payment: PaymentEvent): PaymentDetails {
        return when (payment) {
            is PaymentEvent.DefaultPayment -> previousState.copy(
                downPayment = payment.downPayment, interestRate = payment.interestRate,
                loanTerms = payment.loanTerms, currentPrice =  payment.currentPrice
            )
            is PaymentEvent.DownPayment -> previousState.apply { downPayment = payment.value }
            is PaymentEvent.InterestRate -> previousState.apply { interestRate = payment.value }
            is PaymentEvent.LoanTerms -> previousState.apply { loanTerms = payment.value }
        }
    }

    public fun trackPaymentCalculatorState() {
        trackServiceUCL.trackPaymentCalculatorState()
    }
}
