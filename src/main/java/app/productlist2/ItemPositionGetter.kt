/*
 * Exposes the fragment view model's pendingItems lookup as a function returning a banner item's
 * stored position, or null.
 */
package app.productlist2

import app.search3.CategoryBannerItem

internal class ItemPositionGetter(private val fragment: ProductListFragment) :
        Function1<CategoryBannerItem, Int?> {
    override fun invoke(item: CategoryBannerItem): Int? {
        return fragment.viewModel?.pendingItems?.get(item)
    }
}
