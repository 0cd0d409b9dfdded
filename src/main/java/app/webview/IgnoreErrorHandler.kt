package app.webview

/**
 * Error callback that takes any Throwable and does nothing with it.
 */
internal object IgnoreErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {}
}
