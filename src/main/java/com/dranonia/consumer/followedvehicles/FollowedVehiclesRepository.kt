/*
 * Serves the signed-in user's followed vehicles and forwards follow, unfollow and sold-vehicle
 * writes to FollowedVehicleDataSource, adding the account id from UserProfile to each write.
 * Reading wraps an anonymous NetworkBoundResourceV2 in a Flowable; its overrides supply the local
 * ordered query, the remote call, the response mapper, the save step and the fetch decision taken
 * from the followed-vehicle remote setting. Saving stores the list and then stamps that setting's
 * last fetch time.
 */
package com.dranonia.consumer.followedvehicles

import com.dranonia.consumer.enums.FollowedVehicleOrder
import com.dranonia.consumer.persistence.preferences.FetchRemoteSetting
import com.dranonia.consumer.persistence.preferences.RemoteSetting
import com.dranonia.consumer.persistence.preferences.UserProfile
import com.dranonia.consumer.repository.IInternetObserver
import com.dranonia.consumer.repository.NetworkBoundResourceV2
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.search.data.api.SearchResponse
import com.dranonia.consumer.vdp.VehicleEntity

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

import timber.log.Timber

import javax.inject.Inject

class FollowedVehiclesRepository @Inject
constructor(
    private val userProfile: UserProfile,
    private val internetObserver: IInternetObserver,
    private val followedVehicleDataSource: FollowedVehicleDataSource,
    private val followedVehicleSetting: FetchRemoteSetting<RemoteSetting.FollowedSetting>,
) : IFollowedVehicleRepository {
    override fun getFollowedVehicles(
        limit: Int,
        followedVehicleOrder: FollowedVehicleOrder,
        isAsc: Boolean
    ): Flowable<Resource<List<VehicleEntity>>> {

        // This is built on every call but only emitted for signed-out users; Flowable.just emits
        // this one success with an empty list and completes.
        val emptyResource = Resource.success(ArrayList<VehicleEntity>())
        return when {
            // Sign-in is checked once, when this method is called, so a stream returned while
            // signed out stays empty even if the user signs in later.
            userProfile.isLoggedIn() -> getVehicles(limit, followedVehicleOrder, isAsc)
            else -> Flowable.just(emptyResource)
        }
    }

    // Each subscription builds a fresh resource with its own emitter; BackpressureStrategy.LATEST
    // keeps only the newest pending item when the subscriber falls behind.
    private fun getVehicles(
        limit: Int,
        followedVehicleOrder: FollowedVehicleOrder,
        isAsc: Boolean
    ): Flowable<Resource<List<VehicleEntity>>> {

        // The resource drives the emitter itself once constructed
        return Flowable.create({ emitter ->
            object : NetworkBoundResourceV2<SearchResponse, List<VehicleEntity>>(
                internetObserver,
                emitter
            ) {
                override fun mapper(): Function<SearchResponse, List<VehicleEntity>> {
                    return followedVehicleDataSource.mapper()
                }

                override fun saveCallResult(resultType: List<VehicleEntity>?) {
                    Timber.d(
                        "%s saveCallResult: followed vehicles: %s", "FollowedCarsScreen\t",
                        resultType?.size
                    )
                    // A null result changes neither the stored list nor the last fetch time;
                    // saving runs first, so a failing save leaves the fetch time untouched.
                    if (resultType != null) {
                        followedVehicleDataSource.saveCallResult(resultType)
                        followedVehicleSetting.updateLastFetchTime()
                    }
                }

                override fun shouldFetchFromRemote(): Flowable<Boolean> {
                    return followedVehicleSetting.shouldFetchFromRemote()
                }

                // This is a getter, so each read runs a new query with the limit, order and
                // direction captured from getVehicles.
                override val local: Flowable<List<VehicleEntity>>
                    get() = followedVehicleDataSource.getFollowedVehicleInOrder(
                        limit,
                        followedVehicleOrder,
                        isAsc
                    )

                override val remote: Single<Response<SearchResponse>>
                    get() {
                        // This is read on each access of remote rather than when the resource is
                        // built, so it uses the account signed in at that moment.
                        val userId = userProfile.accountId()
                        return followedVehicleDataSource.getFollowedVehiclesRemote(userId)
                    }

            }
        }, BackpressureStrategy.LATEST)

    }

    override fun removeSoldVehicle(vehicleId: String, followCount: Int): Completable {
        return followedVehicleDataSource.removeSoldVehicleServer(vehicleId,
            followCount,
            userProfile.accountId())
    }

    override fun followVehicle(vehicleId: String, followCount: Int): Completable {
        return updateVehicleFollowStatus(vehicleId, true, followCount)
    }

    // This differs from updateVehicleFollowStatus with follow set to true only by passing true
    // instead of false as the third argument.
    override fun setVehicleFollowedAfterConvert(vehicleId: String, followCount: Int): Completable {
        return followedVehicleDataSource.doTheFollowUnfollowFlow(vehicleId,
            true,
            true,
            followCount,
            userProfile.accountId())
    }

    override fun updateVehicleFollowStatus(
        vehicleId: String,
        follow: Boolean,
        followCount: Int,
    ): Completable {
        return followedVehicleDataSource.doTheFollowUnfollowFlow(vehicleId,
            follow,
            false,
            followCount,
            userProfile.accountId())
    }

    override fun updateRemoteFollowedVehicleStatus(
        listingId: String,
        follow: Boolean,
        followCount: Int,
    ): Completable {
        return followedVehicleDataSource.updateVehicleStatus(listingId,
            follow, followCount,userProfile.accountId())
    }

    // This returns Unit rather than a Completable, so callers cannot observe when or whether the
    // sync finishes.
    override fun syncUnFollowedVehicles() {
        followedVehicleDataSource.syncUnFollowedVehicles()
    }
}
