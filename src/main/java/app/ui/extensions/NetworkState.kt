package app.ui.extensions

import android.net.ConnectivityManager

/**
 * True when [connectivityManager] has a connected network; the same test as
 * ConnectivityManager.isNetworkConnected.
 */
fun isNetworkConnected(connectivityManager: ConnectivityManager): Boolean =
    connectivityManager.isNetworkConnected()
