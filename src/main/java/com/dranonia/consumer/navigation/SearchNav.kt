package com.dranonia.consumer.navigation

/** The steps of the search flow: makes, then models, then the history pillars, then results. */
interface SearchNav {
    fun loadModelsForMake(make: String)
    fun loadNextFromAllMakes()
    fun loadNextScreenFromModels()
    fun loadNextScreenFromPillars()
}
