package app.device.data

/**
 * Two hooks with no arguments; callers decide when each fires.
 */
interface DeviceStatusCallbacks {
    fun onStart()

    fun onStop()
}
