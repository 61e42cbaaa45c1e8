package com.dranonia.consumer.kotlin.uimodel

/**
 * One row of the reports list: a report the user ran, or a sample report. The flags are plain
 * fields, and isExpired/isSample are the same values under their JavaBean names.
 */
class VehicleReport {
    var name: String? = null
    var vin: String? = null
    var expirationInfo: String? = null

    @JvmField
    var expired: Boolean = false

    @JvmField
    var sample: Boolean = false

    var isExpired: Boolean
        get() = expired
        set(value) {
            expired = value
        }

    var isSample: Boolean
        get() = sample
        set(value) {
            sample = value
        }

    override fun toString(): String =
        "VehicleReport{name=$name, vin=$vin, expirationInfo=$expirationInfo, expired=$expired, sample=$sample}"
}
