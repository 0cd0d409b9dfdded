/*
 * Shows product images and videos as pages of a zoomable pager. instantiateItem inflates one cell
 * per position and records its binding in inflatedViews. When the item hasModelSize, it loads the
 * image with zoom and double-tap listeners, and it starts video only for initialPosition. A single
 * PlayerController is created lazily and reused across pages. playVideo, pauseVideo and
 * resumeCurrent move a page between image, video and hidden states, using VideoPlayerCache data
 * looked up by each video URL.
 */
package app.product2

import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import android.content.Context
import app.config.ViewLayoutUtils.crossFadeViews
import app.binding.CellProductZoomImageBinding
import app.binding2.hide
import app.binding2.loadImage
import app.cart.CartViewModel
import app.player.PlayerController
import app.player.VideoSettings
import app.product5.ProductDetailViewModel2
import app.product6.ProductImage2
import app.tasks3.PhotoAttacherListener
import androidx.viewpager.widget.PagerAdapter
import com.dorritor.my.catalogue.R
import okhttp3.OkHttpClient

class ZoomImagePagerAdapter(val context: Context,
    val viewModel: CartViewModel,
    val productViewModel: ProductDetailViewModel2,
    val videoOkHttpClient: OkHttpClient,
    val scale: Float,
    var initialPosition: Int,
    ) : PagerAdapter() {
    val items = ArrayList<ProductImage2>()
    /**
     * Bindings keyed by page position: entries are added in instantiateItem and are not removed in
     * destroyItem, so an entry stays until that position is inflated again.
     */
    val inflatedViews = mutableMapOf<Int, CellProductZoomImageBinding>()

    /**
     * Created on the first playVideo call that finds a playable video, then reused for every page.
     */
    var videoPlayer: PlayerController? = null
    /**
     * resumeCurrent reads this to choose videoPlayer.resume() over playVideo; pauseVideo resets it
     * to false.
     */
    var videoPaused = false
    var autoPlayEnabled: Boolean = false
    var initialAutoPlay: Boolean = VideoSettings.AutoPlay.shouldAutoPlay

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Returning POSITION_NONE for every object makes the pager treat all pages as gone on
     * notifyDataSetChanged, so they are destroyed and instantiated again.
     */
    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE
        return -2
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = CellProductZoomImageBinding.inflate(LayoutInflater.from(context), container, true)
        inflatedViews[position] = itemView
        // All three media views start hidden before any image load or video setup for this page.
        hideAllMedia(position)
        // Items without model size skip the image load and the zoom and double-tap listeners
        // entirely.
        if (items[position].hasModelSize()) {
            itemView.productImage.loadImage(
                items[position].imageUrl,
                items[position].imageUrl,
                null, app.binding2.ProductImageType.MAIN,
                R.drawable.ic_noimage_gray,
                R.drawable.ic_noimage_gray,
                false,
                false,
                false,
                callback = ProductImageVisibilityHandler(this, position)
            )
            itemView.productImage.maximumScale = 4f
            itemView.productImage.attacher.setOnScaleChangeListener(PhotoAttacherListener(8, itemView.productImage, this))
            itemView.productImage.setOnDoubleTapListener(ImageDoubleTapListener(itemView.productImage, this))
        }
        // Only the page at initialPosition starts video on creation; the other pages stay as set
        // up above until playVideo is called for them.
        val resumePlayer = initialPosition == position
       if (resumePlayer) playVideo(position)
        return itemView.root
    }

    fun playVideo(position: Int) {
        // A position that has not been inflated yet makes this a no-op.
        val binding = inflatedViews[position] ?: return

        // Video plays only if the item has one and the cached player data for its URL is not
        // ended; otherwise the image is shown.
        if (items[position].hasVideo()
            && !VideoPlayerCache.getPlayerData(items[position].videoUrl).isEnded) {
            // While the video is prepared, items with model size show their image and the others
            // keep all media hidden.
            if (items[position].hasModelSize()) {
                showImage(position)
            } else {
                hideAllMedia(position)
            }

            if (videoPlayer == null) {
                videoPlayer = PlayerController(context, videoOkHttpClient)

                timber.log.Timber.Forest.d("create VideoPlayer")

            }

            // Player data comes from VideoPlayerCache, keyed by the video URL, and the audio
            // callback carries this page position.
            videoPlayer?.prepareAndPlay(
                view = binding.productVideo,
                url = items[position].videoUrl,
                data = VideoPlayerCache.getPlayerData(items[position].videoUrl),
                fillScreen = true,
                audioListener = ProductMediaCallback(this, position)
            )
        } else {
            showImage(position)
        }
    }

    fun hideAllMedia(position: Int){
        inflatedViews[position]?.apply {
            productImage.hide()
            productVideo.hide()
            videoLoadFailed.hide()
        }
    }

    fun showImage(position: Int){
        inflatedViews[position]?.apply {
            crossFadeViews(productVideo, productImage)
            videoLoadFailed.hide()
        }
    }

    /**
     * The order of checks for initialPosition is: no video shows the image, an ended video goes
     * through pauseVideo, a paused video resumes, and otherwise playback starts via playVideo.
     */
    fun resumeCurrent(){
        // items is indexed directly, so it must be non-empty and initialPosition must be in range
        // before this is called.
        if (!items[initialPosition].hasVideo()) {
            showImage(initialPosition)
        } else if (VideoPlayerCache.getPlayerData(items[initialPosition].videoUrl).isEnded) {
            pauseVideo(initialPosition)
        }  else if (videoPaused) {
            videoPlayer?.resume()
        } else {
            playVideo(initialPosition)
        }
    }

    fun pauseVideo(position: Int){
        // The listeners are detached but the player is kept, so videoPlayer stays non-null for
        // later playVideo or resume calls.
        videoPlayer?.detachListeners()
        if (items[position].hasModelSize()) {
            showImage(position)
        } else {
            hideAllMedia(position)
        }
        videoPaused = false
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any){
       // Only the view is removed; the binding in inflatedViews and the shared player are left as
       // they are.
       container.removeView(obj as View)
    }
}
