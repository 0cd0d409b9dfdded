/*
 * Shows a category banner carousel and keeps the view model's pendingCategoryId in step with the
 * banner on screen. BannerController sets up the list, scrolls it back to the remembered banner
 * and sends a display event for it. BannerScrollListener updates the remembered index and sends an
 * event when the user settles on a different banner. BannerTouchListener keeps parent views from
 * taking the user's swipes.
 */
package app.banner

import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker3
import app.search3.CategoryBannerData
import app.search3.CategoryBannerItem
import app.search3.SearchViewModel
import app.search.ui.rvBanner

class BannerController(val viewModel: SearchViewModel, private val firebaseAnalyticsManager: AnalyticsTracker3, val item: CategoryBannerItem) {

    /**
     * Scrolls only when data is non-empty. A null pendingCategoryId becomes 0 without scrolling,
     * and an index at or past the end resets to 0 and scrolls to the first banner. For example,
     * with 3 banners and an index of 5, the list goes to position 0 and the index is stored as 0.
     */
    fun restoreScrollPosition(recyclerView: RecyclerView, animate: Boolean) {
        val data = item.data
        if (data.isNotEmpty()) {
            val categoryId = viewModel.pendingCategoryId
            when {
                categoryId == null -> viewModel.pendingCategoryId = 0
                categoryId != 0 && categoryId < data.size -> recyclerView.scrollToPosition(categoryId)
                categoryId != 0 -> {
                    recyclerView.scrollToPosition(0)
                    viewModel.pendingCategoryId = 0
                }
                else -> recyclerView.scrollToPosition(0)
            }

            // This check uses the index read before the reset. So it tracks nothing when the index
            // was null or out of range, and it tracks the shown banner otherwise, including banner
            // 0.
            if (animate && categoryId != null && data.size > categoryId) {
                trackBannerDisplay(data[categoryId])
            }
        }
    }

    /**
     * Shows the banners of [item] in the screen's banner list, one page at a time, and goes to the
     * remembered banner, as [restoreScrollPosition] does.
     */
    fun setup(binding: app.binding.MainScreenBinding) {
        val recyclerView = binding.rvBanner
        recyclerView.adapter = app.productlist2.BannerAdapter(viewModel, item.data)
        recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        // PagerSnapHelper.attachToRecyclerView throws if the list already has an OnFlingListener,
        // so that listener is cleared first.
        recyclerView.onFlingListener = null
        androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(BannerScrollListener(this, binding))
        recyclerView.addOnItemTouchListener(BannerTouchListener(this))
        restoreScrollPosition(recyclerView, true)
    }

    /** Goes back to the remembered banner of [recyclerView], as [restoreScrollPosition] does. */
    fun startAutoScroll(recyclerView: RecyclerView, animate: Boolean) = restoreScrollPosition(recyclerView, animate)

    fun trackBannerDisplay(banner: CategoryBannerData) {
        firebaseAnalyticsManager.sendUaEvent(banner.categoryName, "display_banner", banner.labelName)
    }
}
