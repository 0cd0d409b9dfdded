/*
 * Starts paging for the ProductFilterAdapter's grid. When a fling begins settling and the view
 * model is not loading, it checks whether the adapter's last item is in view and, if so, asks the
 * view model for the next section.
 */
package app.cms.cells

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridLoadMoreListener(val owner: ProductFilterAdapter) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_SETTLING && !owner.viewModel.isLoading.get()) {

            // The list must use a GridLayoutManager, or this cast throws.
            val layoutManager = recyclerView.layoutManager as GridLayoutManager

            val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

            // If no item is fully visible, the last partly visible one is used; for example, with
            // 40 items the load fires once position 39 shows.
            val isLastItem = if (lastVisibleItemPosition == RecyclerView.NO_POSITION) {
                (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition() == owner.itemCount - 1
            } else {
                lastVisibleItemPosition == owner.itemCount - 1
            }

            if (isLastItem) {
                owner.viewModel.loadNextSection(false)
            }
        }
    }
}
