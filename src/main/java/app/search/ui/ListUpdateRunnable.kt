/*
 * Runnable posted against KeywordSearchFragment. Action 0 restores the saved scroll position of
 * its product list, and any other action hides the result container and header.
 */
package app.search.ui

import android.view.View
import com.quamenix.design.paging.PagingAdapter

class ListUpdateRunnable(
    private val fragment: KeywordSearchFragment,
    private val action: Int
): Runnable {

    override fun run() {
        when (action) {
            // Checks isAdded and view first, so a run after the view is gone does nothing.
            0 ->
                if (fragment.isAdded && fragment.view != null) {
                    (fragment.binding.productList.layoutManager
                        as? PagingAdapter.ScrollControlLayoutManager)?.scrollToPositionWithOffset(
                        fragment.scrollPosition, fragment.scrollOffset
                    )
                }
            else -> fragment.binding.run {
                productSearchListContainer.visibility = View.GONE
                headerLayout.visibility = View.GONE
            }
        }
    }
}
