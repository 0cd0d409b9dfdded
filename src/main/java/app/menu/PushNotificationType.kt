/*
 * Maps push notification kinds to their title, description and server delivery segment id; the ids
 * are 2, 1 and 4, so ordinal and id differ.
 */
package app.menu

import androidx.annotation.StringRes
import com.dorritor.my.catalogue.R

enum class PushNotificationType(
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
    val deliverySegmentId: Int
) {

    MESSAGE(
        title = R.string.text_app_message,
        subTitle = R.string.text_app_push_notification_settings_description_01,
        deliverySegmentId = 2
    ),
    NEWS(
        title = R.string.text_app_news,
        subTitle = R.string.text_app_push_notification_settings_description_02,
        deliverySegmentId = 1
    ),
    ORDER_STATUS(
        title = R.string.text_app_orders,
        subTitle = R.string.text_app_push_notification_settings_description_03,
        deliverySegmentId = 4
    );

    /**
     * True only for ORDER_STATUS.
     */
    val isLast: Boolean
        get() = ordinal == ENUM_SIZE - 1

    companion object {
        private val ENUM_SIZE = PushNotificationType.values().size
        /**
         * Id 2 gives MESSAGE, 1 gives NEWS and 4 gives ORDER_STATUS; any other id, such as 0 or 3,
         * falls back to MESSAGE.
         */
        fun fromDeliverySegmentId(i: Int): PushNotificationType {
            if (i != 2 && i != 1) {
                return if (i != 4) {
                    MESSAGE
                } else {
                    ORDER_STATUS
                }
            } else {
                // Here i is 1 or 2, so 2 takes the MESSAGE branch and 1 yields NEWS.
                if (i != 2) {
                    return if (i != 1) MESSAGE else NEWS
                } else {
                    return MESSAGE
                }
            }
        }
    }
}
