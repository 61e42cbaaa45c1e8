/*
 * Supplies per-vehicle-screen dependencies to VehicleComponent, starting from the activity passed
 * to its constructor. The activity enters the graph through providesActivity. Other providers take
 * it back as a BaseVehicleActivity parameter to read intent extras and to build a LayoutInflater
 * and a Glide RequestManager, and these in turn feed the RecyclerViewAdapter providers that
 * NamedTypeFactory qualifiers tell apart. Bindings marked VehicleScope are created once per
 * component instance, while unscoped ones are rebuilt on each injection.
 */
package com.dranonia.consumer.di.vehicledetails

import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.dranonia.consumer.BaseVehicleActivity
import com.dranonia.consumer.adapters.RecyclerViewAdapter
import com.dranonia.consumer.api.BusinessHours
import com.dranonia.consumer.featuretest.OptimizelyService
import com.dranonia.consumer.followedvehicles.FollowVehicleCase
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository
import com.dranonia.consumer.holders.notification.NotificationsViewHolderTypeFactoryImpl
import com.dranonia.consumer.holders.vehicledetails.GalleryViewHolderTypeFactoryImpl
import com.dranonia.consumer.holders.vehicledetails.HoursViewHolderTypeFactoryImpl
import com.dranonia.consumer.holders.vehicledetails.VehicleViewHolderTypeFactoryImpl
import com.dranonia.consumer.kotlin.uimodel.DranoniaProduct
import com.dranonia.consumer.persistence.UserAccountStorage
import com.dranonia.consumer.persistence.db.UclDatabase
import com.dranonia.consumer.repository.InternetObserver
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.retrofit.HelixWebApi
import com.dranonia.consumer.retrofit.ServerRequestsHelper
import com.dranonia.consumer.tracking.BeaconService
import com.dranonia.consumer.tracking.ISpotService
import com.dranonia.consumer.tracking.UCLTrackingService
import com.dranonia.consumer.tracking.branch.BranchTrackingService
import com.dranonia.consumer.tracking.facebook.FacebookAnalyticsService
import com.dranonia.consumer.tracking.omniture.OmnitureService
import com.dranonia.consumer.uimapper.VDPGalleryUiMapper
import com.dranonia.consumer.uimodel.UiPriceRecord
import com.dranonia.consumer.usecases.AsyncTransformer
import com.dranonia.consumer.vdp.VehicleDao
import com.dranonia.consumer.vdp.VehicleRepository

import dagger.Module
import dagger.Provides

/**
 * Keeps a reference to the activity, so each component instance built from this module is tied to
 * that one activity.
 */
@Module
class VehicleModule(private val activity: BaseVehicleActivity) {

    @VehicleScope
    @Provides
    fun providesActivity() = activity

    /**
     * The cast throws ClassCastException if the activity is not a FragmentActivity, and the Glide
     * RequestManager provider below relies on the same cast.
     */
    @VehicleScope
    @Provides
    fun providesFragmentActivity() = activity as FragmentActivity

    /**
     * Reads the vehicle ID from the launching intent; getStringExtra yields null when the extra is
     * absent, so the bound value is nullable.
     */
    @Provides
    @VehicleScope
    fun providesVehicleID(activity: BaseVehicleActivity) = activity.intent.getStringExtra("extra_vehicle_id")

    /**
     * Same lookup for the VIN extra, which is null when the intent was started without it.
     */
    @Provides
    @VehicleScope
    fun providesVehicleVIN(activity: BaseVehicleActivity) = activity.intent.getStringExtra("extra_vehicle_vin")

    /**
     * Built once per vehicle component, so every screen injected from it shares one repository
     * instance.
     */
    @Provides
    @VehicleScope
    fun providesVehicleRepository(
        webApi: HelixWebApi, vehicleDao: VehicleDao,
        userAccountStorage: UserAccountStorage, internetObserver: InternetObserver,
        serverRequestsHelper: ServerRequestsHelper, uclDatabase: UclDatabase
    ): VehicleRepository {
        return VehicleRepository(
            webApi,
            vehicleDao,
            userAccountStorage,
            internetObserver,
            serverRequestsHelper,
            uclDatabase
        )
    }

    /**
     * Each use case gets its own new AsyncTransformer instance.
     */
    @Provides
    @VehicleScope
    fun providesFollowVehicle(
        followRepository: FollowedVehiclesRepository,
        accountUserRepository: UserAccountRepository
    ): FollowVehicleCase = FollowVehicleCase(
        AsyncTransformer(),
        followRepository, accountUserRepository
    )

    @Provides
    @VehicleScope
    fun providesTrackVehicleUseCase(
        beaconService: BeaconService,
        omnitureService: OmnitureService,
        facebookAnalyticsService: FacebookAnalyticsService,
        branchTrackingService: BranchTrackingService,
        optimizelyService: OptimizelyService,
        iSpotService: ISpotService
    ): UCLTrackingService {
        // The constructor takes omnitureService before beaconService, the reverse of the parameter
        // order here, so these positional arguments must follow the constructor's order.
        return UCLTrackingService(
            omnitureService, beaconService, facebookAnalyticsService,
            branchTrackingService, optimizelyService, iSpotService
        )
    }

    @Provides
    @VehicleScope
    fun providesLayoutInflater(activity: BaseVehicleActivity): LayoutInflater {
        // The inflater comes from the activity context, so inflated views pick up the activity's
        // theme.
        return LayoutInflater.from(activity)
    }

    @Provides
    @VehicleScope
    fun providesRequestManager(activity: BaseVehicleActivity): RequestManager {
        // Glide.with on a FragmentActivity ties image requests to that activity's lifecycle.
        return Glide.with(activity as FragmentActivity)
    }

    @Provides
    @VehicleScope
    fun providesGalleryViewHolderTypeFactoryImpl(
        requestManager: RequestManager
    ) = GalleryViewHolderTypeFactoryImpl(
        requestManager
    )

    /**
     * The gallery and features adapters share the type RecyclerViewAdapter<String>, so only the
     * qualifier value selects between them at an injection point.
     */
    @Provides
    @VehicleScope
    @NamedTypeFactory("GalleryTypeFactory")
    fun provideGalleryRecyclerViewAdapter(
        layoutInflater: LayoutInflater,
        typeFactory: GalleryViewHolderTypeFactoryImpl
    ): RecyclerViewAdapter<String> {
        return RecyclerViewAdapter(layoutInflater, typeFactory)
    }

    @Provides
    @VehicleScope
    @NamedTypeFactory("FeaturesTypeFactory")
    fun provideFeaturesRecyclerViewAdapter(
        layoutInflater: LayoutInflater,
        typeFactory: VehicleViewHolderTypeFactoryImpl
    ): RecyclerViewAdapter<String> {
        return RecyclerViewAdapter(layoutInflater, typeFactory)
    }

    /**
     * Not scoped, so each injection point receives a fresh prices adapter, unlike the scoped
     * gallery, features and hours adapters.
     */
    @Provides
    @NamedTypeFactory("PricesTypeFactory")
    fun providePricesRecyclerViewAdapter(
        layoutInflater: LayoutInflater,
        typeFactory: VehicleViewHolderTypeFactoryImpl
    ): RecyclerViewAdapter<UiPriceRecord> {
        return RecyclerViewAdapter(layoutInflater, typeFactory)
    }

    /**
     * Also unscoped, so each request builds a new notifications adapter.
     */
    @Provides
    @NamedTypeFactory("NotificationTypeFactory")
    fun provideNotificationRecyclerViewAdapter(
        layoutInflater: LayoutInflater,
        typeFactory: NotificationsViewHolderTypeFactoryImpl
    ): RecyclerViewAdapter<DranoniaProduct> {
        return RecyclerViewAdapter(layoutInflater, typeFactory)
    }

    @Provides
    @VehicleScope
    @NamedTypeFactory("HoursTypeFactory")
    fun provideHoursRecyclerViewAdapter(
        layoutInflater: LayoutInflater,
        typeFactory: HoursViewHolderTypeFactoryImpl
    ): RecyclerViewAdapter<BusinessHours> = RecyclerViewAdapter(layoutInflater, typeFactory)

    @Provides
    @VehicleScope
    fun provideVDPGalleryUiMapper(activity: BaseVehicleActivity): VDPGalleryUiMapper {
        return VDPGalleryUiMapper()
    }
}
