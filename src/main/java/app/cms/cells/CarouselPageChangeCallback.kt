/*
 * Makes a padded carousel pager loop: once scrolling stops on an end copy, it jumps without
 * animation to the real page that copy mirrors, and each page selection updates two binding flags.
 */
package app.cms.cells

import androidx.viewpager2.widget.ViewPager2
import app.binding.CarouselBinding2
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CarouselPageChangeCallback(
    val pager: ViewPager2,
    val binding: CarouselBinding2,
    val parent: MediaCarouselList
) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        val listData = parent.data.childList
        if ((listData?.size ?: 0) > 1 && state == ViewPager2.SCROLL_STATE_IDLE) {
            // Once scrolling settles on a copy at either end, jump to the matching real page.
            val position = binding.viewPager.currentItem
            // With n real items the pager holds n + 2 pages, so index n + 1 is the copy of the
            // first item; for n = 3, page 4 jumps to page 1.
            if (position == listData!!.size + 1) {
                binding.viewPager.setCurrentItem(1, false)
            } else if (position == 0) {
                binding.viewPager.setCurrentItem(listData.size, false)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        try {
            val count = pager.adapter?.itemCount ?: 0
            binding.showIndicator = position != 0 && count > 1
            binding.showBanner = position != (count - 1) && count > 1
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }
}
