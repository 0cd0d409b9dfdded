/*
 * Builds the RxJava chains for fetching and saving device settings: each first gets the device
 * hash from SessionStateSource, then calls the remote API with it, and the fetch result is
 * converted through mapper. The remote call is only made once a chain is subscribed.
 */
package app.devicesettings

import app.data.mapping.Converter
import app.data.mapping.retryOnUnauthorizedMaybe
import app.device.data.SessionStateSource
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.setting.entity.DeliverySegment
import com.quamenix.data.setting.entity.DeviceSettings

class DeviceSettingsRepositoryImpl<NotificationSettingsT : Any>(
  val remote: DeviceSettingsRemote,
  val devicesDataManager: SessionStateSource,
  val mapper: Converter<NotificationSettingsT, SPAResponseT<DeviceSettings>>
) : DeviceSettingsRepository<NotificationSettingsT> {

  override fun fetchDeviceSettings(
    forceRefresh: Boolean
  ): io.reactivex.rxjava3.internal.operators.single.SingleResumeNext<NotificationSettingsT> {
    val deviceHash = devicesDataManager.observeErrors()
    // observeErrors must emit the hash as a String, since DeviceHashToSettingsFunction takes one.
    val response = io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(deviceHash, DeviceHashToSettingsFunction(this))
    // The fallback callable rebuilds the whole chain with the same forceRefresh, so a rerun reads
    // the device hash again.
    return io.reactivex.rxjava3.internal.operators.single.SingleMap(response, DeviceSettingsResponseMapper(this))
        .retryOnUnauthorizedMaybe(devicesDataManager, forceRefresh, FetchDeviceSettingsCallable(this, forceRefresh))
  }

  override fun saveDeviceSettings(
    settingList: List<DeliverySegment>
  ): io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable<*> {
    val deviceHash = devicesDataManager.observeErrors()
    return io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable(deviceHash, SaveDeviceSettingsFunction(this, settingList))
  }
}
