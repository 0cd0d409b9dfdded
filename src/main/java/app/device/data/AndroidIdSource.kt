package app.device.data

/**
 * The platform's id of this device (Settings.Secure.ANDROID_ID), which the device id is made from.
 */
interface AndroidIdSource {
    fun getAndroidId(): String
}
