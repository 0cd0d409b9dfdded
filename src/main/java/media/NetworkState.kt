package media

import app.player.NetworkStatus

/**
 * Reads the connection out of a reported network status.
 */
object NetworkState {
    /** True while either Wi-Fi or mobile data is enabled. */
    fun isConnected(status: NetworkStatus): Boolean = status.wifiEnable || status.mobileEnable
}
