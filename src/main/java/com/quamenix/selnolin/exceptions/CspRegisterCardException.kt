package com.quamenix.selnolin.exceptions

import app.error.ErrorCodes

/**
 * The payment SDK refused to register a card: message is the SDK's text, errorCodes its error
 * code, and detail the formatted SDK result for the log.
 */
class CspRegisterCardException(
    message: String?,
    val errorCodes: ErrorCodes,
    val detail: String
) : Exception(message)
