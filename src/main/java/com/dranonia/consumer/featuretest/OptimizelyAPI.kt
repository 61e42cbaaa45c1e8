/*
 * Wraps one Optimizely client, captured at construction, to list features and force variations for
 * the current user. Each forced variation is written both to MiscPreference and to the client.
 */
package com.dranonia.consumer.featuretest

import com.dranonia.consumer.OptimizelyUCLManager
import com.dranonia.consumer.persistence.MiscPreference
import com.optimizely.ab.android.sdk.OptimizelyClient
import io.reactivex.rxjava3.core.Flowable

class OptimizelyAPI(
    optimizelyManager: OptimizelyUCLManager,
    val optimizelyUser: OptimizelyUser,
    val miscPreference: MiscPreference
) {
    private val optimizelyClient: OptimizelyClient = optimizelyManager.get().optimizely

    /**
     * Computed once at construction. If the client has no config yet, this stays an empty
     * single-item stream for the object's lifetime.
     */
    val features: Flowable<List<Feature>> = optimizelyClient.optimizelyConfig?.let {
        miscPreference.getFeatures(it.experimentsMap.values.toList())
    } ?: Flowable.just(listOf())

    /**
     * The preference write and the client override both use the same feature string as the key.
     */
    fun setActiveVariation(feature: String, variation: String) {
        miscPreference.setActiveVariation(feature, variation)
        optimizelyClient.setForcedVariation(feature, optimizelyUser.userId, variation)
    }

    /**
     * Returns null when the client returns null. Otherwise it returns a copy of the variables,
     * evaluated with the user's attributes.
     */
    fun getExperiments(feature: String): Map<String, Any>? {
        return optimizelyClient.getAllFeatureVariables(
            feature,
            optimizelyUser.userId,
            optimizelyUser.attributes
        )?.toMap()
    }
}
