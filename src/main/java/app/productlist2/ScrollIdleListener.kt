/*
 * Detects when the banner carousel settles on a new page. Once scrolling goes idle, it compares
 * the first visible position with the host's current banner index; if they differ, or no index
 * exists, it tracks that banner and reports the new selection to the host.
 */
package app.productlist2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListContainerBinding

class ScrollIdleListener(
    private val host: ProductListSection.CategoryBannerItem,
    private val recyclerBinding: ListContainerBinding,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // 操作終了時
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        // バナーがないと終了
        if (host.item.data.isEmpty()) {
            return
        }
        // 現在の位置を取得
        val firstVisibleItemPosition =
            (recyclerBinding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // 画面外の場合は終了
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
            return
        }
        val currentPosition = host.currentBannerIndex(host.item)
        // 変更を検知したら選択状態に反映、変更されたページをtracking
        if (currentPosition == null || currentPosition != firstVisibleItemPosition) {
            val banner = host.item.data[firstVisibleItemPosition]
            host.trackBannerClick(banner)
            host.onBannerPageSelected(host.item, firstVisibleItemPosition)
        }
    }
}
