package app.app.config

import android.net.ConnectivityManager
import app.ui.extensions.isNetworkConnected

/**
 * Answers whether the device has a usable network, from the system connectivity service.
 */
class NetworkConnectionChecker(private val connectivityManager: ConnectivityManager) {

    fun isConnected(): Boolean = isNetworkConnected(connectivityManager)
}
