/*
 * Reacts to page changes in the product image pager. When there is more than one entry, the pager
 * has an extra page at each end. Positions are therefore shifted by one before sizes are looked up
 * and tracking events sent, and an idle pager on an end page jumps to the matching real page so
 * that it loops. Page changes also stop the old page's video and start the current one through the
 * fragment's coordinator.
 */
package app.product2

import androidx.viewpager.widget.ViewPager

class ProductImagePageListener(val fragment: ProductDetailFragment) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        fragment.productViewModel.quantity = position
        // Example with 3 entries: page 1 maps to index 0 and page 3 to index 2, while page 0 gives
        // -1 and page 4 gives 3, and both are skipped below.
        val indexOffset = if (fragment.productViewModel.expandState.size > 1) position - 1 else position

        if (indexOffset != -1 && indexOffset < fragment.productViewModel.expandState.size) {
            fragment.productViewModel.updateSizeDisplay(indexOffset)
            // The action joins the current type with the 1-based index, so index 0 is sent as
            // <type>_1.
            fragment.productViewModel.eventTracker.sendUaEvent(
                category = "L4",
                action = "${fragment.productViewModel.getCurrentType()}_${indexOffset + 1}",
                productId = fragment.productViewModel.productId
            )
        }

        // This is true only for pages 0 and 1.
        fragment.productViewModel.sizeState2.set((position <= 1))

        fragment.coordinator?.let { com ->
            if (position != com.currentPosition) {
                // Only positions that have an image entry switch video playback; isFirstLoad is
                // set before the old video stops and the new one plays.
                if (com.productImages.size > position) {
                    com.isFirstLoad = true
                    val oldPosition = com.currentPosition
                    if (position != oldPosition) {
                        com.stopVideo(oldPosition)
                    }
                    com.currentPosition = position
                    com.playCurrentVideo()
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (fragment.productViewModel.expandState.size > 1) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                val currentItem = fragment.binding.headerView.pager.currentItem
                when (currentItem) {
                    // When the pager is idle, the trailing extra page jumps to page 1 and the
                    // leading page 0 jumps to the last real page. Smooth scrolling is off, so the
                    // jump is not animated.
                    fragment.productViewModel.expandState.size + 1 -> {
                        fragment.binding.headerView.pager.setCurrentItem(1, false);
                    }
                    0 -> {
                        fragment.binding.headerView.pager.setCurrentItem(
                            fragment.productViewModel.expandState.size,
                            false
                        );
                    }
                }
            }


        }

    }


}
