package com.dranonia.consumer.repository

/**
 * State of a [Resource]: still loading, loaded, failed, or loaded with nothing to show.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    EMPTY
}
