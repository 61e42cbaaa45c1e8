/*
 * Scope annotation for bindings that live as long as one VehicleComponent instance.
 */
package com.dranonia.consumer.di.vehicledetails

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class VehicleScope
