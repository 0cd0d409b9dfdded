/*
 * Timer task that re-reads the network state into the observer, and does nothing once the weakly
 * held context is collected.
 */
package app.config

import android.content.Context
import java.lang.ref.WeakReference
import java.util.TimerTask

class NetworkRecheckTask(
    val contextRef: WeakReference<Context>,
    val monitor: NetworkStateObserver
) : TimerTask() {

    override fun run() {
        contextRef.get()?.let { context ->
            monitor.updateNetworkState(NetworkStateObserver.readCurrentNetworkState(context))
        }
    }
}
