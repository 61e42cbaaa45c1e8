package com.dranonia.consumer.util

import android.content.Context
import com.dranonia.consumer.R

/**
 * The label of the follow action a screen reader offers: "Unfollow" for a followed vehicle,
 * "Follow" otherwise.
 */
fun getFollowAction(isFollowed: Boolean, context: Context): String =
    context.getString(if (isFollowed) R.string.accessibility_action_unfollow else R.string.accessibility_action_follow)
