/*
 * Lists the three IQ chat choices, each tied to its stored setting and its label, with a mutable
 * selection flag kept on the enum constant itself.
 */
package app.menu

import androidx.annotation.StringRes
import com.quamenix.data.preferences.entity.IqChatSetting
import com.dorritor.my.catalogue.R

enum class IqChatSettingOption(
    val setting: IqChatSetting,
    @StringRes val label: Int,
    var selected: Boolean = false
) {
    SHOW_ICON_AND_MESSAGE(
        setting = IqChatSetting.SHOW_ICON_AND_MESSAGE,
        label = R.string.text_app_iq_chat_show_message
    ),
    SHOW_ICON_ONLY(
        setting = IqChatSetting.SHOW_ICON_ONLY,
        label = R.string.text_app_iq_chat_hide_message
    ),
    OFF(
        setting = IqChatSetting.OFF,
        label = R.string.text_app_iq_chat_off,
    );

    /**
     * True only for OFF, the last declared constant; a constant added after OFF would take this
     * over.
     */
    val isLast: kotlin.Boolean
        get() = ordinal == ENUM_SIZE - 1

    /** Whether this option is the one chosen; the same flag as selected. */
    @set:JvmName("setIsSelected")
    var isSelected: kotlin.Boolean
        get() = selected
        set(value) {
            // Each constant is one shared instance, so a value set here is seen by every user of
            // that constant until it is set again.
            selected = value
        }

    companion object {
        private val ENUM_SIZE = IqChatSettingOption.values().size
    }
}
