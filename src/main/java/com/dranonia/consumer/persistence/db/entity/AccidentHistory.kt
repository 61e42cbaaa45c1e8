/*
 * The accident part of a vehicle's history: the api's accident summaries, together with the fields
 * the History parent keeps.
 */
package com.dranonia.consumer.persistence.db.entity

import java.util.Arrays

class AccidentHistory : History {
    var accidentSummaries: Array<String>? = null

    constructor()

    /**
     * The parent constructor takes the api object first.
     */
    constructor(accidentHistory: com.dranonia.consumer.api.AccidentHistory) : super(accidentHistory) {
        accidentSummaries = accidentHistory.accidentSummaries
    }

    override fun toString(): String {
        return "AccidentHistory{accidentSummaries=" + Arrays.toString(accidentSummaries) +
            ", text='" + text + "', icon='" + icon + "'}"
    }
}
