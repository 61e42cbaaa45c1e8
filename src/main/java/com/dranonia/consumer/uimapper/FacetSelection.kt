package com.dranonia.consumer.uimapper

/**
 * Whether a comma-separated selection such as "Black,Gray" holds the value, compared without case
 * and surrounding blanks. An empty selection or value holds nothing.
 */
internal fun String.containsFacet(value: String?): Boolean =
    !value.isNullOrBlank() && split(",").any { it.trim().equals(value.trim(), ignoreCase = true) }
