/*
 * Shows a vertical media banner as a Groupie item holding a ViewPager2 of BannerPageItem pages,
 * with dots, a play/pause control and a progress bar run by AutoScrollTimer. bind builds a fresh
 * GroupAdapter, stores it on bannerData, pads the pages for wrap-around and subscribes to the
 * bottom navigation page stream. Window attach and detach and the playback callbacks reach every
 * page through setVideoPlaying. A page's video runs only while the section marks it active and its
 * own view is attached.
 */
package app.home2

import support.observeOnMainThread
import android.content.Context
import android.graphics.Point
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.WindowManager
import app.binding.HomeDotsBinding
import app.binding.ProductDetailBinding9
import app.binding.ProductDetailsBinding
import app.binding.SummaryTextBinding
import app.binding.VideoPlayerBinding4
import com.bumptech.glide.Glide as ImageLoader
import app.binding2.hide
import app.binding2.isNotNullOrEmpty
import app.binding2.setInvisible
import app.binding2.show
import app.catalogue.item.DualPriceAlignment
import app.catalogue.item.ImageElement
import app.catalogue.item.MediaBannerErData
import app.catalogue.item.MediaBannerVerticalListData
import app.catalogue.item.ProductCardType
import app.catalogue.item.VideoInline
import app.config.ViewLayoutUtils
import app.home.HomeViewModel
import app.home.HomeViewModel2
import app.player.PlayerController
import app.player.VideoSettings
import com.dorritor.my.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.databinding.GroupieViewHolder as BaseMediaViewHolder
import com.xwray.groupie.databinding.BindableItem
import okhttp3.OkHttpClient
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class MediaBannerSection(
    val bannerData: MediaBannerVerticalListData,
    val context: Context,
    val viewModel: HomeViewModel2,
    val bottomNavigationViewModel: HomeViewModel,
    val disposables: CompositeDisposable,
    val videoOkHttpClient: OkHttpClient,
    id: String
) : BaseBannerItem(id), BannerPlaybackListener, VideoCell {

    /**
     * Assigned in bind; togglePlayback and AutoScrollTimer read it, so using them before the first
     * bind throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeDotsBinding
    /**
     * Created in bind. Attach unregisters and then registers it, so it is never on the pager
     * twice; detach only unregisters it.
     */
    var pageChangeCallback: PagerChangeListener? = null
    /**
     * At most one timer runs: startAutoScroll cancels the old one before making a new one.
     */
    var autoScrollTimer: AutoScrollTimer? = null
    /**
     * Subscription from the latest bind; removing it from the CompositeDisposable also disposes
     * it, so old pagers stop reacting.
     */
    private var pageSubscription: Disposable? = null
    /**
     * Both callbacks are vals fixed at null, so togglePlayback always takes the ?: branch and
     * starts or cancels the timer directly.
     */
    val onPauseCallback: (() -> Unit)? = null
    val onPlayCallback: (() -> Unit)? = null

    /**
     * Does nothing until bind has set the adapter. Each BannerPageItem takes the flag as isActive
     * and still pauses if its own view is detached; other item types are skipped.
     */
    fun setVideoPlaying(isPlaying: Boolean) {
        val adapter = bannerData.adapter ?: return
        for (i in 0 until adapter.getItemCount()) {
            val item = adapter.getItem(i) as? BannerPageItem ?: continue
            item.isActive = isPlaying
            item.updateVideoPlayback()
        }
    }

    /** Plays the pages' videos only while auto-play is allowed and the banner is on screen. */
    override fun setAutoPlay(autoPlay: Boolean) {
        setVideoPlaying(autoPlay && bannerData.isAttachedToWindow)
    }

    /** Stops the videos and the auto-scroll while the screen is paused. */
    override fun pause() {
        setVideoPlaying(false)
        autoScrollTimer?.cancel()
    }

    /** Plays the videos again when the banner is still on screen. */
    override fun resume() {
        if (bannerData.isAttachedToWindow) setVideoPlaying(true)
    }

    /** Releases every page's player. */
    override fun release() {
        // Goes through onRefresh only, which frees the page controllers; the auto-scroll timer and
        // the page subscription are left alone.
        onRefresh()
    }

    /**
     * The old timer is cancelled even when no delay is set, so a missing autoPlay or delay leaves
     * auto-scroll stopped. For example, a delay of 5000 gives a 5 s countdown ticking every 100
     * ms.
     */
    fun startAutoScroll() {
        autoScrollTimer?.cancel()
        val duration = bannerData.autoPlay?.delay ?: return
        autoScrollTimer = AutoScrollTimer(duration, this, duration.toLong()).also { it.start() }
    }

    /**
     * True only for two or more items; missing autoPlay settings default to true, so multi-item
     * banners scroll unless turned off.
     */
    fun canAutoScroll(): Boolean {
        val items = bannerData.listItems
        return if (items.isNotEmpty() && items.size != 1) {
            bannerData.autoPlay?.isAutoPlay ?: true
        } else false
    }

    /**
     * viewModel.isFirstLoad acts as the playing state: true shows the pause icon and runs
     * auto-scroll, false shows the play icon, fills the bar to 100 and stops the timer.
     */
    fun togglePlayback() {
        if (!canAutoScroll()) return
        if (viewModel.isFirstLoad) {
            binding.swipeControl.setImageResource(R.drawable.ic_pause)
            onPlayCallback?.invoke() ?: startAutoScroll()
        } else {
            binding.swipeControl.setImageResource(R.drawable.ic_play)
            binding.progressBar.setProgress(100)
            onPauseCallback?.invoke() ?: autoScrollTimer?.cancel()
        }
    }

    override fun getLayout(): Int = R.layout.home_media_banner_vertical_pager

    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean = s(other)

    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean =
        super.hasSameContentAs(other) && other is MediaBannerSection && bannerData == other.bannerData

    override fun onViewAttachedToWindow(vh: BaseMediaViewHolder<androidx.databinding.ViewDataBinding>) {
        vh as BaseMediaViewHolder<*>
        bannerData.isAttachedToWindow = true
        setVideoPlaying(true)
        pageChangeCallback?.let { callback ->
            (vh.binding as HomeDotsBinding).viewPager.run {
                unregisterOnPageChangeCallback(callback)
                registerOnPageChangeCallback(callback)
            }
        }
    }

    override fun onViewDetachedFromWindow(vh: BaseMediaViewHolder<androidx.databinding.ViewDataBinding>) {
        vh as BaseMediaViewHolder<*>
        bannerData.isAttachedToWindow = false
        setVideoPlaying(false)
        autoScrollTimer?.cancel()
        pageChangeCallback?.let { callback ->
            (vh.binding as HomeDotsBinding).viewPager.unregisterOnPageChangeCallback(callback)
        }
    }

    /**
     * Frees the page players, stops the timer and drops the page subscription, so nothing from
     * this binding keeps acting on a recycled view.
     */
    override fun unbind(vh: BaseMediaViewHolder<androidx.databinding.ViewDataBinding>) {
        vh as BaseMediaViewHolder<*>
        super.unbind(vh)
        onRefresh()
        autoScrollTimer?.cancel()
        pageSubscription?.let { disposables.remove(it) }
        pageSubscription = null
    }

    override fun bind(viewBinding: androidx.databinding.ViewDataBinding, position: Int) {
        viewBinding as HomeDotsBinding
        viewBinding.setBannerModel(viewModel)
        binding = viewBinding

        val adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()
        bannerData.adapter = adapter

        viewBinding.swipeControl.setOnClickListener(ClickHandler(0, this, viewBinding))
        val pager = viewBinding.viewPager
        pager.adapter = adapter
        pager.isNestedScrollingEnabled = true
        val dotsIndicator = viewBinding.dotsIndicator
        dotsIndicator.setViewPager2(pager)
        val callback = PagerChangeListener(this, viewBinding)
        pageChangeCallback = callback
        pager.registerOnPageChangeCallback(callback)
        viewBinding.progressBar.hide()
        viewBinding.swipeControl.hide()

        val items = bannerData.listItems
        if (items.isNotEmpty() && items.size != 1) {
            dotsIndicator.show()
        } else {
            dotsIndicator.hide()
        }

        if (items.size == 1) {
            bannerData.adapter?.add(BannerPageItem(items[0], context, videoOkHttpClient, viewModel))
        } else if (items.size > 1) {
            // Pad both ends with the opposite edge item so the pager can wrap around
            val sorted = mutableListOf<MediaBannerErData>()
            // With items A, B, C the adapter holds C, A, B, C, A: positions 1 to 3 are the real
            // items, and 0 and 4 are the wrap copies.
            sorted.add(items[items.size - 1])
            sorted.addAll(items)
            sorted.add(items[0])
            for (item in sorted) {
                bannerData.adapter?.add(BannerPageItem(item, context, videoOkHttpClient, viewModel))
            }
        }

        val savedPage = savedPageIndexes[bannerData.genderId]
        // Without a saved index for this genderId, multi-item banners start on position 1, the
        // first real item, and single-item banners start on 0.
        pager.setCurrentItem(savedPage ?: if (items.size > 1) 1 else 0, false)
        // Reset after the pages are built; onViewAttachedToWindow sets it back to true, so
        // setAutoPlay, resume and onError play nothing before the view is on screen.
        bannerData.isAttachedToWindow = false

        val length = items.size
        pageSubscription?.let { disposables.remove(it) }
        pageSubscription = bottomNavigationViewModel.pageSubject
            .observeOnMainThread()
            .subscribeBy(onNext = { page ->
                if (viewModel.isFirstLoad) {
                    // While isFirstLoad is true, an emission only clears it and moves nothing; the
                    // next emission moves the pager, sets it back to true and restarts the timer.
                    viewModel.isFirstLoad = false
                    return@subscribeBy
                }
                if (page == 0 && length > 1) {
                    // With three items (adapter C, A, B, C, A), page 0 jumps to position 2 and
                    // shows B, and any other page jumps to position 3, the last real item C.
                    pager.setCurrentItem(length - 1, false)
                } else if (length > 1) {
                    pager.setCurrentItem(length, false)
                }
                viewModel.isFirstLoad = true
                startAutoScroll()
            })
            .addTo(disposables)
    }

    override fun onError() {
        if (bannerData.isAttachedToWindow) setVideoPlaying(true)
    }

    /**
     * muted and isActive both follow loading: true activates the pages and marks them muted, and
     * false pauses them. Only BannerPageItem.bind reads muted, so notifyDataSetChanged rebinds the
     * pages for the new value to count.
     */
    override fun onLoadingChanged(loading: Boolean) {
        val adapter = bannerData.adapter ?: return
        for (i in 0 until adapter.getItemCount()) {
            val item = adapter.getItem(i) as? BannerPageItem ?: continue
            item.muted = loading
            item.isActive = loading
            item.updateVideoPlayback()
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Nulls each controller after releasing it, so updateVideoPlayback does nothing for that page
     * until a later bind creates a new player.
     */
    override fun onRefresh() {
        val adapter = bannerData.adapter ?: return
        for (i in 0 until adapter.getItemCount()) {
            val item = adapter.getItem(i)
            if (item is BannerPageItem) {
                item.videoController?.release()
                item.videoController = null
            }
        }
    }

    override fun onLoadMore() {
        setVideoPlaying(false)
    }

    /**
     * Counts down from millisInFuture in 100 ms ticks; duration holds the same delay as an Int and
     * turns the time left into a percentage.
     */
    class AutoScrollTimer(
        private val duration: Int,
        private val section: MediaBannerSection,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 100) {
        override fun onTick(millisUntilFinished: Long) {
            // Fills the bar as time runs out: with duration 5000 and 3000 ms left, 100 - 3000 *
            // 100 / 5000 gives 40.
            val progress = (100L - millisUntilFinished * 100 / duration).toInt()
            section.binding.progressBar.setProgress(progress)
        }

        override fun onFinish() {
            val pager = section.binding.viewPager
            // The last page is the padded copy of the first item. Jumping without animation to 1,
            // the real first item, keeps the wrap seamless. The adapter must already be set
            // by bind.
            if (pager.currentItem == section.bannerData.adapter!!.getItemCount() - 1) {
                pager.setCurrentItem(1, false)
            } else {
                pager.setCurrentItem(pager.currentItem + 1, true)
            }
        }
    }

    /**
     * One pager page: a poster image or inline video, plus an overlay inflated into container
     * whose layout depends on the item's variant.
     */
    class BannerPageItem(
        val bannerItem: MediaBannerErData,
        val context: Context,
        val videoHttpClient: OkHttpClient,
        val homeViewModel: HomeViewModel2
    ) : BindableItem<androidx.databinding.ViewDataBinding>() {

        /**
         * Created in bind only for a VideoInline that has not ended; unbind and the section's
         * onRefresh release it and set it to null.
         */
        var videoController: PlayerController? = null
        /**
         * Starts from the auto-play setting and is changed by the section's onLoadingChanged; bind
         * uses it to decide whether to cross-fade to the video at once.
         */
        var muted: Boolean = VideoSettings.AutoPlay.shouldAutoPlay()
        var isActive: Boolean = false
        var isAttached: Boolean = false

        /**
         * Calls resume only when isActive and isAttached are both true, and pauseAndSave
         * otherwise; with no controller, neither is called.
         */
        fun updateVideoPlayback() {
            val controller = videoController
            if (isActive && isAttached) controller?.resume() else controller?.pauseAndSave()
        }

        override fun getLayout(): Int = R.layout.home_media_banner_pager_item

        override fun onViewAttachedToWindow(vh: BaseMediaViewHolder<androidx.databinding.ViewDataBinding>) {
            vh as BaseMediaViewHolder<*>
            isAttached = true
            updateVideoPlayback()
        }

        override fun onViewDetachedFromWindow(vh: BaseMediaViewHolder<androidx.databinding.ViewDataBinding>) {
            vh as BaseMediaViewHolder<*>
            isAttached = false
            updateVideoPlayback()
        }

        override fun unbind(vh: BaseMediaViewHolder<androidx.databinding.ViewDataBinding>) {
            vh as BaseMediaViewHolder<*>
            super.unbind(vh)
            videoController?.release()
            videoController = null
        }

        override fun bind(viewBinding: androidx.databinding.ViewDataBinding, position: Int) {
            viewBinding as VideoPlayerBinding4
            viewBinding.setProductModel(homeViewModel)
            viewBinding.setColorModel(bannerItem)

            // Without videoImageData no image or video is set up, but the overlay below is still
            // built.
            bannerItem.videoImageData?.let { videoData ->
                val media = videoData.media
                loadImage(
                    viewBinding,
                    when (media) {
                        is ImageElement -> media.imageUrl
                        is VideoInline -> media.posterImage
                        else -> ""
                    }
                )

                val imageView = viewBinding.imageView
                val videoView = viewBinding.videoView

                // Plain images and ended videos stay as a static image and get no player, so
                // rebinding does not restart an ended video.
                if (media is ImageElement || (media is VideoInline && (media).videoPlayerData.isEnded)) {
                    imageView.show()
                    videoView.hide()
                } else if (media is VideoInline) {
                    // With no poster and muted set, the video view fades in at once; otherwise the
                    // poster shows first and BannerVideoListener fades to the video when it is
                    // ready.
                    if (media.posterImage.isEmpty() && muted) {
                        ViewLayoutUtils.crossFadeViews(imageView, videoView)
                    } else {
                        showImageOnly(viewBinding)
                    }

                    // Each bind makes a new player with autoPlay = false and muted = true; resume
                    // and pause then come from updateVideoPlayback as isActive and isAttached
                    // change.
                    val controller = PlayerController(context, videoHttpClient)
                    videoController = controller
                    controller.prepareAndPlay(
                        videoView,
                        media.videoUrl,
                        media.videoPlayerData,
                        media.loop,
                        autoPlay = false,
                        listener = BannerVideoListener(this, viewBinding, videoData),
                        muted = true
                    )
                }
            }

            val container = viewBinding.container
            container.removeAllViews()
            val variant = bannerItem.variant
            val logos = bannerItem.logoImages ?: emptyList()
            val destination = bannerItem.destination

            when (variant) {
                ProductCardType.DEFAULT -> {
                    val binding = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                        LayoutInflater.from(container.context),
                        R.layout.layout_media_banner_er_default,
                        container, true, null
                    ) as ProductDetailsBinding
                    binding.setProductModel(homeViewModel)
                    binding.setColorModel(bannerItem)
                    binding.setSizeModel(destination)
                    binding.setOriginalPrice("")
                    binding.setDiscountText("")
                    binding.setQuantity(getNavigationBarHeight())
                    // Up to two logoImages fill the layout. The first goes to setOriginalPrice and
                    // setName, and the second to setDiscountText and setPriceText; a missing logo
                    // leaves the empty strings set above.
                    logos.getOrNull(0)?.let { binding.setOriginalPrice(it.imageUrl); binding.setName(it.altText) }
                    logos.getOrNull(1)?.let { binding.setDiscountText(it.imageUrl); binding.setPriceText(it.altText) }
                }
                ProductCardType.WITH_PRICE, ProductCardType.WITH_DUAL_PRICE_ORIGINAL -> {
                    val binding = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                        LayoutInflater.from(container.context),
                        R.layout.layout_media_banner,
                        container, true, null
                    ) as ProductDetailBinding9
                    binding.setProduct(homeViewModel)
                    binding.setSizeOption(bannerItem)
                    binding.setColorOption(destination)
                    binding.setPriceLabel("")
                    binding.setDiscountLabel("")
                    binding.setFavorite(bannerItem.price.isNotNullOrEmpty())
                    binding.setCount(getNavigationBarHeight())

                    val formatter = binding.priceDisplay
                    formatter.setPrices(bannerItem.price, bannerItem.dualPriceOriginal)
                    if (bannerItem.dualPriceOriginalAlignment === DualPriceAlignment.RIGHT) {
                        formatter.alignToRight()
                    }
                    logos.getOrNull(0)?.let { binding.setPriceLabel(it.imageUrl); binding.setName(it.altText) }
                    logos.getOrNull(1)?.let { binding.setDiscountLabel(it.imageUrl); binding.setBrand(it.altText) }
                }
                ProductCardType.SUBCATEGORY -> {
                    val binding = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                        LayoutInflater.from(container.context),
                        R.layout.layout_media_banner_er_subcategory,
                        container, true, null
                    ) as SummaryTextBinding
                    binding.setPriceModel(bannerItem)
                    binding.setCount(getNavigationBarHeight())
                }
                else -> {}
            }
        }

        /**
         * Looks up the platform's navigation_bar_height dimension; returns 0 if that resource is
         * missing or no navigation bar is detected.
         */
        fun getNavigationBarHeight(): Int {
            val resources = context.getResources()
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return if (resourceId > 0 && hasNavigationBar(context)) resources.getDimensionPixelSize(resourceId) else 0
        }

        // The real display height differs from the usable height when a navigation bar takes space
        @Suppress("DEPRECATION")
        private fun hasNavigationBar(context: Context): Boolean {
            // If the WindowManager can't be obtained, both points stay at 0, so the heights match
            // and the result is false.
            val display = (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.getDefaultDisplay()
            val realSize = Point()
            val screenSize = Point()
            display?.getSize(screenSize)
            display?.getRealSize(realSize)
            return realSize.y != screenSize.y
        }

        /**
         * Used by bind and by BannerVideoListener on end or error; for a VideoInline it also
         * reloads the poster into the image view.
         */
        fun showImageOnly(binding: VideoPlayerBinding4) {
            binding.imageView.show()
            binding.videoView.setInvisible()
            val media = bannerItem.videoImageData?.media
            if (media is VideoInline) loadImage(binding, media.posterImage)
        }

        companion object {
            /**
             * Loads url into the page's image view with Glide, caching on disk and in memory, with
             * a placeholder while loading and ic_noimage on failure.
             */
            fun loadImage(binding: VideoPlayerBinding4, url: String?) {
                val options = com.bumptech.glide.request.RequestOptions()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                val requests = ImageLoader.with(binding.root.context)
                requests.load(url)
                    .apply(options)
                    .error(R.drawable.ic_noimage)
                    .placeholder(R.drawable.placeholder_grey_rectangle)
                    .into(binding.imageView)
            }
        }
    }

    companion object {
        /**
         * One map shared by every section and keyed by bannerData.genderId; bind reads it to
         * choose the starting page.
         */
        @JvmField
        val savedPageIndexes = HashMap<Int?, Int?>()
    }
}
