package app.error

class ErrorCodes(val errorCode: String) {
    /** The SDK's error code, as the error screens compare it. */
    val code: String get() = errorCode

    companion object {
        val otherErrorCodes = listOf("E200010", "E200011", "E500001", "E110009")
        val retryErrorCodes = listOf("E510001", "E550001", "E510002")
        val paymentErrorCodes = listOf("E000001", "E000002", "E000003", "E000004")
        /**
         * A code can sit in several lists: E110009 is also in otherErrorCodes.
         */
        val cardErrorCodes = listOf("E110009", "E550003", "E550099")
    }
}
