package app.ui.extensions

/**
 * Checks what a user typed into a form field. By default an entry is valid when it holds digits
 * only; a view model may narrow that by overriding validate.
 */
interface InputValidator {

    fun validate(input: String): Boolean = input.isDigitsOnly()

    companion object {
        /**
         * An empty or blank entry is not flagged, so a field shows no error until something is
         * typed into it.
         */
        fun isBlankOrValid(validator: InputValidator, input: String): Boolean =
            input.isBlank() || validator.validate(input)
    }
}

fun isBlankOrValid(validator: InputValidator, input: String): Boolean =
    InputValidator.isBlankOrValid(validator, input)

/**
 * True when every character is a digit; an empty string counts, as with TextUtils.isDigitsOnly.
 */
fun String.isDigitsOnly(): Boolean = all { it.isDigit() }

/**
 * The month of an "MM/YY" entry lies in 01..12. An entry with fewer than two month digits is not
 * judged yet and passes while it holds digits only.
 */
fun String.isValidMonth(): Boolean {
    val month = substringBefore('/').take(2)
    if (month.length < 2) return month.isDigitsOnly()
    return month.toIntOrNull() in 1..12
}
