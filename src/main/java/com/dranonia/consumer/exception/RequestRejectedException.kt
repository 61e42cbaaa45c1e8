/*
 * Unchecked exception that carries the caller's message and a fixed serialization id.
 */
package com.dranonia.consumer.exception

class RequestRejectedException(message: String) : RuntimeException(message) {
    companion object {
        private const val serialVersionUID = 5621867290090635344L
    }
}
