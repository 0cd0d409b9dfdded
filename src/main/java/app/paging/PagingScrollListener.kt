/*
 * Hides a search screen's header and bar after more than 600 px of downward scroll, and shows them
 * again once the list is back at its top. It reaches those views by casting itself to
 * KeywordSearchFragment.ScrollListener.
 */
package app.paging

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.search.ui.KeywordSearchFragment

abstract class PagingScrollListener : RecyclerView.OnScrollListener() {

    val threshold = 600 // scroll threshold in px
    var scrollDistance = 0
    var headerVisible = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The check runs before this event's dy is added. With dy 250 per event, the total reaches
        // 750 on the third event and the header hides on the fourth.
        if (headerVisible && scrollDistance > threshold) {
            val fragment = (this as KeywordSearchFragment.ScrollListener).outer
            fragment.binding.collapsibleHeader.headerContent.visibility = View.GONE
            fragment.binding.collapsibleBar.visibility = View.GONE
            scrollDistance = 0
            headerVisible = false
        } else if (recyclerView.computeVerticalScrollOffset() == 0) {
            val fragment = (this as KeywordSearchFragment.ScrollListener).outer
            fragment.binding.collapsibleHeader.headerContent.visibility = View.VISIBLE
            fragment.binding.collapsibleBar.visibility = View.VISIBLE
            scrollDistance = 0
            headerVisible = true
        }
        // accumulate only scrolling in the direction that would toggle the header
        if (headerVisible && dy > 0 || !headerVisible && dy < 0) {
            scrollDistance += dy
        }
    }
}
