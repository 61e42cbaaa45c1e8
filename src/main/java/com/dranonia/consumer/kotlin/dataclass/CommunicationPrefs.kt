/*
 * Serializable holder for an optional Product array whose equals and hashCode compare array
 * contents, so instances with equal elements, or both null, match.
 */
package com.dranonia.consumer.kotlin.dataclass

import java.io.Serializable

data class CommunicationPrefs (var products: Array<Product>? = null) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommunicationPrefs

        if (!products.contentEquals(other.products)) return false

        return true
    }

    override fun hashCode(): Int {
        return products?.contentHashCode() ?: 0
    }
}
