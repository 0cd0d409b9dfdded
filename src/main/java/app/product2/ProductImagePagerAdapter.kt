/*
 * Pages through a product's images and videos in a ViewPager. Each page gets its own inflated
 * media cell, and its image is loaded there. The page at currentPosition starts one shared
 * PlayerController. Per-file playback state, such as isEnded, comes from VideoPlayerCache, and the
 * isVideoPending and isVideoStarted flags steer playCurrentVideo; stopVideo clears them.
 * setProductImages replaces the list, drops cached playback state and forces every page to be
 * rebuilt.
 */
package app.product2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.MediaIndexBinding as CellProductImageBinding
import app.binding2.ProductImageType
import app.binding2.loadImage
import app.binding2.setInvisible
import app.binding2.show
import app.config.ViewLayoutUtils
import app.logging.Logger
import app.player.PlayerController
import app.player.VideoSettings
import app.product5.ProductDetailViewModel2
import app.product6.ProductImage2 as ProductImage
import androidx.viewpager.widget.PagerAdapter
import okhttp3.OkHttpClient

class ProductImagePagerAdapter(
    private val context: Context,
    val viewModel: ProductDetailViewModel2,
    private val videoOkHttpClient: OkHttpClient,
    firstLoadCallback: ProductDetailLoadAction
) : PagerAdapter() {
    val firstLoadCallback: () -> Unit = firstLoadCallback
    val productImages = ArrayList<ProductImage?>()
    /**
     * Filled by instantiateItem and emptied only by setProductImages; the show and play methods do
     * nothing for an index absent from it.
     */
    val productViews = LinkedHashMap<Int, CellProductImageBinding>()
    private var video: PlayerController? = null
    private var currentPosition = 0
    var isVideoEnabled = VideoSettings.AutoPlay.shouldAutoPlay
    var isVideoPending = false
    var isVideoStarted = false
    var isFirstLoad = true

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as ConstraintLayout)
    }

    override fun getCount(): Int = productImages.size

    /**
     * POSITION_NONE makes notifyDataSetChanged destroy and re-create every page, so a new list
     * always redraws.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // With attachToParent true the cell is already in the container; its root is the page
        // object that isViewFromObject compares against.
        val holder = CellProductImageBinding.inflate(inflater, container, true)
        holder.media = viewModel
        holder.index = position
        productViews[position] = holder
        showImage(position)

        // Only items with a model size load here; page 0 loads without zoom, later pages with
        // zoom.
        if (productImages[position]?.hasModelSize() == true) {
            val enableZooming = position != 0
            holder.productImage.loadImage(
                productImages[position]?.imageUrl, type = ProductImageType.MAIN,
                enableZooming = enableZooming,
                onSelected = SelectionCallback(
                    this@ProductImagePagerAdapter,
                    position
                )
            )
        }

        if (position == currentPosition) {
            playVideo(position)
        }

        return holder.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    fun playVideo(position: Int) {
        val holder = productViews[position] ?: return

        // Falls back to the placeholder when flags are off, the item reports no video or the
        // cached player already ended. A null item passes, since null == false is false, then
        // returns on the next line.
        if (!viewModel.featureFlagsEnabled || productImages[position]?.hasVideo() == false || VideoPlayerCache.getPlayerData(
                productImages[position]?.videoUrl ?: ""
            ).isEnded
        ) {
            showVideoPlaceholder(position)
            return
        }

        val item = productImages[position] ?: return

        if (item.hasModelSize()) {
            showVideoPlaceholder(position)
        } else {
            showImage(position)
        }

        if (video == null) {
            video = PlayerController(context, videoOkHttpClient)
            Logger.v("create VideoPlayer")
        }

        // Playback state is looked up by file name, so a rebuilt page for the same file shares it.
        // VideoEndAction fires firstLoadCallback on the first rendered frame.
        video?.prepareAndPlay(
            holder.productVideo,
            item.videoUrl,
            VideoPlayerCache.getPlayerData(productImages[position]?.videoUrl ?: ""),
            true,
            true,
            VideoPlayerListener(this, position),
            VideoEndAction(this)
        )
    }

    fun showImage(position: Int) {
        productViews[position]?.apply {
            productImage.show()
            productVideo.setInvisible()
            videoLoadFailed.setInvisible()

        }
    }

    fun playCurrentVideo() {
        if (productImages.size <= currentPosition) {
            return
        }

        // The checks run in order: no video gives the placeholder, a started video the failure
        // view, an ended one a stop, a pending one a resume. Only otherwise does it play.
        if (!viewModel.featureFlagsEnabled || productImages[currentPosition]?.hasVideo() == false) {
            showVideoPlaceholder(currentPosition)
        } else if (isVideoStarted) {
            showVideoLoadFailed(currentPosition)
        } else if (VideoPlayerCache.getPlayerData(productImages[currentPosition]?.videoUrl ?: "").isEnded) {
            stopVideo(currentPosition)
        } else if (isVideoPending) {
            video?.resume()
        } else {
            playVideo(currentPosition)
        }
    }

    fun setProductImages(productImageList: List<ProductImage?>) {
        // A list with equal elements returns early and keeps both playback and cached state.
        if (productImages == productImageList) {
            return
        }

        productImages.clear()
        productImages.addAll(productImageList)

        // Drops cached state for each non-empty video URL, so getPlayerData creates fresh
        // VideoPlayerData for these videos.
        productImages.forEach { image ->
            if (image != null) {
                with(image.videoUrl) {
                    if (isNotEmpty()) {
                        VideoPlayerCache.extractFileName(this).run {
                            Logger.v("removePlayerData: $this")
                            VideoPlayerCache.playerCache.remove(this)
                        }
                    }
                }
            }
        }

        // Runs before productViews is cleared, since stopVideo finds the cell to update through
        // that map.
        stopVideo(currentPosition)
        currentPosition = 0
        productViews.clear()
        notifyDataSetChanged()
    }

    /**
     * Same as setProductImages.
     */
    fun setItems(items: List<ProductImage?>) = setProductImages(items)

    fun showVideoPlaceholder(position: Int) {
        productViews[position]?.apply {
            ViewLayoutUtils.crossFadeViews(
                productVideo,
                productImage
            )
            videoLoadFailed.setInvisible()
        }
    }

    fun showVideoLoadFailed(position: Int) {
        if (!isVideoEnabled) {
            showVideoPlaceholder(
                position
            )
        } else {
            productViews[position]?.apply {
                productImage.setInvisible()

                productVideo.setInvisible()

                videoLoadFailed.show()
            }
        }
    }

    fun stopVideo(position: Int) {
        // The player is kept rather than released, so the next playVideo reuses it.
        video?.detachListeners()

        // getOrNull lets this run with a position past the end of the list.
        if (productImages.getOrNull(position)?.hasModelSize() == true) {
            showVideoPlaceholder(position)
        } else {
            showImage(position)
        }

        isVideoPending = false
        isVideoStarted = false
    }
}
