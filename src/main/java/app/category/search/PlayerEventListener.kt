/*
 * Switches a banner between its static image and a playing video as the player reports changes.
 * When the player is ready and the controller has a player view, the banner image cross-fades into
 * it. When playback ends, or fails for any cause other than VideoAutoPlayException, the controller
 * restores the static banner.
 */
package app.category.search

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.common.PlaybackException

import app.binding.VideoImageBinding2
import app.config.ViewLayoutUtils
import app.category.search.CategoryItemFactory.ImagePlusTextItem as VideoPlayerController

import com.dorritor.ja.catalogue.util.player.VideoAutoPlayException

class PlayerEventListener(
    private val controller: VideoPlayerController,
    private val viewHolder: VideoImageBinding2
) : Player.Listener
{
    override fun onPlaybackStateChanged(state: Int) {
        if (state == Player.STATE_READY) {
            // With no player view, the ready state falls through; since it is not STATE_ENDED,
            // nothing changes.
            controller.playerView?.let {
                ViewLayoutUtils.crossFadeViews(viewHolder.bannerImage, it)
                return
            }
        }
        if (state == Player.STATE_ENDED) {
            controller.showStaticBanner(viewHolder)
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        if (error.cause is VideoAutoPlayException) {
            // Auto-play interruptions are ignored.
        } else {
            // Fall back to the static banner on any other playback error.
            controller.showStaticBanner(viewHolder)
        }
    }
}
