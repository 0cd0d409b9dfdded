package app.device.data

import android.os.Build

/**
 * Names this device by its maker and model, as the platform reports them.
 */
class DeviceNameProvider : DeviceInfoSource {
    override fun getDeviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"
}
