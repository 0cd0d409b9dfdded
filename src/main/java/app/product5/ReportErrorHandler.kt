package app.product5

class ReportErrorHandler : Function1<Throwable, Unit> {

    /**
     * Passes the throwable itself as well as its message.
     */
    override operator fun invoke(throwable: Throwable) {
        vt.a_2.a.d(throwable, "error: ${throwable.message}")
    }

    companion object {
        val instance = ReportErrorHandler()
    }
}
