package app.search3

import app.product2.BaseItem

data class CategoryBannerItem(
    val data: List<CategoryBannerData>
) : BaseItem() {
    /** The banners, in the order shown. */
    val items: List<CategoryBannerData> get() = data

    companion object {
        /**
         * Shared empty instance; data class equality makes any empty-list item equal to it.
         */
        val EMPTY = CategoryBannerItem(emptyList())
    }
}
