/*
 * Keeps the indicator dots and the shared position holders in step with each scroll of the card
 * row. It also records the scroll direction so the dots slide the right way.
 */
package lineup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoListBinding
import app.util.IntHolder

class LineUpScrollListener(
    private val item: LineUpCollectionItem,
    private val layoutManager: LinearLayoutManager,
    private val binding: TwoListBinding,
    private val firstPositionHolder: IntHolder,
    private val lastPositionHolder: IntHolder
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        item.animateRight = dx < 0
        val items = this.item.items ?: return

        val pos = item.getFirstVisibleIndex(items)
        val last = item.getLastVisibleIndex(items)
        this.item.rebuildIndicators(items, pos, last, binding.recyclerViewIndicator)
        firstPositionHolder.value = item.getFirstVisibleIndex(items)
        lastPositionHolder.value = item.getLastVisibleIndex(items)

        // Move forward in the looped list once its very first position is reached
        if (this.layoutManager.findFirstVisibleItemPosition() == 0) {
            // Position items.size * 5 maps to data index 0 again, so the same card stays in view
            // with room to scroll back; with 4 items this is position 20.
            if (item.isInfinite) {
                this.layoutManager.scrollToPositionWithOffset(
                    items.size * 5,
                    0
                )
            }
        }
    }
}
