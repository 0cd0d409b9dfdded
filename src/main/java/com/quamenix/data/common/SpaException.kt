package com.quamenix.data.common

/**
 * A failed call to the SPA web API: the HTTP status [code] and the numeric error code from the
 * response body, when it has one.
 */
class SpaException(
    val code: Int,
    val errorCode: Int?,
    cause: Throwable?
) : Exception("HTTP $code, error code $errorCode", cause) {
    /** The HTTP status, under the name the error mappers read. */
    val statusCode: Int
        get() = code
}
