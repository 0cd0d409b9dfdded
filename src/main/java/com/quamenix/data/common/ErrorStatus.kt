package com.quamenix.data.common

/**
 * The HTTP or body status of a failed web API call.
 */
val ApiException.statusCode: Int
    get() = code

/**
 * The HTTP status of a failed SPA call.
 */
val SpaException.httpStatusCode: Int
    get() = code

/**
 * The status of a failed web API call, under the name the failure tables read it by.
 */
val ApiException.a: Int
    get() = code

/**
 * The API's error id, or "" when the body had none.
 */
val ApiException.b: String
    get() = errorCode.orEmpty()

/**
 * The HTTP status of a failed SPA call, under the name the failure tables read it by.
 */
val SpaException.a: Int
    get() = code

/**
 * The error code of the SPA body, or null when it had none.
 */
val SpaException.b: Int?
    get() = errorCode
