package app.devicesettings

/**
 * Passed to retryOnUnauthorizedMaybe so the whole fetch repeats with the same forceRefresh.
 */
class FetchDeviceSettingsCallable<NotificationSettingsT>(
  val repository: DeviceSettingsRepositoryImpl<NotificationSettingsT>,
  val forceRefresh: Boolean
) : () -> ir.s_2<*> {

  override fun invoke(): ir.s_2<*> {
    return repository.fetchDeviceSettings(forceRefresh)
  }
}
