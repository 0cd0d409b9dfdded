/*
 * Calls the adapter's footerSection only when the emitted value equals true; null and other values
 * do nothing.
 */
package app.storelist

import app.stock.StoreListItem
import com.quamenix.design.paging.PagingAdapter
import yq.Consumer

class ListRefreshObserver<T>(val adapter: PagingAdapter<StoreListItem?>) : Consumer<T> {
    override fun accept(isUpdate: T) {
        if (isUpdate == true) {
            adapter.footerSection()
        }
    }
}
