/*
 * Player listener for one video page of the image pager adapter. It sets the adapter's video flags
 * and marks a finished video's cached player data as ended. It also shows the placeholder or
 * failure view, and during playback it cross-fades from image to video and tracks the first start.
 */
package app.product2

import androidx.media3.common.Player
import androidx.media3.common.PlaybackException
import app.binding2.setInvisible
import app.config.crossFadeViews
import app.player.PlayerStateLogger
import com.dorritor.ja.catalogue.util.player.VideoAutoPlayException
import app.product2.VideoPlayerCache.getPlayerData

class VideoPlayerListener(_this: ProductImagePagerAdapter, pos: Int) : PlayerStateLogger() {

    val mediaAdapter: ProductImagePagerAdapter = _this
    val position: Int = pos
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            Player.STATE_READY -> {
                mediaAdapter.isVideoPending = true
            }
            Player.STATE_ENDED -> {
                // On end, the url's player data is marked ended before the placeholder is
                // shown.
                mediaAdapter.productImages[position]?.videoUrl?.let { url ->
                    getPlayerData(url).isEnded = true
                }
                mediaAdapter.showVideoPlaceholder(position)
            }
        }

    }

    override fun onPlayerError(error: PlaybackException) {
        // Auto-play exceptions are ignored
        if (error.cause is VideoAutoPlayException) return

        super.onPlayerError(error)
        // Even on failure, the video is marked started and firstLoadCallback runs, after the
        // failure view is shown for this page.
        mediaAdapter.isVideoStarted = true
        mediaAdapter.showVideoLoadFailed(position)
        mediaAdapter.firstLoadCallback()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (isPlaying) {
            // Only when video is enabled does playback swap the image for the video and hide an
            // earlier failure view.
            if (mediaAdapter.isVideoEnabled) {
                val mediaIndexView = mediaAdapter.productViews[position]
                mediaIndexView?.let { view ->
                    view.productImage.crossFadeViews(
                        view.productVideo
                    )
                    setInvisible(view.videoLoadFailed)
                }
                // isFirstLoad makes the start tracked once per adapter, not each time playback
                // resumes.
                if (mediaAdapter.isFirstLoad) {
                    mediaAdapter.isFirstLoad = false
                    mediaAdapter.viewModel.trackVideoStart(position, "Products", "Video_Start")
                }
            }
        }
    }

}
