/*
 * Shows the received store directly in the owning StoreFilterCell. A null store or any other cell
 * type throws.
 */
package app.productsearch.filter

import app.productlist.ProductAggregations2.Store2
import kotlin.Unit

class FilterStoreSectionSelectAction(private val owner: FilterSectionCell?) : Function1<Store2?, Unit> {
    override fun invoke(p1: Store2?) {
        (owner as StoreFilterCell).showStore(p1!!)
    }
}
