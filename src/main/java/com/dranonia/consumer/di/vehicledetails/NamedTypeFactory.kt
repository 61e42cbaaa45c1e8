/*
 * Qualifier whose string value tells apart bindings of the same type, such as the several
 * RecyclerViewAdapter providers.
 */
package com.dranonia.consumer.di.vehicledetails

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class NamedTypeFactory(val value: String = "")
