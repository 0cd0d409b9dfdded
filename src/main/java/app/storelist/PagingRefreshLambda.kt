/*
 * Passes each paging status to the adapter with false as the flag; a null status throws.
 */
package app.storelist

import app.paging.PagingStatus
import app.stock.StoreListItem
import com.quamenix.design.paging.PagingAdapter

class PagingRefreshLambda(val adapter: PagingAdapter<StoreListItem?>) : (PagingStatus?) -> Unit {
    override fun invoke(status: PagingStatus?) {
        adapter.updateStatus(status!!, false)
    }
}
