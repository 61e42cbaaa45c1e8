package com.dranonia.consumer

import com.dranonia.consumer.di.vehicledetails.VehicleComponent
import com.dranonia.consumer.di.vehicledetails.VehicleModule
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base of the vehicle screens. Each activity gets its own [VehicleComponent], built around itself,
 * so the vehicle-scoped bindings (repository, adapters, tracking) are shared by that screen only.
 */
abstract class BaseVehicleActivity : TheBaseActivity() {

    /**
     * Built on first use, which must come after the application's onCreate has set its component.
     */
    val vehicleComponent: VehicleComponent by lazy {
        UclApplication.component(this)!!.plus(VehicleModule(this))
    }

    /**
     * Subscriptions of the screen. Subclasses clear it when they stop; it is disposed with the
     * activity.
     */
    protected val compositeDisposable = CompositeDisposable()

    /**
     * Whether the shown vehicle is sold. The options menu reads it to hide the follow item.
     */
    protected var soldVehicle: Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }
}
