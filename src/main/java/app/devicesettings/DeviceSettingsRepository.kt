/*
 * Abstracts reading and writing device notification settings as RxJava sources, with the read
 * result type left generic for the caller's settings model.
 */
package app.devicesettings

import com.quamenix.data.setting.entity.DeliverySegment

interface DeviceSettingsRepository<NotificationSettingsT> {

  fun fetchDeviceSettings(
    forceRefresh: Boolean
  ): io.reactivex.rxjava3.internal.operators.single.SingleResumeNext<NotificationSettingsT>

  fun saveDeviceSettings(
    settingList: List<DeliverySegment>
  ): io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable<*>
}
