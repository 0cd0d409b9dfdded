/*
 * Drives a media carousel item's poster and player views from player events. It cross-fades to the
 * player once ready, and on end or error shows the reloaded poster and hides the player.
 */
package app.cms.cells

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import app.binding.VideoLinkBinding
import app.binding2.setInvisible
import app.binding2.show
import app.config.ViewLayoutUtils
import app.player.VideoPlayerData
import com.dorritor.ja.catalogue.util.player.VideoAutoPlayException

class VideoPlayerListener2(
    val owner: MediaCarouselItem,
    val binding: VideoLinkBinding,
    val state: VideoPlayerData
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        val binding = this.binding
        val item = owner
        if (playbackState == Player.STATE_READY) {
            ViewLayoutUtils.crossFadeViews(binding.imageView, binding.playerView)
        }
        if (playbackState == Player.STATE_ENDED) {
            binding.imageView.show()
            binding.playerView.setInvisible()
            item.loadImage(binding)
            // Only the end state sets the ended flag on the passed-in player data; errors leave it
            // untouched.
            this.state.isEnded = true
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // Autoplay exceptions return early and leave both views as they are.
        if (error.cause is VideoAutoPlayException) {
            return
        }
        binding.imageView.show()
        binding.playerView.setInvisible()
        owner.loadImage(binding)
    }
}
