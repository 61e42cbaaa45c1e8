package com.dranonia.consumer.util.extensions

import androidx.annotation.StringRes
import com.dranonia.consumer.R
import com.dranonia.consumer.exception.RequestRejectedException
import com.dranonia.consumer.exception.ServiceUnavailableException
import com.dranonia.consumer.exception.UnauthorizedException
import com.dranonia.consumer.exception.UnProcessableEntityException
import com.apptentive.android.sdk.network.HttpRequest
import java.io.IOException

/**
 * The message, as a string resource, that a screen shows for a failure it has no special handling
 * for. The branches follow Activity.showMessageForGenericThrowable: no network, the service down, a
 * rejected request, an expired session, an invalid zip, and anything else as "something went wrong".
 */
@StringRes
fun Throwable?.messageForGenericThrowable(): Int = when (this) {
    is IOException, is HttpRequest.NetworkUnavailableException -> R.string.msg_network_offline
    is ServiceUnavailableException -> R.string.msg_server_error
    is RequestRejectedException -> R.string.msg_request_rejected
    is UnauthorizedException -> R.string.msg_error_session_expired
    is UnProcessableEntityException -> R.string.msg_search_invalid_zip
    else -> R.string.msg_wrong_format
}

/** The title, as a string resource, that goes with [messageForGenericThrowable]. */
@StringRes
fun Throwable?.titleForGenericThrowable(): Int = when (this) {
    is IOException, is HttpRequest.NetworkUnavailableException -> R.string.title_network_offline
    is ServiceUnavailableException -> R.string.title_server_error
    is UnauthorizedException -> R.string.title_session_expired
    is UnProcessableEntityException -> R.string.title_invalid_zip
    else -> R.string.title_generic_error
}

/** The same as [Throwable.messageForGenericThrowable], called as a plain function. */
@StringRes
@JvmName("messageFor")
fun messageForGenericThrowable(throwable: Throwable?): Int = throwable.messageForGenericThrowable()

/** The same as [Throwable.titleForGenericThrowable], called as a plain function. */
@StringRes
@JvmName("titleFor")
fun titleForGenericThrowable(throwable: Throwable?): Int = throwable.titleForGenericThrowable()
