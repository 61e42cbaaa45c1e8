/*
 * Toggles a vehicle's follow state through the followed vehicles repository, only for a logged-in
 * user. followVehicle records the id and current state, then passes them to observable from
 * UseCase, which leads to the three-argument createObservable. That emits the new state on success
 * and the old one if the update fails.
 */
package com.dranonia.consumer.followedvehicles

import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.usecases.AsyncTransformer
import com.dranonia.consumer.usecases.UseCase
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import timber.log.Timber

class FollowVehicleCase @Inject constructor(transformer: AsyncTransformer<Boolean>
                                            , private val followRepository: FollowedVehiclesRepository
                                            , private val accountUserRepository: UserAccountRepository)
    : UseCase<Boolean>(transformer) {

    /**
     * Reused parameter map; each followVehicle call overwrites its single vehicle_id entry.
     */
    private val vehicleID = HashMap<String, Any>()
    var isFollowed = false

    override fun createObservable(data: Map<String, Any>?): Observable<Boolean> {
        return Observable.empty()
    }

    fun followVehicle(followState: Boolean, id: String, followCount: Int): Observable<Boolean> {
        vehicleID[PARAM_VEHICLE_ID] = id
        isFollowed = followState
        return observable(vehicleID, followState, followCount)
    }

    override fun createObservable(id: Map<String, Any>?, state: Boolean, followCount: Int): Observable<Boolean> {
        Timber.d("FollowVehicleCase createObservable")
        val vehicleId = id?.get(PARAM_VEHICLE_ID) as String
        // state is the current state, so the action is its inverse. For example, state true means
        // unfollow, and success emits false while failure emits true.
        val followAction = !state
        return if (accountUserRepository.isLoggedIn()) {
            followRepository.updateVehicleFollowStatus(vehicleId, followAction, followCount)
                    .toSingleDefault(followAction)
                    .onErrorReturnItem(!followAction)
                    .toObservable()
        } else {
            Observable.error { IllegalArgumentException("The user must be logged in") }
        }
    }

    override fun createObservable(id: Map<String, Any>?, state: Boolean): Observable<Boolean> {
        TODO("not implemented")
    }

    companion object {
        private const val PARAM_VEHICLE_ID = "vehicle_id"
    }
}
