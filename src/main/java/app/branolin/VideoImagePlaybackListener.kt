/*
 * Switches one VideoImageERWidget between video and still image as player events arrive: it shows
 * the video when playback is ready and falls back to the image when playback ends or fails.
 */
package app.branolin

import androidx.media3.common.Player
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlaybackException
import app.cms.layout.VideoInLineLayoutData
import app.player.isCompleted
import com.dorritor.ja.catalogue.util.player.VideoAutoPlayException
import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget

internal class VideoImagePlaybackListener(
    val player: VideoImageERWidget,
    val data: VideoInLineLayoutData,
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            // playback ready
            3 -> {
                player.showVideo()
            }
            // playback ended
            4 -> {
                player.showImage(data)
                // The completion flag is stored on the layout data's videoPlayerData, not on the
                // widget, so it stays with this data object.
                data.videoPlayerData.isCompleted = true
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // An error caused by VideoAutoPlayException leaves the widget as it is; any other error
        // swaps back to the image.
        if (error.cause !is VideoAutoPlayException) {
            player.showImage(data)
        }
    }
}
