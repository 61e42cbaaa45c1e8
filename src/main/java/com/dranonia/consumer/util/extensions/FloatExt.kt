package com.dranonia.consumer.util.extensions

/**
 * A value the server sent as NaN (e.g. no loan estimate) reads as 0; any other passes unchanged.
 */
fun validateFloatForNan(value: Float): Float = if (value.isNaN()) 0f else value
