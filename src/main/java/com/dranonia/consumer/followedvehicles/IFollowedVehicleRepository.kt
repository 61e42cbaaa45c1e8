/*
 * Declares the followed-vehicle operations that FollowedVehiclesRepository implements: one stream
 * of followed vehicles, plus Completable writes that take a vehicle or listing id, a follow flag
 * where needed, and a follow count.
 */
package com.dranonia.consumer.followedvehicles

import com.dranonia.consumer.enums.FollowedVehicleOrder
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.vdp.VehicleEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

interface IFollowedVehicleRepository {
    fun getFollowedVehicles(
        limit: Int,
        followedVehicleOrder: FollowedVehicleOrder,
        isAsc: Boolean
    ): Flowable<Resource<List<VehicleEntity>>>

    fun removeSoldVehicle(vehicleId: String, followCount: Int): Completable

    fun followVehicle(vehicleId: String, followCount: Int): Completable

    fun setVehicleFollowedAfterConvert(vehicleId: String, followCount: Int): Completable
    fun updateVehicleFollowStatus(
        vehicleId: String, follow: Boolean, followCount: Int
    ): Completable

    fun updateRemoteFollowedVehicleStatus(listingId: String, follow: Boolean, followCount: Int): Completable

    /**
     * This is the only member with no result to observe.
     */
    fun syncUnFollowedVehicles()
}
