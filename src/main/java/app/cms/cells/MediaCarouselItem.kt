/*
 * Binds one carousel page as one of three things: a link widget for grouped image-and-text
 * content, a still image for footer content, or an inline video with a poster image. A
 * PlayerController is created on each bind of video data and released on unbind. Whether it runs
 * is decided by updatePlayback from two flags: attached, set by window attach and detach here, and
 * carouselActive, set from outside by the owning list. loadImage reads the imageUrl field, so that
 * field must be set before it is called.
 */
package app.cms.cells

import android.app.Activity
import android.content.Context
import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import app.binding.VideoLinkBinding
import app.binding2.hide
import app.binding2.loadImage
import app.binding2.setInvisible
import app.binding2.show
import app.cms.layout.ContentFooterItem
import app.cms.layout.ContentNavigationEvent
import app.cms.layout.ImagePlusTextLayoutGroup
import app.cms.layout.LayoutData
import app.cms.layout.PropertyHolder
import app.cms.layout.VideoInLineLayoutData
import app.config.ViewLayoutUtils
import app.player.PlayerController
import app.player.VideoPlayerData
import app.player.VideoSettings
import app.search3.ProductListViewModel
import com.dorritor.my.catalogue.R
import okhttp3.OkHttpClient

class MediaCarouselItem(
    val data: LayoutData,
    val context: Context,
    val videoOkHttpClient: OkHttpClient,
    val viewModel: ProductListViewModel,
    val autoPlay: Boolean
) : BindableItem<VideoLinkBinding>() {

    /**
     * Non-null only between a video bind and an unbind or outside release; every playback call
     * uses safe calls, so a null player makes them no-ops.
     */
    var videoPlayer: PlayerController? = null
    var carouselActive = false
    /**
     * Starts from the auto-play setting and may be overwritten from outside; in bind, an empty
     * poster together with muted true skips the poster and cross-fades to the player.
     */
    var muted = VideoSettings.AutoPlay.shouldAutoPlay()
    var attached = false
    var imageUrl: String = ""

    override fun onViewAttachedToWindow(holder: GroupieViewHolder<VideoLinkBinding>) {
        attached = true
        updatePlayback()
    }

    override fun onViewDetachedFromWindow(holder: GroupieViewHolder<VideoLinkBinding>) {
        attached = false
        updatePlayback()
    }

    override fun getLayout(): Int {
        return R.layout.media_carousel_item
    }

    override fun unbind(holder: GroupieViewHolder<VideoLinkBinding>) {
        super.unbind(holder)
        videoPlayer?.release()
        videoPlayer = null
    }

    override fun bind(binding: VideoLinkBinding, position: Int) {
        binding.link = viewModel

        val imageView = binding.imageView
        val playerView = binding.videoView
        val linkWidget = binding.linkLayoutView

        if (data is ImagePlusTextLayoutGroup) {
            val groupData = data
            val layoutData = groupData.items?.let { it.firstOrNull() }
            val propertyData = PropertyHolder.PropertyData(
                groupData.imagePlusText.title,
                groupData.title,
                groupData.id,
                groupData.gaLabel
            )
            binding.videoItem = ContentNavigationEvent(propertyData)
            hide(imageView)
            hide(playerView)
            show(linkWidget)
            linkWidget.bindData(
                groupData,
                viewModel,
                videoOkHttpClient,
                autoPlay,
                true
            )
            // Returning here keeps the image and video views hidden and creates no player for
            // grouped content.
            return
        } else if (data is ContentFooterItem || data is VideoInLineLayoutData) {
            hide(linkWidget)
            if (data is ContentFooterItem) {
                show(imageView)
                hide(playerView)
                imageUrl = data.imageUrl
                loadImage(binding)
            } else if (data is VideoInLineLayoutData) {
                if (data.posterImage.trim().isEmpty() && muted) {
                    ViewLayoutUtils.crossFadeViews(imageView, playerView)
                } else {
                    show(imageView)
                    setInvisible(playerView)
                    loadImage(binding)
                    imageUrl = data.posterImage
                    loadImage(binding)
                }
                // The player always starts muted; the muted field only decides between showing the
                // poster and cross-fading above.
                val videoPlayerData = VideoPlayerData(0)
                val player = PlayerController(context, videoOkHttpClient)
                videoPlayer = player
                player.prepareAndPlay(
                    playerView,
                    data.videoUrl,
                    videoPlayerData,
                    data.loop,
                    false,
                    listener = VideoPlayerListener2(this@MediaCarouselItem, binding, videoPlayerData),
                    muted = true
                )
            }
        }
    }

    fun loadImage(binding: VideoLinkBinding) {
        // Skips loading when the view's context is an Activity that is already destroyed;
        // non-Activity contexts always load.
        if (binding.root.context is Activity) {
            val activity = binding.root.context as Activity
            if (activity.isDestroyed) return
        }
        val imageView = binding.imageView
        imageView.loadImage(
            imageUrl,
            placeholder = R.drawable.placeholder_grey_rectangle,
            error = R.drawable.ic_noimage
        )
    }

    override fun initializeViewBinding(view: View): VideoLinkBinding {
        return VideoLinkBinding.bind(view)
    }

    fun updatePlayback() {
        // Resumes only when both flags are true; any other combination calls pauseAndSave. For
        // example, attached but with carouselActive false pauses.
        if (carouselActive && attached) {
            videoPlayer?.resume()
        } else {
            videoPlayer?.pauseAndSave()
        }
    }
}
