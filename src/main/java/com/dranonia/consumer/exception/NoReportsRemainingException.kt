/*
 * Unchecked exception with no message and a fixed serialization version id.
 */
package com.dranonia.consumer.exception

class NoReportsRemainingException : RuntimeException() {
    companion object {
        private const val serialVersionUID = -8654773573269558281L
    }
}
