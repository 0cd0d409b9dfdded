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
) : Exception(message) {

    /**
     * The formatted SDK result, as reported with the error.
     */
    val details: String
        get() = detail

    /** The SDK error codes, as the card screen reads them. */
    val error: ErrorCodes
        get() = errorCodes

    /**
     * The names of the card fields the SDK rejected, such as accountNum or cvv, taken from the
     * result's moreInfo (the last part of detail), which lists them separated by commas or spaces.
     * Empty when the result names none.
     */
    fun fieldErrors(): List<String> {
        val marker = "moreInfo: "
        val index = detail.lastIndexOf(marker)
        if (index < 0) return emptyList()
        return detail.substring(index + marker.length)
            .split(',', ' ', ';')
            .map { it.trim() }
            .filter { it.isNotEmpty() && it != "null" }
    }
}
