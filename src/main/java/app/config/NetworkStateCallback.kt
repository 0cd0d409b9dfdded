/*
 * Relays system connectivity callbacks into a NetworkStateObserver. Availability booleans go to
 * its availability subject, while the full Wi-Fi and cellular state is re-read through the weakly
 * held context and passed to updateNetworkState. A lost network pushes false at once, then
 * schedules one re-read.
 */
package app.config

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.binding2.LocaleUtils
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import com.google.firebase.crashlytics.FirebaseCrashlytics

class NetworkStateCallback(
    val connectivityManager: ConnectivityManager,
    val monitor: NetworkStateObserver,
    val contextRef: WeakReference<Context>
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // Anything thrown while logging or checking availability is recorded to Crashlytics
        // instead of escaping the callback.
        try {
            FirebaseCrashlytics.getInstance()
                .log("onAvailable() network: $network connectivityManager: $connectivityManager _state: ${monitor.availabilitySubject} ")
            super.onAvailable(network)
            monitor.availabilitySubject.onNext(LocaleUtils.isNetworkAvailable(connectivityManager))
        } catch (t: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        contextRef.get()?.let { context ->
            monitor.updateNetworkState(NetworkStateObserver.Companion.readCurrentNetworkState(
                context
            ))
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        // Loss is reported at once, and the transport state is re-read 100 ms later, so a network
        // that has taken over by then is reflected.
        monitor.availabilitySubject.onNext(false)
        contextRef.get()?.let { context ->
            val timer = Timer()
            val recheck = NetworkRecheckTask(WeakReference<Context>(context), monitor)
            timer.schedule(
                object : TimerTask() {
                    override fun run() {
                        try {
                            recheck.run()
                        } finally {
                            // Cancelling in finally ends the one-shot timer's thread even when the
                            // recheck throws.
                            timer.cancel()
                        }
                    }
                },
                100L
            )
        }
    }
}
