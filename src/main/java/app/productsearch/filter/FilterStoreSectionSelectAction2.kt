/*
 * Checks the received inventory condition on the owning StoreFilterCell. Unlike the sheet version,
 * it refreshes no chip label, and a null condition throws.
 */
package app.productsearch.filter

import app.productlist.ProductAggregations2.InventoryCondition
import kotlin.Unit
import kotlin.jvm.functions.Function1

class FilterStoreSectionSelectAction2(private val owner: FilterSectionCell?) : Function1<InventoryCondition?, Unit> {
    override fun invoke(p1: InventoryCondition?) {
        (owner as StoreFilterCell).checkInventoryCondition(p1!!)
    }
}
