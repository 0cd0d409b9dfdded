package app.home2

/**
 * Callers pass a no-argument callback through setOnReadyCallback.
 */
interface CallbackRegistrar {
    fun setOnReadyCallback(callback: () -> Unit)

    /** Runs the callback once the registrar is ready. */
    fun onReady(callback: () -> Unit) = setOnReadyCallback(callback)
}
