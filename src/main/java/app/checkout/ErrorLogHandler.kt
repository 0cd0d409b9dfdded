package app.checkout

object ErrorLogHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The error is logged and swallowed, and nothing reaches the caller.
        vt.a_2.a.d(error, "error: ${error.message}")
    }
}
