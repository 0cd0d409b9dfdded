package util

import android.util.Log

/**
 * Writes a debug line under the given tag.
 */
object TagLogger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
