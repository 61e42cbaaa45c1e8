/*
 * Unchecked exception with no message and a fixed serialization version id.
 */
package com.dranonia.consumer.exception

class MessageLimitReachedException : RuntimeException() {
    companion object {
        private const val serialVersionUID = 5293231090590654302L
    }
}
