/*
 * Identifies a user by id, with named attribute values that default to an empty map.
 */
package com.dranonia.consumer.featuretest

data class OptimizelyUser(val userId: String, val attributes: Map<String, Any> = HashMap())
