/*
 * Holds a mutable follow flag and follower count for display.
 */
package com.dranonia.consumer.followedvehicles

data class UiFollowState(
    var followed: Boolean,
    var followCount: Int
)
