package app.devicesettings

import app.data.mapping.retryOnUnauthorizedCompletable
import com.quamenix.data.setting.entity.DeliverySegment
import com.quamenix.data.setting.entity.DeviceSettings
import wq.b_2
import yq.j_2

class SaveDeviceSettingsFunction<NotificationSettingsT>(
  val repository: DeviceSettingsRepositoryImpl<NotificationSettingsT>,
  val settingList: List<DeliverySegment>
) : j_2<String, b_2> {

  override fun apply(deviceHash: String): b_2 {
    // The device hash is sent inside the request body here, while fetch sends it as a query
    // parameter.
    val deviceSettings = DeviceSettings(settingList, deviceHash)
    // The retry helper gets false here, while fetch passes its own forceRefresh.
    return repository.remote
        .updateDeviceSettings(deviceSettings)
        .retryOnUnauthorizedCompletable(
            repository.devicesDataManager, false, SaveDeviceSettingsCallable(repository, settingList)
        )
  }
}
