/*
 * Counterpart to ItemPositionGetter: stores a banner item's position in the view model's
 * pendingItems map, doing nothing without a view model.
 */
package app.productlist2

import app.search3.CategoryBannerItem

internal class ItemPositionSetter(private val fragment: ProductListFragment) :
        Function2<CategoryBannerItem, Int, Unit> {
    override fun invoke(item: CategoryBannerItem, position: Int) {
        fragment.viewModel?.apply {
            pendingItems[item] = position
        }
    }
}
