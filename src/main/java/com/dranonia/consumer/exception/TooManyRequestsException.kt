/*
 * Unchecked exception with no message and a fixed serialization version id.
 */
package com.dranonia.consumer.exception

class TooManyRequestsException : RuntimeException() {
    companion object {
        private const val serialVersionUID = 2079868225066949808L
    }
}
