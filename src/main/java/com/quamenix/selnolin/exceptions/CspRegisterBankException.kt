package com.quamenix.selnolin.exceptions

import app.error.ErrorCodes

/**
 * The payment SDK refused to register a bank account: message is the SDK's text, errorData its
 * error code, and detail the formatted SDK result for the log.
 */
class CspRegisterBankException(
    message: String?,
    val errorData: ErrorCodes,
    val detail: String
) : Exception(message)
