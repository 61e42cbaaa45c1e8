package com.dranonia.consumer.viewmodel

/**
 * Where the dealer map looks: the dealer's position, the zoom level, and the marker's title.
 */
data class UiMapConfiguration(
    val latitude: Double,
    val longitude: Double,
    val zoomLevel: Float,
    val dealerLocationMarker: String
)
