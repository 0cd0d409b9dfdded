/*
 * Pushes a signal into the owning store-list fragment's ready subject whenever a nested scroll
 * view is scrolled downward to its bottom edge.
 */
package app.storelist

import android.view.View
import androidx.core.widget.NestedScrollView
import app.config.SharedHolder

class InfiniteScrollListener(val owner: StoreListFragment): View.OnScrollChangeListener {

    override fun onScrollChange(scrollView: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        owner.run {
            // Scroll views of any other type are ignored.
            if (scrollView is NestedScrollView) {
                (scrollView.getChildAt(scrollView.childCount - 1)
                        ?.takeIf {
                            // Fires only on downward scrolls past the last child's height minus
                            // the viewport; e.g. child 2000 px, view 800 px fires once scrollY
                            // reaches 1200.
                            scrollY >= it.measuredHeight - scrollView.measuredHeight && scrollY > oldScrollY
                        }
                        ?.apply {
                            readySubject.onNext(SharedHolder)
                        })
            }
        }
    }
}
