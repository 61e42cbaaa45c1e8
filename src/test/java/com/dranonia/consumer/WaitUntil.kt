package com.dranonia.consumer

/** Runs [step] until [done] holds or [millis] pass; says whether it held. */
fun waitUntil(millis: Long = 20_000, step: () -> Unit = { Thread.sleep(50) }, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + millis
    while (!done()) {
        if (System.currentTimeMillis() >= deadline) return false
        step()
    }
    return true
}
