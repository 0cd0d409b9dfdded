/*
 * Declares the notification settings use case: load and save delivery segments, and observe loaded
 * models and the setting codes the implementation emits.
 */
package app.menu

import app.catalogue.UseCase
import app.delivery.DeliverySegment2
import app.delivery.NotificationSettingsBusinessModel
import io.reactivex.rxjava3.core.Observable
import segments.SegmentToggleList

interface NotificationSettingsUseCase : UseCase {

  fun loadSettings()

  fun saveSettings(settingCode: Int, settingList: SegmentToggleList<DeliverySegment2>)

  fun observeSettingList(): Observable<NotificationSettingsBusinessModel>

  fun observeSelectedSetting(): Observable<Int>
}
