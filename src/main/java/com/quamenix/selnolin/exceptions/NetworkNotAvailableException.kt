package com.quamenix.selnolin.exceptions

import java.io.IOException

/**
 * There is no network connection.
 */
open class NetworkNotAvailableException(message: String? = null) : IOException(message)
