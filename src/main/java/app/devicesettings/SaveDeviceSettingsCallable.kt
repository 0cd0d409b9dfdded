/*
 * Passed to retryOnUnauthorizedSingle by SaveDeviceSettingsFunction as a factory: each invoke
 * calls saveDeviceSettings again with the same segment list, which re-reads the device hash.
 */
package app.devicesettings

import com.quamenix.data.setting.entity.DeliverySegment

class SaveDeviceSettingsCallable<NotificationSettingsT : Any>(
  val repository: DeviceSettingsRepositoryImpl<NotificationSettingsT>,
  val settingList: List<DeliverySegment>
) : () -> io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable<*> {

  override fun invoke(): io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable<*> {
    return repository.saveDeviceSettings(settingList)
  }
}
