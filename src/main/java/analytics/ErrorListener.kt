package analytics

/**
 * Receives failures the analytics trackers meet, so the app can report them.
 */
interface ErrorListener {
    fun onError(message: String?, exception: Exception)
}
