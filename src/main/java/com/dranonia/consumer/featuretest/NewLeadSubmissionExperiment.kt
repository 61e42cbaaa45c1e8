/*
 * Experiment that reads the boolean variable new_lead_enabled on an IO thread when constructed and
 * exposes it as a flag. It also builds an analytics tag from the user's current variation.
 */
package com.dranonia.consumer.featuretest

import com.dranonia.consumer.OptimizelyUCLManager
import com.dranonia.consumer.persistence.MiscPreference
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class NewLeadSubmissionExperiment @Inject constructor(
    optimizelyUCLManager: OptimizelyUCLManager,
    user: OptimizelyUser,
    miscPreference: MiscPreference
) : Experiment(optimizelyUCLManager, user, miscPreference) {
    /**
     * These keys are declared above the init block, so they are set before getVariables reads
     * featureKey.
     */
    override val experimentKey: String = "new_lead_submission_experiment_relaunch"
    override val featureKey: String = "new_lead_submission_relaunch"

    /**
     * The flag is written on an IO thread and read elsewhere, so it is volatile. It reads false
     * until the background read finishes, and stays false if the variable is null. The JvmName
     * renames the generated getter so it does not clash on the JVM with the explicit
     * getNewLeadSubmissionEnabled below.
     */
    @get:JvmName("isNewLeadSubmissionEnabled")
    @Volatile
    var newLeadSubmissionEnabled: Boolean = false

    fun getNewLeadSubmissionEnabled(): Boolean = newLeadSubmissionEnabled

    init {
        getVariables()
    }

    /**
     * Fire-and-forget: the caller returns at once and the flag updates later. Calling it again
     * starts another background read.
     */
    override fun getVariables() {
        Completable
            .fromAction {
                newLeadSubmissionEnabled =
                    getOptimizelyClient().getFeatureVariableBoolean(
                        featureKey,
                        "new_lead_enabled",
                        user.userId
                    ) ?: false
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Returns null when the user has no variation. For example, variation "control" yields
     * ("opt.test1", "Lead Submission Drawer : control").
     */
    fun getExperimentTackingTag(): Pair<String, String>? {
        val variation = getVariation()
        if (variation.isNotEmpty()) {
            return Pair("opt.test1", "Lead Submission Drawer : $variation")
        }
        return null
    }
}
