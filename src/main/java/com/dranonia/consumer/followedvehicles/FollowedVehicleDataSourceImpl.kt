/*
 * Keeps a vehicle's follow state in step between the local DAOs and the web API. Follow changes
 * run optimistically: first the vehicle row and its count, then the server call, then the followed
 * vehicles table. Any error restores the previous state with the original count. Reads come from
 * the vehicle DAO, limited or ordered, or from the web API using headers built by
 * prepareRequestsHeaders. Every follow change subscribes on the io scheduler.
 */
package com.dranonia.consumer.followedvehicles

import com.dranonia.consumer.enums.FollowedVehicleOrder
import com.dranonia.consumer.enums.UCLEndpoints
import com.dranonia.consumer.persistence.db.UclDatabase
import com.dranonia.consumer.retrofit.HelixWebApi
import com.dranonia.consumer.retrofit.IServerRequestHelper
import com.dranonia.consumer.search.data.api.SearchResponse
import com.dranonia.consumer.vdp.VehicleDao
import com.dranonia.consumer.vdp.VehicleEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class FollowedVehicleDataSourceImpl @Inject constructor(private val vehicleDao: VehicleDao
                                                        , private val uclDatabase: UclDatabase
                                                        , private val serverRequestsHelper: IServerRequestHelper
                                                        , private val followedVehiclesDao: FollowedVehiclesDao
                                                        , private val helixWebApi: HelixWebApi) : FollowedVehicleDataSource {

    /**
     * Same optimistic sequence as updateVehicleStatus, except that alreadyFollowed true skips the
     * server call and only local data changes.
     */
    override fun doTheFollowUnfollowFlow(vehicleId: String?
                                         , follow: Boolean
                                         , alreadyFollowed: Boolean
                                         , followCount: Int
                                         , accountId: String): Completable {
        val setVehicleInDatabaseCompletable = Completable.fromAction {
            val updatedCount = getUpdatedCount(follow, followCount)
            vehicleDao.setVehicleFollowed(vehicleId,  follow, updatedCount)
        }

        // vehicleId is dereferenced only when a server call is needed; a null id then throws as
        // soon as this method is called.
        val serverRequestsCompletable = if (alreadyFollowed) Completable.complete() else updateRemoteVehicleStatusApi(vehicleId!!, follow, accountId)

        return setVehicleInDatabaseCompletable
                .andThen(serverRequestsCompletable)
                .andThen(Completable.fromAction {
                    updateFollowedVehiclesTable(vehicleId, follow)
                }).doOnError {
                    // Reverts with the original followCount instead of recomputing it, so the
                    // count returns to its value before the change.
                    vehicleDao.setVehicleFollowed(vehicleId, !follow, followCount)
                    updateFollowedVehiclesTable(vehicleId, !follow)
                }.subscribeOn(Schedulers.io())
    }

    //when the vehicle is sold, we need to remove it from followed on the web API and delete it.
    override fun removeSoldVehicleServer(listingId: String, followCount: Int, accountId: String): Completable {
        // A sold vehicle is first marked unfollowed, with the count reduced by one directly (5
        // becomes 4). It is then unfollowed on the server, and finally its followed vehicles row
        // is deleted rather than marked.
        return Completable.fromAction {
            vehicleDao.setVehicleFollowed(listingId, false, followCount -1)
        }
                .andThen(updateRemoteVehicleStatusApi(listingId, false, accountId))
                .andThen(Completable.fromAction {
                    removeUnFollowedVehicleFromDatabase(listingId)
                })
                .doOnError {
                    // On failure, the vehicle row and the followed vehicles table are set back to followed.
                    Timber.w(it, "%sFollow call failed, reverting local data", "FollowedCarsScreen\t")
                    vehicleDao.setVehicleFollowed(listingId, true, followCount)
                    updateFollowedVehiclesTable(listingId, true)
                }.subscribeOn(Schedulers.io())
    }

    override fun updateVehicleStatus(listingId: String
                                     , follow: Boolean
                                     , followCount: Int
                                     , accountId: String): Completable {
        return Completable.fromAction {
            val updatedCount = getUpdatedCount(follow, followCount) //just local update the vehicle in order to update the views.
            vehicleDao.setVehicleFollowed(listingId, follow, updatedCount)
        }.andThen(updateRemoteVehicleStatusApi(listingId, follow, accountId))
                .andThen(Completable.fromAction {
                    updateFollowedVehiclesTable(listingId, follow)
                }).doOnError {
                    Timber.w(it, "%sFollow call failed, reverting local data", "FollowedCarsScreen\t")
                    vehicleDao.setVehicleFollowed(listingId,  !follow, followCount)
                    updateFollowedVehiclesTable(listingId, !follow)
                }.subscribeOn(Schedulers.io())
    }

    override fun getFollowedVehicleInOrder(limit: Int
                                           , followedVehicleOrder: FollowedVehicleOrder
                                           , isAsc: Boolean): Flowable<List<VehicleEntity>> {
        // A nonzero limit takes precedence and ignores order and direction. With limit 0 the full
        // list is sorted by followedVehicleOrder.order, ascending or descending according to
        // isAsc.
        return when {
            limit != 0 -> vehicleDao.getFollowedVehicles(limit)
            isAsc -> vehicleDao.getFollowedVehiclesAsc(followedVehicleOrder.order)
            else -> vehicleDao.getFollowedVehiclesDesc(followedVehicleOrder.order)
        }
    }

    /**
     * Null data leaves the database untouched. In one transaction the followed vehicles table is
     * emptied and refilled with the given ids while each vehicle is inserted, so the clear and the
     * refill commit together. An empty list just clears the table.
     */
    override fun saveCallResult(data: List<VehicleEntity>?) {
        data?.let { items ->
            uclDatabase.runInTransaction {
                followedVehiclesDao.deleteAll()
                items.forEach {
                    vehicleDao.insert(it)
                    followedVehiclesDao.insert(FollowedVehicleEntity(it.listingId))
                }
            }
        }
    }

    /**
     * Uses the default empty listingId, which selects headers for the FollowedVehicles endpoint.
     */
    override fun getFollowedVehiclesRemote(accountId: String) =
        helixWebApi.getFollowedVehicles(prepareRequestsHeaders(accountId), accountId)

    /**
     * Once the unfollowed vehicles are loaded, the server status in the followed vehicles table is
     * updated. Then each returned listing id is removed from that table.
     */
    override fun syncUnFollowedVehicles() {
        val disposable = CompositeDisposable()
        disposable.add(vehicleDao.unfollowedVehicles.subscribeOn(Schedulers.io())
                .doOnSuccess { followedVehiclesDao.updateServerStatus(FollowedVehicleStatus.STATUS_UNFOLLOWED_PENDING_SERVER_UPDATE) }
                .map { vehicles ->  Observable.fromIterable(vehicles)
                        .subscribe{ id ->
                            followedVehiclesDao.deleteForListingId(id)
                            disposable.dispose()
                        }
                }.subscribe()
        )
    }

    override fun mapper(): Function<SearchResponse, List<VehicleEntity>> {
        return Function<SearchResponse, List<VehicleEntity>> { searchResponse ->
            val vehicleEntities = ArrayList<VehicleEntity>()
            // A null response, or null or empty listings, yields an empty list; otherwise there is
            // one entity per listing, in order.
            searchResponse?.let { response ->
                if (!response.listings.isNullOrEmpty()) {
                    for (vehicleElement in response.listings!!) {
                        vehicleEntities.add(VehicleEntity(vehicleElement))
                    }
                }
            }
            vehicleEntities
        }
    }

    private fun updateRemoteVehicleStatusApi(listingId: String, follow: Boolean, accountId: String): Completable {
        val parameters = prepareRequestsHeaders(accountId, listingId)
        // follow true calls followCar and false calls unfollowCar, both with headers for the
        // FollowUnFollow endpoint.
        return if(follow) {
            helixWebApi.followCar(parameters, accountId, listingId)
        }else{
            helixWebApi.unfollowCar(parameters, accountId, listingId)
        }
    }

    //stores the local follow state of the vehicle in the followed vehicles table.
    private fun updateFollowedVehiclesTable(listingId: String?, follow: Boolean) {
        // Following inserts a row and marks it STATUS_FOLLOWED. Unfollowing keeps any existing row
        // and only marks it STATUS_UNFOLLOWED_LOCAL. listingId must be non-null when following.
        if(follow) {
            followedVehiclesDao.insert(FollowedVehicleEntity(listingId!!))
            followedVehiclesDao.setUpdateStatus(listingId, FollowedVehicleStatus.STATUS_FOLLOWED)
        }else {
            followedVehiclesDao.setUpdateStatus(listingId, FollowedVehicleStatus.STATUS_UNFOLLOWED_LOCAL)
        }
    }

    private fun removeUnFollowedVehicleFromDatabase(listingId: String) {
        followedVehiclesDao.deleteForListingId(listingId)
    }

    private fun prepareRequestsHeaders(accountId: String, listingId: String = ""): HashMap<String, String> {
        // The parameters are set on UCLEndpoints before its endpoint is read for the header. A
        // non-empty listingId selects FollowUnFollow; an empty one selects FollowedVehicles.
        return if (listingId.isNotEmpty()) {
            UCLEndpoints.setUclEndPointParams(accountId, listingId = listingId)
            serverRequestsHelper.prepareRequestsHeader(UCLEndpoints.FollowUnFollow.returnEndpoint())
        } else {
            UCLEndpoints.setUclEndPointParams(accountId)
            serverRequestsHelper.prepareRequestsHeader(UCLEndpoints.FollowedVehicles.returnEndpoint())
        }
    }


    //helper function in order to update the count of the followed vehicles.
    private fun getUpdatedCount(follow: Boolean, followCount: Int): Int {
        // Following adds one (3 becomes 4); unfollowing subtracts one but never goes below zero (3
        // becomes 2, 0 stays 0).
        return if (follow) followCount + 1 else if (followCount > 0) followCount - 1 else 0
    }
}
