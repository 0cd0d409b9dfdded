package app.branolin

import androidx.media3.common.p_2
import androidx.media3.exoplayer.ExoPlaybackException
import app.cms.layout.VideoInLineLayoutData
import com.dorritor.ja.catalogue.util.player.VideoAutoPlayException
import com.dorritor.ja.catalogue.view.widget.cmsER.VideoImageERWidget

internal class VideoImagePlaybackListener(
    val player: VideoImageERWidget,
    val data: VideoInLineLayoutData,
) : p_2.c_2 {
    /**
     * Only states 3 and 4 are handled. Other states leave the views unchanged.
     */
    override fun F(playbackState: Int) {
        when (playbackState) {
            // playback ready
            3 -> {
                player.showVideo()
            }
            // playback ended
            4 -> {
                player.showImage(data)
                // Marked completed so code reading isCompleted treats this video as finished.
                data.videoPlayerData.isCompleted = true
            }
        }
    }

    override fun L(error: ExoPlaybackException) {
        // Autoplay refusals leave the views as they are. Any other playback error falls back to
        // the image.
        if (error.cause !is VideoAutoPlayException) {
            player.showImage(data)
        }
    }
}
