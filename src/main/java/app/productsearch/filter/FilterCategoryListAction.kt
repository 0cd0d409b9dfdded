/*
 * Rebinds the owner cell's size text from the view model's current selected-sizes state each time
 * a holder value arrives.
 */
package app.productsearch.filter

import app.binding.PayloadTextBinding
import app.binding2.getStateValue
import app.config.SharedHolder
import app.search3.ProductListViewModel2
import kotlin.Unit

class FilterCategoryListAction(
    private val owner: FilterItemCell,
    private val cell: PayloadTextBinding,
    private val product: ProductListViewModel2
) : Function1<SharedHolder?, Unit> {
    override fun invoke(p1: SharedHolder?) {
        // let is called without a safe call, so this runs even for a null holder, and the holder
        // itself is never read.
        p1.let {
            val sizeState = product.selectedSizesState.getStateValue()
            owner.bindSizes(cell, sizeState)
        }
    }
}
