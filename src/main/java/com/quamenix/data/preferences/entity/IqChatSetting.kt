package com.quamenix.data.preferences.entity

/**
 * How the IQ chat entry shows. [id] is what the preferences store.
 */
enum class IqChatSetting(val id: Int) {
    SHOW_ICON_AND_MESSAGE(0),
    SHOW_ICON_ONLY(1),
    OFF(2);

    companion object {
        val DEFAULT = SHOW_ICON_AND_MESSAGE

        /**
         * An unknown id gives [DEFAULT].
         */
        fun fromId(id: Int): IqChatSetting = entries.firstOrNull { it.id == id } ?: DEFAULT
    }
}
