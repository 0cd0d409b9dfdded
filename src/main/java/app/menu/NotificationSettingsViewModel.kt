package app.menu

import app.analytics.AnalyticsTracker3
import app.config.SharedHolder
import app.viewmodel.BaseViewModel
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Observable
import app.catalogue.ErrorData
import app.delivery.NotificationSettingsBusinessModel

class NotificationSettingsViewModel(
    val firebaseAnalyticsManager: AnalyticsTracker3,
    val notificationSettingsUseCase: NotificationSettingsUseCase
) : BaseViewModel(notificationSettingsUseCase) {

    /**
     * Expose a loading state.
     */
    val loadingState: ObservableBoolean = ObservableBoolean(true)

    /**
     * Selection subject.
     */
    val selectedSettingSubject = PublishSubject.create<Int>()

    /**
     * Navigation events.
     */
    val navigationEvents: PublishSubject<SharedHolder> = PublishSubject.create()

    /**
     * Maps delivery segment id to enabled flag. DeliverySegmentMapper fills it.
     */
    @JvmField
    val selectionMap = ObservableArrayMap<Int, Boolean>()

    /** The error dialog's actions: its retry loads the settings again. */
    val actions = Actions()

    /** The errors of loading and saving the settings, as the screen shows them. */
    fun getNetworkErrors(): Observable<ErrorData> = observeErrors()

    /** The setting whose save failed, one per failed save, in the order of the save errors. */
    fun getUpdatingSegmentId(): Observable<Int> = notificationSettingsUseCase.observeSelectedSetting()

    /** The settings each load brings. */
    fun getNotificationSetting(): Observable<NotificationSettingsBusinessModel> =
        notificationSettingsUseCase.observeSettingList()

    /** Loads the settings from the server; they arrive through getNotificationSetting. */
    fun getNotificationSettingFromServer() = notificationSettingsUseCase.loadSettings()

    inner class Actions {
        fun onConfirm() = notificationSettingsUseCase.loadSettings()
    }

    companion object {
        @JvmStatic
        fun toSettingCode(segmentId: Int): Int {
            return if (segmentId == PushNotificationType.MESSAGE.deliverySegmentId) {
                1
            } else {
                if (segmentId == PushNotificationType.NEWS.deliverySegmentId) {
                    2
                } else 3
            };
        }

        /** The setting code of a delivery segment id, as the delivery segment row sends it on a tap. */
        @JvmStatic
        fun toMenuId(deliverySegmentId: Int): Int = toSettingCode(deliverySegmentId)
    }

}
