/*
 * Unchecked exception with no message and a fixed serialization version id.
 */
package com.dranonia.consumer.exception

class ServiceUnavailableException : RuntimeException() {
    companion object {
        private const val serialVersionUID = 1631120295359149581L
    }
}
