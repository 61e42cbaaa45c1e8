/*
 * Base for A/B experiments that ask the Optimizely client for the constructor's user, fetching the
 * client from the manager on each call rather than caching it. Subclasses supply the experiment
 * key, the feature key and getVariables. Activation is recorded twice: once in MiscPreference and
 * once in Optimizely. isExperimentActivated reads only the local preference flag. syncVariables
 * reloads variables only when a forced variation exists.
 */
package com.dranonia.consumer.featuretest

import com.dranonia.consumer.OptimizelyUCLManager
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.persistence.MiscPreference
import com.optimizely.ab.OptimizelyUserContext
import com.optimizely.ab.android.sdk.OptimizelyClient

abstract class Experiment(
    val optimizelyUCLManager: OptimizelyUCLManager,
    val user: OptimizelyUser,
    val miscPreference: MiscPreference
) {
    /**
     * This block runs before any subclass property is set, so it must not read experimentKey or
     * featureKey. Only the user id is safe to use here.
     */
    init {
        UclApplication.optimizelyId = user.userId
    }

    protected abstract val experimentKey: String
    protected abstract val featureKey: String

    protected abstract fun getVariables()

    /**
     * The preference flag is written before the Optimizely call. If activate throws, the flag
     * stays set.
     */
    fun activateABTest() {
        miscPreference.setOptimizelyExperimentAsActivated(experimentKey)
        optimizelyUCLManager.get().optimizely.activate(experimentKey, user.userId)
    }

    fun isExperimentActivated(): Boolean {
        return miscPreference.isOptimizelyExperimentActivated(experimentKey)
    }

    fun isFeatureEnabled(): Boolean {
        return optimizelyUCLManager.get().optimizely.isFeatureEnabled(featureKey, user.userId)
    }

    protected fun getOptimizelyClient(): OptimizelyClient {
        return optimizelyUCLManager.get().optimizely
    }

    private fun getForcedVariation() {
        val forcedVariation =
            optimizelyUCLManager.get().optimizely.getForcedVariation(featureKey, user.userId)
        if (forcedVariation != null) {
            getVariables()
        }
    }

    /**
     * Returns an empty string when no variation is assigned, so callers test isNotEmpty instead of
     * null.
     */
    fun getVariation(): String {
        val variation =
            optimizelyUCLManager.get().optimizely.getVariation(experimentKey, user.userId)
        return variation?.key ?: ""
    }

    fun getOptimizelyUserContext(): OptimizelyUserContext? {
        return optimizelyUCLManager.get().optimizely.createUserContext(user.userId)
    }

    /**
     * Returns the same instance so that a call can be chained straight after construction or
     * injection.
     */
    fun syncVariables(): Experiment {
        this.apply {
            getForcedVariation()
        }
        return this
    }
}
