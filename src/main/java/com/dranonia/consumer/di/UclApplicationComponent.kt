package com.dranonia.consumer.di

import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.di.vehicledetails.VehicleComponent
import com.dranonia.consumer.di.vehicledetails.VehicleModule
import com.dranonia.consumer.tracking.omniture.OmnitureService
import dagger.Component

/**
 * The application component: app-wide bindings from UclApplicationModule, cached once for the
 * application. It injects UclApplication and opens the activity and vehicle subcomponents.
 */
@ApplicationScope
@Component(modules = [UclApplicationModule::class])
interface UclApplicationComponent {

    /** The Omniture service, which also listens to the scanner's events. */
    val trackingService: OmnitureService

    fun inject(application: UclApplication)

    fun plus(uclActivityModule: UclActivityModule): UclActivityComponent

    fun plus(vehicleModule: VehicleModule): VehicleComponent
}
