package app.logging

/**
 * The app's [Logger] as a shared instance, for callers that log through an instance.
 */
object AppLogger {
    val shared: Logger
        get() = Logger
}
