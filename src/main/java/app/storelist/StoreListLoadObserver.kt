package app.storelist

import androidx.recyclerview.widget.GridLayoutManager
import app.stock.StoreListItem
import com.quamenix.design.paging.PagingAdapter
import com.xwray.groupie.Section
import io.reactivex.rxjava3.functions.Consumer

class StoreListLoadObserver<T : Any>(val section: Section, val factory: StoreListItemFactory, val fragment: StoreListFragment, val adapter: PagingAdapter<StoreListItem?>) : Consumer<T> {
    override fun accept(storeList: T) {
        val storeList2 = storeList as List<StoreListItem?>?
        if (section.itemCount < 1) {
            section.add(StoreListItemFactory.HeaderCell(fragment.storeListViewModel))
        }
        // A null list throws here.
        adapter.updateItems(storeList2!!, true)
        // Position zero is already the top, so only a saved non-zero position is restored.
        if (fragment.scrollPosition != 0) {
            (fragment.binding40.storeRecyclerView.layoutManager as GridLayoutManager).p1(fragment.scrollPosition, 1)
        }
    }
}
