/*
 * Declares a Dagger subcomponent, bound to VehicleScope, that injects the vehicle screens and
 * NotificationsActivity from VehicleModule and ViewModelModule. Each inject overload fills the
 * injected fields of one activity type. Because the scope is shared, scoped bindings such as the
 * repository and the scoped adapters are the same instances across every inject call made on one
 * component instance.
 */
package com.dranonia.consumer.di.vehicledetails

import com.dranonia.consumer.NotificationsActivity
import com.dranonia.consumer.di.ViewModelModule
import com.dranonia.consumer.vdp.VehicleDetailsActivity
import com.dranonia.consumer.vdp.features.PopularFeaturesActivity
import com.dranonia.consumer.vdp.gallery.VehicleGalleryActivity
import com.dranonia.consumer.vdp.gallery.VehicleGalleryPagerActivity
import com.dranonia.consumer.vdp.paymentcalculator.PaymentCalculatorActivity
import com.dranonia.consumer.vdp.pricehistory.PriceHistoryActivity
import com.dranonia.consumer.vdp.sellerdescription.SellerDescriptionActivity

import dagger.Subcomponent

@VehicleScope
@Subcomponent(modules = [VehicleModule::class, ViewModelModule::class])
interface VehicleComponent {
    fun inject(activity: NotificationsActivity)

    fun inject(activity: VehicleDetailsActivity)

    fun inject(activity: PopularFeaturesActivity)

    fun inject(activity: VehicleGalleryActivity)

    fun inject(activity: VehicleGalleryPagerActivity)

    fun inject(activity: PaymentCalculatorActivity)

    fun inject(activity: PriceHistoryActivity)

    fun inject(activity: SellerDescriptionActivity)
}
