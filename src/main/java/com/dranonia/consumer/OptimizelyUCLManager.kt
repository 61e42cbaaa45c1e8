package com.dranonia.consumer

import com.optimizely.ab.android.sdk.OptimizelyManager

/**
 * Gives access to the app's one OptimizelyManager. UclApplication implements it, so the DI
 * component can hand the application to the experiments and the Optimizely services.
 */
interface OptimizelyUCLManager {
    fun get(): OptimizelyManager
}
