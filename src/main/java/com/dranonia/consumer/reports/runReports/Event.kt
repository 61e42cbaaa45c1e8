package com.dranonia.consumer.reports.runReports

/**
 * A LiveData value that is acted on once: the first read of contentIfNotHandled gives the content,
 * later reads give null, so a screen recreated later does not act on it again.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /** The content, whether or not it was handled. */
    fun peekContent(): T = content
}
