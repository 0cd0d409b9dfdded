/*
 * Turns one fixed API error id into PAYMENT_UNLINKED; every other id gives null.
 */
package app.error2

object ApiCodeMapper404 : (String) -> ErrorType? {
    override fun invoke(code: String): ErrorType? {
        return if (code == "#C-0000-0404") {
            ErrorType.PAYMENT_UNLINKED
        } else null
    }
}
