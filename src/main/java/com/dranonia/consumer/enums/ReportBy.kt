package com.dranonia.consumer.enums

/**
 * How a vehicle history report is looked up: by licence plate and state, or by VIN.
 */
enum class ReportBy {
    PLATE,
    VIN
}
