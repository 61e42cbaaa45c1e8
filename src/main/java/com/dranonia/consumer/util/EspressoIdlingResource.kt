package com.dranonia.consumer.util

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the background jobs a UI test has to wait for: a screen increments it when it starts one
 * and decrements it when the result is shown. The app is idle when the count is zero.
 */
object EspressoIdlingResource {

    private val counter = AtomicInteger(0)

    fun increment() {
        counter.incrementAndGet()
    }

    /**
     * Never goes below zero, so an extra decrement cannot hide a later job.
     */
    fun decrement() {
        counter.updateAndGet { if (it > 0) it - 1 else 0 }
    }

    val isIdleNow: Boolean
        get() = counter.get() == 0
}
