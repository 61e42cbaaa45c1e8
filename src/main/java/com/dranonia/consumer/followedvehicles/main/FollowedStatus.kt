/*
 * Plain value holder pairing a listing id with its follow flag and count.
 */
package com.dranonia.consumer.followedvehicles.main

data class FollowedStatus(
    val listingId: String,
    val isFollowed: Boolean,
    val followCount: Int
)
