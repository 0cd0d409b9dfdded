/*
 * Stores the received page number in selectedPage, and a null page throws.
 */
package app.productsearch.filter

import kotlin.Unit

class ProductListPageSelectAction(private val owner: FilterBottomSheet) : Function1<Int?, Unit> {
    override fun invoke(p1: Int?) {
        owner.productListViewModel.selectedPage.set(p1!!)
    }
}
