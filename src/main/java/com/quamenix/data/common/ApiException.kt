package com.quamenix.data.common

/**
 * A failed call to the web API: the HTTP or body status [code], the API's error id (for example
 * "#C-0000-0401") and its message, with the original error as the cause.
 */
class ApiException(
    val code: Int,
    val errorCode: String?,
    message: String?,
    cause: Throwable?
) : Exception(message, cause) {
    /** The API's error id, empty when the response had none. */
    val id: String
        get() = errorCode.orEmpty()
}
