/*
 * Sends Branch custom events through one application-scoped instance built from an injected
 * Context.
 */
package com.dranonia.consumer.tracking.branch

import android.content.Context

import com.dranonia.consumer.di.ApplicationScope

import io.branch.referral.Branch

import javax.inject.Inject

@ApplicationScope
class BranchTrackingService @Inject constructor(
    private val context: Context
) {

    private var shouldTriggerBranch = false

    /**
     * Looks up the Branch auto instance on every call and reports eventName as a completed user
     * action.
     */
    fun fireBranchCustomEvent(eventName: String) {
        Branch.getAutoInstance(context).userCompletedAction(eventName)
    }

    fun shouldTriggerBranch(triggerBranch: Boolean) {
        shouldTriggerBranch = triggerBranch
    }
}
