/*
 * Reacts to a banner page's player: on media3 state 3 (ready) it cross-fades the image into the
 * video, and on state 4 (ended) or any error not caused by VideoAutoPlayException it falls back to
 * the poster image.
 */
package app.home2

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import app.binding.VideoPlayerBinding4
import app.catalogue.item.MediaHolder
import app.catalogue.item.VideoInline
import app.config.ViewLayoutUtils
import com.dorritor.ja.catalogue.util.player.VideoAutoPlayException

class BannerVideoListener(
    private val bannerItem: MediaBannerSection.BannerPageItem,
    private val binding: VideoPlayerBinding4,
    private val contentItem: MediaHolder
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == 3) {
            ViewLayoutUtils.crossFadeViews(binding.imageView, binding.videoView)
        }
        if (playbackState == 4) {
            // Setting isEnded on the shared VideoInline data makes later binds show the image and
            // skip creating a player.
            bannerItem.showImageOnly(binding)
            (contentItem.media as VideoInline).videoPlayerData.isEnded = true
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        if (error.cause is VideoAutoPlayException) return
        bannerItem.showImageOnly(binding)
    }
}
