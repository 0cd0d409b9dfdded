/*
 * Ignores the holder it receives and calls the paging adapter's footerSection.
 */
package app.storelist

import app.config.SharedHolder
import app.stock.StoreListItem
import com.quamenix.design.paging.PagingAdapter

class ListRefreshLambda(val adapter: PagingAdapter<StoreListItem?>) : (SharedHolder?) -> Unit {
    override fun invoke(holder: SharedHolder?) {
        adapter.footerSection()
    }
}
