/*
 * Player listener for one page of the zoom pager, identified by position; it lets the state logger
 * run first and then updates the adapter's views and flags. An ended video is marked in the player
 * cache and swapped back to its image, and errors show either the image or a failure view. When
 * playback starts, the video cross-fades in, and the first start reports one tracking event.
 */
package app.product2

import androidx.media3.common.Player.STATE_ENDED
import androidx.media3.common.Player.STATE_READY
import androidx.media3.common.PlaybackException
import app.binding2.setInvisible
import app.binding2.show
import app.config.ViewLayoutUtils
import app.player.PlayerStateLogger
import com.dorritor.ja.catalogue.util.player.VideoAutoPlayException

class ProductMediaCallback(
  val owner: ZoomImagePagerAdapter,
  val position: Int
) : PlayerStateLogger() {

  override fun onPlaybackStateChanged(state: Int) {
    super.onPlaybackStateChanged(state)
    when (state) {
      STATE_READY -> {
        owner.videoPaused = true
      }
      STATE_ENDED -> {
        VideoPlayerCache.getPlayerData(owner.items[position].videoUrl).isEnded = true
        owner.showImage(position)
      }
    }
  }

  override fun onPlayerError(error: PlaybackException) {
    // Auto-play errors return before the logger sees them and leave the views as they are.
    if (error.cause is VideoAutoPlayException) return
    super.onPlayerError(error)

    if (!owner.initialAutoPlay) {
      owner.showImage(position)
    } else {
      owner.inflatedViews[position]?.run {
        setInvisible(productImage)
        setInvisible(productVideo)
        show(videoLoadFailed)
      }
    }
  }

  override fun onIsPlayingChanged(isPlaying: Boolean) {
    super.onIsPlayingChanged(isPlaying)
    if (isPlaying) {
      if (owner.initialAutoPlay) {
        owner.inflatedViews[position]?.run {
          ViewLayoutUtils.crossFadeViews(productImage, productVideo)
          setInvisible(videoLoadFailed)
        }
      }

      if (owner.autoPlayEnabled) {
        // Cleared first, so later play and pause cycles do not track the start again.
        owner.autoPlayEnabled = false
        owner.productViewModel.trackVideoStart(
          position,
          "ProductsImageZoom",
          "Video_Start"
        )
      }
    }
  }
}
