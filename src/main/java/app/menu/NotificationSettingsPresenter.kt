/*
 * Loads and saves the device's notification delivery segments through the repository and pushes
 * loaded models out on a subject. A failed load is reported with a retry that runs loadSettings
 * again. Both calls run markOnline on subscribe and markOffline on success, and add their
 * subscriptions to disposables.
 */
package app.menu

import app.config.NetworkStateObserver
import app.catalogue.BaseUseCase
import app.catalogue.Failure
import app.delivery.DeliverySegment2
import app.delivery.NotificationSettingsBusinessModel
import app.devicesettings.DeviceSettingsRepository
import com.quamenix.data.setting.entity.DeliverySegment
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import segments.SegmentToggleList

class NotificationSettingsPresenter(
    val dataManager: DeviceSettingsRepository<NotificationSettingsBusinessModel>,
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    NotificationSettingsUseCase {
    /**
     * A PublishSubject replays nothing, so a model reaches only observers that subscribed through
     * observeSettingList before the load finished.
     */
    val settingListRelay = PublishSubject.create<NotificationSettingsBusinessModel>()
    val selectedSettingRelay = PublishSubject.create<Int>()

    override fun observeSelectedSetting(): Observable<kotlin.Int> {
        // hide() returns a plain Observable, so callers cannot cast it back to the subject and
        // emit into it.
        return selectedSettingRelay.hide()
    }

    override fun observeSettingList(): Observable<NotificationSettingsBusinessModel> {
        return settingListRelay.hide()
    }

    override fun loadSettings() {
        // After the failure is handled, onErrorComplete ends the stream without an error, so on
        // failure the subscribe lambda does not run and markOffline is not called here.
        dataManager.fetchDeviceSettings(true)
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .doOnSubscribe { markOnline() }
            .doOnError { throwable ->
                handleFailure(
                    Failure(
                        throwable = throwable,
                        failureType = Failure.FailureType.NOTIFICATION_SETTING_GET,
                        resolution = RetryAction(this)::invoke,
                        resolutionType = Failure.ResolutionType.RETRY
                    )
                )
            }
            .onErrorComplete()
            // Load current settings.
            .subscribe { notificationSettingsBusinessModel ->
                settingListRelay.onNext(notificationSettingsBusinessModel)
                markOffline()
            }
            .addTo(disposables)
    }

    override fun saveSettings(i: Int, segmentList: SegmentToggleList<DeliverySegment2>) {
        // Each toggle row becomes a DeliverySegment entity with the same id and flag; i is passed
        // only to ErrorConsumer.
        dataManager.saveDeviceSettings(
            segmentList.map { li ->
                DeliverySegment(li.deliverySegmentId, li.isEnabled)
            })
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .doOnSubscribe(ViewRefreshConsumer(this))
            .doOnError(ErrorConsumer(this, i))
            .onErrorComplete()
            .subscribe { markOffline() }
            .addTo(disposables)
    }

}
