/*
 * Holds a named variation and a mutable flag that marks it selected.
 */
package com.dranonia.consumer.featuretest

data class Variation(val name: String, var isSelected: Boolean)
