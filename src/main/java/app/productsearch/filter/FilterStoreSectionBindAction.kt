/*
 * Shows the received store in the sheet's STORE filter item. A null store throws, and the item
 * must be a StoreFilterCell.
 */
package app.productsearch.filter

import filtering.FilterKind
import app.productlist.ProductAggregations2.Store2
import kotlin.Unit

class FilterStoreSectionBindAction(private val owner: FilterBottomSheet) : Function1<Store2?, Unit> {
    override fun invoke(p1: Store2?) {
        (owner.findFilterItem(FilterKind.STORE) as StoreFilterCell).showStore(p1!!)
    }
}
