package app.device.data

/**
 * Two hooks with no arguments; callers decide when each fires.
 */
interface DeviceStatusCallbacks {
    fun onStart()

    fun onStop()

    /** Drops the data kept on the device for the signed-in member. */
    fun clearLocalData()
}
