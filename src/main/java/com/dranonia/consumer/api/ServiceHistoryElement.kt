/*
 * Holds one service record read from JSON: when and where it happened, what was done, where the
 * record came from and the odometer reading.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

/**
 * One service record of a vehicle's history.
 */
@JsonClass(generateAdapter = true)
class ServiceHistoryElement {
    var city: String? = null
    var date: String? = null
    var description: String? = null
    var odometerReading: Int = 0
    var source: String? = null
    var state: String? = null

    override fun toString(): String =
        "ServiceHistoryElement{date='$date', description='$description', odometerReading=$odometerReading, source='$source', city='$city', state='$state'}"
}
