package com.dranonia.consumer.di

import android.app.Activity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.dranonia.consumer.OptimizelyUCLManager
import com.dranonia.consumer.adapters.RecyclerViewAdapter
import com.dranonia.consumer.api.BusinessHours
import com.dranonia.consumer.featuretest.OptimizelyAPI
import com.dranonia.consumer.featuretest.OptimizelyUser
import com.dranonia.consumer.followedvehicles.FollowedVehicleViewHolderTypeFactoryImpl
import com.dranonia.consumer.holders.vehicledetails.HoursViewHolderTypeFactoryImpl
import com.dranonia.consumer.kotlin.uimodel.ActionableFollowedVehicle
import com.dranonia.consumer.persistence.MiscPreference
import dagger.Module
import dagger.Provides
import io.branch.referral.Branch

/**
 * Built around one activity: its inflater, its Glide request manager, the adapters of its lists,
 * its Branch session and the Optimizely API. The internal members keep the module-name suffix in
 * their JVM names, as the generated factories call them.
 */
@Module
class UclActivityModule(private val activity: Activity) {

    @Provides
    @JvmName("activity\$app_prodRelease")
    internal fun activity(): Activity = activity

    @Provides
    @JvmName("fragmentActivity\$app_prodRelease")
    internal fun fragmentActivity(): FragmentActivity = activity as FragmentActivity

    @Provides
    @JvmName("providesLayoutInflater\$app_prodRelease")
    internal fun providesLayoutInflater(): LayoutInflater = LayoutInflater.from(activity)

    /**
     * Glide ties this request manager to the activity lifecycle.
     */
    @Provides
    @JvmName("providesRequestManager\$app_prodRelease")
    internal fun providesRequestManager(): RequestManager = Glide.with(activity)

    @Provides
    @JvmName("provideFollowingCarRecyclerViewAdapters\$app_prodRelease")
    internal fun provideFollowingCarRecyclerViewAdapters(
        layoutInflater: LayoutInflater,
        typeFactory: FollowedVehicleViewHolderTypeFactoryImpl
    ): RecyclerViewAdapter<ActionableFollowedVehicle> = RecyclerViewAdapter(layoutInflater, typeFactory)

    @Provides
    @JvmName("provideHoursRecyclerViewAdapter\$app_prodRelease")
    internal fun provideHoursRecyclerViewAdapter(
        layoutInflater: LayoutInflater,
        typeFactory: HoursViewHolderTypeFactoryImpl
    ): RecyclerViewAdapter<BusinessHours> = RecyclerViewAdapter(layoutInflater, typeFactory)

    /**
     * May be null: the factory passes a null builder on unchanged.
     */
    @Provides
    fun provideBranchSessionBuilder(): Branch.InitSessionBuilder? = Branch.sessionBuilder(activity)

    @Provides
    fun getOptimizelyAPI(
        optimizelyClient: OptimizelyUCLManager,
        optimizelyUser: OptimizelyUser,
        miscPreference: MiscPreference
    ): OptimizelyAPI = OptimizelyAPI(optimizelyClient, optimizelyUser, miscPreference)
}
