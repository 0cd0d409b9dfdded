/*
 * Turns a loaded settings model into the list of push notification types for the settings screen,
 * sorted message, news, then the rest. While mapping, it records each segment's enabled flag in
 * the view model's selectionMap and reports the flag to analytics.
 */
package app.menu

import app.delivery.DeliverySegment2
import app.delivery.NotificationSettingsBusinessModel
import io.reactivex.rxjava3.functions.Function

class DeliverySegmentMapper<T, R>(val viewModel: NotificationSettingsViewModel) :
    Function<Any, Any> {

    override fun apply(t: Any): Any {
        val notificationSettingsBusinessModel = t as NotificationSettingsBusinessModel
        var group: List<DeliverySegment2> = notificationSettingsBusinessModel.deliverySegments
        group = group.sortedWith(DeliverySegmentComparator<Any>(viewModel))
        return group.map { deliverySegment ->
            val deliverySegmentId: Int = deliverySegment.deliverySegmentId
            val isEnabled: Boolean = deliverySegment.isEnabled
            // Keyed by segment id, so if an id repeats, the flag of its last segment in sorted
            // order stays.
            viewModel.selectionMap[deliverySegmentId] = isEnabled
            val pushNotificationType: PushNotificationType =
                PushNotificationType.Companion.fromDeliverySegmentId(deliverySegmentId)
            viewModel.firebaseAnalyticsManager.updatePushSetting(
                PushNotificationType.Companion.fromDeliverySegmentId(deliverySegmentId),
                isEnabled
            )
            pushNotificationType
        }
    }
}
