/*
 * Listens to the media banner's player and switches its views. It cross-fades to the player when
 * playback is ready, and shows the reloaded poster in place of the player when playback ends or
 * fails.
 */
package app.cms.cells

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import app.binding.PlayerCardBinding
import app.binding2.setInvisible
import app.binding2.show
import app.cms.layout.LayoutData
import app.cms.layout.VideoInLineLayoutData
import app.config.ViewLayoutUtils
import com.dorritor.ja.catalogue.util.player.VideoAutoPlayException

internal class MediaBannerPlayerListener(
    val mediaBanner: MediaBannerCell,
    val binding: PlayerCardBinding,
    val media: LayoutData
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        val binding = this.binding
        val item = mediaBanner
        if (playbackState == Player.STATE_READY) {
            ViewLayoutUtils.crossFadeViews(binding.thumbnail, binding.playerView)
        }
        // When playback ends, the child's player data is marked ended, so the next bind of the
        // banner shows only the poster instead of creating a new player.
        if (playbackState == Player.STATE_ENDED) {
            binding.thumbnail.show()
            binding.playerView.setInvisible()
            item.loadImage(binding)
            (media as VideoInLineLayoutData).videoPlayerData.isEnded = true
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // Autoplay errors return early and leave the views as they are.
        if (error.cause is VideoAutoPlayException) {
            return
        }
        binding.thumbnail.show()
        binding.playerView.setInvisible()
        mediaBanner.loadImage(binding)
    }
}
