package app.error2

import androidx.annotation.StringRes

/**
 * An error with a message and the number of the step that failed; the snackbar shows only the
 * message, so the number is not kept.
 */
fun ErrorData(@StringRes errorMessageRes: Int?, errorCode: Int): ErrorData =
    ErrorData(errorMessageRes = errorMessageRes)
