/*
 * Unchecked exception with no message and a fixed serialization version id.
 */
package com.dranonia.consumer.exception

class NotFoundException : RuntimeException() {
    companion object {
        private const val serialVersionUID = -7390959349506689542L
    }
}
