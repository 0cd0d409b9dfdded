package app.devicesettings

import yq.j_2

class DeviceHashToSettingsFunction<NotificationSettingsT>(
  val repository: DeviceSettingsRepositoryImpl<NotificationSettingsT>
) : j_2<String, ir.h<*, *>> {

  /**
   * Calls the remote directly; the repository adds retry-on-unauthorized around the whole chain.
   */
  override fun apply(deviceHash: String): ir.h<*, *> {
    return repository.remote
        .fetchDeviceSettings(deviceHash)
  }
}
