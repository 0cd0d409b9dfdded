package app.devicesettings

import io.reactivex.rxjava3.functions.Function

class DeviceHashToSettingsFunction<NotificationSettingsT>(
  val repository: DeviceSettingsRepositoryImpl<NotificationSettingsT>
) : Function<String, io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<*, *>> {

  /**
   * Calls the remote directly; the repository adds retry-on-unauthorized around the whole chain.
   */
  override fun apply(deviceHash: String): io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<*, *> {
    return repository.remote
        .fetchDeviceSettings(deviceHash)
  }
}
