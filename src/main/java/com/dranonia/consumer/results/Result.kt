package com.dranonia.consumer.results

/**
 * A partial outcome that a screen's state is folded from.
 */
interface Result
