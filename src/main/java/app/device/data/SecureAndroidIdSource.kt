package app.device.data

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings

/**
 * Reads this device's ANDROID_ID from the platform's secure settings.
 */
class SecureAndroidIdSource(private val application: Application) : AndroidIdSource {
    @SuppressLint("HardwareIds")
    override fun getAndroidId(): String =
        Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
}
