/*
 * Shows one CMS layout item as either a still image or an inline video with a thumbnail. bindMedia
 * picks the case by type. A ContentFooterItem shows the image view. A VideoInLineLayoutData loads
 * its thumbnail, then either stops there (no URL or playback ended) or hands the video to a new
 * PlayerController, crossfading to the player when autoplay is on. The binding is inflated lazily
 * on first use, and the autoplay setting is read once per widget.
 */
package com.dorritor.ja.catalogue.view.widget.cmsER

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cms.layout.ContentFooterItem
import app.cms.layout.LayoutData
import app.cms.layout.VideoInLineLayoutData
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorritor.my.catalogue.R
import app.config.ViewLayoutUtils
import app.binding.VideoPlayerBinding
import app.branolin.VideoImageErInflater
import app.branolin.VideoImagePlaybackListener
import okhttp3.OkHttpClient
import app.player.PlayerController
import app.player.VideoSettings
import com.bumptech.glide.Glide
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import app.player.VideoPlayerData
import app.binding2.hide
import app.binding2.setInvisible
import app.binding2.show

/**
 * Only the two-argument constructor exists, so code that builds it directly must pass an
 * AttributeSet or null.
 */
class VideoImageERWidget(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated on first access, so the layout appears only once a method of this widget runs; the
     * cast fails if the inflater returns another binding type.
     */
    private val binding: VideoPlayerBinding by lazy { VideoImageErInflater(context, this).invoke() as VideoPlayerBinding }

    /**
     * Read once when the widget is built; a later change of the setting does not reach this
     * instance.
     */
    private val autoPlayEnabled = VideoSettings.AutoPlay.shouldAutoPlay()

    fun showImage(video: VideoInLineLayoutData) {
        binding.videoPlaceholder.show()
        binding.videoView.setInvisible()

        loadThumbnail(video)
    }

    fun loadThumbnail(video: VideoInLineLayoutData) {
        // Caches on disk for every source and keeps memory caching, so repeated binds of the same
        // URL can reuse the image.
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
        val requests = Glide.with(binding.root.context)
        // The video URL itself is given to Glide as the thumbnail source; the error drawable shows
        // when no image can be loaded from it.
        requests.load(video.videoUrl)
            .apply(options)
            .error(R.drawable.ic_noimage)
            .placeholder(R.drawable.placeholder_grey_rectangle)
            .into(binding.videoPlaceholder)
    }

    companion object {
        /** Binds [layoutData] on [widget] with its image center-cropped (bindMedia's default scale). */
        @JvmStatic
        fun bindWithCenterCrop(widget: VideoImageERWidget, layoutData: LayoutData?, videoOkHttpClient: OkHttpClient) =
            widget.bindMedia(layoutData, videoOkHttpClient)
    }

    fun bindMedia(
        layoutDataBase: LayoutData?,
        videoOkHttpClient: OkHttpClient,
        scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
    ) {
        // A null layoutData, or any type other than the two below, leaves the widget as it was.
        layoutDataBase?.let {
            when (it) {
                is ContentFooterItem -> {
                    binding.setUpNext(it)
                    binding.videoView.hide()
                    binding.imageView.show()
                    binding.imageView.scaleType = scaleType
                }
                is VideoInLineLayoutData -> {
                    val videoLayoutData = it

                    binding.setNowPlaying(videoLayoutData)
                    binding.imageView.hide()
                    binding.videoView.show()

                    // Loaded before the early return, so the placeholder has a picture in the
                    // ended and URL-less cases too.
                    loadThumbnail(videoLayoutData)

                    // Example: an ended video (isEnded true) with a valid URL stops here, showing
                    // its thumbnail, and no player is made.
                    if (it.videoUrl.isEmpty() || videoLayoutData.videoPlayerData.isEnded) {
                        binding.videoPlaceholder.show()
                        binding.videoView.hide()
                        return
                    }

                    // Without autoplay the thumbnail covers the video view, and the player below
                    // is prepared without starting.
                    if (it.videoUrl.isNotEmpty() && autoPlayEnabled) {
                        binding.videoPlaceholder.hide()
                        binding.videoView.show()
                        showVideo()
                    } else {
                        showImage(videoLayoutData)
                    }

                    // A new PlayerController is built on each bind that reaches here, with a
                    // listener tied to this widget and this item.
                    PlayerController(context, videoOkHttpClient).prepareAndPlay(
                        binding.videoView,
                        videoLayoutData.videoUrl,
                        videoLayoutData.videoPlayerData,
                        videoLayoutData.loop,
                        attachToWindow = true,
                        playbackListener = VideoImagePlaybackListener(this, videoLayoutData),
                        playWhenReady = autoPlayEnabled
                    )
                }
            }
        }
    }

    fun showVideo() {
        // Within bindMedia this runs only when autoplay is on and the video has a URL and has not
        // ended.
        ViewLayoutUtils.crossFadeViews(binding.videoPlaceholder, binding.videoView)
    }
}

// The layout's two images: the picture of an image item, and the thumbnail laid over the video.
private val VideoPlayerBinding.imageView: ImageView get() = backButton

private val VideoPlayerBinding.videoPlaceholder: ImageView get() = closeButton

// The controller's call in the widget's form: loop repeats the video and playbackListener hears the
// player's state. The view is attached to the player at once.
private fun PlayerController.prepareAndPlay(
    view: PlayerView,
    url: String,
    data: VideoPlayerData,
    loop: Boolean,
    attachToWindow: Boolean,
    playbackListener: Player.Listener,
    playWhenReady: Boolean
) = prepareAndPlay(view, url, data, startPlay = loop, playWhenReady = playWhenReady, audioListener = playbackListener)
