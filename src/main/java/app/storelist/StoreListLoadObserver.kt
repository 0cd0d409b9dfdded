/*
 * Handles each loaded store list. It adds the header cell to the section only while the section is
 * empty, passes the items to the paging adapter, and restores the fragment's saved scroll position
 * when that position is not zero.
 */
package app.storelist

import androidx.recyclerview.widget.GridLayoutManager
import app.stock.StoreListItem
import com.quamenix.design.paging.PagingAdapter
import gp.Section
import yq.Consumer

class StoreListLoadObserver<T>(val section: Section, val factory: StoreListItemFactory, val fragment: StoreListFragment, val adapter: PagingAdapter<StoreListItem?>) : Consumer<T> {
    override fun accept(storeList: T) {
        val storeList2 = storeList as List<StoreListItem?>?
        if (section.i() < 1) {
            section.q(StoreListItemFactory.HeaderCell(fragment.storeListViewModel))
        }
        // A null list throws here.
        adapter.updateItems(storeList2!!, true)
        if (fragment.scrollPosition != 0) {
            (fragment.binding40.storeRecyclerView.layoutManager as GridLayoutManager).p1(fragment.scrollPosition, 1)
        }
    }
}
