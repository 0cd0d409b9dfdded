package app.error2

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.d_2
import androidx.lifecycle.r_2
import app.ui.extensions.hasInternetCapability
import app.ui.extensions.isNetworkConnected
import tr.a_2

/**
 * Publishes connectivity on networkStream while the callback is registered between c and n.
 */
class NetworkStateObserver(applicationContext: Context) : d_2 {
    override fun c(owner: r_2) {
        super.c(owner)
        // Calls to c and n must pair up: ConnectivityManager throws when a callback is registered
        // twice or unregistered without being registered.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build(),
            networkCallback
        )
    }

    override fun n(owner: r_2) {
        super.n(owner)
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private val connectivityManager: ConnectivityManager =
        applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val networkCallback: ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                vt.a_2.a.a("NetworkCallback network called from onAvailable ")
                networkStream.c(connectivityManager.hasInternetCapability())
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                vt.a_2.a.a("NetworkCallback called from onLost")
                // Re-checks connectivity instead of emitting false, since another network may
                // still be up.
                networkStream.c(connectivityManager.hasInternetCapability())
            }
        }
    /**
     * This initializer reads connectivityManager, so it must stay declared below it.
     */
    val networkStream: a_2<Boolean> =
        a_2.E(connectivityManager.isNetworkConnected())
}
