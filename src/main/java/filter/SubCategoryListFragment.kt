package filter

import app.productlist.ProductAggregations2
import app.productsearch.filter.FilterFragment
import filtering.FilterSectionType

/**
 * The sub-category list a product list opens in its category layer: the taxonomy section of the
 * list's filter, which offers the sub-categories of the list's category.
 */
object SubCategoryListFragment {
    fun newInstance(
        category: ProductAggregations2.Taxonomy,
        fromTextSearch: Boolean,
        isTargetKeySearch: Boolean
    ): FilterFragment = FilterFragment.newInstance(FilterSectionType.TAXONOMY, fromTextSearch, isTargetKeySearch)
}
