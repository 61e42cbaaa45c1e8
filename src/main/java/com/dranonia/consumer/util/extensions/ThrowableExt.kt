package com.dranonia.consumer.util.extensions

import com.dranonia.consumer.exception.ServerException
import com.dranonia.consumer.exception.UnauthorizedException
import retrofit2.HttpException

private const val HTTP_UNAUTHORIZED = 401

/**
 * True when the server refused the request because the session is not (or no longer) valid.
 */
fun Throwable?.isUnAuthorized(): Boolean = when (this) {
    is UnauthorizedException -> true
    is ServerException -> statusCode == HTTP_UNAUTHORIZED
    is HttpException -> code() == HTTP_UNAUTHORIZED
    else -> false
}
