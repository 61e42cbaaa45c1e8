/*
 * Integer status codes for followed vehicle rows: followed, unfollowed locally, or unfollowed
 * pending a server update.
 */
package com.dranonia.consumer.followedvehicles

class FollowedVehicleStatus {
    companion object {
        const val STATUS_FOLLOWED : Int = 0
        const val STATUS_UNFOLLOWED_LOCAL : Int = 1
        const val STATUS_UNFOLLOWED_PENDING_SERVER_UPDATE: Int = 2
    }
}
