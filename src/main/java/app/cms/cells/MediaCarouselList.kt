/*
 * Hosts a horizontal media carousel as one row of an outer list, building an inner GroupAdapter of
 * MediaCarouselItem pages inside a ViewPager2. With more than one child, the page list is padded
 * with an end copy on each side, and CarouselPageChangeCallback reads data.childList to jump from
 * those copies to the real pages. Window attach and detach, and the HomeListener events, fan out
 * to every inner page by setting its carouselActive flag and calling updatePlayback, while refresh
 * and unbind release the pages' players. bind must run before these fan-outs do anything, since
 * innerAdapter is null until then.
 */
package app.cms.cells

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import com.xwray.groupie.GroupAdapter
import app.binding.CarouselBinding2
import app.binding2.hide
import app.binding2.show
import app.cms.layout.LayoutData
import app.cms.layout.MediaCarouselLayoutData
import app.home2.HomeListener
import app.payment.dialog.ClickHandler
import app.search3.ProductListViewModel
import com.dorritor.my.catalogue.R
import okhttp3.OkHttpClient

class MediaCarouselList(
    val data: MediaCarouselLayoutData,
    val context: Context,
    val viewModel: ProductListViewModel,
    val videoOkHttpClient: OkHttpClient
) : BindableItem<CarouselBinding2>(), HomeListener {

    /**
     * Created anew in each bind; attach and detach register and unregister it on the holder's
     * pager.
     */
    var pageChangeCallback: CarouselPageChangeCallback? = null
    var innerAdapter: GroupAdapter<com.xwray.groupie.GroupieViewHolder>? = null
    var attached = false

    override fun getLayout(): Int {
        return R.layout.plp_media_carousel_list
    }

    /**
     * Sameness is the same as content equality, so a list with equal data is treated as the same
     * row.
     */
    override fun isSameAs(item: Item<*>): Boolean {
        return hasSameContentAs(item)
    }

    override fun hasSameContentAs(item: Item<*>): Boolean {
        return super.hasSameContentAs(item) && item is MediaCarouselList && data == item.data
    }

    override fun onViewAttachedToWindow(holder: GroupieViewHolder<CarouselBinding2>) {
        attached = true
        setItemsPlaybackEnabled(true)
        pageChangeCallback?.let {
            val binding = holder.binding
            // Unregistering first means a callback already registered in bind is not added a
            // second time.
            binding.viewPager.unregisterOnPageChangeCallback(it)
            binding.viewPager.registerOnPageChangeCallback(it)
        }
    }

    override fun onViewDetachedFromWindow(holder: GroupieViewHolder<CarouselBinding2>) {
        attached = false
        setItemsPlaybackEnabled(false)
        pageChangeCallback?.let {
            holder.binding.viewPager.unregisterOnPageChangeCallback(it)
        }
    }

    override fun unbind(holder: GroupieViewHolder<CarouselBinding2>) {
        super.unbind(holder)
        // Releases every page's player when the row is unbound, through the same path as a
        // refresh.
        onRefresh()
    }

    override fun onRefresh() {
        innerAdapter?.also { adapter ->
            (0 until adapter.itemCount).forEach {
                val item = adapter.getItem(it)
                if (item is MediaCarouselItem) {
                    item.videoPlayer?.release()
                    item.videoPlayer = null
                }
            }
        }
    }

    override fun onLoadMore() {
        setItemsPlaybackEnabled(false)
    }

    override fun onLoadingChanged(started: Boolean) {
        innerAdapter?.also { adapter ->
            (0 until adapter.itemCount).forEach {
                val item = adapter.getItem(it)
                if (item is MediaCarouselItem) {
                    // Both muted and carouselActive take the value of started, so loading start
                    // resumes the pages and loading end pauses them, before the adapter is told
                    // that all pages changed.
                    item.muted = started
                    item.carouselActive = started
                    item.updatePlayback()
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onError() {
        // Playback is re-enabled after an error only while the row is on screen.
        if (attached) {
            setItemsPlaybackEnabled(true)
        }
    }

    override fun bind(binding: CarouselBinding2, pos: Int) {
        binding.viewModel = data.arrowVariant
        innerAdapter = GroupAdapter()
        val isSeparateComponent = data.isSeparateComponent
        val size = data.childList?.size ?: 0;
        var ratio =
            if (isSeparateComponent) {
                "h,1:1"
            } else {
                "h,3:4"
            }
        val viewPager = binding.viewPager
        val layoutParams = viewPager.layoutParams as ConstraintLayout.LayoutParams
        // The leading h means height is computed from width: square for a separate component, 3:4
        // width to height otherwise.
        layoutParams.dimensionRatio = ratio
        viewPager.layoutParams = layoutParams
        binding.showArrow = isSeparateComponent
        binding.leftPanel.setOnClickListener(ClickHandler(binding, 5))
        // Tapping the container moves back one page with animation; from the first real page this
        // reaches the copy at index 0, which the callback then swaps for the last real page.
        binding.container.setOnClickListener { viewPager.setCurrentItem(viewPager.currentItem - 1, true) }
        val variant = data.arrowVariant
        if(variant != null) {
            val iconWidth = context.resources.getDimensionPixelSize(variant.iconWidth)
            val iconHeight = context.resources.getDimensionPixelSize(variant.iconHeight)
            // arrowView and imageView keep their own parent LayoutParams, and both take the
            // variant's icon size.
            binding.arrowView.layoutParams = binding.arrowView.layoutParams.apply { width = iconWidth; height = iconHeight }
            binding.imageView.layoutParams = binding.imageView.layoutParams.apply { width = iconWidth; height = iconHeight }
        }
        viewPager.adapter = innerAdapter
        viewPager.isNestedScrollingEnabled = true
        val indicator = binding.dotsIndicator
        indicator.setViewPager2(viewPager)
        pageChangeCallback = CarouselPageChangeCallback(viewPager, binding, this@MediaCarouselList)
        pageChangeCallback?.let {
            viewPager.registerOnPageChangeCallback(it)
        }
        // Dots show only for two or more children.
        if (size <= 0 || size == 1) hide(indicator) else show(indicator)
        if (data.childList != null) {
            if (size == 1) {
                val item =  data.childList.firstOrNull()
                item ?.also {
                    innerAdapter?.add(MediaCarouselItem(it, context, videoOkHttpClient, viewModel, isSeparateComponent))
                }

            } else if (size > 1) {
                // A copy of the last item goes first and a copy of the first item goes last so the pager can loop.
                val items = mutableListOf<LayoutData>()
                items.add(data.childList.last())

                data.childList.forEach {
                    items.add(it)
                }
                items.add(data.childList.first())
                // This inner size shadows the outer one: for 3 children a, b, c it is 5, with the
                // pages c, a, b, c, a.
                val size = items.size
                (0 until size).forEach {
                    val item =  items.getOrNull(it)
                    if (item != null) {
                        val itemTemp = MediaCarouselItem(item, context, videoOkHttpClient, viewModel, isSeparateComponent)

                        innerAdapter?.add(itemTemp)
                    }
                }
            }
            // This reads the outer size, the child count, so a multi-item carousel opens on index
            // 1, the first real page, rather than on the leading copy.
            val position = if (size <=1) {
                0
            } else {
                1
            }
            viewPager.setCurrentItem(position, false)
        }
        // Resets attached after each bind; it becomes true again only on the next attach callback.
        attached = false
    }

    fun setItemsPlaybackEnabled(enabled: Boolean) {
        innerAdapter?.also { adapter ->
            (0 until adapter.itemCount).forEach {
                val item = adapter.getItem(it)
                if (item is MediaCarouselItem) {
                    item.carouselActive = enabled
                    item.updatePlayback()
                }
            }
        }
    }

    override fun initializeViewBinding(view: View): CarouselBinding2 {
        return CarouselBinding2.bind(view)
    }
}
