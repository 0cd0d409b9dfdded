package app.device.data

import android.app.Application
import app.preferences.SettingsStore

/**
 * The device id the login and device hashes start from: the platform's id of this device.
 */
class DeviceIdProvider(application: Application, accountPreferences: SettingsStore, private val androidIdSource: AndroidIdSource, channelKey: String) : DeviceIdSource {
    override fun getDeviceId(): String = androidIdSource.getAndroidId()
}
