/*
 * Unchecked exception with no message and a fixed serialization version id.
 */
package com.dranonia.consumer.exception

class UnauthorizedException : RuntimeException() {
    companion object {
        private const val serialVersionUID = -1920539059904866154L
    }
}
