/*
 * Unchecked exception with no message and a fixed serialization version id.
 */
package com.dranonia.consumer.exception

class UnProcessableEntityException : RuntimeException() {
    companion object {
        private const val serialVersionUID = -7829009025603166076L
    }
}
