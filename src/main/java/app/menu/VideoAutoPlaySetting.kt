/*
 * Lists the video autoplay choices, each pairing a stored VideoSetting with a string resource id
 * for its label and a mutable selected flag.
 */
package app.menu

import com.quamenix.data.preferences.entity.VideoSetting
import com.dorritor.my.catalogue.R

enum class VideoAutoPlaySetting(
    val setting: VideoSetting,
    val label: Int,
    var selected: Boolean = false
) {
    PLAY_AUTO(VideoSetting.PLAY_AUTO, R.string.text_video_auto_play_always_play),
    PLAY_WIFI(
        VideoSetting.PLAY_WIFI,
        R.string.text_video_auto_play_play_when_connected_to_wifi
    ),
    PLAY_OFF(VideoSetting.PLAY_OFF, R.string.text_video_auto_play_do_not_play);

    /**
     * With three constants ENUM_SIZE is 3, so only PLAY_OFF (ordinal 2) returns true.
     */
    fun isLast() = ordinal == ENUM_SIZE - 1

    companion object {
        private val ENUM_SIZE = values().size
    }

}
