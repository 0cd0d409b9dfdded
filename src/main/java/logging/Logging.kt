package logging

import android.util.Log

/**
 * Log lines of the in-app message flow, under one tag.
 */
object Logging {
    private const val TAG = "FIAM.Headless"

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }
}
