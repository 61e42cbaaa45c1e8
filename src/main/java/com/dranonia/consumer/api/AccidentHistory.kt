package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

/**
 * A vehicle's accident history: the badge text and icon, and one summary line per reported event.
 */
@JsonClass(generateAdapter = true)
class AccidentHistory : History() {
    var accidentSummaries: Array<String>? = null

    override fun toString(): String =
        "AccidentHistory{accidentSummaries=${accidentSummaries.contentToString()}, text='$text', icon='$icon'}"
}
