/*
 * Contract for reading followed vehicles from the web API and the local database, and for changing
 * a vehicle's follow state both locally and remotely. Most methods return Rx types, so their work
 * runs only when subscribed.
 */
package com.dranonia.consumer.followedvehicles

import com.dranonia.consumer.enums.FollowedVehicleOrder
import com.dranonia.consumer.search.data.api.SearchResponse
import com.dranonia.consumer.vdp.VehicleEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

interface FollowedVehicleDataSource {

    fun getFollowedVehiclesRemote(accountId: String): Single<Response<SearchResponse>>

    fun getFollowedVehicleInOrder(limit: Int
                                  , followedVehicleOrder: FollowedVehicleOrder
                                  , isAsc: Boolean): Flowable<List<VehicleEntity>>

    fun doTheFollowUnfollowFlow(vehicleId: String?
                                , follow: Boolean
                                , alreadyFollowed: Boolean
                                , followCount: Int
                                , accountId: String): Completable

    fun updateVehicleStatus(listingId: String, follow: Boolean, followCount: Int, accountId: String): Completable

    /**
     * Converts a search response from the API into vehicle entities, for use in an Rx map step.
     */
    fun mapper(): Function<SearchResponse, List<VehicleEntity>>

    fun removeSoldVehicleServer(listingId: String, followCount: Int, accountId: String): Completable

    /**
     * Replaces the stored followed list with the given vehicles.
     */
    fun saveCallResult(data: List<VehicleEntity>?)

    fun syncUnFollowedVehicles()
}
