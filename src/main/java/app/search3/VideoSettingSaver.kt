/*
 * Saves each video setting it receives into the shared VideoSettings holder, replacing the
 * previous value.
 */
package app.search3

import com.quamenix.data.preferences.entity.VideoSetting
import app.player.VideoSettings

object VideoSettingSaver : (VideoSetting) -> Unit {
    override fun invoke(videoSetting: VideoSetting) { VideoSettings.videoSetting = videoSetting }
}
