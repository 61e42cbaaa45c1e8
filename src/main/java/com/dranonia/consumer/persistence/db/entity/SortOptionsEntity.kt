package com.dranonia.consumer.persistence.db.entity

/**
 * A sort choice offered on the results screen: the label shown and the value sent to the server.
 */
data class SortOptionsEntity(
    var label: String = "",
    var value: String? = null
)
