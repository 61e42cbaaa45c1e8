/*
 * One service record of a vehicle, copied field by field from the api element. It is Serializable
 * so it can be kept with the ServiceHistory that holds it.
 */
package com.dranonia.consumer.persistence.db.entity

import com.dranonia.consumer.api.ServiceHistoryElement
import java.io.Serializable

class ServiceHistoryEntry : Serializable {
    var city: String? = null
    var state: String? = null
    var date: String? = null
    var description: String? = null
    var odometerReading: Int = 0
    var source: String? = null

    /**
     * The empty constructor leaves the text fields null and odometerReading at 0.
     */
    constructor()

    constructor(element: ServiceHistoryElement) {
        city = element.city
        state = element.state
        date = element.date
        description = element.description
        odometerReading = element.odometerReading
        source = element.source
    }

    /**
     * source is left out of this text.
     */
    override fun toString(): String {
        return "ServiceHistoryEntry{city='$city', state='$state', date='$date', " +
            "description='$description', odometerReading=$odometerReading}"
    }
}
