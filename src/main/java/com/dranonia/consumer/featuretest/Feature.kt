/*
 * Holds a feature name and its variations, both empty by default.
 */
package com.dranonia.consumer.featuretest

data class Feature(val name: String = "", val variations: List<Variation> = listOf()) {

}
