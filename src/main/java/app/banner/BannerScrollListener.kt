/*
 * Sends a display event each time a scroll comes to rest on a banner other than the remembered
 * one, and then remembers that banner's index.
 */
package app.banner

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MainScreenBinding
import app.search.ui.rvBanner

class BannerScrollListener(private val controller: BannerController, private val binding: MainScreenBinding) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return

        if (controller.item.data.isEmpty()) return
        // Reading the position only at SCROLL_STATE_IDLE means the event is sent once per settled
        // page, not for each frame of the scroll. NO_POSITION (no banner fully visible) is
        // skipped.
        val position = (binding.rvBanner.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION) return

        if (controller.viewModel.pendingCategoryId != position) {
            controller.trackBannerDisplay(controller.item.data[position])
            controller.viewModel.pendingCategoryId = position
        }
    }
}
