package com.dranonia.consumer.persistence.db.entity

/**
 * A vehicle history report the user has run. An expirationDate of 0 means the report never
 * expires; an id of 0 lets the table assign the next one.
 */
class ReportEntity {
    var id: Long = 0
    var vin: String? = null
    var year: Int = 0
    var make: String? = null
    var model: String? = null
    var dateLastRan: Long = 0
    var expirationDate: Long = 0

    override fun toString(): String {
        return "ReportEntity{id=$id, vin='$vin', year=$year, make='$make', model='$model', " +
            "dateLastRan=$dateLastRan, expirationDate=$expirationDate}"
    }
}
