package app.ui.extensions

/**
 * Function form of String.isValidMonth, for callers that pass the entry as an argument.
 */
fun isValidMonth(text: String): Boolean = text.isValidMonth()
