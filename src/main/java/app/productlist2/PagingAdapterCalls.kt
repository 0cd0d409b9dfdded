package app.productlist2

import androidx.recyclerview.widget.RecyclerView
import app.paging.PagingEvent
import com.quamenix.design.paging.PagingAdapter
import io.reactivex.rxjava3.core.Observable

/*
 * The paging adapter's members under the names the product list fragment calls them by.
 */

/** Emits when the list scrolls near its end, so the next page is to be loaded. */
val PagingAdapter<*>.loadMoreEvents: Observable<PagingEvent>
    get() = events.hide()

/** Lays the list out in the adapter's grid and shows the adapter's sections in it. */
fun PagingAdapter<*>.attachRecyclerView(recyclerView: RecyclerView) = attachTo(recyclerView)

/** Adds one layout of the CMS page to the template list. */
fun app.cms.cells.ProductFilterAdapter.addLayout(layoutData: app.cms.layout.LayoutData) = addLayoutData(layoutData)
