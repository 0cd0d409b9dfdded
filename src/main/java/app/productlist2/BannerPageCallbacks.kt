package app.productlist2

import app.search3.CategoryBannerItem

/**
 * Records the page a category banner of the product list has moved to.
 */
class ItemClickCallback(private val fragment: ProductListFragment) : (CategoryBannerItem, Int?) -> Unit {
    override fun invoke(item: CategoryBannerItem, index: Int?) {
        fragment.bannerPages[item] = index
    }
}

/**
 * The page a category banner was left on, or null when it has not been shown yet.
 */
class ItemActionCallback(private val fragment: ProductListFragment) : (CategoryBannerItem) -> Int? {
    override fun invoke(item: CategoryBannerItem): Int? = fragment.bannerPages[item]
}
