package app.devicesettings

import com.quamenix.data.setting.entity.DeliverySegment

/**
 * NotificationSettingsT is the type fetched settings are converted into.
 */
interface DeviceSettingsRepository<NotificationSettingsT> {

  fun fetchDeviceSettings(
    forceRefresh: Boolean
  ): ir.s_2<*>

  fun saveDeviceSettings(
    settingList: List<DeliverySegment>
  ): ir.i_2<*>
}
