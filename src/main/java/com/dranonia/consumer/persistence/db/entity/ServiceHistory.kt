package com.dranonia.consumer.persistence.db.entity

import java.util.Arrays

class ServiceHistory : History {
    var entries: Array<ServiceHistoryEntry?>? = null

    constructor()

    /**
     * The entries keep the order the api sent, newest first; a missing list stays null.
     */
    constructor(serviceHistory: com.dranonia.consumer.api.ServiceHistory) : super(serviceHistory) {
        entries = serviceHistory.history?.map { ServiceHistoryEntry(it) }?.toTypedArray()
    }

    override fun toString(): String {
        return "ServiceHistory{entries=" + Arrays.toString(entries) + ", text='" + text + "'}"
    }
}
