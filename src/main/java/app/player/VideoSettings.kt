package app.player

import com.quamenix.data.preferences.entity.VideoSetting

/**
 * Auto-play depends on both the stored setting and the last reported network status.
 */
object VideoSettings {
    var videoSetting: VideoSetting = VideoSetting.DEFAULT
    var status = NetworkStatus(false, false)

    /** Stores status as the last reported network status and tells whether videos may now auto-play. */
    fun isAutoPlayEnabled(status: NetworkStatus): Boolean = AutoPlay.updateStatus(status)

    internal object AutoPlay {
        val shouldAutoPlay: Boolean
            get() = when (videoSetting) {
                VideoSetting.PLAY_AUTO -> true
                // PLAY_WIFI auto-plays only while the last reported status has Wi-Fi enabled.
                VideoSetting.PLAY_WIFI -> status.wifiEnable
                VideoSetting.PLAY_OFF -> false
            }

        /** The same as the property, for callers that ask through a call. */
        fun shouldAutoPlay(): Boolean = shouldAutoPlay

        // The status is stored before shouldAutoPlay is read, so the result reflects the new
        // status.
        fun updateStatus(networkStatus: NetworkStatus): Boolean {
            status = networkStatus
            return shouldAutoPlay
        }
    }
}
