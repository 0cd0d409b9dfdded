package util

import android.content.Context
import app.binding2.isNetworkAvailable

/**
 * Tells whether the device has a network that can reach the internet right now.
 */
class NetworkChecker(private val context: Context) {

    fun isConnected(): Boolean = context.isNetworkAvailable
}
