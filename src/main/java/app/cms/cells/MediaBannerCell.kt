/*
 * Shows a CMS media banner in a product list: a poster image from the first child, an optional
 * muted inline video, and a price or text panel below it that depends on the variant. The window
 * attach and detach callbacks set both flags together and call updateVideoPlayback, which resumes
 * the player only while both are true and otherwise pauses and saves it. bind creates a new
 * PlayerController for a video that has not ended and gives it a MediaBannerPlayerListener, which
 * swaps between poster and player as playback becomes ready, ends or fails. unbind releases the
 * controller.
 */
package app.cms.cells

import com.xwray.groupie.Item
import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.WindowManager
import app.binding.DetailTextBinding2
import app.binding.PlayerCardBinding
import app.binding.PriceInfoBinding2
import app.binding.ProductSummaryBinding4
import app.binding2.getBooleanStateValue
import app.binding2.glide
import app.binding2.hide
import app.binding2.isNotNullOrEmpty
import app.binding2.setInvisible
import app.binding2.show
import app.cms.layout.ContentFooterItem
import app.cms.layout.DualPriceAlignment
import app.cms.layout.MediaBannerLayoutData
import app.cms.layout.VideoInLineLayoutData
import app.config.ViewLayoutUtils
import app.logging.Logger
import app.player.PlayerController
import app.player.VideoSettings
import app.search3.ProductListViewModel
import com.xwray.groupie.databinding.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quamenix.data.navigation.entity.CmsContentVariantType
import com.dorritor.my.catalogue.R
import okhttp3.OkHttpClient

internal class MediaBannerCell(
    val data: MediaBannerLayoutData,
    val context: Context,
    val videoOkHttpClient: OkHttpClient,
    val viewModel: ProductListViewModel
) : BindableItem<PlayerCardBinding>() {

    /**
     * Owned by this cell: it is set in bind, then released and cleared in unbind. While it is
     * null, the resume and pause calls are skipped.
     */
    var videoPlayer: PlayerController? = null
    var isAttached: Boolean = false
    var isVisible: Boolean = false
    /**
     * Read once when the cell is created. When it is true and the video has no poster, bind
     * cross-fades straight to the player instead of showing the thumbnail first.
     */
    var isAutoPlayEnabled = VideoSettings.AutoPlay.shouldAutoPlay()

    override fun getLayout(): Int = R.layout.plp_media_banner

    override fun onViewAttachedToWindow(viewHolder: GroupieViewHolder<PlayerCardBinding>) {
        isVisible = true
        isAttached = true
        updateVideoPlayback()
    }

    override fun onViewDetachedFromWindow(viewHolder: GroupieViewHolder<PlayerCardBinding>) {
        isAttached = false
        isVisible = false
        updateVideoPlayback()
    }

    /**
     * The window callbacks always set both flags to the same value, so playback follows whether
     * the row is attached.
     */
    fun updateVideoPlayback() {
        if (isAttached && isVisible) {
            videoPlayer?.resume()
        } else {
            videoPlayer?.pauseAndSave()
        }
    }

    /**
     * Identity reuses the content check, so a banner whose data changed counts as a different item
     * rather than an update of the same row.
     */
    override fun isSameAs(other: Item<*>): Boolean = hasSameContentAs(other)

    override fun hasSameContentAs(other: Item<*>): Boolean {
        if (viewType != other.viewType) return false
        if (other !is MediaBannerCell) return false
        if (data != other.data) return false
        return true
    }

    override fun bind(viewBinding: PlayerCardBinding, position: Int) {
        val item = data
        val binding = viewBinding
        binding.setMediaBanner(item)
        loadImage(binding)
        // Only the first child drives the media area. When children is null or empty, this whole
        // block is skipped.
        item.children?.firstOrNull()?.let { primary ->
            val isVideo = (primary is VideoInLineLayoutData)
            val videoLinkContent = if (isVideo) primary else null
            binding.playVideo()
            val footer = primary as? ContentFooterItem
            // A footer child supplies the caption first, then a video's alt text, otherwise an
            // empty string. The result is stored in the binding's videoUrl.
            val caption = when {
                footer != null -> footer.altText
                videoLinkContent != null -> videoLinkContent.altText
                else -> ""
            }
            binding.videoUrl = caption
            val imageLink = binding.thumbnail
            val playerLink = binding.playerView
            // A video that has not finished yet gets a player; images and ended videos only show the poster
            if (footer == null && isVideo && !videoLinkContent!!.videoPlayerData.isEnded) {
                val video = primary
                // With no poster and autoplay on, the player fades in at once. Otherwise the
                // poster stays shown and the player stays invisible but laid out until the
                // listener reports STATE_READY.
                if (video.posterImage.isEmpty() && isAutoPlayEnabled) {
                    ViewLayoutUtils.crossFadeViews(imageLink, playerLink)
                } else {
                    imageLink.show()
                    playerLink.setInvisible()
                    loadImage(binding)
                }
                // Any controller from an earlier bind of this cell is released before it is
                // replaced, so the cell holds at most one player.
                videoPlayer?.release()
                val player = PlayerController(context, videoOkHttpClient)
                videoPlayer = player
                // Playback starts muted and loops according to the layout data. The listener keeps
                // this cell, the binding and the child so it can restore the poster when playback
                // ends or fails.
                player.prepareAndPlay(
                    playerLink,
                    video.videoUrl,
                    video.videoPlayerData,
                    video.loop,
                    false,
                    listener = MediaBannerPlayerListener(this, binding, primary),
                    muted = true
                )
                Logger.FOREST.log("create VideoPlayer")
            } else {
                imageLink.show()
                playerLink.hide()
            }
        }
        binding.container.run {
            // The container is cleared first; otherwise each rebind would add another inflated
            // panel next to the one from the previous bind.
            removeAllViews()
            when (item.variant) {
                // Both price variants inflate the same panel. The original price is passed to the
                // price view, which is right-aligned only when the layout data says RIGHT.
                CmsContentVariantType.WITH_PRICE,
                CmsContentVariantType.WITH_DUAL_PRICE_ORIGINAL -> {
                    PriceInfoBinding2.inflate(LayoutInflater.from(context), this, true).apply {
                        price = item
                        brandName = ""
                        discountText = ""
                        isAvailable = item.priceText.isNotNullOrEmpty()
                        quantity = getNavigationBarHeight()
                        priceView.run {
                            setPrices(
                                price = item.priceText,
                                priceOriginal = item.dualPriceOriginal
                            )
                            if (item.dualPriceOriginalAlignment == DualPriceAlignment.RIGHT) {
                                alignRight()
                            }
                        }

                        // The first logo image fills brandName and title, and the second fills
                        // discountText and subtitle. Missing entries keep the empty defaults set
                        // above.
                        item.logoImages?.getOrNull(0)?.let { image ->
                            brandName = image.imageUrl
                            title = image.altText
                        }
                        item.logoImages?.getOrNull(1)?.let { image ->
                            discountText = image.imageUrl
                            subtitle = image.altText
                        }
                    }
                }
                CmsContentVariantType.DEFAULT -> {
                    ProductSummaryBinding4.inflate(LayoutInflater.from(context), this, true).apply {
                        itemModel = item
                        priceText = ""
                        badge = ""
                        count = getNavigationBarHeight()

                        item.logoImages?.getOrNull(0)?.let { image ->
                            priceText = image.imageUrl
                            title = image.altText
                        }
                        item.logoImages?.getOrNull(1)?.let { image ->
                            badge = image.imageUrl
                            subtitle = image.altText
                        }
                    }
                }
                CmsContentVariantType.SUB_CATEGORY -> {
                    DetailTextBinding2.inflate(LayoutInflater.from(context), this, true).apply {
                        detailModel = item
                        count = getNavigationBarHeight()
                    }
                }
                else -> Unit
            }
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<PlayerCardBinding>) {
        super.unbind(viewHolder)
        // Releasing the player and clearing the field means a recycled view is not driven by a
        // player left over from this cell.
        videoPlayer?.let {
            Logger.FOREST.log("destroy VideoPlayer")
            it.release()
        }
        videoPlayer = null
    }

    fun loadImage(binding: PlayerCardBinding) {
        val primary = data.children?.firstOrNull()
        // Footer children supply their image URL and videos supply their poster. Any other child,
        // or no child at all, passes an empty string to Glide.
        val imageUrl = when (primary) {
            is ContentFooterItem -> primary.imageUrl
            is VideoInLineLayoutData -> primary.posterImage
            else -> ""
        }
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
        val requests = context.glide()
        requests.load(imageUrl)
            .apply(options)
            .error(R.drawable.ic_noimage)
            .placeholder(R.drawable.placeholder_grey_rectangle)
            .into(binding.thumbnail)
    }

    // Height of the navigation bar when it takes screen space, otherwise 0
    fun getNavigationBarHeight(): Int {
        val resources = context.resources
        // The identifier lookup returns 0 when the platform lacks this dimension, and the method
        // then returns 0 without reading the display.
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        var result = 0
        if (id > 0) {
            val mWindowManager = context.getSystemService(Context.WINDOW_SERVICE)
            val display = (mWindowManager as? WindowManager)?.defaultDisplay
            val size = Point()
            val realSize = Point()
            if (display != null) {
                display.getSize(size)
            }

            if (display != null) {
                display.getRealSize(realSize)
            }
            // For example, a real height of 2400 and a usable height of 2274 differ, so the bar's
            // pixel height is returned. Equal heights mean no bar takes screen space, and the
            // result stays 0.
            if (realSize.y != size.y) {
                result = resources.getDimensionPixelSize(id)
            }
        }
        return result
    }

    companion object {
        const val defaultIndex = 0
    }
}
