/*
 * Holds a RecyclerView, its PagingAdapter seen as StickyHeaderCallbacks, an optional container and
 * the current header view.
 */
package app.paging

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.quamenix.design.paging.PagingAdapter

class StickyHeaderView(
        val recyclerView: RecyclerView,
        stickyHeaderHandler: PagingAdapter<*>,
        container: LinearLayout?
) {
    var headerView: View? = null
    val headerHandler: StickyHeaderCallbacks = stickyHeaderHandler
    val container: ViewGroup? = container

    /** The header shown now, as the product list screens name it. */
    var currentHeader: View?
        get() = headerView
        set(value) {
            // currentHeader and headerView share one backing field, so writing either one changes
            // what both read.
            headerView = value
        }

    val headerContainer: ViewGroup?
        get() = container
}
