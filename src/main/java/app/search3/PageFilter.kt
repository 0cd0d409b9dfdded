/*
 * Carries the chosen size, color, price and flag filters and the sort order, plus the last
 * aggregations and a reset flag for each filter group.
 */
package app.search3

import app.productlist.ProductAggregations2

/**
 * Only the four filter lists and sortOrder are var, so only those can be changed on an existing
 * instance.
 */
data class PageFilter(var sizes: List<ProductAggregations2.Size2>? = null,
                               var colors: List<ProductAggregations2.Color2>? = null,
                               var prices: List<ProductAggregations2.Price2>? = null,
                               var flags: List<ProductAggregations2.Flag>? = null,
                               val lastAggregations: ProductAggregations2? = null,
                               var sortOrder: Int? = null,
                               val isFilterColorReset: Boolean? = null,
                               val isFilterSizeReset: Boolean? = null,
                               val isFilterPriceReset: Boolean? = null,
                               val isFilterFlagReset: Boolean? = null)
