/*
 * Reacts to a ViewPager2 banner's page changes: each selection is saved per genderId, playback is
 * toggled and auto-scroll restarts when allowed, and idle stops on a padding page jump silently to
 * the matching real page.
 */
package app.home2

import androidx.viewpager2.widget.ViewPager2
import app.binding.HomeDotsBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics

class PagerChangeListener(
    val viewModel: MediaBannerSection,
    val binding: HomeDotsBinding
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(index: Int) {
        // Any exception in selection handling is recorded to Crashlytics instead of propagating.
        try {
            MediaBannerSection.savedPageIndexes.put(viewModel.bannerData.genderId, index)
            viewModel.togglePlayback()

            if (viewModel.canAutoScroll() && viewModel.viewModel.isVisible) {
                // startAutoScroll runs only when onPlayCallback is null or returns null.
                viewModel.onPlayCallback?.invoke() ?: viewModel.startAutoScroll()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (viewModel.bannerData.listItems.size > 1 && state == ViewPager2.SCROLL_STATE_IDLE) {
            val currentPosition = binding.pager.currentItem
            // Jump from the padding pages at either end to the matching real page
            when (currentPosition) {
                // With 3 items, pages run 0..4: idling on 4 jumps to 1, and idling on 0 jumps to
                // 3.
                viewModel.bannerData.listItems.size + 1 -> binding.pager.setCurrentItem(1, false)
                0 -> binding.pager.setCurrentItem(viewModel.bannerData.listItems.size, false)
            }
        }
    }
}
