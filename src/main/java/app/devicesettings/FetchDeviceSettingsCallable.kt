/*
 * Passed to retryOnUnauthorizedMaybe as a factory: each invoke calls fetchDeviceSettings again
 * with the stored forceRefresh flag and returns a new chain.
 */
package app.devicesettings

class FetchDeviceSettingsCallable<NotificationSettingsT : Any>(
  val repository: DeviceSettingsRepositoryImpl<NotificationSettingsT>,
  val forceRefresh: Boolean
) : () -> io.reactivex.rxjava3.internal.operators.single.SingleResumeNext<NotificationSettingsT> {

  override fun invoke(): io.reactivex.rxjava3.internal.operators.single.SingleResumeNext<NotificationSettingsT> {
    return repository.fetchDeviceSettings(forceRefresh)
  }
}
