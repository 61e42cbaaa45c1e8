/*
 * Unchecked exception with no message and a fixed serialization version id.
 */
package com.dranonia.consumer.exception

class InvalidLoginCredentialsException : RuntimeException() {
    companion object {
        private const val serialVersionUID = -6903736052112182057L
    }
}
