package app.ui.extensions

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * True when the active network can reach the internet.
 */
fun ConnectivityManager.hasInternetCapability(): Boolean =
    getNetworkCapabilities(activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

/**
 * True when a network is active and connected through Wi-Fi, cellular or Ethernet.
 */
fun ConnectivityManager.isNetworkConnected(): Boolean =
    getNetworkCapabilities(activeNetwork)?.let {
        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    } == true
