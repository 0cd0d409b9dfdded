package app.device.data

/**
 * The device's own id, which the login hash and the device hash start from.
 */
interface DeviceIdSource {
    fun getDeviceId(): String
}
