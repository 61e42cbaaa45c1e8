package com.dranonia.consumer.exception

/**
 * An HTTP status that the caller has no more specific exception for. The status code is kept, so
 * that callers can leave some statuses (401) without a message.
 */
class ServerException(val statusCode: Int) : RuntimeException("Server error $statusCode") {
    companion object {
        private const val serialVersionUID = 3264913398750237813L
    }
}
