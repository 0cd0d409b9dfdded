/*
 * Tracks whether the device has internet and publishes it as a stream of booleans, tied to a
 * lifecycle. The BehaviorSubject starts with the connection state read at construction, so each
 * new subscriber gets a value at once. onCreate registers a callback for Wi-Fi and cellular
 * networks, and each time a network appears or is lost the callback pushes a freshly computed
 * value. onDestroy unregisters that callback, so it must follow a matching onCreate.
 */
package app.error2

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.extensions.hasInternetCapability
import app.ui.extensions.isNetworkConnected
import io.reactivex.rxjava3.subjects.BehaviorSubject

class NetworkStateObserver(applicationContext: Context) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build(),
            networkCallback
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Property initialisers run in declaration order, so this must stay above networkStream, which
     * calls the manager while it is being built.
     */
    private val connectivityManager: ConnectivityManager =
        applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val networkCallback: ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                timber.log.Timber.d("NetworkCallback network called from onAvailable ")
                // The value is re-read from the manager rather than taken from the network
                // argument, so it reflects overall state.
                networkStream.onNext(connectivityManager.hasInternetCapability())
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                timber.log.Timber.d("NetworkCallback called from onLost")
                // Another network may still be up after one is lost, so the value is re-read
                // instead of being set to false.
                networkStream.onNext(connectivityManager.hasInternetCapability())
            }
        }
    val networkStream: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(connectivityManager.isNetworkConnected())
}
