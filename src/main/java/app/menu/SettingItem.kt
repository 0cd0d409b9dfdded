/*
 * Lists the settings menu entries in declaration order, each with its label; isLast marks
 * IQ_CHAT_SETTING, the final entry, so a new entry placed after it takes that mark.
 */
package app.menu

import androidx.annotation.StringRes
import com.dorritor.my.catalogue.R

enum class SettingItem(
    @StringRes val label: Int
) {

    PUSH_NOTIFICATIONS_AND_PRIVACY_SETTINGS(
        label = R.string.text_gdpr_privacy_settings_title
    ),
    NOTIFICATION_SETTING(R.string.text_app_notification_settings),
    LOCATION_SETTING(R.string.text_app_location_settings),
    VIDEO_SETTING(R.string.text_app_setting_video_auto_play),
    IQ_CHAT_SETTING(R.string.text_app_iq_chat_setting);

    val isLast: kotlin.Boolean
        get() = ordinal == ENUM_SIZE - 1

    companion object {
        private val ENUM_SIZE = SettingItem.values().size
    }
}
