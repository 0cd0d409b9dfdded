/*
 * Turns one fixed API error id into PAYMENT_REGISTRATION_BLOCKED; every other id gives null.
 */
package app.error2

object ApiCodeMapper422 : (String) -> ErrorType? {
    override fun invoke(code: String): ErrorType? {
        return if (code == "#C-0002-0422") {
            ErrorType.PAYMENT_REGISTRATION_BLOCKED
        } else null
    }
}
