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
) : Exception(message) {
    /** The formatted detail of the SDK error; the same text as detail. */
    val errorDetail: String get() = detail

    /** The SDK error codes, as the bank form reads them. */
    val error: ErrorCodes get() = errorData

    /**
     * The names of the form fields the SDK reported as wrong: the words after the last
     * "moreInfo: " of the detail, or none when the detail has no such part.
     */
    fun getErrorFields(): List<String> {
        val marker = "moreInfo: "
        val index = detail.lastIndexOf(marker)
        if (index < 0) return emptyList()
        return detail.substring(index + marker.length)
            .split(',', ' ', ';')
            .map { it.trim() }
            .filter { it.isNotEmpty() && it != "null" }
    }
}
