package app.devicesettings

/**
 * Passed to retryOnUnauthorizedMaybe so the whole fetch repeats with the same forceRefresh.
 */
class FetchDeviceSettingsCallable<NotificationSettingsT>(
  val repository: DeviceSettingsRepositoryImpl<NotificationSettingsT>,
  val forceRefresh: Boolean
) : () -> io.reactivex.rxjava3.internal.operators.single.SingleResumeNext<*> {

  override fun invoke(): io.reactivex.rxjava3.internal.operators.single.SingleResumeNext<*> {
    return repository.fetchDeviceSettings(forceRefresh)
  }
}
