package com.dranonia.consumer.enums

/**
 * Days of the week in the order the dealer's business hours list them, Monday first.
 */
enum class Weekdays {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
