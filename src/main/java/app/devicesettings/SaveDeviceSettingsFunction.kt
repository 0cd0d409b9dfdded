/*
 * Supplies the flatMapCompletable step of saveDeviceSettings: it pairs the stored segment list
 * with the emitted device hash and sends the result through remote.updateDeviceSettings.
 */
package app.devicesettings

import app.data.mapping.retryOnUnauthorizedSingle
import com.quamenix.data.setting.entity.DeliverySegment
import com.quamenix.data.setting.entity.DeviceSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class SaveDeviceSettingsFunction<NotificationSettingsT : Any>(
  val repository: DeviceSettingsRepositoryImpl<NotificationSettingsT>,
  val settingList: List<DeliverySegment>
) : Function<String, Completable> {

  override fun apply(deviceHash: String): Completable {
    val deviceSettings = DeviceSettings(settingList, deviceHash)
    // forceRefresh is fixed to false here; the callable rebuilds the save from saveDeviceSettings,
    // including a new hash lookup.
    return repository.remote
        .updateDeviceSettings(deviceSettings)
        .retryOnUnauthorizedSingle(
            repository.devicesDataManager, false, SaveDeviceSettingsCallable(repository, settingList)
        )
  }
}
