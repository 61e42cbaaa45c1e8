package com.dranonia.consumer.repository

/**
 * Data together with the state of the request that produced it. The data is kept on ERROR and
 * LOADING too, so a screen can go on showing what it has; [throwable] is the last error, if any.
 */
data class Resource<out T>(
    val status: Status?,
    val data: T,
    val throwable: Throwable?
) {
    companion object {
        fun <T> newResource(status: Status?, data: T, throwable: Throwable?): Resource<T> =
            Resource(status, data, throwable)

        /**
         * Loaded data with no error.
         */
        fun <T> success(data: T): Resource<T> = Resource(Status.SUCCESS, data, null)
    }
}
