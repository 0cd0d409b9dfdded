/*
 * Pairs two flags, wifiEnable and mobileEnable, both false by default, with a matching toString.
 */
package app.player

data class NetworkStatus(
    val wifiEnable: Boolean = false,
    val mobileEnable: Boolean = false
) {
    override fun toString(): String {
        return "NetworkStatus(wifiEnable=$wifiEnable, mobileEnable=$mobileEnable)"
    }
}
