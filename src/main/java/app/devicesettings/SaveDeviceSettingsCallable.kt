package app.devicesettings

import com.quamenix.data.setting.entity.DeliverySegment

/**
 * Passed to retryOnUnauthorizedCompletable so a save restarts from reading the device hash.
 */
class SaveDeviceSettingsCallable<NotificationSettingsT>(
  val repository: DeviceSettingsRepositoryImpl<NotificationSettingsT>,
  val settingList: List<DeliverySegment>
) : () -> ir.i_2<*> {

  override fun invoke(): ir.i_2<*> {
    return repository.saveDeviceSettings(settingList)
  }
}
