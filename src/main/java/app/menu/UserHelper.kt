package app.menu

import app.delivery.NotificationSettingsBusinessModel
import io.reactivex.rxjava3.functions.Function

/**
 * Turns the fetched notification settings into the push notification types to list, with the
 * side effects DeliverySegmentMapper has (selectionMap filled, analytics updated).
 */
class UserHelper(viewModel: NotificationSettingsViewModel) :
    Function<NotificationSettingsBusinessModel, List<PushNotificationType>> {

    private val mapper = DeliverySegmentMapper<NotificationSettingsBusinessModel, List<PushNotificationType>>(viewModel)

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: NotificationSettingsBusinessModel): List<PushNotificationType> =
        mapper.apply(t) as List<PushNotificationType>
}
