package app.device.data

/**
 * Names the device (its maker and model) for the device hash and the message box.
 */
interface DeviceInfoSource {
    fun getDeviceName(): String

    /** The same name, as the message box sends it. */
    fun getDeviceInfo(): String = getDeviceName()
}
