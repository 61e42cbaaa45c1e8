package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

/**
 * Holds the response information for a full inventory of available reports.
 */
@JsonClass(generateAdapter = true)
data class InventoryOverviewResponse(var reports: Array<RanReport>? = null,
                                     var reportsRemaining: Int? = 0,
                                     var plateStateType: String? ="",
                                     var unlimitedExpiration: String? = null)
