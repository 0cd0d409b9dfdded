/*
 * Supplies the flatMap step of DeviceSettingsRepositoryImpl.fetchDeviceSettings: given the device
 * hash emitted upstream, it returns the remote GET request for that device's settings.
 */
package app.devicesettings

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.setting.entity.DeviceSettings
import io.reactivex.rxjava3.functions.Function

class DeviceHashToSettingsFunction<NotificationSettingsT : Any>(
  val repository: DeviceSettingsRepositoryImpl<NotificationSettingsT>
) : Function<String, io.reactivex.rxjava3.core.Single<SPAResponseT<DeviceSettings>>> {

  override fun apply(deviceHash: String): io.reactivex.rxjava3.core.Single<SPAResponseT<DeviceSettings>> {
    return repository.remote
        .fetchDeviceSettings(deviceHash)
  }
}
