/*
 * Player listener that switches a VideoPlusTextBottomSheetCell between its poster image and its
 * video. When playback is ready, the image cross-fades to the video. When playback ends or fails,
 * the image is shown, the video is hidden and the owner reloads the poster 200 ms later. Ending
 * also turns autoplay back on in the owner's model.
 */
package app.cms.cells

import androidx.media3.common.Player
import androidx.media3.common.PlaybackException
import app.config.ViewLayoutUtils
import app.binding.PlayerBinding
import app.binding2.setInvisible
import app.binding2.show
import com.dorritor.ja.catalogue.util.player.VideoAutoPlayException

class VideoPlayerListener(
    private val owner: VideoPlusTextBottomSheetCell,
    private val binding: PlayerBinding
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        val binding = binding
        val owner = owner
        // The values 3 and 4 match media3's Player.STATE_READY and Player.STATE_ENDED.
        if (playbackState == STATE_READY) {
            ViewLayoutUtils.crossFadeViews(
                binding.imageView,
                binding.videoView
            )
        }

        if (playbackState == STATE_ENDED) {
            binding.imageView.show()
            binding.videoView.setInvisible()
            // The delayed call goes through the root view, so loadPoster runs on the UI thread
            // after DELAY milliseconds.
            binding.root.postDelayed(
                { owner.loadPoster(binding) }, DELAY.toLong()
            )
            owner.model.videoPlayerData.autoPlayEnabled = true
        }
    }

    /**
     * Shows the poster image instead of the video on playback errors other than [VideoAutoPlayException].
     *
     * @param error the playback error.
     */
    override fun onPlayerError(error: PlaybackException) {
        val binding = binding
        val owner = owner

        // Autoplay failures return early and leave both views as they are.
        if (error.cause is VideoAutoPlayException) {
            return
        }

        binding.imageView.show()
        binding.videoView.setInvisible()
        binding.root.postDelayed(
            { owner.loadPoster(binding) }, DELAY.toLong()
        )
    }

    private companion object {
        const val DELAY = 200
        const val STATE_READY = 3
        const val STATE_ENDED = 4
    }
}
