package com.quamenix.data.preferences.entity

/**
 * When videos start by themselves, stored in the preferences by [id].
 */
enum class VideoSetting(val id: Int) {
    PLAY_AUTO(0),
    PLAY_WIFI(1),
    PLAY_OFF(2);

    companion object {
        /**
         * Auto-play only on Wi-Fi until the user picks another setting.
         */
        @JvmField
        val DEFAULT = PLAY_WIFI

        /**
         * An unknown id gives [DEFAULT].
         */
        @JvmStatic
        fun fromId(id: Int): VideoSetting = values().firstOrNull { it.id == id } ?: DEFAULT
    }
}
